/*
 * Singleton that decides whether and how to offer an app update. A caller-supplied
 * parseInfoListener fills the public fields version, downloadUrl, status and message from the
 * server response. handleUpdateInfo then compares version with the installed versionName and the
 * last saved version, and posts a numeric code to handler. The dialog and toast helpers use
 * whichever Context was last passed to getInstance. startDownloadService hands the url and version
 * to UpdataService.
 */
package com.pelvofen.updata.manager;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.pelvofen.tools.R$string;
import com.pelvofen.updata.manager.service.UpdataService;

public final class UpdataManager {
	private final String tag = "UpdataManager";
	Updataconfig config;
	public UpdataManager$OnExitListener exitListener;
	/* 服务器上最新的版本标识 */
	public String version;
	/* 最新apk包的下载地址 */
	public String downloadUrl;
	/* 更新状态，决定提示的方式 */
	public String status;
	/* 更新提示信息 */
	public String message;
	/** 当前应用版本名称  */
	public String versionName;
	/**
	 * 当前应用版本标识  */
	private int versionCode;
	/** 更新信息解析监听器  */
	public UpdataManager$ParseInfoListener parseInfoListener;
	/** 是否取消更新检查  */
	boolean cancelled = false;
	/** 活动对象  */
	Context context;
	/** 上次保存的版本标识 */
	String savedVersion;
	/* 默认提示  */
	public Dialog dialog;
	/* 单例对象 */
	static UpdataManager instance;
	UpdataManager$OnDialogListener dialogListener;
	SharedPreferences preferences;	
	/**
	 * Every decision in handleUpdateInfo reaches the UI only as a message code posted here: 1, 2,
	 * 3 or 6.
	 */
	@SuppressLint("HandlerLeak") Handler handler = new UpdataManager$1(this);

	/**
	 * @param send
	 *            whether to send the message
	 */
	private void sendNotifyMessage(boolean send) {
		// Only manual checks post code 1, so automatic checks stay silent when nothing new is
		// offered.
		if (send) {
			handler.sendEmptyMessage(1);
		}
	}

