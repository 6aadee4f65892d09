/*
 * Checks the popularize screens of BD user 1003. popularize() resets the backend, signs in and
 * waits for the income figure, so each test starts on a loaded screen. From there the tests follow
 * the rules and ranking links by reading back the started intents. The wage-bill test reopens the
 * record screen for a second user to reach its empty view.
 */
package com.solravio.star.my.activity.popularize;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The BD's popularize screens: his figures and shops, the rankings, the rules and the wage bills. */
@RunWith(RobolectricTestRunner.class)
public class PopularizeActivityTest {

    private PopularizeActivity popularize() {
        Jobs.backend();
        Jobs.signIn("1003", "13800000003");
        PopularizeActivity activity = Jobs.open(PopularizeActivity.class, null);
        Jobs.waitForText(activity, "¥5.90");
        return activity;
    }

    @Test
    public void figuresAndShops() {
        PopularizeActivity activity = popularize();
        Jobs.waitForText(activity, "-2个商家");
        Jobs.waitForText(activity, "工资收入：3000.0");
        Jobs.waitForText(activity, "湘味小馆");
        // The cached income is the 3000.0 wage plus 5.90, which gives 3005.90.
        assertEquals("3005.90", BaseApplication.getACache().getAsString("income_money"));
        Jobs.click(activity.tvIntegralRule);
        Intent rules = Jobs.started(activity);
        assertEquals(PopularizeViewRulesActivity.class.getName(), rules.getComponent().getClassName());
        Jobs.waitForText(Jobs.open(PopularizeViewRulesActivity.class, rules), "商家特权");
    }

    @Test
    public void rankingsOfIncomeShopsAndSignings() {
        PopularizeActivity activity = popularize();
        Jobs.click(activity.tvRight);
        RankingActivity ranking = Jobs.open(RankingActivity.class, Jobs.started(activity));
        Jobs.waitForText(ranking, "5.90");
        // Each pager page shows a different ranking, and the waited text is the figure expected on
        // that page.
        ranking.viewpager.setCurrentItem(1);
        Jobs.waitForText(ranking, "2");
        ranking.viewpager.setCurrentItem(2);
        Jobs.waitForText(ranking, "1");
    }

    @Test
    public void wageBills() {
        Jobs.backend();
        Jobs.signIn("1003", "13800000003");
        InComeRecordActivity activity = Jobs.open(InComeRecordActivity.class, null);
        Jobs.waitForText(activity, "2026-11  工资账单");
        Jobs.waitForText(activity, "待提现");
        // One who has no wage bills sees the empty view.
        Jobs.signIn("1001", "13800000001");
        Jobs.waitForText(Jobs.open(InComeRecordActivity.class, null), "暂无数据");
    }
}
