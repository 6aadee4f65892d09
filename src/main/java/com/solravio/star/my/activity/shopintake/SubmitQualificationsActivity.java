/*
 * Collects a merchant's qualification documents and phone verification for the mall id passed in
 * the intent, then submits them. A picked image lands in one of four slots, chosen by photoImg. On
 * submit, the form is copied into qualificationsBean and validated. Then the verification code is
 * checked, and three images are decoded off the main thread and uploaded as Base64. Each server
 * reply arrives in handleActionSuccess, which posts numbered messages to mHandler; message 4
 * submits the bean only after the code check passed and all three uploaded addresses are set, so
 * whichever reply lands last fires the request. The form can also be saved as a per-user JSON
 * draft that initView and initData restore.
 */
package com.solravio.star.my.activity.shopintake;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.SubmitQualificationsBeanReq;
import com.solravio.star.bean.UploadPhotoBeanRes;
import com.solravio.star.common.PaySuccessActivity;
import com.solravio.star.common.WebActivity;
import com.solravio.star.http.HttpRequestProvider;
import com.solravio.star.provider.MerchantIntoProvider;
import com.solravio.star.utils.DialogUtils;
import com.solravio.star.utils.FastUtils;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.LoadingDialog;
import com.solravio.star.utils.RegularUtils;
import com.solravio.star.utils.SIMUtils;
import com.solravio.star.utils.SPUtils;
import com.solravio.star.utils.ScreenUtil;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.utils.image.ImageUtils;
import com.solravio.star.widget.CountDownTextView;
import com.solravio.star.widget.GlideRoundTransform;
import com.solravio.star.widget.pop.PopupPhotoList;
import com.solravio.star.widget.wheelview.WheelView;
import com.solravio.star.widget.wheelview.adapters.ArrayWheelAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Also serves as the photo popup's callback. Picks the popup reports arrive in onSelectPhoto,
 * results for request code 0 arrive in onActivityResult, and both end in setPhotoImageView.
 */
