/*
 * Switch widget that adds nothing to SwitchCompat; both constructors pass straight to it, and the
 * two-argument one lets the view be inflated from layout XML with attributes.
 */
package com.pridatra.usecar.app.widget.switchbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch (a CompoundButton: setChecked, setOnCheckedChangeListener).
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
