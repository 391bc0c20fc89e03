package com.pelvofen.updata.manager;

/** 自定义更新提示对话框的监听器(未使用) */
public interface UpdataManager$OnDialogListener {
}
