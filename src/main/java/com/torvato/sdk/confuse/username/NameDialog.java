/*
 * Non-cancelable account dialog with a name field and login, register and cancel buttons. Each
 * time it starts, it asks the server for a suggested name. A login or register click sends a check
 * request, and that callback chain ends in loginResult, which closes the dialog on success and
 * passes the data on. A refusal only shows a toast and leaves the dialog open, and only cancel
 * reports back without a server round trip.
 */
package com.torvato.sdk.confuse.username;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.torvato.sdk.framework.http.RequestHelper;
import com.torvato.sdk.framework.interfaces.SdkResultCallback;
import com.torvato.sdk.m.IFoxMsdk;

/**
 * 帐号对话框：打开时获取推荐用户名，登录或注册成功后关闭并回调result
 * 
 */
public class NameDialog extends Dialog implements View.OnClickListener {

	/**
	 * Package-private because the HTTP callbacks reach the request helper through manager by way
	 * of their parent chain.
	 */
	final IFoxMsdk manager;
	final EditText userNameView;
	private final SdkResultCallback result;
	private final Button loginButton;
	private final Button registerButton;

	public NameDialog(Context context, String title, IFoxMsdk manager, SdkResultCallback result) {
		super(context);
		this.manager = manager;
		this.result = result;
		setTitle(title);
		setCancelable(false);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		userNameView = new EditText(context);
		userNameView.setHint("用户名");
		layout.addView(userNameView);
		loginButton = addButton(layout, "登录");
		registerButton = addButton(layout, "注册");
		addButton(layout, "取消");
		setContentView(layout);
	}

	private Button addButton(LinearLayout layout, String text) {
		Button button = new Button(getContext());
		button.setText(text);
		button.setOnClickListener(this);
		layout.addView(button);
		return button;
	}

	@Override
	protected void onStart() {
		super.onStart();
		RequestHelper helper = manager.getRequestHelper();
		// Runs on every start, so reopening the dialog fetches a fresh suggestion.
		helper.sendRequest(helper.url("check", "action", "suggest"), new NameFetchCallback(this));
	}

	@Override
	public void onClick(View v) {
		// The name is trimmed but not checked here; an empty name is still sent, and the server's
		// refusal comes back as a toast.
		String name = userNameView.getText().toString().trim();
		RequestHelper helper = manager.getRequestHelper();
		if (v == loginButton) {
			helper.sendRequest(helper.url("check", "action", "login", "name", name), new LoginCheckCallback(this, name));
		} else if (v == registerButton) {
			helper.sendRequest(helper.url("check", "action", "register", "name", name), new RegisterCheckCallback(this, name));
		} else {
			dismiss();
			result.onCancel("cancel");
		}
	}

	void onFetchNameFailed() {
		// Posted through the view so the task runs on the UI thread rather than on the request
		// thread where the fetch failed.
		userNameView.post(new RandomNameTask(this));
	}

	/**
	 * 校验或登录被拒绝：提示服务器的消息，对话框保持打开
	 */
	void onCheckFailed(final String msg) {
		userNameView.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * 解析登录/注册结果：成功时关闭对话框，registered标明是否为注册
	 */
	SdkResultCallback loginResult(final boolean registered) {
		return new SdkResultCallback() {
			@Override
			public void onCancel(String msg) {
				onCheckFailed(msg);
			}

			@Override
			public void onFail(String msg) {
				onCheckFailed(msg);
			}

			@Override
			public void onSuccess(Bundle bundle) {
				// The flag lets IFoxMsdk decide whether to log a register event in addition to the
				// login.
				bundle.putBoolean("registered", registered);
				dismiss();
				result.onSuccess(bundle);
			}
		};
	}
}
