/*
 * Shows and edits the account's profile and security settings: avatar, nickname, phone, WEIXIN and
 * QQ bindings, and the login and payment passwords. Each server request goes through userProvider
 * with a tag string, and handleActionSuccess branches on that tag to update the views or start the
 * next request. onResume fetches user info every time the screen comes back, which refreshes the
 * status labels; onViewClicked then reads those labels to decide between binding and unbinding. A
 * new avatar goes from camera or gallery, to a crop written into mFile, to a base64 upload, to a
 * profile update carrying the returned image address, and finally to a fresh user-info fetch.
 */
package com.solravio.star.my.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.UpLoading_HeadBean;
import com.solravio.star.bean.UpUserDataBean;
import com.solravio.star.bean.UserInfoBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.FileUtils;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.LoadingDialog;
import com.solravio.star.utils.PhoneUtils;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.utils.image.GetImagePathUtil;
import com.solravio.star.utils.image.ImageUtils;
import com.solravio.star.widget.GlideRoundTransform;
import com.solravio.star.widget.pop.PopChoosePhoto;
import com.solravio.star.widget.pop.PopupPasswordWay;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.io.File;
import java.util.Map;

public class AccountsSecurityActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tags sent with each userProvider request. handleActionSuccess compares the tag it receives
     * against these, so every value must stay distinct.
     */
    private String USERINFO = "user_info",UPDATA_HEAD = "updata_head",UPDATA_USER_DATA = "updata_user_data",UNBIND_WENXIN_LOGIN = "unbind_wenxin_login",BIND_THIRD_WAY = "bind_third_way",UNBIND_QQ_LOGIN = "unbind_qq_login";
    /**
     * Created in initView. Every request and response in this screen goes through it.
     */
    private UserProvider userProvider;
    private AlertDialog.Builder builder;

    private PopupPasswordWay passwordWay;
    /**
     * One file shared by the whole avatar flow: the camera writes to it, the crop writes its
     * output to it, and the CROP_REQUEST branch decodes it.
     */
    private File mFile;
    /**
     * onActivityResult switches on these three request codes, so they must differ from one
     * another.
     */
    private static final int CAMERA_REQUEST = 0;
    private static final int CHOOSE_REQUEST = 11;
    private static final int CROP_REQUEST = 22;
    /**
     * Subfolder name handed to FileUtils.getDataFolder to get the directory that holds mFile.
     */
    private static final String CAMERA_FILE = "sjmz/img";
    /**
     * open_id through type are filled in umAuthListener.onComplete. type is "1" for WEIXIN and "2"
     * for QQ and is passed to bindThirdWay.
     */
    private String open_id;
    private String unionid;
    private String nick_name;
    private String iconurl;
    private String type = "";
    /**
     * Shown when an authorization starts, and closed on complete, error or cancel.
     */
    private LoadingDialog msgDialog;

    @BindView(R.id.iv_my_head)
    ImageView ivMyHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.textView_phone_number)
    TextView tv_phone;
    @BindView(R.id.textView_weixin_number)
    TextView tv_weixin;
    @BindView(R.id.textView_qq_number)
    TextView tv_qq;
    @BindView(R.id.textView_pay_pas)
    TextView tv_pay;
    @BindView(R.id.textView_login_pas)
    TextView tv_login;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @Override
    public void initView() {
        tvMiddel.setText("账号与安全");
        // The provider receives this activity. handleActionSuccess branches on the same tag
        // strings that the requests are sent with.
        userProvider = new UserProvider(mContext, this);
        msgDialog = LoadingDialog.createMsgDialog(mContext);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // The capture target is fixed once here, with a timestamped name such as
        // IMG1700000000000.jpeg. The camera writes to it and the crop step later reads from it.
        // Cropping a picture chosen from the gallery also writes its result to mFile.
        File mFileDir = FileUtils.getInstance(mContext).getDataFolder(CAMERA_FILE);
        String fileName = "IMG" + System.currentTimeMillis() + ".jpeg";
        mFile = new File(mFileDir, fileName);
    }

    public void getUserInfo(){
        // Called from onResume and after a successful profile update or third-party bind. The
        // USERINFO branch of handleActionSuccess redraws every status label from the response.
        userProvider.getUserInfo(USERINFO,URLs.ASSOCIATED);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_accounts_security;
    }

    private PopChoosePhoto popWindow;

    /**
     * The QQ and WEIXIN rows have no separate bound flag; they compare their label text with
     * "已绑定", which the USERINFO and unbind branches set. Changing that wording in one place
     * without the other would send every tap down the bind path.
     */
    @OnClick({R.id.iv_left, R.id.rl_head, R.id.rl_my_phone, R.id.rl_my_qq, R.id.rl_my_zhifu_pas, R.id.rl_my_weixin, R.id.rl_my_denglu_pas, R.id.rl_nick_name})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_left:// 返回
                finish();
                break;
            case R.id.rl_head: // 修改头像
                // The activity is this popup's listener, and onClick handles its takephoto,
                // choosephoto and cancle ids. It is kept in a field so onClick can dismiss it.
                popWindow = new PopChoosePhoto(AccountsSecurityActivity.this, this, 0);
                popWindow.showAtLocation(v, Gravity.CENTER, 0, 30);
                break;
            case R.id.rl_my_phone: // 修改手机号
                Bundle bundle = new Bundle();
                // Passes the nickname currently on screen under the key "Nickname".
                bundle.putString("Nickname",tvName.getText().toString());
                IntentUtils.JumpTo(mContext,ChangeBandPhoneActivity.class,bundle);
                break;
            case R.id.rl_my_qq: // qq
                // A bound QQ row asks for confirmation before unbinding. Otherwise getPlatformInfo
                // starts an authorization, whose result arrives in umAuthListener.
                if (tv_qq.getText().toString().trim().equals("已绑定")) {
                    builder = new AlertDialog.Builder(AccountsSecurityActivity.this);
                    builder.setTitle("解除绑定").setMessage("确定要解除账号与QQ的关联吗？ \n解除后将无法使用QQ登录此账号")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //解除绑定
                                    umengDeleteOauth(SHARE_MEDIA.QQ);
                                    // The QQ unbind reuses setWeixinBind with its own tag and URL.
                                    // The label turns to unbound only when the UNBIND_QQ_LOGIN
                                    // response succeeds.
                                    userProvider.setWeixinBind(UNBIND_QQ_LOGIN,URLs.UNBIND_QQ_LOGIN);
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else {// 去绑定
                    //授权
                    UMShareAPI.get(mContext).getPlatformInfo(AccountsSecurityActivity.this,
                            SHARE_MEDIA.QQ, umAuthListener);
                }
                break;
            case R.id.rl_my_weixin: // 微信
                if (tv_weixin.getText().toString().trim().equals("已绑定")) {
                    //解除绑定微信和用户的关联
                    builder = new AlertDialog.Builder(AccountsSecurityActivity.this);
                    builder.setTitle("解除绑定").setMessage("确定要解除账号与微信的关联吗？ \n解除后将无法使用微信登录此账号")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //解除绑定
                                    //第一步：微信授权解除
                                    umengDeleteOauth(SHARE_MEDIA.WEIXIN);
                                    //第二步：通知服务端解除绑定关系
                                    userProvider.setWeixinBind(UNBIND_WENXIN_LOGIN,URLs.UNBIND_WENXIN_LOGIN);
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else {// 去绑定
                    //使用友盟进行绑定微信
                    UMShareAPI.get(mContext).getPlatformInfo(AccountsSecurityActivity.this,
                            SHARE_MEDIA.WEIXIN, umAuthListener);
                }
                break;
            case R.id.rl_my_zhifu_pas:// 修改支付密码
                //修改支付密码弹窗
                passwordWay = new PopupPasswordWay(this, this);
                passwordWay.showAtLocation(v, Gravity.BOTTOM, 0, 30);
                break;
            case R.id.rl_my_denglu_pas:// 修改登陆密码
                IntentUtils.JumpTo(mContext, ResetPasswordActivity.class);
                break;
            case R.id.rl_nick_name:// 修改昵称
                IntentUtils.JumpTo(mContext,SetNameActivity.class);
                break;
            default:
        }
    }

    /**
     * Removes the stored authorization for one platform through Umeng. Every callback only logs,
     * so the result has no effect on the server unbind the caller sends afterwards.
     */
    private void umengDeleteOauth(SHARE_MEDIA share_media) {
        UMShareAPI.get(this).deleteOauth(AccountsSecurityActivity.this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.e("友盟取消授权", "onStart: ");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Log.e("友盟取消授权", "onComplete: ");
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Log.e("友盟取消授权", "onError: ");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Log.e("友盟取消授权", "onCancel: ");
            }
        });
    }

    /**
     * Shared by the QQ and WEIXIN bind paths. The two platforms return different map keys: the
     * nickname comes from nick_name for WEIXIN and from screen_name for QQ. The openid is cached
     * under "openid" in both cases.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeShowDialog(msgDialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // For WEIXIN, for example, the request becomes bindThirdWay(tag, url, "1", uid, "").
            // QQ instead sends "2", an empty string and the openid, so the server gets a different
            // identifier for each platform.
            if (platform == SHARE_MEDIA.WEIXIN) { // 微信登陆返回的值
                open_id = data.get("openid");
                unionid = data.get("uid");
                nick_name = data.get("nick_name");
                iconurl = data.get("iconurl");
                type = "1";
                // 只记录字段名，避免令牌写入日志
                Log.e("微信登陆返回的数值", data.keySet().toString());
                BaseApplication.getACache().put("openid", open_id);
                userProvider.bindThirdWay(BIND_THIRD_WAY,URLs.BIND_WEIXIN_QQ,type,unionid,"");
            } else if (platform == SHARE_MEDIA.QQ) {
                open_id = data.get("openid");
                unionid = data.get("uid");
                nick_name = data.get("screen_name");
                iconurl = data.get("iconurl");
                type = "2";
                Log.e("QQ登陆返回的数值", data.keySet().toString());
                BaseApplication.getACache().put("openid", open_id);
                userProvider.bindThirdWay(BIND_THIRD_WAY,URLs.BIND_WEIXIN_QQ,type,"",open_id);
            }
            // Runs after either branch, and also for any other platform, so the loading dialog
            // never stays open after a completed authorization.
            SocializeUtils.safeCloseDialog(msgDialog);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.safeCloseDialog(msgDialog);
            Toast.makeText(getApplicationContext(), "授权错误", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SocializeUtils.safeCloseDialog(msgDialog);
            Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_phone_pas: // 短信找回
                IntentUtils.JumpTo(mContext, IdentityVerifyActivity.class);
                passwordWay.dismiss();
                break;
            case R.id.textView_old_pas: // 旧密码找回
                IntentUtils.JumpTo(mContext, OldPassWordActivity.class);
                passwordWay.dismiss();
                break;
            case R.id.pay_cancle:
                passwordWay.dismiss();
                break;
            case R.id.takephoto: // 拍照
                if (popWindow != null) {
                    popWindow.dismiss();
                }
                // The camera is told to write to mFile. The result arrives as CAMERA_REQUEST.
                FileUtils.startActionCapture(AccountsSecurityActivity.this, mFile, CAMERA_REQUEST);
                break;
            case R.id.choosephoto: //从相册选择
                if (popWindow != null) {
                    popWindow.dismiss();
                }
                // Asks for one image from external storage. The chosen content Uri comes back in
                // the result intent under CHOOSE_REQUEST.
                Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent1.setType("image/*");
                startActivityForResult(intent1, CHOOSE_REQUEST);
                break;
            case R.id.cancle:
                popWindow.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA_REQUEST: // 拍照
                // Whether a photo was taken is judged by whether mFile exists on disk.
                if (!mFile.exists()) {
                    return;
                } else {
                    // 通知媒体库扫描新照片
                    Intent intentCarema = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    Uri uri = Uri.fromFile(mFile);
                    intentCarema.setData(uri);
                    sendBroadcast(intentCarema);
                    // The source and destination are the same path, so the cropped image replaces
                    // the captured one in mFile.
                    ImageUtils.getInstance().ChoosePhotoZoom(mFile.getAbsolutePath(),
                            mFile.getAbsolutePath(), AccountsSecurityActivity.this, CROP_REQUEST);
                }
                break;
            case CHOOSE_REQUEST://相册选择
                // -1 is Activity.RESULT_OK, so a cancelled pick stops here.
                if (resultCode != -1) {
                    return;
                }
                if (data == null) {
                    return;
                }
                Uri imageUri = data.getData();
                File pickedFile;
                // From API level 19, GetImagePathUtil turns the picked Uri into a file path. Older
                // versions use the Uri's own path directly.
                if (android.os.Build.VERSION.SDK_INT >= 19) {
                    pickedFile = new File(GetImagePathUtil.getPath(mContext, imageUri));
                } else {
                    pickedFile = new File(imageUri.getPath());
                }
                // The crop reads the picked file and writes its result to mFile, leaving the picked file untouched.
                ImageUtils.getInstance().ChoosePhotoZoom(pickedFile.getAbsolutePath(), mFile.getAbsolutePath(), AccountsSecurityActivity.this, CROP_REQUEST);
                break;
            case CROP_REQUEST://裁剪后
                // Like the pick branch, this accepts only RESULT_OK with a non-null intent.
                if (resultCode != -1) {
                    return;
                }
                if (data == null) return;
                Bitmap bitmap;
                try {
                    if (data != null) {
                        // The cropped image is read back from mFile through a Uri from FileUtils,
                        // not from the returned intent.
                        Uri uri = FileUtils.getUriForFile(this, mFile);
                        bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                        // A nonzero degree, such as 90, is passed to rotateBitmapByDegree. Zero
                        // leaves the decoded bitmap as it is.
                        int degree = ImageUtils.getBitmapDegree(mFile.getAbsolutePath());
                        if (degree != 0) {
                            bitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree);
                        }
                        String strBase64 = ImageUtils.getInstance().Bitmap2StrByBase64(bitmap);
                        // The response comes back under the UPDATA_HEAD tag, which continues the
                        // chain in handleActionSuccess.
                        userProvider.upData_Head(UPDATA_HEAD,URLs.UPDATA_HEAD,strBase64);
                    }
                } catch (Exception e) {
                    // Any exception while decoding or encoding is printed and dropped. In that
                    // case no upload is sent and the avatar stays unchanged.
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void handleActionSuccess(String tag, Object object) {
        super.handleActionSuccess(tag, object);
        if (tag.equals(UPDATA_HEAD)){ //上传头像
            UpLoading_HeadBean bean = (UpLoading_HeadBean) object;
            if (bean.getCode().equals("1111")){
                // The uploaded image's address is passed as the last argument to upUser_Head. The
                // three empty strings leave its other arguments blank.
                String imageUrl = bean.getData().getImg_address();
                userProvider.upUser_Head(UPDATA_USER_DATA, URLs.UPDATA_USER,"","","",imageUrl);
            }else {
                ToastUtils.showToast(mContext,bean.getMessage());
            }
        }else if (tag.equals(UPDATA_USER_DATA)){ // 更改用户资料
            UpUserDataBean bean = (UpUserDataBean) object;
            if (bean.getCode().equals("1111")){
                ToastUtils.showToast(mContext,bean.getMessage());
                // Refetches user info so the new avatar and name appear.
                getUserInfo();
            }else {
                ToastUtils.showToast(mContext,bean.getMessage());
            }
        }else if (tag.equals(BIND_THIRD_WAY)){ // 绑定微信和QQ返回的数值
            BaseBeanRes bean = (BaseBeanRes) object;
            if (bean.getCode().equals("1111")){
                ToastUtils.showToast(mContext,bean.getMessage());
                // After a successful bind, the refetch is what turns the label to "已绑定".
                getUserInfo();
            }else {
                ToastUtils.showToast(mContext,bean.getMessage());
            }
        } else if (tag.equals(USERINFO)){ // 获取用戶信息
            UserInfoBean bean = (UserInfoBean) object;
            if (bean.getCode().equals("1111")) {
                UserInfoBean.DataBean dataBean = bean.getData();
                // A non-empty avatar is loaded and also cached under "head_img". An empty one
                // shows the bundled default image. Both go through the same round transform with
                // 90.
                if (!TextUtils.isEmpty(dataBean.getAvatar())) {
                    Glide.with(mContext).load(dataBean.getAvatar()).transform(new GlideRoundTransform(mContext, 90)).into(ivMyHead);
                    BaseApplication.getACache().put("head_img",dataBean.getAvatar());
                } else {
                    Glide.with(mContext).load(R.drawable.default_head_image).transform(new GlideRoundTransform(mContext, 90)).into(ivMyHead);
                }
                if (!TextUtils.isEmpty(dataBean.getNick_name())) {
                    tvName.setText(dataBean.getNick_name());
                } else {
                    tvName.setText("快取个可爱的名字吧");
                }
                // A set number is shown through PhoneUtils.PhoneAppend in grey. A missing one
                // shows "未绑定" in the blue accent color.
                if (!TextUtils.isEmpty(dataBean.getMobile())) {
                    tv_phone.setTextColor(getResources().getColor(R.color.colorGrayAD));
                    tv_phone.setText(PhoneUtils.PhoneAppend(dataBean.getMobile()));
                } else {
                    tv_phone.setTextColor(getResources().getColor(R.color.color_3E8CF7));
                    tv_phone.setText("未绑定");
                }
                // Only "1" counts as bound; any other value shows unbound. These labels are read
                // back by onViewClicked.
                if (dataBean.getIs_bind_weixin().equals("1")) { //微信
                    tv_weixin.setTextColor(getResources().getColor(R.color.colorGrayAD));
                    tv_weixin.setText("已绑定");
                } else {
                    tv_weixin.setTextColor(getResources().getColor(R.color.color_3E8CF7));
                    tv_weixin.setText("未绑定");
                }
                if (dataBean.getIs_bind_qq().equals("1")) {//QQ
                    tv_qq.setTextColor(getResources().getColor(R.color.colorGrayAD));
                    tv_qq.setText("已绑定");
                } else {
                    tv_qq.setTextColor(getResources().getColor(R.color.color_3E8CF7));
                    tv_qq.setText("未绑定");
                }
                // The password rows follow the same rule: "1" shows "修改" in grey, and anything
                // else shows "未设置" in the accent color.
                if (dataBean.getIs_set_password().equals("1")) {// 登录密码
                    tv_login.setTextColor(getResources().getColor(R.color.colorGrayAD));
                    tv_login.setText("修改");
                } else {
                    tv_login.setTextColor(getResources().getColor(R.color.color_3E8CF7));
                    tv_login.setText("未设置");
                }
                if (dataBean.getIs_set_pay_password().equals("1")) {// 是否设置支付密码
                    tv_pay.setTextColor(getResources().getColor(R.color.colorGrayAD));
                    tv_pay.setText("修改");
                } else {
                    tv_pay.setTextColor(getResources().getColor(R.color.color_3E8CF7));
                    tv_pay.setText("未设置");
                }
            }
        } else if (tag.equals(UNBIND_WENXIN_LOGIN)){
            BaseBeanRes baseBeanRes = (BaseBeanRes)object;
            // A successful unbind updates the label directly, without refetching user info.
            if (baseBeanRes.getCode().equals("1111")){
                ToastUtils.showToast(mContext,baseBeanRes.getMessage());
                tv_weixin.setTextColor(getResources().getColor(R.color.color_3E8CF7));
                tv_weixin.setText("未绑定");
            }else {
                ToastUtils.showToast(mContext,baseBeanRes.getMessage());
            }
        } else if (tag.equals(UNBIND_QQ_LOGIN)){
            BaseBeanRes baseBeanRes = (BaseBeanRes)object;
            // Mirrors the WEIXIN unbind branch for the QQ row.
            if (baseBeanRes.getCode().equals("1111")){
                ToastUtils.showToast(mContext,baseBeanRes.getMessage());
                tv_qq.setTextColor(getResources().getColor(R.color.color_3E8CF7));
                tv_qq.setText("未绑定");
            }else {
                ToastUtils.showToast(mContext,baseBeanRes.getMessage());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so the labels reflect whatever changed while another screen
        // was on top.
        getUserInfo();
    }
}
