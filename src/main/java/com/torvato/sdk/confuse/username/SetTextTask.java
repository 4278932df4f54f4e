/*
 * Runnable posted by NameResultCallback that writes the parsed name into the dialog field, reached
 * through four parent links.
 */
package com.torvato.sdk.confuse.username;

class SetTextTask implements Runnable{

	final NameResultCallback parent;
	final String text;
	
	SetTextTask(NameResultCallback parent, String text){
		this.parent = parent;
		this.text = text;
	}
	
	@Override
	public void run() {
		//设置文本框的内容
		parent.parent.parent.parent.userNameView.setText(this.text);
	}
	
}
