/*
 * Hosts a web page in a WebView built in code and lets that page pick an image through a
 * PopupPhotoList. The page URL carries the cached user_id, and the page is loaded in initView and
 * again each time the fragment is shown. When the page asks for a file, the WebChromeClient stores
 * the page's ValueCallback and opens the popup. onSelectPhoto, onBack or setPhotoImg later answer
 * that callback, which they choose by SDK level: the array form from LOLLIPOP up and the
 * single-Uri form below it.
 */
package com.solravio.star.permute.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solravio.star.R;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLConfig;
import com.solravio.star.widget.ReWebChomeClient;
import com.solravio.star.widget.pop.PopupPhotoList;

import java.io.File;

public class PermuteFragmentWebView extends BaseFragment implements PopupPhotoList.OnSelectPhoto {

    @BindView(R.id.act_web_ll)
    LinearLayout webLl;
    private WebView webView;
    private PopupPhotoList mPopupWindow;
    /**
     * Single-Uri callback from the openFileChooser path, answered below LOLLIPOP.
     */
    private ValueCallback<Uri> uploadMsgCallback;
    /**
     * Array callback, answered from LOLLIPOP up; both showFileChooserCallBack and the
     * onShowFileChooser override set it.
     */
    private ValueCallback<Uri[]> mUploadCallback;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_permute_web_view;
    }

    @Override
    public void initView() {
        mPopupWindow = new PopupPhotoList(getActivity());
        mPopupWindow.setOnSelectPhoto(this);
        // The WebView is created here and added to webLl to fill it, rather than inflated from the
        // layout.
        webView = new WebView(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        webLl.addView(webView);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);

        webView.setWebChromeClient(new ReWebChomeClient(new ReWebChomeClient.OpenFileChooserCallBack() {
            @Override
            public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
                uploadMsgCallback = uploadMsg;
                mPopupWindow.showAtLocation(webLl, Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void showFileChooserCallBack(ValueCallback<Uri[]> callback) {
                mUploadCallback = callback;
                mPopupWindow.showAtLocation(webLl, Gravity.BOTTOM, 0, 0);
            }
        }) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Page progress drives the base fragment's loading state with an empty action:
                // finish at 100, start for any other value.
                if (newProgress == 100) {
                    handleActionFinish("");
                } else {
                    handleActionStart("");
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                mUploadCallback = filePathCallback;
                mPopupWindow.showAtLocation(webLl, Gravity.BOTTOM, 0, 0);
                // Returning true tells the WebView that the chooser is handled here, so the stored
                // callback must be answered later.
                return true;
            }
        });
        webView.loadUrl(URLConfig.getBaseUrl() + "/web1/circle/TopicList?user_id=" + BaseApplication.getACache().getAsString("user_id"));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            // Reloads the page on each re-show, using the user_id cached at that moment.
            webView.loadUrl(URLConfig.getBaseUrl() + "/web1/circle/TopicList?user_id=" + BaseApplication.getACache().getAsString("user_id"));
        }

    }

    @Override
    public void onSelectPhoto(String path) {
        File file = new File(path);
        Uri dd = Uri.fromFile(file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            mUploadCallback.onReceiveValue(new Uri[]{dd});
        }else {
            uploadMsgCallback.onReceiveValue(dd);
        }
        mPopupWindow.dismiss();
    }

    @Override
    public void onBack() {
        // Cancelling answers with an empty array or null, so the page's pending chooser ends with
        // no file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            mUploadCallback.onReceiveValue(new Uri[]{});
        }else {
            uploadMsgCallback.onReceiveValue(null);
        }
    }

    public void setPhotoImg() {
        // Nothing is sent when the popup was never created.
        if (mPopupWindow == null) {
            return;
        }
        File f = mPopupWindow.getFilePhotoPath();
        // After the file's Uri goes to the page, a media-scanner broadcast asks the system to
        // index the file.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Uri uri = Uri.fromFile(f);
        if (Build.VERSION.SDK_INT >= 21) {
            mUploadCallback.onReceiveValue(new Uri[]{uri});
        } else {
            uploadMsgCallback.onReceiveValue(uri);
        }

        intent.setData(uri);
        getActivity().sendBroadcast(intent);
        mPopupWindow.dismiss();
    }
}
