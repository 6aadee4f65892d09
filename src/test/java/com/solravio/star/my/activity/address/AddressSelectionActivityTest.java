/*
 * Opens AddressSelectionActivity for user 1001 after adding a second, non-default address (id 2,
 * type "0") next to the existing address 1. One test taps set_default on the second row. It
 * expects type "1" to move to that address and address 1 to drop to "0". The other deletes address
 * 1 through the confirm dialog. It expects address 1 gone from the list and the backend, while
 * address 2 still shows.
 */
package com.solravio.star.my.activity.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The address list: another address made the default, an address deleted. */
@RunWith(RobolectricTestRunner.class)
public class AddressSelectionActivityTest {

    private static AddressSelectionActivity openWithTwoAddresses() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        JSONObject office = new JSONObject();
        office.put("id", 2);
        office.put("user_id", "1001");
        office.put("name", "李明");
        office.put("mobile", "13800000001");
        office.put("area", "广东省深圳市南山区");
        office.put("address", "科技园1栋");
        office.put("type", "0");
        // The address is added straight to the backend before the screen opens, so the list loads
        // both addresses.
        StandInBackend.state().getJSONArray("addresses").add(office);
        AddressSelectionActivity activity = Jobs.open(AddressSelectionActivity.class, null);
        Jobs.waitForText(activity, "科技园1栋");
        return activity;
    }

    /**
     * Looks an address up by id in the backend's current list and returns null when it is absent,
     * which the delete test relies on.
     */
    private static JSONObject address(int id) {
        for (Object o : StandInBackend.state().getJSONArray("addresses")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    @Test
    public void otherAddressIsMadeDefault() {
        AddressSelectionActivity activity = openWithTwoAddresses();

        Jobs.click(Jobs.row(activity.getWindow().getDecorView(), "科技园1栋").findViewById(R.id.set_default));

        // Only one address is default at a time, so making address 2 the default clears address 1.
        Jobs.waitUntil(() -> "1".equals(address(2).getString("type")));
        assertEquals("0", address(1).getString("type"));
    }

    @Test
    public void addressIsDeleted() {
        AddressSelectionActivity activity = openWithTwoAddresses();

        Jobs.click(Jobs.row(activity.getWindow().getDecorView(), "福华路88号").findViewById(R.id.address_delete));
        // The delete icon asks first, and the positive button confirms.
        Jobs.click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        Jobs.waitUntil(() -> Jobs.find(activity, "福华路88号") == null);
        assertNull(address(1));
        Jobs.waitForText(activity, "科技园1栋");
    }
}
