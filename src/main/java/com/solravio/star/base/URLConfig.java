/*
 * Picks which server environment the app talks to and hands back that environment's API base URL
 * and H5 URL. One static serviceType, which starts as SERVICE_TYPE_TEST, drives getBaseUrl,
 * getH5Url and isDebug, so a call to setServiceType changes all three together.
 */
package com.solravio.star.base;

public class URLConfig {

    public enum SERVICE_TYPE{
        SERVICE_TYPE_OFFICAL,   //正式环境
        SERVICE_TYPE_DEVELOPE,  //开发环境
        SERVICE_TYPE_TEST,      //测试环境
        SERVICE_TYPE_UAT        //预发布环境
    }

    public static final String OFFICAL_BASE_URL = "";
    public static final String OFFICAL_H5_URL = "";
    public static final String DEVELOPE_BASE_URL = "";
    public static final String DEVELOPE_H5_URL = "";
    public static final String TEST_BASE_URL = "http://203.0.113.10";
    public static final String TEST_H5_URL = "";
    public static final String UAT_BASE_URL = "";
    public static final String UAT_H5_URL = "";

        //修改服务地址只需要修改这一个
    private static SERVICE_TYPE serviceType = SERVICE_TYPE.SERVICE_TYPE_TEST;

    public static SERVICE_TYPE getServiceType(){
        return serviceType;
    }

    /**
     * Only later calls see the new type. Strings already built from getBaseUrl keep the old base
     * URL, such as the fields of URLs once that class is initialized. Passing null makes the
     * switch in getBaseUrl and getH5Url throw a NullPointerException, while isDebug then returns
     * false.
     */
    public static void setServiceType(SERVICE_TYPE type){
        serviceType = type;
    }

    /**
     * 是否是Debug状态
     * @return
     */
    public static boolean isDebug() {
        // Debug holds for development and test only, so with the default SERVICE_TYPE_TEST this
        // returns true.
        if (serviceType == SERVICE_TYPE.SERVICE_TYPE_DEVELOPE ||
                serviceType == SERVICE_TYPE.SERVICE_TYPE_TEST) {
            return true;
        }

        return false;
    }

    /**
     * 获取网络请求父路径
     * @return
     */
    public static String getBaseUrl() {
        String baseUrl = "";
        switch (serviceType){
            case SERVICE_TYPE_OFFICAL:
                baseUrl = OFFICAL_BASE_URL;
                break;
            case SERVICE_TYPE_DEVELOPE:
                baseUrl = DEVELOPE_BASE_URL;
                break;
            case SERVICE_TYPE_TEST:
                baseUrl = TEST_BASE_URL;
                break;
            case SERVICE_TYPE_UAT:
                baseUrl = UAT_BASE_URL;
                break;
            // None of the four enum values reaches this branch. It would return the empty start
            // value only for a SERVICE_TYPE constant that has no case here.
            default:
                break;
        }

        return baseUrl;
    }

    /**
     * H5 url
     * @return
     */
    public static String getH5Url(){
        String BaseH5Url = "";
        switch (serviceType){
            case SERVICE_TYPE_OFFICAL:
                BaseH5Url = OFFICAL_H5_URL;
                break;
            case SERVICE_TYPE_DEVELOPE:
                BaseH5Url = DEVELOPE_H5_URL;
                break;
            case SERVICE_TYPE_TEST:
                BaseH5Url = TEST_H5_URL;
                break;
            case SERVICE_TYPE_UAT:
                BaseH5Url = UAT_H5_URL;
                break;
            default:
                break;
        }

        return BaseH5Url;
    }
}
