package com.WazaBe.HoloEverywhere.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for HoloEverywhere's AlertDialog (that library is served by no registry): only what
 * buildShow calls, each handed on to the platform's android.app.AlertDialog.
 */
public class AlertDialog {

    private final android.app.AlertDialog dialog;

    private AlertDialog(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {

        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            builder.setItems(items, listener);
            return this;
        }

        public AlertDialog create() {
            return new AlertDialog(builder.create());
        }
    }
}
