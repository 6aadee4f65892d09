/*
 * Shows a swipeable intro of full-size images, with a row of dots that tracks the current page and
 * an open button that starts HomeActivity. initView builds one ImageView per entry in imgs and
 * hands the list to VpAdapter. initData then reads that list to build one dot per image, so
 * initView must run before initData. initListener keeps the dots and the button's visibility in
 * step with the selected page.
 */
package com.solravio.star.home.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solravio.star.R;
import com.solravio.star.adapter.VpAdapter;
import com.solravio.star.base.BaseActivity;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity {


        @BindView(R.id.guide_ViewPager)
        ViewPager vPager;
        @BindView(R.id.dot_Layout)
        LinearLayout layout;
        @BindView(R.id.textView_open)
         TextView tv_open;

        /**
         * The number of drawables here sets the page count and the dot count, and the last-page
         * index tested in onPageSelected has to match it.
         */
        private static int[] imgs = {R.drawable.guide_page_1,
                R.drawable.guide_page_2,
                R.drawable.guide_page_3,
                };

        // 存放imageview对象的集合
        private ArrayList<ImageView> imageViews;
        // 存放圆点对象的数组
        private ImageView[] dotViews;
        // 适配器对象
        private VpAdapter vpAdapter;


        @Override
        public void initView() {

            // 将布局参数实例化
            ViewPager.LayoutParams lp = new ViewPager.LayoutParams();
            // 实例化集合
            imageViews = new ArrayList<>();
            // Every image shares the one LayoutParams object lp.
            for (int i = 0; i < imgs.length; i++) {

                // 实例化imageview
                ImageView image = new ImageView(this);
                // 添加布局参数
                image.setLayoutParams(lp);
                // 为图片添加图片源
                image.setImageResource(imgs[i]);
                // 添加缩放类型
                image.setScaleType(ImageView.ScaleType.FIT_XY);

                imageViews.add(image);

                // 判断是否是最后一张图片
                if (i == imgs.length - 1) {
                    tv_open.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intentjump = new Intent(GuideActivity.this, HomeActivity.class);
                            startActivity(intentjump);
                            // finish removes the guide from the back stack, so going back from
                            // HomeActivity does not return here.
                            finish();
                        }
                    });

                }
            }

            // 实例化适配器对象
            vpAdapter = new VpAdapter(imageViews);
            // 给ViewPager添加适配器
            vPager.setAdapter(vpAdapter);


        }

        @Override
        public void initData() {
            // 设置圆点布局参数
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(20,
                    20);
            // 设置边距
            p.setMargins(10, 0, 10, 0);
            // 初始化圆点集合
            dotViews = new ImageView[imgs.length];
            // 循环添加圆点
            for (int i = 0; i < imageViews.size(); i++) {
                ImageView dot = new ImageView(GuideActivity.this);
                // 添加布局参数
                dot.setLayoutParams(p);
                // 添加图片源
                dot.setImageResource(R.drawable.dotselector);

                // Only the first dot starts selected, matching the first page shown.
                if (i == 0) {
                    dot.setSelected(true);
                } else {
                    dot.setSelected(false);
                }

                dotViews[i] = dot;

                layout.addView(dot);
            }

        }

        @Override
        public void initListener() {
            // 添加监听器
            vPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // After each page change exactly one dot, the one at position, is selected.
                    for (int i = 0; i < dotViews.length; i++) {
                        if (position == i) {
                            dotViews[i].setSelected(true);
                        } else {
                            dotViews[i].setSelected(false);
                        }
                    }

                    // With three images, position 2 is the last page; the open button is shown
                    // only there and hidden on every other page.
                    if (position == 2) {
                        tv_open.setVisibility(View.VISIBLE);
                    } else {
                        tv_open.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_guide;
        }

}
