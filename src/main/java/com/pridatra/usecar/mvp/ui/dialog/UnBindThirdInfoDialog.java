/*
 * Asks the user to confirm removing the link between their account and a named third-party
 * account, in a full-width dialog that outside touches cannot cancel. The name from the
 * constructor is written into the hint text in onInit. Cancel only dismisses; confirm notifies the
 * UnbindListener and then dismisses.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;

public class UnBindThirdInfoDialog extends BaseDialog {
    @BindView(R.id.hint_info_text)
    TextView tvHintInfo;

    /**
     * Overwritten by the constructor argument; a null name would appear in the hint as the text
     * "null" through string concatenation.
     */
    private String accountName = "";
    private UnbindListener listener;

    public UnBindThirdInfoDialog(Context context, String name) {
	super(context);
	accountName = name;
    }

    public void setListener(final UnbindListener listener) {
	this.listener = listener;
    }

    @Override
    protected void onInit() {
	tvHintInfo.setText("确定要解除账号与" + accountName + "的关联吗？"
		+ "解除后将无法使用" + accountName + "登录此账号");
    }

    @OnClick({R.id.cancel_text, R.id.un_bind_text})
    public void onViewClick(final View view) {
	switch (view.getId()) {
	    case R.id.cancel_text:
		dismiss();
		break;
	    case R.id.un_bind_text:
		// The listener is called before dismiss, so it runs while the dialog is still showing.
		if (listener != null) listener.onConfirm();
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
	return R.layout.dialog_unbind_third_info;
    }

    @Override
    protected boolean isTouchOutsideCancelable() {
	return false;
    }

    public interface UnbindListener {
	void onConfirm();
    }
}
