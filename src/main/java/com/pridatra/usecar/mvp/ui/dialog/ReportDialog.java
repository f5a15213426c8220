/*
 * Sets up a bottom sheet from dialog_report: getDialogType returns TYPE_BOTTOM, which BaseDialog
 * turns into bottom gravity. ButterKnife binds the banner view and the click handler during
 * super(context), and the constructor then loads the ad. Every bound click, iv_close included,
 * ends in dismiss; fix and report call the listener first.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.ad.NativeBannerAdView;

/**
 * The home screen's report sheet: report a fault or ask about parking (recommend a station), with
 * a banner ad below. Each choice closes the sheet and goes to the ReportListener.
 */
public class ReportDialog extends BaseDialog {
    @BindView(R.id.banner_ad_view)
    NativeBannerAdView bannerAdView;

    private ReportListener listener;

    public ReportDialog(@NonNull Context context) {
        super(context);
        // The ad load needs an Activity; with any other context the banner stays unloaded.
        if (context instanceof Activity) {
            bannerAdView.loadAd((Activity) context, 320, 70);
        }
    }

    public void setListener(ReportListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.fl_main_fix, R.id.fl_main_report, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_main_fix:
                if (listener != null) {
                    listener.onRepair();
                }
                break;
            case R.id.fl_main_report:
                if (listener != null) {
                    listener.onParkingConsult();
                }
                break;
            default:
                break;
        }
        dismiss();
    }

    @Override
    protected int getDialogType() {
        return TYPE_BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_report;
    }

    public interface ReportListener {
        void onRepair();

        void onParkingConsult();
    }
}
