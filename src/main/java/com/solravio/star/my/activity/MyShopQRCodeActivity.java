/*
 * Shows a merchant payment QR code built from a URL that carries the mall id, and optionally an
 * amount. Each generate call encodes the URL with ZXing into a 500×500 bitmap and builds a copy
 * with the logo drawn in the centre. It then shows the plain bitmap, which is also the one the
 * save button writes. Setting an amount opens MyShopSetPrice for a result; onActivityResult then
 * regenerates the code with the amount and switches the button to its clear state. Clearing
 * restores the code without an amount. Saving writes the image to external storage, or to the
 * app's files directory when external storage is not mounted, and then asks the media scanner to
 * index the file.
 */
package com.solravio.star.my.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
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
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 商户二维码
 */
public class MyShopQRCodeActivity extends BaseActivity {
    @BindView(R.id.image_zxing)
    ImageView imageZxing;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.textView_set_money)
    TextView tv_setMoney;
    @BindView(R.id.textView_qccode_price)
    TextView tv_price;
    /**
     * The QR image currently shown and the one saved; it is replaced on every generate call.
     */
    private Bitmap bitmap;
    private String mMallId;
    /**
     * Request code for the amount screen; onActivityResult ignores results with any other code.
     */
    private int REQUEST_CODE = 0x001;
    /**
     * The logo-overlaid copy built by both generate overloads.
     */
    private Bitmap encodingbitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_qrcode;
    }

    @Override
    public void initView() {
        mMallId = getIntent().getStringExtra("MallId");
        // The code is built immediately, before any amount is set, so the first image has no money
        // parameter.
        generate(imageZxing, MyShopQRCodeActivity.this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_left, R.id.linearLayout_payment_records, R.id.textView_save_photo, R.id.textView_set_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.linearLayout_payment_records:
                Bundle bundle = new Bundle();
                bundle.putString("MallId", mMallId);
                // The type differs from the payment screen's title text, so that screen hides its
                // statistics button.
                bundle.putString("type","收款二维码");
                IntentUtils.JumpTo(mContext, MyShopPaymentRecordActivity.class,bundle);
                break;
            case R.id.textView_save_photo:
                // saveImageToGallery returns false when writing the file failed, so the success
                // message shows only after a successful save.
                if (saveImageToGallery(mContext, bitmap)) {
                    ToastUtil.showMessage(mContext, "您已保存成功");
                }
                break;
            case R.id.textView_set_money:
                // The button's own text holds the state: the set text opens the amount screen, and
                // any other text clears the amount and restores the plain code.
                if (tv_setMoney.getText().toString().equals("设置金额")) {
                    startActivityForResult(new Intent(mContext, MyShopSetPrice.class), REQUEST_CODE);
                } else {
                    tv_price.setText("");
                    tv_price.setVisibility(View.GONE);
                    generate(imageZxing, MyShopQRCodeActivity.this);
                    tv_setMoney.setText("设置金额");
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // A null intent means no amount came back, so the current code and labels are left as
            // they are.
            if (data == null) {
                return;
            }
            String QRCode = data.getStringExtra("QRCode");
            // An empty amount hides the price label but keeps the current code and the button
            // text.
            if (!TextUtils.isEmpty(QRCode)) {
                tv_price.setVisibility(View.VISIBLE);
                tv_price.setText("¥" + QRCode);
                generate(imageZxing, MyShopQRCodeActivity.this, QRCode);
                tv_setMoney.setText("清除金额");
            } else {
                tv_price.setVisibility(View.GONE);
            }
        }
    }

    public void generate(ImageView imageView, Context context) {
        // Content is the payment URL with only the merchant parameter, encoded at 500×500 pixels.
        bitmap = generateBitmap("http://www.shop.example/web1/home/pay?merchant=" + mMallId, 500, 500);
        Bitmap bitmap2 = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_base_logo);
        encodingbitmap = addLogo(bitmap, bitmap2);
        imageView.setImageBitmap(bitmap);

    }

    public void generate(ImageView imageView, Context context, String money) {
        // Same URL with the amount appended as given, without URL encoding.
        bitmap = generateBitmap("http://www.shop.example/web1/home/pay?merchant=" + mMallId + "&money=" + money, 500, 500);
        Bitmap bitmap2 = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_base_logo);
        encodingbitmap = addLogo(bitmap, bitmap2);
        imageView.setImageBitmap(bitmap);

    }

    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        //获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(src, 0, 0, null);
        // The saved state is the unscaled canvas; restore below undoes the logo scaling.
        canvas.save();
        //logo大小不超过二维码整体大小的5分之1
        float _scaleX = 1.0f;
        // Doubles the divisor until the logo fits within a fifth of the code. For a 500 px code
        // the limit is 100; a 300 px logo gives 300, then 150, then 75, so the divisor ends at 4.
        while (logoWidth / _scaleX > srcWidth / 5 || logoHeight / _scaleX > srcHeight / 5) {
            _scaleX *= 2;
        }
        // Scaling around the centre keeps the logo centred when it is drawn at unscaled centred
        // coordinates.
        canvas.scale(1.0f / _scaleX, 1.0f / _scaleX, srcWidth / 2, srcHeight / 2);
        canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);

        canvas.restore();
        return bitmap;
    }

    private Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hashMap = new HashMap<EncodeHintType, String>();
        // The UTF-8 hint sets the character set the encoder uses for the content.
        hashMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hashMap);
            int[] pixels = new int[width * height];

            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    // Set modules get 0x00000000 and the rest 0xffffffff. RGB_565 stores no alpha,
                    // so set modules come out black on white.
                    if (encode.get(j, i)) {
                        pixels[i * width + j] = 0x00000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            // The stride equals the width because each row of pixels holds exactly width entries.
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);

        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Reached only on WriterException; both generate methods pass the result straight to
        // addLogo.
        return null;
    }

    /**
     * 保存图片到图库
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageState();
        if (storePath.equals(Environment.MEDIA_MOUNTED)) {
            // The folder sits one level under the external storage root; mkdir's result is not
            // checked.
            File appDir = new File(Environment.getExternalStorageDirectory(), "syy");
            if (!appDir.exists()) {
                appDir.mkdir();
            }
            return save(context, bmp, appDir);
        } else {
            return save(context, bmp, context.getFilesDir());
        }
    }

    private static boolean save(Context context, Bitmap bitmap, File appDir) {
        // The file name is the current time in milliseconds, so saves in different milliseconds
        // never collide.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // compress is told PNG with quality 100, and its result is checked only after the
            // stream is flushed and closed.
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            // A false result from compress is reported as failure, and the media scan below is
            // skipped.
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
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                + file.getAbsolutePath())));
        return true;
    }


}
