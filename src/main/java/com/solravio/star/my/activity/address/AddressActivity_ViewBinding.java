/*
 * Connects AddressActivity's layout to its fields and sends clicks on seven of those views to the
 * activity's single onClick(View). The constructor looks up each view by id under a root view and
 * casts it to the field's type. For each clickable view it also keeps a reference of its own, so
 * unbind can later detach that view's listener. unbind is meant to run once after binding: it
 * nulls every field it set on the target, clears the stored views and throws if called again.
 */
package com.solravio.star.my.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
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
import com.solravio.star.widget.wheelview.WheelView;

public class AddressActivity_ViewBinding implements Unbinder {
    private AddressActivity target;
    /**
     * These seven fields hold only the views that got a click listener, one each, so unbind can
     * reset exactly those listeners.
     */
    private View view2131231325;
    private View view2131232100;
    private View view2131231761;
    private View view2131232061;
    private View view2131232059;
    private View view2131230969;
    private View view2131230971;

    @UiThread
    public AddressActivity_ViewBinding(AddressActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's content
        // can be found; the content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressActivity_ViewBinding(final AddressActivity target, View source) {
        // The stored target also marks the binding as live; unbind treats a null target as already
        // cleared.
        this.target = target;
        View view;
        // ButterKnife's findRequiredViewAsType finds and casts in one step and throws if the id is
        // missing or the view has another type; the quoted description only appears in that error
        // message.
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // A view that also gets a click handler is fetched untyped first, so the same reference
        // can be cast into the target field and kept in this class for unbind.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.view2131231325 = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
        // one has been handled, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here forwards to the same target.onClick, so the activity has to
                // tell the seven views apart by v.getId().
                target.onClick(v);
            }
        });
        // Views without a click handler need only the lookup; unbind's only work for them is
        // nulling the field.
        target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
        target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        this.view2131232100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
        target.inputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", EditText.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.select_location, "field 'selectLocation' and method 'onClick'");
        target.selectLocation = Utils.castView(view, R.id.select_location, "field 'selectLocation'", TextView.class);
        this.view2131231761 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.setDefault = Utils.findRequiredViewAsType(source, R.id.set_default, "field 'setDefault'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.tv_mister, "field 'tvMister' and method 'onClick'");
        target.tvMister = Utils.castView(view, R.id.tv_mister, "field 'tvMister'", TextView.class);
        this.view2131232061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_madam, "field 'tvMadam' and method 'onClick'");
        target.tvMadam = Utils.castView(view, R.id.tv_madam, "field 'tvMadam'", TextView.class);
        this.view2131232059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.detailedAddress = Utils.findRequiredViewAsType(source, R.id.detailed_address, "field 'detailedAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        this.view2131230969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        this.view2131230971 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The three WheelView fields and addressPop are found the same way, and a missing id here
        // fails the whole binding just as for the fields above.
        target.idProvince = Utils.findRequiredViewAsType(source, R.id.id_province, "field 'idProvince'", WheelView.class);
        target.idCity = Utils.findRequiredViewAsType(source, R.id.id_city, "field 'idCity'", WheelView.class);
        target.idDistrict = Utils.findRequiredViewAsType(source, R.id.id_district, "field 'idDistrict'", WheelView.class);
        target.addressPop = Utils.findRequiredViewAsType(source, R.id.address_pop, "field 'addressPop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressActivity target = this.target;
        // A second unbind throws IllegalStateException instead of passing silently, which exposes
        // double-unbind bugs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so this binding no longer keeps the activity
        // reachable, even though the local copy is used below.
        this.target = null;
        target.tvLeft = null;
        target.ivLeft = null;
        target.tvMiddel = null;
        target.ivMiddle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.titleContent = null;
        target.inputName = null;
        target.phoneNumber = null;
        target.selectLocation = null;
        target.setDefault = null;
        target.tvMister = null;
        target.tvMadam = null;
        target.detailedAddress = null;
        target.btnCancel = null;
        target.btnConfirm = null;
        target.idProvince = null;
        target.idCity = null;
        target.idDistrict = null;
        target.addressPop = null;
        // Each listener is set to null before its field is cleared, because the anonymous
        // listeners capture target; removing them stops the views from keeping the activity alive.
        this.view2131231325.setOnClickListener(null);
        this.view2131231325 = null;
        this.view2131232100.setOnClickListener(null);
        this.view2131232100 = null;
        this.view2131231761.setOnClickListener(null);
        this.view2131231761 = null;
        this.view2131232061.setOnClickListener(null);
        this.view2131232061 = null;
        this.view2131232059.setOnClickListener(null);
        this.view2131232059 = null;
        this.view2131230969.setOnClickListener(null);
        this.view2131230969 = null;
        this.view2131230971.setOnClickListener(null);
        this.view2131230971 = null;
    }
}
