/*
 * Sends the requests for setting up a new merchant: creating a store, fetching its details,
 * submitting qualifications, uploading an image, phone verification codes, province, city and
 * district lookups, and business categories. Two methods turn a request bean into the parameter
 * map through BeanToMapUtils.reflect, and the rest build a HashMap by hand. Every method ends in
 * the inherited postRequest with the caller's action_id and request_id and a response class.
 */
package com.solravio.star.provider;

import android.content.Context;

import com.solravio.star.base.BaseApplication;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.BusinessCategoryBeanRes;
import com.solravio.star.bean.CreateNewStoresBeanReq;
import com.solravio.star.bean.CreateNewStoresBeanRes;
import com.solravio.star.bean.CreateStoresDetailsRes;
import com.solravio.star.bean.ProvinceCityBeanRes;
import com.solravio.star.bean.SubmitQualificationsBeanReq;
import com.solravio.star.bean.UploadPhotoBeanRes;
import com.solravio.star.http.HttpActionHandle;
import com.solravio.star.http.RequestBaseProvider;
import com.solravio.star.utils.BeanToMapUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 商家入驻Provider
 */

public class MerchantIntoProvider extends RequestBaseProvider {

    /**
     * Both arguments go straight to RequestBaseProvider.
     */
    public MerchantIntoProvider(Context context, HttpActionHandle handle) {
        super(context,handle);
    }


    /**
     * 提交新建店铺信息
     **/
    public void submitCreateNewStores(String action_id, String request_id, CreateNewStoresBeanReq req) {
        // No keys are set in this class. Which fields of req become parameters is decided by
        // BeanToMapUtils.reflect.
        Map<String, String> params = BeanToMapUtils.reflect(req);
        postRequest(params,action_id, request_id, CreateNewStoresBeanRes.class);
    }

    /**
     * 店铺信息查询
     **/
    public void getStores(String action_id, String request_id, String mall_id) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", BaseApplication.getACache().getAsString("user_id"));
        params.put("mall_id", mall_id);
        postRequest(params,action_id, request_id, CreateStoresDetailsRes.class);
    }

    /**
     * 资质提交
     **/
    public void submitQualifications(String action_id, String request_id, SubmitQualificationsBeanReq req) {
        // The map is built from req the same way as in submitCreateNewStores, but the reply type
        // is the generic BaseBeanRes.
        Map<String, String> params = BeanToMapUtils.reflect(req);
        postRequest(params,action_id, request_id, BaseBeanRes.class);
    }


    /**
     * 点击相机
     **/
    public void upLoadImg(String action_id, String request_id, String imgcode) {
        Map<String, String> params = new HashMap<>();
        // The image goes as a single string under imgcode, with no user id. Any encoding of it is
        // the caller's job.
        params.put("imgcode", imgcode);
        postRequest(params,action_id, request_id, UploadPhotoBeanRes.class);
    }

    /**
     * 获取手机验证码
     **/
    public void getCode(String action_id, String request_id, String mobile) {
        String md5 = "YOUR_TOKEN_SECRET";
        // The token is the output of the md5 helper from the base class, trimmed and lower-cased,
        // so stray whitespace or upper-case letters in that output do not reach the request.
        String token = md5(md5).trim().toLowerCase();//记得转小写
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // type is fixed at "4" both here and in checkCode, so the request for a code and its check
        // carry the same type.
        params.put("type",  "4");
        params.put("token", token);
        postRequest(params,action_id, request_id, BaseBeanRes.class);
    }

    /**
     * 验证手机验证码
     **/
    public void checkCode(String action_id, String request_id, String mobile, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // No token is sent when checking, only mobile, the same fixed type and the code.
        params.put("type", "4");
        params.put("code", code);
        postRequest(params,action_id, request_id, BaseBeanRes.class);
    }

    /**
     * 获取所有的省
     **/
    public void getProvince(String action_id, String request_id) {
        // An empty map is sent because listing all provinces needs no input. getCity and getTown
        // reuse the ProvinceCityBeanRes response class, each adding one id.
        Map<String, String> params = new HashMap<>();
        postRequest(params,action_id, request_id, ProvinceCityBeanRes.class);
    }


    /**
     * 根据省获取市
     **/
    public void getCity(String action_id, String request_id, String province_id) {
        Map<String, String> params = new HashMap<>();
        params.put("province_id", province_id);
        postRequest(params,action_id, request_id, ProvinceCityBeanRes.class);
    }

    /**
     * 根据市获取区县
     **/
    public void getTown(String action_id, String request_id, String city_id) {
        Map<String, String> params = new HashMap<>();
        params.put("city_id", city_id);
        postRequest(params,action_id, request_id, ProvinceCityBeanRes.class);
    }


    /**
     * 获取分类信息
     **/
    public void getmallcate(String action_id, String request_id, String id) {
        Map<String, String> params = new HashMap<>();
        // id is sent as given, and the reply type is BusinessCategoryBeanRes.
        params.put("id", id);
        postRequest(params,action_id, request_id, BusinessCategoryBeanRes.class);
    }

}
