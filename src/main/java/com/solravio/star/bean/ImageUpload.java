/*
 * Upload result: a code string and a list of file address strings. The list is returned by
 * reference and is null if none was set.
 */
package com.solravio.star.bean;

import java.util.List;

/**
 * 图片/视频上传的返回: 文件地址列表
 */
public class ImageUpload {

    private String code;
    private List<String> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
