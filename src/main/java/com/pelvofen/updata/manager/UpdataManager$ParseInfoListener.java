package com.pelvofen.updata.manager;

/** 解析服务器返回的更新信息, 填入 manager 的 version、downloadUrl、status、message */
public interface UpdataManager$ParseInfoListener {
	void parse(UpdataManager manager, String response) throws Exception;
}
