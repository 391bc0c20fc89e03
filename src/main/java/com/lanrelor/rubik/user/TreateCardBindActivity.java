package com.lanrelor.rubik.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.user.adapter.ListItemTreatCardAdapter;
import com.lanrelor.rubik.user.task.TreateCardBindTask;
import com.pelvofen.utils.ActivityUtils;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.TreateCardModel;
import zj.health.patient.utils.Toaster;

public class TreateCardBindActivity extends BaseLoadingActivity {
    ArrayList cards;
    private ListView cardList;

    @Override
    public final void onDataLoaded(Object result) {
        onBindSuccess();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_treate_card_bind);

        new HeaderView(this).setTitle(R$string.treate_card_bind_title);
        if (savedInstanceState == null) {
            cards = getIntent().getParcelableArrayListExtra("datas");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        cardList = ButterKnife.findById(this, R$id.treat_card_list);
        cardList.setAdapter(new ListItemTreatCardAdapter(this,cards));

        cardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showBindDialog((TreateCardModel) cards.get(position));
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void showBindDialog(final TreateCardModel model) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R$string.tip);
        builder.setMessage(R$string.tip_bind);
        builder.setPositiveButton(R$string.tip_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new TreateCardBindTask(TreateCardBindActivity.this, TreateCardBindActivity.this).request.add("card_no", model.cardNo).request();
            }
        });
        builder.setNegativeButton(R$string.tip_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    public final void onBindSuccess() {
        Toaster.showShort(TreateCardBindActivity.this, R$string.tip_bind_success);
        ActivityUtils.startActivity(TreateCardBindActivity.this, TreateCardManagerActivity.class);
    }
}
