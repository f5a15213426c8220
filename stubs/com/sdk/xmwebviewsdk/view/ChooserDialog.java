// Stand-in for the XM WebView SDK's chooser dialog (SDK not served): a plain list dialog.
package com.sdk.xmwebviewsdk.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

public class ChooserDialog {

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public interface OnCancelListener {
        void onCancel();
    }

    private final AlertDialog dialog;

    private ChooserDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private String title;
        private List<String> items;
        private OnItemClickListener itemClickListener;
        private OnCancelListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setItems(List<String> items) {
            this.items = items;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public ChooserDialog create() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
            builder.setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(which);
                    }
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                }
            });
            return new ChooserDialog(builder.create());
        }
    }
}
