/*
 * Title bar view that inflates R.layout.actionbar into itself, styles it from CustomTitlebar XML
 * attributes, and lets callers chain text and icon items into left and right containers. The
 * constructor resets the item lists, then looks up the inflated views, then reads the attributes.
 * That order matters because applying the style touches those views and may add a back icon
 * through the left chain. Left items are anchored from the left edge rightward and right items
 * from the right edge leftward, each next to the previous item's id, so every item needs a
 * distinct id. updateAlpha fades the bar's background by scroll distance.
 */
package com.pridatra.usecar.app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;

import com.pridatra.usecar.R;

import java.util.ArrayList;
import java.util.List;

public class CustomTitlebar extends RelativeLayout {

    private static final int NO_VALUE = -1;

    private TextView subtitleView;
    private RelativeLayout titleBar;
    private TextView titleView;
    private View divider;

    private String title;
    private int titleColor;
    private int titleHeight;
    private int titleSize;

    private String subtitle;
    private int subtitleColor;
    private int subtitleTextSize;

    /**
     * Holds the left items added so far, so clearLeftViews removes exactly those; lastLeftId is
     * the id the next left item anchors to.
     */
    private List<View> leftViews;
    private int lastLeftId;
    private RelativeLayout leftContainer;
    private int leftBackId;
    /**
     * Pixel sizes; readAttributes overwrites the NO_VALUE starting values with 48dp defaults
     * before any icon is built.
     */
    private int iconWidth = NO_VALUE;
    private int iconHeight = NO_VALUE;
    private int itemTextSize;
    private int itemTextColor;
    private int itemPadding;

    private List<View> rightViews;
    private int lastRightId;
    private RelativeLayout rightContainer;
    private int backgroundColor;
    /**
     * Receives back-icon taps; it is read at tap time, so it may be set after construction.
     */
    private setTitleBarOnClickListener clickListener;

    public CustomTitlebar(Context context) {
        this(context, null);
    }

