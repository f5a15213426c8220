/*
 * Asks for the email address an invoice should go to, prefilled with the address given to the
 * constructor. Save trims the input and rejects an empty or EmailValidator-invalid value with a
 * toast while leaving the dialog open. Otherwise it passes the address to the optional listener
 * and closes. Cancel only closes.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.EmailValidator;
import com.pridatra.usecar.app.utils.ToastUtils;

public class InvoiceEmailDialog extends BaseDialog {
    OnEmailListener listener;
    /**
     * Address shown when the dialog opens; initView places the cursor after it.
     */
    private String email;
    public InvoiceEmailDialog(@NonNull Context context, String email) {
        super(context);

        if (TextUtils.isEmpty(email))
            this.email = "";

        this.email = email;
    }

    public void setListener(OnEmailListener listener) {
        this.listener = listener;
    }

    public interface OnEmailListener {
        void onEmailEntered(String email);
    }

    @BindView(R.id.et_name)
    EditText mEditText;

    @Override
    protected void initView() {
        super.initView();

        // A null or empty address leaves the field blank.
        if (!TextUtils.isEmpty(email)) {
            mEditText.setText(email);
            // Puts the cursor at the end, for example at position 12 for a 12-character address.
            mEditText.setSelection(email.length());
        }
    }

    @OnClick({R.id.tv_save, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_save:
                // This local shadows the email field, so the prefill value is left unchanged.
                String email = mEditText.getText().toString().trim();

                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showToast("请输入邮箱地址");
                    return;
                }

                // The checks run in order, emptiness first and format second, so each failure
                // shows its own message and returns before dismiss.
                if (!EmailValidator.isValid(email)) {
                    ToastUtils.showToast("邮箱格式错误");
                    return;
                }

                if (listener != null) {
                    listener.onEmailEntered(email);
                }

                dismiss();
                break;
        }
    }

    @Override
    protected int getWidthPercent() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_emai_invoicel;
    }

    @Override
    protected boolean isCancelOnTouchOutside() {
        return false;
    }
}
