/*
 * Shows a paged list of income and expense entries in a pull-to-refresh list. Pages are requested
 * from UserProvider.getMyIncome with the MyIncome tag and 15 entries per page. onResume and
 * pull-to-refresh clear the list and reload from page 1. Load-more moves forward until it reaches
 * the last_page value from the latest reply. Each successful reply is appended to one shared list
 * that the adapter displays, and NoDataUtil switches between the list and the empty view. A failed
 * load-more steps the page back so that the same page is requested again next time.
 */
package com.solravio.star.my.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.MyIncomeAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.MyIncomeBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class IncomeActivity extends BaseActivity {
  @BindView(R.id.iv_left)
  ImageView ivLeft;
  @BindView(R.id.choose_type)
  RelativeLayout chooseType;
  @BindView(R.id.title_rl)
  RelativeLayout titleRl;
  @BindView(R.id.xrv_income)
  XRecyclerView xrvIncome;
  @BindView(R.id.tv_middel)
  TextView tvMiddel;

  private Context mContext;
  /**
   * Shows the loading, error and empty states inside the content_layout area.
   */
  public NoDataUtil noDataUtil; //加载失败 没有数据 正在加载
  private UserProvider userProvider;
  private MyIncomeAdapter adapter;
  private String MyIncome = "my_income";
  /**
   * Page numbers start at 1 and go back to 1 on every resume and refresh.
   */
  private int page = 1;
  private int limit = 15;
  /**
   * Stays 0 until the first reply. A load-more before then moves page to 2, which is more than 0,
   * so page is set to 0 and no request is sent.
   */
  private int last_page;
  /**
   * Null until the first successful reply. After that it is the list handed to the adapter and is
   * cleared in place on a reset.
   */
  private List<MyIncomeBean.DataBean> data;

  @Override
  public int getLayoutId() {
    return R.layout.activity_income;
  }

  @Override
  public void initView() {
    mContext = this;
    tvMiddel.setText("收支明细");
    // The empty-state container is looked up directly rather than bound, and NoDataUtil controls
    // it.
    View emptyLinearLayout = findViewById(R.id.content_layout);
    noDataUtil = new NoDataUtil(mContext, emptyLinearLayout);
    userProvider = new UserProvider(mContext, this);
    adapter = new MyIncomeAdapter(mContext);
    //创建默认的线性LayoutManager
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
    mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
    xrvIncome.setLayoutManager(mLayoutManager);
    xrvIncome.setAdapter(adapter);
  }

  @Override
  public void initData() {

  }

  @Override
  public void handleActionSuccess(String action, Object bean) {
    super.handleActionSuccess(action, bean);
    if (action.equals(MyIncome)) {
      xrvIncome.loadMoreComplete();
      MyIncomeBean myIncomeBean = (MyIncomeBean) bean;
      List<MyIncomeBean.DataBean> data = myIncomeBean.getData();
      last_page = myIncomeBean.getLast_page();
      if (this.data == null) {
        this.data = new ArrayList<>();
      }
      // Appends rather than replaces, so a reset to page 1 depends on the list having been cleared
      // beforehand.
      this.data.addAll(data);
      adapter.setData(this.data);
      // A list with at least one entry hides the empty view; an empty one shows the empty state
      // with its default text.
      if (adapter != null && adapter.getItemCount() > 0) {
        noDataUtil.ListViewNoEmpty(xrvIncome);
      } else {
        noDataUtil.ListViewEmpty(xrvIncome, null, null, -1);
      }
    }
  }

  @Override
  public void handleActionError(String action, String errorMsg, Exception e, Object data) {
    super.handleActionError(action, errorMsg, e, data);
    if (action.equals(MyIncome)) {
      xrvIncome.loadMoreComplete();
      // Undoes the page increment made in onLoadMore. For example, if page 3 fails, page returns
      // to 2 and the next load-more asks for page 3 again. Page 1 is never decremented.
      if (page > 1) {
        page -= 1;
      }
    }
  }

  private void getData() {
    userProvider.getMyIncome(MyIncome, URLs.COUPON_DETAIL, page, limit);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Every return to the screen reloads from the first page, which is why initData does nothing.
    page = 1;
    if (data != null) {
      data.clear();
      adapter.notifyDataSetChanged();
    }
    getData();
  }

  @Override
  public void initListener() {
    xrvIncome.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        page = 1;
        if (data != null) {
          data.clear();
          adapter.notifyDataSetChanged();
        }
        getData();
        // Called right after the request is sent, so the refresh indicator stops before the reply
        // arrives.
        xrvIncome.refreshComplete();
      }

      @Override
      public void onLoadMore() {
        page += 1;
        // For example, with last_page 3 and page 3, page becomes 4, which is greater than 3, so it
        // goes back to 3, a toast is shown and no request is sent.
        if (page > last_page) {
          page = last_page;
          ToastUtils.showToast(mContext, "没有数据啦");
          xrvIncome.loadMoreComplete();
        } else {
          getData();
        }
      }
    });

    ivLeft.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });

    // The item click listener is registered but takes no action.
    adapter.setOnItemClickListener(new MyIncomeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position) {

      }
    });

  }
}
