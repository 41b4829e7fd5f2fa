/*
 * Handles the exit button. It first starts a real-name info query, whose result RealNameCallback
 * ignores. It then shows the SDK's own exit dialog when the SDK reports having one, and otherwise
 * builds a local AlertDialog with confirm and cancel buttons.
 */
package com.quavito.template;

import android.app.AlertDialog;
import android.view.View;

import com.alrerix.cbase.SWOutSdk;

/**
 * 退出游戏按钮，点击监听
 */
class ExitClickListener implements View.OnClickListener {

    final MainActivity mainActivity;

    ExitClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }


    @Override
    public void onClick(View v) {
//        退出游戏时查询实名
        SWOutSdk.getInstance().getRealNameInfo(mainActivity, new RealNameCallback(this));

        if (SWOutSdk.getInstance().hasExitGameDialog(mainActivity)) {
            SWOutSdk.getInstance().showExitGameDialog(mainActivity);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            builder.setMessage("确认退出游戏吗？");
            builder.setTitle("游戏自己的对话框");

            // Confirm finishes the activity and exits the process, while cancel only dismisses the
            // dialog.
            builder.setPositiveButton("确认", new ExitButtonConfirmListener(this));

            builder.setNegativeButton("取消", new ExitButtonCancelListener(this));
            builder.create().show();
        }
    }

}
