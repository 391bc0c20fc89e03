/*
 * Looks up a patient's treatment cards from a name and an id card number. onClick checks the two
 * fields and sends them through TreateCardCheckTask, whose result comes back in onDataLoaded. An
 * empty result only shows a tip; otherwise the card list is passed to TreateCardBindActivity under
 * the datas extra.
 */
package com.lanrelor.rubik.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lanrelor.rubik.user.task.TreateCardCheckTask;
import com.pelvofen.utils.ActivityUtils;
import com.pelvofen.valid.ValidUtils;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.utils.Toaster;

/**
 * @description:查找就诊卡 the patient's name and id number find the hospital's cards, which the bind screen lists
 */
public class TreateCardCheckActivity extends BaseLoadingActivity implements View.OnClickListener {

    EditText nameEdit;
    EditText idCardEdit;

    @Override
    public final void onDataLoaded(Object result) {
        // Final so the anonymous callback below can put it into the intent.
        final ArrayList cards = (ArrayList) result;
        if (cards.isEmpty()) {
            Toaster.showShort(this, R$string.tip_no_treate_card);
        } else {
            ActivityUtils.startActivity(this, TreateCardBindActivity.class, new ActivityUtils.CallBack() {
                @Override
                public void onCall(Intent intent) {
                    intent.putParcelableArrayListExtra("datas", cards);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_treate_card_check);

        new HeaderView(this).setTitle(R$string.treate_card_check);
        nameEdit = ButterKnife.findById(this, R$id.name);
        idCardEdit = ButterKnife.findById(this, R$id.id_card);
        ButterKnife.findById(this, R$id.submit_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String name = nameEdit.getText().toString().trim();
        // The id field is tested untrimmed here, so an entry of only spaces passes this check. It
        // then fails the id check, because its trimmed length 0 is not 18.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCardEdit.getText())) {
            Toaster.showShort(this, R$string.tip_treate_input);
        } else if (!ValidUtils.isValidIdCard(idCardEdit)) {
            Toaster.showShort(this, R$string.valid_idcard);
        } else {
            TreateCardCheckTask task = new TreateCardCheckTask(this, this);
            task.request.add("name", name);
            // The id is trimmed to match what was validated, just as the name was trimmed above.
            task.request.add("id_card", idCardEdit.getText().toString().trim());
            task.request.request();
        }
    }
}
