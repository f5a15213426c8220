/*
 * Shows the report photos stored under keys 3 to 7 of a caller's map as thumbnail slots, plus a
 * trailing add slot while fewer than maxCount images exist. The map is copied into the adapter's
 * own images list at construction and again by refreshFromMap, which is the only method here that
 * notifies. Taps on any slot, and on a thumbnail's delete icon, go to the CarReportPhotoListener
 * with the row position and the image's remote path.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.model.entity.ImageQiniuBeen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD   = 1;

    /**
     * Fixed at construction. A value of 0 yields no rows, and a value below the image count shows
     * only the first maxCount images.
     */
    private final        int    maxCount;//最多图片数量
    /**
     * Owned by the adapter and rebuilt from the map, so edits to the map appear only after
     * refreshFromMap.
     */
    private List<ImageQiniuBeen> images   = new ArrayList<>();
    private Context context;

    /**
     * Only entries with keys 3 through 7 are shown, in ascending key order.
     */
    public CarReportAdapter(Context context, HashMap<Integer, ImageQiniuBeen> remotesMap, int maxCount) {
        this.maxCount = maxCount;
        this.context = context;
        images.clear();
        // Example: a map with keys 3, 5 and 9 yields two images, key 3's then key 5's. Key 9 is
        // ignored and the gap at key 4 closes, so a list index is not the map key minus 3.
        for (int i = 3; i < 8; i++) {
            ImageQiniuBeen bean = remotesMap.get(i);
            if (bean != null) {
                images.add(bean);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_ADD) {
            return new ImgAddViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_report_add, parent, false));
        } else {
            return new ImgViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_report_add, parent, false));
        }
    }

    public List<ImageQiniuBeen> getImages() {
        return images;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPhotoClick(position);
            }
        });
        if (holder instanceof ImgViewHolder) {
            // position indexes the compacted list, not the map key, so listener calls report list
            // positions.
            ImageQiniuBeen bean = images.get(position);
            String localPath = bean.getLocalPath();
            ImgViewHolder viewHolder = (ImgViewHolder) holder;
            Glide.with(context).load(localPath).into(viewHolder.mIvPhoto);
            viewHolder.mIvDelete.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPhotoDelete(position, bean.getQiNiuPath());
                }
            });
        } else {
            ImgAddViewHolder viewHolder = (ImgAddViewHolder) holder;
            // The add slot loads no picture and hides its delete icon while keeping that icon's
            // space.
            viewHolder.mIvDelete.setVisibility(View.INVISIBLE);
        }
    }

    public void setListener(CarReportPhotoListener listener) {
        this.listener = listener;
    }

    private CarReportPhotoListener listener;

    public interface CarReportPhotoListener {
        void onPhotoClick(int position);

        void onPhotoDelete(int position, String remoteUrl);
    }

    /**
     * Refills the list with the same key 3 to 7 rule as the constructor, then rebinds every row.
     * The whole current map must be passed, because the old contents are cleared first.
     */
    public void refreshFromMap(HashMap<Integer, ImageQiniuBeen> remotesMap) {
        images.clear();
        for (int i = 3; i < 8; i++) {
            ImageQiniuBeen bean=remotesMap.get(i);
            if (bean!=null){
                images.add(bean);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 5: three images give 4 rows, with the add slot at position 3. Five
        // images give 6, capped to 5, with no add slot.
        int count = images.size() + 1;
        return count > maxCount ? maxCount : count;
    }

    @Override
    public int getItemViewType(int position) {
        int size = images.size();
        if (size < maxCount) {
            if (position == size) {
                return TYPE_ADD;
            }
        }
        return TYPE_IMAGE;
    }

    class ImgViewHolder extends ItemViewHolder {

        @BindView(R.id.iv_photo)
        ImageView mIvPhoto;
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;

        ImgViewHolder(Context context, View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ImgAddViewHolder extends ItemViewHolder {

        @BindView(R.id.iv_photo)
        ImageView mIvPhoto;
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;

        ImgAddViewHolder(Context context, View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
