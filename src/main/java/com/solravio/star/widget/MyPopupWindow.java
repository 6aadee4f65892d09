/*
 * Shows a full-screen popup listing payment options and tracks which one is picked. The
 * constructor inflates the layout, builds a three-option list, then wires the adapter and the
 * close and submit buttons. The setters rewrite the text fields or the options, showAtLocation
 * re-selects a default each time the popup opens, and getPosition turns the selected index, kept
 * in mPosition, into a string code.
 */
package com.solravio.star.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solravio.star.R;
import com.solravio.star.adapter.PaymentMethodAdapter;
import com.solravio.star.bean.PaymentMethodBean;

import java.util.ArrayList;

public class MyPopupWindow extends PopupWindow {
    Context mContext;
    private LayoutInflater mInflater;
    private View mContentView;
    private RecyclerView mRecyclerView;
    /**
     * Index of the selected option in paymentMethod; set by item clicks, by the balance and data
     * setters, and by showAtLocation.
     */
    private int mPosition=0;
    /**
     * Given to the adapter at construction; setAvailableBalance edits its items in place and then
     * notifies the adapter, while the setData methods build a new list and pass it on.
     */
    private ArrayList<PaymentMethodBean> paymentMethod;
    private PaymentMethodAdapter mPaymentMethodAdapter;
    private TextView mMessage;
    private TextView mMoney;
    /**
     * Optional; the submit button does nothing while it is null.
     */
    private OnSubmitClick onSubmitClick;

    public interface OnSubmitClick{
        void onSubmitClick();
    }

    public void setOnSubmitClick(OnSubmitClick onSubmitClick){
        this.onSubmitClick = onSubmitClick;
    }

    public MyPopupWindow(final Context context) {
        super(context);
        this.mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = mInflater.inflate(R.layout.popup_window_layout, null);
        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.MyPopupWindow);
        // A color value of 0 is fully transparent, so only the inflated layout gives the popup its
        // look.
        setBackgroundDrawable(new ColorDrawable(00000000));

        // Focusable so the popup, not the window beneath it, receives key events and input.
        setFocusable(true);
        setOutsideTouchable(false);

        setTouchable(true);

        // Default options in a fixed order: balance first and preselected, then the two others;
        // getPosition depends on this order.
        paymentMethod = new ArrayList<>();
        PaymentMethodBean pm = new PaymentMethodBean();
        pm.setChoose(true);
        pm.setAvailable(true);
        pm.setmIcon(R.drawable.icon_payment_gold);
        pm.setmTitle("余额支付");
        paymentMethod.add(pm);

        pm = new PaymentMethodBean();
        pm.setChoose(false);
        pm.setAvailable(true);
        pm.setmIcon(R.drawable.icon_payment_we_chat);
        pm.setmTitle("微信付款");
        paymentMethod.add(pm);

        pm = new PaymentMethodBean();
        pm.setChoose(false);
        pm.setAvailable(true);
        pm.setmIcon(R.drawable.icon_payment_pay);
        pm.setmTitle("支付宝付款");
        paymentMethod.add(pm);

