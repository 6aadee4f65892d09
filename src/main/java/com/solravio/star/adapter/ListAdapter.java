/*
 * Backs a ListView city picker whose first four rows are fixed sections and whose remaining rows
 * are alphabetised cities. getItemViewType maps each position to one of five layouts, and getView
 * builds that layout. The hot-city row hosts a three-column RecyclerView; tapping a city there
 * returns it to the calling Activity and closes it. City rows reuse convertView through a tagged
 * holder, and show a letter header only where the first letter of the spell changes, as worked out
 * by getAlpha.
 */
package com.solravio.star.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solravio.star.R;
import com.solravio.star.bean.CityBean;
import com.solravio.star.widget.MyGridLayoutManager;

import java.util.List;
import java.util.regex.Pattern;

public class ListAdapter extends BaseAdapter {
    /**
     * getCount returns the size of this list and city rows index into it, so it must be non-null.
     * Its first four positions are taken by the section rows.
     */
    private List<CityBean> list;
    private List<CityBean> hotList;
    private String locationCity;
    private String chooseCity;
    private Context context;
    private LayoutInflater inflater;
    ViewHolder holder;
    /**
     * The number of view types: positions 0 to 3 each get their own type, and every later position
     * shares type 4.
     */
    final int viewTypeLimit = 5;

    public ListAdapter(Context context, List<CityBean> list, List<CityBean> hotList, String locationCity, String chooseCity) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
        this.hotList = hotList;
        this.locationCity = locationCity;
        this.chooseCity = chooseCity;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        TextView alphaView;
        TextView nameView;
    }

    public int getItemViewType(int position) {
        // Example: position 2 returns 2, while position 4 or 9 returns 4, so only city rows share
        // a common layout.
        return position >= viewTypeLimit-1?viewTypeLimit-1:position;
    }

    public int getViewTypeCount() {
        return viewTypeLimit;
    }

    /**
     * Returns the uppercase first letter of the trimmed spell when it is a Latin letter, so "
     * beijing" gives B. The exact strings 0 to 3 give the four section titles. Null, blank or any
     * other text gives #.
     */
    private String getAlpha(String str) {
        if (str == null) {
            return "#";
        }

        if (str.trim().length() == 0) {
            return "#";
        }

        char c = str.trim().substring(0, 1).charAt(0);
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
            }

            return "#";
        }

    }

    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {//当前定位城市
            // Rows of types 0 to 3 inflate a new view on every call and ignore convertView, so
            // they are rebuilt each time they scroll into view.
            convertView = inflater.inflate(R.layout.item_location_choose, null);
            TextView textView_city = (TextView) convertView.findViewById(R.id.textView_location_choose_name);
            textView_city.setText(locationCity);
            TextView textView_title = (TextView) convertView.findViewById(R.id.textView_location_choose_title);
            textView_title.setText("当前定位城市");
        } else if (viewType == 1) {
            //选择城市
            convertView = inflater.inflate(R.layout.item_location_choose, null);
            TextView textView_city = (TextView) convertView.findViewById(R.id.textView_location_choose_name);
            textView_city.setText(chooseCity);
            TextView textView_title = (TextView) convertView.findViewById(R.id.textView_location_choose_title);
            textView_title.setText("当前选择城市");
        } else if (viewType == 2) {
            //热门城市---RecycleView
            convertView = inflater.inflate(R.layout.adapter_hot_city, null);
            RecyclerView recyclerView = (RecyclerView) convertView.findViewById(R.id.rv_hot_city);
            HotCityAdapter hotCityAdapter = new HotCityAdapter(context);
            MyGridLayoutManager mLayoutManager = new MyGridLayoutManager(context, 3);
            mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(hotCityAdapter);
            hotCityAdapter.setData(hotList);
            hotCityAdapter.setOnItemClickLitener(new HotCityAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // This cast requires the adapter's context to be an Activity. The picked
                    // city's name is returned with result code 90, along with two fixed strings
                    // under lan and lin.
                    Activity  activity = (Activity) context;
                    Intent intent = new Intent();
                    intent.putExtra("cityName",hotList.get(position).getName());
                    intent.putExtra("lan", "130.345678");
                    intent.putExtra("lin", "190.436794");
                    activity.setResult(90,intent);
                    activity.finish();
                }
            });
        } else if (viewType == 3) {
            convertView = inflater.inflate(R.layout.total_item, null);
        } else {
            // Only this branch reuses convertView. Its holder tag is set here and read back when
            // the view is recycled.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item, null);
                holder = new ViewHolder();
                holder.alphaView = (TextView) convertView.findViewById(R.id.alpha);
                holder.nameView = (TextView) convertView.findViewById(R.id.name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (position >= 1) {
                holder.nameView.setText(list.get(position).getName());
                String currentAlpha = getAlpha(list.get(position).getSpell());
                String previousAlpha = " ";
                if (position - 1 >= 0) {
                    previousAlpha = getAlpha(list.get(position - 1).getSpell());
                }

                // The letter header shows only at the first city of each letter group: after a B
                // city, "baoding" hides it while "changsha" shows C. At position 4 the previous
                // row is entry 3; if its spell is "3", it yields a section title, so the first
                // city then always gets a header.
                if (!previousAlpha.equals(currentAlpha)) {
                    holder.alphaView.setVisibility(View.VISIBLE);
                    holder.alphaView.setText(currentAlpha);
                } else {
                    holder.alphaView.setVisibility(View.GONE);
                }
            }
        }

        return convertView;
    }
}
