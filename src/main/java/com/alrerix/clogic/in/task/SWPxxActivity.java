/*
 * Shows the product id, role name and server name of the order PayInfoHolder holds, with a note
 * that native pay has no billing, so nothing is charged. start only opens the screen.
 */
package com.alrerix.clogic.in.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alrerix.clogic.out.SWPay;
import com.alrerix.quavito.util.PayInfoHolder;

/**
 * The native pay screen: shows the order saved in PayInfoHolder. It takes no money.
 */
public class SWPxxActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SWPxxActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PayInfoHolder must hold an order before start, as pay is read here without a null check.
        SWPay pay = PayInfoHolder.getInstance().getPayInfo();
        TextView orderText = new TextView(this);
        orderText.setText("商品: " + pay.getProductId()
                + "\n角色: " + pay.getRoleName()
                + "\n区服: " + pay.getServerName()
                + "\n\n原生支付未接入计费，本次不扣款");
        setContentView(orderText);
    }
}
