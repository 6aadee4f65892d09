/*
 * Form screen that collects a phone number, wage, performance amount, performance count and
 * commission. It checks in that order that none is blank after trimming, then sends them with
 * UserProvider.addBD under the tag ADDBD. The reply comes back later through handleActionSuccess,
 * which finishes the screen when the bean's code is "1111" and otherwise shows the server message.
 * The provider is created in initView and must exist before the confirm button is tapped.
 */
package com.solravio.star.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.AddBDBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.ToastUtil;

/**
 * 添加BD
 */
public class AddDbActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.editText_phone)
    EditText et_phone;
    @BindView(R.id.editText_wage)
    EditText et_wage;
    @BindView(R.id.editText_amount)
    EditText et_amount;
    @BindView(R.id.editText_number)
    EditText et_number;
    @BindView(R.id.editText_commission)
    EditText et_commission;
    private UserProvider userProvider;
    /**
     * Request tag: passed to addBD and matched in handleActionSuccess to pick out this screen's
     * reply.
     */
    private String ADDBD = "addbd";

    @OnClick({R.id.iv_left, R.id.sure_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.sure_add:
                String phone = et_phone.getText().toString().trim();
                String wage = et_wage.getText().toString().trim();
                String amount = et_amount.getText().toString().trim();
                String number = et_number.getText().toString().trim();
                String commission = et_commission.getText().toString().trim();
                // The first blank field wins and nothing is sent; for example, a filled phone with
                // a blank wage shows only empty_wage. Only emptiness is checked here, not format.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showMessage(mContext, R.string.empty_phone);
                } else if (TextUtils.isEmpty(wage)) {
                    ToastUtil.showMessage(mContext, R.string.empty_wage);
                } else if (TextUtils.isEmpty(amount)) {
                    ToastUtil.showMessage(mContext, R.string.empty_performance_amount);
                } else if (TextUtils.isEmpty(number)) {
                    ToastUtil.showMessage(mContext, R.string.empty_performance_number);
                } else if (TextUtils.isEmpty(commission)) {
                    ToastUtil.showMessage(mContext, R.string.empty_commission);
                } else {
                    userProvider.addBD(ADDBD,URLs.ADD_BD, phone, wage, amount, number, commission);
                }
                break;
        }
    }

    @Override
    public void initView() {
        tvMiddel.setText("添加BD");
        // The provider is given this activity, which is how results reach handleActionSuccess.
        userProvider = new UserProvider(mContext, this);
    }

    /**
     * 返回正确数据结构
     * @param action
     * @param data
     */
    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(ADDBD)) {
            // The cast relies on the provider delivering an AddBDBean for the ADDBD tag.
            AddBDBean bean = (AddBDBean) data;
            if (bean.getCode().equals("1111")) {
              finish();
            } else {
                ToastUtil.showMessage(mContext, String.valueOf(bean.getMessage()));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_db;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
