/*
 * Lists withdrawal records page by page in a pull-to-refresh list. The intent's "type" decides
 * whether the request carries the cached mall_id, and getData sends the current page through
 * UserProvider under the RECORD tag. Every resume and every pull-down resets to page one and
 * empties the collected list, while loading more moves to the next page until last_page is
 * reached. A successful reply is appended to one shared list and handed to the adapter; a failed
 * one steps the page back so the same page is asked for again.
 */
package com.solravio.star.my.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.WithdrawRecordAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.WithdrawRecordBeanRes;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordActivity extends BaseActivity {
    @BindView(R.id.choose_type)
    RelativeLayout chooseType;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.xrv_withdraw_record)
    XRecyclerView xrvWithdrawRecord;
    private UserProvider userProvider;
    private WithdrawRecordAdapter adapter;
    private String RECORD="record";
    /**
     * page starts at 1 and size fixes 15 records per request; last_page comes from each successful
     * reply and bounds onLoadMore.
     */
    private int page=1;
    private int size=15;
    private int last_page;
    /**
     * Holds every page loaded since the last reset; the same list object is handed to the adapter
     * each time.
     */
    private List<WithdrawRecordBeanRes.DataBeanX.DataBean> data;
    private NoDataUtil noDataUtil;
    private String type;
    @BindView(R.id.iv_left)
    ImageView ivLeft;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mContext = this;
        type=getIntent().getStringExtra("type");
        userProvider=new UserProvider(mContext,this);
        adapter=new WithdrawRecordAdapter(mContext);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvWithdrawRecord.setLayoutManager(layoutManager);
        xrvWithdrawRecord.setAdapter(adapter);
        View viewById = findViewById(R.id.content_layout);
        noDataUtil = new NoDataUtil(mContext, viewById);
    }

    @Override
    protected void onResume() {
        super.onResume();
        page=1;
        if (data!=null){
            data.clear();
        }
        getData();
    }

    public void getData() {
        // Only type "2" sends the cached mall_id; any other type sends an empty string in its
        // place. type must not be null here.
        if (type.equals("2")){
            userProvider.getWithdrawRecord(RECORD, URLs.WITHDRAWALS, BaseApplication.getACache().getAsString("mall_id"),type,page, size);
        }else {
            userProvider.getWithdrawRecord(RECORD, URLs.WITHDRAWALS, "",type, page, size);
        }
    }

    @Override
    public void initListener() {
        xrvWithdrawRecord.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                if (data != null) {
                    data.clear();
                    adapter.notifyDataSetChanged();
                }
                getData();
                xrvWithdrawRecord.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Example: with last_page 3 and page 3, page becomes 4, exceeds 3, is set back to
                // 3, and a toast ends the load without a request.
                page++;
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showToast(mContext, "没有数据啦");
                    xrvWithdrawRecord.loadMoreComplete();
                    return;
                }
                getData();
            }
        });
    }



    @Override
    public void handleActionSuccess(String action, Object response) {
        super.handleActionSuccess(action, response);
        if (action.equals(RECORD)) {
            WithdrawRecordBeanRes withdrawRecordBeanRes = (WithdrawRecordBeanRes) response;
            if (withdrawRecordBeanRes.getCode().equals("1111")) {
                last_page = withdrawRecordBeanRes.getData().getLast_page();
                List<WithdrawRecordBeanRes.DataBeanX.DataBean> data = withdrawRecordBeanRes.getData().getData();
                if (this.data==null){
                    this.data=new ArrayList<>();
                }
                // Pages are appended, not replaced, so a reset must clear this list first, as
                // onResume and onRefresh do.
                this.data.addAll(data);
                adapter.setData(this.data);
                xrvWithdrawRecord.loadMoreComplete();
                if (adapter == null || adapter.getItemCount() <= 0) {
                    noDataUtil.ListViewEmpty(xrvWithdrawRecord, null, null, -1);
                } else {
                    noDataUtil.ListViewNoEmpty(xrvWithdrawRecord);

                }
            } else {
                ToastUtil.showMessage(getApplication(), String.valueOf(withdrawRecordBeanRes.getMessage()));
                xrvWithdrawRecord.loadMoreComplete();
                // Undoes the increment from onLoadMore: a failed page 2 leaves page at 1, so the
                // next load asks for page 2 again; page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
            }
        }
    }
    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void handleActionError(String action, String error, Exception e, Object obj) {
        super.handleActionError(action, error, e, obj);
        // Errors on the record request get the same page rollback as a reply without a success
        // code.
        if (RECORD.equals(action)) {
            xrvWithdrawRecord.loadMoreComplete();
            if (page > 1) {
                page--;
            }
        }
    }
}
