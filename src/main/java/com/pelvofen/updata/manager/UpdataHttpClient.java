package com.pelvofen.updata.manager;

import com.pelvofen.updata.manager.exception.UpdataHttpException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** 请求更新检查地址 */
public final class UpdataHttpClient {

	/** @return 服务器返回的更新信息 */
	public static String request(Updataconfig config) throws UpdataHttpException {
		try {
			// With no output set, the connection sends a plain GET to updateUrl.
			HttpURLConnection conn = (HttpURLConnection) new URL(config.updateUrl).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			// An error status makes getInputStream throw, which surfaces as UpdataHttpException.
			try (InputStream in = conn.getInputStream()) {
				byte[] bytes = new byte[4096];
				for (int n; (n = in.read(bytes)) > 0; ) {
					buffer.write(bytes, 0, n);
				}
			} finally {
				// Disconnects once reading ends or fails, before the bytes are decoded.
				conn.disconnect();
			}
			return buffer.toString("UTF-8");
		} catch (IOException e) {
			throw new UpdataHttpException(e);
		}
	}
}
