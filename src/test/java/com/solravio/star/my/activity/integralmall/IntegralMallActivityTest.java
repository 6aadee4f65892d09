package com.solravio.star.my.activity.integralmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.solravio.star.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The older mall (points, recommended goods, what others exchange, the first categories and "more"),
 * the whole category list it hands to MoreMenuActivity, a category's goods in MembersAreaActivity,
 * and the exchange list of ExchangeActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralMallActivityTest {

    @Test
    public void mallLeadsThroughAllCategoriesToTheGoodsOfOne() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        IntegralMallActivity mall = Jobs.open(IntegralMallActivity.class, null);
        Jobs.waitForText(mall, "100.00");
        Jobs.waitForText(mall, "80积分");   // recommended: the earphones
        Jobs.waitForText(mall, "30积分");   // exchanged by others: the cup
        assertNotNull(Jobs.find(mall, "母婴"));
        assertNull(Jobs.find(mall, "运动"));        // the eighth and ninth categories are behind "more"
        Jobs.click(Rows.row(mall.getWindow().getDecorView(), "更多分类"));
        Intent more = Jobs.started(mall);
        assertEquals(MoreMenuActivity.class.getName(), more.getComponent().getClassName());

        MoreMenuActivity menu = Jobs.open(MoreMenuActivity.class, more);
        Jobs.waitForText(menu, "图书");
        Jobs.click(Rows.row(menu.getWindow().getDecorView(), "餐具"));
        Intent area = Jobs.started(menu);
        assertEquals("5", area.getStringExtra("ProductCate"));

        MembersAreaActivity goods = Jobs.open(MembersAreaActivity.class, area);
        Jobs.waitForText(goods, "陶瓷餐具套装");
        assertNotNull(Jobs.find(goods, "50 积分"));
        assertNull(Jobs.find(goods, "蓝牙耳机"));
    }

    @Test
    public void exchangeListShowsTheGoodsWithPointsAndPostage() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        ExchangeActivity list = Jobs.open(ExchangeActivity.class, null);
        Jobs.waitForText(list, "坚果礼盒");
        assertNotNull(Jobs.find(list, "积分/盒"));
        assertNotNull(Jobs.find(list, "全国包邮"));
    }
}