    public CustomTitlebar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitlebar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Must run before readAttributes: applyStyle may call getLeftBack, which appends to
        // leftViews and reads lastLeftId.
        resetLists();
        initViews(context);
        readAttributes(context, attrs);
    }

    /**
     * lineVisible is passed in because it is not kept in a field.
     */
    private void applyStyle(boolean lineVisible) {
        setTitleBarBackground(backgroundColor);
        setTitleHeight(titleHeight);
        setTilte(title);
        setTitleTextSize(titleSize);
        setTitleTextcolor(titleColor);
        setSubTilte(subtitle);
        setLineVisible(lineVisible);
        if (leftBackId != NO_VALUE) {
            ImageView imageView = getLeftBack();
            // The listener looks up clickListener when tapped, so a listener set later still
            // receives onClick2.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null)
                        clickListener.onClick2();
                }
            });
        }

    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // indices into R.styleable.CustomTitlebar
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomTitlebar);
        // With no color attribute, the default NO_VALUE (-1) is used as a color, which in ARGB is
        // opaque white.
        backgroundColor = ta.getColor(0, NO_VALUE);
        //title
        title = ta.getString(14);
        titleColor = ta.getColor(15, Color.GRAY);
        // Defaults are converted from sp/dp here, e.g. 16sp at a scale of 2.0 gives 32px; all size
        // fields hold pixels.
        titleSize = ta.getDimensionPixelSize(16, spToPx(context, 16));
        titleHeight = ta.getDimensionPixelSize(3, dpToPx(context, 48));
        subtitleTextSize = ta.getDimensionPixelSize(10, spToPx(context, 13));
        subtitle = ta.getString(8);
        subtitleColor = ta.getColor(9, Color.GRAY);
        //left
        leftBackId = ta.getResourceId(6, NO_VALUE);
        itemTextSize = ta.getDimensionPixelSize(13, spToPx(context, 14));
        itemTextColor = ta.getColor(12, Color.GRAY);
        itemPadding = ta.getDimensionPixelSize(11, dpToPx(context, 5));
        iconWidth = ta.getDimensionPixelSize(5, dpToPx(context, 48));
        iconHeight = ta.getDimensionPixelSize(4, dpToPx(context, 48));
        boolean lineVisible = ta.getBoolean(7, true);
        // Safe to recycle before applyStyle because every value has already been copied into
        // fields.
        ta.recycle();
        applyStyle(lineVisible);
    }

    private void initViews(Context context) {
        // Inflating with this as root attaches the layout's views as children, so the findViewById
        // calls below search inside this title bar.
        inflate(context, R.layout.actionbar, this);
        titleBar = (RelativeLayout) findViewById(R.id.relay_background);
        titleView = (TextView) findViewById(R.id.tv_title);
        subtitleView = (TextView) findViewById(R.id.tv_subtitle);
        rightContainer = (RelativeLayout) findViewById(R.id.rl_right_container);
        leftContainer = (RelativeLayout) findViewById(R.id.rl_left_container);
        divider = findViewById(R.id.line);
    }

    private void resetLists() {
        // NO_VALUE marks both chains empty, so the first item added on each side anchors to its
        // container's edge.
        lastLeftId = lastRightId = NO_VALUE;
        leftViews = new ArrayList<>();
        rightViews = new ArrayList<>();
    }

    private ImageView createIcon(int id) {
        ImageView icon = new ImageView(getContext());
        icon.setBackgroundColor(Color.TRANSPARENT);
        icon.setImageResource(id);
        return icon;
    }

    /**
     * The text item takes itemPadding, itemTextColor and itemTextSize from the attributes, and
     * takes the container's full height from getTextLayoutParams.
     */
    public TextView addLeftText(String text, int id) {
        TextView textView = createTextView(text);
        addLeftView(textView, id, getTextLayoutParams());
        return textView;
    }

    public TextView addLeftTextRes(int text, int id) {
        return addLeftText(getResources().getString(text), id);
    }

    /**
     * color may be a state list; dimenSpId is treated as an sp number and converted, not looked up
     * as a resource.
     */
    public TextView addLeftText(String text, int id, ColorStateList color, int dimenSpId) {
        TextView textView = createColoredTextView(text, color, dimenSpId);
        addLeftView(textView, id, getTextLayoutParams());
        return textView;
    }

    public TextView addLeftTextRes(int text, int id, ColorStateList color, int dimenSpId) {
        return addLeftText(getResources().getString(text), id, color, dimenSpId);
    }

    private TextView createTextView(String text) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(itemPadding, itemPadding, itemPadding,
                itemPadding);
        textView.setText(text);
        textView.setTextColor(itemTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
        return textView;
    }

    private TextView createColoredTextView(String text, ColorStateList color, int dimenSpId) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(itemPadding, itemPadding, itemPadding,
                itemPadding);
        textView.setText(text);
        textView.setTextColor(color);
        // For example, dimenSpId 14 at a scale of 2.0 sets 28px text.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (spToPx(getContext(), dimenSpId)));
        return textView;
    }

    public ImageView addLeftIcon(int drawableId, int id) {
        ImageView view = createIcon(drawableId);
        addLeftView(view, id, getIconLayoutParams());
        return view;
    }

    /**
     * Adds the leftBackId icon to the left chain under the fixed id titlebar_item_left_back and
     * returns it.
     */
    public ImageView getLeftBack() {
        return addLeftIcon(leftBackId, R.id.titlebar_item_left_back);
    }

    /**
     * Reuses the item's own RelativeLayout params if it has them; otherwise it wraps content in
     * both directions.
     */
    private void addLeftView(View item, int id) {
        ViewGroup.LayoutParams params = item.getLayoutParams();
        RelativeLayout.LayoutParams finalParams;
        if (params != null && params instanceof RelativeLayout.LayoutParams) {
            finalParams = (RelativeLayout.LayoutParams) params;
        } else
            finalParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addLeftView(item, id, finalParams);
    }

    private void addLeftView(View view, int id, RelativeLayout.LayoutParams params) {
        // The first item pins to the container's left edge; later ones sit right of the previous
        // item's id, forming a left-to-right row in call order.
        if (lastLeftId == NO_VALUE) {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else {
            params.addRule(RelativeLayout.RIGHT_OF, lastLeftId);
        }
        // If the anchor view is GONE, RelativeLayout aligns to the parent edge instead, so hiding
        // one item does not break the chain.
        params.alignWithParent = true;
        lastLeftId = id;
        // The id is set on the view so the next item's RIGHT_OF rule can point to it.
        view.setId(id);
        leftViews.add(view);
        leftContainer.addView(view, params);
    }

    public RelativeLayout.LayoutParams getIconLayoutParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
        // Centres the icon in a bar of titleHeight, using the width for all four margins. A 48dp
        // bar and a 24dp icon give 12dp; an icon wider than the bar gets 0 rather than a negative
        // margin.
        int margin = Math.max(0, (titleHeight - iconWidth) / 2);
        params.setMargins(margin, margin, margin, margin);
        return params;
    }


    public TextView addRightText(String text, int id) {
        TextView textView = createTextView(text);
        addRightView(textView, id, getTextLayoutParams());
        return textView;
    }

    public TextView addRightTextRes(int text, int id, ColorStateList color, int dimenSpId) {
        return addRightText(getResources().getString(text), id, color, dimenSpId);
    }

    public TextView addRightText(String text, int id, ColorStateList color, int dimenSpId) {
        TextView textView = createColoredTextView(text, color, dimenSpId);
        addRightView(textView, id, getTextLayoutParams());
        return textView;
    }

    public TextView addRightTextRes(int text, int id) {
        return addRightText(getResources().getString(text), id);
    }

    /**
     * Wrapped width with the container's full height, so the CENTER gravity from createTextView
     * centres the text vertically in the bar.
     */
    public RelativeLayout.LayoutParams getTextLayoutParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void addRightView(View view, int id) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        RelativeLayout.LayoutParams finalParams;
        if (params != null && params instanceof RelativeLayout.LayoutParams) {
            finalParams = (RelativeLayout.LayoutParams) params;
        } else
            finalParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addRightView(view, id, finalParams);
    }

    private void addRightView(View view, int id, RelativeLayout.LayoutParams params) {
        if (lastRightId == NO_VALUE) {
            // Mirrors the left chain: the first right item pins to the right edge and each later
            // one goes LEFT_OF the previous, so call order runs right to left.
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            params.addRule(RelativeLayout.LEFT_OF, lastRightId);
        }
        params.alignWithParent = true;
        lastRightId = id;
        view.setId(id);
        rightViews.add(view);
        rightContainer.addView(view, params);
    }

    public void clearLeftViews() {
        for (View item : leftViews) {
            leftContainer.removeView(item);
        }
        // Resetting the anchor makes the next added item re-pin to the container's left edge.
        lastLeftId = NO_VALUE;
        leftViews.clear();
    }

    public void clearRightViews() {
        for (View item : rightViews) {
            rightContainer.removeView(item);
        }
        lastRightId = NO_VALUE;
        rightViews.clear();
    }

    public void setLineVisible(boolean visibile) {
        divider.setVisibility(visibile ? VISIBLE : GONE);
    }

    public int updateAlpha(int scrolled, int startFade, int endFade) {
        // Maps scroll distance linearly onto 0..255 and clamps it. With startFade 100 and endFade
        // 300, scrolled 200 gives 0.5 × 255 = 127.5, which truncates to 127. Scrolled 50 gives 0
        // and scrolled 400 gives 255.
        int alpha = (int) (Math.max(0.0, Math.min((float) (scrolled - startFade) / (endFade - startFade), 1.0)) * 255.0);
        setBackgroundAlpha(alpha);
        return alpha;
    }

    public void setBackgroundAlpha(int alpha) {
        // This is the color drawable set by setTitleBarBackground, so the alpha fades only the bar
        // color, not the title text.
        Drawable background = titleBar.getBackground();
        background.setAlpha(alpha);
    }

    public void setTitleHeight(@DimenRes int height) {
        // Replaces titleBar's layout params, and the height is used as pixels, as readAttributes
        // supplies it.
        titleBar.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void setSubTilte(String title) {
        // Null or empty text hides the subtitle; otherwise each call reapplies the subtitle color
        // and size from the attributes.
        if (TextUtils.isEmpty(title)) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setText(title);
            subtitleView.setTextColor(subtitleColor);
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleTextSize);
            subtitleView.setVisibility(View.VISIBLE);
        }
    }

    public void setTilte(String title) {
        // Null or empty text hides the title view instead of showing a blank one.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleTextcolor(@ColorInt int color) {
        titleView.setTextColor(color);
    }

    public void setTitleBarBackground(@ColorInt int color) {
        titleBar.setBackgroundColor(color);
    }

    public void setTitleTextSize(@DimenRes int spValue) {
        // The value is applied as pixels, matching titleSize from readAttributes.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spValue);
    }

    public void setTitleBarOnClickListener(setTitleBarOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface setTitleBarOnClickListener {
        public void onClick2();
    }


    public static int dpToPx(Context context, float dpValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The cast truncates toward zero, e.g. 48dp at density 2.0 is 96px, and 5dp at 1.5 is 7.5,
        // which becomes 7px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, metrics);
    }

    public static int spToPx(Context context, float spValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, metrics);
    }
}
