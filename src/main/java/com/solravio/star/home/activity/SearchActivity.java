/*
 * Takes a keyword from the search box through three routes, the keyboard search key, the search
 * text and a tapped history item, and all three meet in search(). search() trims the text, stores
 * it at the front of the comma-joined history in SPUtils and opens SearchListActivity. The history
 * list is rebuilt from that stored string on every resume and after every save.
 */
package com.solravio.star.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.adapter.SearchRecordAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.SPUtils;
import com.solravio.star.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shop search box: a non-empty keyword goes to SearchListActivity in the "et" extra, which runs
 * the search. The last six words are kept (SPUtils "home_history") and listed; a tapped word is
 * searched again.
 */
public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.et_home_search)
    EditText etHomeSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv_search_record)
    RecyclerView rvSearchRecord;

    /**
     * Created in initView; initListener and onResume both use it, so they need initView to have
     * run first.
     */
    private SearchRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    public void initView() {
        etHomeSearch.setOnEditorActionListener(this);
        adapter = new SearchRecordAdapter(mContext);
        rvSearchRecord.setLayoutManager(new LinearLayoutManager(this));
        rvSearchRecord.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new SearchRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, String obj) {
                // The tapped word is put back in the box, so search() reads it from there, the
                // same path as a typed word.
                etHomeSearch.setText(obj);
                search();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so words saved before leaving appear when the user comes back.
        adapter.setData(history());
    }

    /** The kept words, latest first. */
    private List<String> history() {
        List<String> words = new ArrayList<>();
        // An empty stored string splits into one empty item, and the trailing comma adds none,
        // because split drops trailing empty strings. The isEmpty check skips the empty item,
        // giving an empty list. A word that itself contains a comma comes back as two words.
        for (String word : ((String) SPUtils.get(mContext, "home_history", "")).split(",")) {
            if (!TextUtils.isEmpty(word)) {
                words.add(word);
            }
        }
        return words;
    }

    /** Keeps the word first, once, and at most six words. */
    private void saveSearchHistory(String key) {
        List<String> words = history();
        // Removes an earlier copy so the word appears once: with [a, b, c] and key b, the list
        // becomes [b, a, c].
        words.remove(key);
        words.add(0, key);
        StringBuilder joined = new StringBuilder();
        // Each word is written with a trailing comma. With six words stored and a new one, the
        // list grows to seven and the oldest is dropped.
        for (String word : words.subList(0, Math.min(6, words.size()))) {
            joined.append(word).append(",");
        }
        SPUtils.put(mContext, "home_history", joined.toString());
        // Refreshes the list right away, since onResume runs only when the screen comes back.
        adapter.setData(history());
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the search action is handled here; returning false for any other action leaves it
        // to the editor's default handling.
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
        // Trimmed, so a keyword of only spaces counts as empty and is never saved.
        String key = etHomeSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showToast(mContext, "请输入搜索内容");
            return;
        }
        // Saved before leaving, so the word is already in the list when this screen resumes.
        saveSearchHistory(key);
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
