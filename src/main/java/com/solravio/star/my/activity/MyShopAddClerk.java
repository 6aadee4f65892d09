/*
 * Builds a 500×500 QR code for adding a shop clerk from an address that holds the "MallId" intent
 * extra and the cached user_id, and shows it in imageZxing. A second bitmap with the app logo
 * scaled into the centre is built and kept in encodingbitmap. Static helpers write a bitmap to
 * external storage, or to internal storage when none is mounted, and then ask the media scanner to
 * index the file.
 */
package com.solravio.star.my.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 添加店员
 */
public class MyShopAddClerk extends BaseActivity {
    @BindView(R.id.image_zxing)
    ImageView imageZxing;
    private String mMallId;
    private Bitmap encodingbitmap;
    private Bitmap bitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_clerk;
    }

    @Override
    public void initView() {
        // initView reads the extra and draws the code at once, so imageZxing must already be bound
        // when it runs.
        Intent intent = getIntent();
        mMallId = intent.getStringExtra("MallId");
        generate(imageZxing, this);
    }


    public void generate(ImageView imageView, Context context) {
        // String concatenation puts the literal text "null" into the address if the extra or the
        // cached user_id is missing. generateBitmap returns null if encoding fails.
        bitmap = generateBitmap("http://www.shop.example/mobile/mall_user/addMallUser?merchant_id=" + mMallId + "&user_id=" + BaseApplication.getACache().getAsString("user_id"), 500, 500);
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_base_logo);
        encodingbitmap = addLogo(bitmap, logo);
        imageView.setImageBitmap(bitmap);
    }


    /**
     * 添加LOGO
     *
     * @param src  原图
     * @param logo 水印图
     * @return final Bitmap 新图
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        int width = src.getWidth();
        int height = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        //创建一个新的和src长度宽度一样的位图
        Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);
        //在canvas上绘制一个已经存在的Bitmap。这样,dstBitmap就和srcBitmap一摸一样了
        cv.drawBitmap(src, 0, 0, null);
        cv.save();
        //在src的中心绘制缩小后的LOGO
        float scale = (float) 1.0;
        // Halves the logo until it fits a fifth of the side. width/5 is integer division. For a
        // 300px logo on a 500px code, the limit is 100, and 300 becomes 150 and then 75, so scale
        // ends at 4.
        while (logoWidth/scale > width/5 || logoHeight/scale > height/5)
            scale *= 2;

        // Scales about the centre, so drawing the logo at its unscaled centred offset still lands
        // centred. In the example, the offset 100 maps to 250 + (100 - 250)/4 = 212.5, and the
        // 75px logo spans 212.5 to 287.5, centred on 250.
        cv.scale(1/scale, 1/scale,width/2,height/2);
        cv.drawBitmap(logo, (width - logoWidth)/2, (height - logoHeight)/2, null);
        // Restores the canvas to its state at save(), removing the scale.
        cv.restore();
        return newb;
    }


    /**
     * @param url
     * @param width
     * @param height
     * @return bitmap
     * @description 根据url、宽、高生成二维码
     */
    private Bitmap generateBitmap(String url, int width, int height) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, String> map = new HashMap<>();
        //设置字符转码
        map.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            //生成矩阵
            BitMatrix matrix = writer.encode(url, BarcodeFormat.QR_CODE, width, height, map);
            // One int per pixel in row-major order. matrix.get takes (x, y), so column j and row i
            // go to index i*width + j; for example, row 2 and column 3 of a 500-wide code give
            // 1003.
            int[] pixels = new int[width * height];
            //循环
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    if (matrix.get(j, i)) {
                        //设置黑点
                        pixels[i * width + j] = 0x00000000;
                    } else {
                        //白点
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            //生成二维码图片
            Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
            return bitmap;
        } catch (
                WriterException e)

        {
            // On an encoding failure the stack trace is printed and null is returned.
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 保存图片到指定路径
     *
     * @param mContext
     * @param bmp
     * @return
     */

    public static boolean saveImageToGallery(Context mContext, Bitmap bmp) {
        // If external storage is mounted, the file goes into an "syy" folder at its root;
        // otherwise it goes into the app's private files directory. Both branches return true, and
        // write errors inside save are only printed.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //SDCard已装载
            File appDir = new File(Environment.getExternalStorageDirectory(), "syy");
            if (!appDir.exists()) {
                // mkdir creates just this one level, which is enough since the storage root
                // already exists.
                appDir.mkdir();
            }
            save(mContext, bmp, appDir);
            return true;
        } else {
            //SDCard未装载
            save(mContext, bmp, mContext.getFilesDir());//用于未装载SDCARD保存
            return true;
        }
    }

    private static void save(Context mContext, Bitmap bmp, File appDir) {
        // The file name is the current time in milliseconds, so two saves in the same millisecond
        // would target the same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath()));
        mContext.sendBroadcast(scannerIntent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
