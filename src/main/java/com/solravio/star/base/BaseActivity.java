/*
 * Each screen is pushed onto ScreenManager when it is created and popped when it is destroyed, so
 * the manager's stack follows the open screens. The one LoadingDialog made in onCreate serves all
 * of a screen's requests. A start callback shows it and a finish callback hides it. An error that
 * carries a message becomes a toast, while success is left to subclasses to override.
 */
package com.solravio.star.base;

/*
 * The screens' base: sets the layout from getLayoutId(), binds ButterKnife, then runs initView,
 * initData and initListener; it also answers the providers' callbacks with the loading dialog.
 */

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.solravio.star.http.HttpActionHandle;
import com.solravio.star.utils.LoadingDialog;
import com.solravio.star.utils.ScreenManager;
import com.solravio.star.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity implements ViewInit, HttpActionHandle {

    protected Context mContext;
    protected LoadingDialog msgDialog;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ScreenManager.getScreenManager().pushActivity(this);
        // The layout must be set before ButterKnife.bind, so the bound views exist when initView
        // runs.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        msgDialog = LoadingDialog.createMsgDialog(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public void handleActionStart(String tag) {
        // Skipped once the screen is finishing, so no dialog is shown on a closing window.
        if (msgDialog != null && !isFinishing()) {
            msgDialog.setMessage("加载中...");
            msgDialog.show();
        }
    }

    @Override
    public void handleActionError(String tag, String errorMsg, Exception e, Object tempData) {
        // Empty messages and finishing screens produce no toast.
        if (!TextUtils.isEmpty(errorMsg) && !isFinishing()) {
            ToastUtils.showToast(mContext, errorMsg);
        }
    }

    @Override
    public void handleActionFinish(String tag) {
        if (msgDialog != null && msgDialog.isShowing()) {
            msgDialog.dismiss();
        }
    }

    @Override
    public void handleActionSuccess(String tag, Object object) {
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from outliving the activity.
        if (msgDialog != null && msgDialog.isShowing()) {
            msgDialog.dismiss();
        }
        if (unbinder != null) {
            // Clears the ButterKnife bindings made in onCreate.
            unbinder.unbind();
        }
        ScreenManager.getScreenManager().popActivity(this);
        super.onDestroy();
    }
}
