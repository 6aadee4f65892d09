package com.solravio.star.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtils;

/**
 * Shop search box: a non-empty keyword goes to SearchListActivity in the "et" extra, which runs
 * the search.
 */
public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.et_home_search)
    EditText etHomeSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    public void initView() {
        etHomeSearch.setOnEditorActionListener(this);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    /**
     * An empty or blank keyword is refused with a toast; nothing is opened.
     */
    private void search() {
        String key = etHomeSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showToast(mContext, "请输入搜索内容");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("et", key);
        IntentUtils.JumpTo(mContext, SearchListActivity.class, bundle);
    }

    @OnClick({R.id.tv_search, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                search();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}
