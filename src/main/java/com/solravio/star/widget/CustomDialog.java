/*
 * The Builder collects the message and the two button labels with their listeners. createDialog
 * then inflates dialog_custom, fills its three views and returns the dialog with cancelable set to
 * false. A click only runs the listener given for that button, so a listener has to call
 * Builder.dismiss for the dialog to close.
 */
package com.solravio.star.widget;

import android.content.Context;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solravio.star.R;

/**
 * A message dialog with a "no" and a "yes" button (the version-update prompt), built with
 * {@link Builder}; the buttons run the listeners given, which dismiss it through the builder.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context mContext;
        private String mMessage;
        private String mPositiveText;
        private String mNegativeText;
        private View.OnClickListener mPositiveListener;
        private View.OnClickListener mNegativeListener;
        /**
         * Set by createDialog and replaced on each call, so dismiss only acts on the dialog built
         * most recently.
         */
        private CustomDialog mDialog;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setMessage(String message) {
            this.mMessage = message;
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            this.mPositiveText = text;
            this.mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            this.mNegativeText = text;
            this.mNegativeListener = listener;
            return this;
        }

        /**
         * Builds the dialog; it is not cancelable, so only its buttons close it.
         */
        public CustomDialog createDialog() {
            // Call the setters before this method: values set afterwards do not reach a dialog
            // that has already been built.
            mDialog = new CustomDialog(mContext, R.style.CustomDialogStyle);
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_custom, null);
            TextView message = (TextView) view.findViewById(R.id.custom_dialog_message);
            TextView negative = (TextView) view.findViewById(R.id.custom_dialog_negative);
            TextView positive = (TextView) view.findViewById(R.id.custom_dialog_positive);
            // A text that was never set is null and shows as empty, and a null listener leaves its
            // button with no click action.
            message.setText(mMessage);
            negative.setText(mNegativeText);
            positive.setText(mPositiveText);
            negative.setOnClickListener(mNegativeListener);
            positive.setOnClickListener(mPositiveListener);
            mDialog.setContentView(view);
            mDialog.setCancelable(false);
            return mDialog;
        }

        public void dismiss() {
            // Does nothing before createDialog or when the dialog is not showing, so calling it
            // more than once has no further effect.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }
}
