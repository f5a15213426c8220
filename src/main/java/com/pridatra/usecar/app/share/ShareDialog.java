/*
 * Shows a dialog with a 5-column grid of share targets and sends the chosen one to ShareHelper.
 * ShareDialogBuilder collects the link, title, description and image URL. create(activity) stores
 * the activity and builds the dialog with it. initViews fills the grid with five ShareItem
 * entries. A tap maps the item's label to a platform, logs an analytics click, calls ShareHelper
 * and then dismisses the dialog. Dispatch is on the label text, so an entry's label must match its
 * case string exactly or the tap only closes the dialog.
 */
package com.pridatra.usecar.app.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.mvp.ui.dialog.BaseDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享的对话框
 */

public class ShareDialog extends BaseDialog {

    /**
     * Defaults are empty strings; an empty imageUrl makes every share use the bundled
     * ic_share_logo as the image.
     */
    private String imageUrl = "";
    private String link = "";
    private String title = "";
    private String description = "";
    private Activity activity;
    private List<ShareItem> items;

    /**
     * Leaves the share fields at their empty-string defaults and activity null; the builder
     * constructor is the path that fills them.
     */
    public ShareDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_share;
    }

    @Override
    protected void initViews() {
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        // Five columns fit the five items added below on a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        items = new ArrayList<>();
        items.add(new ShareItem(R.drawable.wechat_coupon, "微信"));
        items.add(new ShareItem(R.drawable.wechat_friend, "朋友圈"));
        items.add(new ShareItem(R.drawable.weibo_coupon, "微博"));
        items.add(new ShareItem(R.drawable.qq_coupon, "QQ"));
        items.add(new ShareItem(R.drawable.qq_zone, "QQ空间"));
        ShareAdapter adapter = new ShareAdapter(items);
        recyclerView.setAdapter(adapter);
        // The position passed in is looked up in items, the same list the adapter shows, so the
        // label always belongs to the tapped cell.
        adapter.setItemClickListener(position -> shareToPlatform(position));
    }

    private void shareToPlatform(int position) {
        switch (items.get(position).getLabel()) {
            case "微信":
                AnalyticsUtils.getInstance().itemShareWxClick();
                // TextUtils.isEmpty treats null and "" alike, so a null image URL from the builder
                // also falls back to the logo.
                ShareHelper.getInstance().shareWebPage(activity, SHARE_MEDIA.WEIXIN, link, description, title, TextUtils.isEmpty(imageUrl) ? new UMImage(getContext(), R.drawable.ic_share_logo) : new UMImage(getContext(), imageUrl));
                break;
            case "朋友圈":
                AnalyticsUtils.getInstance().itemShareMmentsClick();
                ShareHelper.getInstance().shareWebPage(activity, SHARE_MEDIA.WEIXIN_CIRCLE, link, description, title, TextUtils.isEmpty(imageUrl) ? new UMImage(getContext(), R.drawable.ic_share_logo) : new UMImage(getContext(), imageUrl));
                break;
            case "微博":
                AnalyticsUtils.getInstance().itemShareWeiboClick();
                ShareHelper.getInstance().shareImage(activity, SHARE_MEDIA.SINA, title + "  " + link, TextUtils.isEmpty(imageUrl) ? new UMImage(getContext(), R.drawable.ic_share_logo) : new UMImage(getContext(), imageUrl));
                break;
            case "QQ":
                AnalyticsUtils.getInstance().itemShareQQClick();
                ShareHelper.getInstance().shareWebPage(activity, SHARE_MEDIA.QQ, link, description, title, TextUtils.isEmpty(imageUrl) ? new UMImage(getContext(), R.drawable.ic_share_logo) : new UMImage(getContext(), imageUrl));

                break;
            case "QQ空间":
                AnalyticsUtils.getInstance().itemShareZoneClick();
                ShareHelper.getInstance().shareWebPage(activity, SHARE_MEDIA.QZONE, link, description, title, TextUtils.isEmpty(imageUrl) ? new UMImage(getContext(), R.drawable.ic_share_logo) : new UMImage(getContext(), imageUrl));
                break;
            case "短信":
                AnalyticsUtils.getInstance().itemShareSmsClick();
                ShareHelper.getInstance().shareWebPage(activity, SHARE_MEDIA.SMS, link, description, title, TextUtils.isEmpty(imageUrl) ? new UMImage(getContext(), R.drawable.ic_share_logo) : new UMImage(getContext(), imageUrl));
                break;
            case "邮件":
                ShareHelper.getInstance().shareWebPage(activity, SHARE_MEDIA.EMAIL, link, description, title, TextUtils.isEmpty(imageUrl) ? new UMImage(getContext(), R.drawable.ic_share_logo) : new UMImage(getContext(), imageUrl));
                break;
            default:
                break;
        }
        // Runs after every branch, including default, so any tap closes the dialog whether or not
        // a share starts.
        this.dismiss();
    }


    @Override
    protected boolean isCancelable() {
        return true;
    }

    @Override
    protected int getDialogId() {
        return 101;
    }

    public static ShareDialogBuilder newBuilder() {
        return new ShareDialogBuilder();
    }

    /**
     * The builder copies its field defaults here, so unset values arrive as "" rather than null
     * unless a setter passed null.
     */
    public ShareDialog(@NonNull Context context,ShareDialogBuilder builder) {
        super(context);
        this.imageUrl = builder.imageUrl;
        this.link = builder.link;
        LogUtils.log("zminadfadf..........","....分享链接....."+link);
        this.title = builder.title;
        this.description = builder.description;
        this.activity = builder.activity;

    }


    public static final class ShareDialogBuilder {
        private String imageUrl = "";
        private String link = "";
        private String title = "";
        private String description = "";
        private Activity activity;

        public ShareDialogBuilder() {
        }

        public ShareDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareDialogBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ShareDialogBuilder setContent(String description) {
            this.description = description;
            return this;
        }

        public ShareDialogBuilder setUrl(String link) {
            this.link = link;
            return this;
        }

        /**
         * The same activity serves as the dialog's context and as the activity later handed to
         * ShareHelper for the share.
         */
        public ShareDialog create(Activity activity) {
            this.activity = activity;
            return new ShareDialog(activity, this);
        }
    }
}
