package com.pridatra.usecar.app.widget.goodview;

import android.graphics.Color;

/**
 * Defaults for GoodView. END_Y matches OFFSET_HEIGHT so the text rises exactly through the added
 * height.
 */
public interface IGoodView {

    int DEFAULT_OFFSET_HEIGHT = 60; // px
    int DEFAULT_START_Y = 0; // px
    int DEFAULT_END_Y = 60; // px
    float DEFAULT_START_ALPHA = 1.0f; // opaque
    float DEFAULT_END_ALPHA = 0.0f; // transparent
    int DEFAULT_DURATION = 800; // ms

    String DEFAULT_TEXT = ""; // empty string
    int DEFAULT_TEXT_SIZE = 16; // dp
    int DEFAULT_TEXT_COLOR = Color.BLACK;

}
