/*
 * Connects RegisterActivity's annotated fields and click handler to the views of its layout. The
 * constructor finds each required view by id under the given root, by default the window's decor
 * view, assigns it to the matching activity field, and gives four clickable views a debouncing
 * listener that calls onViewClicked. It keeps those four views so unbind can detach their
 * listeners and null every field, and a second unbind throws.
 */
package com.solravio.star.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;
import com.solravio.star.widget.CountDownTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Nulled in unbind and checked there to detect a repeated call.
     */
    private RegisterActivity target;

    /**
     * Kept only so unbind can remove the listeners again.
     */
    private View leftView;
    private View confirmView;
    private View getAuthCodeView;
    private View userAgreementView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the activity's decor view as the lookup root, so the content layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type makes the lookup fail, and the description string names
        // the field in that error.
        target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
        target.iv_login = Utils.findRequiredViewAsType(source, R.id.imageView_login, "field 'iv_login'", ImageView.class);
        // The code button is both a field and a click source, so it is found once, cast to
        // CountDownTextView, and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_get_auth_code, "field 'pop_get_code' and method 'onViewClicked'");
        target.pop_get_code = Utils.castView(view, R.id.tv_get_auth_code, "field 'pop_get_code'", CountDownTextView.class);
        getAuthCodeView = view;
        // The debouncing listener suppresses rapid repeat clicks, so quick taps do not each reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.pop_tv_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'pop_tv_phone'", EditText.class);
        target.pop_et_code = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'pop_et_code'", EditText.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_auth_password, "field 'et_password'", EditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_auth_invite_code, "field 'et_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView_user_agreement, "method 'onViewClicked'");
        userAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // Clearing target first makes a second unbind fail instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMiddel = null;
        target.iv_login = null;
        target.pop_get_code = null;
        target.pop_tv_phone = null;
        target.pop_et_code = null;
        target.et_password = null;
        target.et_code = null;

        // Removing listeners drops the anonymous classes' references to the activity.
        getAuthCodeView.setOnClickListener(null);
        getAuthCodeView = null;
        leftView.setOnClickListener(null);
        leftView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        userAgreementView.setOnClickListener(null);
        userAgreementView = null;
    }
}
