/*
 * Shows the user's saved addresses in a vertical list and lets the user add, edit, delete, set a
 * default or pick one. The list is fetched in onResume through UserProvider with the action name
 * "GetAddressList". handleActionSuccess matches that name and the names "DeleteAddress" and
 * "SetDefaultAddress" used by the other requests, and both of the latter trigger a reload. Picking
 * a row sends that address back to the caller with RESULT_FIRST_USER, while the back arrow returns
 * RESULT_CANCELED. Adding and editing open AddressActivity, and coming back runs onResume again,
 * so the list refreshes.
 */
package com.solravio.star.my.activity.address;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.adapter.AddressSelectionAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.SelectAddressBeanRes;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtils;

/**
 * 地址选择界面
 */

public class AddressSelectionActivity extends BaseActivity implements AddressSelectionAdapter.OnAddressSelection {
    /**
     * Replaced with a new builder on each delete request, so no dialog state carries over between
     * rows.
     */
    private AlertDialog.Builder builder;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.address_recycler_view)
    RecyclerView addressRecyclerView;
    @BindView(R.id.add_address)
    Button addAddress;
    /**
     * The adapter, provider and empty-view helper are all created in initView and used by the
     * callbacks below.
     */
    private AddressSelectionAdapter addressSelectionAdapter;
    private UserProvider userProvider;
    private NoDataUtil noDataUtil;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_selection;
    }

    @Override
    public void initView() {
        tvMiddel.setText(getResources().getString(R.string.str_address));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        addressRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter reports edit, delete, set-default and row taps back through the
        // OnAddressSelection methods this activity implements.
        addressSelectionAdapter = new AddressSelectionAdapter(this);
        addressSelectionAdapter.setOnAddressSelection(this);
        addressRecyclerView.setAdapter(addressSelectionAdapter);
        userProvider = new UserProvider(this,this);
        // content_layout is handed to NoDataUtil, which handleActionSuccess uses to switch between
        // the list and an empty-state display.
        View noDataView = findViewById(R.id.content_layout);
        noDataUtil = new NoDataUtil(mContext,noDataView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }


    @OnClick({R.id.iv_left, R.id.add_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // RESULT_CANCELED tells the caller that no address was picked, unlike the
                // RESULT_FIRST_USER sent by onItemOnClick.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.add_address:
                // No bundle is passed, unlike updateAddress, which passes the address id under
                // "SelectAddress".
                startActivity(new Intent(this, AddressActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in initData refreshes the list every time the screen returns,
        // for example after adding or editing in AddressActivity.
        getData();
    }

    public void getData(){
        userProvider.getAddressList("GetAddressList", URLs.GET_LIST_ADDRESS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick method through
        // AddressSelectionActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void updateAddress(int position, SelectAddressBeanRes.DataBean data) {
        Bundle bundle = new Bundle();
        // The id is sent as a String under the key "SelectAddress".
        bundle.putString("SelectAddress", String.valueOf(data.getId()));
        IntentUtils.JumpTo(mContext, AddressActivity.class, bundle);
    }

    @Override
    public void deleteAddress(int position, final SelectAddressBeanRes.DataBean data) {
        builder = new AlertDialog.Builder(this);
        // The delete request is sent only from the positive button, with the id as a String; both
        // buttons dismiss the dialog.
        builder.setTitle("提示").setMessage("确定删除该地址").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                userProvider.deleteAddress("DeleteAddress", URLs.ADDRESS_DELETE,String.valueOf(data.getId()));
                dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();

    }

    @Override
    public void setDefaultAddress(int position, SelectAddressBeanRes.DataBean data) {
        // No confirmation is asked here; on success handleActionSuccess reloads the list so the
        // new default shows.
        userProvider.setDefaultAddress("SetDefaultAddress", URLs.SET_DEFAULT_ADDRESS,String.valueOf(data.getId()));
    }

    @Override
    public void onItemOnClick(int position, SelectAddressBeanRes.DataBean data) {
        Intent intent = new Intent();
        // The caller reads the chosen address from the extras "id", "name", "mobile" and
        // "address".
        intent.putExtra("id",data.getId());
        intent.putExtra("name",data.getName());
        intent.putExtra("mobile",data.getMobile());
        intent.putExtra("address",data.getAddress());
        setResult(RESULT_FIRST_USER,intent);
        finish();
    }
    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        // Each cast depends on the provider delivering the bean type that belongs to the action
        // name; a mismatch throws ClassCastException.
        if ("GetAddressList".equals(action)) {
            SelectAddressBeanRes selectAddressBean = (SelectAddressBeanRes) data;
            // Only a response whose code equals "1111" replaces the list; any other code shows the
            // server message and leaves the current rows unchanged.
            if ("1111".equals(selectAddressBean.getCode())) {
                addressSelectionAdapter.setData(selectAddressBean.getData());
                // The item count is checked after setData, so an empty result shows the empty
                // state in place of the list.
                if (addressSelectionAdapter == null || addressSelectionAdapter.getItemCount() <= 0) {
                    noDataUtil.ListViewEmpty(addressRecyclerView, null, null, -1);
                } else {
                    noDataUtil.ListViewNoEmpty(addressRecyclerView);
                }
            } else {
                ToastUtils.showToast(getApplicationContext(), selectAddressBean.getMessage());
            }
        } else if ("DeleteAddress".equals(action)) {
            BaseBeanRes baseBeanRes = (BaseBeanRes) data;
            // The server message is shown whatever the outcome, and the list is reloaded so a
            // removed row disappears.
            ToastUtils.showToast(getApplicationContext(), baseBeanRes.getMessage());
            getData();
        } else if ("SetDefaultAddress".equals(action)) {
            BaseBeanRes baseBeanRes = (BaseBeanRes) data;
            // A successful set-default only reloads, with no message shown.
            getData();
        }
    }

    @Override
    public void handleActionError(String action, String status, Exception e, Object data) {
        super.handleActionError(action, status, e, data);
    }
}
