package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RadioButton;

import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.home.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The earning rules lead to the main screen's shop tab and to the limit screen. */
@RunWith(RobolectricTestRunner.class)
public class EarningRuleActivityTest {

    @Test
    public void shopButtonOpensTheMainScreenAtTheShopTab() {
        Jobs.backend();
        EarningRuleActivity rules = Jobs.open(EarningRuleActivity.class, null);
        Jobs.click(rules.btnShop);
        Intent next = Jobs.started(rules);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Jobs.open(MainActivity.class, next);
        assertEquals(true, ((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        Jobs.click(rules.btnLimit);
        assertEquals(MyLimitActivity.class.getName(), Jobs.started(rules).getComponent().getClassName());
    }
}
