package zj.health.patient;

import android.content.Intent;
import android.view.View;

/** The header's left button: back to the home screen when enabled, else closes the screen. */
class HeaderView$1 implements View.OnClickListener {

    final HeaderView header;

    HeaderView$1(HeaderView header) {
        this.header = header;
    }

    @Override
    public void onClick(View view) {
        if (header.homeEnabled) {
            Intent intent = new Intent(header.activity, header.targetClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            header.activity.startActivity(intent);
        }
        header.activity.finish();
    }
}
