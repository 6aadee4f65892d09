/*
 * Collects a shop's details in a form, uploads its three photos and sends a create or update
 * request, then opens the qualifications screen after a create or closes after an update. Every
 * server reply arrives in handleActionSuccess or handleActionError keyed by the action string
 * given to MerchantIntoProvider, and the main-thread mHandler turns progress, errors and the final
 * submit into numbered messages. Submitting uploads only the images that still lack a server path;
 * each upload reply stores its path and posts message 3, which sends the request only once all
 * three paths are set. Choosing a region chains province, city and town requests that refill three
 * wheels, and the confirmed choice becomes a comma-joined id list in the request. When a shop id
 * is passed in, the stored shop is loaded first, filling the form and the request so that
 * unchanged images are not uploaded again.
 */
package com.solravio.star.my.activity.shopintake;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLConfig;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BusinessCategoryBeanRes;
import com.solravio.star.bean.CreateNewStoresBeanReq;
import com.solravio.star.bean.CreateNewStoresBeanRes;
import com.solravio.star.bean.CreateStoresDetailsRes;
import com.solravio.star.bean.ProvinceCityBeanRes;
import com.solravio.star.bean.SelectAddressBean;
import com.solravio.star.bean.UploadPhotoBeanRes;
import com.solravio.star.http.HttpRequestProvider;
import com.solravio.star.provider.MerchantIntoProvider;
import com.solravio.star.utils.FastUtils;
import com.solravio.star.utils.FileUtils;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.LoadingDialog;
import com.solravio.star.utils.SIMUtils;
import com.solravio.star.utils.ScreenUtil;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.utils.image.ImageUtils;
import com.solravio.star.widget.pop.PopupCategory;
import com.solravio.star.widget.pop.PopupPhotoList;
import com.solravio.star.widget.wheelview.OnWheelScrollListener;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.feezu.liuli.timeselector.Utils.TextUtil;

/**
 * 创建新门店
 *
 */

