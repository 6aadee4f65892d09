/*
 * Wraps one shared okhttp3 client to send form POSTs, plain GETs and file downloads
 * asynchronously, reporting to an HttpActionHandle. For POST and GET, deliveryResult calls the
 * start callback on the calling thread and enqueues the call. On OkHttp's worker thread it then
 * reads the body, checks success with JsonUtils.isSuccess and parses the body with fastjson into
 * the caller's class. Error, success and finish callbacks are posted to the main thread through
 * one Handler. Non-success responses are also handed to ReqCodeErrorHelper on the main thread.
 */
package com.solravio.star.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.solravio.star.utils.JsonUtils;
import com.solravio.star.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpClient {
	private static final String TAG = "OkHttpClientManager";

	/**
	 * Holds the handle's hash code joined with the URL for each POST built, the same string used
	 * as the OkHttp request tag; this class only ever adds entries.
	 */
	public  List<String> tags = new ArrayList<String>();
	private static OkHttpClient mInstance;
	public okhttp3.OkHttpClient mOkHttpClient;
	private Handler mDelivery;
	private Gson mGson;

	/**
	 * Lazily creates the shared instance; the second null check, made under the class lock, keeps
	 * two racing threads from each building a client.
	 */
	public static OkHttpClient getInstance() {
		if (mInstance == null) {
			synchronized (OkHttpClient.class) {
				if (mInstance == null) {
					mInstance = new OkHttpClient();
				}
			}
		}
		return mInstance;
	}

	/**
	 * Applies 50-second connect and read timeouts and the TLS setup from setHttps; the Handler is
	 * bound to the main looper, so every posted callback runs on the UI thread.
	 */
	public OkHttpClient() {
		okhttp3.OkHttpClient.Builder mBuilder = new okhttp3.OkHttpClient.Builder();
		mBuilder.connectTimeout(50L, TimeUnit.SECONDS).readTimeout(50L, TimeUnit.SECONDS);
		setHttps(mBuilder);
		mOkHttpClient = mBuilder.build();
		mDelivery = new Handler(Looper.getMainLooper());
		mGson = new Gson();
	}

	/**
	 * Swaps a null map for an empty one, so the request still goes out with an empty form body.
	 */
	public static void postAsyn(String tag, String url, Map<String, String> params, HttpActionHandle handle,  Class clazz, Context context) {
		   if (params == null) {
			   params = new HashMap<String,String>();
		   }

		getInstance()._postAsyn(tag, url, params, handle, clazz, context);
	}

	private void _postAsyn(String tag, String url, Map<String, String> params, HttpActionHandle handle,  Class clazz, Context context) {
		if (params != null) {
			LogUtils.i("requestparameter" + tag + ":" + params.toString());
		}
		Request request = buildPostRequest(url, map2Params(params), handle);
		deliveryResult(tag, handle, request, clazz, context);
	}

	/**
	 * Copies each entry into a Param array sized to the map, in the map's iteration order; for
	 * example, {a=1, b=2} yields two Params. A null map gives an empty array.
	 */
	private Param[] map2Params(Map<String, String> params) {
		if (params == null) {
			return new Param[0];
		}

		int size = params.size();
		Param[] res = new Param[size];

		Set<Entry<String, String>> entrys = params.entrySet();
		int i = 0;
		for (Entry<String, String> entry : entrys) {
			res[i++] = new Param(entry.getKey(), entry.getValue());
		}

		return res;
	}

	private Request buildPostRequest(String url, Param[] params, HttpActionHandle handle) {
		if (params == null) {
			params = new Param[0];
		}
		FormBody.Builder builder = new FormBody.Builder();
		// Fields with a null value are left out of the form rather than sent empty.
		for (Param param : params) {
			if (param.formValue != null)
				builder.add(param.formKey, param.formValue);
		}
		FormBody requestBody = builder.build();
		// handle must be non-null, because its hashCode forms the tag; for example, hash 12345 and
		// url "/api" give "12345/api".
		tags.add(handle.hashCode() + url);
		return new Request.Builder().tag(handle.hashCode() + url).url(url).post(requestBody).build();
	}

	/**
	 * One form field; a null formValue makes buildPostRequest skip it.
	 */
	public static class Param {
		String formKey;
		String formValue;

		public Param() {
		}

		public Param(String key, String value) {
			this.formKey = key;
			this.formValue = value;
		}
	}

	/**
	 * GET requests carry no body and no tag, and they add nothing to tags; the handle is used only
	 * for callbacks.
	 */
	public static void getAsyn(String tag, String url,  HttpActionHandle handle, Class clazz, Context context) {
		Request request = getInstance().buildGetRequest(url, handle);
		getInstance().deliveryResult(tag, handle, request, clazz, context);
	}

	private Request buildGetRequest(String url,  HttpActionHandle handle) {
		return new Request.Builder().url(url).build();
	}

	private void deliveryResult(final String tag, final HttpActionHandle handle, Request request, final Class clazz, final Context context) {
		// This callback runs synchronously before the call is enqueued, unlike the others, which
		// are posted to the main thread.
		requestStartCallback(tag, handle);
		mOkHttpClient.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, final IOException e) {
				// On a transport failure, the error is posted with null tempData, and finish is
				// posted right after it.
				requestFailedCallback(tag, e, "请检测网络", null, handle);
				requestFinishCallback(tag, handle);
			}

			@Override
			public void onResponse(Call call, final Response response) throws IOException {
				Object resultO = null;
				try {
					// string() reads the whole body on the worker thread; the raw text is then
					// used both for the success check and as error data.
					String string = response.body().string();
					LogUtils.i("response-->>>>>>>>>>>>" + tag + ":" + string);
					if(JsonUtils.isSuccess(string)) {
						resultO = JSON.parseObject(string, clazz);
						requestSuccessCallback(tag, resultO, string, handle);
					} else {
						// When the response is not a success, its "message" field becomes the
						// error text and the raw body is passed as tempData.
						requestFailedCallback(tag, null, JsonUtils.getFiledData(string, "message"), string, handle);
						handleReqCode(tag, string, context);
					}
				} catch (IOException e) {
					e.printStackTrace();
					requestFailedCallback(tag, e, "请检测网络1", null, handle);
					LogUtils.i("response-->>IOException");
				} catch (JsonParseException e) {
					e.printStackTrace();
					requestFailedCallback(tag, e, "请检测网络2", null, handle);
					LogUtils.i("response-->>com.google.gson.JsonParseException");
				}catch (Exception e) {
					e.printStackTrace();
					requestFailedCallback(tag, e, "请检测网络3", null, handle);
					LogUtils.i("response-->>" + e.getLocalizedMessage());
				}
				// Reached after the success branch, the failure branch and every catch, so each
				// response produces exactly one finish post.
				requestFinishCallback(tag, handle);
			}
		});
	}

	public static void downloadAsyn(String tag, String url, String destDir, String destFileName ,HttpActionHandle handle) {
		getInstance()._downloadAsyn(tag, url, destDir, destFileName, handle);
	}

	/**
	 * Unlike the JSON requests, downloads post no start or finish callbacks; on success, the
	 * result is the absolute path of the written file.
	 */
	private void _downloadAsyn(final String tag, final String url, final String destDir, final String destFileName, final HttpActionHandle handle) {
		Request request = new Request.Builder().url(url).build();
		mOkHttpClient.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, final IOException e) {
				requestFailedCallback(tag, e, e.getLocalizedMessage(), null, handle);
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				InputStream is = null;
				byte[] buf = new byte[2048];
				int len = 0;
				FileOutputStream fos = null;
				File file = null;
				try {
					File destFile = new File(destDir);
					// mkdir creates only the last directory level, so the parent of destDir must
					// already exist.
					if (!destFile.exists()) {
						destFile.mkdir();
					}
					// A non-2xx status closes the body and throws, so it is reported through the
					// same catch as I/O errors, with the text "HTTP <code>".
					if (!response.isSuccessful()) {
						response.body().close();
						throw new IOException("HTTP " + response.code());
					}
					is = response.body().byteStream();
					file = new File(destDir, destFileName);
					fos = new FileOutputStream(file);
					// Copies the body in 2048-byte chunks until read returns -1 at the end of the
					// stream.
					while ((len = is.read(buf)) != -1) {
						fos.write(buf, 0, len);
					}
					fos.flush();
					requestSuccessCallback(tag, file.getAbsolutePath(), null, handle);
				} catch (Exception e) {
					e.printStackTrace();
					requestFailedCallback(tag, e, e.getLocalizedMessage(), null, handle);
					// Removes a partly written file after a failure; the inner try absorbs any
					// exception thrown by the delete itself.
					try {
						file.delete();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				} finally {
					// Both streams are closed whatever the outcome, and close errors are ignored
					// so they cannot hide the callback already posted.
					if (is != null) {
						try {
							is.close();
						} catch (IOException e) {
						}
					}
					if (fos != null) {
						try {
							fos.close();
						} catch (IOException e) {
						}
					}
				}
			}
		});
	}

	/**
	 * Posted after the error callback for the same response, so on the main thread the result-code
	 * check runs after handleActionError.
	 */
	private void handleReqCode(final String tag, final String response, final Context context) {
		mDelivery.post(new Runnable() {
			@Override
			public void run() {
				ReqCodeErrorHelper.handleReqCode(tag, response, context);
			}
		});

	}

	private void requestStartCallback(final String tag, final HttpActionHandle handle) {
		handle.handleActionStart(tag);
	}

	private void requestFailedCallback(final String tag, final Exception e, final String errorMsg, final String tempData, final HttpActionHandle handle) {
		mDelivery.post(new Runnable() {
			@Override
			public void run() {
				handle.handleActionError(tag, errorMsg, e, tempData);
			}
		});
	}

	/**
	 * If handleActionSuccess throws, the exception becomes an error callback. That error carries
	 * the raw response as tempData (null for downloads) and is posted after the pending finish
	 * callback.
	 */
	private void requestSuccessCallback(final String tag, final Object result, final String tempData, final HttpActionHandle handle) {
		mDelivery.post(new Runnable() {
			@Override
			public void run() {
				try {
					handle.handleActionSuccess(tag, result);
				} catch (Exception e) {
					e.printStackTrace();
					requestFailedCallback(tag, e, e.getLocalizedMessage(), tempData, handle);
				}
			}
		});
	}

	private void requestFinishCallback(final String tag, final HttpActionHandle handle) {
		mDelivery.post(new Runnable() {
			@Override
			public void run() {
				handle.handleActionFinish(tag);
			}
		});
	}

	/**
	 * Installs a socket factory built on the first trust manager of the default
	 * TrustManagerFactory. If any step throws, the exception is printed and the builder is
	 * returned without a custom socket factory.
	 */
	private okhttp3.OkHttpClient.Builder setHttps(okhttp3.OkHttpClient.Builder mBuilder) {

		SSLContext sslContext = null;
		try {
			// Use the platform's default trust store so server certificates are verified
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			factory.init((KeyStore) null);
			X509TrustManager xtm = (X509TrustManager) factory.getTrustManagers()[0];

			sslContext = SSLContext.getInstance("SSL");
			sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());
			mBuilder.sslSocketFactory(sslContext.getSocketFactory(), xtm);
		} catch (Exception e) {
			e.printStackTrace();
		}


		return mBuilder;
	}

}
