package com.solravio.star.base;

/**
 * A three-step contract for setting up a screen: build the views, load the data
 * (making the adapters the listeners use), then attach the listeners.
 */
public interface ViewInit {
    void initView();
    void initListener();
    void initData();
}
