/*
 * A process-wide singleton of update settings. It holds update_url from raw/config, the version
 * name, the app name and icon for the download notice, and the save directory. getInstance builds
 * it once. loadPackageInfo must run before appName and icon are read.
 */
package com.pelvofen.updata.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.pelvofen.httpclient.client.HttpClient;

/**
 * 更新配置: 更新检查的地址(raw/config 的 update_url), 下载通知的应用名称和图标, 安装包的保存目录
 */
public final class Updataconfig {
	/**
	 * Created on the first getInstance; the synchronized method keeps two threads from each
	 * building one.
	 */
	private static Updataconfig instance;
	/** 更新检查的地址 */
	String updateUrl;
	/** 当前应用版本名称 */
	public String versionName;
	public String appName;
	public int icon;
	/** 安装包保存目录, 相对于 SD 卡 */
	public String saveDir;

	private Updataconfig(Context context) {
		// Read through HttpClient.loadConfig and null when raw/config has no update_url.
		updateUrl = HttpClient.loadConfig(context).getProperty("update_url");
		// The package name plus "/update", as in "com.example.app/update".
		saveDir = context.getPackageName() + "/update";
	}

	public static synchronized Updataconfig getInstance(Context context) {
		if (instance == null) {
			// The application context is used, so the singleton outlives no Activity.
			instance = new Updataconfig(context.getApplicationContext());
		}
		return instance;
	}

	/** 从应用信息取名称和图标 */
	public void loadPackageInfo(Context context) throws PackageManager.NameNotFoundException {
		PackageManager manager = context.getPackageManager();
		// Throws NameNotFoundException before either field is set, leaving appName null and icon
		// 0.
		ApplicationInfo info = manager.getApplicationInfo(context.getPackageName(), 0);
		appName = manager.getApplicationLabel(info).toString();
		icon = info.icon;
	}
}
