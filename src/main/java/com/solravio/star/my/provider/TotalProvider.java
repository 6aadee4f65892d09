/*
 * Draws the second-level total row (view type 2) of the payment record list from an ItemBean's
 * summary part: a record count, and the summed amount formatted by DateUtil.round with a ¥ sign in
 * front.
 */
package com.solravio.star.my.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.solravio.star.R;
import com.solravio.star.my.bean.ItemBean;
import com.solravio.star.utils.DateUtil;

public class TotalProvider extends BaseItemProvider<ItemBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder baseViewHolder, ItemBean data, int i) {
        // Concatenating with "" turns the count into a String before setText is called.
        baseViewHolder.setText(R.id.textView_get_money_two, data.getDataBeanX().getCount()+"");
        baseViewHolder.setText(R.id.textView_money_total_two, "¥" + DateUtil.round(data.getDataBeanX().getSum_money()));

    }

    @Override
    public int viewType() {
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.item_payment_record_two;
    }
}
