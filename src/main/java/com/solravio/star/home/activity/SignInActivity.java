/*
 * Runs the daily sign-in screen. On start it asks the server whether the user has already signed
 * in today, then shows either the signed-in state with that day's points or the sign-in button.
 * Tapping the button sends the sign-in request; on success a popup sized from the screen width
 * appears and the signed-in state is drawn with the points awarded. Both requests share one
 * HomeProvider, and their results come back through handleActionSuccess, told apart by the SIGN_IN
 * and SIGN_IN_NOT action keys.
 */
package com.solravio.star.home.activity;

import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.SignInCalendarBean;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.pop.PopSignInPhoto;

/**
 * Class: 每日签到
 **/
public class SignInActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.imageView_sign_in)
    ImageView iv_sign;
    @BindView(R.id.textView_sign_in)
    TextView tv_sign;
    @BindView(R.id.textView_sign_in_wenzzi)
    TextView tv_wenzi;
    /**
     * Action keys: SIGN_IN marks the sign-in request and SIGN_IN_NOT the status query, and
     * handleActionSuccess branches on them.
     */
    public static String SIGN_IN = "sign_in";
    public static String SIGN_IN_NOT = "sign_in_not";
    private HomeProvider homeProvider;
    /**
     * Created only after a successful sign-in response; the two popup-dismiss cases in onClick
     * rely on it being set.
     */
    private PopSignInPhoto signInPhoto;
    /**
     * Screen width read in initView and passed to the popup when it is built.
     */
    private int width;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initView() {
        tvMiddel.setText(getResources().getString(R.string.sign_in));
        // The right slot shows an icon instead of text, and tapping it opens the calendar screen.
        tv_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.drawable.icon_sign_right);
        width = getWindowManager().getDefaultDisplay().getWidth();
        homeProvider = new HomeProvider(this, this);
    }

    @Override
    public void initData() {
        homeProvider.setSingIn(SIGN_IN_NOT, URLs.NOT_SIGN_IN);//未签到

    }

    @Override
    public void initListener() {

    }


    @Override
    @OnClick({R.id.iv_left, R.id.iv_right,
            R.id.textView_sign_in})//签到
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                IntentUtils.JumpTo(this, CalendarActivity.class);
                break;
            // Dismisses the popup if it is open and keeps the signed-in look. These ids are not in
            // the @OnClick list above, and signInPhoto must already exist when they arrive.
            case R.id.linearLayout_sign_in_bg:
                if(signInPhoto.isShowing()){
                    signInPhoto.dismiss();
                }
                iv_sign.setImageResource(R.drawable.icon_sign_in_success);
                tv_sign.setVisibility(View.GONE);
                tv_wenzi.setVisibility(View.VISIBLE);
                break;
            case R.id.imageView_sign_in_back:
                if(signInPhoto.isShowing()){
                    signInPhoto.dismiss();
                }
                iv_sign.setImageResource(R.drawable.icon_sign_in_success);
                tv_sign.setVisibility(View.GONE);
                tv_wenzi.setVisibility(View.VISIBLE);
                break;
            case R.id.textView_sign_in:
                homeProvider.setSingIn(SIGN_IN, URLs.USER_SIGN_IN);//签到
                break;
            default:
                break;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object response) {
        super.handleActionSuccess(action, response);
        if (action.equals(SIGN_IN_NOT)) {//未签到
            SignInCalendarBean calendarBean = (SignInCalendarBean) response;
            if (calendarBean.getCode().equals("1111")) {
                // sign_status 1 means today's sign-in is done: the button text is hidden and the
                // message shows day_integration as the points.
                if (calendarBean.getData().getSign_status() == 1) {
                    iv_sign.setImageResource(R.drawable.icon_sign_in_success);
                    tv_sign.setVisibility(View.GONE);
                    tv_wenzi.setVisibility(View.VISIBLE);
                    tv_wenzi.setText(Html.fromHtml("<font color='#00000'>签到成功，恭喜你获得</font>"
                            + calendarBean.getData().getDay_integration() + "<font color='#00000'>积分</font>"));
                } else {

                    // Any other status shows the sign-in icon and button and hides the message.
                    iv_sign.setImageResource(R.drawable.icon_sign_in);
                    tv_sign.setVisibility(View.VISIBLE);
                    tv_wenzi.setVisibility(View.GONE);
                }
            }
        } else if (action.equals(SIGN_IN)) {//立即签到
            SignInCalendarBean calendarBean = (SignInCalendarBean) response;
            if (calendarBean.getCode().equals("1111")) {
                // A new popup is built for each successful sign-in and centred over the sign-in
                // image, offset by 30 on the y axis.
                signInPhoto = new PopSignInPhoto(this, this, width);
                signInPhoto.showAtLocation(iv_sign, Gravity.CENTER, 0, 30);
                iv_sign.setImageResource(R.drawable.icon_sign_in_success);
                tv_sign.setVisibility(View.GONE);
                tv_wenzi.setVisibility(View.VISIBLE);
                // The points shown here come from getValue, not from day_integration as in the
                // status response.
                tv_wenzi.setText(Html.fromHtml("<font color='#00000'>签到成功，恭喜你获得</font>"
                        + calendarBean.getData().getValue() + "<font color='#00000'>积分</font>"));
            } else {
                // Any code other than 1111 shows the server's message and leaves the button as it
                // was.
                ToastUtils.showToast(mContext,calendarBean.getMessage());
            }

        }
    }

}
