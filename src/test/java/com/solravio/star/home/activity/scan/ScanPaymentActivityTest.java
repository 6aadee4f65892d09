package com.solravio.star.home.activity.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.activity.CaptureActivity;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.common.PaySuccessActivity;
import com.solravio.star.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Scan to pay: a shop's pay code scanned from the home screen, paid by balance with the coupons held; a balance too low; Alipay unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ScanPaymentActivityTest {

    @Test
    public void scannedShopIsPaidByBalanceUsingTheCouponsHeld() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        HomeActivity home = Jobs.open(HomeActivity.class, null);
        Jobs.click(home.findViewById(R.id.iv_scan));
        Intent scan = next(home, CaptureActivity.class);
        // The built capture screen gives this result back, so it must be set before the build
        // below.
        CaptureActivity.setNextScanResult("http://www.shop.example/web1/home/pay?merchant=1");
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // Hands the capture result back to home as if the capture screen had returned, which makes
        // home start the payment screen.
        shadowOf(home).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        ScanPaymentActivity screen = Jobs.open(ScanPaymentActivity.class, next(home, ScanPaymentActivity.class));

        Dialog coupons = askCoupons(screen, "25");
        Jobs.click(Jobs.find(coupons.getWindow().getDecorView(), "使用优惠券"));
        PopupWindow pay = popup();
        pay.getContentView().findViewById(R.id.popup_window_layout_payment_submit).performClick();
        // Submitting by balance swaps in a new popup for the password. Waiting for a different
        // popup keeps the text from going into the old one.
        Jobs.waitUntil(() -> popup() != pay);
        ((TextView) popup().getContentView().findViewById(R.id.pop_pay_password_input)).setText("123456");
        Jobs.waitUntil(() -> screen.isFinishing());

        assertEquals(PaySuccessActivity.class.getName(), Jobs.started(screen).getComponent().getClassName());
        JSONObject order = last(StandInBackend.state().getJSONArray("orders"));
        assertEquals(2, order.getIntValue("status"));
        // With 25 paid and 20 saved, the balance drops from 200 (the amount the refused test sees
        // untouched) to 200 - (25 - 20) = 195.
        assertEquals(20.0, order.getDoubleValue("saved"), 0.001);
        assertEquals(195.0, StandInBackend.state().getJSONArray("users").getJSONObject(0).getDoubleValue("money"), 0.001);
        // One coupon is left, against the 3 still held after the unpaid Alipay order, so this
        // payment used 2.
        assertEquals(1, StandInBackend.state().getJSONArray("user_coupons").getJSONObject(0).getIntValue("num"));
        assertEquals("优惠券使用", last(StandInBackend.state().getJSONArray("notices")).getString("title"));
    }

    @Test
    public void balanceTooLowIsRefused() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        ScanPaymentActivity screen = Jobs.open(ScanPaymentActivity.class, shop1());
        // The order count is taken before paying, so the test can show that the refusal adds no
        // order.
        int orders = StandInBackend.state().getJSONArray("orders").size();

        // 500 is above the 200 balance, so the plain payment is refused without a charge.
        Jobs.click(Jobs.find(askCoupons(screen, "500").getWindow().getDecorView(), "普通支付"));
        popup().getContentView().findViewById(R.id.popup_window_layout_payment_submit).performClick();
        Jobs.waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(orders, StandInBackend.state().getJSONArray("orders").size());
        assertEquals(200.0, StandInBackend.state().getJSONArray("users").getJSONObject(0).getDoubleValue("money"), 0.001);
    }

    @Test
    public void alipayLeavesTheOrderUnpaid() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        ScanPaymentActivity screen = Jobs.open(ScanPaymentActivity.class, shop1());

        Jobs.click(Jobs.find(askCoupons(screen, "25").getWindow().getDecorView(), "使用优惠券"));
        PopupWindow pay = popup();
        View content = pay.getContentView();
        // Lays the popup content out at a phone size so that its list rows exist and can be
        // searched and clicked.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        View row = find(content, "支付宝付款");
        // Climbs from the matching text up to the whole payment-method row, which is the view that
        // gets the click. This fails if no ancestor has that id.
        while (row.getId() != R.id.adapter_payment_method) {
            row = (View) row.getParent();
        }
        Jobs.click(row);
        content.findViewById(R.id.popup_window_layout_payment_submit).performClick();
        Jobs.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject order = last(StandInBackend.state().getJSONArray("orders"));
        assertEquals("alipay", order.getString("pay_type"));
        assertEquals(0, order.getIntValue("status"));
        // All 3 coupons stay with the user while the Alipay order is unpaid.
        assertEquals(3, StandInBackend.state().getJSONArray("user_coupons").getJSONObject(0).getIntValue("num"));
    }

    /** What the home screen hands on for shop 1's pay code. */
    private static Intent shop1() {
        return new Intent(RuntimeEnvironment.getApplication(), ScanPaymentActivity.class).putExtra("scanResult", "1");
    }

    /** Types the amount and submits: the coupon match comes back in a dialog. */
    private static Dialog askCoupons(ScanPaymentActivity screen, String amount) {
        screen.mPaymentMoney.setText(amount);
        Jobs.click(screen.mSubmit);
        // Waits for the dialog to be shown with its coupon choice, not just created, so the caller
        // can click inside it.
        Jobs.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Jobs.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "使用优惠券") != null);
        return ShadowDialog.getLatestDialog();
    }

    private static Intent next(android.app.Activity activity, Class<?> screen) {
        // Takes started intents from the activity one at a time, passing over any that have no
        // component or target another screen. It stops with an error once Jobs.started returns
        // null.
        for (Intent started = Jobs.started(activity); started != null; started = Jobs.started(activity)) {
            if (started.getComponent() != null && screen.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    private static PopupWindow popup() {
        // This is the latest popup of the whole app, so after a swap it is the newest one rather
        // than the one a caller holds.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View find(View view, String text) {
        // Depth-first search for the first TextView whose whole text equals the given text; it
        // returns null if there is none.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static JSONObject last(JSONArray list) {
        // Returns the last entry; an empty list throws.
        return list.getJSONObject(list.size() - 1);
    }
}