public class SubmitQualificationsActivity extends BaseActivity implements PopupPhotoList.OnSelectPhoto {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    /**
     * Its listener in initListener shows or hides the phone verification section and resets the
     * countdown view.
     */
    @BindView(R.id.authentication_radio_group)
    RadioGroup authenticationRadioGroup;
    @BindView(R.id.upload_license)
    RadioButton uploadLicense;
    @BindView(R.id.id_card_scroll)
    LinearLayout idCardScroll;
    @BindView(R.id.id_card_positive)
    ImageView idCardPositive;
    @BindView(R.id.add_id_card_positive)
    LinearLayout addIdCardPositive;
    @BindView(R.id.id_card_negative)
    ImageView idCardNegative;
    @BindView(R.id.add_id_card_negative)
    LinearLayout addIdCardNegative;
    @BindView(R.id.business_license_img)
    ImageView businessLicenseImg;
    @BindView(R.id.add_business_license)
    LinearLayout addBusinessLicense;
    @BindView(R.id.imageView_sanitary_permit)
    ImageView iv_permit;
    @BindView(R.id.linearLayout_sanitary_permit)
    LinearLayout ly_permit;
    @BindView(R.id.return_rules)
    TextView mShangFuRules;
    /**
     * Shows the rate picked in createRulesDialog, such as "25%". getSubmitQualifications reads it
     * back with the percent sign removed.
     */
    @BindView(R.id.return_proportion1)
    TextView tvReturn1;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.save_drafts)
    Button saveDrafts;
    @BindView(R.id.create_new_stores)
    Button createNewStores;
    /**
     * Trimmed text is stored as the serve code. When it is non-empty, message 2 also puts it into
     * the cached success message.
     */
    @BindView(R.id.ShangFu_number)
    EditText ShangFuNumber;
    @BindView(R.id.view)
    View view;

    @BindView(R.id.being_manage)
    RadioButton beingManage;
    @BindView(R.id.card_authentication)
    RadioButton cardAuthentication;
    @BindView(R.id.phone_authentication)
    RadioButton phoneAuthentication;
    @BindView(R.id.phone_authentication_ll)
    LinearLayout phoneAuthenticationLl;

    @BindView(R.id.input_phone_number)
    EditText inputPhoneNumber;
    /**
     * Started before each code request and reset when card authentication is chosen.
     */
    @BindView(R.id.get_verification_code)
    CountDownTextView getVerificationCode;
    @BindView(R.id.input_verification_code)
    EditText inputVerificationCode;

    /**
     * Index of the image slot the next picked photo fills: 0 is the ID front, 1 the ID back, 2 the
     * business license and 3 the sanitary permit, as setPhotoImageView maps them.
     */
    private int photoImg = 0;
    private Context mContext;

    private PopupPhotoList mPopupWindow;
    /**
     * Sends the code, check, upload and submit requests. Their results come back through
     * handleActionSuccess and handleActionError, tagged with the action string given here.
     */
    private MerchantIntoProvider merchantIntoProvider;

    /**
     * Replaced in initView by the intent's "MallId" extra and copied into the bean, so a restored
     * draft's mall id is overwritten.
     */
    private String mMallId = "";//商户Id
    /**
     * Shared form state. It is filled from the draft or created fresh in initView, updated from
     * the views by getSubmitQualifications, and updated with uploaded image addresses by
     * handleActionSuccess.
     */
    private SubmitQualificationsBeanReq qualificationsBean = null;

    /**
     * Absolute paths of locally picked images, set by setPhotoImageView and cleared by the
     * long-click listeners. The submit flow checks and uploads only the front, back and license
     * paths.
     */
    private String idCardPositivePath = "";//身份证正面
    private String idCardNegativePath = "";//身份证背面
    private String businessLicensePath = "";//营业执照
    private String sanitaryPermitPath = "";//产品企业卫生许可证

    /**
     * Progress dialog shown by message 0. handleActionError reads its visibility to decide whether
     * a submit is in progress.
     */
    private LoadingDialog msgDialog;
    /**
     * Set by message 3 once the server accepts the code, and cleared by messages 1 and 2, so a new
     * submit must pass the check again.
     */
    private boolean isCheckCode=false;//验证码验证
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    // Message 0 opens the progress dialog at the start of a submit.
                    msgDialog.setMessage("正在提交...");
                    msgDialog.show();
                    break;
                case 1:
                    // Message 1 is the single failure path: close the dialog, drop the code check,
                    // cancel pending requests and toast the text in msg.obj.
                    if (msgDialog != null) {
                        msgDialog.dismiss();
                    }
                    isCheckCode=false;
                    // Cancelling the remaining upload and check requests means later replies do
                    // not keep driving the flow after one failure.
                    cancelAllRequest();
                    ToastUtils.showToast(getApplicationContext(), String.valueOf(msg.obj));
                    break;
                case 2:
                    if (msgDialog != null) {
                        msgDialog.dismiss();
                    }
                    isCheckCode=false;
                    // Message 2 is the success path. It caches a type and optional message,
                    // presumably for PaySuccessActivity to show, then opens that screen and closes
                    // this one.
                    BaseApplication.getACache().put("type","提交资质");
                    if (!TextUtils.isEmpty(ShangFuNumber.getText().toString().trim())){
                        BaseApplication.getACache().put("message", "您已通过专属商服" + ShangFuNumber.getText().toString().trim());
                    }
                    IntentUtils.JumpTo(mContext, PaySuccessActivity.class);
                    finish();
                    break;
                case 3:
                    isCheckCode=true;

                    break;
                case 4:
                    // Sent after a successful code check and after each successful upload. The
                    // bean is submitted only when all four conditions hold, so the last of the
                    // four replies triggers it. For example, if the license upload returns after
                    // the check, its message 4 is the one that submits.
                    if (isCheckCode&&!TextUtils.isEmpty(qualificationsBean.getId_back_img())&&!TextUtils.isEmpty(qualificationsBean.getId_front_img())&&!TextUtils.isEmpty(qualificationsBean.getMall_trade_img())){
                        merchantIntoProvider.submitQualifications("SubmitQualifications", URLs.MALL_IN, qualificationsBean);
                    }
                    break;
            }
        }
    };


    /**
     * Cancels every request HttpRequestProvider tracks for this activity.
     */
    public void cancelAllRequest() {
        HttpRequestProvider.cancleAllRequest(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_qualifications;
    }

    @Override
    public void initView() {

        mContext = this;

        tvMiddel.setText(getResources().getString(R.string.str_submit_qualifications));

        tvRight.setText(getResources().getString(R.string.str_customer_service_telephone));
        tvRight.setTextColor(ContextCompat.getColor(this, R.color.colorYellow));

        mPopupWindow = new PopupPhotoList(this);
        mPopupWindow.setOnSelectPhoto(this);

        // The draft is stored in SPUtils under the current user id taken from the app cache, as
        // the JSON written by saveDrafts.
        String Json = String.valueOf(SPUtils.get(this, BaseApplication.getACache().getAsString("user_id"), ""));
        try {
            if (TextUtils.isEmpty(Json)) {
                qualificationsBean = new SubmitQualificationsBeanReq();
                // Without a draft, the rate starts at "20%".
                qualificationsBean.setInvite_earn_rate("20%");
            } else {
                qualificationsBean = new Gson().fromJson(Json, SubmitQualificationsBeanReq.class);
            }
        } catch (Exception e) {
            // A draft that fails to parse is dropped in favour of an empty bean.
            qualificationsBean = new SubmitQualificationsBeanReq();
        }

        mMallId = getIntent().getStringExtra("MallId");
        qualificationsBean.setMall_id(mMallId);

        msgDialog = LoadingDialog.createMsgDialog(this);

        merchantIntoProvider = new MerchantIntoProvider(this, this);
    }

    /**
     * One click handler for every view id listed in the annotation. The switch routes each one to
     * photo picking, rules pages, dialing, drafts, submit or code requests.
     */
    @OnClick({2131231325, 2131232100, 2131230908, 2131230907, 2131231767, 2131232199, 2131231176, 2131230905,
            2131231728, 2131231049, 2131231766, 2131231237, 2131231236, 2131230989, 2131231661, 2131232198, 2131231662,
            2131231659, 2131231660, 2131231265, 2131231390})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_id_card_positive:
            case R.id.id_card_positive://身份证正面
                // Remember which slot the popup's result belongs to before showing it;
                // setPhotoImageView reads this when the photo comes back.
                photoImg = 0;
                mPopupWindow.showAtLocation(idCardPositive, Gravity.CENTER, 0, 0);
                break;
            case R.id.add_id_card_negative:
            case R.id.id_card_negative://身份证反面
                photoImg = 1;
                mPopupWindow.showAtLocation(idCardNegative, Gravity.CENTER, 0, 0);
                break;
            case R.id.add_business_license:
            case R.id.business_license_img://营业执照
                photoImg = 2;
                mPopupWindow.showAtLocation(idCardNegative, Gravity.CENTER, 0, 0);
                break;
            case R.id.imageView_sanitary_permit:
            case R.id.linearLayout_sanitary_permit://产品企业卫生许可证
                photoImg = 3;
                mPopupWindow.showAtLocation(idCardNegative, Gravity.CENTER, 0, 0);
                break;
            case R.id.service_rules://服务费设置规则
            case R.id.weighting_rules://加权比例规则
            case R.id.return_rules:
            case R.id.return_rules1://创客返利1
                // All four rule links open the same web page with the same title extra.
                Bundle bundles = new Bundle();
                bundles.putString("AmountPublic", "分佣规则");
                IntentUtils.JumpTo(mContext, WebActivity.class, bundles);

                break;
            case R.id.return_proportion1: //创客该列表
                createRulesDialog(tvReturn1);
                break;
            case R.id.tv_right://联系客服
                // Dialing needs a SIM card, so without one only a toast is shown.
                if (!SIMUtils.hasSimCard(mContext)) {
                    ToastUtils.showToast(mContext, "请插入SIM卡");
                    return;
                }
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + "4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.save_drafts:
                saveDrafts();
                break;
            case R.id.create_new_stores://提交商服
                // The submit flow runs only when FastUtils.isFastClick() returns true.
                if (FastUtils.isFastClick()) {
                    // Copy the serve code, rate and mobile from the views into the bean first, so
                    // the mobile check below sees what is on screen.
                    getSubmitQualifications();
                    File file = new File(idCardPositivePath);
                    if (!file.exists()) {
                        ToastUtils.showToast(getApplicationContext(), "请添加身份证正面");
                        mScrollView.smoothScrollTo(0, idCardScroll.getTop());
                        return;
                    }

                    file = new File(idCardNegativePath);
                    if (!file.exists()) {
                        ToastUtils.showToast(getApplicationContext(), "请添加身份证反面");
                        mScrollView.smoothScrollTo(0, idCardScroll.getTop());
                        return;
                    }

                    // Checks run in page order, and each failure scrolls to the field concerned
                    // and stops: front image, back image, mobile, license, then code.
                    if (!RegularUtils.isTelPhoneNumber(qualificationsBean.getMobile())) {
                        ToastUtils.showToast(getApplicationContext(), "请填写正确的手机号");
                        mScrollView.smoothScrollTo(0, inputPhoneNumber.getTop());
                        return;
                    }

                    file = new File(businessLicensePath);
                    if (!file.exists()) {
                        ToastUtils.showToast(getApplicationContext(), "请添加营业执照");
                        mScrollView.smoothScrollTo(0, businessLicenseImg.getTop());
                        return;
                    }

                    String verification_code = inputVerificationCode.getText().toString().trim();
                    if (TextUtils.isEmpty(verification_code)) {
                        ToastUtils.showToast(getApplicationContext(), "请填写验证码");
                        mScrollView.smoothScrollTo(0, inputVerificationCode.getTop());
                        return;
                    }

                    // Clear the image addresses so that values from a restored draft cannot
                    // satisfy the message 4 gate before this submit's uploads finish.
                    qualificationsBean.setId_front_img("");
                    qualificationsBean.setId_back_img("");
                    qualificationsBean.setMall_trade_img("");
                    // Show the dialog before any request. handleActionError only reports failures
                    // while it is showing.
                    mHandler.sendEmptyMessage(0);
                    // The code check and the three uploads below start together and finish in any
                    // order; message 4 joins them.
                    merchantIntoProvider.checkCode("CheckCode", URLs.CHECK_CODE, qualificationsBean.getMobile(), verification_code);
                    // Decodes the ID front on an io thread and delivers the bitmap on the main
                    // thread for encoding and upload.
                    Observable.create(new ObservableOnSubscribe<Bitmap>() {
                        @Override
                        public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                            // With no path, the error is posted directly and the observable ends
                            // without emitting or completing.
                            if (TextUtils.isEmpty(idCardPositivePath)) {
                                Message msg = Message.obtain();
                                msg.what = 1;
                                msg.obj = "请添加身份证正面";
                                mHandler.sendMessage(msg);
                                return;
                            } else {
                                // The bitmap is loaded from the file scaled against the screen
                                // size, passing height then width as ImageUtils expects.
                                Bitmap bitmap = ImageUtils.getBitmapFromSDCard(idCardPositivePath, ScreenUtil.getScreenHeight(mContext), ScreenUtil.getScreenWidth(mContext));
                                emitter.onNext(bitmap);
                                emitter.onComplete();
                            }
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Bitmap value) {
                            // The action tag "idCardPositivePath" routes the reply to the ID front
                            // branch of handleActionSuccess.
                            merchantIntoProvider.upLoadImg("idCardPositivePath", URLs.UPDATA_HEAD, ImageUtils.getInstance().Bitmap2StrByBase64(value));
                            // The Base64 string is already built, so the bitmap's memory is
                            // released right away.
                            value.recycle();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A decode failure is reported with the same text as a missing front
                            // image.
                            Message msg = Message.obtain();
                            msg.what = 1;
                            msg.obj = "请添加身份证正面";
                            mHandler.sendMessage(msg);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

                    // Same pipeline for the ID back, tagged "idCardNegativePath", which sets the
                    // back image address on success.
                    Observable.create(new ObservableOnSubscribe<Bitmap>() {
                        @Override
                        public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                            if (TextUtils.isEmpty(idCardNegativePath)) {
                                Message msg = Message.obtain();
                                msg.what = 1;
                                msg.obj = "请添加身份证反面";
                                mHandler.sendMessage(msg);
                                return;
                            } else {
                                Bitmap bitmap = ImageUtils.getBitmapFromSDCard(idCardNegativePath, ScreenUtil.getScreenHeight(mContext), ScreenUtil.getScreenWidth(mContext));
                                emitter.onNext(bitmap);
                                emitter.onComplete();
                            }
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Bitmap value) {
                            merchantIntoProvider.upLoadImg("idCardNegativePath", URLs.UPDATA_HEAD, ImageUtils.getInstance().Bitmap2StrByBase64(value));
                            value.recycle();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Message msg = Message.obtain();
                            msg.what = 1;
                            msg.obj = "请添加身份证反面";
                            mHandler.sendMessage(msg);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

                    // Same pipeline for the business license, tagged "businessLicensePath", which
                    // sets the trade image address on success.
                    Observable.create(new ObservableOnSubscribe<Bitmap>() {
                        @Override
                        public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                            if (TextUtils.isEmpty(businessLicensePath)) {
                                Message msg = Message.obtain();
                                msg.what = 1;
                                msg.obj = "请添加营业执照";
                                mHandler.sendMessage(msg);
                                return;
                            } else {
                                Bitmap bitmap = ImageUtils.getBitmapFromSDCard(businessLicensePath, ScreenUtil.getScreenHeight(mContext), ScreenUtil.getScreenWidth(mContext));
                                emitter.onNext(bitmap);
                                emitter.onComplete();
                            }
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Bitmap value) {
                            merchantIntoProvider.upLoadImg("businessLicensePath", URLs.UPDATA_HEAD, ImageUtils.getInstance().Bitmap2StrByBase64(value));
                            value.recycle();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Message msg = Message.obtain();
                            msg.what = 1;
                            msg.obj = "请添加营业执照";
                            mHandler.sendMessage(msg);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
                break;
            case R.id.get_verification_code://获取验证码
                // The number is validated before the countdown starts, so an invalid number
                // neither starts the timer nor sends a request.
                if (!RegularUtils.isTelPhoneNumber(inputPhoneNumber.getText().toString().trim())) {
                    ToastUtils.showToast(getApplicationContext(), "请填写正确的手机号");
                    mScrollView.smoothScrollTo(0, inputPhoneNumber.getTop());
                    return;
                }

                getVerificationCode.start();
                merchantIntoProvider.getCode("GetCode",URLs.PHONE_CODE,inputPhoneNumber.getText().toString().trim());

                break;
        }
    }

    @Override
    public void handleActionStart(String action) {

    }

    @Override
    public void handleActionFinish(String action) {

    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals("SubmitQualifications")) {//提交商服
            BaseBeanRes baseBeanRes = (BaseBeanRes) data;
            // A successful submit goes to message 2, which opens the result screen.
            if ("1111".equals(baseBeanRes.getCode())) {
                mHandler.sendEmptyMessage(2);
            } else {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = baseBeanRes.getMessage();
                mHandler.sendMessage(msg);
            }
        }else if (action.equals("GetCode")) {//获取验证码
            BaseBeanRes baseBeanRes = (BaseBeanRes) data;
            if ("1111".equals(baseBeanRes.getCode())) {
                // A sent code only produces the server's message as a toast; the form state is
                // unchanged.
                ToastUtils.showToast(getApplicationContext(), String.valueOf(baseBeanRes.getMessage()));
            } else {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = baseBeanRes.getMessage();
                mHandler.sendMessage(msg);
            }
        }else if (action.equals("CheckCode")) {//验证验证码
            BaseBeanRes baseBeanRes = (BaseBeanRes) data;
            if ("1111".equals(baseBeanRes.getCode())) {
                // Message 3 is sent before message 4, and the handler processes them in order, so
                // the gate already sees isCheckCode as true. If every upload has already finished,
                // this submits at once.
                mHandler.sendEmptyMessage(3);
                mHandler.sendEmptyMessage(4);
            } else {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = baseBeanRes.getMessage();
                mHandler.sendMessage(msg);
            }
        }else if ("idCardPositivePath".equals(action)) {//身份证正面
            UploadPhotoBeanRes uploadPhotoBeanRes = (UploadPhotoBeanRes) data;
            if ("1111".equals(uploadPhotoBeanRes.getCode())) {
                // Only the first returned address is used. A null or empty list leaves the field
                // unset and sends no message, so the gate stays closed.
                if (uploadPhotoBeanRes.getData() != null && uploadPhotoBeanRes.getData().size() >= 1) {
                    qualificationsBean.setId_front_img(uploadPhotoBeanRes.getData().get(0).getImg_address());
                    mHandler.sendEmptyMessage(4);
                }
            } else {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = uploadPhotoBeanRes.getMassage();
                mHandler.sendMessage(msg);
            }
        } else if ("idCardNegativePath".equals(action)) {//身份证反面
            UploadPhotoBeanRes uploadPhotoBeanRes = (UploadPhotoBeanRes) data;
            if ("1111".equals(uploadPhotoBeanRes.getCode())) {
                if (uploadPhotoBeanRes.getData() != null && uploadPhotoBeanRes.getData().size() >= 1) {
                    qualificationsBean.setId_back_img(uploadPhotoBeanRes.getData().get(0).getImg_address());
                    mHandler.sendEmptyMessage(4);
                }
            } else {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = uploadPhotoBeanRes.getMassage();
                mHandler.sendMessage(msg);
            }
        } else if ("businessLicensePath".equals(action)) {//营业执照
            UploadPhotoBeanRes uploadPhotoBeanRes = (UploadPhotoBeanRes) data;
            if ("1111".equals(uploadPhotoBeanRes.getCode())) {
                if (uploadPhotoBeanRes.getData() != null && uploadPhotoBeanRes.getData().size() >= 1) {
                    qualificationsBean.setMall_trade_img(uploadPhotoBeanRes.getData().get(0).getImg_address());
                    mHandler.sendEmptyMessage(4);
                }
            } else {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = uploadPhotoBeanRes.getMassage();
                mHandler.sendMessage(msg);
            }
        } else if ("sanitaryPermitPath".equals(action)) {//产品企业卫生许可证
            UploadPhotoBeanRes uploadPhotoBeanRes = (UploadPhotoBeanRes) data;
            // For this tag, only a failure code is acted on; a success does not change the bean.
            if (!"1111".equals(uploadPhotoBeanRes.getCode())) {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = uploadPhotoBeanRes.getMassage();
                mHandler.sendMessage(msg);
            }
        }
    }

    @Override
    public void handleActionError(String action, String info, Exception exception, Object data) {
        // Only while submitting: requests cancelled by an earlier error find the dialog gone.
        if (msgDialog.isShowing()) {
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = TextUtils.isEmpty(info) ? "提交失败" : info;
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void onBack() {

    }

    /**
     * Copies the editable fields into the bean. The rate drops its percent sign, so "35%" is
     * stored as "35".
     */
    public void getSubmitQualifications() {
        qualificationsBean.setServe_code(ShangFuNumber.getText().toString().trim());
        qualificationsBean.setInvite_earn_rate(tvReturn1.getText().toString().trim().replace("%", ""));
        qualificationsBean.setMobile(inputPhoneNumber.getText().toString().trim());
    }

    /**
     * 存草稿
     */
    private void saveDrafts() {
        getSubmitQualifications();
        // Stored under the same user-id key initView reads, so the next launch restores this bean.
        SPUtils.put(this, BaseApplication.getACache().getAsString("user_id"), new Gson().toJson(qualificationsBean));
    }

    /**
     * Restores the views from the bean loaded in initView. An image is shown only when its stored
     * path names a file that exists on the device.
     */
    @Override
    public void initData() {
        //身份证正面
        if (qualificationsBean != null) {
            // photoImg is set before each setPhotoImageView call because that method picks the
            // target slot from it.
            File file = new File(qualificationsBean.getId_back_img());
            if (file.exists()) {
                photoImg = 0;
                setPhotoImageView(file);
            }
            //身份证反面
            file = new File(qualificationsBean.getId_back_img());
            if (file.exists()) {
                photoImg = 1;
                setPhotoImageView(file);
            }
            //营业执照
            file = new File(qualificationsBean.getMall_trade_img());
            if (file.exists()) {
                photoImg = 2;
                setPhotoImageView(file);
            }

            //手机号
            inputPhoneNumber.setText(qualificationsBean.getMobile());

            //商服号
            ShangFuNumber.setText(qualificationsBean.getServe_code());
        }
    }

    @Override
    public void initListener() {
        // A long press on a shown image forgets its path and brings back the add placeholder, so
        // the image has to be picked again before submitting.
        idCardPositive.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                idCardPositive.setVisibility(View.GONE);
                addIdCardPositive.setVisibility(View.VISIBLE);
                idCardPositivePath = "";
                return true;
            }
        });

        businessLicenseImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                businessLicenseImg.setVisibility(View.GONE);
                addBusinessLicense.setVisibility(View.VISIBLE);
                businessLicensePath = "";
                return true;
            }
        });

        iv_permit.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                iv_permit.setVisibility(View.GONE);
                ly_permit.setVisibility(View.VISIBLE);
                sanitaryPermitPath = "";
                return true;
            }
        });

        idCardNegative.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                idCardNegative.setVisibility(View.GONE);
                addIdCardNegative.setVisibility(View.VISIBLE);
                idCardNegativePath = "";
                return true;
            }
        });

        // Card authentication hides the phone section and resets the countdown. Phone
        // authentication shows it and restores the button's text and colour.
        authenticationRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.card_authentication:
                        getVerificationCode.reset();
                        phoneAuthenticationLl.setVisibility(View.GONE);
                        break;
                    case R.id.phone_authentication:
                        phoneAuthenticationLl.setVisibility(View.VISIBLE);
                        getVerificationCode.setText(getResources().getString(R.string.str_get_verification_code));
                        getVerificationCode.setTextColor(ContextCompat.getColor(mContext, R.color.colorYellow));
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed and set to null, so later calls into onActivityResult or
        // onSelectPhoto skip it through their null checks.
        mPopupWindow.dismiss();
        mPopupWindow = null;

        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 carries a photo whose file the popup tracks. A cancelled result is
        // ignored, and a missing file only shows a toast.
        switch (requestCode) {
            case 0://图片选取
                if (resultCode != RESULT_OK) {
                    break;
                }
                if (mPopupWindow != null) {
                    File file = mPopupWindow.getFilePhotoPath();
                    if (file == null) {
                        ToastUtils.showToast(mContext, "图片获取失败");
                        return;
                    } else {
                        try {
                            // Adds the photo to the system gallery. A missing file is only logged,
                            // and the photo is still shown below.
                            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }

                        // Asks the media scanner to index the file so other apps can see it.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(file));
                        mContext.sendBroadcast(intent);
                        mPopupWindow.dismiss();
                        setPhotoImageView(file);
                    }
                }
                break;
        }
    }

    /**
     * Places a picked file into the slot chosen by photoImg. It hides the add placeholder, shows
     * the image, records the absolute path for submit and loads a rounded preview with Glide. A
     * value outside 0 to 3 does nothing.
     */
    private void setPhotoImageView(File file) {
        if (photoImg == 0) {
            addIdCardPositive.setVisibility(View.GONE);
            idCardPositive.setVisibility(View.VISIBLE);
            idCardPositivePath = file.getAbsolutePath();
            Glide.with(this).load(file).transform(new GlideRoundTransform(this, 3)).into(idCardPositive);
        } else if (photoImg == 1) {
            idCardNegative.setVisibility(View.VISIBLE);
            addIdCardNegative.setVisibility(View.GONE);
            idCardNegativePath = file.getAbsolutePath();
            Glide.with(this).load(file).transform(new GlideRoundTransform(this, 3)).into(idCardNegative);
        } else if (photoImg == 2) {
            businessLicenseImg.setVisibility(View.VISIBLE);
            addBusinessLicense.setVisibility(View.GONE);
            businessLicensePath = file.getAbsolutePath();
            Glide.with(this).load(file).transform(new GlideRoundTransform(this, 3)).into(businessLicenseImg);
        } else if (photoImg == 3) {
            iv_permit.setVisibility(View.VISIBLE);
            ly_permit.setVisibility(View.GONE);
            sanitaryPermitPath = file.getAbsolutePath();
            Glide.with(this).load(file).transform(new GlideRoundTransform(this, 3)).into(iv_permit);
        }
    }

    @Override
    public void onSelectPhoto(String path) {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        File imag = new File(path);
        setPhotoImageView(imag);
    }

    /**
     * Shows a bottom-sheet wheel of rates. Whatever item is selected when the dialog closes, by
     * any means, is written into textView.
     */
    public void createRulesDialog(final TextView textView) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_create_rules, null);
        Dialog mDialog = DialogUtils.showDialogByselfe(mContext, view);

        final WheelView createRules = (WheelView) view.findViewById(R.id.create_rules);
        // Fifty entries from "10%" to "59%": i = 10 fills index 0 with "10%", and i = 59 fills
        // index 49 with "59%".
        final String textArr[] = new String[50];
        for (int i = 10; i < 60; i++) {//创客循环
            textArr[i - 10] = i + "%";
        }
        ArrayWheelAdapter<String> arrayWheelAdapter2 = new ArrayWheelAdapter<>(mContext, textArr);
        createRules.setViewAdapter(arrayWheelAdapter2);


        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                // getCurrentItem indexes the same array, so index 15 writes "25%".
                textView.setText(textArr[createRules.getCurrentItem()]);
                arg0.dismiss();
            }
        });


        mDialog.show();
        // The window attributes are set after show(), making the dialog span the full width at the
        // bottom with no padding.
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
        window.getDecorView().setPadding(0, 0, 0, 0); //消除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置宽度充满屏幕
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
