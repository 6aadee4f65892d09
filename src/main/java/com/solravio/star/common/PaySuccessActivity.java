/*
 * Shows one result screen whose title, texts, buttons and next navigation all depend on a "type"
 * string read from the application cache, with "message" and other cached keys filling the
 * details. initView loads the cached avatar, then walks an if/else chain over the known type
 * values. Each branch sets the labels, shows or hides the second button and wires the back arrow
 * and both buttons, mostly to finish() or to a jump to another screen followed by finish(). The
 * "支付成功" branch also parses three cached amounts and, when they parse, opens a dialog that offers
 * a shop comment or a social share, whose outcome is reported by shareListener.
 */
package com.solravio.star.common;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.location.activity.CommentShopActivity;
import com.solravio.star.my.activity.AccountActivity;
import com.solravio.star.my.activity.CouponActivity;
import com.solravio.star.my.activity.MyOrderActivity;
import com.solravio.star.my.activity.WithdrawalOptionActivity;
import com.solravio.star.my.activity.popularize.PartnerActivity;
import com.solravio.star.my.activity.shopintake.SubmitQualificationsActivity;
import com.solravio.star.utils.DensityUtil;
import com.solravio.star.utils.DialogUtils;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.widget.GlideRoundTransform;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class PaySuccessActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.act_pay_success_head)
    ImageView paySuccessHead;
    @BindView(R.id.act_pay_success_text_view)
    TextView paySuccessTextView;
    @BindView(R.id.prompt_message)
    TextView promptMessage;
    @BindView(R.id.act_pay_success_back)
    Button paySuccessBack;
    @BindView(R.id.act_pay_success_share)
    Button paySuccessShare;
    @BindView(R.id.act_pay_success_message)
    TextView paySuccessMessage;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.act_pay_success_head_bg)
    RelativeLayout mHeadBg;
    /**
     * Holds the cached avatar URL only so initView can choose between loading it and loading the
     * bundled default image.
     */
    private String headImg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    /**
     * All setup happens here, including every click listener, because initData and initListener
     * are empty. Each branch re-reads "type" from the cache and compares it with a literal via
     * "literal".equals(...), so a null or unknown type matches no branch. In that case the labels
     * keep their layout defaults and no listener is attached to the back arrow or either button.
     */
    @Override
    public void initView() {
        //个人信息
        headImg = BaseApplication.getACache().getAsString("head_img");
        // Both paths pass the same GlideRoundTransform with 50, so the default picture is drawn
        // the same way as a real avatar.
        if (!TextUtil.isEmpty(headImg)) {
            Glide.with(mContext).load(headImg).transform(new GlideRoundTransform(mContext, 50)).into(paySuccessHead);
        } else {
            Glide.with(mContext).load(R.drawable.default_head_image).transform(new GlideRoundTransform(mContext, 50)).into(paySuccessHead);
        }
        // Partner purchase result: the second button leads to PartnerActivity, and the back arrow
        // and back button only close the screen.
        if ("超级合伙人".equals(BaseApplication.getACache().getAsString("type"))) {
            tvMiddel.setText("购买成功");
            if (!TextUtil.isEmpty(BaseApplication.getACache().getAsString("message"))) {
                paySuccessMessage.setText(BaseApplication.getACache().getAsString("message"));
            }
            paySuccessTextView.setText("购买成功");
            paySuccessBack.setText("返回");
            paySuccessShare.setText("查看我的商家");
            ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            paySuccessBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // finish() after the jump takes this screen off the back stack, so Back from the next
            // screen does not return to this result page.
            paySuccessShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    IntentUtils.JumpToActivity(mContext, PartnerActivity.class, bundle);
                    finish();
                }
            });
        } else if ("绑定成功".equals(BaseApplication.getACache().getAsString("type"))) {
            tvMiddel.setText("绑定成功");
            if (!TextUtil.isEmpty(BaseApplication.getACache().getAsString("message"))) {
                paySuccessMessage.setText(BaseApplication.getACache().getAsString("message"));
            }
            paySuccessTextView.setText("添加银行卡成功");
            paySuccessBack.setText("管理卡片");
            paySuccessShare.setText("立即充值");
            ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            paySuccessBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    IntentUtils.JumpToActivity(mContext, WithdrawalOptionActivity.class, bundle);
                    finish();
                }
            });
            paySuccessShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    IntentUtils.JumpToActivity(mContext, AccountActivity.class, bundle);
                    finish();
                }
            });
        } else if ("提现成功".equals(BaseApplication.getACache().getAsString("type"))) {
            tvMiddel.setText("提现成功");
            if (!TextUtil.isEmpty(BaseApplication.getACache().getAsString("message"))) {
                paySuccessMessage.setText("您已成功提现\u00a5" + BaseApplication.getACache().getAsString("message"));
            }
            paySuccessTextView.setText("提现成功");
            paySuccessBack.setText("查看账户");
            paySuccessShare.setText("高调分享");
            // The second button is hidden in this state, so its empty listener below is never
            // reached by a tap.
            paySuccessShare.setVisibility(View.GONE);
            ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            paySuccessBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    IntentUtils.JumpToActivity(mContext, AccountActivity.class, bundle);
                    finish();
                }
            });
            paySuccessShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else if ("商家提现成功".equals(BaseApplication.getACache().getAsString("type"))) {
            tvMiddel.setText("提现成功");
            if (!TextUtil.isEmpty(BaseApplication.getACache().getAsString("message"))) {
                paySuccessMessage.setText("您已成功提现\u00a5" + BaseApplication.getACache().getAsString("message"));
            }
            paySuccessTextView.setText("提现成功");
            paySuccessBack.setText("返回");
            paySuccessShare.setText("高调分享");
            paySuccessShare.setVisibility(View.GONE);
            ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            paySuccessBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else if ("正在审核".equals(BaseApplication.getACache().getAsString("type"))) {
            tvMiddel.setText("正在审核");
            if (!TextUtil.isEmpty(BaseApplication.getACache().getAsString("message"))) {
                paySuccessMessage.setText("");
            }
            paySuccessMessage.setVisibility(View.GONE);
            paySuccessTextView.setText("正在审核，请耐心等待");
            paySuccessBack.setText("返回");
            paySuccessShare.setText("高调分享");
            paySuccessShare.setVisibility(View.GONE);
            ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            paySuccessBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else if ("审核未通过".equals(BaseApplication.getACache().getAsString("type"))) {
            tvMiddel.setText("审核未通过");
            paySuccessMessage.setText("");
            paySuccessMessage.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("reason"))){
                paySuccessTextView.setText(BaseApplication.getACache().getAsString("reason"));
            }else {
                paySuccessTextView.setText("审核未通过");
            }
            paySuccessBack.setText("返回");
            paySuccessShare.setText("重新申请");
            // Set to VISIBLE explicitly because this is the only branch besides the purchase,
            // binding, publish and trade ones whose second button must be tappable for a retry.
            paySuccessShare.setVisibility(View.VISIBLE);
            ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            paySuccessBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            paySuccessShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The cached "mall_id" is passed on under the key "MallId" so the
                    // qualifications screen can reopen the same application.
                    bundle.putString("MallId", BaseApplication.getACache().getAsString("mall_id"));
                    IntentUtils.JumpTo(PaySuccessActivity.this, SubmitQualificationsActivity.class, bundle);
                    finish();
                }
            });
        } else if ("发布成功".equals(BaseApplication.getACache().getAsString("type"))) {
            tvMiddel.setText("发布成功");
            if (!TextUtil.isEmpty(BaseApplication.getACache().getAsString("message"))) {
                paySuccessMessage.setText(BaseApplication.getACache().getAsString("message"));
            }
            paySuccessTextView.setText("发布成功");
            paySuccessBack.setText("返回");
            paySuccessShare.setText("查看订单");
            ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            paySuccessBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            paySuccessShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.JumpTo(mContext, MyOrderActivity.class);
                    finish();
                }
            });
        } else if ("交易成功".equals(BaseApplication.getACache().getAsString("type"))) {
            tvMiddel.setText("交易成功");
            if (!TextUtil.isEmpty(BaseApplication.getACache().getAsString("message"))) {
                paySuccessMessage.setText(BaseApplication.getACache().getAsString("message"));
            }
            paySuccessTextView.setText("交易成功");
            paySuccessBack.setText("返回");
            paySuccessShare.setText("查看优惠券");
            ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            paySuccessBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            paySuccessShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.JumpTo(mContext, CouponActivity.class);
                    finish();
                }
            });
        } else if ("支付成功".equals(BaseApplication.getACache().getAsString("type"))) {
            tvMiddel.setText("付款成功");
            // Starts empty so that, with no cached message, the text built below begins directly
            // with the comma.
            String mess = "";
            if (!TextUtil.isEmpty(BaseApplication.getACache().getAsString("message"))) {
                mess = BaseApplication.getACache().getAsString("message");
            }
            // Double.parseDouble throws on a null or non-numeric string, so if "GetYingCoupon",
            // "ReturnCoupon" or "LimitMoney" is absent or malformed, control jumps to the catch
            // before the message is set or the dialog is built.
            try {
                final Double valueDouble = Double.parseDouble(BaseApplication.getACache().getAsString("GetYingCoupon"));
                final Double discount = Double.parseDouble(BaseApplication.getACache().getAsString("ReturnCoupon"));
                Double sum = Double.valueOf(Double.parseDouble(BaseApplication.getACache().getAsString("LimitMoney")));
                // Adding a Double to a String prints its decimal form: with message "支付完成" and
                // ReturnCoupon "5", this yields "支付完成,并获取5.0元优惠券".
                String message = mess + ",并获取" + discount + "元优惠券";
                paySuccessMessage.setText(message);
                View view = LayoutInflater.from(mContext).inflate(R.layout.pop_user_pay_success, null);
                // The dialog is shown before its window is adjusted, so gravity and padding are
                // applied to a window that already exists.
                final Dialog dialog = DialogUtils.loginDialogByselfe(mContext, view);
                dialog.show();
                Window dialogWindow = dialog.getWindow();
                dialogWindow.setGravity(Gravity.CENTER);
                // Adds 40dp of top padding inside the dialog's decor view, converted to pixels by
                // DensityUtil.
                dialogWindow.getDecorView().setPadding(0, DensityUtil.dip2px(mContext, 40), 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                dialogWindow.setAttributes(lp);
                TextView valueTextView = view.findViewById(R.id.tv_value);
                ImageView commentImageView = view.findViewById(R.id.iv_comment);
                ImageView limitImageView = view.findViewById(R.id.iv_limit);
                TextView tvLimit = view.findViewById(R.id.tv_limit);
                // Shows the parsed GetYingCoupon value, e.g. "10" becomes "10.0元"; the limit line
                // repeats the ReturnCoupon amount.
                valueTextView.setText(valueDouble + "元");
                tvLimit.setText("您获得了" + discount + "元激活优惠券");
                commentImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // String.valueOf on a null cache result gives the text "null", so a
                        // missing merchantId or OrderCode is passed as that string and not as
                        // null.
                        bundle.putString("mallId", String.valueOf(BaseApplication.getACache().getAsString("merchantId")));
                        bundle.putString("OrderCode", String.valueOf(BaseApplication.getACache().getAsString("OrderCode")));
                        bundle.putString("storeName", String.valueOf(""));
                        IntentUtils.JumpTo(mContext, CommentShopActivity.class, bundle);
                        dialog.dismiss();
                        finish();
                    }
                });
                limitImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The share link carries the cached vip_code as a query parameter; string
                        // concatenation appends "null" if the code is missing.
                        String url = "http://203.0.113.10/web1/share/jiaquan.html?vipcode=" + BaseApplication.getACache().getAsString("vip_code");
                        UMWeb web = new UMWeb(url);
                        web.setTitle("券神来给你发优惠啦");
                        web.setDescription("我发现了一个用券就能吃饭的神应用，约么？");
                        web.setThumb(new UMImage(mContext, R.drawable.default_head_image));
                        // Opens the share board limited to QQ, WeChat moments and WeChat, with the
                        // web page as media and shareListener receiving the result; unlike the
                        // comment path, this screen stays open.
                        new ShareAction(PaySuccessActivity.this).withText("hello")
                                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .open(new ShareBoardConfig()
                                        .setTitleText("—分享给好友—")
                                        .setShareboardBackgroundColor(getResources().getColor(R.color.white))
                                        .setTitleTextColor(getResources().getColor(R.color.colorYellow)));
                        // Only the dialog is closed here, so the share board and this screen
                        // remain after the tap.
                        dialog.dismiss();
                    }
                });
            } catch (Exception e) {
                // The exception is only logged; the branch then continues with the labels and
                // listeners below, leaving the message line at its layout default and showing no
                // dialog.
                e.printStackTrace();
            }
            // These settings run whether or not parsing succeeded, so the screen is usable even
            // when the coupon dialog never appears.
            paySuccessTextView.setText("付款成功");
            paySuccessBack.setText("返回");
            paySuccessShare.setVisibility(View.GONE);
            ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            paySuccessBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else if ("提交资质".equals(BaseApplication.getACache().getAsString("type"))) {
            tvMiddel.setText("申请成功");
            if (!TextUtil.isEmpty(BaseApplication.getACache().getAsString("message"))) {
                paySuccessMessage.setText(BaseApplication.getACache().getAsString("message"));
            }
            paySuccessTextView.setText("申请成功");
            paySuccessBack.setText("返回");
            paySuccessShare.setText("");
            paySuccessShare.setVisibility(View.GONE);
            ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            paySuccessBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else if ("充值成功".equals(BaseApplication.getACache().getAsString("type"))) {
            tvMiddel.setText("充值成功");
            if (!TextUtil.isEmpty(BaseApplication.getACache().getAsString("message"))) {
                paySuccessMessage.setText(BaseApplication.getACache().getAsString("message"));
            }
            paySuccessTextView.setText("充值成功");
            paySuccessBack.setText("返回");
            paySuccessShare.setVisibility(View.GONE);
            ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            paySuccessBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Empty because initView already reads all data from the cache.
     */
    @Override
    public void initData() {

    }

    /**
     * Empty because initView attaches every listener inside its type branches.
     */
    @Override
    public void initListener() {

    }

    /**
     * Built as a field initializer, so it already exists when the share board is opened from the
     * dialog click in initView; it is the only callback passed to ShareAction.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            //分享成功的回调
            Toast.makeText(PaySuccessActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        // t.getMessage() may return null, which concatenation shows as "失败null".
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            //分享失败的回调
            Toast.makeText(PaySuccessActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            //分享取消的回调
            Toast.makeText(PaySuccessActivity.this, "取消了", Toast.LENGTH_LONG).show();


        }

        // No feedback when sharing starts; only result, error and cancel show a toast.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

    };
}
