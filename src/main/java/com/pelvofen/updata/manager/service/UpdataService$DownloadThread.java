/*
 * Streams url into apkFile on its own thread. It sends the handler 1 with the percent in arg1 each
 * time the whole percent rises, 2 when the file is complete, and 3 on any IOException.
 */
package com.pelvofen.updata.manager.service;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** 下载安装包到 apkFile, 进度报给 handler(见 UpdataService$1) */
class UpdataService$DownloadThread extends Thread {
	final Handler handler;
	final File apkFile;
	final String url;

	UpdataService$DownloadThread(UpdataService service, Handler handler, File apkFile, String url) {
		this.handler = handler;
		this.apkFile = apkFile;
		this.url = url;
	}

	@Override
	public void run() {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// -1 when the server sends no length; no progress messages are sent then, but 2 still
			// follows.
			long length = conn.getContentLength();
			try (InputStream in = conn.getInputStream();
					OutputStream out = new FileOutputStream(apkFile)) {
				byte[] buffer = new byte[4096];
				long done = 0;
				// Starts at 1, so the first message comes only once the percent exceeds 1. For a
				// 1000-byte file, 20 bytes give 20*100/1000 = 2 and send 2.
				int percent = 1;
				for (int n; (n = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
					// A long keeps done*100 from overflowing for files over about 21 MB.
					done += n;
					if (length > 0 && done * 100 / length > percent) {
						percent = (int) (done * 100 / length);
						handler.obtainMessage(1, percent, 0).sendToTarget();
					}
				}
			} finally {
				conn.disconnect();
			}
			// Sent only after both streams have closed and the connection has ended.
			handler.sendEmptyMessage(2);
		} catch (IOException e) {
			e.printStackTrace();
			// Also reached after a partial write, which stays in apkFile as written.
			handler.sendEmptyMessage(3);
		}
	}
}