public class CreateNewStoresActivity extends BaseActivity implements OnGetGeoCoderResultListener,PopupCategory.OnSelectCategory,PopupPhotoList.OnSelectPhoto {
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
    @BindView(R.id.stores_name)
    EditText storesName;
    @BindView(R.id.stores_area)
    TextView storesArea;
    @BindView(R.id.str_detailed_address)
    EditText strDetailedAddress;
    @BindView(R.id.stores_phone)
    EditText storesPhone;
    @BindView(R.id.business_category)
    TextView businessCategory;
    @BindView(R.id.business_info)
    EditText businessInfo;
    @BindView(R.id.business_recommend)
    EditText businessRecommend;
    @BindView(R.id.shop_submit)
    Button shopSubmit;
    @BindView(R.id.shop_front)
    ImageView shopFront;
    @BindView(R.id.shop_according)
    ImageView shopAccording;
    @BindView(R.id.shop_logo)
    ImageView shopLogo;
    @BindView(R.id.stores_address)
    TextView storesAddress;
    /**
     * Photo source popup shared by all three image slots; gallery picks come back through
     * onSelectPhoto, and camera shots are read back from its getFilePhotoPath in onActivityResult.
     */
    private PopupPhotoList mPopupWindow;
    /**
     * Sends every server request; the first argument of each call is the action string that
     * handleActionSuccess and handleActionError compare against to route the reply.
     */
    private MerchantIntoProvider merchantIntoProvider;
    private int imgPosition = 0;     //0 门脸照 1.店内照 2.Logo
    /**
     * Null until initData creates it; it gathers the form values, the uploaded image paths, the
     * category id and the district ids, and is the body sent to URLs.MAKE_MALL.
     */
    private CreateNewStoresBeanReq mCreateNewStoreReq = null;
    /**
     * Local file paths of the chosen photos; empty means no photo is chosen. They are only used to
     * upload, while the request's own image fields hold the server paths those uploads return.
     */
    private String mallFaceImg = "";
    private String mallInImg = "";
    private String logoImg = "";
    private LoadingDialog msgDialog;
    /**
     * Read from the launching Intent: empty or "0" creates a new shop, and any other value edits
     * that shop.
     */
    private String mMallId = "";
    private Intent mIntent;
    private PopupCategory mPopupCategory;
    /**
     * Parent categories; it stays null until the first GetMallCate reply, and that null decides
     * whether a category click fetches the parents or reuses them.
     */
    private List<BusinessCategoryBeanRes.DataBean> mCategoryList;
    @BindView(R.id.address_pop)
    LinearLayout addressPop;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.id_province)
    WheelView idProvince;
    @BindView(R.id.id_city)
    WheelView idCity;
    @BindView(R.id.id_district)
    WheelView idDistrict;

    /**
     * 省份
     **/
    private String[] mProvinceStrs;

    /**
     * 城市
     **/
    private String[] mCityStrs;

    /**
     * 城镇
     **/
    private String[] mTownStrs;

    /**
     * Each map turns a wheel label into its id string. Labels are the keys, so if two entries in
     * one level share a name, both resolve to the id put last.
     */
    private Map<String, String> mProvinceMap = new HashMap<String, String>();
    private Map<String, String> mCityMap = new HashMap<String, String>();
    private Map<String, String> mTownMap = new HashMap<String, String>();

    //防止重复提交
    private boolean isFlag = true;
    /**
     * Turns stored coordinates back into an address when an existing shop is loaded; results
     * arrive in onGetReverseGeoCodeResult. It is destroyed and set to null in onDestroy.
     */
    private GeoCoder geoCoder;
    /**
     * Source of the coordinates written at submit; set by the map picker result (request code 5)
     * or by a reverse-geocode result, and null until one of them arrives.
     */
    private SelectAddressBean mSelectAddressBean;


    @Override
    public void initView() {
        // initData relies on mMallId, msgDialog and merchantIntoProvider being set in this method.
        tvMiddel.setText(getResources().getString(R.string.str_create_stores));
        tvRight.setText(getResources().getString(R.string.str_customer_service_telephone));
        tvRight.setTextColor(ContextCompat.getColor(this, R.color.colorYellow));
        mPopupWindow = new PopupPhotoList(this);
        mPopupWindow.setOnSelectPhoto(this);
        merchantIntoProvider = new MerchantIntoProvider(this, this);
        msgDialog = LoadingDialog.createMsgDialog(this);
        mIntent = getIntent();
        // The extra may be absent and give null; initData treats null like empty through
        // TextUtils.isEmpty, so it counts as a new shop.
        mMallId = mIntent.getStringExtra("MallId");
        //初始化品类弹窗
        mPopupCategory = new PopupCategory(this);
        mPopupCategory.setOnSelectCategory(this);
        //地理编码
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
    }

    @OnClick({R.id.iv_left, R.id.shop_front, R.id.shop_according, R.id.shop_logo, R.id.tv_right, R.id.shop_submit
            , R.id.stores_address, R.id.stores_area, R.id.business_category,R.id.btn_cancel,R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.shop_front:
                // imgPosition records the slot the popup's result belongs to; setPhotoImageView
                // reads it when the photo returns from either the camera or the gallery.
                imgPosition = 0;
                mPopupWindow.showAtLocation(shopFront, Gravity.CENTER, 0, 0);
                break;
            case R.id.shop_according:
                imgPosition = 1;
                mPopupWindow.showAtLocation(shopAccording, Gravity.CENTER, 0, 0);
                break;
            case R.id.shop_logo:
                imgPosition = 2;
                mPopupWindow.showAtLocation(shopLogo, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_right:
                //跳转到客服电话
                if (!SIMUtils.hasSimCard(mContext)) {
                    ToastUtils.showToast(mContext,"请插入SIM卡");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+"4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.shop_submit:
                // Submit goes on only when FastUtils.isFastClick() returns true and isFlag is
                // still true. isFlag is cleared here and set back to true by each validation
                // failure, each message 1 or 2, and each request error.
                if (!FastUtils.isFastClick()||!isFlag){
                    ToastUtils.showToast(getApplicationContext(), "正在提交");
                    return;
                }
                isFlag = false;
                submitCreateNewStores();
                break;
            case R.id.stores_address:
                // Request code 5 is matched in onActivityResult, which reads the selectAddress
                // extra from the result.
                IntentUtils.JumpToForResult(this, MapSelectAddressActivity.class, 5);
                break;
            case R.id.stores_area:
                // The GetProvince reply dismisses this dialog, and only a successful reply shows
                // the wheel panel.
                msgDialog.setMessage("加载中...");
                msgDialog.show();
                merchantIntoProvider.getProvince("GetProvince", URLs.GET_PROVINCE);
                break;
            case R.id.business_category:
                // The first click fetches the parent categories and opens the popup from that
                // reply; later clicks reuse the cached list.
                if (mCategoryList == null) {
                    msgDialog.setMessage("加载中...");
                    msgDialog.show();
                    merchantIntoProvider.getmallcate("GetMallCate", URLs.GET_MALL_CATE, "");
                } else {
                    //默认加载父级的第一个品类的子级
                    if (mCategoryList.size() > 0) {
                        merchantIntoProvider.getmallcate("GetMallCateChild", URLs.GET_MALL_CATE, String.valueOf(mCategoryList.get(0).getCate_id()));
                    }
                    // The popup opens at once with the cached parents while the children of the
                    // first parent load; the GetMallCateChild reply fills them in.
                    mPopupCategory.showAtLocation(businessCategory, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.btn_cancel:
                addressPop.setVisibility(View.GONE);
                break;
            case R.id.btn_confirm:
                addressPop.setVisibility(View.GONE);
                try {
                    // The wheel positions are read together, after the panel is hidden, and turned
                    // into both the request's district ids and the visible label.
                    int mCurrentProvinceItem = idProvince.getCurrentItem();
                    int mCurrentCityItem = idCity.getCurrentItem();
                    int mCurrentTownItem = idDistrict.getCurrentItem();

                    // mProvinceBuffer collects ids joined by commas for the request, and
                    // mGetProvinceBuffer collects names with no separator for display. Example:
                    // picks named A (id 1), B (id 12) and C (id 123) give district_id "1,12,123"
                    // and the label "ABC".
                    StringBuffer mProvinceBuffer = new StringBuffer();
                    StringBuffer mGetProvinceBuffer = new StringBuffer();
                    if (mProvinceStrs != null && mCurrentProvinceItem <= mProvinceStrs.length) {
                        mProvinceBuffer.append(mProvinceMap.get(mProvinceStrs[mCurrentProvinceItem]));
                        mGetProvinceBuffer.append(mProvinceStrs[mCurrentProvinceItem]);
                    }

                    // A level whose array is null is left out, so a province with no cities yields
                    // only its own id.
                    if (mCityStrs != null && mCurrentCityItem <= mCityStrs.length) {
                        mProvinceBuffer.append(",").append(mCityMap.get(mCityStrs[mCurrentCityItem]));
                        mGetProvinceBuffer.append(mCityStrs[mCurrentCityItem]);
                    }
                    if (mTownStrs != null && mCurrentTownItem <= mTownStrs.length) {
                        mProvinceBuffer.append(",").append(mTownMap.get(mTownStrs[mCurrentTownItem]));
                        mGetProvinceBuffer.append(mTownStrs[mCurrentTownItem]);
                    }
                    mCreateNewStoreReq.setDistrict_id(mProvinceBuffer.toString().trim());
                    storesArea.setText(mGetProvinceBuffer.toString().trim());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Checks the fields in order and stops at the first empty one with a toast, re-enabling
     * submit. It then copies the values into mCreateNewStoreReq and starts whichever image uploads
     * are still needed; the request itself is sent later from message 3.
     */
    private void submitCreateNewStores() {
        try {
            // The user id is taken from the application cache each time, so it reflects the cached
            // value at submit time.
            mCreateNewStoreReq.setUser_id(BaseApplication.getACache().getAsString("user_id"));
            String storesNameStr = storesName.getText().toString().trim();   //门店名称
            if (TextUtils.isEmpty(storesNameStr)) {
                isFlag = true;
                ToastUtils.showToast(getApplicationContext(), "请输入门店名称");
                return;
            }
            mCreateNewStoreReq.setName(storesNameStr);

            // Area, address and category are only checked for visible text here. Their ids were
            // already written into the request by the wheel confirm, the category popup, and the
            // address picker or reverse geocode.
            if (TextUtils.isEmpty(storesArea.getText().toString().trim())) {
                isFlag = true;
                ToastUtils.showToast(getApplicationContext(), "请选择所在地区");
                return;
            }

            if (TextUtils.isEmpty(storesAddress.getText().toString().trim())) {
                isFlag = true;
                ToastUtils.showToast(getApplicationContext(), "请选择门店地址");
                return;
            }
            if (TextUtils.isEmpty(strDetailedAddress.getText().toString().trim())) {
                isFlag = true;
                ToastUtils.showToast(getApplicationContext(), "请输入详细地址");
                return;
            }

            String storesPhoneStr = storesPhone.getText().toString().trim();
            if (TextUtils.isEmpty(storesPhoneStr)) {
                isFlag = true;
                ToastUtils.showToast(getApplicationContext(), "请输入电话号码");
                return;
            }

            if (TextUtils.isEmpty(businessCategory.getText().toString().trim())) {
                isFlag = true;
                ToastUtils.showToast(getApplicationContext(), "请选择经营品类");
                return;
            }

            String businessInfoStr = businessInfo.getText().toString().trim();
            if (TextUtils.isEmpty(businessInfoStr)) {
                isFlag = true;
                ToastUtils.showToast(getApplicationContext(), "请输入商家信息");
                return;
            }

            String businessRecommendStr = businessRecommend.getText().toString().trim();
            if (TextUtils.isEmpty(businessRecommendStr)) {
                isFlag = true;
                ToastUtils.showToast(getApplicationContext(), "请输入商家推荐");
                return;
            }
            mCreateNewStoreReq.setInfo(businessInfoStr);
            mCreateNewStoreReq.setRecommend(businessRecommendStr);
            mCreateNewStoreReq.setAddress(strDetailedAddress.getText().toString().trim());
            // Longitude goes to address_x and latitude to address_y. When an existing shop is
            // loaded, the LatLng for reverse geocoding is built from the same two fields in that
            // order.
            mCreateNewStoreReq.setAddress_x(String.valueOf(mSelectAddressBean.getmLatLng().longitude));
            mCreateNewStoreReq.setAddress_y(String.valueOf(mSelectAddressBean.getmLatLng().latitude));
            mCreateNewStoreReq.setTelephone(storesPhoneStr);
        } catch (Exception e) {
            // A failure while filling the request only re-enables submit; execution still
            // continues to the dialog and upload steps below.
            isFlag = true;
            e.printStackTrace();
        }

        // Shows the submitting dialog through the handler; message 1 dismisses it on any later
        // error, and message 2 dismisses it on success.
        mHandler.sendEmptyMessage(0);
        // When all three server image paths are already set, as after loading an existing shop
        // with unchanged photos, no upload runs and message 3 sends the request straight away.
        if (!TextUtil.isEmpty(mCreateNewStoreReq.getLogo()) && !TextUtil.isEmpty(mCreateNewStoreReq.getMall_in_img())
                && !TextUtil.isEmpty(mCreateNewStoreReq.getMall_face_img())) {
            mHandler.sendEmptyMessage(3);
            return;
        } else {
            // The face photo is decoded and encoded on the calling thread. The other two photos
            // are loaded on the io scheduler and encoded and uploaded from onNext on the main
            // thread.
            if (TextUtil.isEmpty(mCreateNewStoreReq.getMall_face_img())) {
                //门脸照上传
                try {
                    // A missing photo posts message 1, which also cancels any requests already
                    // started and re-enables submit.
                    if (TextUtils.isEmpty(mallFaceImg)) {
                        Message message = Message.obtain();
                        message.what = 1;
                        message.obj = "请选择门脸照";
                        mHandler.sendMessage(message);
                        return;
                    }
                    // The file is opened through a content Uri from FileUtils. Any exception from
                    // opening, decoding or encoding ends in the catch below, which shows the same
                    // prompt as a photo that was never chosen.
                    Uri outputImageUri = FileUtils.getUriForFile(this, new File(mallFaceImg));
                    Bitmap mThumbBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(outputImageUri));
                    merchantIntoProvider.upLoadImg("mallFaceImg", URLs.UPDATA_HEAD, ImageUtils.getInstance().Bitmap2StrByBase64(mThumbBitmap));
                    // The bitmap is recycled only after Bitmap2StrByBase64 has produced the
                    // string, because a recycled bitmap can no longer be read.
                    mThumbBitmap.recycle();//回收图片内存
                } catch (Exception e) {
                    e.printStackTrace();
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = "请选择门脸照";
                    mHandler.sendMessage(message);
                    return;
                }
            }

            // This starts without waiting for the face upload, so up to three uploads can run
            // together and their replies can arrive in any order; message 3 copes with that.
            if (TextUtil.isEmpty(mCreateNewStoreReq.getMall_in_img())) {
                //店内照
                Observable.create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                        // With no photo chosen, the emitter neither emits nor completes, so onNext
                        // never runs and the prompt comes only from message 1.
                        if (TextUtils.isEmpty(mallInImg)) {
                            Message message = Message.obtain();
                            message.what = 1;
                            message.obj = "请选择店内照";
                            mHandler.sendMessage(message);
                            return;
                        }
                        // Loaded on the io thread; the screen height and width from ScreenUtil are
                        // passed to getBitmapFromSDCard as its size arguments.
                        emitter.onNext(ImageUtils.getBitmapFromSDCard(mallInImg, ScreenUtil.getScreenHeight(mContext), ScreenUtil.getScreenWidth(mContext)));
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        // The action string mallInImg routes the reply to the matching branch of
                        // handleActionSuccess, which stores the returned path.
                        merchantIntoProvider.upLoadImg("mallInImg", URLs.UPDATA_HEAD, ImageUtils.getInstance().Bitmap2StrByBase64(bitmap));
                        bitmap.recycle();//回收图片内存
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A load failure shows the same prompt as a photo that was never chosen,
                        // and it also cancels pending requests through message 1.
                        Message message = Message.obtain();
                        message.what = 1;
                        message.obj = "请选择店内照";
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }

            if (TextUtil.isEmpty(mCreateNewStoreReq.getLogo())) {
                //Logo
                Observable.create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                        if (TextUtils.isEmpty(logoImg)) {
                            Message message = Message.obtain();
                            message.what = 1;
                            message.obj = "请选择LOGO";
                            mHandler.sendMessage(message);
                            return;
                        }
                        // Same loading as the interior photo; only the path and the action string
                        // differ.
                        emitter.onNext(ImageUtils.getBitmapFromSDCard(logoImg, ScreenUtil.getScreenHeight(mContext), ScreenUtil.getScreenWidth(mContext)));
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        // The LOGO action string is the one handleActionSuccess and
                        // handleActionError test for this upload.
                        merchantIntoProvider.upLoadImg("LOGO", URLs.UPDATA_HEAD, ImageUtils.getInstance().Bitmap2StrByBase64(bitmap));
                        bitmap.recycle();//回收图片内存
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Message message = Message.obtain();
                        message.what = 1;
                        message.obj = "请选择LOGO";
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }


    }

    /**
     * Cancels the requests HttpRequestProvider holds for this activity; called from message 1 and
     * from onDestroy.
     */
    public void cancelAllRequest() {
        HttpRequestProvider.cancleAllRequest(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 returns from the camera; the photo path comes from the popup, not from
        // the result Intent, so data may be null here. A cancelled capture leaves the slot as it was.
        if (requestCode == 0) {//拍照
            if (resultCode != RESULT_OK) {
                return;
            }
            if (mPopupWindow != null) {
                File mFile = mPopupWindow.getFilePhotoPath();
                if (mFile == null) {
                    ToastUtils.showToast(mContext, "图片获取失败");
                    return;
                }
                // The shot is added to the media store and announced with a scan broadcast. A
                // missing file only prints the stack trace, and the slot is still updated.
                try {
                    MediaStore.Images.Media.insertImage(mContext.getContentResolver(), mFile.getAbsolutePath(), mFile.getName(), null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                //通知图库更新
                Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scannerIntent.setData(Uri.fromFile(mFile));
                sendBroadcast(scannerIntent);
                mPopupWindow.dismiss();
                // After this, camera shots follow the same slot logic as gallery picks in
                // onSelectPhoto.
                setPhotoImageView(mFile);
            }
        } else if (requestCode == 5) {
            // Only a result that carries the selectAddress extra replaces the chosen address; the
            // result code is not checked for this request.
            if (null != data && data.hasExtra("selectAddress")) {
                mSelectAddressBean = data.getParcelableExtra("selectAddress");
                if (mSelectAddressBean != null){
                    storesAddress.setText(String.valueOf(mSelectAddressBean.getAdress()));
                }
            }

        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            Glide.with(this).load(mallFaceImg).into(shopFront);
        }else if (requestCode == 2 && resultCode == RESULT_CANCELED) {
            mallFaceImg = "";
            ToastUtils.showToast(getApplicationContext(), "请保存裁剪结果");
        }
    }

    //设置图片控件
    private void setPhotoImageView(File file) {
        if (imgPosition == 0) {
            mCreateNewStoreReq.setMall_face_img("");
            // The face photo gets a new output file beside the source, named by the current time
            // in milliseconds, e.g. a source in dir/ gives dir/<millis>.jpeg. Its preview appears
            // only when the request code 2 result arrives.
            mallFaceImg = file.getParent() + "/" + System.currentTimeMillis() + ".jpeg";
            //门脸照裁剪
            ImageUtils.getImageCropping(this, file.getAbsolutePath(), mallFaceImg);
        } else if (imgPosition == 1) {
            mallInImg = file.getAbsolutePath();
            mCreateNewStoreReq.setMall_in_img("");
            // The interior and logo previews load at once, and their paths are used as they are,
            // with no crop step.
            Glide.with(this).load(mallInImg).into(shopAccording);
        } else if (imgPosition == 2) {
            logoImg = file.getAbsolutePath();
            mCreateNewStoreReq.setLogo("");
            Glide.with(this).load(file).into(shopLogo);
        }
    }

    @Override
    public void initData() {
        // Created once and reused for every submit attempt, so fields set by pickers and earlier
        // uploads carry over between attempts.
        mCreateNewStoreReq = new CreateNewStoresBeanReq();
        // handleActionSuccess uses the same test to choose between opening the qualifications
        // screen and closing.
        if ("0".equals(mMallId) || TextUtils.isEmpty(mMallId)) {
            //新建门店
            shopSubmit.setText("确认");
        } else {
            //更新门店
            msgDialog.setMessage("加载中...");
            msgDialog.show();
            // Setting mall_id makes the same request body update this shop; the
            // CreateStoresDetails reply fills the form and the rest of the request.
            mCreateNewStoreReq.setMall_id(mMallId);
            merchantIntoProvider.getStores("CreateStoresDetails", URLs.MAKE_MALL_INFO, mMallId);
            shopSubmit.setText("更新门店");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_new_stores;
    }

    @Override
    public void initListener() {
        //取消门脸照片
        shopFront.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mallFaceImg = "";
                mCreateNewStoreReq.setMall_face_img("");
                Glide.with(mContext).load(R.drawable.icon_add_store).into(shopFront);
                return true;
            }
        });
        //取消店内照片
        shopAccording.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mallInImg = "";
                mCreateNewStoreReq.setMall_in_img("");
                Glide.with(mContext).load(R.drawable.icon_add_store).into(shopAccording);
                return true;
            }
        });
        //取消LOGO照片
        shopLogo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                logoImg = "";
                mCreateNewStoreReq.setLogo("");
                Glide.with(mContext).load(R.drawable.icon_add_store).into(shopLogo);
                return true;
            }
        });

        //省级滑动监听
        idProvince.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                //获取市级信息
                String taskId = mProvinceMap.get(mProvinceStrs[wheel.getCurrentItem()]);
                merchantIntoProvider.getCity("GetCity", URLs.GET_CITY, String.valueOf(taskId));
            }
        });
        idCity.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                //获取县级信息
                String taskId = mCityMap.get(mCityStrs[wheel.getCurrentItem()]);
                merchantIntoProvider.getTown("GetTown", URLs.GET_TOWN, String.valueOf(taskId));
            }
        });
    }

    @Override
    public void onSelectPhoto(String mPath) {
        // Gallery picks arrive here as a path; the popup is closed and the file goes to the same
        // slot logic as a camera shot.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        setPhotoImageView(new File(mPath));
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    //显示加载动画
                    msgDialog.setMessage("正在提交...");
                    msgDialog.show();
                    break;
                case 1:
                    if (msgDialog != null) {
                        msgDialog.dismiss();
                    }
                    // Cancelling here stops the other uploads still running after one of them has
                    // failed.
                    cancelAllRequest();
                    isFlag = true;
                    ToastUtils.showToast(getApplicationContext(), String.valueOf(msg.obj));
                    break;
                case 2:
                    //连接上服务器
                    if (msgDialog != null) {
                        msgDialog.dismiss();
                    }
                    isFlag = true;
                    break;
                case 3:
                    // Each upload reply posts 3, so this check can run up to three times, and only
                    // the post that completes the set sends the request. Example: face and logo
                    // done, interior pending: those two posts do nothing, and the interior reply
                    // sends it.
                    if (!TextUtils.isEmpty(mCreateNewStoreReq.getMall_face_img()) && !TextUtils.isEmpty(mCreateNewStoreReq.getMall_in_img()) && !TextUtils.isEmpty(mCreateNewStoreReq.getLogo())) {
                        merchantIntoProvider.submitCreateNewStores("CreateNewStoreReq", URLs.MAKE_MALL, mCreateNewStoreReq);
                    }
                    break;
            }
        }
    };

    @Override
    public void handleActionSuccess(String action, Object response) {
        // Replies are routed by action string. Branches that check res.getCode() go on only when
        // it equals "1111"; otherwise message 1 or a toast shows the server's message.
        if (action.equals("CreateNewStoreReq")) {
            CreateNewStoresBeanRes res = (CreateNewStoresBeanRes) response;
            if ("1111".equals(res.getCode())) {
                mHandler.sendEmptyMessage(2);
                //新建门店
                if ("0".equals(mMallId) || TextUtils.isEmpty(mMallId)) {
                    Bundle mBundle = new Bundle();
                    // The new shop's id from the reply is passed to SubmitQualificationsActivity
                    // under the key MallId, and this screen closes.
                    mBundle.putString("MallId", res.getData().getMall_id());
                    IntentUtils.JumpTo(this, SubmitQualificationsActivity.class, mBundle);
                    finish();
                } else {
                    //更新门店
                    ToastUtil.showMessage(getApplication(), "更新成功");
                    finish();
                }
            } else {
                Message message = Message.obtain();
                message.what = 1;
                message.obj = res.getMessage();
                mHandler.sendMessage(message);
            }
        } else if (action.equals("mallFaceImg")) {
            UploadPhotoBeanRes res = (UploadPhotoBeanRes) response;
            if ("1111".equals(res.getCode())) {
                if (res.getData() != null && res.getData().size() >= 1) {
                    mCreateNewStoreReq.setMall_face_img(res.getData().get(0).getImg_address());
                    mHandler.sendEmptyMessage(3);
                    return;
                }
            } else {
                Message message = Message.obtain();
                message.what = 1;
                message.obj = res.getMassage();
                mHandler.sendMessage(message);
            }
        } else if (action.equals("mallInImg")) {
            UploadPhotoBeanRes res = (UploadPhotoBeanRes) response;
            // The interior and logo branches check only that data has an entry, not the code; the
            // first entry's address becomes the stored path.
            if (res.getData() != null && res.getData().size() >= 1) {
                mCreateNewStoreReq.setMall_in_img(res.getData().get(0).getImg_address());
                mHandler.sendEmptyMessage(3);
                return;
            } else {
                Message message = Message.obtain();
                message.what = 1;
                message.obj = res.getMassage();
                mHandler.sendMessage(message);
            }
        } else if (action.equals("LOGO")) {
            UploadPhotoBeanRes res = (UploadPhotoBeanRes) response;
            if (res.getData() != null && res.getData().size() >= 1) {
                mCreateNewStoreReq.setLogo(res.getData().get(0).getImg_address());
                //上传到服务器
                mHandler.sendEmptyMessage(3);
            } else {
                Message message = Message.obtain();
                message.what = 1;
                message.obj = res.getMassage();
                mHandler.sendMessage(message);
            }
        } else if ("CreateStoresDetails".equals(action)) {
            //获取更新门店详情
            if (msgDialog != null) {
                msgDialog.dismiss();
            }
            CreateStoresDetailsRes res = (CreateStoresDetailsRes) response;
            if ("1111".equals(res.getCode())) {
                storesName.setText(res.getData().getName());
                // District names arrive separated by commas and are shown joined, which matches
                // the label the wheel confirm builds.
                storesArea.setText(res.getData().getDistrict_name().replaceAll(",", ""));
                strDetailedAddress.setText(res.getData().getAddress());
                businessCategory.setText(res.getData().getCategory_name());
                businessRecommend.setText(res.getData().getRecommend());
                businessInfo.setText(res.getData().getInfo());
                storesPhone.setText(res.getData().getTelephone());
                //加载图片
                Glide.with(mContext).load(URLConfig.getBaseUrl() + res.getData().getMall_face_img()).into(shopFront);
                Glide.with(mContext).load(URLConfig.getBaseUrl() + res.getData().getMall_in_img()).into(shopAccording);
                Glide.with(mContext).load(URLConfig.getBaseUrl() + res.getData().getLogo()).into(shopLogo);

                // Copying every field into the request lets an unchanged form be resubmitted as
                // is, and because all three image paths are set, submit skips the uploads.
                mCreateNewStoreReq.setName(res.getData().getName());
                mCreateNewStoreReq.setDistrict_id(res.getData().getDistrict_id());
                mCreateNewStoreReq.setAddress(res.getData().getAddress());
                mCreateNewStoreReq.setAddress_x(res.getData().getAddress_x());
                mCreateNewStoreReq.setAddress_y(res.getData().getAddress_y());
                mCreateNewStoreReq.setTelephone(res.getData().getTelephone());
                mCreateNewStoreReq.setCategory_id(res.getData().getCategory_id());
                mCreateNewStoreReq.setMall_face_img(res.getData().getMall_face_img());
                mCreateNewStoreReq.setMall_in_img(res.getData().getMall_in_img());
                mCreateNewStoreReq.setLogo(res.getData().getLogo());
                mCreateNewStoreReq.setInfo(res.getData().getInfo());
                mCreateNewStoreReq.setRecommend(res.getData().getRecommend());
                // address_y holds latitude and address_x longitude, so the LatLng is built as (y,
                // x); e.g. x "116.4" and y "39.9" give LatLng(39.9, 116.4). A value that isn't
                // numeric throws NumberFormatException here.
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(new LatLng(Double.valueOf(res.getData().getAddress_y()), Double.parseDouble(res.getData().getAddress_x()))));

            } else {
                ToastUtils.showToast(getApplicationContext(), res.getMessage());
            }
        } else if ("GetProvince".equals(action)) {
            //获取省份城市信息
            ProvinceCityBeanRes res = (ProvinceCityBeanRes) response;
            if (msgDialog != null) {
                msgDialog.dismiss();
            }
            if ("1111".equals(res.getCode())) {
                // The map and the array are rebuilt from each reply, so names from an earlier load
                // don't remain.
                mProvinceMap.clear();
                mProvinceStrs = new String[res.getData().size()];
                for (int i = 0; i < res.getData().size(); i++) {
                    mProvinceMap.put(res.getData().get(i).getName(), String.valueOf(res.getData().get(i).getId()));
                    mProvinceStrs[i] = res.getData().get(i).getName();
                }
                idProvince.setViewAdapter(new ArrayWheelAdapter<String>(this, mProvinceStrs));
                addressPop.setVisibility(View.VISIBLE);
                // Selecting item 0 and requesting its cities fills the lower wheels before the
                // user scrolls.
                idProvince.setCurrentItem(0, true);
                if (res.getData().size() > 0) {
                    merchantIntoProvider.getCity("GetCity", URLs.GET_CITY, String.valueOf(res.getData().get(0).getId()));
                }
            } else {
                ToastUtils.showToast(getApplicationContext(), res.getMassage());
            }
        } else if ("GetCity".equals(action)) {
            //获取城市信息
            ProvinceCityBeanRes res = (ProvinceCityBeanRes) response;
            if (msgDialog != null) {
                msgDialog.dismiss();
            }
            if ("1111".equals(res.getCode())) {
                mCityMap.clear();
                mCityStrs = new String[res.getData().size()];
                if (res.getData().size() > 0) {
                    idCity.setVisibility(View.VISIBLE);
                    for (int i = 0; i < res.getData().size(); i++) {
                        mCityMap.put(res.getData().get(i).getName(), String.valueOf(res.getData().get(i).getId()));
                        mCityStrs[i] = res.getData().get(i).getName();
                    }
                    idCity.setViewAdapter(new ArrayWheelAdapter<String>(this, mCityStrs));
                    // Towns are requested for the first city, matching the selection set on the
                    // next line.
                    merchantIntoProvider.getTown("GetTown", URLs.GET_TOWN, String.valueOf(res.getData().get(0).getId()));
                    idCity.setCurrentItem(0, true);
                } else {
                    // With no cities, both lower wheels are hidden and mCityStrs becomes null, so
                    // the confirm step leaves the city out.
                    mCityStrs = null;
                    mCityMap.clear();
                    idCity.setVisibility(View.GONE);
                    idDistrict.setVisibility(View.GONE);
                }
            } else {
                ToastUtils.showToast(getApplicationContext(), res.getMassage());
            }
        } else if ("GetTown".equals(action)) {
            //获取城镇信息
            ProvinceCityBeanRes res = (ProvinceCityBeanRes) response;
            if (msgDialog != null) {
                msgDialog.dismiss();
            }
            if ("1111".equals(res.getCode())) {
                if (res.getData().size() > 0) {
                    idDistrict.setVisibility(View.VISIBLE);
                    mTownMap.clear();
                    mTownStrs = new String[res.getData().size()];
                    for (int i = 0; i < res.getData().size(); i++) {
                        mTownMap.put(res.getData().get(i).getName(), String.valueOf(res.getData().get(i).getId()));
                        mTownStrs[i] = res.getData().get(i).getName();
                    }
                    idDistrict.setViewAdapter(new ArrayWheelAdapter<String>(this, mTownStrs));
                    idDistrict.setCurrentItem(0, true);
                } else {
                    // With no towns, the district wheel is hidden and mTownStrs becomes null, so
                    // the confirm step leaves the town out.
                    idDistrict.setVisibility(View.GONE);
                    mTownStrs = null;
                    mTownMap.clear();
                }
            } else {
                ToastUtils.showToast(getApplicationContext(), res.getMassage());
            }
        } else if ("GetMallCate".equals(action)) {
            //获取父级品类
            BusinessCategoryBeanRes res = (BusinessCategoryBeanRes) response;
            if (msgDialog != null) {
                msgDialog.dismiss();
            }
            if ("1111".equals(res.getCode())) {
                // Cached so that later category clicks skip this request; the first parent is
                // marked as chosen and its children are fetched.
                mCategoryList = res.getData();
                mPopupCategory.setData(mCategoryList);
                mPopupCategory.showAtLocation(businessCategory, Gravity.BOTTOM, 0, 0);
                if (mCategoryList != null && mCategoryList.size() > 0) {
                    mCategoryList.get(0).setChoose(true);
                    //默认加载父级的第一个品类的子级
                    if (mCategoryList.size() > 0) {
                        merchantIntoProvider.getmallcate("GetMallCateChild", URLs.GET_MALL_CATE, String.valueOf(mCategoryList.get(0).getCate_id()));
                    }
                }

            } else {
                ToastUtils.showToast(getApplicationContext(), res.getMassage());
            }
        } else if ("GetMallCateChild".equals(action)) {
            //获取子级品类
            BusinessCategoryBeanRes res = (BusinessCategoryBeanRes) response;
            if ("1111".equals(res.getCode())) {
                mPopupCategory.setChildData(res.getData());
                // The popup may already be open from the category click, so it is opened here only
                // if it isn't showing.
                if (!mPopupCategory.isShowing()) {
                    mPopupCategory.showAtLocation(businessCategory, Gravity.BOTTOM, 0, 0);
                }
            } else {
                ToastUtils.showToast(getApplicationContext(), res.getMassage());
            }
        }
    }

    @Override
    public void handleActionFinish(String action) {

    }

    /**
     * Any request error re-enables submit; an upload or submit error while the submitting dialog
     * is up also dismisses it and shows a message. Requests cancelled after an earlier error or at
     * destroy find the dialog gone and show nothing.
     */
    @Override
    public void handleActionError(String action, String detail, Exception e, Object response) {
        isFlag = true;
        if (msgDialog.isShowing() && ("mallFaceImg".equals(action) || "mallInImg".equals(action) || "LOGO".equals(action) || "CreateNewStoreReq".equals(action))) {
            Message message = Message.obtain();
            message.what = 1;
            message.obj = TextUtils.isEmpty(detail) ? "提交失败" : detail;
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void handleActionStart(String action) {

    }

    @Override
    public void onBack() {

    }

    @Override
    protected void onDestroy() {
        if (msgDialog != null) {
            msgDialog.dismiss();
        }
        // geoCoder is released here, pending requests are cancelled and queued handler messages
        // are dropped.
        geoCoder.destroy();
        geoCoder = null;
        cancelAllRequest();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    //选择父级品类的子级品类
    @Override
    public void selectCategory(int cate_id) {
        if (mCategoryList != null){
            // The argument is used as an index into mCategoryList, not as an id; the id sent is
            // that parent's getCate_id().
            BusinessCategoryBeanRes.DataBean mParentBean = mCategoryList.get(cate_id);
            merchantIntoProvider.getmallcate("GetMallCateChild", URLs.GET_MALL_CATE, String.valueOf(mParentBean.getCate_id()));
        }
    }
    //选择子级品类
    @Override
    public void selectChildCategory(BusinessCategoryBeanRes.DataBean bean) {
        if(bean != null){
            // The chosen child's name is shown, and only its id goes into the request.
            businessCategory.setText(bean.getName());
            mCreateNewStoreReq.setCategory_id(String.valueOf(bean.getCate_id()));
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        //地理编码结果
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // A null result or any error code shows a not-found toast and leaves the shown address and
        // the coordinates unchanged.
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.showToast(getApplicationContext(), "抱歉，未能找到结果");
        } else {
            StringBuffer mAddressBuffer = new StringBuffer();
            // City, district, street and street number are joined with no separator to form the
            // shown address.
            mAddressBuffer.append(reverseGeoCodeResult.getAddressDetail().city + "");
            mAddressBuffer.append(reverseGeoCodeResult.getAddressDetail().district + "");
            mAddressBuffer.append(reverseGeoCodeResult.getAddressDetail().street + "");
            mAddressBuffer.append(reverseGeoCodeResult.getAddressDetail().streetNumber);
            storesAddress.setText(mAddressBuffer.toString().trim());
            // A new bean holds the geocoded location, so the next submit writes these coordinates
            // as address_x and address_y unless a new address is picked first.
            mSelectAddressBean = new SelectAddressBean();
            mSelectAddressBean.setAdress(mAddressBuffer.toString().trim());
            mSelectAddressBean.setmLatLng(reverseGeoCodeResult.getLocation());
        }
    }
}
