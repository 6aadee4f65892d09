/*
 * The view is built and bound in onCreateView, but the init hooks wait for onActivityCreated, when
 * getActivity() can supply the context and the loading dialog. The start, finish and error
 * callbacks drive that one dialog and the toasts. They check isAdded, so a fragment that is not
 * attached shows nothing. onDestroyView dismisses the dialog and releases the bindings.
 */
package com.solravio.star.base;

/*
 * The fragments' base: inflates getLayoutId(), binds ButterKnife to that view, then runs initView,
 * initData and initListener once the view stands; it also answers the providers' callbacks.
 */

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solravio.star.http.HttpActionHandle;
import com.solravio.star.utils.LoadingDialog;
import com.solravio.star.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment implements ViewInit, HttpActionHandle {

    protected Context mContext;
    protected LoadingDialog msgDialog;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // A fragment has no content view of its own, so binding targets the inflated view; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        // Built here rather than in onCreateView because it needs the host activity.
        msgDialog = LoadingDialog.createMsgDialog(getActivity());
        initView();
        initData();
        initListener();
    }

    @Override
    public void handleActionStart(String tag) {
        // isAdded stops the dialog from being shown once the fragment has left its activity.
        if (msgDialog != null && isAdded()) {
            msgDialog.setMessage("加载中...");
            msgDialog.show();
        }
    }

    @Override
    public void handleActionError(String tag, String errorMsg, Exception e, Object tempData) {
        // Empty messages, or a fragment that is not attached, produce no toast.
        if (!TextUtils.isEmpty(errorMsg) && isAdded()) {
            ToastUtils.showToast(getActivity(), errorMsg);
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
    public void onDestroyView() {
        if (msgDialog != null && msgDialog.isShowing()) {
            msgDialog.dismiss();
        }
        if (unbinder != null) {
            // Unbinding nulls the view fields, so the fragment holds no views after its view is
            // destroyed.
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
