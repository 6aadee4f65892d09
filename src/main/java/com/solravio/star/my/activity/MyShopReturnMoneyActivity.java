/*
 * Shows a mall's coupon cashback summary and its coupon list. initView sets the title, wires
 * NoDataUtil to the content container and attaches the adapter to a vertical list. initData sends
 * a single request for the mall id taken from the launching intent. handleActionSuccess matches
 * that request's tag; on code "1111" it fills the count, the cashback already paid and the total,
 * then replaces the list rows. Whatever the code, it then shows the list or the empty view,
 * depending on how many rows the adapter holds. There is no paging or refresh on this screen; the
 * whole set comes back in one reply.
 */
package com.solravio.star.my.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.adapter.MyShopReturnMoneyAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.MyShopReturnMoneyBean;
import com.solravio.star.provider.MapProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.NoDataUtil;

public class MyShopReturnMoneyActivity extends BaseActivity {
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.textView_total_number)
    TextView tv_total;
    @BindView(R.id.textView_already_return)
    TextView tv_already;
    @BindView(R.id.textView_total_return)
    TextView tv_return;
    @BindView(R.id.xrv_return_money)
    RecyclerView xrv_return;
    private MapProvider mapProvider;
    /**
     * Action tag sent with the request and compared in handleActionSuccess to route the reply.
     */
    private String LINENUMBER = "return_money";
    private MyShopReturnMoneyAdapter moneyAdapter;

    private String mMallId;
    private NoDataUtil noDataUtil;

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_money;
    }

    @Override
    public void initView() {
        tvMiddel.setText("券券返现");
        // NoDataUtil swaps this container between the list and its empty state.
        View emptyView = findViewById(R.id.content_layout);
        noDataUtil = new NoDataUtil(mContext, emptyView);
        mMallId = getIntent().getStringExtra("MallId");
        mapProvider = new MapProvider(MyShopReturnMoneyActivity.this, this);
        if (moneyAdapter == null) {
            moneyAdapter = new MyShopReturnMoneyAdapter(MyShopReturnMoneyActivity.this);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_return.setLayoutManager(linearLayoutManager);
        xrv_return.setAdapter(moneyAdapter);
    }

    @Override
    public void initData() {
        // One request with no paging; the reply arrives in handleActionSuccess.
        mapProvider.returnMoney(LINENUMBER, URLs.RETURNMONEY, mMallId);
    }

    @Override
    public void initListener() {

    }


    @Override
    public void handleActionSuccess(String action, Object response) {
        super.handleActionSuccess(action, response);
        if (LINENUMBER.equals(action)) {
            MyShopReturnMoneyBean shopReturnMoneyBean = (MyShopReturnMoneyBean) response;
            // Only this code updates the labels and rows; other codes leave the previous content
            // in place.
            if ("1111".equals(shopReturnMoneyBean.getCode())) {
                // Appending "" turns the count into a String; an int passed to setText would be
                // read as a resource id.
                tv_total.setText(shopReturnMoneyBean.getData().getTody_data().getTody_coupon() + "");
                tv_already.setText("已返现" + shopReturnMoneyBean.getData().getTody_data().getTody_cash() + "元");
                tv_return.setText("¥" + DateUtil.round(shopReturnMoneyBean.getData().getSum_num()));
                if (moneyAdapter != null) {
                    // Clearing first makes setData replace the rows instead of adding to an
                    // earlier reply's rows.
                    moneyAdapter.clearData();
                }
                moneyAdapter.setData(shopReturnMoneyBean.getData().getCoupon_data());

            }
            // This check runs for any code. A failed first reply shows the empty view, while a
            // failed later reply keeps the rows already shown.
            if (moneyAdapter != null && moneyAdapter.getItemCount() > 0) {
                noDataUtil.ListViewNoEmpty(xrv_return);
            } else {
                noDataUtil.ListViewEmpty(xrv_return, null, null, -1);
            }

        }
    }


    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        // Only the back icon is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }
}
