/*
 * Collects a name, ID card number, phone number and a bank chosen from a wheel, then forwards them
 * to VerifyPhonectivity. Tapping the bank row requests the bank list through UserProvider under
 * the "bank_list" action and also builds a bottom dialog holding the wheel. When
 * handleActionSuccess receives the list, setUpData fills allBank and bankIdMap and gives the wheel
 * its adapter. The dialog's confirm button maps the wheel position back to mBank_Name and
 * mBank_id. The main confirm button validates the inputs and passes them on together with the
 * bank_no intent extra.
 */
package com.solravio.star.my.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BankIdListBeanRes;
import com.solravio.star.common.WebActivity;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.DialogUtils;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.PhoneUtils;
import com.solravio.star.utils.RegularUtils;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.wheelview.OnWheelScrollListener;
import com.solravio.star.widget.wheelview.WheelView;
import com.solravio.star.widget.wheelview.adapters.ArrayWheelAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankInfoActivity extends BaseActivity implements OnWheelScrollListener {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_choose_type)
    LinearLayout llChooseType;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.service_agreement)
    TextView serviceAgreement;

    /**
     * These three fields are read fresh from the edit texts on every tap of the main confirm
     * button.
     */
    private String name;
    private String phone;
    private String id_card;

    private UserProvider userProvider;
    // 银行卡号
    private String bank_no;

    private WheelView wheel_bank;
    private View inflate;
    private Button cancel;
    private Button confirm;
    private Dialog choose_type_dialog;

    /**
     * Maps a bank's display name to its id as a string. setUpData fills it and the dialog confirm
     * reads it. Entries are only added, never removed, so names from earlier loads stay in the
     * map.
     */
    protected Map<String, String> bankIdMap = new HashMap<String, String>();
    /**
     * Holds the wheel's labels in the same order as data. It is null until the first list response
     * arrives.
     */
    private String[] allBank;
    private List<BankIdListBeanRes.DataBean> data;
    private String mBank_Name;
    private String mBank_id;


    /**
     * This action key ties the request made in getBank() to the branch in handleActionSuccess that
     * handles its response.
     */
    private String BANKIDLIST = "bank_list";

    /**
     * Every call inflates a new layout and replaces wheel_bank, both buttons and
     * choose_type_dialog. setUpData therefore attaches its adapter to whichever wheel was built
     * most recently.
     */
    private void initPopWindow() {
        inflate = LayoutInflater.from(this).inflate(R.layout.pop_choose_bank_type, null);
        wheel_bank = (WheelView) inflate.findViewById(R.id.id_bank_type);
        cancel = (Button) inflate.findViewById(R.id.btn_cancel);
        confirm = (Button) inflate.findViewById(R.id.btn_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming before the list has loaded or with an empty list picks nothing.
                int currentItem = wheel_bank.getCurrentItem();
                // Example: with three banks loaded, only positions 0 to 2 are accepted. A position
                // of 3, or a null allBank, leaves the current choice unchanged and keeps the
                // dialog open.
                if (allBank == null || currentItem < 0 || currentItem >= allBank.length) {
                    return;
                }
                mBank_Name = allBank[currentItem];
                // The id is looked up by name. If two banks share a name, the id stored last by
                // setUpData is the one chosen.
                mBank_id = bankIdMap.get(mBank_Name);
                tvBankName.setText(mBank_Name);
                if (choose_type_dialog != null) {
                    choose_type_dialog.dismiss();
                }

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choose_type_dialog != null) {
                    choose_type_dialog.dismiss();
                }
            }
        });

        wheel_bank.addScrollingListener(this);
        choose_type_dialog = DialogUtils.setBottomDialog(mContext, inflate);
        choose_type_dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_info;
    }

    @Override
    public void initView() {
        // The bank number comes from the launching intent and is never edited here. If the extra
        // is absent, null is forwarded under "mBank_no".
        bank_no = getIntent().getStringExtra("bank_no");
        userProvider = new UserProvider(mContext, this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                name = etName.getText().toString();
                id_card = etIdcard.getText().toString();
                phone = etPhone.getText().toString();
                // Checks run in a fixed order: ID card format first, then the phone helper, then
                // emptiness. The first check that fails stops the tap. mBank_id stays empty until
                // a bank has been confirmed in the dialog, so the emptiness check also requires a
                // bank choice.
                if (!RegularUtils.isLegalId(id_card)) {
                    ToastUtils.showToast(mContext, "请输入正确的身份证");
                    return;
                }

                if (!PhoneUtils.checkInputBeforeSMS(etPhone))
                    return;

                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)
                        || TextUtils.isEmpty(mBank_id) || TextUtils.isEmpty(id_card)) {
                    ToastUtils.showToast(mContext, "以上信息不能为空");
                } else {
                    // The collected values are passed to the next screen under these keys, with
                    // the bank name alongside its id.
                    Bundle bundle = new Bundle();
                    bundle.putString("id_card", id_card);
                    bundle.putString("name", name);
                    bundle.putString("phone", phone);
                    bundle.putString("mBank_id", mBank_id);
                    bundle.putString("mBank_no", bank_no);
                    bundle.putString("mBankName", mBank_Name);
                    IntentUtils.JumpTo(mContext, VerifyPhonectivity.class, bundle);
                }
            }
        });

    }

    /**
     * Both the bank name text and its row start the same flow. The list request is issued first,
     * then the dialog and wheel are built to receive it.
     */
    @OnClick({R.id.tv_bank_name, R.id.ll_choose_type})
    public void onViewClicked() {
        getBank();
        initPopWindow();
    }

    @OnClick({R.id.iv_left, R.id.service_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.service_agreement:
                Bundle bundle = new Bundle();
                bundle.putString("AmountPublic", "服务协议");
                IntentUtils.JumpTo(mContext, WebActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
    }


    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        // Any other action is left to the base class alone.
        if (action.equals(BANKIDLIST)) {
            BankIdListBeanRes res = (BankIdListBeanRes) data;
            // Only a response code of "1111" loads the list. Any other code leaves allBank and the
            // wheel as they were and shows nothing.
            if (res.getCode().equals("1111")) {
                this.data = res.getData();
                setUpData();
            }
        }

    }


    private void setUpData() {
        // A null or empty list gives a zero-length array. The wheel then shows no items and the
        // dialog confirm returns early.
        allBank = new String[this.data == null ? 0 : this.data.size()];
        if (this.data != null && this.data.size() > 0) {
            for (int i = 0; i <= this.data.size() - 1; i++) {
                allBank[i] = this.data.get(i).getName();
                // The numeric id is turned into a string by concatenation, because the map and the
                // forwarded bundle both hold strings.
                bankIdMap.put(this.data.get(i).getName(), this.data.get(i).getId() + "");
            }
        }
        wheel_bank.setViewAdapter(new ArrayWheelAdapter<String>(mContext, allBank));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getBank() {
        userProvider.BankIdList(BANKIDLIST, URLs.BANK_ID);
    }
}
