/*
 * Demo game activity that drives the SWOutSdk facade. It forwards each lifecycle and system
 * callback to the SDK, initialises the SDK on create, and binds buttons to login, logout, pay,
 * role reporting and exit. Only the login button is bound before init reports back; the rest are
 * bound by setupButtons once InitCallback reports success. Login results go to
 * LoginResultCallback, and a logout reported by the SDK leads straight back to login. The back key
 * always opens an exit dialog, using the SDK's own dialog when it offers one.
 */
package com.quavito.template;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;

import androidx.loader.R;

import com.alrerix.cbase.SWOutSdk;
import com.alrerix.sdk.entity.SWInitEntity;
import com.alrerix.sdk.entity.SWRoleEntity;

public class MainActivity extends Activity {

    private static final String logTag = "MainActivity";
    /**
     * Read by setupButtons for the role entity. No method of this class assigns it.
     */
    String userId;

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_action);
        // Forwarded before initSdk, so the SDK receives onCreate ahead of init.
        SWOutSdk.getInstance().onCreate(this);

        initSdk();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle override here calls super first and then forwards to SWOutSdk with this
        // activity. Keep that pairing when adding hooks.
        SWOutSdk.getInstance().onStart(this);
    }

    private void initSdk() {
        SWInitEntity initEntity = new SWInitEntity();
        initEntity.setDebug(true);
        // Init reports through InitCallback, whose onSuccess calls setupButtons.
        SWOutSdk.getInstance().init(this, initEntity, new InitCallback(this));
        // Registered right after init, so an SDK-side logout reaches LogoutCallback, which starts
        // login again.
        SWOutSdk.getInstance().setLogoutListener(this, new LogoutCallback(this));
        // Bound here rather than in setupButtons, so the login button is clickable whatever
        // InitCallback reports.
        Button loginButton = findViewById(com.lion.czbys.ld.R.id.descView);
        loginButton.setOnClickListener(new LoginClickListener(this));
    }


    /**
     * Called from InitCallback.onSuccess. It binds the remaining buttons and builds one fixed test
     * role that the create and level-up listeners share.
     */
    final void setupButtons(){
        Button logoutButton = findViewById(com.lion.czbys.ld.R.id.exit_hint);
        logoutButton.setOnClickListener(new LogoutClickListener(this));

        Button payButton = findViewById(com.lion.czbys.ld.R.id.item_touch_helper_previous_elevation);
        payButton.setOnClickListener(new PayClickListener(this, this));

        String mroleid ="1111";
        String mserverid = "1";
        String mrolename = "111";
        String mroleLevel = "1";
        String mroleVipLevel = "1";
        String rolePower = "1";
        String roleCurrency = "100";
        String roleBalance = "1000";
        // Taken once, when the buttons are bound, as the decimal text of epoch milliseconds.
        String roleCreateTime = System.currentTimeMillis() + "";
        // The same entity instance goes to both role listeners, so a change made through one is
        // seen by the other.
        SWRoleEntity mrRoleEntity = new SWRoleEntity();
        mrRoleEntity.setRoleId(mroleid);
        mrRoleEntity.setRoleName(mrolename);
        mrRoleEntity.setServerId(mserverid);
        mrRoleEntity.setServerName("1");
        mrRoleEntity.setRoleLevel(mroleLevel);
        mrRoleEntity.setVipLevel(mroleVipLevel);
        // userId is null until login; the role listeners set it again on each click.
        mrRoleEntity.setUserId(userId);
        mrRoleEntity.setPower(rolePower);
        mrRoleEntity.setCurrency(roleCurrency);
        mrRoleEntity.setBalance(roleBalance);
        mrRoleEntity.setRoleCreateTime(roleCreateTime);

        Button roleCreateButton = findViewById(com.lion.czbys.ld.R.id.msg_time_tv);
        roleCreateButton.setOnClickListener(new RoleCreateClickListener(this, this, mrRoleEntity));

        Button roleLevelUpButton = findViewById(com.lion.czbys.ld.R.id.msg_title_flag);
        roleLevelUpButton.setOnClickListener(new RoleLevelUpClickListener(this,mrRoleEntity, this));

        // The exit button uses ExitClickListener, separate from the back-key path in onKeyDown.
        findViewById(com.lion.czbys.ld.R.id.sw_id_dialog_custom_ensure).setOnClickListener(new ExitClickListener(this));

    }

    //登陆验证
    final void login(Activity self){
        // The login UI uses the activity passed in, while results always go to a
        // LoginResultCallback bound to this instance. Every caller shown passes this same
        // activity.
        SWOutSdk.getInstance().login(self, new LoginResultCallback(this));
    }

    @Override
    protected void onRestart(){
        super.onRestart();
        SWOutSdk.getInstance().onRestart(this);
    }

    @Override
    protected void onResume () {
        super.onResume();
        SWOutSdk.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SWOutSdk.getInstance().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SWOutSdk.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SWOutSdk.getInstance().onDestroy(this);

        Log.d("mr_sdk_cn", "MainActivity  onDestroy: ");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SWOutSdk.getInstance().handleIntent(intent, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SWOutSdk.getInstance().onActivityResult(requestCode,resultCode,data,this);
    }

    @Override
    public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SWOutSdk.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        Log.i(logTag, "onRequestPermissionsResult: call ...");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed by returning true whichever dialog is shown, so the
        // default back handling never finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The SDK's exit dialog is used when it reports one. Otherwise the game shows its own
            // AlertDialog, where confirm ends the process and cancel just dismisses.
            if (SWOutSdk.getInstance().hasExitGameDialog(this)) {
                /**
                 * use sdk exit game dialog
                 */
                SWOutSdk.getInstance().showExitGameDialog(this);
            } else {
                //退出游戏
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("确认退出游戏吗？");
                builder.setTitle("游戏自己的对话框");
                builder.setPositiveButton("确认", new ExitConfirmListener(this));
                builder.setNegativeButton("取消", new ExitCancelListener(this));
                //通过AlertDialog.Builder这个类来实例化我们的一个AlertDialog的对象
                AlertDialog dialog = builder.create();
                //最后展示我们创建的AlertDialog
                dialog.show();
            }
            return true;
        }
        // Other keys keep the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
