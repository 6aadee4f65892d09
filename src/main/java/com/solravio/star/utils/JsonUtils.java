/*
 * Converts between string maps and JSON text. Gson serializes a Map, and org.json's JSONObject
 * validates a string or reads one field from it, with each field reader returning a fixed default
 * instead of throwing.
 */
package com.solravio.star.utils;

import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON 工具
 */
public class JsonUtils {

	/** Map To Json */
	public static String toJson(Map<String, String> params) {
		String json = new Gson().toJson(params);
		return json;
	}

	/** Json 格式验证，格式错误时抛出 JSONException */
	public static boolean isSuccess(String jsonStr) throws JSONException {
		// Only a top-level object passes; an array such as "[1]" also throws JSONException, so a
		// normal return is always true.
		new JSONObject(jsonStr);
		return true;
	}

	/** 取字段值，字段缺失时返回 "0"，解析失败时返回空串 */
	public static String getFiledData(String content, String field) {
		try {
			JSONObject jsonObj = new JSONObject(content);
			// optString turns non-string values into text, e.g. {"n":5} with field "n" yields "5".
			return jsonObj.optString(field, "0");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/** 取字段值，字段缺失或解析失败时返回空串 */
	public static String getFiledData(Object content, String field) {
		try {
			// A null content throws NullPointerException here, which the catch turns into "".
			JSONObject jsonObj = new JSONObject(content.toString());
			return jsonObj.optString(field, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
