/*
 * Fills a list of payment methods and makes it act as a single choice. Each row shows an icon, a
 * name, optional promotion text and a check image. The payment code picks a local icon, which is
 * used directly or as a Glide placeholder for a remote icon. Tapping a row reports a numeric
 * choice to an optional OnPayWayListener, marks only that row selected and redraws the list, so
 * the pick becomes the new checked state.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jess.arms.h.d.a_2;
import com.jess.arms.h.d.c.c_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayBean;

import java.util.List;

public class PayWayAdapter extends a_2<PayWayBean> {

    /**
     * 默认图片资源
     */
    private int defaultIcon = R.drawable.paytreasuretopay;

    OnPayWayListener listener;

    public PayWayAdapter(Context context, int layoutId, List<PayWayBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void a(c_2 holder, final PayWayBean bean, final int position) {

        // 1001 chooses wechatpay, 1002 paytreasuretopay and 1006 wallet_ywt; other codes leave the
        // field as it was.
        switch (bean.getCode()) {
            case "1001"://微信
                defaultIcon = R.drawable.wechatpay;
                break;
            case "1002"://支付宝
                defaultIcon = R.drawable.paytreasuretopay;
                break;
            case "1006":
                defaultIcon = R.drawable.wallet_ywt;
                break;
        }

        if (!TextUtils.isEmpty(bean.getIcon())) {
            holder.a(R.id.pay_image, bean.getIcon());
            // defaultIcon shows while Glide loads the remote icon.
            Glide.with(g).load(bean.getIcon()).placeholder(defaultIcon).into((ImageView) holder.getView(R.id.pay_image));
        } else {
            holder.setImageResource(R.id.pay_image, defaultIcon);
        }

        holder.setText(R.id.pay_title, bean.getName());

        //活动信息
        if (!TextUtils.isEmpty(bean.getActivityTitle())) {
            holder.getView(R.id.pay_active).setVisibility(View.VISIBLE);
            holder.setText(R.id.pay_active, bean.getActivityTitle());
        } else {
            holder.getView(R.id.pay_active).setVisibility(View.GONE);
        }

        // The check image follows isSelect: theselected when true, paymentoptions when false.
        if (bean.isSelect()) {
            holder.setImageResource(R.id.pay_check, R.drawable.theselected);
        } else {
            holder.setImageResource(R.id.pay_check, R.drawable.paymentoptions);
        }

        holder.getView(R.id.pay_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is read from h_3 at the captured position and mapped to the listener
                // value: 1001 gives 1, 1002 gives 0, 1006 gives 2. Other codes notify nobody, but
                // the row still becomes selected below.
                switch (h_3.get(position).getCode()) {
                    case "1001"://微信
                        if (null != listener) {
                            listener.onPayWaySelected(1);
                        }
                        break;
                    case "1002"://支付宝
                        if (null != listener) {
                            listener.onPayWaySelected(0);
                        }
                        break;
                    case "1006":
                        if (null != listener) {
                            listener.onPayWaySelected(2);
                        }
                        break;
                }

                // For three items and a tap on position 1, the flags become false, true, false.
                for (int i = 0; i < h_3.size(); i++) {
                    if (i == position) {
                        h_3.get(i).setSelect(true);
                    } else {
                        h_3.get(i).setSelect(false);
                    }
                }
                // Rebinding every row makes each check image follow the new isSelect flags.
                notifyDataSetChanged();
            }
        });
    }

    public void setOnPayWayListener(OnPayWayListener listener) {
        this.listener = listener;
    }

    public interface OnPayWayListener {

        /**
         * 支付方式选择
         *
         * @param payWay 0-支付宝 1-微信 2-代码1006的支付方式
         */
        void onPayWaySelected(int payWay);
    }

}
