package l1;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

/**
 * Stand-in for the dialog library the notices call under short names: the dialog l1.f_2, its
 * builder d_2 and its button callback e_2. It hands on to androidx AlertDialog.
 */
public class f_2 {

    private final AlertDialog dialog;

    f_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Button callback: d(dialog) is the positive press. */
    public static class e_2 {
        public void d(f_2 dialog) {
        }
    }

    public static class d_2 {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private Integer positiveColor;
        private Integer contentColor;
        private boolean cancelable = true;
        private e_2 callback;

        public d_2(Context context) {
            this.context = context;
        }

        /** Title from a string resource. */
        public d_2 A(int titleRes) {
            title = context.getText(titleRes);
            return this;
        }

        /** Title as text. */
        public d_2 B(String title) {
            this.title = title;
            return this;
        }

        /** Content from a string resource. */
        public d_2 e(int contentRes) {
            content = context.getText(contentRes);
            return this;
        }

        /** Positive button text from a string resource. */
        public d_2 w(int textRes) {
            positiveText = context.getText(textRes);
            return this;
        }

        /** Positive button colour from a colour resource. */
        public d_2 v(int colorRes) {
            positiveColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        /** Content colour as a colour value. */
        public d_2 h(int color) {
            contentColor = color;
            return this;
        }

        public d_2 c(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public d_2 b(e_2 callback) {
            this.callback = callback;
            return this;
        }

        /** Builds and shows the dialog. */
        public f_2 z() {
            final f_2[] shown = new f_2[1];
            AlertDialog alert = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setCancelable(cancelable)
                    .setPositiveButton(positiveText, (d, which) -> {
                        if (callback != null) callback.d(shown[0]);
                    })
                    .create();
            shown[0] = new f_2(alert);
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
