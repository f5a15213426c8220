/*
 * Binds each payment option to a row with its icon, name, optional promotion text and a checked or
 * unchecked mark. The option code picks a local icon, used as the Glide placeholder when a remote
 * icon address exists and as the image itself when it does not. Tapping a row converts the code to
 * a small pay-way number for the listener, then marks only that row selected and redraws the whole
 * list.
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

public class PayWayAdapter2 extends a_2<PayWayBean> {
    /**
     * Icon used as the Glide placeholder or the fallback. A code outside the three handled
     * below is reset to this field's initial icon.
     */
    private int defaultIconRes = R.drawable.paytreasuretopay;
    /**
     * Package-visible and may be null; each tap checks it before calling.
     */
    OnPayWaySelectListener listener;

    public interface OnPayWaySelectListener {
        void onPaySelected(int payWay);
    }

    public void setListener(OnPayWaySelectListener listener) {
        this.listener = listener;
    }

    public PayWayAdapter2(Context context, int layoutResId, List<PayWayBean> list) {
        super(context, layoutResId, list);
    }

    @Override
    protected void a(c_2 holder, PayWayBean item, int position) {
        // Maps the server code to a local icon, and unknown codes get the initial icon. Switching on
        // a String throws NullPointerException when getCode() is null.
        switch (item.getCode()) {
            case "1001":
                defaultIconRes = R.drawable.wechatpay;       // 微信
                break;
            case "1002":
                defaultIconRes = R.drawable.paytreasuretopay; // 支付宝
                break;
            case "1006":
                defaultIconRes = R.drawable.wallet_ywt;
                break;
            default:
                defaultIconRes = R.drawable.paytreasuretopay;
                break;
        }

        if (!TextUtils.isEmpty(item.getIcon())) {
            holder.a(R.id.pay_image, item.getIcon());
            // The local icon chosen above shows while the remote icon loads.
            Glide.with(g)
                    .load(item.getIcon())
                    .placeholder(defaultIconRes)   //加载中显示的图片
                    .into((ImageView) holder.getView(R.id.pay_image));
        } else {
            holder.setImageResource(R.id.pay_image, defaultIconRes);
        }
        holder.setText(R.id.pay_title, item.getName());  //当前支付方式名字

        if (!TextUtils.isEmpty(item.getActivityTitle())) {
            holder.getView(R.id.pay_active).setVisibility(View.VISIBLE);
            holder.setText(R.id.pay_active, item.getActivityTitle());
        } else {
            holder.getView(R.id.pay_active).setVisibility(View.GONE);
        }

        // The check image reflects the item's own select flag, which the tap handler below
        // rewrites for every item.
        if (item.isSelect()) {
            holder.setImageResource(R.id.pay_check, R.drawable.theselected);
        } else {
            holder.setImageResource(R.id.pay_check, R.drawable.paymentoptions);
        }

        holder.getView(R.id.pay_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int payWay=-1;
                // Reads the item's code again when tapped; for example code "1001" gives payWay 1
                // and "1006" gives 2, while an unrecognised code leaves -1 so no callback fires.
                switch (h_3.get(position).getCode()) {
                    case "1001":
                        payWay=1;
                        break;
                    case "1002":
                        payWay=0;
                        break;
                    case "1006":
                        payWay=2;
                        break;
                }

                switch (payWay) {
                    case 0:
                        if (listener != null) {
                            listener.onPaySelected(0);
                        }
                        break;
                    case 1:
                        if (listener != null) {
                            listener.onPaySelected(1);
                        }
                        break;
                    case 2:
                        if (listener != null) {
                            listener.onPaySelected(2);
                        }
                        break;
                    default:
                        break;
                }


                // The selection flags change even when the code is unrecognised and no callback
                // fired, so every row is rebound with only the tapped row marked.
                for (int i = 0; i < h_3.size(); i++) {
                    if (i == position) {
                        h_3.get(i).setSelect(true);

                    } else {
                        h_3.get(i).setSelect(false);
                    }
                }
                // A full refresh is used so the previous selection loses its check mark without
                // tracking which row it was.
                PayWayAdapter2.this.notifyDataSetChanged();
            }
        });
    }
}