        // The list must be filled before initView runs, because initView hands it to the adapter.
        initView();
        initListener();
    }

    private void initView() {
        if(mContentView!=null) {
            LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView = (RecyclerView) mContentView.findViewById(R.id.popup_window_layout_recycler_view);
            mMessage = (TextView) mContentView.findViewById(R.id.popup_window_layout_popup_message);
            mMoney = (TextView) mContentView.findViewById(R.id.popup_window_layout_money);
            mRecyclerView.setLayoutManager(layoutManager);
            mPaymentMethodAdapter=new PaymentMethodAdapter(mContext,paymentMethod);
            mRecyclerView.setAdapter(mPaymentMethodAdapter);
            mPaymentMethodAdapter.setOnItemClickListener(new PaymentMethodAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Only records the index here; the popup changes no item's choose flag on
                    // click.
                    mPosition = position;
                }
            });
        }
    }

    private void initListener() {
        if(mContentView!=null) {
            mContentView.findViewById(R.id.popup_window_layout_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Submit does not dismiss the popup; the callback decides what happens next and can
            // read getPosition.
            mContentView.findViewById(R.id.popup_window_layout_payment_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onSubmitClick!=null){
                        onSubmitClick.onSubmitClick();
                    }
                }
            });
        }
    }

    public void setMessage(String message){
        if(mMessage!=null){
            // The message is parsed as HTML, so markup in it is rendered as styled text.
            mMessage.setText(Html.fromHtml(message));
        }
    }

    public void setMoney(String money){
        if(mMoney!=null){
            mMoney.setText(money==null?"":money);
        }
    }

    /**
     * With isBalance true, the balance option is disabled and the second option is selected, so
     * the list must hold at least two items. With false, the balance option is enabled and
     * selected. In both cases a non-empty amount is appended to the balance title in parentheses,
     * so "100" shows the title followed by (100).
     */
    public void setAvailableBalance(String AvailableBalance, boolean isBalance){
        if(isBalance) {
            paymentMethod.get(0).setAvailable(false);
            paymentMethod.get(0).setChoose(false);
            if (TextUtils.isEmpty(AvailableBalance)) {
                paymentMethod.get(0).setmTitle("余额支付");
            } else {
                paymentMethod.get(0).setmTitle("余额支付" + "(" + AvailableBalance + ")");
            }
            paymentMethod.get(1).setChoose(true);
            mPosition=1;
            mPaymentMethodAdapter.notifyDataSetChanged();
        }else{
            this.mPosition = 0;
            if (TextUtils.isEmpty(AvailableBalance)) {
                paymentMethod.get(0).setmTitle("余额支付");
            } else {
                paymentMethod.get(0).setmTitle("余额支付" + "(" + AvailableBalance + ")");
            }
            paymentMethod.get(0).setChoose(true);
            paymentMethod.get(0).setAvailable(true);
            mPaymentMethodAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps the selected index to a string code: 0 gives "3", 1 gives "1", 2 gives "2", and any
     * other index also gives "3".
     */
    public String getPosition(){
        if(this.mPosition==0){
            return "3";
        }else if(this.mPosition==1){
            return "1";
        }else if(this.mPosition==2){
            return "2";
        }
        return "3";
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Runs after showing, so each time the popup opens the selection resets: index 0 when the
        // balance option is available, otherwise index 1, discarding any earlier click.
        super.showAtLocation(parent, gravity, x, y);
        if (mPaymentMethodAdapter != null) {
            if (paymentMethod.get(0).isAvailable()) {
                this.mPosition=0;
                mPaymentMethodAdapter.setChoose(0);
            } else {
                this.mPosition=1;
                mPaymentMethodAdapter.setChoose(1);
            }
        }
    }

    /**
     * Replaces the options with the balance option alone, selected; after this only index 0
     * exists.
     */
    public void setDataGold(){
        this.mPosition=0;
        paymentMethod = new ArrayList<>();
        PaymentMethodBean pm = new PaymentMethodBean();
        pm.setChoose(true);
        pm.setAvailable(true);
        pm.setmIcon(R.drawable.icon_payment_gold);
        pm.setmTitle("余额支付");
        paymentMethod.add(pm);
        if(mPaymentMethodAdapter!=null){
            mPaymentMethodAdapter.setData(paymentMethod);
        }
    }

    /**
     * Rebuilds the same three default options the constructor builds, with balance selected.
     */
    public void setDataAll(){
        mPosition=0;
        paymentMethod = new ArrayList<>();
        PaymentMethodBean pm = new PaymentMethodBean();
        pm.setChoose(true);
        pm.setAvailable(true);
        pm.setmIcon(R.drawable.icon_payment_gold);
        pm.setmTitle("余额支付");
        paymentMethod.add(pm);

        pm = new PaymentMethodBean();
        pm.setChoose(false);
        pm.setAvailable(true);
        pm.setmIcon(R.drawable.icon_payment_we_chat);
        pm.setmTitle("微信付款");
        paymentMethod.add(pm);

        pm = new PaymentMethodBean();
        pm.setChoose(false);
        pm.setAvailable(true);
        pm.setmIcon(R.drawable.icon_payment_pay);
        pm.setmTitle("支付宝付款");
        paymentMethod.add(pm);

        if(mPaymentMethodAdapter!=null){
            mPaymentMethodAdapter.setData(paymentMethod);
        }
    }

}
