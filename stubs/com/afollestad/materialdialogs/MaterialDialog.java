/*
 * Builds the notice dialogs on a plain androidx AlertDialog with only a title, a message, one
 * positive button and its callback; both colours are applied once the dialog is showing.
 */
package com.afollestad.materialdialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

/**
 * Stand-in for the dialog library the notices call: the dialog, its Builder and its
 * ButtonCallback. It hands on to androidx AlertDialog.
 */
public class MaterialDialog {

    private final AlertDialog dialog;

    MaterialDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class ButtonCallback {
        public void onPositive(MaterialDialog dialog) {
        }
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private Integer positiveColor;
        private Integer contentColor;
        private boolean cancelable = true;
        private ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            title = context.getText(titleRes);
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(int contentRes) {
            content = context.getText(contentRes);
            return this;
        }

        public Builder positiveText(int textRes) {
            positiveText = context.getText(textRes);
            return this;
        }

        public Builder positiveColorRes(int colorRes) {
            positiveColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder contentColor(int color) {
            contentColor = color;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

        /** Builds and shows the dialog. */
        public MaterialDialog show() {
            final MaterialDialog[] shown = new MaterialDialog[1];
            // The real library lays out its own Material-styled dialog view; this stub uses the
            // platform AlertDialog layout instead, so the shown dialog looks like a plain
            // AppCompat alert.
            AlertDialog alert = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setCancelable(cancelable)
                    .setPositiveButton(positiveText, (d, which) -> {
                        if (callback != null) callback.onPositive(shown[0]);
                    })
                    .create();
            shown[0] = new MaterialDialog(alert);
            alert.show();
            if (positiveColor != null) {
                alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(positiveColor);
            }
            TextView message = alert.findViewById(android.R.id.message);
            if (contentColor != null && message != null) {
                message.setTextColor(contentColor);
            }
            return shown[0];
        }
    }
}
