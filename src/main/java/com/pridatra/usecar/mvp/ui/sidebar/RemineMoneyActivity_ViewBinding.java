/*
 * Connects RemineMoneyActivity's fields to the views in its layout and sends clicks from sixteen
 * views to the activity's single onViewClicked handler. The constructor walks the layout once in a
 * fixed order: the title and input, the pay and detail controls, the pay-way list, then six fl_
 * cells, each preceded by its two price labels. After those come six tv_num labels, the promotion
 * icon, four more containers, and back last. Each clickable view is also kept in a private field
 * so unbind can detach its listener after nulling every activity field. unbind is single-use.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

/**
 * Implementing Unbinder gives the owner one call, unbind, to release everything the constructor
 * set up.
 */
public class RemineMoneyActivity_ViewBinding implements Unbinder {

    private RemineMoneyActivity target;

    /**
     * These sixteen private references exist only so unbind can remove the listeners. backView has
     * no matching field on the activity.
     */
    private View payView;
    private View remineDetailView;
    private View fl11View;
    private View fl12View;

    private View fl13View;
    private View fl21View;
    private View fl22View;
    private View fl23View;
    /**
     * Listener holders for the six tv_num labels, parallel to the fl fields above.
     */
    private View tvNum11View;

    private View tvNum12View;
    private View tvNum13View;
    private View tvNum21View;
    private View tvNum22View;
    private View tvNum23View;
    /**
     * Holds the listener view for iv_promotion; the activity's own reference to it is
     * mIvPromotion.
     */
    private View promotionIconView;
    private View backView;

