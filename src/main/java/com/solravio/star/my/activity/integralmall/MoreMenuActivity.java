/*
 * Shows every category of the points mall in a fixed four-column grid and opens the product list
 * of the tapped one. The categories arrive as a JSON array in the "CateList" intent extra;
 * initView parses them with Gson and hands them straight to the menu adapter. An item click passes
 * the category's id and name on under the keys MembersAreaActivity reads.
 */
package com.solravio.star.my.activity.integralmall;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solravio.star.R;
import com.solravio.star.adapter.IntegralMallMenuAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.bean.GoodsHomeBeanRes;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.widget.MyGridLayoutManager;

import java.util.List;

public class MoreMenuActivity extends BaseActivity implements IntegralMallMenuAdapter.OnItemClick {
    /**
     * Parsed from the intent once in initView and not changed afterwards.
     */
    private List<GoodsHomeBeanRes.DataBean.CateBean> cateList;
    private IntegralMallMenuAdapter mallMenuAdapter;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * 获取其Layout Id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_more_menu;
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        tvMiddel.setText(getResources().getString(R.string.str_more_classification));
        String jsonData = getIntent().getStringExtra("CateList");
        // The anonymous TypeToken subclass keeps the generic list type so Gson builds CateBean
        // items. A missing extra makes fromJson return null, which is handed to the adapter as is.
        cateList = new Gson().fromJson(jsonData, new TypeToken<List<GoodsHomeBeanRes.DataBean.CateBean>>() {
        }.getType());

        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(this, 4);
        // Grid scrolling is turned off on the custom manager, so the list relies on its enclosing
        // layout to scroll.
        gridLayoutManager.setScrollEnabled(false);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mallMenuAdapter = new IntegralMallMenuAdapter(mContext);
        mRecyclerView.setAdapter(mallMenuAdapter);
        mallMenuAdapter.setOnItemClick(this);
        // The second argument is a flag defined by IntegralMallMenuAdapter; here it is false.
        mallMenuAdapter.setData(cateList, false);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

    }

    /**
     * 初始化监听器
     */
    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void OnItemClick(int i, GoodsHomeBeanRes.DataBean.CateBean cateBean) {
        Bundle bundle = new Bundle();
        bundle.putString("ProductCate", cateBean.getId());
        bundle.putString("ProductName", cateBean.getName());
        IntentUtils.JumpTo(mContext, MembersAreaActivity.class, bundle);
    }
}
