/*
 * Lets the user pick a city and returns its name to the caller. initView builds one list: four
 * header rows followed by ConstansString.CITY_LIST. It records where each initial letter first
 * appears, and it hands the list, a fixed hot-city list and the located and chosen cities to
 * ListAdapter. The side letter bar and user scrolling both show a floating letter overlay that
 * hides itself one second after the last event. A row tap returns "cityName" with result code 90
 * and finishes. onDestroy releases the geocoder, the pending hide task and the overlay window.
 */
package com.solravio.star.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.inner.GeoPoint;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.solravio.star.R;
import com.solravio.star.adapter.ListAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.ConstansString;
import com.solravio.star.bean.CityBean;
import com.solravio.star.utils.PingYinUtil;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.MyLetterListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class AreaChooseActivity extends BaseActivity implements AbsListView.OnScrollListener, OnGetGeoCoderResultListener {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.list_view)
    ListView lv_view;

    @BindView(R.id.MyLetterListView01)
    MyLetterListView letterListView;

    /**
     * Keys are exactly the strings getAlpha returns (an upper-case letter, a header label or "#");
     * each value is the first list position carrying that key.
     */
    private HashMap<String, Integer> alphaIndexer;// 存放存在的汉语拼音首字母和与之对应的列表位置
    /**
     * Sized to the whole list, but only positions where a new key starts are filled; all other
     * slots stay null.
     */
    private String[] sections;// 存放存在的汉语拼音首字母
    private Handler handler = new Handler();
    private OverlayThread overlayThread = new OverlayThread();// 显示首字母对话框
    private TextView overlay;// 首字母对话框
    /**
     * Set only by user-driven scrolling and cleared when the letter bar is touched. As a result,
     * the list movement caused by setSelection does not make onScroll overwrite the overlay text.
     */
    private boolean isScroll = false;
    private WindowManager windowManager;// 设置对话框
    private ListAdapter listAdapter;// 数据适配器
    private List<CityBean> allCity_lists = new ArrayList<CityBean>();
    private List<CityBean> city_hot = new ArrayList<CityBean>();
    private String locationCity, city;
    private String chooseCity, newCity;
    private GeoPoint geoPoint;

    @Override
    public int getLayoutId() {
        return R.layout.activity_area_choose;
    }

    @Override
    public void initView() {
        tvMiddel.setText("切换城市");
        Intent intent = getIntent();
        city = intent.getStringExtra("city");
        newCity = intent.getStringExtra("newCity");
        // locationCity and city both hold the "city" extra. chooseCity prefers newCity and falls
        // back to city when newCity is null or empty, e.g. city "A" and newCity "" give chooseCity
        // "A".
        locationCity = city;
        if (TextUtils.isEmpty(newCity)) {
            chooseCity = city;
        } else {
            chooseCity = newCity;
        }

        // The overlay must exist before any scroll or letter event, and the list must be filled
        // (cityInit, hotCityInit) before the index loop below reads it.
        initOverlay();
        cityInit();
        hotCityInit();
        letterListView.setOnTouchingLetterChangedListener(new LetterListViewListener());
        alphaIndexer = new HashMap<String, Integer>();
        sections = new String[allCity_lists.size()];

        // Each row's key is compared with the previous row's key, and the first row is compared
        // with " " so it always starts a section. E.g. the headers (spells "0".."3") give four
        // distinct labels at 0–3, and cities spelled "anshan", "anyang" and "baoding" put "A" at 4
        // and "B" at 6. If a letter reappears after a different one, the later position overwrites
        // the earlier.
        for (int i = 0; i < allCity_lists.size(); i++) {
            String currentStr = getAlpha(allCity_lists.get(i).getSpell());
            String previewStr = (i - 1) >= 0 ? getAlpha(allCity_lists.get(i - 1).getSpell()) : " ";
            if (!previewStr.equals(currentStr)) {
                String name = getAlpha(allCity_lists.get(i).getSpell());
                alphaIndexer.put(name, i);
                sections[i] = name;
            }
        }
        listAdapter = new ListAdapter(mContext, allCity_lists, city_hot, locationCity, chooseCity);
        lv_view.setAdapter(listAdapter);

        // The GeoCoder is created last, with this activity as the receiver of geocode results; it
        // is released in onDestroy.
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
    }

    @Override
    public void initData() {
    }

    GeoCoder geoCoder = null;

    // 初始化汉语拼音首字母弹出提示框
    private void initOverlay() {
        // onScroll touches the overlay only once mReady is true, and that is set here as the
        // overlay is created.
        mReady = true;
        LayoutInflater inflater = LayoutInflater.from(this);
        overlay = (TextView) inflater.inflate(R.layout.overlay, null);
        overlay.setVisibility(View.INVISIBLE);

        // The overlay window is not touchable and not focusable, so touches pass through to the
        // list beneath; it is added straight to the WindowManager, so onDestroy must remove it.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlay, lp);
    }

    private boolean mReady;

    // 初始化汇总城市
    private void cityInit() {
        // 当前定位城市
        CityBean city = new CityBean("", "当前定位城市", "0");
        // These four header rows fill positions 0–3, which onItemClick and onScroll both rely on;
        // their spell values "0".."3" are what getAlpha maps to header labels.
        allCity_lists.add(city);
        // 当前选择城市
        CityBean city0 = new CityBean("", "当前选择城市", "1");
        allCity_lists.add(city0);
        // 热门城市
        CityBean city1 = new CityBean("", "热门城市", "2");
        allCity_lists.add(city1);
        // 全部城市
        CityBean city3 = new CityBean("", "全部城市", "3");
        allCity_lists.add(city3);
        // Real cities start at position 4, in the order ConstansString.CITY_LIST gives them; the
        // letter index assumes rows sharing a letter are adjacent.
        allCity_lists.addAll(ConstansString.CITY_LIST);
    }

    // 初始化热门城市
    public void hotCityInit() {
        // A fixed list of six entries given only to the adapter. It is not added to allCity_lists,
        // so list positions are unaffected.
        CityBean city1 = new CityBean("13100191", "廊坊", "langfangshi");
        city_hot.add(city1);
        CityBean city2 = new CityBean("13050266", "邢台", "xingtaishi");
        city_hot.add(city2);
        CityBean city3 = new CityBean("13060307", "保定", "baodingshi");
        city_hot.add(city3);

        CityBean city7 = new CityBean("35020194", "厦门", "xiamenshi");
        city_hot.add(city7);

        CityBean city5 = new CityBean("11000131", "北京", "beijingshi");
        city_hot.add(city5);

        CityBean Victoriacity = new CityBean("32040348", "常州", "changzhoushi");
        city_hot.add(Victoriacity);
    }

    @Override
    public void initListener() {
        lv_view.setOnScrollListener(this);
        lv_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                // Position 0 returns the located city and position 1 the chosen city. Positions 2
                // and 3 are headers and do nothing, and position 4 onward returns that row's name.
                // At position 0 a geocode lookup is also started, and its answer arrives later
                // through onGetGeoCodeResult.
                if (position == 0) {
                    geoCoder.geocode(new GeoCodeOption().city("北京").address("北京"));
                    Intent intent = new Intent();
                    intent.putExtra("cityName", city);
                    setResult(90, intent);
                    finish();
                } else if (position == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("cityName", chooseCity);
                    setResult(90, intent);
                    finish();
                } else {
                    if (position >= 4) {
                        Intent intent = new Intent();
                        intent.putExtra("cityName", allCity_lists.get(position).getName());
                        setResult(90, intent);
                        finish();
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // An idle state does not clear the flag; only a letter-bar touch resets it.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            isScroll = true;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!isScroll) {
            return;
        }
        if (mReady) {
            // Header rows (positions 0–3) show their own name. City rows show the upper-cased
            // first character of what PingYinUtil.converterToFirstSpell returns for the row's
            // spell.
            String name = allCity_lists.get(firstVisibleItem).getName();
            String py = allCity_lists.get(firstVisibleItem).getSpell();
            String str = name;
            if (firstVisibleItem >= 4) {
                String self = PingYinUtil.converterToFirstSpell(py).substring(0, 1);
                str = self.toUpperCase();
            }
            overlay.setText(str);
            overlay.setVisibility(View.VISIBLE);
            // The pending hide task is cancelled before a new one is posted, so the overlay stays
            // visible until 1000 ms after the last scroll event.
            handler.removeCallbacks(overlayThread);
            handler.postDelayed(overlayThread, 1000);
        }
    }

    // 设置overlay不可见
    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            overlay.setVisibility(View.GONE);
        }
    }

    // 获得汉语拼音首字母
    private String getAlpha(String str) {
        // Null or blank input gives "#". Input starting with an ASCII letter gives that letter
        // upper-cased, e.g. " xiamenshi" gives "X". Exactly "0".."3" gives the header labels,
        // where "3" gives "全部" rather than the row's name "全部城市". Anything else gives "#".
        if (str == null) {
            return "#";
        }
        if (str.trim().length() == 0) {
            return "#";
        }
        char c = str.trim().substring(0, 1).charAt(0);
        // 正则表达式，判断首字母是否是英文字母
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(c + "").matches()) {
            return (c + "").toUpperCase();
        } else {
            if (str.equals("0")) {
                return "当前定位城市";
            } else if (str.equals("1")) {
                return "当前选择城市";
            } else if (str.equals("2")) {
                return "热门城市";
            } else if (str.equals("3")) {
                return "全部";
            } else {
                return "#";
            }
        }
    }

    private class LetterListViewListener implements MyLetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(final String s) {
            // Cleared before setSelection so the resulting scroll does not go through onScroll's
            // overlay update.
            isScroll = false;
            // A letter with no recorded section is ignored; s must match a getAlpha key exactly,
            // e.g. "A".
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                lv_view.setSelection(position);
                overlay.setText(s);
                overlay.setVisibility(View.VISIBLE);
                handler.removeCallbacks(overlayThread);
                handler.postDelayed(overlayThread, 1000);
            }
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // A null result or any error code shows a toast and stops; only a successful result has a
        // location to read.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.showToast(mContext, "抱歉，未能找到结果");
            return;
        }
        String strInfo = String.format("纬度：%f 经度：%f", result.getLocation().latitude, result.getLocation().longitude);
        ToastUtils.showToast(mContext, strInfo);
        Log.e("GeoCodeDemo", "onGetGeoCodeResult = " + strInfo);
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // Only failures are reported; a successful reverse result is not used.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.showToast(mContext, "抱歉，未能找到结果");
            return;
        }
    }

    @Override
    protected void onDestroy() {
        // The geocoder is released first. The pending hide task is then cancelled so it cannot
        // touch the overlay after the overlay is removed from the window.
        geoCoder.destroy();
        handler.removeCallbacks(overlayThread);
        windowManager.removeView(overlay);
        super.onDestroy();
    }

}
