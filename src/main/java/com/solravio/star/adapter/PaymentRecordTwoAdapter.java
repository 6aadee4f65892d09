/*
 * Multi-type list adapter for payment records that mixes date, total and detail rows, each drawn
 * by its own provider; the type label passed to the constructor decides which date provider is
 * used.
 */
package com.solravio.star.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.solravio.star.my.bean.ItemBean;
import com.solravio.star.my.provider.DateProvider;
import com.solravio.star.my.provider.DateTwoProvider;
import com.solravio.star.my.provider.DetailsProvider;
import com.solravio.star.my.provider.TotalProvider;

import java.util.List;

public class PaymentRecordTwoAdapter extends MultipleItemRvAdapter<ItemBean, BaseViewHolder> {

    public static final int TYPE_DATE = 1;// 日期
    public static final int TYPE_TOTAL = 2;// 总计
    public static final int TYPE_DETAILS = 3;// 详情

    private String type;

    public PaymentRecordTwoAdapter(List<ItemBean> data, String type) {
        super(data);
        this.type = type;
        // type is stored before finishInitialize, which goes on to call registerItemProvider; that
        // method reads type, so swapping these two lines would make it see a null label.
        finishInitialize();
    }

    @Override
    protected int a(ItemBean bean) {
        // Item types 1, 2 and 3 map to the constants of the same value; any other value yields 0,
        // and no provider is registered for 0 here.
        if (bean.itemType == 1) {
            return TYPE_DATE;
        } else if (bean.itemType == 2) {
            return TYPE_TOTAL;
        } else if (bean.itemType == 3) {
            return TYPE_DETAILS;
        } else {
            return 0;
        }
    }

    @Override
    public void registerItemProvider() {
        if (type.equals("收款记录")) {
            a.registerProvider(new DateProvider());
        } else {
            a.registerProvider(new DateTwoProvider());
        }
        a.registerProvider(new TotalProvider());
        a.registerProvider(new DetailsProvider());
    }
}
