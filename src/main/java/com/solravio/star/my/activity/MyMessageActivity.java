/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex and birthday, plus a phone
 * number read from the app cache. Each resume asks UserProvider for the profile, and
 * handleActionSuccess fills the views when the USERINFO reply arrives. An avatar change runs the
 * camera or gallery, then a crop into mFile, then a Base64 upload. The returned image address is
 * sent as a profile update, and a successful update triggers a fresh profile fetch. Sex and
 * birthday choices send the profile update directly. Replies are told apart by the action string
 * passed with each request.
 */
package com.solravio.star.my.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.UpLoading_HeadBean;
import com.solravio.star.bean.UpUserDataBean;
import com.solravio.star.bean.UserInfoBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.FileUtils;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.utils.image.GetImagePathUtil;
import com.solravio.star.utils.image.ImageUtils;
import com.solravio.star.widget.GlideRoundTransform;
import com.solravio.star.widget.pop.PopChoosePhoto;
import com.solravio.star.widget.pop.PopChooseSex;

import java.io.File;

import org.feezu.liuli.timeselector.TimeSelector;

/**
 * Two click handlers exist: onViewClicked for the bound layout rows, and onClick, from
 * View.OnClickListener, for the buttons of the photo and sex pop windows.
 */
public class MyMessageActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.tv_my_message)
    TextView tvMyMessage;
    @BindView(R.id.tv_my_phone)
    TextView tvMyPhone;
    @BindView(R.id.iv_my_head)
    ImageView ivMyHead;
    @BindView(R.id.rl_head)
    LinearLayout rlHead;
    @BindView(R.id.rl_nick_name)
    RelativeLayout rlNickName;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_date)
    TextView tvDate;


    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; they must
     * stay distinct so that each result reaches its own branch.
     */
    private static final int CAMERA_REQUEST = 0;
    private static final int CHOOSE_REQUEST = 11;
    // 结果
    private static final int CROP_REQUEST = 22;

    // 通过拍照获取相机数据
    private File mFile;

    // 照片所在的目录
    private final static String CAMERA_FILE = "sjmz/img";

    private Context mContext;
    private PopChoosePhoto popWindow;
    private PopChooseSex sexPop;

    /**
     * Action tags handed to UserProvider with each request and compared with equals in
     * handleActionSuccess to tell the replies apart; changing one changes which branch handles its
     * reply.
     */
    private String UPDATA_HEAD = "updata_head";
    private String UPDATA_USER_DATA = "updata_user_data";
    private String USERINFO = "user_info";
    private UserProvider userProvider;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    public void initView() {
        mContext = this;

        tvMiddel.setText("个人信息");
        tvMyPhone.setText(BaseApplication.getACache().getAsString("phone"));

        lp = getWindow().getAttributes();

        WindowManager manager = getWindowManager();
        // Display width in pixels is kept for sizing the two pop windows created on clicks.
        width = manager.getDefaultDisplay().getWidth();
        height = manager.getDefaultDisplay().getHeight();

        // The provider's replies are handled in handleActionSuccess, keyed by the action tag of
        // each request.
        userProvider = new UserProvider(mContext, this);

    }

    @Override
    public void initData() {
        // A new target file name is made on each creation, so two captures never share a file. The
        // camera writes to mFile, and the crop always writes its output to mFile.
        File file = FileUtils.getInstance(mContext).getDataFolder(CAMERA_FILE);
        String fileName = "IMG" + System.currentTimeMillis() + ".jpeg";
        // Building the File creates nothing on disk; the camera or the crop fills it later, which
        // is why the camera branch of onActivityResult checks exists().
        mFile = new File(file, fileName);
    }

    @Override
    public void initListener() {

    }

    private int screenWidth;
    private int width;
    private int height;
    private WindowManager.LayoutParams lp;

    /**
     * Fires the profile request; the answer is applied in the USERINFO branch of
     * handleActionSuccess. Called on every resume and after each successful profile update.
     */
    public void getUserInfo() {
        userProvider.getUserInfo(USERINFO, URLs.USER_INFO);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here refreshes the screen each time it returns to the foreground, which
        // includes coming back from SetNameActivity after a nickname edit.
        getUserInfo();

    }


    @OnClick({R.id.iv_left, R.id.rl_head, R.id.rl_nick_name, R.id.rl_sex, R.id.rl_birthday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_head://头像
                // A new pop window is built on each tap; its buttons are handled in onClick, which
                // dismisses it through this field.
                popWindow = new PopChoosePhoto(this, this, width);
                popWindow.showAtLocation(view, Gravity.CENTER, 0, 30);
                break;
            case R.id.rl_nick_name://昵称
                IntentUtils.JumpTo(mContext, SetNameActivity.class);

                break;
            case R.id.rl_sex://性别
                // Kept in sexPop so that onClick can dismiss it after a choice is made.
                sexPop = new PopChooseSex(this, this, width);
                sexPop.showAtLocation(view, Gravity.CENTER, 0, 30);
                break;
            case R.id.rl_birthday://生日
                // Only dates from 1950-1-1 to 2070-12-29 can be picked, and YMD mode limits the
                // choice to year, month and day. The picked string is converted by
                // DateUtil.strToDate2 and sent as the fifth argument, with the other value
                // positions left empty.
                TimeSelector timeSelector = new TimeSelector(mContext, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        String strToDate2 = DateUtil.strToDate2(time);
                        userProvider.upUser_Head(UPDATA_USER_DATA, URLs.UPDATA_USER, "", "",strToDate2,"");

                    }
                }, "1950-1-1 00:00", "2070-12-29 23:59");
                timeSelector.setMode(TimeSelector.MODE.YMD);
                timeSelector.show();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera and gallery both feed the crop with mFile as destination, so a chosen gallery
        // file is only read and never overwritten.
        switch (requestCode) {
            // 相机
            case CAMERA_REQUEST:
                // Proceeds whenever the capture file exists, whatever the result code. The scan
                // broadcast announces the new photo to the media store, and the crop then runs in
                // place, with mFile as both source and destination.
                if (mFile.exists()) {
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(mFile);
                    intent.setData(uri);
                    sendBroadcast(intent);

                    String newPath = mFile.getParent() + "/" + System.currentTimeMillis() + ".jpeg";

                    ImageUtils.getInstance().ChoosePhotoZoom(mFile.getAbsolutePath(), mFile.getAbsolutePath(), this, CROP_REQUEST);
                }
                break;
            // 选择
            case CHOOSE_REQUEST:
                // -1 is Activity.RESULT_OK; a cancelled pick returns 0 and is ignored.
                if (resultCode == -1) {
                    if (data == null) {
                        return;
                    }
                    Uri uri = data.getData();
                    File srcFile;
                    // From API 19 the picked uri is resolved to a file path by GetImagePathUtil;
                    // below that, the uri's path part is taken as the file path.
                    if (Build.VERSION.SDK_INT >= 19) {// 判断系统版本号
                        srcFile = new File(GetImagePathUtil.getPath(mContext, uri));
                    } else {
                        srcFile = new File(uri.getPath());
                    }
                    String newPath = mFile.getParent() + "/" + System.currentTimeMillis() + ".jpeg";
                    // Crop output goes to mFile, so the CROP_REQUEST branch reads it back from
                    // there and not from the result Intent.
                    ImageUtils.getInstance().ChoosePhotoZoom(srcFile.getAbsolutePath(), mFile.getAbsolutePath(), this, CROP_REQUEST);
                }
                break;
            case CROP_REQUEST:
                if (resultCode == -1) {
                    if (data == null) {
                        return;
                    }
                    if (data != null) {
                        try {
                            Bitmap bitmap = null;
                            // The cropped image is read from mFile through a content uri built by
                            // FileUtils and the content resolver.
                            Uri uri = FileUtils.getUriForFile(this, mFile);
                            try {
                                bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                                int digree = 0;
                                // getBitmapDegree returns an angle for the file. A non-zero angle
                                // such as 90 rotates the bitmap by that much before encoding,
                                // while 0 uploads it as decoded.
                                digree = ImageUtils.getBitmapDegree(mFile.getAbsolutePath());
                                if (digree != 0) {
                                    // 旋转图片
                                    Bitmap rotated = ImageUtils.rotateBitmapByDegree(bitmap, digree);

                                    bitmap = rotated;

                                    // Both branches upload the same way: the bitmap is
                                    // Base64-encoded and sent under UPDATA_HEAD, and that reply
                                    // starts the second step in handleActionSuccess.
                                    String photoBase64 = ImageUtils.getInstance().Bitmap2StrByBase64(bitmap);
                                    userProvider.upData_Head(UPDATA_HEAD, URLs.UPDATA_HEAD, photoBase64);


                                } else {
                                    String photoBase64 = ImageUtils.getInstance().Bitmap2StrByBase64(bitmap);
                                    userProvider.upData_Head(UPDATA_HEAD, URLs.UPDATA_HEAD, photoBase64);


                                }
                            } catch (Exception e) {
                                // A failed read, rotation or encode is only printed; no upload is
                                // sent and the user sees no message.
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                break;
        }
    }

    /**
     * Handles the pop window buttons. Gallery and camera both continue in onActivityResult, and
     * the null checks cover a photo pop window that was never created.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choosephoto:
                if (popWindow != null) {
                    popWindow.dismiss();
                }
                Intent photoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                photoIntent.setType("image/*");
                startActivityForResult(photoIntent, CHOOSE_REQUEST);
                break;
            case R.id.takephoto:
                if (popWindow != null) {
                    popWindow.dismiss();
                }
                // The camera is told to write into mFile, and its result comes back as
                // CAMERA_REQUEST.
                FileUtils.startActionCapture(this, mFile, CAMERA_REQUEST);
                break;
            case R.id.cancle:
                if (popWindow != null) {
                    popWindow.dismiss();
                }
                break;
            case R.id.nan:
                // Only the sex position is filled, with 1 here and 2 for the other button; the
                // USERINFO branch reads the same values back.
                userProvider.upUser_Head(UPDATA_USER_DATA, URLs.UPDATA_USER, "", "1","","");//1:男
                if (sexPop.isShowing()) {
                    sexPop.dismiss();
                }
                break;
            case R.id.nv:
                userProvider.upUser_Head(UPDATA_USER_DATA, URLs.UPDATA_USER, "", "2","","");//2：女
                if (sexPop.isShowing()) {
                    sexPop.dismiss();
                }
                break;
        }
    }

    /**
     * Routes each provider reply by its action tag. A successful avatar upload leads to a profile
     * update that carries the returned image address as its last argument. A successful update
     * leads to a profile fetch, and the fetch fills the views. Only code "1111" takes the success
     * path. For uploads and updates any other code shows the server message, while a failed fetch
     * changes nothing.
     */
    @Override
    public void handleActionSuccess(String action, Object obj) {
        super.handleActionSuccess(action, obj);
        if (action.equals(UPDATA_HEAD)) {
            UpLoading_HeadBean headBean = (UpLoading_HeadBean) obj;
            if (headBean.getCode().equals("1111")) {
                String img_address = headBean.getData().getImg_address();

                userProvider.upUser_Head(UPDATA_USER_DATA, URLs.UPDATA_USER, "", "","",img_address);

            } else {
                ToastUtils.showToast(mContext, headBean.getMessage());
            }
        } else if (action.equals(UPDATA_USER_DATA)) {
            UpUserDataBean bean = (UpUserDataBean) obj;
            if (bean.getCode().equals("1111")) {
                ToastUtils.showToast(mContext, bean.getMessage());
                getUserInfo();

            } else {
                ToastUtils.showToast(mContext, bean.getMessage());
            }
        } else if (action.equals(USERINFO)) {
            UserInfoBean infoBean = (UserInfoBean) obj;
            if (infoBean.getCode().equals("1111")) {
                UserInfoBean.DataBean data = infoBean.getData();

                // The avatar URL is loaded through Glide with a GlideRoundTransform of 50 into the
                // header image.
                Glide.with(mContext).load(data.getAvatar()).
                        transform(new GlideRoundTransform(mContext, 50)).into(ivMyHead);
                //性别
                if(data.getSex()==1){
                    tvSex.setText("男");
                }else if(data.getSex()==2){
                    tvSex.setText("女");
                }else {
                    // Any sex value other than 1 or 2 shows a prompt text instead of a label.
                    tvSex.setText("小哥哥还是小姐姐");
                }

                //生日
                if (!TextUtils.isEmpty(data.getBirth_time())) {
                    tvDate.setText(data.getBirth_time());
                }else{
                    // Empty or null birthday and nickname fall back to prompt texts, so each fetch
                    // sets both views on every path.
                    tvDate.setText("我想为你准备礼物");
                }
                //昵称
                if (!TextUtils.isEmpty(data.getNick_name())) {
                    tvName.setText(data.getNick_name());
                }else {
                    tvName.setText("快取个可爱的名字吧");
                }

            }
        }

    }
}
