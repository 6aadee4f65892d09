package com.solravio.star.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solravio.star.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The search history shows one row per word and reports a tapped row with its word. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchRecordAdapterTest {

    @Test
    public void showsRowsAndReportsClick() {
        Context context = RuntimeEnvironment.getApplication();
        SearchRecordAdapter adapter = new SearchRecordAdapter(context);
        final List<String> clicked = new ArrayList<>();
        adapter.setOnItemClickListener(new SearchRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, String obj) {
                clicked.add(postion + ":" + obj);
            }
        });
        adapter.setData(new ArrayList<>(Arrays.asList("咖啡", "火锅")));

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);

        assertEquals(2, recyclerView.getChildCount());
        TextView second = (TextView) recyclerView.getChildAt(1).findViewById(R.id.tv_search_record);
        assertEquals("火锅", second.getText().toString());

        recyclerView.getChildAt(1).performClick();
        assertEquals(1, clicked.size());
        assertEquals("1:火锅", clicked.get(0));
    }
}
