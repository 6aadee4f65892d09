/*
 * Agent dashboard that fetches earnings with UserProvider.getAgent on every onResume. When the
 * reply's code is "1111", it shows yesterday's, usable and total earnings passed through
 * DateUtil.round. The reply is kept in bean, which the usable-earnings and agent-setting taps
 * read. Other taps open list, earnings and add-BD screens, several passing the user_id read from
 * the application cache at tap time. The right icon opens a share board for a link built from that
 * user_id, and the service text dials a fixed number only when a SIM card is present.
 */
package com.solravio.star.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.AgentBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.PhoneUtils;
import com.solravio.star.utils.SIMUtils;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class AgentActivity extends BaseActivity {


    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.usable_number)
    TextView tv_usable_number;
    @BindView(R.id.yesterday_number)
    TextView tv_yes_number;
    @BindView(R.id.cumulative_number)
    TextView tv_cumulative_number;
    private Intent intent;
    private UserProvider userProvider;
    /**
     * Request tag passed to getAgent and matched in handleActionSuccess.
     */
    private String AGENT = "agent";
    /**
     * Replaced by every AGENT reply, including one whose code is not "1111"; the two taps that
     * read it check it first.
     */
    private AgentBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent;
    }

    @Override
    public void initView() {
        tvMiddel.setText("代理商");
        // The title bar's right text is hidden and its image slot shows the share icon instead.
        tv_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.drawable.agent_iv_right);
        // getData uses this provider from onResume, so it depends on initView having already run.
        userProvider = new UserProvider(mContext, this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(AGENT)) {
            bean = (AgentBean) data;
            // On any other code the three numbers keep their previous text, but bean already holds
            // the failed reply, which is why the taps below check getData for null.
            if (bean.getCode().equals("1111")) {
                tv_yes_number.setText(DateUtil.round(bean.getData().getYestoday_earning()));
                tv_usable_number.setText(DateUtil.round(bean.getData().getCan_earining()));
                tv_cumulative_number.setText(DateUtil.round(bean.getData().getTotal_earning()));
            } else {
                ToastUtil.showMessage(mContext, String.valueOf(bean.getMessage()));
            }
        }
    }

    /**
     * The generated binding attaches a debounced listener to each of these ids, all routed to this
     * method.
     */
    @OnClick({R.id.iv_left, R.id.linearLayout_yesterday, R.id.linearLayout_cumulative, R.id.linearLayout_agent_shopping_list,
            R.id.linearLayout_use, R.id.linearLayout_agent_db_list, R.id.linearLayout_add_db,
            R.id.linearLayout_agent_setting, R.id.iv_right, R.id.textView_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                openShare();
                break;
            // The yesterday and cumulative cases open BDEarningActivity with the same userId and
            // differ only in the titleName extra.
            case R.id.linearLayout_yesterday:
                // 昨日收益
                intent = new Intent(this, BDEarningActivity.class);
                intent.putExtra("userId", BaseApplication.getACache().getAsString("user_id"));
                intent.putExtra("titleName", "昨日收益");
                startActivity(intent);
                break;
            case R.id.linearLayout_cumulative:
                // 累计收益
                intent = new Intent(this, BDEarningActivity.class);
                intent.putExtra("userId", BaseApplication.getACache().getAsString("user_id"));
                intent.putExtra("titleName", "累计收益");
                startActivity(intent);
                break;
            // AgentShopListActivity receives its title under "shop_name" rather than "titleName".
            case R.id.linearLayout_agent_shopping_list:
                // 商家列表
                intent = new Intent(this, AgentShopListActivity.class);
                intent.putExtra("userId", BaseApplication.getACache().getAsString("user_id"));
                intent.putExtra("shop_name", "商家列表");
                startActivity(intent);
                break;
            case R.id.linearLayout_use:
                // 可用收益
                Bundle bundle = new Bundle();
                // bean is null until the first response has arrived, so a tap before the data
                // loads is ignored here; the agent setting case below depends on the same
                // response.
                if (bean == null || bean.getData() == null) {
                    break;
                }
                // The usable amount is passed rounded the same way as the text in
                // tv_usable_number.
                bundle.putString("withdraw_money", DateUtil.round(bean.getData().getCan_earining()));
                IntentUtils.JumpTo(mContext, BDCanEarningsActivity.class, bundle);
                break;
            case R.id.linearLayout_agent_db_list:
                // BD列表
                intent = new Intent(this, AgentDBListActivity.class);
                startActivity(intent);
                break;
            case R.id.linearLayout_add_db:
                // 添加BD
                intent = new Intent(this, AddDbActivity.class);
                startActivity(intent);
                break;
            case R.id.linearLayout_agent_setting:
                // 代理设置
                if (bean == null || bean.getData() == null) {
                    break;
                }
                intent = new Intent(mContext, AgentSettingActivity.class);
                // Each switch flag is sent with its rate, and the rates are rounded like the
                // displayed earnings.
                intent.putExtra("is_shop", bean.getData().getIs_promotion());
                intent.putExtra("shop", DateUtil.round(bean.getData().getPromotion_rate()));
                intent.putExtra("is_people", bean.getData().getIs_profit());
                intent.putExtra("people", DateUtil.round(bean.getData().getProfit_rate()));
                startActivity(intent);
                break;
            case R.id.textView_service:
                if (!SIMUtils.hasSimCard(mContext)) {
                    ToastUtils.showToast(mContext, "请插入SIM卡");
                    // return leaves the handler without dialing; nothing follows the switch, so it
                    // acts like break.
                    return;
                }
                PhoneUtils.call(mContext, "400-000-0000");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume refreshes the numbers after returning from any screen opened
        // here, such as a withdrawal or the agent settings.
        getData();
    }

    /**
     * 请求数据
     */
    public void getData() {
        userProvider.getAgent(AGENT, URLs.AGENT_EARNING);
    }

    /**
     * Reports the share outcome as a toast; the error toast appends the Throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showMessage(mContext, "成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showMessage(mContext, "失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showMessage(mContext, "取消了");
        }
    };

    private void openShare() {
        // The link carries the user_id cached at tap time and fixed page=1 and limit=10 query
        // values.
        String url = "http://203.0.113.10/web1/share/bdshare?user_id=" + BaseApplication.getACache().getAsString("user_id") + "&page=1&limit=10";
        UMWeb web = new UMWeb(url);
        web.setTitle("给你一个多赚钱的机会");//标题
        web.setDescription("降低成本，创新营销，影响扩大，定位精准");//描述
        web.setThumb(new UMImage(mContext, R.drawable.default_head_image));

        // The board offers only QQ, WeChat Moments and WeChat, each sharing the web card with the
        // text "hello" and reporting back through shareListener.
        ShareAction shareAction = new ShareAction(this)
                .withText("hello")
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener);
        // The config styles the board's title and colours and takes effect only because it is
        // passed to open.
        ShareBoardConfig config = new ShareBoardConfig();
        //设置标题
        config.setTitleText("—分享给好友—");
        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
        config.setTitleTextColor(getResources().getColor(R.color.colorYellow));
        shareAction.open(config);
    }
}