	/**
	 * 解析服务器返回的更新信息并决定如何提示
	 *
	 * @param manual
	 *            用户手动检查: 已是最新版本也提示, 上次记下的版本也再提示
	 */
	static void handleUpdateInfo(UpdataManager manager, String response, boolean manual) {
		// Without a parser the fields can never be filled, so code 6 is posted and nothing else is
		// evaluated.
		if (manager.parseInfoListener == null) {
			manager.handler.sendEmptyMessage(6);
		} else {
			try {
				// The parser receives the singleton, not the manager argument. If parse throws,
				// the stack trace is printed and evaluation continues with whatever fields were
				// set. cancelled is only checked when parse returns normally.
				manager.parseInfoListener.parse(UpdataManager.instance, response);
				if (manager.cancelled) {
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// A null response posts no message at all, even for a manual check.
			if (response != null) {
				if (manager.versionName != null && manager.version != null
						&& manager.downloadUrl != null && manager.status != null) {
					if (UpdataConstants.DEBUG) {
						Log.d(manager.tag, String.format(
								"appVersionName: %s, currentVersion: %s, downloadUrl:%s",
								manager.versionName, manager.version,
								manager.downloadUrl));
					}

					if (manager.versionName.equals(manager.version)) {
						manager.sendNotifyMessage(manual);
						if (UpdataConstants.DEBUG) {
							Log.d(manager.tag, "current version is new");
						}
					} else if (!manager.version.equals(manager.savedVersion)
							|| manual) {
						if (manager.message == null) {
							manager.message = manager.context
									.getString(R$string.app_message);
						}
						if (UpdataConstants.DEBUG) {
							Log.d(manager.tag, "current status: " + manager.status);
							Log.d(manager.tag, "current message: " + manager.message);
						}
						if ("1".equals(manager.status)) {
							manager.handler.sendEmptyMessage(3);
						} else if ("0".equals(manager.status)) {
							manager.handler.sendEmptyMessage(2);
						} else {
							manager.sendNotifyMessage(manual);
						}

					}
				} else {
					if (UpdataConstants.DEBUG) {
						Log.e(manager.tag,
								String.format(
										"null point exception, appVersionName: %s, currentVersion: %s, downloadUrl:%s",
										manager.versionName, manager.version,
										manager.downloadUrl));
					}
					// Reached when versionName is null, which the constructor leaves that way if
					// the package lookup fails, or when the parser left a field unset.
					manager.sendNotifyMessage(manual);

				}
			}
		}
	}

	static void showCurrentIsNew(UpdataManager manager) {
		Toast.makeText(manager.context,
				manager.context.getString(R$string.app_current_is_new, manager.versionName),
				Toast.LENGTH_SHORT).show();
	}

	/**
	 * 启动下载服务
	 */
	static void startDownloadService(UpdataManager manager) {
		Intent intent = new Intent(manager.context, UpdataService.class);
		// UpdataService reads these two extras under the same keys. It uses the version in the
		// saved apk file name.
		intent.putExtra("url", manager.downloadUrl);
		intent.putExtra("version", manager.version);
		manager.context.startService(intent);
	}

	/**
	 * 显示可取消的提示更新信息对话框
	 */
	static void showUpdateDialog(UpdataManager manager) {
		AlertDialog.Builder builder = new AlertDialog.Builder(manager.context);
		builder.setTitle(manager.context.getString(R$string.app_find_new_title, manager.version));
		builder.setMessage(manager.message);
		builder.setPositiveButton(R$string.app_need, new UpdataManager$6(manager));
		builder.setNegativeButton(R$string.app_cancel, new UpdataManager$7(manager));
		Dialog dialog = builder.create();
		// Taps outside the dialog are ignored, but the back key still cancels it. The forced
		// variant below blocks both.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * 显示不可取消的提示更新信息对话框
	 */
	static void showForcedUpdateDialog(UpdataManager manager) {
		AlertDialog.Builder builder = new AlertDialog.Builder(manager.context);
		builder.setTitle(manager.context.getString(R$string.app_find_new_title, manager.version));
		builder.setMessage(manager.message);
		builder.setPositiveButton(R$string.app_ok, new UpdataManager$8(manager));
		builder.setNegativeButton(R$string.app_quit, new UpdataManager$9(manager));
		Dialog dialog = builder.create();
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	public View.OnClickListener updateClickListener = new UpdataManager$2(this);
	public View.OnClickListener cancelClickListener = new UpdataManager$3(this);

	public View.OnClickListener exitClickListener = new UpdataManager$4(this);

	public View.OnClickListener retryClickListener = new UpdataManager$5(this);

	public final void dismissDialog() {
		// Acts only on the public dialog field, and does nothing when that field is null.
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	private UpdataManager(Context context) {
		this.context = context;
		// The private "updata_info" preferences hold the last version stored under "app_version".
		// That value becomes savedVersion, and handleUpdateInfo uses it to skip re-prompting on
		// automatic checks.
		preferences = this.context.getSharedPreferences("updata_info", Context.MODE_PRIVATE);
		this.savedVersion = preferences.getString("app_version",
				null);
		try {
			PackageInfo packageInfo = this.context.getPackageManager()
					.getPackageInfo(this.context.getPackageName(), 0);
			versionName = packageInfo.versionName;
			versionCode = packageInfo.versionCode;
			
		} catch (PackageManager.NameNotFoundException e) {
			// A null versionName sends every later check into the incomplete-fields branch of
			// handleUpdateInfo.
			versionName=null;
			versionCode=1;
			if (UpdataConstants.DEBUG) {
				Log.d(tag, "get current version exception");
			}	
		}
		// The config is keyed to the application context, so it outlives the Activity passed in
		// here.
		config = Updataconfig.getInstance(context.getApplicationContext());
		config.versionName = this.versionName;
	}

	/**
	 * 获取UpdataManager实例对象
	 * 
	 * @param context
	 *            活动对象
	 * @return
	 */
	public static synchronized UpdataManager getInstance(Context context) {
		if (instance == null) {
			instance = new UpdataManager(context);
		}
		// The context is replaced on every call, even for an existing instance, so dialogs and
		// toasts attach to the most recent caller.
		instance.context = context;
		return instance;

	}
}
