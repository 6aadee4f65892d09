package com.solravio.star.widget.pop;

// Bottom popup shown before publishing a shop's coupons: it shows the coupons held and the limit,
// and offers pre-sale (0), consignment (1) or the non-tradable coupons (2) through OnSubmitClick.

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solravio.star.R;

/**
 * 发布优惠券
 */
public class PermutePopupWindow extends PopupWindow {
    private Context mContext;
    private View mContentView;
    private TextView tvHasCoupons;
    private TextView tvAllCoupons;
    private TextView tvLimitMoney;
    private OnSubmitClick onSubmitClick;

    public interface OnSubmitClick {
        /**
         * @param position 0 pre-sale, 1 consignment, 2 non-tradable coupons
         */
        void onSubmitClick(int position);
    }

    public void setOnSubmitClick(OnSubmitClick onSubmitClick) {
        this.onSubmitClick = onSubmitClick;
    }

    public PermutePopupWindow(Context context) {
        super(context);
        this.mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = mInflater.inflate(R.layout.pop_permute, null);
        tvHasCoupons = (TextView) mContentView.findViewById(R.id.pop_permute_has_coupons);
        tvAllCoupons = (TextView) mContentView.findViewById(R.id.pop_permute_all_coupons);
        tvLimitMoney = (TextView) mContentView.findViewById(R.id.pop_permute_limit_money);

        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.MyPopupWindow);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);

        initListener();
    }

    private void initListener() {
        // These numbers are what OnSubmitClick receives; keep them in step with its documented
        // meanings.
        setChoice(R.id.pop_permute_pre_release, 0);
        setChoice(R.id.pop_permute_consignment, 1);
        setChoice(R.id.pop_permute_not_tradable, 2);
        // Cancel only closes; OnSubmitClick is not told.
        mContentView.findViewById(R.id.pop_permute_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * position is final so each click handler keeps its own value.
     */
    private void setChoice(int id, final int position) {
        mContentView.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dismiss here; the caller closes the popup after acting on the choice.
                if (onSubmitClick != null) {
                    onSubmitClick.onSubmitClick(position);
                }
            }
        });
    }

    /**
     * @param hasCoupons the tradable coupons the user holds at this shop
     * @param allCoupons all coupons the user holds at this shop, whole coupons only
     * @param limitMoney the user's limit
     */
    public void setData(int hasCoupons, int allCoupons, String limitMoney) {
        // Values are shown as given; a null limitMoney appears as the text "null".
        tvHasCoupons.setText("可交易优惠券：" + hasCoupons + "张");
        tvAllCoupons.setText("全部优惠券：" + allCoupons + "张");
        tvLimitMoney.setText("可用额度：" + limitMoney);
    }
}
