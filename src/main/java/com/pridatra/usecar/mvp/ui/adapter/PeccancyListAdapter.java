/*
 * Fills one row of a violation detail list from a DetailBean: state label and colours, reason,
 * fine and points, address, time and a proof link. The link's text and target depend on two flags.
 * With a certificate it reads 查看处理凭证 and opens PeccancyDealProofActivity. Without one, an
 * unhandled item offers an upload through PeccancyUploadProofActivity and a handled item hides the
 * link. Both targets get the violation id under "peccancy_id".
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jess.arms.h.d.a_2;
import com.jess.arms.h.d.c.c_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.DateUtils2;
import com.pridatra.usecar.mvp.model.entity.peccancy.DetailBean;
import com.pridatra.usecar.mvp.ui.sidebar.PeccancyDealProofActivity;
import com.pridatra.usecar.mvp.ui.sidebar.PeccancyUploadProofActivity;

import java.util.List;

public class PeccancyListAdapter extends a_2<DetailBean> {

    /**
     * Shared across binds and cleared with setLength(0) at the start of a, so each row's label
     * replaces the last one rather than extending it.
     */
    StringBuffer stateText = new StringBuffer();

    public PeccancyListAdapter(Context context, int layoutId, List<DetailBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void a(c_2 holder, final DetailBean bean, final int position) {

        stateText.setLength(0);
        stateText.append(bean.isDeal() ? "已处理" : "未处理");
        if (bean.isDeal()) {
            applyDealStyle(holder, true);
        } else {
            applyDealStyle(holder, false);
        }

        // With a certificate the link shows whatever isDeal is. Without one, a handled item hides
        // the link and an unhandled item shows the upload prompt.
        if (bean.isHasCertificate()) {
            holder.getView(R.id.peccancy_proof).setVisibility(View.VISIBLE);
            SpannableString ss = new SpannableString("查看处理凭证");
            // Span 0 to 6 covers all six characters of 查看处理凭证, so the whole link is coloured
            // color_A6D5B0.
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(g, R.color.color_A6D5B0)), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.a(R.id.peccancy_proof, ss);
        } else {
            if (bean.isDeal()) {
                holder.getView(R.id.peccancy_proof).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.peccancy_proof).setVisibility(View.VISIBLE);
                SpannableString ss = new SpannableString("违章已处理？点击上传处理凭证");
                // The text has 14 characters; span 6 to 14 colours only 点击上传处理凭证 and leaves the
                // question 违章已处理？ in the default colour.
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(g, R.color.color_A6D5B0)), 6, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.a(R.id.peccancy_proof, ss);
            }
        }
        holder.a(R.id.tv_state, stateText);
        holder.setText(R.id.peccancy_content, bean.getInfringeReason());
        // A fine of 200 and 3 points reads 罚款200元 记3分.
        holder.setText(R.id.delete_score, "罚款" + bean.getDeductForfeit() + "元 记" + bean.getDeductScore() + "分");
        holder.setText(R.id.peccancy_address, bean.getInfringeAddress());

        //违章时间
        if (!TextUtils.isEmpty(bean.getInfringeDate())) {
            // Shows the date and time to the minute; a null or empty date sets empty text.
            holder.setText(R.id.peccancy_time, DateUtils2.formatDate(DateUtils2.parseDate(bean.getInfringeDate()), "yyyy-MM-dd HH:mm"));
        } else {
            holder.setText(R.id.peccancy_time, "");
        }

        holder.getView(R.id.peccancy_proof).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isHasCertificate is read again at click time from the same bean that built the
                // link text.
                Intent intent = null;
                if (bean.isHasCertificate()) {
                    AnalyticsUtils.getInstance().trackProofDetail();
                    intent = new Intent(g, PeccancyDealProofActivity.class);
                    // Only the proof viewer gets the handled flag, under the key "id_deal".
                    intent.putExtra("id_deal", bean.isDeal());
                } else {
                    AnalyticsUtils.getInstance().trackProofUpload();
                    intent = new Intent(g, PeccancyUploadProofActivity.class);
                }
                intent.putExtra("peccancy_id", bean.getInfringeId());
                g.startActivity(intent);
            }
        });
    }

    /**
     * Handled rows use color_86d0ab for the state, color_999999 for the fine and
     * circle_gray_999999 for the circle. Open rows use color_fc7878 for both texts and
     * circle_red_fc7878. Both branches set all three, so a holder bound before keeps none of its
     * old style.
     */
    private void applyDealStyle(c_2 holder, boolean isDeal) {
        if (isDeal) {
            holder.setTextColor(R.id.tv_state, g.getResources().getColor(R.color.color_86d0ab));
            holder.setTextColor(R.id.delete_score, g.getResources().getColor(R.color.color_999999));
            holder.a(R.id.circle, R.drawable.circle_gray_999999);
        } else {
            holder.setTextColor(R.id.tv_state, g.getResources().getColor(R.color.color_fc7878));
            holder.setTextColor(R.id.delete_score, g.getResources().getColor(R.color.color_fc7878));
            holder.a(R.id.circle, R.drawable.circle_red_fc7878);
        }
    }
}
