package com.solravio.star.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.utils.ToastUtils;

/**
 * Asks for the amount to put into the merchant QR code and returns it to the caller in the
 * "QRCode" extra; an empty or zero amount is refused.
 */
public class MyShopSetPrice extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myshop_set_price;
    }

    @Override
    public void initView() {
        tvMiddel.setText("设置金额");
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.iv_left, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Leaving by the back arrow sets no result, so the caller gets RESULT_CANCELED and
                // no "QRCode" extra.
                finish();
                break;
            case R.id.btn_confirm:
                // The trimmed text is both checked and returned, so the caller never sees
                // surrounding spaces.
                String price = etPrice.getText().toString().trim();
                if (!isAmount(price)) {
                    ToastUtils.showToast(mContext, "请输入正确的金额");
                    return;
                }
                Intent intent = new Intent();
                // The amount goes back as the typed text, not as a parsed number: "12.50" stays
                // "12.50".
                intent.putExtra("QRCode", price);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * True for a number above zero, e.g. "12.5"; false for "", "0", "." or other text.
     */
    private boolean isAmount(String price) {
        if (TextUtils.isEmpty(price)) {
            return false;
        }
        try {
            // Negative numbers and "NaN" compare false here, so they are refused like text.
            return Double.parseDouble(price) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
