/*
 * Checks that KeyValueModel.addIfNotEmpty skips empty and null values and that
 * DetailKeyValueAdapter shows one row for each remaining pair.
 */
package zj.health.patient.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrelor.resource.R$id;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.model.KeyValueModel;

@RunWith(RobolectricTestRunner.class)
public class DetailKeyValueAdapterTest {

    /** a registration detail shows a row per filled field, none for empty ones */
    @Test
    public void showsOnlyTheFilledValues() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<KeyValueModel> values = new ArrayList<KeyValueModel>();
        KeyValueModel.addIfNotEmpty(values, "科室", "内科");
        // Empty and null values are skipped, so only two pairs remain and "序号" lands at index 1.
        KeyValueModel.addIfNotEmpty(values, "医生", "");
        KeyValueModel.addIfNotEmpty(values, "身份证", null);
        KeyValueModel.addIfNotEmpty(values, "序号", "12");

        DetailKeyValueAdapter adapter = new DetailKeyValueAdapter(activity, values);

        assertEquals(2, adapter.getCount());
        // A LinearLayout is passed as the parent so the row can be inflated against it.
        View row = adapter.getView(1, null, new LinearLayout(activity));
        assertEquals("序号", ((TextView) row.findViewById(R$id.key)).getText().toString());
        assertEquals("12", ((TextView) row.findViewById(R$id.value)).getText().toString());
    }
}
