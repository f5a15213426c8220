/*
 * Supplies one lazily created shared factory whose single method builds the payment dialog through
 * a fluent chain on b_2, passing the pay_money layout, two styles, both listeners and five view
 * ids.
 */
package com.pridatra.usecar.app.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.h.b_2;
import com.pridatra.usecar.R;

public class PayDialogFactory {
    private static PayDialogFactory instance;

    /**
     * Synchronized, so concurrent first calls still create only one factory.
     */
    public synchronized static PayDialogFactory getInstance() {
        if (null == instance) {
            instance = new PayDialogFactory();
        }
        return instance;
    }


    // 构建支付弹窗
    public b_2 buildPayDialog(Context context, @NonNull b_2.d_2 lifecycleListener, @NonNull b_2.c_2 dialogListener) {
        // Both listeners are @NonNull and are passed straight into the chain; the chain returns
        // its result without any null check here.
        return b_2.
                a().
                a(context).
                c(false).
                b(R.style.CenterDialog).
                b(lifecycleListener).
                a(dialogListener).

                a(R.layout.pay_money).
                c(R.style.pop_add_ainm).
                b(true).
                a(R.id.pay_money, R.id.ll_check_order_details, R.id.ll_change_coupon, R.id.zhifubao_radio, R.id.weixin_radio).
                a();
    }

}
