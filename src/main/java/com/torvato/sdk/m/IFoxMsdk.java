/*
 * Singleton that the game drives for init, account, payment, role and lifecycle calls.
 * initApplication must run first: it loads the config and creates the RequestHelper and the
 * analytics plugin that most methods use. doInit must follow, because it stores the game callback
 * that login, pay and exit replies go to. Account and payment flows show a dialog and send
 * requests on a worker thread. They store the user's ids and token through CommonDataConfig,
 * report to the plugin from that thread, and post the game callback to the UI thread.
 */
package com.torvato.sdk.m;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.torvato.h5game.model.AppConfig;
import com.torvato.h5game.model.CommonDataConfig;
import com.torvato.h5game.model.bean.AppBean;
import com.torvato.log.LogConfig;
import com.torvato.sdk.confuse.username.NameDialog;
import com.torvato.sdk.framework.http.HttpCallBack;
import com.torvato.sdk.framework.http.RequestHelper;
import com.torvato.sdk.framework.interfaces.SdkResultCallback;
import com.torvato.sdk.framework.utils.CommonUtil;
import com.torvato.sdk.m.interfaces.PlatformLogInterface;
import com.torvato.sdk.m.model.bean.MsdkBean;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description SDK入口：初始化、登录、切换帐号、支付、角色上报、生命周期、退出
 */
public class IFoxMsdk {

    private static final String TAG = "IFoxMsdk";

    //SDK配置文件名称
    public static final String MSDK_CONFIG_FILE_NAME = "torvatoMsdk.ini";

    /**
     * Created lazily by getInstance and kept for the process; initApplication fills its fields.
     */
    private static IFoxMsdk instance;

    /**
     * The context from initApplication, used by saveRole when storing role data.
     */
    private Context context;
    private AppBean appBean;
    private MsdkBean msdkBean;
    private RequestHelper requestHelper;
    private PlatformLogInterface platformLogger;
    /**
     * Null until doInit; every game-facing reply goes through it.
     */
    private IFoxMsdkCallback callback;

    /**
     * Synchronized, so two threads racing on first use still share one instance.
     */
    public static synchronized IFoxMsdk getInstance() {
        if (instance == null) {
            instance = new IFoxMsdk();
        }
        return instance;
    }

    public static IFoxMsdk getPlatform() {
        return getInstance();
    }

    /**
     * 在Application.onCreate中调用：读取游戏配置和SDK配置，加载广告统计插件
     */
    public static void initApplication(Context context) {
        IFoxMsdk sdk = getInstance();
        sdk.context = context;
        sdk.appBean = AppConfig.initConfig(context);
        // A missing config file gives null props, which MsdkBean turns into an empty set.
        sdk.msdkBean = MsdkBean.inflactBean(context, CommonUtil.readPropertites(context, MSDK_CONFIG_FILE_NAME));
        // Every server call starts from the sdkServer value; url("pay") appends /pay to it.
        sdk.requestHelper = new RequestHelper(sdk.msdkBean.getPropValue("sdkServer"));
        try {
            // The plugin class is looked up by name and needs a public constructor taking a
            // Context; any reflection failure stops initialization with an IllegalStateException.
            sdk.platformLogger = (PlatformLogInterface) Class.forName(LogConfig.platformLoggerClass)
                    .getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("无法加载统计插件 " + LogConfig.platformLoggerClass, e);
        }
        sdk.platformLogger.LogInit(context);
    }

    /**
     * Writes to logcat only; nothing goes to the server or the plugin.
     */
    public void sendLog(String msg) {
        Log.i(TAG, msg);
    }

    public RequestHelper getRequestHelper() {
        return requestHelper;
    }

    public void doInit(Activity activity, String appKey, IFoxMsdkCallback callback) {
        this.callback = callback;
        CommonDataConfig.setGameKey(activity, appKey);
        // The key is stored before the check, so it is kept even when init is reported as failed.
        if (TextUtils.isEmpty(appBean.getGid()) || TextUtils.isEmpty(appKey)) {
            callback.onInitFail("缺少游戏配置(gid)或appkey");
        } else {
            callback.onInitSuccess();
        }
    }

    public String getGid(Context context) {
        return CommonDataConfig.getGameId(context);
    }

    public String getPid(Context context) {
        return CommonDataConfig.getGameCchId(context);
    }

    public String getMid(Context context) {
        return CommonDataConfig.getGameMdId(context);
    }

