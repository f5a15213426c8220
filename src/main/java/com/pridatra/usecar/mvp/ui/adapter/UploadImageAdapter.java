/*
 * Shows the image slots of an upload form: an empty path is drawn as the add button, any other
 * path as a thumbnail with a delete control. Adding and deleting are left to an optional
 * OnImageChangeListener. Tapping a thumbnail opens StationImgBrowsingActivity with the filled
 * paths and the tapped index.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.h.d.a_2;
import com.jess.arms.h.d.c.c_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.mvp.ui.main.StationImgBrowsingActivity;

import java.util.ArrayList;
import java.util.List;

public class UploadImageAdapter extends a_2<String> {

    /**
     * Null until setOnImageChangeListener is called; add and delete taps are ignored while it is
     * null.
     */
    private OnImageChangeListener listener;

    public UploadImageAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void a(c_2 holder, String path, final int position) {

        // Exactly one of image_add and image_layout is visible; TextUtils.isEmpty treats null as
        // empty.
        if (TextUtils.isEmpty(path)) {
            holder.getView(R.id.image_add).setVisibility(View.VISIBLE);
            holder.getView(R.id.image_layout).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.image_add).setVisibility(View.GONE);
            holder.getView(R.id.image_layout).setVisibility(View.VISIBLE);
            holder.c(R.id.image_content, path);
        }

        holder.getView(R.id.image_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddImageClick();
                }
            }
        });
        // Passes the bound position on; the adapter removes nothing from h_3 itself.
        holder.getView(R.id.image_delet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteImage(position);
                }
            }
        });
        holder.getView(R.id.image_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<String> paths = new ArrayList<>();

                // 五张图都已选时全部浏览，否则去掉末尾的添加占位项
                if (h_3.size() == 5 && !TextUtils.isEmpty(h_3.get(4))) {
                    paths.addAll(h_3);
                } else {
                    for (int i = 0; i < h_3.size() - 1; i++) {
                        paths.add(h_3.get(i));
                    }
                }

                AnalyticsUtils.getInstance().trackImageBrowse();
                Intent intent = new Intent(g, StationImgBrowsingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("imgPaths_pos", position);
                // paths is created as an ArrayList, so this cast always succeeds.
                intent.putStringArrayListExtra("imgPaths", (ArrayList<String>) paths);
                g.startActivity(intent);

            }
        });
    }

    public void setOnImageChangeListener(OnImageChangeListener listener) {
        this.listener = listener;
    }

    public interface OnImageChangeListener {

        /**
         * 添加图片
         */
        void onAddImageClick();

        /**
         * 删除图片
         */
        void onDeleteImage(int position);
    }
}
