/*
 * Builds a confirmation dialog whose message, permission list, request code and not-granted
 * message travel in the fragment's arguments bundle. newInstance fills that bundle. onCreateDialog
 * reads it back to show the message with OK and Cancel buttons, and hands the fragment and the
 * whole bundle to the two click listeners.
 */
package com.pridatra.usecar.mvp.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * <pre>
 *     desc   : 确认窗口框
 * </pre>
 */
public class ConfirmationDialogFragment extends DialogFragment {

    private static final String KEY_MESSAGE = "message";
    private static final String KEY_PERMISSIONS = "permissions";
    private static final String KEY_REQUEST_CODE = "request_code";
    private static final String KEY_NOT_GRANTED_MESSAGE = "not_granted_message";

    /**
     * Arguments are used instead of constructor parameters so the framework can restore them when
     * it recreates the fragment.
     */
    public static ConfirmationDialogFragment newInstance(@StringRes int message,
                                                         String[] permissions, int requestCode, @StringRes int notGrantedMessage) {
        ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_MESSAGE, message);
        args.putStringArray(KEY_PERMISSIONS, permissions);
        args.putInt(KEY_REQUEST_CODE, requestCode);
        args.putInt(KEY_NOT_GRANTED_MESSAGE, notGrantedMessage);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A fragment created without newInstance has no arguments, so args would be null here.
        Bundle args = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setMessage(args.getInt(KEY_MESSAGE))
                .setPositiveButton(android.R.string.ok,
                        new PositiveClickListener(this, args))
                .setNegativeButton(android.R.string.cancel,
                        new NegativeClickListener(this, args))
                .create();
    }
}
