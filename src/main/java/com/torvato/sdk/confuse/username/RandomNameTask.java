/*
 * Runnable that overwrites the dialog's user-name field with a freshly generated name on each run,
 * built from CommonUtil's random letter and digit helpers.
 */
package com.torvato.sdk.confuse.username;

import com.torvato.sdk.framework.utils.CommonUtil;

/**
 * 生成随机用户名的任务
 * 
 */
class RandomNameTask implements Runnable {

	final NameDialog parent;
	
	RandomNameTask(NameDialog parent){
		this.parent = parent;
	}
	
	@Override
	public void run() {
		//随机名字的组成:kk+三个随机的字母+5个随机的数字，例如kkscd11111
		parent.userNameView.setText("kk" + CommonUtil.getRandLetter(3) + CommonUtil.getRandNumber(5));
	}

}
