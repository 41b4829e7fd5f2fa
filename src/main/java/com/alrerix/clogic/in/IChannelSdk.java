/*
 * Declares what a channel adapter must do. It answers init, login, logout, logout notices and
 * real-name queries through ICallback, and takes payments and role reports without one. It also
 * follows the host Activity's lifecycle and result callbacks, and says whether it has its own exit
 * dialog.
 */
package com.alrerix.clogic.in;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alrerix.clogic.out.ICallback;
import com.alrerix.clogic.out.SWPay;
import com.alrerix.clogic.out.SWRole;
import com.alrerix.clogic.out.SWUser;

/**
 * A channel adapter, registered by class name through SWApplication.sdkDispatcher; SWOutSdk hands
 * every game call to it.
 */
public interface IChannelSdk {
    void init(Activity activity, ICallback<Void> callback);

    void h5Init(Activity activity, ICallback<Bundle> callback);

    void login(Activity activity, ICallback<SWUser> callback);

    void logout(Context context, ICallback<Void> callback);

    void pay(Activity activity, SWPay pay);

    void onCreate(Activity activity, Bundle savedInstanceState);

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    /**
     * This and the two result callbacks get no Activity; a channel that needs one must keep it
     * from onCreate or another lifecycle call.
     */
    void onNewIntent(Intent intent);

    void onDestroy(Activity activity);

    void onBackPressed(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void sendRole(Activity activity, SWRole role);

    void setLogoutCallback(Context context, ICallback<Void> callback);

    boolean hasExitGameDialog(Activity activity);

    void exit(Activity activity);

    /**
     * A positive answer's Bundle reaches the game unchanged through SWOutSdk.getRealNameInfo.
     */
    void getRealNameInfo(Activity activity, ICallback<Bundle> callback);

    void openUserCenter(Activity activity);

    void openCustomerService(Activity activity);

    boolean needRequirePermission();

    void setNeedRequirePermission(boolean needState);
}
