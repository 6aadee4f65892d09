/*
 * Shows the user's withdrawal destinations in a vertical list and returns the chosen one to the
 * calling screen. On every resume it requests the bank list through UserProvider. The success
 * handler puts a synthetic WeChat entry at the front of the list and hands the list to the
 * adapter; that entry's cardType is 2 when the response carries a withdraw open id and 1 when it
 * does not. Tapping a bank card (type 0) or a bound WeChat entry (type 2) finishes with result
 * code 1 and the entry in the "dataBean" extra. Tapping an unbound WeChat entry (type 1) starts
 * Umeng WeChat authorization, whose callback sends a bind request and reloads the list on success,
 * and long-pressing a bank card offers to delete it.
 */
package com.solravio.star.my.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.adapter.SelectPaymentMethodAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BankListBeanRes;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.DialogUtils;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.LoadingDialog;
import com.solravio.star.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The adapter reports taps and long presses here, passing each row's bean as the Object argument.
 */
public class WithdrawalOptionActivity extends BaseActivity implements SelectPaymentMethodAdapter.OnItemClickListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.card_recycler_view)
    RecyclerView payRecyclerView;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private SelectPaymentMethodAdapter selectPaymentMethodAdapter;
    /**
     * Progress dialog created in initView; it is shown when WeChat authorization starts and closed
     * on completion, error and cancel alike.
     */
    private LoadingDialog msgDialog;
    /**
     * Action tag for bank-list requests; handleActionSuccess compares the incoming action against
     * it to route the response.
     */
    private String BANKLIST = "bank_list";
    private UserProvider userProvider;
    /**
     * These four are filled from the WeChat authorization result and the cached user id, then
     * passed together to the bind request.
     */
    private String open_id;
    private String nick_name;
    private String uid;
    private String user_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_option;
    }

    @Override
    public void initView() {
        // The dialog must exist before any authorization callback runs, since umAuthListener shows
        // and closes it.
        msgDialog = LoadingDialog.createMsgDialog(mContext);
        tvMiddel.setText(getResources().getString(R.string.str_select_card));
        // The right title icon leads to AddBankActivity, as handled in onClick.
        ivRight.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_select_payment_method));
        ivRight.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        payRecyclerView.setLayoutManager(linearLayoutManager);
        selectPaymentMethodAdapter = new SelectPaymentMethodAdapter(this);
        payRecyclerView.setAdapter(selectPaymentMethodAdapter);
        selectPaymentMethodAdapter.setOnItemClickListener(this);
        // Requests made through this provider report back through the handleAction methods, tagged
        // with the action string given to each call.
        userProvider = new UserProvider(this, this);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // An explicit cancel result makes WithdrawalsActivity drop its chosen destination
                // and show the selector row again.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.iv_right:
                IntentUtils.JumpTo(mContext, AddBankActivity.class);
                break;
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up a card added in AddBankActivity once the user comes
        // back to this screen.
        userProvider.BankList(BANKLIST, URLs.BANK_LIST);
    }

    @Override
    public void handleActionStart(String action) {
        super.handleActionStart(action);
    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
    }

    @Override
    public void handleActionSuccess(String action, Object results) {
        super.handleActionSuccess(action, results);
        if (BANKLIST.equals(action)) {
            BankListBeanRes bankListBeanRes = (BankListBeanRes) results;
            // Only a response code of "1111" refreshes the list; any other code leaves the rows
            // already shown.
            if (bankListBeanRes.getCode().equals("1111")) {
                List<BankListBeanRes.DataBeanX.ListBean.DataBean> data = bankListBeanRes.getData().getList().getData();

                // Builds the WeChat row, which is not part of the server's card list.
                BankListBeanRes.DataBeanX.ListBean.DataBean dataBean = new BankListBeanRes.DataBeanX.ListBean.DataBean();
                dataBean.setName("微信账户");
                // An empty withdraw open id marks WeChat as not yet bound (type 1), which makes a
                // tap start authorization instead of returning the entry.
                if (TextUtils.isEmpty(bankListBeanRes.getData().getWithdraw_open_id())) {
                    dataBean.setCardType(1);
                } else {
                    dataBean.setCardType(2);
                }
                // The WeChat nickname goes into bank_no, so the row and WithdrawalsActivity show
                // it where a card number would be.
                dataBean.setBank_no(bankListBeanRes.getData().getWithdraw_nickname());

                // With no cards at all, the list still ends up as a single WeChat row.
                if (data == null) {
                    data = new ArrayList<>();
                }
                // Inserting at index 0 keeps WeChat first; for example, cards A and B become
                // WeChat, A, B.
                data.add(0, dataBean);

                selectPaymentMethodAdapter.setData(data);
            }
        } else if ("GetBankDel".equals(action)) {
            BaseBeanRes res = (BaseBeanRes) results;
            // After a delete succeeds, the list is fetched again so the removed card disappears.
            if ("1111".equals(res.getCode())) {
                userProvider.BankList(BANKLIST, URLs.BANK_LIST);
            }
        } else if (action.equals("BINGING")) {
            BaseBeanRes res = (BaseBeanRes) results;
            // After a successful bind, the reload returns an open id, so the WeChat row turns into
            // type 2 and can be selected.
            if (res.getCode().equals("1111")) {
                userProvider.BankList(BANKLIST, URLs.BANK_LIST);
                ToastUtils.showToast(mContext, "绑定成功");
            } else {
                ToastUtils.showToast(mContext, res.getMessage());
            }
        }
    }

    @Override
    public void handleActionError(String action, String error, Exception exp, Object e) {
        super.handleActionError(action, error, exp, e);

    }

    @Override
    public void onItemClickListener(View view, int position, Object data) {
        final BankListBeanRes.DataBeanX.ListBean.DataBean dataBean = (BankListBeanRes.DataBeanX.ListBean.DataBean) data;
        // Result code 1 is the value WithdrawalsActivity checks in onActivityResult, and the bean
        // travels as a Serializable extra.
        if (dataBean.getCardType() == 0 || dataBean.getCardType() == 2) {
            Intent intent = new Intent();
            intent.putExtra("dataBean", dataBean);
            setResult(1, intent);
            finish();
        } else if (dataBean.getCardType() == 1) {
            // An unbound WeChat entry (type 1) is not returned to the caller; authorization
            // results arrive in umAuthListener.
            UMShareAPI.get(mContext).getPlatformInfo(WithdrawalOptionActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);

        }
    }

    @Override
    public void OnLongItemClickListener(View view, int position, Object data) {
        final BankListBeanRes.DataBeanX.ListBean.DataBean dataBean = (BankListBeanRes.DataBeanX.ListBean.DataBean) data;
        // Only bank cards offer deletion; long presses on the WeChat row do nothing.
        if (dataBean.getCardType() == 0) {
            // The prompt quotes the last four characters of bank_no, so "6222001234" shows "1234";
            // the right button sends the delete request for the card's id.
            DialogUtils.showCommonAlertDialog(mContext, "提示", "是否删除" + dataBean.getBank_no().substring(dataBean.getBank_no().length() - 4) + "银行卡？", "否", "是", new DialogUtils.DialogAlertListener() {
                @Override
                public void left(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void right(Dialog dialog) {
                    userProvider.getBankDel("GetBankDel", URLs.BANKDEL, String.valueOf(dataBean.getId()));
                    dialog.dismiss();
                }
            }).show();

        }
    }

    /**
     * Drives the WeChat binding: shows the progress dialog on start, then sends the bind request
     * built from the returned profile fields.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeShowDialog(msgDialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Only a WeChat result triggers binding, but the dialog is closed for any platform.
            if (platform == SHARE_MEDIA.WEIXIN) {
                open_id = data.get("openid");
                nick_name = data.get("name");
                uid = data.get("unionid");
                // The app's own user id comes from the cache under "user_id" rather than from the
                // WeChat data.
                user_id = BaseApplication.getACache().getAsString("user_id");

                // The response arrives as action "BINGING" in handleActionSuccess, which reloads
                // the list on success.
                userProvider.BingWX2("BINGING", URLs.BANG_DING_WX2, user_id, open_id, nick_name, uid);
            }

            SocializeUtils.safeCloseDialog(msgDialog);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Error and cancel both close the dialog and show a short toast; no bind request is
            // sent.
            SocializeUtils.safeCloseDialog(msgDialog);
            Toast.makeText(getApplicationContext(), "授权错误", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SocializeUtils.safeCloseDialog(msgDialog);
            Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Every callback here has an empty body, so share events cause no action on this screen.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };


}
