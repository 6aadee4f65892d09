/*
 * Shows a centered loading dialog. createMsgDialog builds it with the SimpleHUD style and the
 * progress layout, and setMessage then looks up the progress bar and message views in that layout,
 * makes both visible and sets the text. setMessage therefore depends on the content view that
 * createMsgDialog sets.
 */
package com.solravio.star.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solravio.star.R;

public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
	}

	public static LoadingDialog createMsgDialog(Context context) {
		LoadingDialog dialog = new LoadingDialog(context, R.style.SimpleHUD);
		dialog.setContentView(R.layout.progress_dialog_layout);
		dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		return dialog;
	}

	public void setMessage(String message) {
		ProgressBar pbLoading = (ProgressBar) findViewById(R.id.pb_loading);
		TextView tvMessage = (TextView) findViewById(R.id.simplehud_message);
		pbLoading.setVisibility(View.VISIBLE);
		tvMessage.setVisibility(View.VISIBLE);
		tvMessage.setText(message);
	}

}
