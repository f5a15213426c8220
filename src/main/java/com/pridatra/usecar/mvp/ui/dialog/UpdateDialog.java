/*
 * Offers an app update and drives its buttons through a status code that updateStatus both stores
 * and renders. bindVersion stores the download URL, version number and force flag, chooses the
 * starting status and fills the content area with one row per text line. As a download runs, the
 * caller moves the dialog through updateStatus and setProgress, and it must set apkFile before
 * status 2 so that the install buttons have a file. Button taps only call the UpdateListener; the
 * dialog itself never downloads or installs anything.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.model.entity.VersonInfoBean;

import java.io.File;

public class UpdateDialog extends BaseDialog {

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_download)
    TextView mTvDownload;
    /**
     * Single wide button shown instead of the cancel and download pair while a download runs or
     * when the update is forced.
     */
    @BindView(R.id.tv_download_fouce)
    TextView mTvDownloadFouce;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    /**
     * Divider between cancel and download; hidden whenever the wide button replaces them.
     */
    @BindView(R.id.view_div)
    View mViewDiv;
    /**
     * Set only by bindVersion; it decides the status-2 layout and whether setProgress writes
     * anything.
     */
    private boolean force;
    private int status;//0还没下载,1下载中,2下载完成,3强制更新
    private String downloadUrl = "";
    /**
     * Passed unchanged to onDownload together with downloadUrl.
     */
    private int appNum;
    /**
     * If this is null at status 2, the download button requests a new download instead of
     * installing, and the wide button does nothing.
     */
    private File apkFile;
    UpdateListener listener;

    public UpdateDialog(@NonNull Context context) {
        super(context);
        // The back key cannot close this dialog, so it closes only through dismiss calls.
        setCancelable(false);
    }


    public void setApkFile(File apkFile) {
        this.apkFile = apkFile;
    }

    /**
     * status
     * 0还没下载
     * 1下载中
     * 2下载完成
     * 3强制更新
     */
    public void updateStatus(int status) {
        // The code is stored before any view changes, so later clicks read the same state; codes
        // outside 0 to 3 are stored but change no view.
        this.status = status;
        switch (status) {
            case 0: {//还没下载
                mTvCancel.setVisibility(View.VISIBLE);
                mTvDownload.setVisibility(View.VISIBLE);
                mTvDownloadFouce.setVisibility(View.GONE);

                break;
            }
            case 1: {//下载中
                // Both choices are hidden, so only the wide button is visible, and tapping it in
                // this state does nothing.
                mTvCancel.setVisibility(View.GONE);
                mTvDownload.setVisibility(View.GONE);
                mViewDiv.setVisibility(View.GONE);
                mTvDownloadFouce.setVisibility(View.VISIBLE);
                mTvDownloadFouce.setText("下载中,请稍后...");
                break;
            }
            case 2: {//下载完成
                // A forced update offers only installing; otherwise cancel stays available, and
                // the download button becomes the install prompt, which calls onInstall when
                // apkFile is set.
                if (force) {//强制更新时走这个分支
                    mTvCancel.setVisibility(View.GONE);
                    mTvDownload.setVisibility(View.GONE);
                    mViewDiv.setVisibility(View.GONE);
                    mTvDownloadFouce.setVisibility(View.VISIBLE);
                    mTvDownloadFouce.setText("点击安装");

                } else {//不是强制更新时走这个分支
                    mTvCancel.setVisibility(View.VISIBLE);
                    mTvDownload.setVisibility(View.VISIBLE);
                    mViewDiv.setVisibility(View.VISIBLE);
                    mTvDownloadFouce.setVisibility(View.GONE);
                    mTvDownload.setText("点击安装");
                }
                break;
            }
            case 3: {//3强制更新是走这个分支
                mTvCancel.setVisibility(View.GONE);
                mTvDownload.setVisibility(View.GONE);
                mViewDiv.setVisibility(View.GONE);
                mTvDownloadFouce.setVisibility(View.VISIBLE);
                mTvDownloadFouce.setText("立刻更新");
                break;
            }

        }


    }

    @OnClick({R.id.tv_cancel, R.id.tv_download, R.id.tv_download_fouce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel: {//取消更新
                if (listener != null) {
                    // close runs before dismiss, while the dialog is still showing.
                    listener.close();
                }
                dismiss();
                break;
            }
            case R.id.tv_download: {//点击更新按钮，下载完成就进入安装，其他情况进入下载
                // Returns with no action if the bound view has already been cleared.
                if (mTvDownload == null) {
                    return;
                }
                if (listener != null) {
                    if (status == 2 && apkFile != null) {//下载完成就进入安装
                        listener.onInstall(apkFile);

                    } else {
                        // A non-forced download dismisses immediately, and setProgress writes
                        // nothing when force is false, so this path shows no progress in the
                        // dialog.
                        listener.onDownload(downloadUrl, appNum);
                        dismiss();
                    }
                }

                break;
            }
            case R.id.tv_download_fouce: {//强制更新的按钮
                // Without a listener the wide button does nothing in any status.
                if (listener == null) {
                    return;
                }
                switch (status) {
                    // A tap while downloading starts nothing, so a second download is not
                    // requested.
                    case 1: {//下载中
                        break;
                    }
                    case 2: {//下载完
                        if (listener != null) {
                            if (apkFile != null) {
                                listener.onInstall(apkFile);
                            }
                        }
                        break;
                    }
                    // Forced and not-yet-downloaded both request a download but keep the dialog
                    // open, unlike the download button; the caller can then switch to status 1 and
                    // feed setProgress.
                    case 3:
                    case 0: {//还没有下载
                        if (listener != null) {
                            listener.onDownload(downloadUrl, appNum);
                        }

                        break;
                    }
                }

                break;
            }

        }
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    /**
     * 更新强制更新进度
     */
    public void setProgress(int progress) {
        // Only forced updates show progress; for example, 42 shows the downloading label with 42%
        // in brackets. The value is shown as given, with no clamping.
        if (force) {

            mTvDownloadFouce.setText("下载中,请稍后(" + progress + "%)");
        }
    }

    /**
     * 绑定版本信息
     */
    public void bindVersion(VersonInfoBean.BodyBean bodyBean) {
        // getImgText must not be null, or the loop below throws; an empty list leaves the content
        // area empty.
        appNum = bodyBean.getAppNum();
        downloadUrl = bodyBean.getUrl();
        force = bodyBean.isForce();
        if (force) {
            // Choosing the status here discards any earlier state, so a forced version always
            // reopens at status 3 with the wide button.
            updateStatus(3);

        } else {
            updateStatus(0);
        }
        // Clearing first lets bindVersion run again without duplicating rows.
        mLlContent.removeAllViews();//先清空数据
        for (String value : bodyBean.getImgText()) {
            // With a null parent, the row root's layout attributes are ignored, and addView gives
            // the row LinearLayout's default params.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_verson, null, false);
            TextView textView = view.findViewById(R.id.text);
            textView.setText(value);
            mLlContent.addView(view);
        }

    }

    @Override
    protected int getWidthPercent() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    protected boolean isTouchOutsideCancelable() {
        return false;
    }


    public interface UpdateListener {
        void close();

        void onDownload(String downloadUrl, int appNum);

        void onInstall(File file);
    }
}
