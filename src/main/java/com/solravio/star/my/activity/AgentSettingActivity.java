/*
 * Lets the user switch the promotion and profit settings on or off and enter a rate for each. A
 * save tap first checks that every checked setting has a non-blank rate. It then sends the
 * promotion call through UserProvider, and handleActionSuccess sends the profit call only after a
 * "1111" reply. A second "1111" closes the screen. Both calls carry the user_id read from the
 * application's ACache at the time of sending.
 */
package com.solravio.star.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.AddBDBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.ToastUtil;

/**
 * Agent settings: BD promotion to agent and trade share, each on/off with a rate, starting from
 * the extras is_shop/shop and is_people/people; saves promotion first, then profit.
 */
public class AgentSettingActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.cb_promotion)
    CheckBox cbPromotion;
    @BindView(R.id.et_promotion_rate)
    EditText etPromotionRate;
    @BindView(R.id.cb_profit)
    CheckBox cbProfit;
    @BindView(R.id.et_profit_rate)
    EditText etProfitRate;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Created in initView with this activity, whose handleActionSuccess receives the replies under
     * the action strings below.
     */
    private UserProvider userProvider;
    /**
     * The action tags let handleActionSuccess tell the two replies apart; the same strings must be
     * passed to the provider calls.
     */
    private String SETPROMOTION = "set_promotion";
    private String SETPROFIT = "set_profit";

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_setting;
    }

    @Override
    public void initView() {
        tvMiddel.setText("代理设置");
        userProvider = new UserProvider(mContext, this);
        // "1" means the setting is on; the rates arrive already rounded by the agent screen.
        cbPromotion.setChecked("1".equals(getIntent().getStringExtra("is_shop")));
        // A missing extra gives null, which setText shows as empty text.
        etPromotionRate.setText(getIntent().getStringExtra("shop"));
        cbProfit.setChecked("1".equals(getIntent().getStringExtra("is_people")));
        etProfitRate.setText(getIntent().getStringExtra("people"));
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.iv_left, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_save:
                // A setting that is switched on needs its rate; nothing is sent otherwise.
                if (cbPromotion.isChecked() && TextUtils.isEmpty(etPromotionRate.getText().toString().trim())) {
                    ToastUtil.showMessage(mContext, "请输入升级代理的比例");
                } else if (cbProfit.isChecked() && TextUtils.isEmpty(etProfitRate.getText().toString().trim())) {
                    ToastUtil.showMessage(mContext, "请输入交易分成的比例");
                } else {
                    // An unchecked setting is sent as "0" together with whatever rate is typed,
                    // which may be empty; the rate is trimmed first.
                    userProvider.setPromotion(SETPROMOTION, URLs.SET_PROMOTION, BaseApplication.getACache().getAsString("user_id"),
                            cbPromotion.isChecked() ? "1" : "0", etPromotionRate.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        // Replies for any other action fall through both branches and do nothing here.
        if (action.equals(SETPROMOTION)) {
            // The cast assumes the provider parses set_promotion replies into AddBDBean.
            AddBDBean bean = (AddBDBean) data;
            // The profit setting is sent only once the promotion setting is saved.
            if (bean.getCode().equals("1111")) {
                userProvider.setProfit(SETPROFIT, URLs.SET_PROFIT, BaseApplication.getACache().getAsString("user_id"),
                        cbProfit.isChecked() ? "1" : "0", etProfitRate.getText().toString().trim());
            } else {
                // On any code other than "1111" the server message is shown and the profit call is
                // never made.
                ToastUtil.showMessage(mContext, String.valueOf(bean.getMessage()));
            }
        } else if (action.equals(SETPROFIT)) {
            AddBDBean bean = (AddBDBean) data;
            // The message is shown on success and on failure alike; only success closes the
            // screen.
            ToastUtil.showMessage(mContext, String.valueOf(bean.getMessage()));
            if (bean.getCode().equals("1111")) {
                finish();
            }
        }
    }
}
