/*
 * Adds a bank card for user 1001 across two screens. The bank-info form receives the card number
 * as the bank_no extra, and its bank name is picked from a dialog filled from the backend's banks.
 * The phone-verification screen then checks the SMS code and starts the payment success screen.
 * The card ends up as the newest bank_cards record.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.common.PaySuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A bank card is added: its bank picked from the backend's banks, then the SMS code checked. */
@RunWith(RobolectricTestRunner.class)
public class BankInfoActivityTest {

    @Test
    public void cardIsAdded() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankInfoActivity.class);
        intent.putExtra("bank_no", "6225880199998888");
        BankInfoActivity activity = Jobs.open(BankInfoActivity.class, intent);

        Jobs.click(activity.tvBankName);
        Dialog banks = ShadowDialog.getLatestDialog();
        // The dialog is shown before the banks arrive, so the test waits until both seeded banks
        // are in bankIdMap before it confirms.
        Jobs.waitUntil(() -> activity.bankIdMap.size() == 2);
        Jobs.click(banks.findViewById(R.id.btn_confirm));
        // Confirming without moving the picker selects the bank listed first.
        assertEquals("中国工商银行", activity.tvBankName.getText().toString());
        activity.etName.setText("李明");
        activity.etIdcard.setText("11010519491231002X");
        activity.etPhone.setText("13800000001");
        Jobs.click(activity.btnConfirm);

        // The form's confirm starts verification, and that intent is opened next so the entered
        // details travel with it.
        Intent next = Jobs.started(activity);
        VerifyPhonectivity verify = Jobs.open(VerifyPhonectivity.class, next);
        Jobs.waitUntil(() -> StandInBackend.smsCode("13800000001") != null);
        verify.etCode.setText(StandInBackend.smsCode("13800000001"));
        Jobs.click(verify.btnConfirm);

        Jobs.waitUntil(verify::isFinishing);
        assertEquals(PaySuccessActivity.class.getName(), Jobs.started(verify).getComponent().getClassName());
        JSONArray cards = StandInBackend.state().getJSONArray("bank_cards");
        // The new card is read as the last record in bank_cards.
        JSONObject card = cards.getJSONObject(cards.size() - 1);
        assertEquals("1001", card.getString("user_id"));
        assertEquals("中国工商银行", card.getString("name"));
        assertEquals("6225880199998888", card.getString("bank_no"));
    }
}
