/*
 * Shows a confirmation screen with a QR code that encodes a web address built from the cached
 * mall_id. initView encodes that text into a 500 by 500 bitmap and places it in a qrcode_page
 * layout that is inflated on its own. It then draws that whole layout to an image as wide as the
 * screen and as tall as the screen minus the status bar, the action bar and a fixed dimension, and
 * shows that image in iv_ewm. The back arrow and the right-hand label both just close the screen.
 */
package com.solravio.star.my.activity;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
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
import com.solravio.star.utils.ImgUtils;

import java.util.HashMap;
import java.util.Map;

public class SaveSuccessPhotoActivity extends BaseActivity {
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.imageView_erweima)
    ImageView iv_ewm;
    /**
     * Holds only the raw QR bitmap; initView later declares a local bitmap of the same name for
     * the drawn page, and that local one is what gets displayed.
     */
    private Bitmap bitmap;
    @Override
    public int getLayoutId() {
        return R.layout.activity_success_photo;
    }

    @Override
    public void initView() {
        tvMiddel.setText("申请成功");
        tv_right.setText("完成");
        tv_right.setTextColor(getResources().getColor(R.color.color_3F78F2));
        bitmap = generateBitmap("http://www.shop.example/web1/home/pay?merchant=" + BaseApplication.getACache().getAsString("mall_id"), 500, 500);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent and never attached, so this layout is used only to be drawn into
        // a bitmap.
        View pagerRoot = inflater.inflate(R.layout.qrcode_page, null, false);
        ImageView imageView = (ImageView) pagerRoot.findViewById(R.id.qrcodeImageView);
        imageView.setImageBitmap(bitmap);
        //获取屏幕高度
        DisplayMetrics dm = ImgUtils.getWindowDisplayMetrics(mContext);
        //生成图片
        Bitmap bitmap = ImgUtils.generateImageFromView(pagerRoot, dm.widthPixels, dm.heightPixels - ImgUtils.getStatusBarHeight(mContext) - ImgUtils.getActionBarHeight(mContext) - getResources().getDimensionPixelSize(R.dimen.head_image_size_60));
        // The displayed image is the whole drawn page with the code inside it, not the raw code
        // bitmap.
        iv_ewm.setImageBitmap(bitmap);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                finish();
                break;
        }
    }

    //二维码生成方法
    private Bitmap generateBitmap(String content, int width, int height) {
        // Encodes content as a QR code with a UTF-8 character-set hint and returns an RGB_565
        // bitmap of the given size; if encoding throws WriterException it returns null, and the
        // page's image view then gets no bitmap.
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major buffer: the pixel at x = j, y = i sits at i * width + j, so 500 by 500
            // needs 250000 ints.
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    if (encode.get(j, i)) {
                        // Set modules become 0x00000000; RGB_565 has no alpha, so these draw as
                        // black, and unset modules become white.
                        pixels[i * width + j] = 0x00000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            // Offset 0 and a stride of width match the buffer layout filled above.
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
