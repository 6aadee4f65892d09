/*
 * Shows a head image and a button that opens a QR scanner; a scan result containing the merchant
 * pay address prefix opens ScanPaymentActivity, with the text after the first question mark passed
 * as scanResult. A "mallFaceImg" success result loads the first returned image address, joined to
 * the base URL, into headImg. A photo chosen in PopupPhotoList is cropped to a new timestamped
 * jpeg in the same folder, and that path is kept in imageUri.
 */
package com.solravio.star.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.zxing.activity.CaptureActivity;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLConfig;
import com.solravio.star.bean.UploadPhotoBeanRes;
import com.solravio.star.home.activity.scan.ScanPaymentActivity;
import com.solravio.star.provider.MerchantIntoProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.image.ImageUtils;
import com.solravio.star.widget.pop.PopupPhotoList;

import java.io.File;

public class UploadPhotoActivity extends BaseActivity implements PopupPhotoList.OnSelectPhoto {


    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.upload_img)
    Button uploadImg;
    /**
     * Created in initView with this activity passed as both constructor arguments.
     */
    MerchantIntoProvider merchantIntoProvider;
    //弹窗类
    private PopupPhotoList mPopupWindow;
    //文件路径
    private String imageUri;
    //启动扫描的请求码
    private int REQUEST_CODE = 1;

    @Override
    public void initListener() {
        uploadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击扫描二维码
                Intent intent = new Intent(mContext, CaptureActivity.class);
                // The scanned text comes back through onActivityResult under REQUEST_CODE.
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
    }

    @Override
    public void initView() {

        mPopupWindow = new PopupPhotoList(this);
        // Routes each photo picked in the popup to onSelectPhoto below.
        mPopupWindow.setOnSelectPhoto(this);
        merchantIntoProvider = new MerchantIntoProvider(this, this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_photo;
    }

    @Override
    public void handleActionStart(String requestCode) {
        super.handleActionStart(requestCode);

    }

    @Override
    public void handleActionFinish(String requestCode) {
        super.handleActionFinish(requestCode);
    }

    @Override
    public void handleActionSuccess(String requestCode, Object result) {
        super.handleActionSuccess(requestCode, result);
        // Only the "mallFaceImg" request changes the UI; every other request code is handled by
        // the superclass alone.
        if ("mallFaceImg".equals(requestCode)) {
            UploadPhotoBeanRes uploadPhotoBeanRes = (UploadPhotoBeanRes) result;
            // Only a code equal to "1111" loads an image; any other code leaves headImg unchanged.
            if ("1111".equals(uploadPhotoBeanRes.getCode())) {
                // A null or empty data list returns early, so get(0) below always has an element.
                if (uploadPhotoBeanRes.getData() == null || uploadPhotoBeanRes.getData().size() < 1) {
                    return;
                }
                // Only the first entry is shown, and its address is added to the base URL by plain
                // string concatenation with no separator inserted.
                Glide.with(mContext).load(URLConfig.getBaseUrl() + uploadPhotoBeanRes.getData().get(0).getImg_address()).into(headImg);
            }
        }
    }

    @Override
    public void handleActionError(String requestCode, String status, Exception error, Object result) {
        super.handleActionError(requestCode, status, error, result);
    }

    @Override
    public void onBack() {

    }


    //扫描返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies to other request codes, and replies with no data intent, are ignored here.
        if (requestCode == REQUEST_CODE && data != null) {
            String qrcode = data.getStringExtra("qrcode_result");
            // A null or empty scan string falls through silently without the toast.
            if (!TextUtils.isEmpty(qrcode)) {
                //商家二维码判断
                if (qrcode.contains("http://www.shop.example/web1/home/pay?merchant=")) {
                    //截取参数部分, scanResult 扫描的商家参数
                    Bundle bundle = new Bundle();
                    // The prefix contains a question mark, so indexOf never returns -1 here; text
                    // ending in ?merchant=42 yields merchant=42.
                    bundle.putString("scanResult", qrcode.substring(qrcode.indexOf("?") + 1));
                    IntentUtils.JumpTo(mContext, ScanPaymentActivity.class, bundle);
                } else {
                    ToastUtil.showMessage(getApplicationContext(), "请扫描商家二维码");
                }
            }
        }
    }

    @Override
    public void onSelectPhoto(String path) {
        try {
            // The popup is dismissed first, so it closes even if the steps below throw.
            mPopupWindow.dismiss();
            File file = new File(path);
            // 在同一目录下生成新图片的路径
            String parent = file.getParent();
            // The output goes in the source's folder with a new millisecond name, so a photo at
            // /a/p.jpg crops to /a/ plus the digits and .jpeg, leaving the source unchanged.
            imageUri = parent + "/" + System.currentTimeMillis() + ".jpeg";
            //裁剪图片
            ImageUtils.getImageCropping(this,path,imageUri);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
