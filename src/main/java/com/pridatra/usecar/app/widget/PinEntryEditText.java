/*
 * Each text change compares the length with the pin length, which is read from android:maxLength
 * in the layout. The check is for equality, so the listener fires every time the text becomes
 * exactly that long, for example again after one digit is deleted and retyped.
 */
package com.pridatra.usecar.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Code input: once the text reaches android:maxLength characters (4 when not set), the
 * OnPinEnteredListener gets the whole code.
 */
public class PinEntryEditText extends AppCompatEditText {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private int pinLength = 4;
    private OnPinEnteredListener onPinEnteredListener;

    public PinEntryEditText(Context context) {
        super(context);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without a maxLength attribute the default, 4, is kept.
        pinLength = attrs.getAttributeIntValue(ANDROID_NS, "maxLength", pinLength);
    }

    public void setOnPinEnteredListener(OnPinEnteredListener onPinEnteredListener) {
        this.onPinEnteredListener = onPinEnteredListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // This can already run inside the super constructor, while pinLength is still 0 and the
        // listener null. The listener check stops that call.
        if (onPinEnteredListener != null && text.length() == pinLength) {
            onPinEnteredListener.onPinEntered(text);
        }
    }

    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);
    }
}
