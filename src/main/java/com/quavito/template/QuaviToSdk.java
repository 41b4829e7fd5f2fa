/*
 * Channel adapter that implements IChannelSdk on top of the LD SDK; QuaviToApplication registers
 * it by class name under the channel key "ldmnq". Framework calls stash their callbacks in fields
 * and post the LD work to the UI thread through small Runnable classes. Package-private methods
 * such as validateLogin, templateSdkPay and toOriPay hold the later steps. Payment first creates
 * an order on the server through JsonParser and FusionOrderRequest. Role reports and real-name
 * queries are translated field by field into LD types.
 */
package com.quavito.template;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.ld.sdk.LdGameInfo;
import com.ld.sdk.LdSdkManger;
import com.ld.sdk.LdUserInfo;
import com.alrerix.clogic.in.IChannelSdk;
import com.alrerix.clogic.out.ICallback;
import com.alrerix.clogic.out.SWPay;
import com.alrerix.clogic.out.SWRole;
import com.alrerix.clogic.out.SWUser;
import com.alrerix.quavito.login.ValidateLoginRequest;
import com.alrerix.quavito.net.JsonParser;
import com.alrerix.quavito.order.FusionOrderRequest;
import com.alrerix.quavito.order.PayOrderData;
import com.alrerix.quavito.param.NetParamsRequest;
import com.alrerix.quavito.util.PayInfoHolder;
import com.alrerix.quavito.util.ToastUtils;

public class QuaviToSdk implements IChannelSdk {

    private final String TAG = "QuaviToSdk";

    /**
     * Holds the latest activity passed to init, onCreate or onResume. toast reads it and does
     * nothing while it is null.
     */
    private Activity act;
    //游戏登录回调
    ICallback<SWUser> swLoginCallback;
    //退出登录
    ICallback<Void> swLogoutCallback;
    //初始化回调
    ICallback<Void> initCallback;
    /**
     * Read by sendRole as the LD uid. No method of this class assigns it, so it stays null unless
     * other package code sets it.
     */
    String ldUid;
    /**
     * Used by pay as the role id for the order request. Like ldUid, it is never assigned inside
     * this class.
     */
    String rid;


    /**
     * Writes to standard output, not Logcat, in the form "QuaviToSdk => pay: start...".
     */
    final void printStr(String tagString) {
        System.out.println(String.format("%s => %s", TAG,  tagString));
    }


    /**
     * A null context gives false, as does any orientation other than landscape.
     */
    public boolean isLandscape(Context context) {
        if (context != null) {
            Configuration configuration = context.getResources().getConfiguration();
            return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        }
        return false;
    }


    @Override
    public void init(Activity activity, ICallback<Void> swCallback) {
        // Both fields are stored before the UI-thread post, so they are in place whenever
        // InitRunnable runs.
        this.act = activity;
        initCallback = swCallback;
        //1.初始化SDK
        activity.runOnUiThread(new InitRunnable(this, activity));
    }

    @Override
    public void h5Init(Activity activity, ICallback<Bundle> callback) {

    }

    @Override
    public void login(Activity activity, ICallback<SWUser> callback) {
        // Each call overwrites swLoginCallback, so with overlapping logins only the newest
        // callback stays stored.
        this.swLoginCallback = callback;
        activity.runOnUiThread(new ShowLoginRunnable(this, activity));
    }

    //二登验证
    final void validateLogin(Activity activity, String uid, String token, String ldtimestamp) {
        printStr("validateLogin: 二登验证");
        // Builds the server check from the LD uid, token and timestamp. LoginResponseCallback
        // receives the response and holds this adapter.
        ValidateLoginRequest swValidateLoginRequest = new ValidateLoginRequest(activity, uid, token, ldtimestamp);
        JsonParser.execute(swValidateLoginRequest, new LoginResponseCallback(this));
    }

    @Override
    public void logout(Context context, ICallback<Void> callback) {
        // A callback set through setLogoutCallback wins: it is answered with null, and the
        // callback passed here is then not called. With neither set, nothing happens.
        if (this.swLogoutCallback != null) {
            this.swLogoutCallback.onPositive(null);
            return;
        }
        if (callback != null) {
            callback.onPositive(null);
            return;
        }
    }

    @Override
    public void pay(Activity activity, SWPay bOkPay) {
        printStr("pay: start...");
        // Overwrites the channel on the caller's own SWPay object before the order is built.
        bOkPay.setChannel("fusionpay");
        // rid is null unless other code has set it, and the last argument is always empty.
        FusionOrderRequest orderRequest = new FusionOrderRequest(activity, rid, bOkPay, "");
        // The response goes to PayOrderCallback, which holds this adapter, the activity and the
        // SWPay.
        JsonParser.execute(orderRequest, new PayOrderCallback(this, activity, bOkPay));
    }

    final void templateSdkPay(Activity activity, SWPay swPayEntity, PayOrderData swResponseOrderData) {
        // Switches to the UI thread, handing PayRunnable the server's order data and the original
        // SWPay.
        activity.runOnUiThread(new PayRunnable(this, swResponseOrderData, swPayEntity, activity));
    }

