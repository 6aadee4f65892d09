/*
 * Shows a full-screen popup where the user picks coupons from a paged list, sets a quantity and a
 * unit price, and submits a transfer. The constructor inflates the layout, builds two providers
 * that report back to this class, starts the first page request, then wires the listeners. Server
 * replies come back through the HttpActionHandle callbacks, which route on the action tag: the
 * list tag fills the adapter and the transfer tag closes the popup on success. The total shown in
 * tv_price is recomputed from the quantity and price boxes by every button and by the price box's
 * text watcher. maxNumber stays "0" until a list item is tapped, and every button checks it first.
 */
package com.solravio.star.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.TransferTicketAdapter;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.TransferTicketBean;
import com.solravio.star.http.HttpActionHandle;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.provider.PermuteProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 转让优惠券
 *
 */
public class TransferTicketPopup extends PopupWindow implements HttpActionHandle {
    private LayoutInflater mInflater;
    private View mContentView;
    private Context mContext;


    private CheckBox cb_choose;
    private XRecyclerView mRecyclerView;
    private LinearLayout ly_ticket;
    private TextView tv_also;//已选数量
    private TextView tv_price;//选中的价格
    private TextView tv_sure;
    private LinearLayout ly_have;//有数据
    private TextView tv_back;
    private LinearLayout ly_no;//无数据
    private LinearLayout ly_all;
    private EditText inputCount;//输入的单价
    private EditText inputNumber;//输入的数量
    private TextView tv_miuns;
    private TextView tv_add;
    private TextView tv_number_jie;//数量-
    private TextView tv_number_add;//数量+

    /**
     * Holds only the rows from the most recent page response; the full list lives in the adapter.
     */
    private List<TransferTicketBean.DataBeanX.ListBean.DataBean> mList=new ArrayList<>();
    private TransferTicketAdapter transferTicketAdapter;
    private PermuteProvider mPermuteProvider;
    /**
     * Set to the row count by select-all and reset to 0 on deselect or after a submit.
     */
    private int index=0;
    /**
     * Tracks select-all state on its own; the checkbox's checked state is never read.
     */
    private boolean isSelectAll=false;

    /**
     * Action tags sent with each request and compared in the callbacks to tell list replies from
     * transfer replies.
     */
    private String GETYOUHUIQUAN="get_youhuiquan";
    private String SEND_TICKET="send_ticket";//转让
    private HomeProvider homeProvider;
    /**
     * Page and size go to the server as strings; page starts at 1 and is rolled back on a failed
     * list request.
     */
    private int page=1;
    private int size=15;
    /**
     * Set only from a non-empty list reply; load-more stops once page would pass it.
     */
    private int last_page;
    /**
     * "0" means no coupon picked yet; otherwise it is the whole-number part of the tapped coupon's
     * has_coupon value and caps the quantity plus button.
     */
    private String maxNumber="0";

    /**
     * The steps must run in this order: initView finds the views and creates the adapter that
     * initData's reply and initListener both use.
     */
    public TransferTicketPopup(Context context) {
        super(context);

        this.mContext = context;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = mInflater.inflate(R.layout.popup_transfer_ticket, null);

        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Both providers take this popup as their callback target, so their replies arrive in
        // handleActionSuccess or handleActionError.
        homeProvider = new HomeProvider(mContext, this);
        mPermuteProvider = new PermuteProvider(mContext, this);

        setAnimationStyle(R.style.MyPopupWindow);
        // A colour value of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        setBackgroundDrawable(new ColorDrawable(0));
        // Focusable so the two EditText boxes can take keyboard input inside the popup.
        setFocusable(true);
        setOutsideTouchable(false);
        setTouchable(true);

        /**
         * 初始化视图
         */
        initView();

        /**
         * 初始化数据
         */
        initData();

        /**
         * 初始化监听器
         */
        initListener();

    }

