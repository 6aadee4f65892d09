/*
 * Holds the fields of a qualification submission, such as ids, image values, a code and several
 * rates, all as strings set and read through plain accessors. Most fields start as empty strings,
 * so their getters return "" rather than null when unset. return_rate, jiaquan_rate and
 * server_rate have no initial value and return null until set. toString joins the values into one
 * line.
 */
package com.solravio.star.bean;

public class SubmitQualificationsBeanReq {
    //商户号
    private String mall_id="";
    //正面照
    private String id_front_img="";
    //反面照
    private String id_back_img="";
    //手机号
    private String mobile="";
    //营业执照照片
    private String mall_trade_img="";
    //核销码
    private String serve_code="";

    //返佣率
    private String return_rate;

    //加券率
    private String jiaquan_rate;

    //核销率
    private String server_rate;

    //邀请返利设置
    private String invite_earn_rate="";

    /**
     * invite_earn_rate starts as an empty string, so this returns "" when it was never set.
     */
    public String getInvite_earn_rate() {
        return invite_earn_rate;
    }

    public void setInvite_earn_rate(String invite_earn_rate) {
        this.invite_earn_rate = invite_earn_rate;
    }

    /**
     * May return null, unlike the empty-string defaults of most other fields.
     */
    public String getReturn_rate() {
        return return_rate;
    }

    public void setReturn_rate(String return_rate) {
        this.return_rate = return_rate;
    }

    public String getJiaquan_rate() {
        return jiaquan_rate;
    }

    public void setJiaquan_rate(String jiaquan_rate) {
        this.jiaquan_rate = jiaquan_rate;
    }

    public String getServer_rate() {
        return server_rate;
    }

    public void setServer_rate(String server_rate) {
        this.server_rate = server_rate;
    }

    public String getMall_id() {
        return mall_id;
    }

    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }

    public String getId_front_img() {
        return id_front_img;
    }

    public void setId_front_img(String id_front_img) {
        this.id_front_img = id_front_img;
    }

    public String getId_back_img() {
        return id_back_img;
    }

    public void setId_back_img(String id_back_img) {
        this.id_back_img = id_back_img;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMall_trade_img() {
        return mall_trade_img;
    }

    public void setMall_trade_img(String mall_trade_img) {
        this.mall_trade_img = mall_trade_img;
    }

    public String getServe_code() {
        return serve_code;
    }

    public void setServe_code(String serve_code) {
        this.serve_code = serve_code;
    }

    /**
     * Builds one line from mall_id through server_rate in declaration order, each value in single
     * quotes. An unset rate prints as null, for example return_rate='null'. The mobile number and
     * image values appear in full.
     */
    @Override
    public String toString() {
        return "SubmitQualificationsBeanReq{" +
                "mall_id='" + mall_id + '\'' +
                ", id_front_img='" + id_front_img + '\'' +
                ", id_back_img='" + id_back_img + '\'' +
                ", mobile='" + mobile + '\'' +
                ", mall_trade_img='" + mall_trade_img + '\'' +
                ", serve_code='" + serve_code + '\'' +
                ", return_rate='" + return_rate + '\'' +
                ", jiaquan_rate='" + jiaquan_rate + '\'' +
                ", server_rate='" + server_rate + '\'' +
                '}';
    }
}
