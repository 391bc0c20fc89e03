/*
 * Started service that downloads one update apk while showing a progress notification. The first
 * start command reads the url, version and optional name and icon extras. It builds a RemoteViews
 * notification at 1%, picks a target directory, and starts a DownloadThread. That thread reports
 * back through handler, which owns the further notification updates. Repeat start commands are
 * ignored for the life of the instance.
 */
package com.pelvofen.updata.manager.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.pelvofen.tools.R$id;
import com.pelvofen.tools.R$layout;
import com.pelvofen.tools.R$string;
import com.pelvofen.updata.manager.UpdataConstants;
import com.pelvofen.updata.manager.Updataconfig;

import java.io.File;

public class UpdataService extends Service {

	NotificationManager notificationManager = null;
	Notification notification = null;
	private Intent intent = null;
	PendingIntent  pendingIntent = null;
	NotificationCompat.Builder notificationBuilder;
	RemoteViews remoteViews;
	/** 通知的id */
	int notificationId;
	private String version;
	String downloadUrl;
	private boolean started = false;
	private boolean configOverridden = false;
	@SuppressLint("HandlerLeak")
	final Handler handler = new UpdataService$1(this);
	Updataconfig config;

	@Override
	public void onCreate() {
		super.onCreate();
		// The millisecond clock is cast to int, which keeps only the low 32 bits. The id can be
		// negative but differs between service creations.
		notificationId = (int) System.currentTimeMillis();
		config = Updataconfig.getInstance(this);
		if (UpdataConstants.DEBUG) {
			Log.i("UpdataService", "updata service start");
		}
	}

	File apkFile;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (UpdataConstants.DEBUG) {
			Log.i("UpdataService", "updata onStartCommand start");
		}
		// A null intent, as in a sticky restart, or any later start command leaves the download
		// already in progress untouched.
		if (intent == null || started) {
			return super.onStartCommand(intent, flags, startId);
		}
		started = true;
		downloadUrl = intent.getStringExtra("url");
		version = intent.getStringExtra("version");
		String appName = intent.getStringExtra("name");

		if (!TextUtils.isEmpty(appName)) {
			config.appName = appName;
			configOverridden = true;
		}
		int icon = intent.getIntExtra("ico", -1);
		if (-1 != icon) {
			config.icon = icon;
			configOverridden = true;
		}
		// Package info is loaded only when neither the name nor the icon extra was given. Either
		// extra alone prevents reloading both values.
		if (!configOverridden) {
			try {
				config.loadPackageInfo(this);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			configOverridden = false;
		}
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		this.intent=new Intent();
		// FLAG_CANCEL_CURRENT cancels any existing matching PendingIntent before creating this
		// one.
		pendingIntent=PendingIntent.getActivity(this, 0, this.intent, PendingIntent.FLAG_CANCEL_CURRENT);
		notificationBuilder = new NotificationCompat.Builder(this);
		notificationBuilder.setSmallIcon(config.icon);
		notificationBuilder.setContentIntent(pendingIntent);
		remoteViews = new RemoteViews(getPackageName(),
				R$layout.layout_notification_item);
		remoteViews.setTextViewText(
				R$id.notification_progress_layout_tv_title,
				getString(R$string.app_downloading, config.appName));
		// Maximum 100 and current value 1, determinate, so the bar starts at the same 1% shown in
		// the text.
		remoteViews.setProgressBar(
				R$id.notification_progress_layout_number_progress_bar, 100, 1,
				false);// 当前长度(百分比)
		remoteViews.setTextViewText(
				R$id.notification_progress_layout_tv_progress, "1%");
		notificationBuilder.setContent(remoteViews);
		notification= notificationBuilder.getNotification();
		notificationManager.notify(notificationId, notification);
		
		File dir;
		// 判断SD卡是否可用
		String storageState = Environment.getExternalStorageState();
		// External storage is used only when it is mounted read-write. Otherwise the apk goes to
		// the app's private cache directory.
		if (storageState.equals(Environment.MEDIA_MOUNTED)) {
			File storageDirectory = Environment
					.getExternalStorageDirectory();
			dir = new File(storageDirectory,config.saveDir);
		} else {
			dir = getCacheDir();
		}
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// String.valueOf turns a null appName into "null". Example: appName "Demo" with version
		// "2.0" gives "Demo2.0.apk".
		String name = String.valueOf(config.appName);
		apkFile = new File(dir, new StringBuilder(name).append(version)
				.append(".apk").toString());
		new UpdataService$DownloadThread(this, handler, apkFile, downloadUrl)
				.start();
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops pending progress codes 1 to 3, so the handler does not act on this service after
		// it is destroyed.
		handler.removeMessages(0x3);
		handler.removeMessages(0x2);
		handler.removeMessages(0x1);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
