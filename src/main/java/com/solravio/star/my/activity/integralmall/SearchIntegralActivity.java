/*
 * Search entry screen for the points mall, backed by a recent-search history kept in shared
 * preferences under "integral_history". onResume reloads the history into the adapter; pressing
 * the keyboard's search action hides the keyboard, records the term and opens the result list;
 * tapping a history row opens the same list for that term; the clear label wipes both the list and
 * the stored value. The history is stored as one comma-terminated string, newest first, with
 * repeats moved to the front and at most six entries kept.
 */
package com.solravio.star.my.activity.integralmall;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.SearchRecordAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class SearchIntegralActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.et_home_search)
    EditText etHomeSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.xrv_search)
    XRecyclerView xrvSearch;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private SearchRecordAdapter adapter;
    /**
     * Set to the activity itself in initView and used for preferences, the adapter and navigation.
     */
    private Context mContext;
    /**
     * Reassigned on each load or save. The clear handler relies on it having been filled by
     * getData, which onResume runs.
     */
    private ArrayList<String> historyList;

    /**
     * 获取其Layout Id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        mContext = this;
        adapter = new SearchRecordAdapter(mContext);
        xrvSearch.setPullRefreshEnabled(false);
        xrvSearch.setLayoutManager(new LinearLayoutManager(this));
        xrvSearch.setAdapter(adapter);
        etHomeSearch.setOnEditorActionListener(this);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

    }

    /**
     * 初始化监听器
     */
    @Override
    public void initListener() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                historyList.clear();
                SPUtils.remove(mContext, "integral_history");
                // Asks the adapter to redraw after the list was emptied, without passing a new
                // list.
                adapter.notifyDataSetChanged();
            }
        });


        adapter.setOnItemClickListener(new SearchRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, String obj) {
                Bundle bundle = new Bundle();
                // A tapped history term opens the result list directly and is not moved to the
                // front of the history.
                bundle.putString("et", obj);
                IntentUtils.JumpTo(mContext, SearchListIntegralActivity.class, bundle);
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the search action is handled; returning false lets other editor actions keep their
        // default behaviour.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager manager = ((InputMethodManager) etHomeSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            // The term is not trimmed. An empty term is skipped by saveSearchHistory but is still
            // passed to the result screen.
            String searchKey = etHomeSearch.getText().toString();
            saveSearchHistory(searchKey);

            Bundle bundle = new Bundle();
            bundle.putString("et", searchKey);
            IntentUtils.JumpTo(mContext, SearchListIntegralActivity.class, bundle);

            return true;
        }
        return false;
    }

    /**
     * Rewrites the stored history with key moved or added to the front. For example, "a,b," with
     * key "b" becomes [b,a] and is saved as "b,a,". A term containing a comma is read back as
     * separate entries.
     */
    private void saveSearchHistory(String key) {
        if (TextUtils.isEmpty(key))
            return;

        String history = (String) SPUtils.get(mContext, "integral_history", "");
        // An empty stored value splits to one empty string, so the first branch also handles a
        // fresh history. Trailing empty pieces are dropped, so "b,a," yields just [b,a].
        String[] historys = history.split(",");
        historyList = new ArrayList<>(Arrays.asList(historys));

        if (historyList.size() > 0) {
            boolean has = false;
            int position = 0;
            for (int i = 0; i < historyList.size(); i++) {
                if (key.equals(historyList.get(i))) {
                    has = true;
                    position = i;
                    break;
                }
            }

            if (has) {
                historyList.remove(position);
            }
            // The newest term always goes first; a repeat was removed just above, so it appears
            // only once.
            historyList.add(0, key);
            // keep at most 6 entries
            if (historyList.size() > 6) {
                // Only one entry can be over the limit after a single insert, so dropping the last
                // one is enough.
                historyList.remove(historyList.size() - 1);
            }

            StringBuilder tmp = new StringBuilder();
            for (int i = 0; i < historyList.size(); i++) {
                // Each entry is written with a trailing comma, which split drops again when the
                // value is read back.
                tmp.append(historyList.get(i) + ",");
            }
            SPUtils.put(mContext, "integral_history", tmp.toString());
        } else {
            // Reached only when the split gives no pieces at all, for example a stored value made
            // of commas only.
            SPUtils.put(mContext, "integral_history", key + ",");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume brings back terms saved just before the result screen opened.
        getData();
    }

    public void getData() {
        String history = (String) SPUtils.get(mContext, "integral_history", "");
        String[] historys = history.split(",");
        historyList = new ArrayList<>(Arrays.asList(historys));
        // An empty stored value splits to [""]; that lone empty entry is removed so no blank row
        // is shown.
        if (historyList.size() == 1) {
            if (historyList.get(0).equals("")) {
                historyList.clear();
            }
        }
        adapter.setData(historyList);
    }
}
