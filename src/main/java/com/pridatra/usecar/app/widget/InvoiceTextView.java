/*
 * Shows a string in which every non-overlapping occurrence of a target substring is recolored and
 * made tappable, with each tap forwarded to the one listener registered through setInvoiceTicket.
 * setSpecifiedTextsColor first collects the match offsets, then builds the spans and replaces the
 * text.
 */
package com.pridatra.usecar.app.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class InvoiceTextView extends AppCompatTextView {


    public InvoiceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * May stay null; InvoiceClickSpan checks it on every tap, so taps made before a listener is
     * set do nothing.
     */
    private InvoiceTicket invoiceTicket;
    public interface InvoiceTicket{
        void onInvoiceClick();
    }

    public void setInvoiceTicket(InvoiceTicket invoiceTicket) {
        this.invoiceTicket = invoiceTicket;
    }

    /**
     * Scanning resumes just past each match, so matches never overlap: for "abcab" with target
     * "ab", indexOf gives 0, then 1 in the remainder "cab", recording starts 0 and 3.
     */
    public void setSpecifiedTextsColor(String allString, String target, int color) {
        List<Integer> startIndexList = new ArrayList<>();
        int targetLength = target.length();
        String temp = allString;
        // 记录截取的字符串的长度
        int currentIndex = 0;
        int tempStart = 0;
        do {
            tempStart = temp.indexOf(target);
            if (tempStart != -1) {
                currentIndex = currentIndex + tempStart;
                startIndexList.add(currentIndex);
                currentIndex = currentIndex + targetLength;
                temp = allString.substring(currentIndex);
            }
        } while (tempStart != -1);

        SpannableStringBuilder ss = new SpannableStringBuilder(allString);// 创建一个SpannableStringBuilder用于可变字符串

        for (Integer start : startIndexList) {
            ss.setSpan(new ForegroundColorSpan(color), start, start + targetLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod is what routes touches to ClickableSpans; it is set only when at
            // least one match exists.
            setMovementMethod(LinkMovementMethod.getInstance());
            ss.setSpan(new InvoiceClickSpan(),start,start + targetLength,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(ss);


    }

    private class InvoiceClickSpan extends ClickableSpan{

        @Override
        public void onClick(View widget) {
            if (invoiceTicket != null){
                invoiceTicket.onInvoiceClick();
            }
        }

        /**
         * An empty updateDrawState keeps ClickableSpan's default link color and underline off, so
         * the ForegroundColorSpan color shows unchanged.
         */
        @Override
        public void updateDrawState(TextPaint ds) {

        }
    }
}
