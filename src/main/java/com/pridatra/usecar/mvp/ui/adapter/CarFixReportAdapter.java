/*
 * Shows up to four photo slots for a car damage report. Each ImageQiniuBeen gets a thumbnail
 * loaded with Glide from its local path, followed by an add slot while fewer than four images
 * exist. Taps on any slot, and on a thumbnail's delete icon, go to the CarFixPhotoListener with
 * the row position. The adapter never changes the list itself, so additions and removals must
 * happen in the caller's list, followed by a notify call. joinQiNiuPaths turns the list into one
 * upload string.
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

import java.util.List;

/***
 * 车损页面上送
 */

public class CarFixReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD   = 1;

    /**
     * Caps the row count; the add slot disappears once the images reach this number.
     */
    private int    maxCount = 4;//最多图片数量
    private Context context;
    private List<ImageQiniuBeen> images;

    public CarFixReportAdapter(Context context, List<ImageQiniuBeen> images) {
        this.context = context;
        // The list is stored by reference, not copied, so changes the caller makes to it appear
        // after a notify call.
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_ADD) {
            return new ImgAddViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_report_add, parent, false));
        } else {
            // Image and add slots inflate the same layout and differ only in binding, where the
            // add slot hides its delete icon.
            return new ImgViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_report_add, parent, false));
        }
    }

    public List<ImageQiniuBeen> getImages() {
        return images;
    }

    /**
     * 拼接上送内容
     */
    public String joinQiNiuPaths() {
        // Example: remote paths a, b and c give "a,b,c"; an empty list gives an empty string. A
        // null path is appended as the text "null".
        StringBuilder builder = new StringBuilder();
        for (ImageQiniuBeen entry : images) {
            String path = entry.getQiNiuPath();
            if (builder.length() == 0) {
                //第一位无","
                builder.append(path);
            } else {
                builder.append(",");
                builder.append(path);
            }

        }
        return builder.toString();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Set on every slot, image or add, so onPhotoClick also fires for the add slot, whose
        // position equals images.size().
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPhotoClick(position);
            }
        });
        if (holder instanceof ImgViewHolder) {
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
            // INVISIBLE keeps the icon's space, so the add slot lays out like an image slot. Its
            // photo view gets no Glide load.
            viewHolder.mIvDelete.setVisibility(View.INVISIBLE);
        }
    }

    public void setListener(CarFixPhotoListener listener) {
        this.listener = listener;
    }

    private CarFixPhotoListener listener;

    public interface CarFixPhotoListener {
        void onPhotoClick(int position);

        void onPhotoDelete(int position, String remoteUrl);
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 4: two images give 3 rows, with the add slot at position 2. Four
        // images give 5, capped to 4, so there is no add slot. Six images also give 4, and only
        // the first four are shown.
        int count = images.size() + 1;
        return count > maxCount ? maxCount : count;
    }

    @Override
    public int getItemViewType(int position) {
        int size = images.size();
        // The add slot is only the row right after the last image, and only while there is room;
        // every other position is an image.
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
