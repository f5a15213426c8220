/*
 * Shows a notice with an optional message supplied by the caller and a single acknowledge button.
 * The button notifies an optional listener and then closes the dialog.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;

public class NotRefundPledgeDialog extends BaseDialog {

    private String hintText="";
    private NotRefundConfirmListener listener;

    @BindView(R.id.hint_info_text)
    TextView tvHintInfo;

    public NotRefundPledgeDialog(Context context,String hintText) {
        super(context);
        this.hintText=hintText;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    public void setListener(NotRefundConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initView() {
        // An empty or null hint keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(hintText)){
            tvHintInfo.setText(hintText);
        }
    }

    @Override
    protected int getDialogWidth() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_not_refund_pledge;
    }

    @OnClick(R.id.i_know_text)
    public void onViewClick(View view){
        // Only the i_know_text view triggers confirmation, and the listener runs before dismiss.
        if (view.getId() == R.id.i_know_text) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        }
    }

    public interface NotRefundConfirmListener {
        public void onConfirm();
    }
}