    /**
     * 初始化视图
     */
    private void initView() {
        if (mContentView != null) {

            cb_choose = ((CheckBox) mContentView.findViewById(R.id.checkbox_send_ticket));
            mRecyclerView = ((XRecyclerView) mContentView.findViewById(R.id.xrv_send_list));
            ly_ticket = (LinearLayout) mContentView.findViewById(R.id.linearLayout_transfer);
            tv_also = (TextView) mContentView.findViewById(R.id.textView_also_choose);
            tv_price = (TextView) mContentView.findViewById(R.id.textView_also_choose_price);
            tv_sure = (TextView) mContentView.findViewById(R.id.textView_sure_send);
            ly_have = (LinearLayout) mContentView.findViewById(R.id.linearLayout_have_data);

            tv_back = (TextView) mContentView.findViewById(R.id.textView_back);
            ly_no = (LinearLayout) mContentView.findViewById(R.id.linearLayout_no_data);
            ly_all = (LinearLayout) mContentView.findViewById(R.id.popup_window_layout_ll_height);
            inputCount= (EditText) mContentView.findViewById(R.id.act_buying_and_selling_product_input_count);
            inputNumber= (EditText) mContentView.findViewById(R.id.act_buying_and_selling_product_input_number);
            tv_miuns= (TextView) mContentView.findViewById(R.id.act_buying_and_selling_product_minus);
            tv_add= (TextView) mContentView.findViewById(R.id.act_buying_and_selling_product_add);
            tv_number_jie= (TextView) mContentView.findViewById(R.id.act_buying_and_selling_product_number);
            tv_number_add= (TextView) mContentView.findViewById(R.id.act_buying_and_selling_product_add_number);

            // The adapter is created here but only attached to the list when the first page
            // arrives.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            transferTicketAdapter=new TransferTicketAdapter(mContext);

        }
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Requests the current page of coupons; both initial load, refresh and load-more go
        // through here.
        homeProvider.getPreferential(GETYOUHUIQUAN, URLs.GET_YOUHUIQUAN,page+"",size+"");
    }

