/*
 * Shows a number formatted to a fixed count of fraction digits, with the integer part and the
 * fraction drawn at two different dp sizes through AbsoluteSizeSpan. The digit count, both sizes
 * and an optional initial value come from styled attributes, and setTextContent() reformats and
 * replaces the text.
 */
package com.pridatra.usecar.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.pridatra.usecar.R;

import java.text.NumberFormat;

public class CustomDecimalTextView extends AppCompatTextView {

    private int decimalPlaces = 1;
    private SpannableStringBuilder textBuilder;
    private int integerSize = 40;
    private int decimalSize = 20;

    public CustomDecimalTextView(Context context) {
        super(context);
        textBuilder = new SpannableStringBuilder();
    }

    public CustomDecimalTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textBuilder = new SpannableStringBuilder();
        // textBuilder must exist before applyAttributes runs, because applyAttributes may call
        // setTextContent.
        applyAttributes(context, attrs);
    }

    public CustomDecimalTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textBuilder = new SpannableStringBuilder();
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomDecimalTextView);
        if (typedArray != null) {
            decimalPlaces = typedArray.getInteger(1, decimalPlaces);
            float density = context.getResources().getDisplayMetrics().density;
            // Dimensions arrive in pixels and are divided by density back into dp to match
            // AbsoluteSizeSpan(size, true); for example 60 px at density 3 gives 20.
            integerSize = Math.round(typedArray.getDimension(2, integerSize * density) / density);
            decimalSize = Math.round(typedArray.getDimension(3, decimalSize * density) / density);
            String target = typedArray.getString(0);
            if (target != null) {
                setTextContent(target);
            }
            typedArray.recycle();
        }
    }

    public void setTextContent(String value) {
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMinimumFractionDigits(decimalPlaces);
        numberFormat.setMaximumFractionDigits(decimalPlaces);
        // Float.valueOf throws on a null or non-numeric string; grouping and the decimal separator
        // follow the default locale.
        String formatValue = numberFormat.format(Float.valueOf(value));
        textBuilder.clear();
        textBuilder.append(formatValue);
        // Example with decimalPlaces 1 in an English locale: "1234.5" becomes "1,234.5", the
        // integer span covers "1,234." and the decimal span covers ".5", so the separator lies
        // under both spans.
        textBuilder.setSpan(new AbsoluteSizeSpan(integerSize, true), 0, formatValue.length() - decimalPlaces, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (formatValue.length() > 1) {
            textBuilder.setSpan(new AbsoluteSizeSpan(decimalSize, true), formatValue.length() - decimalPlaces - 1, formatValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(textBuilder);
    }
}
