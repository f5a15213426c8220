/*
 * A LinearLayout that inflates a layout holding a name label, an instruction text, an image and
 * two buttons. It keeps references to those children and hands them out through getters so callers
 * can fill in content and wire clicks. Only the two-argument constructor, the one used when the
 * view is declared in XML, inflates the layout and looks up children. The other two constructors
 * leave every field null.
 */
package com.syroria.son.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syroria.navicus.R;

public class PoiShowView extends LinearLayout {

    private TextView recommendDisplayName;

    private TextView recommendInstructionText;

    private ImageView redPacketImage;

    private Button ignore;

    private Button goNavi;

    public PoiShowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PoiShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated children directly to this view, so the findViewById
        // calls below search this layout.
        LayoutInflater.from(context).inflate(R.layout.poi_show_layout, this, true);
        recommendDisplayName = (TextView) findViewById(R.id.recommend_display_name);
        recommendInstructionText = (TextView) findViewById(R.id.recommend_instruction_text);
        redPacketImage = (ImageView) findViewById(R.id.red_packet_image);
        ignore = (Button) findViewById(R.id.ignore);
        goNavi = (Button) findViewById(R.id.go_navi);
        this.setBackgroundResource(R.drawable.white_background);
    }

    public PoiShowView(Context context) {
        super(context);
    }

    public Button getGoNavi() {
        return goNavi;
    }

    public Button getIgnore() {
        return ignore;
    }

    public TextView getRecommendDisplayName() {
        return recommendDisplayName;
    }

    public TextView getRecommendInstructionText() {
        return recommendInstructionText;
    }

    public ImageView getRedPacketImage() {
        return redPacketImage;
    }

    /**
     * One listener serves both buttons, so it must tell them apart by the clicked view's id; a
     * null listener is ignored and any listeners already set stay in place.
     */
    public void setClickListener(View.OnClickListener listener) {
        if (listener != null) {
            ignore.setOnClickListener(listener);
            goNavi.setOnClickListener(listener);
        }
    }
}
