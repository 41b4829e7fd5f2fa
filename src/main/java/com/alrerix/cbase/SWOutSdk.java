/*
 * Forwards every game call to whichever IChannelSdk SdkDispatcher holds at the moment of the call,
 * looking it up afresh each time. Calls that answer wrap the game's SWCallback in a
 * ChannelCallback, so the channel's onPositive and onNegative arrive as onSuccess and onFail. Role
 * reports stamp a report type onto the game's entity before passing it on. The Activity lifecycle
 * methods are plain pass-throughs that the game calls from its own Activity's matching callbacks.
 * A channel must be registered before the first call.
 */
package com.alrerix.cbase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alrerix.clogic.in.IChannelSdk;
import com.alrerix.clogic.out.SWUser;
import com.alrerix.clogic.out.SdkDispatcher;
import com.alrerix.sdk.callback.SWCallback;
import com.alrerix.sdk.entity.SWInitEntity;
import com.alrerix.sdk.entity.SWPayEntity;
import com.alrerix.sdk.entity.SWRoleEntity;
import com.alrerix.sdk.entity.response.ResponseLoginData;

/**
 * The fusion SDK's facade for the game: every call goes to the channel registered on
 * SdkDispatcher, and the channel's answers come back as SWCallback calls.
 */
public final class SWOutSdk {
    /**
     * SWRole report types. The channel drops types 4 and 5, so these are neither.
     */
    private static final int REPORT_CREATE_ROLE = 2;
    private static final int REPORT_ENTER_GAME = 3;

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final SWOutSdk instance = new SWOutSdk();

    public static SWOutSdk getInstance() {
        return instance;
    }

    /**
     * Not cached, so a channel registered after startup is seen by the next call. With none
     * registered, getChannel returns null and each call below throws NullPointerException.
     */
    private IChannelSdk channel() {
        return SdkDispatcher.getInstance().getChannel();
    }

    public void init(Activity activity, SWInitEntity initEntity, SWCallback<Void> callback) {
        channel().init(activity, new ChannelCallback<Void>(callback));
    }

    public void setLogoutListener(Activity activity, SWCallback<Void> callback) {
        channel().setLogoutCallback(activity, new ChannelCallback<Void>(callback));
    }

    public void login(Activity activity, SWCallback<ResponseLoginData> callback) {
        // This compiles because ChannelCallback takes SWCallback<? super SWUser> and SWUser
        // extends ResponseLoginData, so the validated SWUser reaches the game as its
        // ResponseLoginData.
        channel().login(activity, new ChannelCallback<SWUser>(callback));
    }

    public void logOut(Context context, SWCallback<Void> callback) {
        channel().logout(context, new ChannelCallback<Void>(callback));
    }

    /**
     * The channel's pay takes no callback: its result stays in the channel.
     */
    public void pay(Activity activity, SWPayEntity payEntity, SWCallback<Void> callback) {
        channel().pay(activity, payEntity);
    }

    public void sendRoleCreateData(Activity activity, SWRoleEntity roleEntity) {
        // The type is set on the game's own object, which is then passed on as is. An entity
        // reused for an enter-game report must therefore go through sendRoleLoginData to get type
        // 3 again.
        roleEntity.setReportType(REPORT_CREATE_ROLE);
        channel().sendRole(activity, roleEntity);
    }

    public void sendRoleLoginData(Activity activity, SWRoleEntity roleEntity) {
        roleEntity.setReportType(REPORT_ENTER_GAME);
        channel().sendRole(activity, roleEntity);
    }

    public void getRealNameInfo(Activity activity, SWCallback<Bundle> callback) {
        channel().getRealNameInfo(activity, new ChannelCallback<Bundle>(callback));
    }

    /**
     * The game asks this first; showExitGameDialog then calls the channel's exit.
     */
    public boolean hasExitGameDialog(Activity activity) {
        return channel().hasExitGameDialog(activity);
    }

    public void showExitGameDialog(Activity activity) {
        channel().exit(activity);
    }

    public void setNeedRequirePermission(boolean needState) {
        channel().setNeedRequirePermission(needState);
    }

    public void onCreate(Activity activity) {
        // The game's saved state is not forwarded: the channel's onCreate always gets null here.
        channel().onCreate(activity, null);
    }

    public void onStart(Activity activity) {
        channel().onStart(activity);
    }

    public void onRestart(Activity activity) {
        channel().onRestart(activity);
    }

    public void onResume(Activity activity) {
        channel().onResume(activity);
    }

    public void onPause(Activity activity) {
        channel().onPause(activity);
    }

    public void onStop(Activity activity) {
        channel().onStop(activity);
    }

    public void onDestroy(Activity activity) {
        channel().onDestroy(activity);
    }

    public void handleIntent(Intent intent, Activity activity) {
        channel().onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        channel().onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        channel().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
