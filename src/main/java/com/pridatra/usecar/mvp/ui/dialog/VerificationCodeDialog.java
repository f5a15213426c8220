/*
 * Asks for a captcha code shown as an image and reports it through CaptchaListener. A completed
 * pin entry submits the text, and the refresh button asks the listener to reload the image into
 * imageCode. updateState shows or hides an error line. Typing any character hides that error
 * again, so an error set after a failed submission disappears as soon as the user edits the code.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.widget.PinEntryEditText;

public class VerificationCodeDialog extends BaseDialog {

    @BindView(R.id.input_error)
    TextView inputError;
    @BindView(R.id.image_code)
    ImageView imageCode;
    @BindView(R.id.txt_pin_entry)
    PinEntryEditText txtPinEntry;
    @BindView(R.id.refresh_code)
    ImageView refreshCode;
    private CaptchaListener listener;

    public interface CaptchaListener {
        void refreshVerificationImage(ImageView imageView);

        void onCodeSubmitted(String code);
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // Unlike the nickname and voice dialogs, this one closes on a touch outside it.
        return true;
    }

    @Override
    protected void initView() {
        // Only non-empty entered text is forwarded, and nothing happens when no listener is set.
        txtPinEntry.setOnPinEnteredListener(str -> {
            if (!TextUtils.isEmpty(str)) {
                if (listener != null) {
                    listener.onCodeSubmitted(str.toString());
                }
            }
        });
        txtPinEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field to empty keeps any error that is shown.
                if (s.length() > 0) {
                    updateState(false, null);
                }
            }
        });
    }

    @Override
    protected int getDialogWidth() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_image_code;
    }

    public ImageView getImageView() {
        return imageCode;
    }

    public PinEntryEditText getInputView() {
        return txtPinEntry;
    }

    public VerificationCodeDialog(@NonNull Context context) {
        super(context);
    }

    public VerificationCodeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @OnClick({R.id.txt_pin_entry, R.id.refresh_code})
    public void onViewClicked(View view) {
        // Clicks on the pin field are bound too but fall through with no action; only refresh_code
        // does something.
        switch (view.getId()) {
            case R.id.refresh_code:
                if (listener != null) {
                    listener.refreshVerificationImage(imageCode);
                }
                break;
        }
    }

    /**
     * With isShow true and an empty or null message, nothing changes, so the error line keeps its
     * current text and visibility. With isShow false the message is ignored and the line is
     * hidden.
     */
    public void updateState(boolean isShow, String msg) {
        if (isShow) {
            if (!TextUtils.isEmpty(msg)) {
                inputError.setText(msg);
                inputError.setVisibility(View.VISIBLE);
            }
        } else {
            inputError.setVisibility(View.GONE);
        }

    }

    public void setListener(CaptchaListener listener) {
        this.listener = listener;
    }
}