    /**
     * 初始化监听器
     */
    public void initListener() {

        if (mContentView != null) {

            // Tapping this layout closes the popup without submitting.
            ly_ticket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            // The empty listener makes this layout clickable, so taps on it are consumed and do
            // nothing.
            ly_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            //全选
            cb_choose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectAllMain();
                }
            });

            transferTicketAdapter.setOnItemClickListener(new TransferTicketAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int mPos,List<TransferTicketBean.DataBeanX.ListBean.DataBean> mList) {
                    // Marks the tapped row in the adapter, then seeds quantity and cap from that
                    // row's coupon count.
                    transferTicketAdapter.select(mPos);
                   String number=mList.get(mPos).getHas_coupon();
                    // Only the part before the first dot is kept; for example, if round gives
                    // "12.00", the cap, shown count and quantity box all become "12".
                    String[] parts = DateUtil.round(number).split("\\.");
                    maxNumber=parts[0];
                    tv_also.setText(parts[0]);
                    inputNumber.setText(parts[0]);
                    // An empty or non-numeric unit-price box counts as 0 for the total.
                    double yback = Integer.valueOf(parts[0]) * parsePrice();
                    tv_price.setText(DateUtil.round(yback));

                }
            });



        }


        // Refresh resets paging and the picked coupon, so the buttons again ask for a choice until
        // a row is tapped.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page=1;
                maxNumber="0";
                transferTicketAdapter.clearData();
                initData();
                // The spinner is stopped right away here, before the reply arrives; the success
                // and error callbacks stop it again.
                mRecyclerView.refreshComplete();

            }
            @Override
            public void onLoadMore() {
                // With last_page 2 and page 2, page becomes 3, is pulled back to 2, and no request
                // is sent.
                page ++;
                if (page>last_page){
                    page=last_page;
                    ToastUtils.showToast(mContext,"加载完成");
                    mRecyclerView.loadMoreComplete();

                }else{
                    initData();
                }

            }
        });
        // Quantity minus: never goes below 1; for example, quantity 5 with price 2.5 becomes 4 and
        // the total "10.0".
        tv_number_jie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (maxNumber.equals("0")){
                    ToastUtils.showToast(mContext,"请您选择优惠券");
                }else {
                    try{
                        int numberPrice = Integer.parseInt(inputNumber.getText().toString());
                        if (numberPrice<=1) {
                            inputNumber.setText("1");
                            tv_also.setText("1");
                            // A non-numeric price here throws and falls into the catch, which
                            // shows the total as 1 times 0.
                            double yback = 1 * Double.valueOf(inputCount.getText().toString().trim());
                            tv_price.setText(yback+"");
                        }else {
                            --numberPrice;
                            inputNumber.setText(String.valueOf(numberPrice));
                            tv_also.setText(inputNumber.getText().toString().trim());
                            String ysheng= String.valueOf(Integer.valueOf(inputNumber.getText().toString().trim()) * Double.valueOf(inputCount.getText().toString().trim()));
                            tv_price.setText(ysheng);
                        }
                    }catch (Exception e){
                        // Any parse failure, such as an empty or non-integer quantity box, resets
                        // the quantity to 1.
                        inputNumber.setText("1");
                        tv_also.setText("1");
                        double yback = 1 * parsePrice();
                        tv_price.setText(yback+"");

                    }


                }


            }
        });
        // Quantity plus: an empty box or a value below 1 restarts at 1 instead of incrementing.
        tv_number_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (maxNumber.equals("0")){
                    ToastUtils.showToast(mContext,"请您选择优惠券");
                }else {
                    if (TextUtils.isEmpty(inputNumber.getText().toString())){
                        inputNumber.setText("1");
                        tv_also.setText("1");
                        double yback = 1 * parsePrice();
                        tv_price.setText(yback+"");
                    }else {

                        int numberPrice=Integer.parseInt(inputNumber.getText().toString());
                        if (numberPrice<1) {
                            inputNumber.setText("1");
                            tv_also.setText("1");
                            double yback = 1 * parsePrice();
                            tv_price.setText(yback+"");
                        }else {

                            // Reaching the cap stops the increment: the box keeps its value and
                            // the total is recomputed for maxNumber with a toast.
                            if (Integer.parseInt(inputNumber.getText().toString())==Integer.valueOf(maxNumber)){
                                ToastUtils.showToast(mContext,"已超过最大数量");
                                tv_also.setText(maxNumber);
                                double  yback= Integer.valueOf(maxNumber) * parsePrice();
                                tv_price.setText(yback+"");
                                return;
                            }
                            ++numberPrice;
                            inputNumber.setText(String.valueOf(numberPrice));
                            tv_also.setText(inputNumber.getText().toString().trim());
                            String ysheng= String.valueOf(Integer.valueOf(inputNumber.getText().toString().trim()) * parsePrice());
                            tv_price.setText(ysheng);



                        }
                    }

                }


            }
        });
        // Price minus steps the unit price by whole units and never below 1.
        tv_miuns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (maxNumber.equals("0")){
                    ToastUtils.showToast(mContext,"请您选择优惠券");
                }else {
                    try {

                        // A decimal price such as "2.5" fails this parse, so the catch resets the
                        // price to 1.
                        int numberPrice = Integer.parseInt(inputCount.getText().toString());
                        if (numberPrice<=1) {
                            // Setting the price text fires the text watcher, which writes a
                            // decimal total first; the next line then overwrites it with the
                            // integer product of shown count and price.
                            inputCount.setText("1");
                            int mCount=Integer.valueOf(tv_also.getText().toString().trim())*Integer.valueOf(inputCount.getText().toString().trim());
                            tv_price.setText(mCount+"");
                        }else {
                            --numberPrice;
                            inputCount.setText(String.valueOf(numberPrice));
                            int mCount=Integer.valueOf(tv_also.getText().toString().trim())*Integer.valueOf(inputCount.getText().toString().trim());
                            tv_price.setText(mCount+"");

                        }

                    }catch (Exception e){
                        inputCount.setText("1");
                        int mCount=Integer.valueOf(tv_also.getText().toString().trim())*Integer.valueOf(inputCount.getText().toString().trim());
                        tv_price.setText(mCount+"");

                    }




                }


            }
        });
        // Price plus: the total uses the count shown in tv_also, not the quantity box.
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (maxNumber.equals("0")){
                    ToastUtils.showToast(mContext,"请您选择优惠券");
                }else {

                    // An empty or non-whole unit-price box restarts at 1 rather than being incremented.
                    if (TextUtils.isEmpty(inputCount.getText().toString()) || !TextUtils.isDigitsOnly(inputCount.getText().toString())){
                        inputCount.setText("1");
                        int mCount=Integer.valueOf(tv_also.getText().toString().trim())*Integer.valueOf(inputCount.getText().toString().trim());
                        tv_price.setText(mCount+"");
                    }else {

                        int numberPrice=Integer.parseInt(inputCount.getText().toString());
                        // After the digits-only check the value cannot be negative, so this branch
                        // only catches a price of 0.
                        if (numberPrice<1) {
                            inputCount.setText("1");
                            int mCount=Integer.valueOf(tv_also.getText().toString().trim())*Integer.valueOf(inputCount.getText().toString().trim());
                            tv_price.setText(mCount+"");
                        }else {
                            ++numberPrice;
                            inputCount.setText(String.valueOf(numberPrice));
                            int mCount=Integer.valueOf(tv_also.getText().toString().trim())*Integer.valueOf(inputCount.getText().toString().trim());
                            tv_price.setText(mCount+"");
                        }
                    }

                }




            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             dismiss();
            }
        });
        //输入框单价
        inputCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit to the unit-price box sets the total to quantity times the typed price,
                // or copies the typed text when either box does not hold a number.
                try {
                    tv_price.setText(String.valueOf(Integer.valueOf(inputNumber.getText().toString().trim()) * Double.valueOf(charSequence.toString().trim())));
                } catch (NumberFormatException e) {
                    tv_price.setText(charSequence.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //提交
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Submit checks in order: a coupon is picked, a quantity is typed, then a price is
                // typed and the total is not exactly "0".
                if (maxNumber.equals("0")){
                    ToastUtils.showToast(mContext,"请您选择优惠券");
                }else {
                    if (TextUtils.isEmpty(inputNumber.getText().toString())){
                        ToastUtils.showToast(mContext,"请您输入数量");
                    }else {
                        if (TextUtils.isEmpty(inputCount.getText().toString()) || tv_price.getText().toString().equals("0")){
                            ToastUtils.showToast(mContext,"请您输入价格");
                        }else {

                            StringBuffer stringBuffer=new StringBuffer();
                            int mSecond=transferTicketAdapter.getMyLiveList().size();
                            // Walks the adapter rows from last to first, so the ids come out in
                            // reverse list order; for example, checked rows A and C give "C,A".
                            for (int p = mSecond; p > 0; p--) {
                                TransferTicketBean.DataBeanX.ListBean.DataBean itemSecond = transferTicketAdapter.getMyLiveList().get(p - 1);
                                if (itemSecond.isCheck()) {
                                    String  mId= itemSecond.getMerchant_id();
                                    if (stringBuffer.length()<=0){
                                        stringBuffer.append(mId);

                                    }else {
                                        stringBuffer.append(",");
                                        stringBuffer.append(mId);

                                    }
                                    index--;
                                }
                            }
                            // The counter is cleared after each submit regardless of how many rows
                            // were checked.
                            index=0;
                            Log.e("列表大小",stringBuffer.toString());
                            // Sends the unit price, the comma-joined merchant ids and the
                            // quantity; the reply comes back under SEND_TICKET.
                            mPermuteProvider.getCouponTransfer(SEND_TICKET, URLs.COUPON_TRANSFER,inputCount.getText().toString().trim(),stringBuffer.toString(),inputNumber.getText().toString().trim());


                        }
                    }




                }




            }
        });








    }

    /**
     * Returns the unit price box as a double, or 0 when it is empty or not a number; for example,
     * "" gives 0 and "2.5" gives 2.5.
     */
    private double parsePrice() {
        try {
            return Double.valueOf(inputCount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 全选主项
     */
    private void selectAllMain() {

        // Flips every row's check flag together and redraws the list. It leaves maxNumber
        // untouched, so the buttons and submit still require a row tap.
        if (transferTicketAdapter == null) {
            return;
        }

        if (!(isSelectAll)) {
            for (int p = 0, mSize = transferTicketAdapter.getMyLiveList().size(); p < mSize; p++) {
                TransferTicketBean.DataBeanX.ListBean.DataBean item = transferTicketAdapter.getMyLiveList().get(p);
                item.setCheck(true);

            }
            // The count equals the number of rows loaded so far, not the server's total.
            index=transferTicketAdapter.getMyLiveList().size();
            isSelectAll = true;
        } else {

            for (int p = 0, mSize = transferTicketAdapter.getMyLiveList().size(); p < mSize; p++) {
                TransferTicketBean.DataBeanX.ListBean.DataBean item = transferTicketAdapter.getMyLiveList().get(p);
                item.setCheck(false);

            }
            index=0;
             isSelectAll = false;
        }
        transferTicketAdapter.notifyDataSetChanged();


    }

    @Override
    public void handleActionStart(String action) {

    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        // Both loading indicators are stopped whichever way the list request ended.
        if (action.equals(GETYOUHUIQUAN)) {
            mRecyclerView.loadMoreComplete();
            mRecyclerView.refreshComplete();
            TransferTicketBean transferTicketBean= (TransferTicketBean) data;
            // "1111" is the success code for both replies; any other code on the list reply
            // changes nothing on screen.
            if (transferTicketBean.getCode().equals("1111")) {

               // A total of zero swaps to the empty-state layout and leaves last_page and the
               // adapter as they were.
               if (transferTicketBean.getData().getList().getTotal()==0){
                   ly_have.setVisibility(View.GONE);
                   ly_no.setVisibility(View.VISIBLE);
               }else {

                   ly_have.setVisibility(View.VISIBLE);
                   ly_no.setVisibility(View.GONE);
                   //总页数
                   last_page=transferTicketBean.getData().getList().getLast_page();
                   // Page 1 replaces the adapter's rows; later pages are handed to notifyAdapter
                   // without clearing.
                   if (this.page==1) {
                       if (transferTicketAdapter!=null)
                           transferTicketAdapter.clearData();
                   }
                   mList=transferTicketBean.getData().getList().getData();
                   transferTicketAdapter.notifyAdapter(mList);
                   // The adapter is set again only when the first page loads.
                   if (this.page==1)
                       mRecyclerView.setAdapter(transferTicketAdapter);

               }


            }
        }else if (action.equals(SEND_TICKET)){
            // On success the popup closes before the toast; otherwise the server's message is
            // shown and the popup stays open.
            BaseBeanRes resille= (BaseBeanRes) data;
            if (resille.getCode().equals("1111")){

                dismiss();
                ToastUtils.showToast(mContext,"转让成功");

            }else {
                ToastUtils.showToast(mContext,resille.getMessage());
            }
        }


    }

    @Override
    public void handleActionError(String action, String emsg, Exception error, Object errorData) {
        // A failed list request rolls page back, so the next load-more asks for the same page
        // again; for example, page 3 fails, page becomes 2, and load-more requests 3 again.
        if (action.equals(GETYOUHUIQUAN)) {
            mRecyclerView.loadMoreComplete();
            mRecyclerView.refreshComplete();
            // Page never drops below 1, so a failed first load is retried as page 1.
            if (page>1)
                page--;
        }
        // Any non-empty error text is shown for either action.
        if (!TextUtils.isEmpty(emsg))
            ToastUtils.showToast(mContext,emsg);
    }

    @Override
    public void handleActionFinish(String action) {

    }
}
