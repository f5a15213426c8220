/*
 * Shows a bottom-anchored, full-width, dimmed dialog that hosts the long-rent date-time wheel
 * picker and reports the confirmed choice. The host sets the callback, the animation flag and the
 * initial time before showing it. onCreateDialog reads the animation flag, and onCreateView seeds
 * the picker with the initial time. On confirm, the picker's text is parsed back into
 * milliseconds, both forms go to the callback, and the dialog closes. Cancel or a touch outside
 * only closes it.
 */
package com.pridatra.usecar.mvp.ui.activity.longrentcarsubscribe.datepicker.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.ui.activity.longrentcarsubscribe.datepicker.picker.LongRentCarDateTimePicker;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * @program: 长租车租车时间选择弹窗
 */
public class LongRentCarDateTimeDialog extends DialogFragment {

    /**
     * Receives the choice both as the picker's text and as milliseconds parsed from that text; the
     * milliseconds are 0 when parsing fails.
     */
    public interface OnTimeSelectedListener {
        void onTimeSelected(String time, long timeMillis);
    }

    private LongRentCarDateTimePicker dateTimePicker;
    private OnTimeSelectedListener callback;

    private boolean animationEnabled = true;
    /**
     * Millisecond seed for the wheels; Java leaves it at 0 if it is never set.
     */
    private long initialTime;

    /**
     * Matches the year-month-day hour:minute text that getSelectedTime builds, so that text can be
     * parsed back; parsing uses the default time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DatePickerBottomDialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_long_rent_car_date_time_picker);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            // The flag is read only here, so setAnimationEnabled has an effect only when it is
            // called before the dialog is created.
            if (animationEnabled) {
                window.getAttributes().windowAnimations = R.style.DatePickerDialogAnim;
            }

            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.dimAmount = 0.35F;
            window.setAttributes(params);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_long_rent_car_date_time_picker, container);

        dateTimePicker = (LongRentCarDateTimePicker) view.findViewById(R.id.date_time_picker);

        TextView cancel = (TextView) view.findViewById(R.id.tv_dialog_date_cancel);
        TextView confirm = (TextView) view.findViewById(R.id.tv_dialog_date_verify);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback the selection is dropped and the dialog just closes.
                if (callback != null) {

                    String selectedTime = dateTimePicker.getSelectedTime();

                    try {
                        long milliseconds = dateFormat.parse(selectedTime).getTime();
                        callback.onTimeSelected(selectedTime, milliseconds);
                    } catch (Exception e) {
                        // Text that does not parse still reaches the callback, paired with 0
                        // milliseconds.
                        callback.onTimeSelected(selectedTime, 0);
                        e.printStackTrace();
                    }
                }
                dismiss();
            }
        });

        // Runs after the listeners are wired and rebuilds every wheel from initialTime, so that
        // value must be set before this point.
        dateTimePicker.setTime(initialTime);

        return view;
    }

    public void setCallback(OnTimeSelectedListener callback) {
        this.callback = callback;
    }

    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    public void setInitialTime(long initialTime) {
        this.initialTime = initialTime;
    }
}
