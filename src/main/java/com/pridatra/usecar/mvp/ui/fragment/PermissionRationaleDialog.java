/*
 * Explains why permissions are needed and then either requests them or reports that they were not
 * granted. newInstance stores the message resource, permission array, request code and not-granted
 * message resource in the argument bundle, and onCreateDialog reads them back to build an
 * AlertDialog. The dialog therefore needs those arguments before it is shown. OK asks Android for
 * the permissions with the stored request code, so the result comes back under that code; Cancel
 * only shows a toast.
 */
package com.pridatra.usecar.mvp.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

public class PermissionRationaleDialog extends DialogFragment {
    /**
     * newInstance and onCreateDialog write and read "message" and "permissions" as literal
     * strings, so these two constants must keep the same text as those literals or the lookups
     * stop matching.
     */
    private static final String MESSAGE_KEY = "message";
    private static final String NOT_GRANTED_MESSAGE_KEY = "not_granted_message";
    private static final String PERMISSIONS_KEY = "permissions";
    private static final String REQUEST_CODE_KEY = "request_code";

    public static PermissionRationaleDialog newInstance(@StringRes int message, String[] permissions, int requestCode, @StringRes int onNotGranted) {
        PermissionRationaleDialog dialog = new PermissionRationaleDialog();
        Bundle arguments = new Bundle();
        arguments.putInt("message", message);
        arguments.putStringArray("permissions", permissions);
        arguments.putInt(REQUEST_CODE_KEY, requestCode);
        arguments.putInt(NOT_GRANTED_MESSAGE_KEY, onNotGranted);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both click listeners capture this bundle. If no arguments were set, getArguments()
        // returns null and building the dialog fails on the first getInt.
        final Bundle arguments = getArguments();
        return new AlertDialog.Builder(getActivity()).setMessage(arguments.getInt("message")).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String[] permissions = arguments.getStringArray("permissions");
                // Permissions are requested only when the array is present. A bundle without it
                // makes the OK click throw IllegalArgumentException instead.
                if (permissions != null) {
                    ActivityCompat.requestPermissions(PermissionRationaleDialog.this.getActivity(), permissions, arguments.getInt(PermissionRationaleDialog.REQUEST_CODE_KEY));
                    return;
                }
                throw new IllegalArgumentException();
            }
        }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Cancel makes no request. It shows the stored not-granted string resource as a
                // short toast, so the permission state stays as it was.
                Toast.makeText(PermissionRationaleDialog.this.getActivity(), arguments.getInt(PermissionRationaleDialog.NOT_GRANTED_MESSAGE_KEY), Toast.LENGTH_SHORT).show();
            }
        }).create();
    }
}
