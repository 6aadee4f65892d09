package com.solravio.star.base;

/**
 * A three-step contract for setting up a screen: build the views, attach the listeners, then load
 * the data.
 */
public interface ViewInit {
    void initView();
    void initListener();
    void initData();
}