    /**
     * A price in yuan, with or without a dot, is scaled: "12.5" gives 1250 and "12" gives 1200.
     * Null or empty gives 0, and non-numeric text throws.
     */
    final int priceToCent(String price) {
        int cent = 0;
        if (TextUtils.isEmpty(price)) {
            return cent;
        }
        if (price.contains(".")) {
            // Math.round on a double returns a long, so the cast narrows it back to int. For
            // example, "0.5" gives 50.
            cent = (int) Math.round(Double.parseDouble(price) * 100);
        } else {
            // Whole-number text skips floating point entirely: "7" gives 700.
            cent = Integer.parseInt(price) * 100;
        }
        return cent;
    }

    /**
     * Lenient parse. Null or empty gives 0, and text that Integer.parseInt rejects, such as "3a",
     * prints a stack trace and also gives 0.
     */
    private int stringToInt(String changeStr) {
        int tempInt = 0;
        if (TextUtils.isEmpty(changeStr)) {
            return tempInt;
        }
        try {
            tempInt = Integer.parseInt(changeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempInt;
    }

    final void toOriPay(Activity activity, SWPay swPayEntity) {
        // 存储订单信息
        PayInfoHolder.getInstance().savePayInfo(swPayEntity);
        // 发起网络请求，获取雷电参数
        JsonParser.execute(new NetParamsRequest(activity), new NetParamsCallback(this, activity));
    }

    private void toast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // The local copy makes the null check and the Toast use the same reference.
        Activity act = this.act;
        if (act == null) {
            return;
        }
        Toast.makeText(act, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        act = activity;
    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onRestart(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {
        // Refreshes act on every resume, then shows the LD floating view, which onPause hides
        // again.
        this.act = activity;
        LdSdkManger.getInstance().showFloatView(activity);
    }

    @Override
    public void onPause(Activity activity) {
        LdSdkManger.getInstance().hideFlowView(activity);
    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onBackPressed(Activity activity) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void sendRole(Activity activity, SWRole swRole) {
        if (swRole == null) {
            return;
        }
        int reportType = swRole.getReportType();
        // Types 4 and 5 are dropped. Every other type, including unknown ones, is reported to LD.
        if (4 == reportType || 5 == reportType) {
            // 上报类型 4、5 不上报
        } else {
            // 1.上报角色数据
            printStr("sendRole 。。。");
            LdGameInfo ldGameInfo = new LdGameInfo();
            // uid comes from ldUid and may be null. Role type and party name are fixed strings.
            ldGameInfo.uid = ldUid;
            ldGameInfo.serverId = swRole.getServerId();
            ldGameInfo.serverName = swRole.getServerName();
            ldGameInfo.roleId = swRole.getRoleId();
            ldGameInfo.roleName = swRole.getRoleName();
            ldGameInfo.roleType = "无";
            ldGameInfo.level = swRole.getLevel();
            ldGameInfo.money = swRole.getCurrency();
            ldGameInfo.partyName = "无";
            // VIP level and power pass through stringToInt, so missing or non-numeric values
            // become 0.
            ldGameInfo.vipLevel = stringToInt(swRole.getVip());
            ldGameInfo.powerNum = stringToInt(swRole.getPower());
            // EntryResultCallback receives LD's answer for the entered role.
            LdSdkManger.getInstance().enterGame(activity,ldGameInfo, new EntryResultCallback(this));
        }
    }

    @Override
    public void setLogoutCallback(Context context, ICallback<Void> callback) {
        // This callback, once set, takes priority over the one passed to logout.
        this.swLogoutCallback = callback;
    }

    @Override
    public boolean hasExitGameDialog(Activity activity) {
        // Always true, so callers are told an SDK exit dialog exists. exit then shows the LD exit
        // view.
        return true;
    }

    @Override
    public void exit(Activity activity) {
        // ExitViewTask shows the LD exit view on the UI thread. ExitCallback releases the SDK and
        // exits when the result state is 0.
        activity.runOnUiThread(new ExitViewTask(this, activity));
    }

    @Override
    public void getRealNameInfo(Activity activity, ICallback<Bundle> callback) {
        Bundle bundle = new Bundle();
        printStr("getRealNameInfo 。。。。。");
        LdUserInfo ldUserInfo = LdSdkManger.getInstance().getUserInfo();
        // Age is 0 when the user is not authenticated, 1 for an authenticated non-adult and 20 for
        // an authenticated adult. For example, an authenticated minor yields a bundle with Age=1.
        if (ldUserInfo.isAuthenticated) {
            if (ldUserInfo.isAdult) {
                bundle.putInt("Age",20);
            } else {
                bundle.putInt("Age",1);
            }
        } else {
            bundle.putInt("Age",0);
        }
        printStr(bundle.toString());
        // The bundle is always built but is only delivered when a callback is given.
        if (callback != null) {
            callback.onPositive(bundle);
        }
    }

    @Override
    public void openUserCenter(Activity activity) {
        ToastUtils.show(activity, "暂无法打开用户中心");
    }

    @Override
    public void openCustomerService(Activity activity) {
        ToastUtils.show(activity, "暂无法打开客服");
    }

    @Override
    public boolean needRequirePermission() {
        // Always false. setNeedRequirePermission ignores its argument, so this value never
        // changes.
        return false;
    }

    @Override
    public void setNeedRequirePermission(boolean needState) {
    }

}
