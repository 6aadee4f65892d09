/*
 * Address-selection screen that so far only supplies its layout. It declares bindings for an edit
 * field, a RecyclerView and a ListView and holds an adapter, a selected address and a city name,
 * but its initView, initData and initListener hooks from BaseActivity are empty.
 */
package com.solravio.star.permute;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;

import com.solravio.star.R;
import com.solravio.star.adapter.MapSelectAddressAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.bean.SelectAddressBean;

public class PermuteMapSelectedAddressActivity extends BaseActivity {
    @BindView(R.id.map_edit_details_msg)
    EditText mapEdit;
    @BindView(R.id.permute_map_recycler)
    RecyclerView mapRecyclerView;
    @BindView(R.id.permute_map_list)
    ListView permuteMapListView;

    public MapSelectAddressAdapter mapSelectAddressAdapter;
    private SelectAddressBean selectAddressBean;
    private String cityName = "";

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        // This layout must contain all three bound ids, because the binding requires each one.
        return R.layout.activity_topic_map_select_addres;
    }
}
