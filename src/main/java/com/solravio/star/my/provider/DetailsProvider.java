/*
 * Draws the third-level detail row (view type 3) of the payment record list from an ItemBean's
 * data part: nickname, creation time and the amount formatted by DateUtil.round.
 */
package com.solravio.star.my.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.solravio.star.R;
import com.solravio.star.my.bean.ItemBean;
import com.solravio.star.utils.DateUtil;

/**
 * 支付记录三级条目
 */

public class DetailsProvider extends BaseItemProvider<ItemBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder baseViewHolder, ItemBean data, int i) {
        baseViewHolder.setText(R.id.textView_payment_name_three, data.getDataBean().getNick_name());
        baseViewHolder.setText(R.id.textView_payment_time_three, data.getDataBean().getCreate_time());
        // The amount goes through DateUtil.round instead of being shown raw, and unlike the total
        // row it gets no currency sign.
        baseViewHolder.setText(R.id.textView_payment_price_three, DateUtil.round(data.getDataBean().getNumber()));

    }

    @Override
    public int viewType() {
        return 3;
    }

    @Override
    public int layout() {
        return R.layout.item_payment_record_three;
    }
}
