/*
 * Lets the user edit a nickname, prefilled with the current one, and reports it through
 * OnNickNameListener only after it passes validation. Save trims the input, checks it, notifies
 * the listener if one is set and then dismisses. Close dismisses without notifying.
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
import com.pridatra.usecar.app.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserNickNameDialog extends BaseDialog {

    @BindView(R.id.et_name)
    EditText mEditText;

    OnNickNameListener listener;
    private String nickName;

    public interface OnNickNameListener {
        void onNickNameSaved(String nickName);
    }

    public UserNickNameDialog(@NonNull Context context, String nickName) {
        super(context);
        this.nickName = nickName;
    }

    public void setListener(OnNickNameListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected void initView() {
        if (!TextUtils.isEmpty(nickName)) {
            mEditText.setText(nickName);
            // The caret goes after the last character. It uses the shorter of the shown text and
            // the original, so the index never passes the end of the text; for "Tom" both lengths
            // are 3 and the caret lands at 3.
            int newLength = mEditText.getText().toString().length();
            int orignLength = nickName.length();
            newLength = Math.min(newLength, orignLength);
            mEditText.setSelection(newLength);
        }
    }

    @Override
    protected int getDialogWidth() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_nick_name;
    }

    @OnClick({R.id.tv_save, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                String name = mEditText.getText().toString().trim();
                if (!isValidNickName(name)) {
                    // Invalid input keeps the dialog open; isValidNickName has already shown a
                    // toast.
                    return;
                }
                if (listener != null) {
                    listener.onNickNameSaved(name);
                }
                dismiss();
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    /**
     * Rejects null or empty input, then requires every character to be an ASCII letter, a digit or
     * a CJK character from U+4E00 to U+9FA5. For example, "张三abc1" passes, while "a b" and "abc_"
     * fail. Each kind of failure shows its own toast.
     */
    protected boolean isValidNickName(String name) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("昵称不能为空");
            return false;
        }
        String regex = "^[a-zA-Z0-9\u4E00-\u9FA5]+$";
        Pattern p = Pattern.compile(regex);
        Matcher matcher = p.matcher(name);
        if (!matcher.matches()) {
            ToastUtils.show("仅支持中文、数字和英文字母大小写。");
            return false;
        }
        return true;
    }
}
