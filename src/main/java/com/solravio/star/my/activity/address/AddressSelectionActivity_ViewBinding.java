/*
 * Connects AddressSelectionActivity's layout to its nine fields and sends clicks on the back arrow
 * and the add button to the activity's onClick. Each view is looked up by id under a root view and
 * cast to its field's type. The two clickable views are also stored here so unbind can remove
 * their listeners. unbind nulls all nine fields and the stored views, and throws if called a
 * second time.
 */
package com.solravio.star.my.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class AddressSelectionActivity_ViewBinding implements Unbinder {
    private AddressSelectionActivity target;
    private View view2131231325;
    private View view2131230904;

    @UiThread
    public AddressSelectionActivity_ViewBinding(AddressSelectionActivity target) {
        // The decor view is the lookup root, so the activity's content view must be set before
        // this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressSelectionActivity_ViewBinding(final AddressSelectionActivity target, View source) {
        this.target = target;
        View view;
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // Kept so unbind can remove this listener; the field name is kept as it stands.
        this.view2131231325 = view;
        // Both listeners forward to the same onClick, which tells the back arrow and the add
        // button apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
        target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
        // A missing or wrongly typed id throws, naming the field from this description.
        target.addressRecyclerView = Utils.findRequiredViewAsType(source, R.id.address_recycler_view, "field 'addressRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_address, "field 'addAddress' and method 'onClick'");
        target.addAddress = Utils.castView(view, R.id.add_address, "field 'addAddress'", Button.class);
        this.view2131230904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressSelectionActivity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvLeft = null;
        target.ivLeft = null;
        target.tvMiddel = null;
        target.ivMiddle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.titleContent = null;
        target.addressRecyclerView = null;
        target.addAddress = null;
        // Listeners are removed before the references are cleared, because they capture target and
        // would otherwise keep the activity reachable.
        this.view2131231325.setOnClickListener(null);
        this.view2131231325 = null;
        this.view2131230904.setOnClickListener(null);
        this.view2131230904 = null;
    }
}
