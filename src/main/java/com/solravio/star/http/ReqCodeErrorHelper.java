/*
 * Reads the "result" field of a non-success response and dispatches on its value; only the code
 * "001" is matched, and it calls isShowLogin.
 */
package com.solravio.star.http;

import android.content.Context;

import com.solravio.star.utils.JsonUtils;

public class ReqCodeErrorHelper {

	public static void handleReqCode(String tag, String response, Context context) {
		String equalField = JsonUtils.getFiledData(response, "result");
		caseResultCode(tag, equalField);
	}

	private static void caseResultCode(String tag, String resultLable) {

		if ("001".equals(resultLable)) {
			isShowLogin(tag);
		}
	}

	private static boolean isShowLogin(String tag) {
		return true;

	}
}
