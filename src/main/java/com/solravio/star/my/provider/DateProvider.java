/*
 * Draws the first-level date row (view type 1) of a multi-type list from an ItemBean's date part.
 * The custom-query label is shown, and a click opens MyShopCustomFindActivity, only when the show
 * flag is "1".
 */
package com.solravio.star.my.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.solravio.star.R;
import com.solravio.star.my.activity.MyShopCustomFindActivity;
import com.solravio.star.my.bean.ItemBean;
import com.solravio.star.utils.IntentUtils;

/**
 * 支付记录一级条目
 */

public class DateProvider extends BaseItemProvider<ItemBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder baseViewHolder, ItemBean data, int i) {
        baseViewHolder.setText(R.id.textView_payment_time_one, data.getDate().getDt());
        // Any value other than exactly "1" hides the label; getShow() must not return null here,
        // because equals is called on it.
        if (data.getDate().getShow().equals("1")) {
            baseViewHolder.setVisible(R.id.textView_zidingyi_chaxun, true);
        } else {
            baseViewHolder.setVisible(R.id.textView_zidingyi_chaxun, false);
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(BaseViewHolder baseViewHolder, ItemBean data, int position) {
        // Same "1" test as in convert, so a click only opens the screen on rows whose label is
        // visible.
        if (data.getDate().getShow().equals("1")) {
            IntentUtils.JumpTo(mContext, MyShopCustomFindActivity.class);
        }
    }

    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.item_payment_record;
    }
}
