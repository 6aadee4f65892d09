/*
 * Screen for applying for a merchant collection code, with two tabs chosen by type: tab 1 sends a
 * chosen delivery address and follows the application status, and tab 2 draws a QR code for the
 * mall id and saves it to the gallery. UserProvider requests are answered in handleActionSuccess,
 * matched by the action keys SENDADDRESS, GETCODEMAI, CODECONFIRMGOODS and "GetOneAddress". The
 * fields message and string come from the GETCODEMAI reply that onResume requests on every resume,
 * and they decide the label and the action of the agree_send button. The address comes from
 * AddressSelectionActivity through onActivityResult, or from the default-address request when a
 * screen returns result code 0.
 */
package com.solravio.star.my.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.AddBDBean;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.DefaultAddressBean;
import com.solravio.star.bean.GetCodeMaiBean;
import com.solravio.star.my.activity.address.AddressSelectionActivity;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.ImgUtils;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class CollectMoneyActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.textView_get_address)
    TextView tv_address;
    @BindView(R.id.textView1)
    TextView tv1;
    @BindView(R.id.textView2)
    TextView tv2;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.linearLinear3)
    LinearLayout ly_3;
    @BindView(R.id.imareView_tucheng)
    ImageView iv_tc;
    @BindView(R.id.agree_send)
    TextView tv_send;
    private UserProvider userProvider;
    /**
     * Read from the "MallId" extra and put into the QR content; it stays null if the extra is
     * absent.
     */
    private String mMallId;
    /**
     * Address whose id sureSendAddress sends; it is null after a result code 0 until the
     * default-address reply arrives.
     */
    private DefaultAddressBean.DataBean mDataBean;
    /**
     * Status from the last GETCODEMAI reply, set only when that reply's message matched the
     * success text; clicks compare it with "0", "1" and "2".
     */
    private String string;
    private String message;
    private String SENDADDRESS = "send_address";
    private String GETCODEMAI = "get_code_mai";
    private String CODECONFIRMGOODS = "code_confirm_goods";
    /**
     * Set only by a picker result and passed to getCodeMai in onResume, so it is null until the
     * user picks an address.
     */
    private String addressId;
    /**
     * Id from the GETCODEMAI reply data, sent by confirmGoods.
     */
    private String goodsId;
    private Bitmap bitmap;
    /**
     * 1 selects the address tab and 2 the picture tab; starts on 1.
     */
    private int type = 1;
    private Bitmap newBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_money;
    }

    @Override
    public void initView() {
        tvMiddel.setText("申请收钱码");
        mMallId = getIntent().getStringExtra("MallId");
        // The provider is given this activity, whose handleActionSuccess receives the replies by
        // action key.
        userProvider = new UserProvider(mContext, this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_left, R.id.agree_send, R.id.textView_get_address, R.id.linearLinear1, R.id.linearLinear2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.textView_get_address:
                Intent intent = new Intent(mContext, AddressSelectionActivity.class);
                // Request code 1 is the one onActivityResult checks together with result code 1.
                startActivityForResult(intent,1);
                break;
            case R.id.linearLinear1:
                type = 1;
                // Repeats the status-to-label mapping from the GETCODEMAI reply so returning to
                // tab 1 restores the label; putting the constant first lets message be null before
                // any reply, and string is read only after message matched.
                if("申请成功".equals(message)){
                    if(string.equals("0")){
                        tv_send.setText("审核中");
                    }else if(string.equals("1")){
                        tv_send.setText("确认收货");
                    }else if(string.equals("2")){
                        tv_send.setText("同意并申请");
                    }
                }else{
                    tv_send.setText("同意并申请");
                }
                ly_3.setVisibility(View.VISIBLE);
                iv_tc.setVisibility(View.GONE);
                tv1.setTextColor(getResources().getColor(R.color.color_3F78F2));
                view1.setBackgroundColor(getResources().getColor(R.color.color_3F78F2));
                tv2.setTextColor(getResources().getColor(R.color.black));
                view2.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.linearLinear2:
                type = 2;
                tv_send.setText("同意协议并保存图片");
                ly_3.setVisibility(View.GONE);
                iv_tc.setVisibility(View.VISIBLE);
                tv1.setTextColor(getResources().getColor(R.color.black));
                view1.setBackgroundColor(getResources().getColor(R.color.white));
                tv2.setTextColor(getResources().getColor(R.color.color_3F78F2));
                view2.setBackgroundColor(getResources().getColor(R.color.color_3F78F2));
                break;
            case R.id.agree_send:
                // Status "0" only relabels, "1" confirms receipt, and "2" or no successful
                // application needs an address before it is sent; any other status leaves the
                // button without an action.
                if(type == 1){
                    if("申请成功".equals(message)){
                        if(string.equals("0")){
                            tv_send.setText("审核中");
                        }else if(string.equals("1")){
                            tv_send.setText("确认收货");
                            confirmGoods();
                        }else if(string.equals("2")){
                            tv_send.setText("同意并申请");
                            // The address text is filled only together with mDataBean, so a
                            // non-empty text is what guards the mDataBean.getId() call below.
                            if (TextUtils.isEmpty(tv_address.getText().toString())) {
                                ToastUtil.showMessage(mContext, "请填写您的收货地址");
                                return;
                            }
                            // Sends the cached "user_id" and the address id; a SENDADDRESS reply
                            // with code "1111" closes the screen.
                            userProvider.sureSendAddress(SENDADDRESS, URLs.SENDADDRESS, BaseApplication.getACache().getAsString("user_id"), mDataBean.getId());
                        }
                    }else{
                        tv_send.setText("同意并申请");
                        if (TextUtils.isEmpty(tv_address.getText().toString())) {
                            ToastUtil.showMessage(mContext, "请填写您的收货地址");
                            return;
                        }
                        userProvider.sureSendAddress(SENDADDRESS, URLs.SENDADDRESS, BaseApplication.getACache().getAsString("user_id"), mDataBean.getId());
                    }
                }else{
                    //商家二维码生成
                    this.bitmap = generateBitmap("http://www.shop.example/web1/home/pay?merchant="+mMallId,500,500);
                    View shareView = getLayoutInflater().inflate(R.layout.qrcode_page, null, false);
                    ImageView imageView = (ImageView) shareView.findViewById(R.id.qrcodeImageView);
                    imageView.setImageBitmap(bitmap);
                    DisplayMetrics metrics = ImgUtils.getWindowDisplayMetrics(mContext);
                    // Height taken from the screen: status bar plus action bar plus
                    // head_image_size_60, so the saved picture gets the full width and the
                    // remaining height.
                    int mh =ImgUtils.getStatusBarHeight(mContext) + ImgUtils.getActionBarHeight(mContext) + getResources().getDimensionPixelSize(R.dimen.head_image_size_60);
                    Bitmap shareImageBitmap = ImgUtils.generateImageFromView(shareView, metrics.widthPixels, metrics.heightPixels - mh);
                    boolean isSaveSuccess = ImgUtils.saveImageToGallery(mContext, shareImageBitmap);
                    // The picture is released right after saving because nothing else uses it.
                    shareImageBitmap.recycle();
                    if (isSaveSuccess) {
                        IntentUtils.JumpTo(mContext,SaveSuccessPhotoActivity.class);
                    }else{
                        ToastUtil.showMessage(mContext, "保存图片失败，请稍后重试");
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from the picker carries the extras "id" and "address".
        if(requestCode == 1 && resultCode == 1){
            mDataBean = new DefaultAddressBean.DataBean();
            mDataBean.setId(data.getStringExtra("id"));
            mDataBean.setAddress(data.getStringExtra("address"));
            tv_address.setText(String.valueOf(mDataBean.getAddress()));
            addressId = mDataBean.getId();
        }else if(resultCode == 0){
            mDataBean = null;
            tv_address.setText("");
            userProvider.getDefaultAddress("GetOneAddress",URLs.GET_ONE_ADDRESS,"");
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if("GetOneAddress".equals(action)){
            DefaultAddressBean defaultAddressBean = (DefaultAddressBean) data;
            // Only the first entry of the returned list is used.
            if (defaultAddressBean.getCode().equals("1111") && defaultAddressBean.getData() != null && defaultAddressBean.getData().size() > 0) {
                mDataBean = defaultAddressBean.getData().get(0);
                tv_address.setText(String.valueOf(mDataBean.getAddress()));
            }
        }else if(SENDADDRESS.equals(action)){
            AddBDBean addbd = (AddBDBean) data;
            if (addbd.getCode().equals("1111")) {
                finish();
            } else {
                ToastUtil.showMessage(mContext, String.valueOf(addbd.getMessage()));
            }
        }else if(GETCODEMAI.equals(action)){
            GetCodeMaiBean getCodeMaiBean = (GetCodeMaiBean) data;
            if(getCodeMaiBean.getCode().equals("1111")){
                // The tab is checked when the reply arrives, so on tab 2 only the label changes
                // and message and string keep their old values.
                if(type == 1){
                    message = getCodeMaiBean.getMessage();
                    if(message.equals("申请成功")){
                        goodsId = getCodeMaiBean.getData().getId();
                        String status = getCodeMaiBean.getData().getStatus();
                        string = status;
                        if(status.equals("0")){
                            tv_send.setText("审核中");
                        }else if(status.equals("1")){
                            tv_send.setText("确认收货");
                        }else if(status.equals("2")){
                            tv_send.setText("同意并申请");
                        }
                    }else{
                        tv_send.setText("同意并申请");
                    }
                }else{
                    tv_send.setText("同意协议并保存图片");
                }
            }
        }else if(CODECONFIRMGOODS.equals(action)){
            BaseBeanRes baseBeanRes = (BaseBeanRes) data;
            if(baseBeanRes.getCode().equals("1111")){
                finish();
            }else{
                ToastUtil.showMessage(mContext, String.valueOf(baseBeanRes.getMessage()));
            }
        }
    }

    /**
     * Encodes content as a UTF-8 QR code of the given size and copies each module into a row-major
     * pixel array, where index = y * width + x (x=3, y=2, width 500 gives 1003). Set modules
     * become 0 and unset ones 0xFFFFFFFF, and the array is built into an RGB_565 bitmap. Returns
     * null on WriterException.
     */
    private Bitmap generateBitmap(String content, int widthPix, int heightPix) {
        QRCodeWriter wr = new QRCodeWriter();
        Map<EncodeHintType, String> hm = new HashMap<EncodeHintType, String>();
        hm.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix bm = wr.encode(content, com.google.zxing.BarcodeFormat.QR_CODE, widthPix, heightPix, hm);
            int[] pix = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bm.get(x, y)) {
                        pix[y * widthPix + x] = 0x00000000; //黑色
                    } else {
                        pix[y * widthPix + x] = 0xFFFFFFFF;
                    }

                }
            }
            return Bitmap.createBitmap(pix, 0, widthPix, widthPix, heightPix, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 确认收货
     */
    public void confirmGoods(){
        // Uses goodsId from the last GETCODEMAI reply; a CODECONFIRMGOODS reply with code "1111"
        // closes the screen.
        userProvider.confirmGoods(CODECONFIRMGOODS,goodsId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, and Android calls onActivityResult before onResume, so the
        // addressId picked last is the one sent.
        userProvider.getCodeMai(GETCODEMAI,addressId);
    }
}
