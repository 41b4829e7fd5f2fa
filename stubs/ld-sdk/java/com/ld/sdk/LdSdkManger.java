/*
 * Stand-in for the LD platform SDK (sign-in and billing), which no package registry serves: only
 * the members this project calls. See stubs/README.md.
 */
package com.ld.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ld.sdk.account.api.EntryCallback;
import com.ld.sdk.account.api.ExitCallBack;
import com.ld.sdk.account.api.InitCallBack;
import com.ld.sdk.account.api.LoginCallBack;
import com.ld.sdk.account.api.PayCallback;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The platform: init checks the game's keys, the login view signs an account in, role reports are
 * checked against it. Billing answers unpaid unless a test's own call turns payment on, and the
 * user is not real-name authenticated unless a test's own call says so.
 */
public final class LdSdkManger {
    private static final LdSdkManger instance = new LdSdkManger();
    private static final String FLOAT_VIEW_TAG = "ld_float_view";

    private String appSecret;
    private String loggedInUid;
    private boolean payEnabled;
    private boolean authenticated;
    private boolean adult;

    public static LdSdkManger getInstance() {
        return instance;
    }

    /** For tests only: whether the charge view takes the payment. */
    public void setPayEnabled(boolean payEnabled) {
        this.payEnabled = payEnabled;
    }

    /** For tests only: the logged-in user's real-name state. */
    public void setRealName(boolean authenticated, boolean adult) {
        this.authenticated = authenticated;
        this.adult = adult;
    }

    public void init(Activity activity, LdInfo info, InitCallBack callBack) {
        if (TextUtils.isEmpty(info.gameId)) {
            callBack.onFail("gameId is missing");
        } else if (TextUtils.isEmpty(info.appSecret)) {
            callBack.onFail("appSecret is missing");
        } else {
            appSecret = info.appSecret;
            callBack.onSuccess();
        }
    }

    /** A dialog with an account field and a login button. */
    public void showLoginView(Activity activity, LoginCallBack callBack) {
        EditText accountField = new EditText(activity);
        accountField.setHint("账号");
        new AlertDialog.Builder(activity)
                .setTitle("雷电账号登录")
                .setView(accountField)
                .setPositiveButton("登录", new LoginButtonListener(accountField, callBack))
                .setCancelable(false)
                .show();
    }

    void login(String account, LoginCallBack callBack) {
        if (TextUtils.isEmpty(account)) {
            callBack.loginFail("account is empty");
            return;
        }
        loggedInUid = account;
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        callBack.loginSuccess(account, timestamp, md5(account + timestamp + appSecret));
    }

    public LdUserInfo getUserInfo() {
        LdUserInfo info = new LdUserInfo();
        info.isAuthenticated = loggedInUid != null && authenticated;
        info.isAdult = loggedInUid != null && adult;
        return info;
    }

    public void enterGame(Activity activity, LdGameInfo gameInfo, EntryCallback callback) {
        if (loggedInUid == null) {
            callback.callback(-1, "not logged in");
        } else if (!loggedInUid.equals(gameInfo.uid)) {
            callback.callback(-2, "uid " + gameInfo.uid + " is not the logged-in user");
        } else {
            callback.callback(0, "role " + gameInfo.roleName + " level " + gameInfo.level + " on server " + gameInfo.serverName);
        }
    }

    public void showChargeView(Activity activity, LdPayInfo payInfo, PayCallback callback) {
        if (payEnabled) {
            callback.paySuccess(loggedInUid, payInfo.orderId, String.valueOf(System.currentTimeMillis() / 1000));
        } else {
            callback.payFail("unpaid: order " + payInfo.orderId + ", amount " + payInfo.amount);
        }
    }

    /** A confirm dialog: confirming finishes with state 0, cancelling with state 1. */
    public void showExitView(Activity activity, ExitCallBack callBack) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", new ExitButtonListener(callBack, 0))
                .setNegativeButton("取消", new ExitButtonListener(callBack, 1))
                .setCancelable(false)
                .show();
    }

    public void showFloatView(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View floatView = content.findViewWithTag(FLOAT_VIEW_TAG);
        if (floatView == null) {
            TextView badge = new TextView(activity);
            badge.setTag(FLOAT_VIEW_TAG);
            badge.setText("LD");
            badge.setTextColor(Color.WHITE);
            badge.setBackgroundColor(Color.parseColor("#1565C0"));
            badge.setGravity(Gravity.CENTER);
            int size = Math.round(40 * activity.getResources().getDisplayMetrics().density);
            content.addView(badge, new FrameLayout.LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
            floatView = badge;
        }
        floatView.setVisibility(View.VISIBLE);
    }

    public void hideFlowView(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View floatView = content.findViewWithTag(FLOAT_VIEW_TAG);
        if (floatView != null) {
            floatView.setVisibility(View.GONE);
        }
    }

    /** Forgets the logged-in user. */
    public void DoRelease(Activity activity) {
        loggedInUid = null;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
