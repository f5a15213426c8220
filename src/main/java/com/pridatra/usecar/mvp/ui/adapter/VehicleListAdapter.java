/*
 * Shows a station's vehicles in a RecyclerView with an optional advertisement row and keeps one
 * vehicle selected. The mode chosen in the constructor puts the advertisement first (mode 1, with
 * headerOffset 1) or after the last vehicle, and every vehicle lookup subtracts headerOffset from
 * the adapter position. When not disabled, the first bind of a vehicle row after construction or
 * updateVehicles selects the first vehicle, and a tap moves the selection with payload-based
 * partial refreshes. Each selection writes the vehicle's details to SharedPreferences and then
 * notifies the optional listener.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.ImageManager.ImageLoader2;
import com.pridatra.usecar.app.ServerConfig;
import com.pridatra.usecar.app.click.DebouncedClickListener;
import com.pridatra.usecar.app.utils.BatteryUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.mvp.model.entity.AdvertisingListBean;
import com.pridatra.usecar.mvp.model.entity.VehicleListBean;
import com.pridatra.usecar.mvp.ui.sidebar.WebsActivity;

import java.util.List;

public class VehicleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<VehicleListBean> vehicles;
    /**
     * Adapter position, not list index, of the selected vehicle; the index into vehicles is
     * selectedPosition - headerOffset.
     */
    private int selectedPosition = 0;
    private Context context;
    OnVehicleSelectListener listener;
    AdvertisingListBean advertisement;
    /**
     * When true, rows get the grey background, no vehicle is auto-selected, no selection mark
     * shows and taps change nothing.
     */
    private boolean disabled;
    //重要布局逻辑
    private int headerOffset = 0; // 车辆位置偏移量，广告在首位时为 1
    /**
     * Modes 0, 2 and 3 leave headerOffset at 0 and place the advertisement after the vehicles;
     * only mode 1 places it first.
     */
    private int mode = 0;
    /**
     * Set again by updateVehicles and cleared by the first vehicle bind that performs the
     * automatic selection, so it happens once per data set.
     */
    boolean pendingAutoSelect = true;

    public void setListener(OnVehicleSelectListener listener) {
        this.listener = listener;
    }

    public VehicleListAdapter(Context context, boolean disabled, List<VehicleListBean> vehicles, AdvertisingListBean advertisement, int mode) {
        this.context = context;
        this.vehicles = vehicles;
        this.advertisement = advertisement;
        this.disabled = disabled;
        this.mode = mode;
        applyModeOffsets();
    }

    /**
     * For mode 1 the first vehicle sits at adapter position 1, so selectedPosition starts there;
     * the other handled modes start at 0. A mode outside 0 to 3 leaves both fields at their
     * current values.
     */
    public void applyModeOffsets() {
        switch (mode) {
            case 1:
                headerOffset = 1; // 广告在首位
                selectedPosition = 1; // 默认选中第一辆车（偏移后位置）
                break;
            case 0:
            case 2:
                headerOffset = 0;
                selectedPosition = 0; // 默认选中第一辆车
                break;
            case 3:
                headerOffset = 0;
                selectedPosition = 0;
                break;
        }
    }

    public interface OnVehicleSelectListener {
        void onVehicleSelected(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is a vehicle row and type 1 the advertisement row, matching getItemViewType.
        if (viewType == 0) {
            return new VehicleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_station_detail, parent, false));
        } else if (viewType == 1) {
            return new AdvertisementViewHolder(LayoutInflater.from(context).inflate(R.layout.item_advertisement, parent, false));
        }
        return null;
    }

    public void updateVehicles(List<VehicleListBean> vehicles) {
        this.vehicles = vehicles;
        // Points back at the first vehicle's adapter position; the rows display the new list's own
        // selected flags.
        this.selectedPosition = headerOffset; // 重置为第一项
        pendingAutoSelect = true;
        // A full refresh is needed because both the row count and the selection may change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: three vehicles with an advertisement give four rows; in mode 1 position 0 is
        // the ad and positions 1 to 3 are vehicles, otherwise positions 0 to 2 are vehicles and
        // position 3 is the ad.
        if (advertisement != null) {
            // mode 为 1 时广告在首位，否则在末尾
            if ((mode == 1 && position == 0) || (mode != 1 && position == vehicles.size())) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdvertisementViewHolder) {
            // An empty image address leaves the advertisement image as it is; the click still
            // opens the advertisement page with its share fields.
            if (!TextUtils.isEmpty(advertisement.getAdvertisementImg())) {
                String imgURL = advertisement.getAdvertisementImg();
                Glide.with(this.context).load(imgURL).into(((AdvertisementViewHolder) holder).advertisementImage);
            }
            ((AdvertisementViewHolder) holder).advertisementLayout.setOnClickListener(v -> {
                WebsActivity.startWithShare(context, advertisement.getAdvertisementUrl(), "详情", advertisement.getShareTitle(), advertisement.getShareContent(), advertisement.getShareImg());
            });
        } else if (holder instanceof VehicleViewHolder) {
            if (disabled) {
                ((VehicleViewHolder) holder).itemLayout.setBackgroundResource(R.drawable.item_station_gay_bg);
            }

            // disabled 为 false 且尚未自动选中时，默认选中第一项
            if (!disabled && pendingAutoSelect) {
                // Cleared before the other steps so any later bind skips this block. Selecting
                // index 0 here also stores the first vehicle in SharedPreferences and calls the
                // listener with 0, even while binding a different row.
                pendingAutoSelect = false;
                vehicles.get(0).setSelected(true);
                selectedPosition = headerOffset;
                notifySelected(0); // 更新 SP + 状态
            }

            // Converts the adapter position to a list index; in mode 1 position 1 reads
            // vehicles.get(0).
            VehicleListBean vehicle = vehicles.get(position - headerOffset);

            ((VehicleViewHolder) holder).licenseText.setText(vehicle.getLicense());
            ((VehicleViewHolder) holder).rangeText.setText(String.format("%sKm", vehicle.getRange()));
            // A positive activity price shows the discounted layout with the original price struck
            // through; otherwise only the normal price layout shows.
            if (vehicle.getActivityUnitPrice() > 0) {
                ((VehicleViewHolder) holder).activityPriceLayout.setVisibility(View.VISIBLE);
                ((VehicleViewHolder) holder).normalPriceLayout.setVisibility(View.INVISIBLE);
                ((VehicleViewHolder) holder).oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                ((VehicleViewHolder) holder).oldPriceText.getPaint().setAntiAlias(true);
                ((VehicleViewHolder) holder).oldPriceText.setText("原价 " + vehicle.getOriginalUnitPrice() + vehicle.getOriginalPriceUnitCN());
                ((VehicleViewHolder) holder).activityPriceText.setText(String.valueOf(vehicle.getActivityUnitPrice()));
                ((VehicleViewHolder) holder).activityUnitText.setText(String.valueOf(vehicle.getActivityPriceUnitCN()));
            } else {
                ((VehicleViewHolder) holder).normalPriceLayout.setVisibility(View.VISIBLE);
                ((VehicleViewHolder) holder).activityPriceLayout.setVisibility(View.INVISIBLE);
                ((VehicleViewHolder) holder).priceText.setText(vehicle.getOriginalUnitPrice() + vehicle.getOriginalPriceUnitCN());
            }
            ((VehicleViewHolder) holder).carTypeText.setText(vehicle.getVehicleType());

            //这里判断车辆的红包
            if (vehicle.getIsRedVehicle() == 1) {
                // Copied into a local so the click handler builds its page address from the
                // vehicle bound at this moment.
                int vehicleId = vehicle.getVehicleId();
                ((VehicleViewHolder) holder).redPacketImage.setVisibility(View.VISIBLE);
                ((VehicleViewHolder) holder).redPacketImage.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    protected void onValidClick(View v) {
                        Intent intent = new Intent(context, WebsActivity.class);
                        Bundle data = new Bundle();
                        // The page address is the activity base URL plus the red-packet detail
                        // path with vehicleId and type=vehicle query values, passed to
                        // WebsActivity under the "help_url" key.
                        String helpUrl = ServerConfig.getActivityBaseUrl() + "redPacket/carDetail.html?vehicleId=" + String.valueOf(vehicleId) + "&type=vehicle";
                        data.putString("help_url", helpUrl);
                        intent.putExtras(data);
                        context.startActivity(intent);
                    }
                });
            } else {
                ((VehicleViewHolder) holder).redPacketImage.setVisibility(View.INVISIBLE);
            }

            if (vehicle.getVehicleSeats() > 0) {
                ((VehicleViewHolder) holder).seatsText.setVisibility(View.VISIBLE);
                ((VehicleViewHolder) holder).seatsText.setText(String.format("%s座", vehicle.getVehicleSeats()));
            } else {
                ((VehicleViewHolder) holder).seatsText.setVisibility(View.INVISIBLE);
            }
            ImageLoader2.loadChooseImage(((VehicleViewHolder) holder).carTypeImage, vehicle.getImgURL());
            // getSoc is treated as a fraction, so 0.756 becomes 75 after truncation to int, shown
            // as "75%" and passed on for the battery icon.
            int soc = (int) (vehicle.getSoc() * 100.0);
            ((VehicleViewHolder) holder).socText.setText(soc + "%");
            BatteryUtils.setBatteryIcon(((VehicleViewHolder) holder).batteryImage, soc);
            if (!disabled && vehicle.isSelected()) {
                ((VehicleViewHolder) holder).selectedImage.setVisibility(View.VISIBLE);
            } else {
                ((VehicleViewHolder) holder).selectedImage.setVisibility(View.INVISIBLE);
            }
            ((VehicleViewHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the already selected row, or any tap when disabled, does nothing.
                    if (!disabled && position != selectedPosition) {
                        vehicles.get(position - headerOffset).setSelected(true);
                        // 撤销旧选中项
                        if (selectedPosition != -1) {
                            vehicles.get(selectedPosition - headerOffset).setSelected(false);
                        }

                        // 直接更新可见 ViewHolder 的 UI 状态
                        ((VehicleViewHolder) holder).selectedImage.setVisibility(View.VISIBLE);
                        // 局部更新 item 选中状态
                        notifyItemChanged(selectedPosition, "0");  // 取消旧选中项
                        // The "0" and "1" payloads reach the three-argument onBindViewHolder,
                        // which, when payloads arrive, only toggles the check image instead of
                        // rebinding the row.
                        notifyItemChanged(position, "1");          // 设置新选中项

                        // 更新 selectedPosition
                        selectedPosition = position;

                        // 通知外部监听器
                        notifySelected(position-headerOffset);
                    }
                }
            });
        }
    }

    /**
     * Takes a list index, not an adapter position. The stored soc uses the same percentage
     * conversion as the row, and the remaining values are stored as strings under fixed keys
     * before the listener is called.
     */
    private void notifySelected(int real_position) {
        VehicleListBean vehicle = vehicles.get(real_position);
        int soc = (int) (vehicle.getSoc() * 100.0);
        SharedPreferencesUtils.getInstance().putString("car_liscense", vehicle.getLicense());
        SharedPreferencesUtils.getInstance().putString("car_range", String.valueOf(vehicle.getRange()));
        SharedPreferencesUtils.getInstance().putString("car_id", String.valueOf(vehicle.getVehicleId()));
        SharedPreferencesUtils.getInstance().putInt("car_soc", soc);
        SharedPreferencesUtils.getInstance().putString("car_type", String.valueOf(vehicle.getVehicleTypeId()));
        SharedPreferencesUtils.getInstance().putString("car_isredvehicle",String.valueOf(vehicle.getIsRedVehicle()));
        if (listener != null) {
            listener.onVehicleSelected(real_position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        if (payloads.isEmpty()) {
            // 无Payload，执行完整绑定
            onBindViewHolder(holder, position);
        } else {
            // 局部刷新选中状态
            String payload = (String) payloads.get(0);
            if ("0".equals(payload)) {
                // 撤销选中
                ((VehicleViewHolder) holder).selectedImage.setVisibility(View.INVISIBLE);
            } else if ("1".equals(payload)) {
                // 设置选中
                ((VehicleViewHolder) holder).selectedImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The advertisement adds one row at either end, depending on mode.
        return advertisement != null ? vehicles.size() + 1 : vehicles.size();
    }

    /**
     * Looks up the vehicle row's child views once at creation so binding only assigns values.
     */
    static class VehicleViewHolder extends RecyclerView.ViewHolder {
        ImageView carTypeImage, batteryImage, selectedImage, redPacketImage;
        TextView licenseText, rangeText, socText, priceText, seatsText, carTypeText, oldPriceText, activityUnitText, activityPriceText;
        RelativeLayout itemLayout;
        LinearLayout batteryLayout, normalPriceLayout, activityPriceLayout;

        public VehicleViewHolder(View itemView) {
            super(itemView);
            carTypeImage = itemView.findViewById(R.id.iv_carType);
            licenseText = itemView.findViewById(R.id.tv_text);
            batteryImage = itemView.findViewById(R.id.iv_battery);
            rangeText = itemView.findViewById(R.id.iv_mileage);
            batteryLayout = itemView.findViewById(R.id.ll_battery);
            selectedImage = itemView.findViewById(R.id.iv_selcet_car);
            itemLayout = itemView.findViewById(R.id.rl_item);
            priceText = itemView.findViewById(R.id.tv_price);
            socText = itemView.findViewById(R.id.iv_percent);
            seatsText = itemView.findViewById(R.id.tv_seats);
            carTypeText = itemView.findViewById(R.id.tv_car_type);
            activityPriceText = itemView.findViewById(R.id.tv_price_activity);
            activityUnitText = itemView.findViewById(R.id.tv_price_activity_unit);
            oldPriceText = itemView.findViewById(R.id.tv_price_old);
            normalPriceLayout = itemView.findViewById(R.id.linearLayout);
            activityPriceLayout = itemView.findViewById(R.id.linearLayout_activity);
            redPacketImage = itemView.findViewById(R.id.iv_redbag);

        }
    }

    /**
     * Holds the advertisement image and its clickable container.
     */
    static class AdvertisementViewHolder extends RecyclerView.ViewHolder {
        ImageView advertisementImage;
        RelativeLayout advertisementLayout;

        public AdvertisementViewHolder(View itemView) {
            super(itemView);
            advertisementImage = itemView.findViewById(R.id.iv_adver);
            advertisementLayout = itemView.findViewById(R.id.rl_item_adver);
        }
    }
}
