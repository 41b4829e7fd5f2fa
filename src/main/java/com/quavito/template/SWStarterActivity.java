/*
 * Launcher screen that shows a full-screen splash image for 1500 ms, then either opens the game or
 * first asks for privacy consent. Consent state lives in the SpUtils flag "HadShowInfoAgree",
 * which only toGame sets, so the dialog returns on each launch until one reaches toGame. The game
 * activity's class name comes from this activity's own manifest meta-data. SplashEndTask calls
 * afterSplash, and the dialogs get listeners that hold this activity.
 */
package com.quavito.template;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alrerix.quavito.dialog.PrivacyDialog;
import com.alrerix.quavito.dialog.PermissionDialog;
import com.alrerix.quavito.util.ResourceUtils;
import com.alrerix.quavito.util.SpUtils;

public class SWStarterActivity extends Activity {

    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the window has no opaque default background behind the
        // image.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FrameLayout parentLayout = new FrameLayout(this);
        imageView = new ImageView(this);
        Point realSize = new Point();
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // getRealSize includes the areas behind the system bars, so the image spans the whole
        // physical screen, for example 1080x2400 rather than the smaller app area.
        display.getRealSize(realSize);
        int h_screen = realSize.y;
        int w_screen = realSize.x;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w_screen, h_screen);
        layoutParams.gravity = Gravity.CENTER;
        Log.i("xqx-test", "onCreate: 设置图片");
        imageView.setImageResource(ResourceUtils.getDrawableId(this, "quavito_splash"));
        // CENTER_CROP fills the frame and crops the overflow while keeping the aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        parentLayout.addView(imageView, layoutParams);
        setContentView(parentLayout);
        // Uses a main-looper handler, so afterSplash runs on the UI thread 1500 ms later.
        new Handler(getMainLooper()).
                postDelayed(new SplashEndTask(this), 1500);
    }

    final void afterSplash() {
        // True once any earlier launch has reached toGame.
        boolean hadShowInfoAgree = SpUtils.getBoolean(getApplicationContext(), "HadShowInfoAgree");
        if (hadShowInfoAgree) {
            toGame();
        } else {
            Log.i("xqx-test", "afterSplash: 隐藏图片");
            // The splash image is hidden so the privacy dialog shows over the transparent window.
            imageView.setVisibility(View.INVISIBLE);
            PrivacyDialog infoAgreeDialog = new PrivacyDialog(this, new StarterClickListener(this));
            // Neither back nor outside taps close the dialog, so the user must choose inside it.
            infoAgreeDialog.setCancelable(false);
            infoAgreeDialog.setCanceledOnTouchOutside(false);
            infoAgreeDialog.show();
        }
    }

    final void setNeedStateAndToGame(boolean needState) {
        // When SpUtils reports the ID/MAC notice is not needed, a PermissionDialog carrying the
        // need state is shown. Otherwise the agree step runs directly on the UI thread.
        boolean needShowFetchAndroidIdAndMac = SpUtils.needShowFetchAndroidIdAndMac(this);
        if (!needShowFetchAndroidIdAndMac) {
            new PermissionDialog(this, new AgreeClickListener(this, needState)).show();
        } else {
            runOnUiThread(new AgreeAcceptRunnable(this, needState));
        }
    }

    final void toGame() {
        Intent intent = new Intent();
        // The empty default means a missing meta-data key skips the launch.
        String gameActivity = getMetaDataStringFromActivity("SW.To.GameActivity", "");
        if (!TextUtils.isEmpty(gameActivity)) {
            intent.setClassName(this, gameActivity);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        // The flag is written and the activity finishes even when no game activity is configured,
        // in which case the starter just closes.
        SpUtils.putBoolean(getApplicationContext(), "HadShowInfoAgree", true);
        finish();
    }

    private String getMetaDataStringFromActivity(String key, String defValue) {
        Bundle bundle = getActivityMetaDataBundle(getPackageManager(), getComponentName());
        // A null bundle or missing key falls back to defValue. A present key holding a non-string
        // value comes back null from getString.
        if (bundle != null && bundle.containsKey(key)) {
            return bundle.getString(key);
        }
        return defValue;
    }

    private Bundle getActivityMetaDataBundle(PackageManager packageManager, ComponentName component) {
        Bundle bundle = null;
        try {
            ActivityInfo ai = packageManager.getActivityInfo(component, PackageManager.GET_META_DATA);
            bundle = ai.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getMetaDataBundle", e.getMessage());
        }
        return bundle;
    }
}
