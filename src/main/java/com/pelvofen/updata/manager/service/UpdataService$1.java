/*
 * Turns the download thread's messages into notification changes. Message 1 redraws the progress
 * bar and text. Message 2 removes the notice and opens the downloaded apk for installing. Message
 * 3 shows the error title. Both 2 and 3 stop the service, and any other message is ignored.
 */
package com.pelvofen.updata.manager.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.pelvofen.tools.R$id;
import com.pelvofen.tools.R$string;

/**
 * 下载进度: 1 进度(arg1 百分比), 2 下载完成, 打开安装包, 3 下载失败
 */
class UpdataService$1 extends Handler {
	final UpdataService service;

	UpdataService$1(UpdataService service) {
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// A determinate bar with a maximum of 100, so arg1 reads as a percent.
			service.remoteViews.setProgressBar(
					R$id.notification_progress_layout_number_progress_bar, 100, msg.arg1, false);
			service.remoteViews.setTextViewText(
					R$id.notification_progress_layout_tv_progress, msg.arg1 + "%");
			// The notice is re-posted under the same id so that the changed RemoteViews are shown.
			service.notificationManager.notify(service.notificationId, service.notification);
			break;
		case 2:
			service.notificationManager.cancel(service.notificationId);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Opening a file Uri with the package-archive type hands the apk to the system
			// installer.
			intent.setDataAndType(Uri.fromFile(service.apkFile),
					"application/vnd.android.package-archive");
			// Required because the activity is started from a Service, which is not an Activity
			// context.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			service.startActivity(intent);
			// The service stops once the installer is launched; it does not wait for the result.
			service.stopSelf();
			break;
		case 3:
			service.remoteViews.setTextViewText(R$id.notification_progress_layout_tv_title,
					service.getString(R$string.app_download_error));
			// Unlike case 2, the notice stays up, showing the error text.
			service.notificationManager.notify(service.notificationId, service.notification);
			service.stopSelf();
			break;
		}
	}
}
