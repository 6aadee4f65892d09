package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import com.baidu.mapapi.model.LatLng;

import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.home.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The earning rules' shop button opens the older main screen, whose home tab lists the shops near the phone. */
@RunWith(RobolectricTestRunner.class)
public class EarningRuleActivityTest {

    @Test
    public void theOlderMainScreenListsTheNearShops() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        Jobs.phoneInShenzhen();
        EarningRuleActivity rules = Jobs.open(EarningRuleActivity.class, null);
        Jobs.click(rules.findViewById(R.id.btn_shop));
        Intent next = Jobs.started(rules);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The home screen that the user came through has had the fix already, so the list's
        // first request carries it, as the one that the fix itself starts does.
        BaseApplication.mLatLng = new LatLng(22.5431, 114.0579);
        MainActivity main = Jobs.open(MainActivity.class, next);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        Jobs.waitForText(main, "老街肠粉");
        Jobs.waitForText(main, "海岸咖啡");
        assertNull(Jobs.find(main, "一品面馆"));
    }
}
