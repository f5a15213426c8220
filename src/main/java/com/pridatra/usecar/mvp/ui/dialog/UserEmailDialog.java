/*
 * Lets the user enter or edit an email address in a full-width dialog that outside touches do not
 * close. A non-empty email from the constructor pre-fills the field. Save trims the input and
 * validates it; any failure shows a toast and leaves the dialog open, while a valid address goes
 * to the EmailListener and the dialog then closes. Close dismisses without calling the listener.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.EmailValidator;
import com.pridatra.usecar.app.utils.ToastUtils;

public class UserEmailDialog extends BaseDialog {

    @BindView(R.id.et_email)
    EditText mEditText;
    @BindView(R.id.error_text)
    TextView tvError;

    EmailListener listener;
    private String email;

    public UserEmailDialog(@NonNull Context context, String email) {
	super(context);
	this.email = email;
    }

    public void setListener(EmailListener listener) {
	this.listener = listener;
    }

    @Override
    protected void onInit() {
	if (!TextUtils.isEmpty(email)) {
	    mEditText.setText(email);
	    //光标处于输入框末尾（避免创建输入框初始化后光标显示在文本最开始位置）
	    int length = mEditText.getText().toString().length();
	    int length1 = email.length();
	    // Taking the minimum keeps the cursor index within the text the field actually holds; for
	    // example, an email of 12 characters in a field showing 10 gives a cursor at 10.
	    mEditText.setSelection(Math.min(length, length1));
	}
    }

    @OnClick({R.id.tv_save, R.id.tv_close})
    public void onViewClicked(View view) {
	switch (view.getId()) {
	    case R.id.tv_save:
		//        1-校验邮箱
		final String input_email = mEditText.getText().toString().trim();
		// The trimmed value is both checked and passed to the listener, so surrounding spaces are
		// never saved.
		boolean isValidEmail = isValidEmail(input_email);
		if (!isValidEmail) return;
		//        2-回调保存邮箱
		if (listener != null) listener.onEmailSaved(input_email);
		dismiss();
		break;
	    case R.id.tv_close:
		dismiss();
		break;
	}
    }

    /**
     * 校验邮箱
     */
    private boolean isValidEmail(String email) {

	// Checks run in order, and the first failure returns: empty input gets one toast and a bad
	// format gets another.
	if (TextUtils.isEmpty(email)) {
	    ToastUtils.show("请输入邮箱地址");
	    return false;
	}
	if (!EmailValidator.isEmail(email)) {
	    ToastUtils.show("邮箱格式错误");
	    return false;
	}
	return true;
    }

    @Override
    protected int getWidthPercent() {
	return 100;
    }

    @Override
    protected int getLayoutId() {
	return R.layout.dialog_email;
    }

    @Override
    protected boolean isTouchOutsideCancelable() {
	return false;
    }

    public interface EmailListener {
	void onEmailSaved(String email);
    }
}
