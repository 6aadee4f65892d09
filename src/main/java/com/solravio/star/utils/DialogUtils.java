/*
 * Builds and shows the app's dialogs: a two-button alert, a one-button confirm, custom-view
 * dialogs centred or pinned to the bottom, and an update dialog that downloads an APK and hands it
 * to InstallUtils to install. The alert and confirm methods call show() first, then attach their
 * inflated layouts and size and skin the window. Button taps go out through DialogAlertListener or
 * DialogConfirmListener. The download dialog uses one InstallUtils.DownloadCallBack for both the
 * first download and any retry, so every attempt updates the same views.
 */
package com.solravio.star.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.solravio.star.R;
import com.solravio.star.utils.download.InstallUtils;

public class DialogUtils {
    public enum LEFTBUTTON_COLOR {
        GRAY, RED
    }

    /**
     * Shows a non-cancelable dialog and returns it already showing. The content is rendered as
     * HTML, and the buttons call listener.left or listener.right with the dialog. Neither button
     * dismisses it, so the listener must call dismiss; with a null listener the buttons do
     * nothing.
     */
    public static AlertDialog showCommonAlertDialog(Context context, String title, String content, String leftBtnName, String rightBtnName,
                                                    final DialogAlertListener listener) {
        final AlertDialog d = new AlertDialog.Builder(context).create();
        d.setCanceledOnTouchOutside(false);
        d.setCancelable(false);
        // show() comes before getWindow().setContentView because AlertDialog installs its own
        // content when first shown and would otherwise replace the custom layout.
        d.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_common_layout, null);
        TextView tvMiddle = layout.findViewById(R.id.tv_middel);
        TextView tvContent = layout.findViewById(R.id.tv_content);
        tvMiddle.setText(title);
        // Html.fromHtml parses content as markup, so tags such as <br> become line breaks and a
        // literal < must be escaped.
        tvContent.setText(Html.fromHtml(content));