    public String getSdkVer(Context context) {
        return CommonDataConfig.getSdkVersion(context);
    }

    public void userLogin(Activity activity) {
        showNameDialog(activity, "帐号登录", false);
    }

    public void userSwitch(Activity activity) {
        showNameDialog(activity, "切换帐号", true);
    }

    /**
     * Login and switch share this flow and differ only in the title, the cancel text, and which
     * pair of game callbacks receives the result.
     */
    private void showNameDialog(final Activity activity, String title, final boolean isSwitch) {
        new NameDialog(activity, title, this, new SdkResultCallback() {
            @Override
            public void onCancel(String msg) {
                // The dialog keeps server refusals to itself as toasts, so this cancel is the only
                // path to onLoginFail or onUserSwitchFail. The game sees login_cancel or
                // switch_cancel, not the dialog's message.
                onFail(isSwitch ? "switch_cancel" : "login_cancel");
            }

            @Override
            public void onFail(String msg) {
                if (isSwitch) {
                    callback.onUserSwitchFail(msg);
                } else {
                    callback.onLoginFail(msg);
                }
            }

            // Runs on the request thread after the dialog has parsed a success; the bundle holds
            // the server's data fields plus registered.
            @Override
            public void onSuccess(final Bundle bundle) {
                // uid, uname and token are stored before the game hears of success, so sendPay can
                // read the token right away.
                CommonDataConfig.setUserId(activity, bundle.getString("uid"));
                CommonDataConfig.setUserName(activity, bundle.getString("uname"));
                CommonDataConfig.setUserToken(activity, bundle.getString("token"));
                bundle.putString("state", "success");
                platformLogger.LogLogin(bundle);
                // A registration logs both a login and a register event; a plain login logs only
                // the login.
                if (bundle.getBoolean("registered")) {
                    platformLogger.LogRegister(bundle);
                }
                // Only the game callback moves to the UI thread; the stores and plugin calls above
                // stay on the request thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSwitch) {
                            callback.onUserSwitchSuccess(bundle);
                        } else {
                            callback.onLoginSuccess(bundle);
                        }
                    }
                });
            }
        }).show();
    }

    /**
     * 支付：money为"0"时由玩家输入金额
     */
    public void userPay(final Activity activity, HashMap<String, String> params) {
        // Copied so that filling in money for any-amount orders never changes the caller's map.
        final HashMap<String, String> order = new HashMap<String, String>(params);
        final boolean anyAmount = "0".equals(order.get("money"));
        final EditText amountView = new EditText(activity);
        amountView.setHint("金额(元)");
        // TYPE_CLASS_NUMBER without the decimal flag takes digits only, so the amount is a whole
        // number.
        amountView.setInputType(InputType.TYPE_CLASS_NUMBER);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("支付")
                .setMessage(order.get("order_name") + (anyAmount ? "" : "\n金额：" + order.get("money") + "元"))
                .setCancelable(false)
                .setPositiveButton("支付", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (anyAmount) {
                            // The typed text replaces "0" as it is, so an empty field sends an
                            // empty money value for the server to reject.
                            order.put("money", amountView.getText().toString());
                        }
                        sendPay(activity, order);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel answers at once on the UI thread; no request is sent and the
                        // plugin gets no pay event.
                        callback.onPayFail("pay_cancel");
                    }
                });
        // The amount field is attached only for any-amount orders; for fixed orders it is created
        // but stays out of the dialog.
        if (anyAmount) {
            builder.setView(amountView);
        }
        builder.show();
    }

    /**
     * Sends the order with the stored user token. Three outcomes all end in payFinished: a
     * transport failure, a refused or unparsable reply, or an accepted order whose status decides
     * success.
     */
    private void sendPay(final Activity activity, final HashMap<String, String> order) {
        String url = requestHelper.url("pay", "token", CommonDataConfig.getUserToken(activity),
                "money", order.get("money"), "order_no", order.get("order_no"), "order_name", order.get("order_name"));
        requestHelper.sendRequest(url, new HttpCallBack() {
            @Override
            public void onFail(int failCode, String msg) {
                // HTTP and network failures carry no server data, so an empty Bundle is passed and
                // order_no_m becomes an empty string.
                payFinished(activity, order, new Bundle(), msg);
            }

            @Override
            public void onSuccess(String resp) {
                requestHelper.parseResult(resp, new SdkResultCallback() {
                    @Override
                    public void onCancel(String msg) {
                        onFail(msg);
                    }

                    @Override
                    public void onFail(String msg) {
                        payFinished(activity, order, new Bundle(), msg);
                    }

                    // An accepted order counts as paid only when status is exactly paid; any other
                    // status passes the server's msg on as the failure text.
                    @Override
                    public void onSuccess(Bundle bundle) {
                        // 订单已受理：status为paid时支付成功，否则为未支付
                        payFinished(activity, order, bundle,
                                "paid".equals(bundle.getString("status")) ? null : bundle.getString("msg"));
                    }
                });
            }
        });
    }

    /**
     * 支付结束：上报插件，并在UI线程回调游戏；failMsg为null表示成功
     */
    private void payFinished(Activity activity, HashMap<String, String> order, final Bundle result, final String failMsg) {
        // Each order entry is copied as given, so the game and the plugin see the fields that were
        // sent, with money already filled in for any-amount orders.
        final Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : order.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        // order_no_m comes from the server's data and is empty when the reply had none or the
        // request failed.
        bundle.putString("order_no_m", result.getString("order_no_m", ""));
        bundle.putString("state", failMsg == null ? "success" : "fail");
        // Every finished request is reported, failures included, with state telling them apart;
        // cancels never reach here.
        platformLogger.LogPayFinish(bundle);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (failMsg == null) {
                    callback.onPaySuccess(bundle);
                } else {
                    callback.onPayFail(failMsg);
                }
            }
        });
    }

    /**
     * Every role method first stores the fields through saveRole; create, enter and level-up then
     * also report to the plugin.
     */
    public void roleCreate(HashMap<String, String> roleParams) {
        saveRole(roleParams);
        platformLogger.LogRoleCreate(roleParams);
    }

    public void roleEnterGame(HashMap<String, String> roleParams) {
        saveRole(roleParams);
        platformLogger.LogRoleEnterGame(roleParams);
    }

    public void roleLevelUp(HashMap<String, String> roleParams) {
        saveRole(roleParams);
        platformLogger.LogRoleLevelUp(roleParams);
    }

    /**
     * Stores the new name but sends no plugin event, as the plugin interface has no rename call.
     */
    public void roleChangeName(HashMap<String, String> roleParams) {
        saveRole(roleParams);
    }

    /**
     * Reads ten fixed keys; a key the game left out is passed on as null.
     */
    private void saveRole(HashMap<String, String> roleParams) {
        CommonDataConfig.setRoleId(context, roleParams.get("role_id"));
        CommonDataConfig.setRoleName(context, roleParams.get("role_name"));
        CommonDataConfig.setRoleLevel(context, roleParams.get("role_level"));
        CommonDataConfig.setRoleServerId(context, roleParams.get("server_id"));
        CommonDataConfig.setRoleServerName(context, roleParams.get("server_name"));
        CommonDataConfig.setRoleBalance(context, roleParams.get("role_balance"));
        CommonDataConfig.setRoleVip(context, roleParams.get("role_vip"));
        CommonDataConfig.setRolePartyName(context, roleParams.get("role_partyname"));
        CommonDataConfig.setRoleExtra(context, roleParams.get("role_extra"));
        CommonDataConfig.setRoleCreateTime(context, roleParams.get("role_createtime"));
    }

    /**
     * Back and outside taps cannot dismiss the dialog, so one of the two exit callbacks fires only
     * when a button is pressed.
     */
    public void doExitGame(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setCancelable(false)
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitGameSuccess();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitGameFail();
                    }
                })
                .show();
    }

    /**
     * Opens the serviceUrl from the config with an app that handles ACTION_VIEW for that URI.
     */
    public void openSdkCustomerService(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(msdkBean.getPropValue("serviceUrl"))));
    }

    /**
     * Each lifecycle method only forwards to the plugin's matching Log call.
     */
    public void onStart() {
        platformLogger.LogStart();
    }

    public void onRestart() {
        platformLogger.LogRestart();
    }

    public void onResume() {
        platformLogger.LogResume();
    }

    public void onPause() {
        platformLogger.LogPause();
    }

    public void onStop() {
        platformLogger.LogStop();
    }

    public void onDestroy() {
        platformLogger.LogDestroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        platformLogger.LogActivityResult(requestCode, resultCode, data);
    }

    public void onNewIntent(Intent intent) {
        platformLogger.LogNewIntent(intent);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        platformLogger.LogConfigurationChanged(newConfig);
    }
}
