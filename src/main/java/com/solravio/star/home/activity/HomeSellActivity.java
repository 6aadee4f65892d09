/*
 * Lists a merchant's sell entries page by page and lets the user cancel an entry or post a new
 * transfer with a price and a quantity. The merchant id comes from the mallId extra and is sent
 * with the list and transfer requests. Replies come back through handleActionSuccess and
 * handleActionError and are told apart by their method key. The refresh, load-more and reply paths
 * share page, last_page and data: a page-1 reply clears the adapter, and later pages append. A
 * successful transfer reloads from page 1, and a successful cancel calls delete on the chosen row.
 */
package com.solravio.star.home.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.SwipeScrollAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.SellBean;
import com.solravio.star.provider.PermuteProvider;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeSellActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.xrv_sell_list)
    XRecyclerView xrvSellList;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_bar)
    ProgressBar emptyBar;
    @BindView(R.id.empty_content)
    TextView emptyContent;
    @BindView(R.id.empty_content_view)
    LinearLayout emptyContentView;
    @BindView(R.id.text_empty)
    TextView textEmpty;
    @BindView(R.id.text_empty_down)
    TextView textEmptyDown;
    @BindView(R.id.content_error_empty)
    LinearLayout contentErrorEmpty;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.btn_release)
    Button btnRelease;

    private SwipeScrollAdapter adapter;
    private PermuteProvider mPermuteProvider;
    private String SHOP_SELL = "shop_sell";
    private String merchant_id, shop_name;
    /**
     * Current page number, starting at 1; load-more raises it and a failed list reply lowers it
     * again.
     */
    private int page = 1;
    private int size = 15;
    private Context mContext;
    private NoDataUtil noDataUtil;
    /**
     * Rows gathered from all loaded pages, null until the first successful list reply.
     */
    private List<SellBean.DataBeanX.DataBean> data;
    /**
     * Last page number from the most recent successful list reply; load-more stops at it.
     */
    private int last_page;
    private Dialog dialog;
    /**
     * Position of the row whose cancel is in flight; it is set just before the cancel request and
     * read when the reply arrives.
     */
    private int mPosition = -1;
    private EditText number;
    private EditText price;
    private Button confirm;
    private UserProvider mUserProvider;
    private AlertDialog.Builder builder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_sell;
    }

    @Override
    public void initView() {
        mContext = this;
        tvMiddel.setText("卖");
        Intent intent = getIntent();
        merchant_id = intent.getStringExtra("mallId");
        shop_name = intent.getStringExtra("storeName");

        mPermuteProvider = new PermuteProvider(mContext, this);
        mUserProvider = new UserProvider(mContext, this);
        adapter = new SwipeScrollAdapter(mContext);
        xrvSellList.setHasFixedSize(true);
        xrvSellList.setLayoutManager(new LinearLayoutManager(this));
        xrvSellList.setAdapter(adapter);
        View view = findViewById(R.id.content_layout);
        noDataUtil = new NoDataUtil(mContext, view);
        initPopwindow();
    }

    /**
     * Builds the bottom sheet used to post a transfer, once. The price, number and confirm views
     * are kept in fields, so this must run before initListener wires confirm.
     */
    private void initPopwindow() {
        dialog = new Dialog(mContext, R.style.myDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_sell, null);
        number = (EditText) view.findViewById(R.id.et_number);
        price = (EditText) view.findViewById(R.id.et_price);
        confirm = (Button) view.findViewById(R.id.btn_confirm);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); //dialog显示在底部
        dialogWindow.setWindowAnimations(R.style.myAnimal);  //添加动画
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // MATCH_PARENT together with zero decor padding makes the sheet span the full screen
        // width.
        p.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);
        dialog.setContentView(view);
    }

    @Override
    public void initData() {
    }

    /**
     * Requests the current page at 15 rows per page for merchant_id; the reply arrives under
     * SHOP_SELL.
     */
    public void getData() {
        mPermuteProvider.getSellData(SHOP_SELL, URLs.SHOP_SELL, merchant_id, page, size);
    }

    @Override
    public void handleActionError(String method, String errorMsg, Exception e, Object tempData) {
        super.handleActionError(method, errorMsg, e, tempData);
        // Only list failures are handled here. The page is rolled back so that the next load-more
        // asks for the same page again: a failed page 3 leaves page at 2, and the next load-more
        // requests 3.
        if (method.equals(SHOP_SELL) && xrvSellList != null) {
            xrvSellList.loadMoreComplete();
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void handleActionSuccess(String method, Object Json) {
        super.handleActionSuccess(method, Json);
        if (method.equals(SHOP_SELL)) {
            SellBean baseBean = (SellBean) Json;
            // Rows are used only when the reply code matches the expected string; any other reply
            // still stops the load-more spinner below.
            if (baseBean.getCode().equals("1111")) {
                //修改数据类型
                last_page = baseBean.getData().getLast_page();
                // data is created once and handed to the adapter, so adapter.clearData empties it
                // on a page-1 reload before the reply is appended.
                if (data == null) {
                    data = new ArrayList<>();
                }
                // A page-1 reply replaces everything shown, whether it came from onResume, a
                // refresh or a transfer reload.
                if (page == 1) {
                   if( adapter!=null){
                       adapter.clearData();
                   }
                }
                data.addAll(baseBean.getData().getData());
                adapter.setData(data);
                //判断列表是否为空,没有数据请求设置了适配器，但是数据是空的
                if (adapter == null || adapter.getItemCount() <= 0) {
                    noDataUtil.ListViewEmpty(xrvSellList, null, null, -1);
                } else {
                    noDataUtil.ListViewNoEmpty(xrvSellList);
                }
            }
            xrvSellList.loadMoreComplete();

        } else if ("GetOrderCancel".equals(method)) {    //取消订单
            // On a successful cancel, delete is called with mPosition, the row chosen in the
            // confirm dialog; the list is not reloaded here.
            BaseBeanRes shopStoreBean = (BaseBeanRes) Json;
            if ("1111".equals(shopStoreBean.getCode())) {
                //删除数据
                delete(mPosition);
            }
        } else if ("GetCouponTransfer".equals(method)) {    //转让订单
            BaseBeanRes shopStoreBean = (BaseBeanRes) Json;
            if ("1111".equals(shopStoreBean.getCode())) {
                // A successful transfer restarts the list at page 1 and reloads it; the server
                // message is shown whether or not the code matched.
                page = 1;
                adapter.clearData();
                getData();
                ToastUtils.showToast(getApplicationContext(), shopStoreBean.getMessage());
            } else {
                ToastUtils.showToast(getApplicationContext(), shopStoreBean.getMessage());
            }
        }
    }

    @Override
    public void initListener() {
        xrvSellList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a row's swipe menu is open, the next touch only closes it and is consumed,
                // so it neither scrolls the list nor reaches a row.
                if (adapter.getSwipePosition() != -1) {
                    adapter.closeMenu();
                    return true;
                }
                return false;
            }
        });

        adapter.setOnItemClickListener(new SwipeScrollAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder v, int position) {
            }
        });
        adapter.setOnMenuClickListener(new SwipeScrollAdapter.OnMenuClickListener() {
            @Override
            public void onMenuClick(SwipeScrollAdapter.ItemViewHolder parentHolder, final int position, int menuIndex) {
                builder = new AlertDialog.Builder(HomeSellActivity.this);
                builder.setTitle("提示")
                        .setMessage("确定撤销改订单吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPosition = position;
                                // The callback position is one ahead of data, so position 1 maps
                                // to data index 0; mPosition keeps the raw position for delete.
                                mUserProvider.getOrderCancel("GetOrderCancel", URLs.ORDER_CANCEL, String.valueOf(data.get(position - 1).getId()));
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.show();
            }
        });

        xrvSellList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // The list is cleared at once, and the refresh spinner stops right after the
                // request is sent, not when its reply arrives.
                adapter.clearData();
                getData();
                // 刷新
                xrvSellList.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Advances and then clamps: with last_page 3 and page 3, page becomes 4, is set
                // back to 3, and no request is sent.
                page++;
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showToast(mContext, "加载完成");
                    xrvSellList.loadMoreComplete();
                } else {
                    getData();
                }
            }
        });
        /**
         * 弹窗数据填充
         */
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Price is checked before number, so with both empty only the price prompt shows;
                // input that is only whitespace counts as empty.
                if (TextUtils.isEmpty(price.getText().toString().trim())) {
                    ToastUtil.showMessage(mContext, "请您输入价格");
                    return;
                }
                if (TextUtils.isEmpty(number.getText().toString().trim())) {
                    ToastUtil.showMessage(mContext, "请您输入数量");
                    return;
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Sends the trimmed price, merchant_id and trimmed number in that order; the reply
                // is handled under GetCouponTransfer.
                mPermuteProvider.getCouponTransfer("GetCouponTransfer", URLs.COUPON_TRANSFER, price.getText().toString().trim(), merchant_id, number.getText().toString().trim());
            }
        });
    }

    /**
     * 点击后删除调用的删除按钮
     *
     * @param parentHolder 当前点击的条目赋值给一个布局类
     * @param position
     * @param menuIndex
     */
    private void clean(SwipeScrollAdapter.ItemViewHolder parentHolder, int position, int menuIndex) {
        // Disables the tapped menu button, blocks the calling thread for 2000 ms, then closes that
        // row's menu through delete.
        parentHolder.swipeScrollView.getChildAt(menuIndex).setClickable(false);

        try {
            Thread.sleep(2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        delete(position);
    }

    private void delete(int position) {
        // Only asks the adapter to close the swipe menu at position; data is not changed here.
        adapter.closeMenu(position);
    }

    @OnClick({R.id.iv_left, R.id.btn_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_release:
                // Opens the transfer sheet built in initPopwindow; the request itself is sent from
                // its confirm button.
                dialog.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, replacing the rows already shown.
        page = 1;
        // Because initData requests nothing, the first list request comes from here.
        getData();
    }
}
