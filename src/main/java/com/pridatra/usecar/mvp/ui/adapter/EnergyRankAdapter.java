/*
 * Fills one row of an energy ranking list from an EnergyRankingBean. The override a uses position
 * to choose between a medal image and the rank number, and to decide whether the divider shows. It
 * then loads the avatar with Glide and shows the nickname or a masked phone, the bamboo count and
 * the total energy.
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
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.mvp.model.entity.RankResponse;

import java.util.List;

/**
 * 盼友能量值适配器
 */
public class EnergyRankAdapter extends a_2<RankResponse.BodyBean.EnergyRankingBean> {

    public EnergyRankAdapter(Context context, int layoutId, List<RankResponse.BodyBean.EnergyRankingBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void a(c_2 holder, RankResponse.BodyBean.EnergyRankingBean bean, int position) {

        // Positions 1, 2 and 3 get the rank_1, rank_2 and rank_3 drawables with the number hidden.
        // Any other position, 0 included, shows the number instead. Every branch sets both
        // visibilities, so a holder bound before keeps nothing from its last row.
        switch (position) {
            case 1:
                holder.setImageResource(R.id.rank_img, R.drawable.rank_1);
                holder.getView(R.id.number).setVisibility(View.GONE);
                holder.getView(R.id.rank_img).setVisibility(View.VISIBLE);
                break;

            case 2:
                holder.setImageResource(R.id.rank_img, R.drawable.rank_2);
                holder.getView(R.id.number).setVisibility(View.GONE);
                holder.getView(R.id.rank_img).setVisibility(View.VISIBLE);
                break;

            case 3:
                holder.setImageResource(R.id.rank_img, R.drawable.rank_3);
                holder.getView(R.id.number).setVisibility(View.GONE);
                holder.getView(R.id.rank_img).setVisibility(View.VISIBLE);
                break;

            default:
                holder.getView(R.id.rank_img).setVisibility(View.GONE);
                holder.getView(R.id.number).setVisibility(View.VISIBLE);
                break;
        }

        // The divider is hidden only when position equals h_3.size(); every other position shows
        // it.
        if (position == h_3.size()) {
            holder.getView(R.id.line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.line).setVisibility(View.VISIBLE);
        }

        // Concatenating with an empty string turns the rank into text whatever its type.
        holder.setText(R.id.number, "" + bean.getRank());

        // Both branches apply the same transform and cross-fade and differ only in source: the
        // portrait URL, or the headportrait drawable when the URL is null or empty.
        if (!TextUtils.isEmpty(bean.getPortrait())) {
            Glide.with(g)
                    .load(bean.getPortrait())
                    .bitmapTransform(new com.jess.arms.h.e.e.a_2(g))
                    .crossFade()
                    .into((ImageView) holder.getView(R.id.head));
        } else {
            Glide.with(g)
                    .load(R.drawable.headportrait)
                    .bitmapTransform(new com.jess.arms.h.e.e.a_2(g))
                    .crossFade()
                    .into((ImageView) holder.getView(R.id.head));
        }

        // TextUtils.isEmpty treats null and "" alike, so a missing nickname also falls back to the
        // masked phone.
        if (!TextUtils.isEmpty(bean.getNickname())) {
            holder.setText(R.id.name, bean.getNickname());
        } else {
            holder.setText(R.id.name, CommonUtils.maskPhoneNumber(bean.getPhone()));
        }

        holder.setText(R.id.bom_number, bean.getBambooSum() + "根竹子");
        holder.setText(R.id.energy, "总能量值:  " + CommonUtils.roundTwoDecimals(bean.getEnergyCount()));
    }
}
