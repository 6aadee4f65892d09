/*
 * Asks for a bank card number and, when it is non-empty and passes CheckIdCard.checkBankCard,
 * opens BankInfoActivity with the number in a bundle under "bank_no"; otherwise it shows a toast.
 * The back icon finishes the screen, and tv_know opens WebActivity with a fixed "AmountPublic"
 * value.
 */
package com.solravio.star.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.common.WebActivity;
import com.solravio.star.utils.CheckIdCard;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtils;

public class AddBankActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.et_bank_code)
    EditText etBankCode;
    @BindView(R.id.tv_know)
    TextView tvKnow;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private Context mContext;

    @Override
    public void initView() {
        // Both click paths below pass mContext to ToastUtils and IntentUtils, so it must be set
        // before any click is handled.
        mContext =this;
    }

    @Override
    public void initListener() {
        // Set by hand rather than through @OnClick, so this listener is not debounced and the
        // generated unbind does not detach it.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bank_code = etBankCode.getText().toString();
                // TextUtils.isEmpty short-circuits, so checkBankCard only ever sees a non-empty
                // string; the text is checked as typed, without trimming.
                if (!TextUtils.isEmpty(bank_code) && CheckIdCard.checkBankCard(bank_code)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bank_no",bank_code);
                    IntentUtils.JumpTo(mContext,BankInfoActivity.class,bundle);
                } else {
                    ToastUtils.showToast(mContext,"请输入正确的银行卡");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank;
    }

    @Override
    public void initData() {

    }

    /**
     * The generated binding attaches debounced listeners to both ids and routes them here.
     */
    @OnClick({R.id.iv_left, R.id.tv_know})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_know:
                Bundle bundle = new Bundle();
                bundle.putString("AmountPublic", "了解安全保障");
                IntentUtils.JumpTo(mContext, WebActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
