package com.pelvofen.updata.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.lanrelor.resource.R$raw;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 更新配置: 更新检查的地址(raw/config 的 update_url), 下载通知的应用名称和图标, 安装包的保存目录
 */
public final class Updataconfig {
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
		Properties config = new Properties();
		try (InputStream in = context.getResources().openRawResource(R$raw.config)) {
			config.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("raw/config", e);
		}
		updateUrl = config.getProperty("update_url");
		saveDir = context.getPackageName() + "/update";
	}

	public static synchronized Updataconfig getInstance(Context context) {
		if (instance == null) {
			instance = new Updataconfig(context.getApplicationContext());
		}
		return instance;
	}

	/** 从应用信息取名称和图标 */
	public void loadPackageInfo(Context context) throws PackageManager.NameNotFoundException {
		PackageManager manager = context.getPackageManager();
		ApplicationInfo info = manager.getApplicationInfo(context.getPackageName(), 0);
		appName = manager.getApplicationLabel(info).toString();
		icon = info.icon;
	}
}
