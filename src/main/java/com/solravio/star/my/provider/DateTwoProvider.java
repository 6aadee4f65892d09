/*
 * Draws the same date row layout as DateProvider and also reports view type 1, but always hides
 * the custom-query label and adds no click handler.
 */
package com.solravio.star.my.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.solravio.star.R;
import com.solravio.star.my.bean.ItemBean;

public class DateTwoProvider extends BaseItemProvider<ItemBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder baseViewHolder, ItemBean data, int i) {
        baseViewHolder.setText(R.id.textView_payment_time_one, data.getDate().getDt());
        // Hidden every time, with no show-flag check.
        baseViewHolder.setVisible(R.id.textView_zidingyi_chaxun, false);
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