    @UiThread
    public RemineMoneyActivity_ViewBinding(RemineMoneyActivity target) {
        // The decor view is the search root, so binding must follow setting the content view. Any
        // required id missing from that tree throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RemineMoneyActivity_ViewBinding(final RemineMoneyActivity target, View source) {
        // Saved first so unbind can both detect a repeated call and reach the activity's fields.
        this.target = target;
        // Reused for each clickable lookup. Each result is copied into its private field before
        // the variable is reassigned.
        View view;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        // Cast to EditText: if the tv_text view is of another class, binding fails with an
        // exception naming mEvText.
        target.mEvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mEvText'", EditText.class);
        // findRequiredView followed by castView lets one lookup both fill mTvPay and receive the
        // click hook.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onViewClicked'");
        target.mTvPay = Utils.castView(view, R.id.tv_pay, "field 'mTvPay'", TextView.class);
        payView = view;
        // Every listener in this class forwards to onViewClicked with the clicked view. That
        // handler has to branch on the view's id to tell pay, detail, the cells, the number
        // labels, promotion and back apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mTvProveShow is only displayed; unlike the pay and detail views around it, it gets no
        // listener.
        target.mTvProveShow = Utils.findRequiredViewAsType(source, R.id.tv_prove_show, "field 'mTvProveShow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.remine_detail, "field 'remineDetail' and method 'onViewClicked'");
        target.remineDetail = Utils.castView(view, R.id.remine_detail, "field 'remineDetail'", TextView.class);
        remineDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The pay-way list is only located here; this binding sets no adapter or layout manager on
        // it.
        target.payRecycleView = Utils.findRequiredViewAsType(source, R.id.pay_way_recyclerView, "field 'payRecycleView'", RecyclerView.class);
        target.mRlPromotion = Utils.findRequiredViewAsType(source, R.id.rl_promotion, "field 'mRlPromotion'", FrameLayout.class);
        // Price labels come in pairs with suffixes 1 and 2. Each pair is bound just before the fl_
        // cell with the same two digits, for example tv_price_111 and tv_price_112 before fl_11.
        target.mTvPrice111 = Utils.findRequiredViewAsType(source, R.id.tv_price_111, "field 'mTvPrice111'", TextView.class);
        target.mTvPrice112 = Utils.findRequiredViewAsType(source, R.id.tv_price_112, "field 'mTvPrice112'", TextView.class);
        // Each fl_ cell is both a FrameLayout field and a click source. A tap inside the frame
        // that no child consumes reaches onViewClicked with the frame itself as v, not a price
        // label.
        view = Utils.findRequiredView(source, R.id.fl_11, "field 'mFl11' and method 'onViewClicked'");
        target.mFl11 = Utils.castView(view, R.id.fl_11, "field 'mFl11'", FrameLayout.class);
        fl11View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPrice121 = Utils.findRequiredViewAsType(source, R.id.tv_price_121, "field 'mTvPrice121'", TextView.class);
        target.mTvPrice122 = Utils.findRequiredViewAsType(source, R.id.tv_price_122, "field 'mTvPrice122'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_12, "field 'mFl12' and method 'onViewClicked'");
        target.mFl12 = Utils.castView(view, R.id.fl_12, "field 'mFl12'", FrameLayout.class);
        fl12View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPrice131 = Utils.findRequiredViewAsType(source, R.id.tv_price_131, "field 'mTvPrice131'", TextView.class);
        target.mTvPrice132 = Utils.findRequiredViewAsType(source, R.id.tv_price_132, "field 'mTvPrice132'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_13, "field 'mFl13' and method 'onViewClicked'");
        target.mFl13 = Utils.castView(view, R.id.fl_13, "field 'mFl13'", FrameLayout.class);
        fl13View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The second group repeats the same pattern for the digits 21 to 23.
        target.mTvPrice211 = Utils.findRequiredViewAsType(source, R.id.tv_price_211, "field 'mTvPrice211'", TextView.class);
        target.mTvPrice212 = Utils.findRequiredViewAsType(source, R.id.tv_price_212, "field 'mTvPrice212'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_21, "field 'mFl21' and method 'onViewClicked'");
        target.mFl21 = Utils.castView(view, R.id.fl_21, "field 'mFl21'", FrameLayout.class);
        fl21View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPrice221 = Utils.findRequiredViewAsType(source, R.id.tv_price_221, "field 'mTvPrice221'", TextView.class);
        target.mTvPrice222 = Utils.findRequiredViewAsType(source, R.id.tv_price_222, "field 'mTvPrice222'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_22, "field 'mFl22' and method 'onViewClicked'");
        target.mFl22 = Utils.castView(view, R.id.fl_22, "field 'mFl22'", FrameLayout.class);
        fl22View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPrice231 = Utils.findRequiredViewAsType(source, R.id.tv_price_231, "field 'mTvPrice231'", TextView.class);
        target.mTvPrice232 = Utils.findRequiredViewAsType(source, R.id.tv_price_232, "field 'mTvPrice232'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_23, "field 'mFl23' and method 'onViewClicked'");
        target.mFl23 = Utils.castView(view, R.id.fl_23, "field 'mFl23'", FrameLayout.class);
        fl23View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The tv_num labels get their own listeners, so a tap on one is consumed by the label and
        // reaches onViewClicked with the label's id rather than a cell's.
        view = Utils.findRequiredView(source, R.id.tv_num_11, "field 'mTvNum11' and method 'onViewClicked'");
        target.mTvNum11 = Utils.castView(view, R.id.tv_num_11, "field 'mTvNum11'", TextView.class);
        tvNum11View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_num_12, "field 'mTvNum12' and method 'onViewClicked'");
        target.mTvNum12 = Utils.castView(view, R.id.tv_num_12, "field 'mTvNum12'", TextView.class);
        tvNum12View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_num_13, "field 'mTvNum13' and method 'onViewClicked'");
        target.mTvNum13 = Utils.castView(view, R.id.tv_num_13, "field 'mTvNum13'", TextView.class);
        tvNum13View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_num_21, "field 'mTvNum21' and method 'onViewClicked'");
        target.mTvNum21 = Utils.castView(view, R.id.tv_num_21, "field 'mTvNum21'", TextView.class);
        tvNum21View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_num_22, "field 'mTvNum22' and method 'onViewClicked'");
        target.mTvNum22 = Utils.castView(view, R.id.tv_num_22, "field 'mTvNum22'", TextView.class);
        tvNum22View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_num_23, "field 'mTvNum23' and method 'onViewClicked'");
        target.mTvNum23 = Utils.castView(view, R.id.tv_num_23, "field 'mTvNum23'", TextView.class);
        tvNum23View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Cast to LinearLayout, unlike the fl_ cells above, so the view at fl_price must be a
        // LinearLayout or binding throws.
        target.mFlPrice = Utils.findRequiredViewAsType(source, R.id.fl_price, "field 'mFlPrice'", LinearLayout.class);
        // The icon is clickable, but its container rl_promotion was bound above as a FrameLayout
        // with no listener.
        view = Utils.findRequiredView(source, R.id.iv_promotion, "field 'mIvPromotion' and method 'onViewClicked'");
        target.mIvPromotion = Utils.castView(view, R.id.iv_promotion, "field 'mIvPromotion'", ImageView.class);
        promotionIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain lookups with no listener, so these four need no private holder and are only nulled
        // in unbind.
        target.mFlTwo = Utils.findRequiredViewAsType(source, R.id.fl_two, "field 'mFlTwo'", FrameLayout.class);
        target.mFlOne = Utils.findRequiredViewAsType(source, R.id.fl_one, "field 'mFlOne'", FrameLayout.class);
        target.mFlProviteOne = Utils.findRequiredViewAsType(source, R.id.fl_provite_one, "field 'mFlProviteOne'", FrameLayout.class);
        target.mFlProviteTwo = Utils.findRequiredViewAsType(source, R.id.fl_provite_two, "field 'mFlProviteTwo'", FrameLayout.class);

        // Back is bound last and only for its click; backView is the only reference kept to it.
        view =Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy lets the field be cleared before the activity's views are nulled.
        RemineMoneyActivity target = this.target;
        if (target == null) {
            // The constructor is the only place that sets target, so any second call ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, code in the activity that reads these fields gets null, so view access must
        // stop once unbinding starts.
        target.title = null;
        target.mEvText = null;
        target.mTvPay = null;
        target.mTvProveShow = null;
        target.remineDetail = null;
        target.payRecycleView = null;
        target.mRlPromotion = null;
        target.mTvPrice111 = null;
        target.mTvPrice112 = null;
        target.mFl11 = null;
        target.mTvPrice121 = null;
        target.mTvPrice122 = null;
        target.mFl12 = null;
        target.mTvPrice131 = null;
        target.mTvPrice132 = null;
        target.mFl13 = null;
        target.mTvPrice211 = null;
        target.mTvPrice212 = null;
        target.mFl21 = null;
        target.mTvPrice221 = null;
        target.mTvPrice222 = null;
        target.mFl22 = null;
        target.mTvPrice231 = null;
        target.mTvPrice232 = null;
        target.mFl23 = null;
        target.mTvNum11 = null;
        target.mTvNum12 = null;
        target.mTvNum13 = null;
        target.mTvNum21 = null;
        target.mTvNum22 = null;
        target.mTvNum23 = null;
        target.mFlPrice = null;
        target.mIvPromotion = null;
        target.mFlTwo = null;
        target.mFlOne = null;
        target.mFlProviteOne = null;
        target.mFlProviteTwo = null;

        // Each anonymous listener captured target, so listeners are removed view by view. The
        // private field is then dropped so this binding holds no views either.
        payView.setOnClickListener(null);
        payView = null;
        remineDetailView.setOnClickListener(null);
        remineDetailView = null;
        fl11View.setOnClickListener(null);
        fl11View = null;
        fl12View.setOnClickListener(null);
        fl12View = null;
        fl13View.setOnClickListener(null);
        fl13View = null;
        fl21View.setOnClickListener(null);
        fl21View = null;
        fl22View.setOnClickListener(null);
        fl22View = null;
        fl23View.setOnClickListener(null);
        fl23View = null;
        tvNum11View.setOnClickListener(null);
        tvNum11View = null;
        tvNum12View.setOnClickListener(null);
        tvNum12View = null;
        tvNum13View.setOnClickListener(null);
        tvNum13View = null;
        tvNum21View.setOnClickListener(null);
        tvNum21View = null;
        tvNum22View.setOnClickListener(null);
        tvNum22View = null;
        tvNum23View.setOnClickListener(null);
        tvNum23View = null;
        promotionIconView.setOnClickListener(null);
        promotionIconView = null;
        // Back is detached last, matching the order it was bound in the constructor.
        backView.setOnClickListener(null);
        backView = null;
    }
}
