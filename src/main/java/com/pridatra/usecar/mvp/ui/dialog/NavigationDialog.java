/*
 * Offers navigation to a stored destination through two map apps. The constructor reads the
 * destination's latitude, longitude and name from shared preferences once. Each map button press
 * reads the current start latitude and longitude from the same store, opens the chosen app's
 * navigation, and closes the dialog. Cancel closes the dialog at once, and missing start
 * coordinates only show a toast.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.constants.PrefKeys;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.NavigationUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;

public class NavigationDialog extends BaseDialog {

    /**
     * The destination is fixed at construction, and map clicks reuse it without reading the store
     * again.
     */
    private final LatLng endLatLng;
    private final String endName;

    NavigationListener listener;

    /**
     * Both stored coordinate strings are parsed as doubles here, so they must be present and
     * numeric when the dialog is built.
     */
    public NavigationDialog(@NonNull Context context) {
        super(context);
        //终点位置
        endLatLng = new LatLng(
                Double.parseDouble(SharedPreferencesUtils.getInstance().getStringValue(PrefKeys.endLocationLat)),
                Double.parseDouble(SharedPreferencesUtils.getInstance().getStringValue(PrefKeys.endLocationLng)));
        // The destination name is read once and passed to both map apps as the target label.
        endName= SharedPreferencesUtils.getInstance().getStringValue(PrefKeys.endLocationName);

        LogUtils.log("zmin.............", ".mEndLocation_lat..." + endLatLng.latitude);
        LogUtils.log("zmin.............", ".mEndLocation_lng..." + endLatLng.longitude);

    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    public void setListener(NavigationListener listener) {
        this.listener = listener;
    }


    @Override
    protected int getDialogWidth() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_navigation;
    }


    @OnClick({R.id.tv_baidu, R.id.tv_gaode, R.id.tv_cancle})
    public void onViewClicked(View view) {
        //获取起点经纬度
        String myLatitude = SharedPreferencesUtils.getInstance().getStringValue("my_latitude");
        String myLongitude = SharedPreferencesUtils.getInstance().getStringValue("my_longitude");
        // The start coordinates are read on every click. The two map buttons go
        // through this check. Without both values only the toast shows and the dialog stays open.
        if (view.getId() == R.id.tv_cancle) {
            dismiss();
            return;
        }
        // Both start strings must be non-empty for either map button to act.
        if (!TextUtils.isEmpty(myLatitude)&&!TextUtils.isEmpty(myLongitude)){
            switch (view.getId()) {
                case R.id.tv_baidu://百度地图
                    // The Baidu route gets an explicit start point parsed from the stored strings,
                    // with a fixed label for the start, plus the destination.
                    NavigationUtils.openBaiduNavigation(getContext(),"我的位置",endName,
                            new LatLng(Double.parseDouble(myLatitude), Double.parseDouble(myLongitude)), endLatLng);
                    dismiss();
                    break;
                case R.id.tv_gaode://高德地图
                    // The Gaode route passes only the destination, first converted by
                    // NavigationUtils.convertToGaode. The start coordinates are checked but not
                    // passed on this path.
                    NavigationUtils.openGaodeNavigation(getContext(),endName,NavigationUtils.convertToGaode(endLatLng));
                    dismiss();
                    break;
                case R.id.tv_cancle://取消
                    dismiss();
                    break;
            }
        }else {
            ToastUtils.show("获取起点经纬度失败，请重试");
        }

    }

    public interface NavigationListener {

    }
}
