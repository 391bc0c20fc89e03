/*
 * Dismisses the loading dialog, then fills the update manager's fields from the server's JSON
 * reply.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.app.Dialog;

import com.pelvofen.updata.manager.UpdataManager;
import com.pelvofen.updata.manager.UpdataManager$ParseInfoListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关闭加载对话框, 读服务器返回的更新信息
 * {"version": ..., "downloadUrl": ..., "status": "0" 可取消 / "1" 强制, "message": 可选}
 */
class UpdateUitl$1 implements UpdataManager$ParseInfoListener {
    final Dialog dialog;

    /**
     * The activity argument is not kept; only the dialog is.
     */
    UpdateUitl$1(Activity context, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void parse(UpdataManager manager, String response) throws JSONException {
        // Dismissing first closes the dialog even when the reply is not JSON and the next line
        // throws.
        dialog.dismiss();
        JSONObject info = new JSONObject(response);
        // The null fallback leaves a field null, not empty, when its key is missing.
        manager.version = info.optString("version", null);
        manager.downloadUrl = info.optString("downloadUrl", null);
        manager.status = info.optString("status", null);
        manager.message = info.optString("message", null);
    }
}
