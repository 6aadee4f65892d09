/*
 * Runs the add-or-edit address form. In edit mode, initData fetches the stored address and
 * handleActionSuccess fills the form from it. The area comes from a popup of three wheels filled
 * by a chain of requests: tapping the location asks for provinces, and the province answer asks
 * for the cities of the first province. The city answer then asks for the towns of the first city,
 * and scrolling the province or city wheel asks again for the level below. Confirm copies the
 * wheel choices into districtId and the location text, and save validates the form before sending
 * one add or update request.
 */
package com.solravio.star.my.activity.address;

/*
 * Adds a delivery address, or edits the one whose id comes as the "SelectAddress" extra: name,
 * phone, sex, province/city/district from the wheels, street address and the default switch.
 */

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.AddressAddBeanReq;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.ProvinceCityBeanRes;
import com.solravio.star.bean.UpdateAddressBeanRes;
import com.solravio.star.provider.MerchantIntoProvider;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.wheelview.OnWheelScrollListener;
import com.solravio.star.widget.wheelview.WheelView;
import com.solravio.star.widget.wheelview.adapters.ArrayWheelAdapter;

import java.util.HashMap;
import java.util.Map;

public class AddressActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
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
    @BindView(R.id.input_name)
    EditText inputName;
    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.select_location)
    TextView selectLocation;
    @BindView(R.id.set_default)
    SwitchCompat setDefault;
    @BindView(R.id.tv_mister)
    TextView tvMister;
    @BindView(R.id.tv_madam)
    TextView tvMadam;
    @BindView(R.id.detailed_address)
    EditText detailedAddress;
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
    @BindView(R.id.address_pop)
    LinearLayout addressPop;

    /**
     * Action tags are passed with each provider request and matched in handleActionSuccess to tell
     * the six kinds of response apart, so each must stay distinct.
     */
    private String ADDRESS_ADD = "address_add";
    private String ADDRESS_UPDATE = "address_update";
    private String GET_ONE_ADDRESS = "get_one_address";
    private String GET_PROVINCE = "get_province";
    private String GET_CITY = "get_city";
    private String GET_TOWN = "get_town";
    private UserProvider userProvider;
    private MerchantIntoProvider merchantIntoProvider;
    /**
     * The id of the address being edited; null when adding a new one.
     */
    private String addressId;
    /**
     * "1" 先生, "2" 女士.
     */
    private String sex = "1";
    /**
     * Province, city and district ids joined by commas, as picked on the wheels.
     */
    private String districtId;
    /**
     * Wheel labels in wheel order: the wheel's current index picks a name here, and that name is
     * then looked up in the matching map for its id.
     */
    private String[] mProvinceStrs;
    private String[] mCityStrs;
    private String[] mTownStrs;
    /**
     * Name-to-id maps for each level, with ids stored as strings. Two entries with the same name
     * both resolve to the id of the later one, because the later put overwrites.
     */
    private Map<String, String> mProvinceMap = new HashMap<String, String>();
    private Map<String, String> mCityMap = new HashMap<String, String>();
    private Map<String, String> mTownMap = new HashMap<String, String>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    public void initView() {
        // An empty or absent extra means add mode; initData and saveAddress both branch on this
        // value.
        addressId = getIntent().getStringExtra("SelectAddress");
        tvMiddel.setText(TextUtils.isEmpty(addressId) ? "新增地址" : "编辑地址");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        // The area popup starts hidden; only a province answer shows it.
        addressPop.setVisibility(View.GONE);
        userProvider = new UserProvider(mContext, this);
        merchantIntoProvider = new MerchantIntoProvider(mContext, this);
        // Paints the starting sex "1" before any address is loaded.
        showSex();
    }

    @Override
    public void initListener() {
        idProvince.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Asks for the cities of the province now under the wheel. This relies on
                // mProvinceStrs being the same array the wheel's adapter was built from, so the
                // index matches.
                merchantIntoProvider.getCity(GET_CITY, URLs.GET_CITY, mProvinceMap.get(mProvinceStrs[wheel.getCurrentItem()]));
            }
        });
        idCity.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Asks for the towns of the city now under the wheel; the answer refills or hides
                // the district wheel.
                merchantIntoProvider.getTown(GET_TOWN, URLs.GET_TOWN, mCityMap.get(mCityStrs[wheel.getCurrentItem()]));
            }
        });
    }

    @Override
    public void initData() {
        // Only edit mode loads anything; add mode starts blank.
        if (!TextUtils.isEmpty(addressId)) {
            userProvider.getOneAddress(GET_ONE_ADDRESS, URLs.GET_ONE_ADDRESS, addressId);
        }
    }

    /**
     * Highlights the label matching sex and greys the other; any value other than "1" or "2"
     * leaves both grey.
     */
    private void showSex() {
        tvMister.setTextColor(ContextCompat.getColor(mContext, "1".equals(sex) ? R.color.address_sex_chosen : R.color.address_sex_normal));
        tvMadam.setTextColor(ContextCompat.getColor(mContext, "2".equals(sex) ? R.color.address_sex_chosen : R.color.address_sex_normal));
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.select_location, R.id.tv_mister, R.id.tv_madam, R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                saveAddress();
                break;
            case R.id.select_location:
                // Provinces are fetched anew on each tap, and the popup opens when they arrive,
                // not here.
                merchantIntoProvider.getProvince(GET_PROVINCE, URLs.GET_PROVINCE);
                break;
            case R.id.tv_mister:
                sex = "1";
                showSex();
                break;
            case R.id.tv_madam:
                sex = "2";
                showSex();
                break;
            case R.id.btn_cancel:
                // Cancel leaves districtId and the location text as they were.
                addressPop.setVisibility(View.GONE);
                break;
            case R.id.btn_confirm:
                addressPop.setVisibility(View.GONE);
                // The popup is hidden before the wheels are read; the wheels keep their positions.
                pickArea();
                break;
        }
    }

    /**
     * Takes the wheels' current province, city and district as the address's area.
     */
    private void pickArea() {
        // Before any province answer there is nothing to take, so the previous area stays.
        if (mProvinceStrs == null || mProvinceStrs.length == 0) {
            return;
        }
        // Ids are joined with commas and names with nothing. For example, province "A" with id 11,
        // city "B" with id 1101 and no districts give districtId "11,1101" and the text "AB".
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        String province = mProvinceStrs[idProvince.getCurrentItem()];
        ids.append(mProvinceMap.get(province));
        names.append(province);
        // A null city array means the province had no cities, so the id list stops at the
        // province.
        if (mCityStrs != null && mCityStrs.length > 0) {
            String city = mCityStrs[idCity.getCurrentItem()];
            ids.append(",").append(mCityMap.get(city));
            names.append(city);
        }
        // A null town array means the city had no districts, so the id list stops at the city.
        if (mTownStrs != null && mTownStrs.length > 0) {
            String town = mTownStrs[idDistrict.getCurrentItem()];
            ids.append(",").append(mTownMap.get(town));
            names.append(town);
        }
        districtId = ids.toString();
        selectLocation.setText(names.toString());
    }

    private void saveAddress() {
        // The fields are checked in this order, and the method stops at the first failure with one
        // toast. The area is checked through the location text, which only pickArea or a loaded
        // address fill.
        String name = inputName.getText().toString().trim();
        String mobile = phoneNumber.getText().toString().trim();
        String area = selectLocation.getText().toString().trim();
        String address = detailedAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(mContext, "请输入收货人姓名");
        } else if (mobile.length() != 11) {
            ToastUtils.showToast(mContext, "请输入正确的手机号码");
        } else if (TextUtils.isEmpty(area)) {
            ToastUtils.showToast(mContext, "请选择所在地区");
        } else if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast(mContext, "请输入详细地址");
        } else {
            AddressAddBeanReq req = new AddressAddBeanReq();
            // The user id is read from the app cache, not from this form.
            req.setUser_id(BaseApplication.getACache().getAsString("user_id"));
            req.setName(name);
            req.setMobile(mobile);
            req.setSex(sex);
            req.setDistrict_id(districtId);
            req.setArea(area);
            req.setAddress(address);
            // Type "1" marks the default address, as the address list reads it.
            req.setType(setDefault.isChecked() ? "1" : "0");
            // The same request object serves both paths; an update also passes addressId.
            if (TextUtils.isEmpty(addressId)) {
                userProvider.getAddressAdd(ADDRESS_ADD, URLs.ADDRESS_ADD, req);
            } else {
                userProvider.getUpAddress(ADDRESS_UPDATE, URLs.UP_ADDRESS, req, addressId);
            }
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        // The base handler runs first. The action tag then decides which bean type data is cast
        // to, so each tag must arrive with its matching response.
        super.handleActionSuccess(action, data);
        if (ADDRESS_ADD.equals(action) || ADDRESS_UPDATE.equals(action)) {
            BaseBeanRes res = (BaseBeanRes) data;
            // The server message is shown whatever the code. Only code "1111" closes the form, so
            // on any other code the entries stay for another try.
            ToastUtils.showToast(mContext, res.getMessage());
            // The address list reloads itself when it comes back to the front.
            if ("1111".equals(res.getCode())) {
                finish();
            }
        } else if (GET_ONE_ADDRESS.equals(action)) {
            UpdateAddressBeanRes res = (UpdateAddressBeanRes) data;
            // The form is filled only for code "1111" with data present; otherwise the message is
            // shown and the form stays blank.
            if ("1111".equals(res.getCode()) && res.getData() != null) {
                UpdateAddressBeanRes.DataBean bean = res.getData();
                inputName.setText(bean.getName());
                phoneNumber.setText(bean.getMobile());
                selectLocation.setText(bean.getArea());
                detailedAddress.setText(bean.getAddress());
                // Kept so that a save without picking an area again sends the stored ids along
                // with the stored area text.
                districtId = bean.getDistrict_id();
                // An empty sex keeps the current value, which is "1" unless the user tapped a
                // label first.
                if (!TextUtils.isEmpty(bean.getSex())) {
                    sex = bean.getSex();
                }
                showSex();
                // Only type "1" turns the switch on; any other value turns it off.
                setDefault.setChecked("1".equals(bean.getType()));
            } else {
                ToastUtils.showToast(mContext, res.getMessage());
            }
        } else if (GET_PROVINCE.equals(action)) {
            ProvinceCityBeanRes res = (ProvinceCityBeanRes) data;
            if ("1111".equals(res.getCode())) {
                // The map is cleared and the array rebuilt to the new size, so names from an
                // earlier load don't linger.
                mProvinceMap.clear();
                mProvinceStrs = new String[res.getData().size()];
                for (int i = 0; i < res.getData().size(); i++) {
                    mProvinceMap.put(res.getData().get(i).getName(), String.valueOf(res.getData().get(i).getId()));
                    mProvinceStrs[i] = res.getData().get(i).getName();
                }
                idProvince.setViewAdapter(new ArrayWheelAdapter<String>(this, mProvinceStrs));
                // The wheel starts on the first province, which matches the city request below
                // that uses that province's id.
                idProvince.setCurrentItem(0, true);
                addressPop.setVisibility(View.VISIBLE);
                // With no provinces the popup still opens, but no city request follows.
                if (res.getData().size() > 0) {
                    merchantIntoProvider.getCity(GET_CITY, URLs.GET_CITY, String.valueOf(res.getData().get(0).getId()));
                }
            } else {
                ToastUtils.showToast(mContext, res.getMassage());
            }
        } else if (GET_CITY.equals(action)) {
            ProvinceCityBeanRes res = (ProvinceCityBeanRes) data;
            if ("1111".equals(res.getCode())) {
                // Cleared before the size check, so an empty answer also leaves no old city ids
                // behind.
                mCityMap.clear();
                if (res.getData().size() > 0) {
                    mCityStrs = new String[res.getData().size()];
                    for (int i = 0; i < res.getData().size(); i++) {
                        mCityMap.put(res.getData().get(i).getName(), String.valueOf(res.getData().get(i).getId()));
                        mCityStrs[i] = res.getData().get(i).getName();
                    }
                    idCity.setVisibility(View.VISIBLE);
                    idCity.setViewAdapter(new ArrayWheelAdapter<String>(this, mCityStrs));
                    idCity.setCurrentItem(0, true);
                    // Chains to the towns of the first city, which the wheel now shows.
                    merchantIntoProvider.getTown(GET_TOWN, URLs.GET_TOWN, String.valueOf(res.getData().get(0).getId()));
                } else {
                    // A province without cities: only the province is taken.
                    mCityStrs = null;
                    mTownStrs = null;
                    mTownMap.clear();
                    // Both lower wheels hide together, since districts depend on a city.
                    idCity.setVisibility(View.GONE);
                    idDistrict.setVisibility(View.GONE);
                }
            } else {
                ToastUtils.showToast(mContext, res.getMassage());
            }
        } else if (GET_TOWN.equals(action)) {
            ProvinceCityBeanRes res = (ProvinceCityBeanRes) data;
            if ("1111".equals(res.getCode())) {
                // The town map is rebuilt only on code "1111"; any other code keeps the previous
                // towns and shows the message.
                mTownMap.clear();
                if (res.getData().size() > 0) {
                    mTownStrs = new String[res.getData().size()];
                    for (int i = 0; i < res.getData().size(); i++) {
                        mTownMap.put(res.getData().get(i).getName(), String.valueOf(res.getData().get(i).getId()));
                        mTownStrs[i] = res.getData().get(i).getName();
                    }
                    idDistrict.setVisibility(View.VISIBLE);
                    idDistrict.setViewAdapter(new ArrayWheelAdapter<String>(this, mTownStrs));
                    idDistrict.setCurrentItem(0, true);
                } else {
                    // With no districts, pickArea stops at the city.
                    mTownStrs = null;
                    idDistrict.setVisibility(View.GONE);
                }
            } else {
                ToastUtils.showToast(mContext, res.getMassage());
            }
        }
    }
}
