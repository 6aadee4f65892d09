/*
 * Tests AddressActivity, whose "SelectAddress" extra is null for a new address or an id to edit
 * one. Adding fills the fields, opens the region picker, confirms its first choices and saves. The
 * backend's last address must then carry the name, the three region ids and the street. Editing
 * loads address 1, changes the street and saves. A blank name must be refused with a toast, and no
 * address may be added.
 */
package com.solravio.star.my.activity.address;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** An address is added with its region picked from the backend's provinces, cities and towns, one is edited, a blank name refused. */
@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {

    /**
     * Every test signs in as user 1001, whose one saved address is id 1.
     */
    private static AddressActivity open(String addressId) {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class);
        intent.putExtra("SelectAddress", addressId);
        return Jobs.open(AddressActivity.class, intent);
    }

    @Test
    public void addressIsAddedWithPickedRegion() {
        AddressActivity activity = open(null);
        activity.inputName.setText("王芳");
        activity.phoneNumber.setText("13800000011");
        activity.detailedAddress.setText("深南大道1号");

        // The town wheel shows once the towns of the first city have come.
        activity.idDistrict.setVisibility(View.GONE);
        Jobs.click(activity.selectLocation);
        // Hiding the town wheel first makes this wait real: it can pass only once the picker has
        // shown the wheel again after the towns load.
        Jobs.waitUntil(() -> activity.idDistrict.getVisibility() == View.VISIBLE);
        Jobs.click(activity.btnConfirm);
        // The confirm takes the first province, city and town loaded and joins them into one
        // label.
        assertEquals("广东省深圳市福田区", activity.selectLocation.getText().toString());
        Jobs.click(activity.tvRight);

        Jobs.waitUntil(activity::isFinishing);
        JSONArray addresses = StandInBackend.state().getJSONArray("addresses");
        JSONObject added = addresses.getJSONObject(addresses.size() - 1);
        assertEquals("王芳", added.getString("name"));
        // district_id holds the three picked ids in order (province, city, town), joined by
        // commas.
        assertEquals("440000,440300,440304", added.getString("district_id"));
        assertEquals("深南大道1号", added.getString("address"));
    }

    @Test
    public void addressIsEdited() {
        AddressActivity activity = open("1");
        // The edit screen fills its fields from the backend after opening, so the test waits for
        // the stored street.
        Jobs.waitUntil(() -> "福华路88号".equals(activity.detailedAddress.getText().toString()));
        assertEquals("广东省深圳市福田区", activity.selectLocation.getText().toString());

        activity.detailedAddress.setText("福华路99号");
        Jobs.click(activity.tvRight);

        Jobs.waitUntil(activity::isFinishing);
        JSONObject address = StandInBackend.state().getJSONArray("addresses").getJSONObject(0);
        assertEquals("福华路99号", address.getString("address"));
        // type "1" stays set, so editing keeps address 1 the default.
        assertEquals("1", address.getString("type"));
    }

    @Test
    public void blankNameIsRefused() {
        AddressActivity activity = open(null);
        activity.phoneNumber.setText("13800000011");
        activity.detailedAddress.setText("深南大道1号");
        Jobs.click(activity.tvRight);

        // Read without waiting: the name check runs before any request, and a phone and street
        // alone are not enough.
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        // Still only the one address user 1001 started with.
        assertEquals(1, StandInBackend.state().getJSONArray("addresses").size());
    }
}
