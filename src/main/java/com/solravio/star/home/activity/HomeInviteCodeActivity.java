/*
 * Shows an invite screen whose QR code encodes a share link built from the cached user id, and
 * lets the user share that link or save the code image. initView sets the title, asks UserProvider
 * for the user profile and draws the QR code at once. The profile arrives later in
 * handleActionSuccess, keyed by USERINFO, and fills in the nickname. The bitmap field holds the
 * plain QR code and is used both by the display and by the long-press save, which writes to
 * external storage when it is mounted and to app-private storage otherwise. The share board sends
 * the same link, and shareListener reports the outcome, logging each successful share.
 */
package com.solravio.star.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.UserInfoBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class HomeInviteCodeActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.image_zxing)
    ImageView imageZxing;
    /**
     * Holds the QR code with the logo drawn at its centre, produced by generate from bitmap.
     */
    private Bitmap encodingbitmap;
    /**
     * The plain QR code from generateBitmap, or null if encoding failed; the ImageView and the
     * long-press save both use it.
     */
    private Bitmap bitmap;
    private UserProvider userProvider;
    private String USERINFO = "user_info";
    /**
     * Read once when the activity object is built, so the link below uses the id cached at that
     * moment.
     */
    private String id = BaseApplication.getACache().getAsString("user_id");
    /**
     * Both the QR code and the shared web card carry this link.
     */
    private String url = "http://203.0.113.10/web1/share/myshare?user_id=" + id;
    private UserInfoBean.DataBean data;
    private String name;
    @BindView(R.id.textView_share_name)
    TextView tv_name;

    private UMShareListener shareListener = new UMShareListener() {

        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Reports the completed share under the share_log key before telling the user.
            userProvider.ShareLog("share_log");
            ToastUtil.showMessage(mContext, "成功了");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showMessage(mContext, "失败" + t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showMessage(mContext, "取消了");
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_invite_code;
    }

    @Override
    public void initView() {
        tvMiddel.setText("邀请好友");
        // Created before the request below because the request goes through it; the reply comes
        // back to handleActionSuccess tagged with USERINFO.
        userProvider = new UserProvider(mContext, this);
        userProvider.getUserInfo(USERINFO, URLs.USER_INFO);

        // Drawn right away from url, so the code does not wait for the profile reply.
        generate(imageZxing, this);
    }

    @Override
    public void handleActionSuccess(String method, Object Json) {
        super.handleActionSuccess(method, Json);
        // Only the profile reply is handled here, and the nickname is set only when its code
        // matches the expected string; any other reply leaves the label unchanged.
        if (method.equals(USERINFO)) {
            UserInfoBean baseBean = (UserInfoBean) Json;
            if (baseBean.getCode().equals("1111")) {
                data = baseBean.getData();
                tv_name.setText(data.getNick_name());


            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        imageZxing.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Saves the plain QR code held in bitmap, the same image the ImageView shows.
                boolean b = saveImageToGallery(mContext, bitmap);
                // The toast appears only when saveImageToGallery reports a successful write.
                if (b == true) {
                    ToastUtil.showMessage(mContext, "您已保存成功");
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.textView_share_friend, R.id.act_qrcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
            // The QR code area closes the screen the same way as the back icon.
            case R.id.act_qrcode:
                finish();
                break;
            case R.id.textView_share_friend:
                //弹出菜单
                openShare();
                break;
        }
    }

    private void openShare() {
        // The card links to the same url that is encoded in the QR code, with the default head
        // image as its thumbnail.
        UMWeb web = new UMWeb(url);
        web.setTitle("邀请好友");//标题
        web.setDescription("首单享八折，单单享优惠");//描述
        web.setThumb(new UMImage(mContext, R.drawable.default_head_image));  //本地缩略图

        // Only QQ, WeChat Moments and WeChat appear on the board, and every result goes to
        // shareListener.
        ShareAction action = new ShareAction(HomeInviteCodeActivity.this).withText("hello")
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener);

        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("—分享给好友—");
        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));//设置背景颜色
        config.setTitleTextColor(getResources().getColor(R.color.colorYellow));
        action.open(config);
    }

    public void generate(ImageView imageView, Context context) {
        // Encodes url into a 400 by 400 code; the logo version is then built from this same
        // bitmap.
        bitmap = generateBitmap(url, 400, 400    );

        // 加载想要合并的水印图片
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_head_image);
        // 调用下面的逻辑处理方法
        encodingbitmap = addLogo(bitmap, logo);

        imageView.setImageBitmap(bitmap);//显示图片

    }


    /**
     * Returns a new ARGB bitmap the size of the code, with the logo shrunk by halving until it
     * fits and drawn at the centre; the two inputs are only read.
     */
    private static Bitmap addLogo(Bitmap bitmap, Bitmap logo) {
        int bWidth = bitmap.getWidth();
        int bHeight = bitmap.getHeight();
        int lWidth = logo.getWidth();
        int lHeight = logo.getHeight();
        // 创建出一张空白的图片
        Bitmap newBitmap = Bitmap.createBitmap(bWidth, bHeight, Bitmap.Config.ARGB_8888);
        // 拿到画布
        Canvas canvas = new Canvas(newBitmap);
        // 画入背景图
        canvas.drawBitmap(bitmap, 0, 0, null);
        // 下面判断用来确定绘制logo是否能够合适占比，这里logo宽高均要求小于背景图的1/5
        canvas.save();
        float scale = 1.0f;
        // Halves the logo until each side is at most a fifth of the code, using integer division.
        // For a 400 px code the limit is 80, so a 300 px logo goes 300, 150, 75 and ends with
        // scale 4.
        while ((float) lWidth / scale > bWidth / 5 || (float) lHeight / scale > bHeight / 5) {
            scale *= 2;
        }
        float sx = 1.0f / scale;
        // Scaling about the centre and then drawing at the unscaled centred offset keeps the logo
        // centred: the 300 px logo drawn at 50,50 lands as a 75 px square around 200,200.
        canvas.scale(sx, sx, bWidth / 2, bHeight / 2);
        canvas.drawBitmap(logo, (bWidth - lWidth) / 2, (bHeight - lHeight) / 2, null);
        // Restores the unscaled canvas saved above, so only the logo draw is scaled.
        canvas.restore();
        return newBitmap;
    }

    /**
     * Turns content into a black-on-white QR bitmap of exactly width by height, or returns null
     * when the writer cannot encode it.
     */
    private Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hst = new HashMap<>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");//设置字符编码
        try {
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width,
                    height, hst);
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {

                    // BitMatrix.get takes column then row, matching the row-major index i * width
                    // + j. A set module becomes 0, which shows as black in an RGB_565 bitmap
                    // because that format has no alpha; an unset module becomes opaque white.
                    if (encode.get(j, i)) {
                        pixels[i * width + j] = 0;
                    } else {
                        pixels[i * width + j] = 0xFFFFFFFF;
                    }

                }
            }
            // Stride equals width because each row is packed with no padding.
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 保存图片到相册的方法
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "syy");
        // When external storage is not mounted, the image goes to the app's private files
        // directory instead of the syy folder.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (!appDir.exists()) {
                // mkdir result ignored; if it fails, the later write fails and false is returned.
                appDir.mkdir();
            }
            return save(context, bmp, appDir);
        } else {
            File appDir2 = context.getFilesDir();
            return save(context, bmp, appDir2);
        }
    }

    /**
     * Writes bmp to a new file named after the current time in milliseconds. Returns false if the
     * file cannot be opened, written or closed, and in that case sends no scan broadcast.
     */
    private static boolean save(Context context, Bitmap bmp, File appDir) {
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect. compress returns false
            // if encoding fails, and that result is checked only after the stream is closed.
            boolean written = bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            if (!written) {
                return false;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + file.getAbsolutePath())));
        // Reached only after a successful write, once the broadcast above has asked the media
        // scanner to index the new file.
        return true;
    }
}
