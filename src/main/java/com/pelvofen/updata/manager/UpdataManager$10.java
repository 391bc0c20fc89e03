/*
 * Background thread that requests update information from the server with the manager's config and
 * hands the response to UpdataManager.handleUpdateInfo as a manual check. An UpdataHttpException
 * is sent to the manager's handler as message -1, with the exception as its payload.
 */
package com.pelvofen.updata.manager;

import android.os.Message;

import com.pelvofen.updata.manager.exception.UpdataHttpException;

public class UpdataManager$10 extends Thread {
	final UpdataManager manager;
	public UpdataManager$10(UpdataManager manager) {
		super();
		this.manager = manager;
		// This is always true, so handleUpdateInfo reports "already newest" and re-prompts for a
		// version the user already saw.
		manual=true;
	}

	private final boolean manual;

	@Override
	public void run() {
		super.run();
		try {
			String response = UpdataHttpClient.request(manager.config);
			UpdataManager.handleUpdateInfo(manager, response, manual);
		} catch (UpdataHttpException e) {
			e.printStackTrace();
			// obtainMessage ties the message to manager.handler, so sendMessage delivers it on
			// that handler's thread rather than this worker thread.
			Message message = manager.handler.obtainMessage();
			message.what = -1;
			message.obj = e;
			manager.handler.sendMessage(message);
		}

	}
}
