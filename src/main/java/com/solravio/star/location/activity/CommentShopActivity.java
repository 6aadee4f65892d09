/*
 * Lets the user rate a shop for one order and submit a text comment. initView reads the order
 * code, shop id, name and logo path from the launching intent, and initData shows the logo. The
 * confirm branch of onClick checks the text, turns the star rating into a whole number and posts
 * it through HomeProvider under the tag GetAddComment. handleActionSuccess receives the reply
 * under that same tag and closes the screen on success.
 */
package com.solravio.star.location.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLConfig;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.ProductDetailsBeanRes;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.GlideRoundTransform;

public class CommentShopActivity extends BaseActivity {
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_shop_image)
    ImageView iv_head;
    @BindView(R.id.rb_shop_star)
    RatingBar rb_start;
    @BindView(R.id.editText_message)
    EditText et_message;

    /**
     * Built with this activity as the callback, so request results come back through
     * handleActionSuccess.
     */
    private HomeProvider mHomeProvide;
    /**
     * Whole-number star value sent with the comment; set just before each submit.
     */
    private String start;

    private Intent mIntent;
    private String mMallId = "";
    private String storeNameText = "";
    private String mOrderCode = "";
    private String mOrderLogo = "";

    private ProductDetailsBeanRes res;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_shop;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        tvMiddel.setText("评论商家");
        tv_right.setText("确定");
        mHomeProvide = new HomeProvider(mContext,this);
        // These extra keys must match the bundle keys set by the caller, as LocationFragment's
        // evaluation click does; a missing extra yields null here.
        mIntent = getIntent();
        storeNameText= mIntent.getStringExtra("storeName");
        mMallId = mIntent.getStringExtra("mallId");
        mOrderCode = mIntent.getStringExtra("OrderCode");
        mOrderLogo= mIntent.getStringExtra("storeLogo");
    }

    @Override
    public void initData() {
        // The logo extra is a relative path joined to URLConfig.getBaseUrl(). With no path the
        // default image is shown, and a failed remote load falls back to the same image. This
        // method depends on initView having set mOrderLogo.
        if (TextUtils.isEmpty(mOrderLogo)){
            Glide.with(mContext).load(R.drawable.default_head_image)
                    .transform(new GlideRoundTransform(mContext,5))
                    .into(iv_head);
        }else{
            Glide.with(mContext).load(URLConfig.getBaseUrl() + mOrderLogo)
                    .transform(new GlideRoundTransform(mContext,5))
                    .error(R.drawable.default_head_image)
                    .into(iv_head);
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // The text is trimmed, so a message of only spaces is rejected with a toast and
                // nothing is sent.
                if (TextUtils.isEmpty(et_message.getText().toString().trim())){
                    ToastUtils.showToast(mContext,"请输入评价内容");
                }else{
                    // Any fractional rating is rounded up. A rating of 3.5 gives "3.5", which
                    // splits into "3" and "5"; since "5" is not "0", start becomes 4. A rating of
                    // 4.0 gives "4.0", so start stays "4".
                    String rating = String.valueOf(rb_start.getRating());
                    String[] split = rating.split("\\.");
                    if (split[1].equals("0")){
                        start = split[0];
                    }else{
                        int i = Integer.valueOf(split[0]);
                        int k = i + 1;
                        start = String.valueOf(k);
                    }
                    // The trimmed text is read again from the field here, so what is sent matches
                    // what passed the empty check.
                    mHomeProvide.getAddComment("GetAddComment", URLs.ADD_COMMENT,mOrderCode,mMallId,et_message.getText().toString().trim(),start);
                }
                break;
        }
    }

    @Override
    public void handleActionSuccess(String tag, Object content) {
        if ("GetAddComment".equals(tag)) {
            // Only a code equal to "1111" counts as success. Any other reply keeps the screen open
            // and shows the server message, which String.valueOf prints as "null" if it is absent.
            BaseBeanRes res = (BaseBeanRes) content;
            if ("1111".equals(res.getCode())){
                ToastUtils.showToast(mContext,"评论成功");
                finish();
            }else{
                ToastUtils.showToast(mContext,String.valueOf(res.getMessage()));
            }
        }
    }
}
