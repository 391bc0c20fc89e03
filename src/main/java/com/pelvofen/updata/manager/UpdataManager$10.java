package com.pelvofen.updata.manager;

import android.os.Message;

import com.pelvofen.updata.manager.exception.UpdataHttpException;

public class UpdataManager$10 extends Thread {
	final UpdataManager outer;
	public UpdataManager$10(UpdataManager manager) {
		super();
		this.outer = manager;
		flag=true;
	}

	private final boolean flag;

	@Override
	public void run() {
		super.run();
		try {
			String netJsonString = UpdataHttpClient.request(outer.config);
			UpdataManager.access$2000(outer, netJsonString, flag);
		} catch (UpdataHttpException e) {
			e.printStackTrace();
			Message message = outer.handler.obtainMessage();
			message.what = -1;
			message.obj = e;
			outer.handler.sendMessage(message);
		}

	}
}
