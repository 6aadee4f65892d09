/*
 * Draws the shop's payment QR code once, when the view is set up. initView reads the shop id,
 * builds the pay address from it and has generateBitmap turn that address into a 500 by 500 bitmap
 * for ivQrCode. generateBitmap encodes the address with QRCodeWriter using UTF-8 and copies the
 * resulting module matrix into an ARGB pixel array row by row. Only the back arrow is clickable.
 */
package com.solravio.star.my.activity;

import android.graphics.Bitmap;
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

import java.util.HashMap;
import java.util.Map;

/**
 * The shop's payment QR code, drawn with ZXing from the shop id in the "MallId" extra; it encodes
 * the same pay address as the merchant QR screen.
 */
public class MyQRCodeActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    /**
     * Read from the intent once, in initView.
     */
    private String mMallId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    public void initView() {
        tvMiddel.setText("二维码");
        mMallId = getIntent().getStringExtra("MallId");
        // A missing "MallId" extra is concatenated as the text "null" into the address that gets
        // encoded.
        ivQrCode.setImageBitmap(generateBitmap("http://www.shop.example/web1/home/pay?merchant=" + mMallId, 500, 500));
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    /**
     * Black modules on white; null if the content cannot be encoded.
     */
    private Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<EncodeHintType, String>();
        // UTF-8 is used so that any non-ASCII characters in the content are encoded as UTF-8
        // bytes.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // One int per pixel, laid out row after row, with width * height entries in total.
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    // BitMatrix.get takes the column first. With a width of 500, the pixel at row
                    // 2 and column 3 goes to index 2 * 500 + 3 = 1003.
                    pixels[i * width + j] = encode.get(j, i) ? 0xff000000 : 0xffffffff;
                }
            }
            // The stride equals the width because the rows are packed with no gap. RGB_565 has no
            // alpha channel, so only black and white survive.
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only after a WriterException. setImageBitmap then receives null, and ivQrCode
        // shows no bitmap.
        return null;
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }
}