        final Button btnCancle = layout.findViewById(R.id.btn_cancle);
        Button btnOk = layout.findViewById(R.id.btn_ok);
        btnCancle.setText(leftBtnName);
        btnOk.setText(rightBtnName);

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (listener != null) listener.left(d);
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (listener != null) listener.right(d);
            }
        });
        int width = ScreenUtil.getScreenWidth(context); //Window width
        WindowManager.LayoutParams lp = d.getWindow().getAttributes();
        // Width is 464/720 of the screen width, and multiplying before dividing keeps integer
        // precision: on a 1080-pixel screen, 1080 * 464 / 720 = 696 pixels.
        lp.width = width * 464 / 720;
        d.getWindow().setAttributes(lp);
        d.getWindow().setContentView(layout);
        d.getWindow().setBackgroundDrawableResource(R.drawable.dialog_common_bg);
        return d;
    }

    /**
     * Shows a non-cancelable dialog with plain-text content and one button labelled leftBtnName.
     * Tapping it dismisses the dialog before calling onConfirm. Nothing is returned, so the caller
     * cannot dismiss the dialog itself.
     */
    public static void showConfirmAlertDialog(final Context context, String title, String content, String leftBtnName, final DialogConfirmListener listener) {
        final AlertDialog d = new AlertDialog.Builder(context).create();
        d.setCanceledOnTouchOutside(false);
        d.setCancelable(false);
        d.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_confirm_layout, null);
        TextView tvMiddle = layout.findViewById(R.id.tv_middel);
        TextView tvContent = layout.findViewById(R.id.tv_content);
        tvMiddle.setText(title);
        tvContent.setText(content);

        Button btnOk = layout.findViewById(R.id.btn_ok);
        btnOk.setText(leftBtnName);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                d.dismiss();
                if (listener != null) listener.onConfirm();
            }
        });

        int width = ScreenUtil.getScreenWidth(context); //Window width
        // The window spans the screen width minus 50 pixels, for example 1030 on a 1080-pixel
        // screen, and wraps its content vertically.
        d.getWindow().setLayout(width - 50, LinearLayout.LayoutParams.WRAP_CONTENT);
        d.getWindow().setContentView(layout);
        d.getWindow().setBackgroundDrawableResource(R.drawable.dialog_common_bg);
    }

    /**
     * Wraps any view in a centred, light-themed dialog and returns it unshown. context must be an
     * Activity because it is cast to one to read the display width; otherwise a ClassCastException
     * follows.
     */
    public static Dialog showDialogByselfe(Context context, View view) {
        Dialog d = new Dialog(context, R.style.Theme_dialog_light);
        d.setContentView(view);
        Window window = d.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The display width less a 35 dp margin on each side, converted to pixels by
        // DensityUtil.dip2px.
        params.width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth() - DensityUtil.dip2px(context, 35) * 2;
        window.setAttributes(params);
        return d;
    }

    /**
     * Same as showDialogByselfe but with the white theme, and with the same Activity requirement.
     */
    public static Dialog loginDialogByselfe(Context context, View view) {
        Dialog d = new Dialog(context, R.style.Theme_dialog_white);
        d.setContentView(view);
        Window window = d.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth() - DensityUtil.dip2px(context, 35) * 2;
        window.setAttributes(params);
        return d;
    }

    /**
     * Returns an unshown full-width, content-height action-sheet dialog with bottom gravity.
     */
    public static Dialog bindingMobileBottomDialog(Context context, View view) {
        Dialog d = new Dialog(context, R.style.ActionSheetDialogStyle);
        ViewGroup parent = (ViewGroup) view.getParent();
        // A view can have only one parent, and setContentView throws if it is still attached.
        // Clearing the old parent detaches it, along with any sibling views in that parent.
        if (parent != null) {
            parent.removeAllViews();
        }
        d.setContentView(view);
        Window window = d.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        return d;
    }

    /**
     * Builds the same full-width action-sheet dialog as bindingMobileBottomDialog but with centre
     * gravity, so it sits mid-screen instead of at the bottom.
     */
    public static Dialog setBottomDialog(Context context, View view) {
        Dialog d = new Dialog(context, R.style.ActionSheetDialogStyle);
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        d.setContentView(view);
        Window window = d.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        return d;
    }

    /**
     * Applies bottom gravity, zero decor padding and full width with content height to a dialog
     * created elsewhere.
     */
    public static void setDialogBottom(Dialog dialog) {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Shows a non-cancelable progress dialog and at once starts downloading url into
     * FileUtils.SD_PATH under the name update. On failure the button row appears so the user can
     * retry. The negative button cancels the download and kills the app process.
     */
    public static void showDownloadDialog(final Context context, String remark, final String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_progress_layout, null);
        builder.setView(v);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.show();
        TextView remarkText = v.findViewById(R.id.remark);
        final TextView progressText = v.findViewById(R.id.progress);
        final Button buttonPositive = v.findViewById(R.id.positive_button);
        Button buttonNegative = v.findViewById(R.id.negative_button);
        final LinearLayout buttonLayout = v.findViewById(R.id.dialog_button);
        final ProgressBar bar = v.findViewById(R.id.id_progress);

        remarkText.setText(remark);
        buttonNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InstallUtils.cancleDownload();
                android.os.Process.killProcess(android.os.Process.myPid());
                dialog.dismiss();
            }
        });

        final InstallUtils.DownloadCallBack callBack = new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
                bar.setProgress(0);
                progressText.setText("正在下载...");
            }

            @Override
            public void onComplete(String path) {
                // Installation starts from the completion callback with the downloaded path. On
                // success it shows a toast and ends the process; on failure it shows a toast and
                // closes the dialog.
                InstallUtils.installAPK(context, path, new InstallUtils.InstallCallBack() {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(context, "正在安装程序", Toast.LENGTH_SHORT).show();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        dialog.dismiss();
                    }

                    @Override
                    public void onFail(Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "安装失败", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
                // These run after installAPK returns, setting the bar to 100 and the success text.
                bar.setProgress(100);
                progressText.setText("下载成功");
            }

            @Override
            public void onLoading(long total, long current) {
                // Multiplying by 100 before dividing stops the percentage truncating to zero: 500
                // of 2000 bytes gives 500 * 100 / 2000 = 25.
                int rate = (int) (current * 100 / total);
                bar.setProgress(rate);
                progressText.setText("正在更新中(当前进度: " + rate + "% )");
            }

            @Override
            public void cancle() {
                dialog.dismiss();
            }

            @Override
            public void onFail(Exception e) {
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                progressText.setText("下载失败");
                // The retry button lives in this row, so it can only be reached after a failure.
                // Tapping it hides the row again.
                buttonLayout.setVisibility(View.VISIBLE);
                e.printStackTrace();
            }
        };
        InstallUtils.with(context)
                .setApkUrl(url)
                .setApkName("update")
                .setApkPath(FileUtils.SD_PATH)
                .setCallBack(callBack)
                .startDownload();
        buttonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry reuses callBack, so the new attempt reports to the same bar, text and
                // button row.
                InstallUtils.with(context)
                        .setApkUrl(url)
                        .setApkName("update")
                        .setCallBack(callBack)
                        .startDownload();
                buttonLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Both methods receive the dialog, so the implementer decides whether to dismiss it.
     */
    public interface DialogAlertListener {
        void left(Dialog d);

        void right(Dialog d);
    }

    /**
     * Called by showConfirmAlertDialog only after its dialog is dismissed.
     */
    public interface DialogConfirmListener {
        void onConfirm();
    }
}
