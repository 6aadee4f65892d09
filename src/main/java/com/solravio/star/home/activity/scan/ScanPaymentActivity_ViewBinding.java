/*
 * Binds the views of the scan-payment screen into fields of a ScanPaymentActivity and sends clicks
 * on the left icon and the submit button to the activity's onClick. The constructor looks up each
 * view by id, failing if a required view is missing or has the wrong type. It keeps the two
 * clickable views so their listeners can be removed later. unbind clears everything once; a second
 * call throws.
 */
package com.solravio.star.home.activity.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class ScanPaymentActivity_ViewBinding implements Unbinder {
    private ScanPaymentActivity target;

    private View ivLeftView;
    private View mSubmitView;

    @UiThread
    public ScanPaymentActivity_ViewBinding(ScanPaymentActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanPaymentActivity_ViewBinding(final ScanPaymentActivity target, View source) {
        this.target = target;

        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // ivLeft is both a field and a click source, so it is fetched as a plain View, cast
        // separately, and kept in ivLeftView for unbind.
        View view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;


        // The debouncing listener filters rapid repeat taps, and both clickable views share the
        // same target.onClick, which must tell them apart by view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
        target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
        target.mPaymentMoney = Utils.findRequiredViewAsType(source, R.id.act_scan_payment_money, "field 'mPaymentMoney'", EditText.class);
        // Reuses the local view for the submit button and, like ivLeft, keeps it for listener
        // removal.
        view = Utils.findRequiredView(source, R.id.act_scan_payment_submit, "field 'mSubmit' and method 'onClick'");
        target.mSubmit = Utils.castView(view, R.id.act_scan_payment_submit, "field 'mSubmit'", Button.class);
        mSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.llScanPayment = Utils.findRequiredViewAsType(source, R.id.activity_scan_payment, "field 'llScanPayment'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanPaymentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the guard above.
        this.target = null;

        target.tvLeft = null;
        target.ivLeft = null;
        target.tvMiddel = null;
        target.ivMiddle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.titleContent = null;
        target.mPaymentMoney = null;
        target.mSubmit = null;
        target.llScanPayment = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        mSubmitView.setOnClickListener(null);
        mSubmitView = null;
    }
}
