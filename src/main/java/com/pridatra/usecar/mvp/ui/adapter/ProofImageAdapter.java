/*
 * Shows each proof image path in a row, set through holder.c. Tapping an image opens
 * StationImgBrowsingActivity with every path under "imgPaths" and the tapped index under
 * "imgPaths_pos".
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jess.arms.h.d.a_2;
import com.jess.arms.h.d.c.c_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.ui.main.StationImgBrowsingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看凭证的适配器
 */
public class ProofImageAdapter extends a_2<String> {

    public ProofImageAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void a(c_2 holder, String path, final int position) {

        holder.c(R.id.proof_image, path);

        holder.getView(R.id.proof_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(g, StationImgBrowsingActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when g is not an Activity
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("imgPaths_pos", position);
                //h_3是继承的泛型数据源，直接作为全部图片路径传递
                intent.putStringArrayListExtra("imgPaths", (ArrayList<String>) h_3);
                g.startActivity(intent);
            }
        });
    }

}
