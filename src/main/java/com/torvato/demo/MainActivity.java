/*
 * Demo screen that drives a game SDK through its singleton: onCreate initialises it with an app
 * key and one callback object, then sends clicks from twelve views to this Activity's onClick.
 * Most buttons either build a map of role or order fields for the SDK or call its login, account
 * switch, pay, exit, customer service or config methods. The results handled here arrive through
 * that one callback, which reports each of them as a toast. Lifecycle events, activity results,
 * new intents and configuration changes are all forwarded to the SDK, and the back key starts the
 * SDK's exit flow.
 */
package com.torvato.demo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.torvato.sdk.m.IFoxMsdk;
import com.torvato.sdk.m.IFoxMsdkCallback;
import com.mjsg.gdt.LI.R;

import java.util.HashMap;

public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * Key passed to doInit together with this Activity and the callback; it is the only credential
     * this class hands to the SDK.
     */
    private String appkey = "YOUR_APP_KEY";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.torvato_demo_activity);
        // Only this callback is registered, and the later calls such as userLogin, userSwitch,
        // userPay and doExitGame pass no callback of their own, so their results come back through
        // the methods below.
        IFoxMsdk.getInstance().doInit(this, appkey, new IFoxMsdkCallback() {
            //  注：显示toast提示仅做测试用途，实际接入SDK时不需要
            @Override
            public void onInitSuccess() {
                showToast("初始化成功，游戏中不需要此提示");
            }

            @Override
            public void onInitFail(String tips) {
                showToast("初始化失败，提示玩家退出重新进入");
            }

            @Override
            public void onLoginSuccess(Bundle bundle) {
                // Bundle.getString returns null for a missing key, so a bundle without a token
                // shows the text "null" rather than throwing.
                showToast("登录成功:\n token:" + bundle.getString("token"));
            }

            @Override
            public void onLoginFail(String tips) {
                // Comparing from the literal side means a null tips string takes the failure
                // branch instead of throwing; only the exact value "login_cancel" counts as a
                // cancel.
                if ("login_cancel".equals(tips)) {
                    showToast("取消登录:\n" + tips);
                } else {
                    showToast("登录失败:\n" + tips);
                }
            }

            @Override
            public void onUserSwitchSuccess(Bundle bundle) {
                // Both uid and token are read from the same bundle, and each shows as "null" if
                // its key is absent.
                showToast("切换帐号成功:\n uid:" + bundle.getString("uid") + "\n" + "token:" + bundle.getString("token"));
            }

            @Override
            public void onUserSwitchFail(String tips) {
                // Same pattern as login: only the exact string "switch_cancel" is treated as a
                // cancel, and any other value, including null, is reported as a failure.
                if ("switch_cancel".equals(tips)) {
                    showToast("取消切换:\n" + tips);
                } else {
                    showToast("切换失败:\n" + tips);
                }
            }

            @Override
            public void onPaySuccess(Bundle bundle) {
                showToast("支付成功，请在游戏内发货");
            }

            @Override
            public void onPayFail(String tips) {
                // Only "pay_cancel" is treated as a user cancel; every other tips value goes to
                // the failure toast.
                if ("pay_cancel".equals(tips)) {
                    showToast("取消支付:\n" + tips);
                } else {
                    showToast("支付失败:\n" + tips);
                }
            }

            @Override
            public void onExitGameSuccess() {
                showToast("请CP进行游戏内退出操作");
                // finish closes this Activity and System.exit then ends the whole process with a
                // non-zero status, so the toast queued just before may not stay on screen.
                finish();
                System.exit(1);
            }

            @Override
            public void onExitGameFail() {
                // Leaving the process running here means the game continues after the user
                // declines the exit prompt.
                showToast("用户取消退出");
            }

            // Once logout succeeds the login flow starts again at once, so the player is never
            // left without a login prompt.
            @Override
            public void onLogoutSuccess() {
                //当用户退出登录的时候，sdk弹出登录框
                IFoxMsdk.getInstance().userLogin(MainActivity.this);
            }

            // A failed logout is ignored, and the current session stays as it was.
            @Override
            public void onLogoutFail(String tips) {

            }
        });

        // The view IDs do not match what they trigger: upgradeDataBtn starts login, userPay2
        // switches account, userLogout pays a fixed amount, userPay pays any amount, setting
        // exits, showExit reports entering the game, update_text reports a level up, tv2 reports a
        // name change, getConfig shows the game parameters, and notification opens customer
        // service.
        findViewById(R.id.upgradeDataBtn).setOnClickListener(this);
        findViewById(R.id.userPay2).setOnClickListener(this);
        findViewById(R.id.userLogout).setOnClickListener(this);
        findViewById(R.id.userPay).setOnClickListener(this);
        findViewById(R.id.setting).setOnClickListener(this);
        findViewById(R.id.creatRoleBtn).setOnClickListener(this);
        findViewById(R.id.showExit).setOnClickListener(this);
        findViewById(R.id.update_text).setOnClickListener(this);
        findViewById(R.id.tv2).setOnClickListener(this);
        findViewById(R.id.getConfig).setOnClickListener(this);
        findViewById(R.id.notification).setOnClickListener(this);
        // userLogin is registered here, but onClick has no case for its ID, so a tap on it falls
        // through the switch and does nothing.
        findViewById(R.id.userLogin).setOnClickListener(this);
    }

    /**
     * Each lifecycle method below calls super first and then forwards the same event to the SDK
     * singleton, so the SDK sees every state change of this Activity in the same order.
     */
    @Override
    protected void onStart() {
        super.onStart();
        IFoxMsdk.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        IFoxMsdk.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IFoxMsdk.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        IFoxMsdk.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        IFoxMsdk.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IFoxMsdk.getInstance().onDestroy();
    }


    /**
     * Request code, result code and data are passed to the SDK unchanged after the framework's own
     * handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IFoxMsdk.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Forwards a new Intent delivered to this existing Activity instance, which would otherwise
     * not reach the SDK.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        IFoxMsdk.getInstance().onNewIntent(intent);
    }

    /**
     * The SDK is told about configuration changes, such as rotation, that this Activity handles
     * itself.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        IFoxMsdk.getInstance().onConfigurationChanged(newConfig);
    }

    /**
     * Dispatches on the clicked view's ID; unmatched IDs fall through the switch with no action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //统计创建角色操作
            case R.id.creatRoleBtn:
                // Every value is a String, including numbers, because the SDK takes a HashMap of
                // String to String.
                HashMap<String, String> creatMap = new HashMap<String, String>();
                creatMap.put("server_id", "111");                   //服务器ID
                creatMap.put("server_name", "华夏一服");             //服务器名字
                creatMap.put("role_id", "1");                       //玩家ID
                creatMap.put("role_level", "1");                    //角色等级
                creatMap.put("role_name", "孙悟空");                //角色名字
                creatMap.put("role_oldname", "无");                 //角色旧名字
                // The creation time is in whole seconds: for example, 1700000000123 ms divided by
                // 1000 gives 1700000000, and concatenating it with "" turns it into the string
                // "1700000000".
                creatMap.put("role_createtime", (System.currentTimeMillis() / 1000) + "");   //角色创建时间
                creatMap.put("role_gender", "男");                   //角色性别
                creatMap.put("role_vip", "0");                      //角色VIP
                creatMap.put("role_balance", "0");                 //角色余额(游戏币)
                creatMap.put("role_fightvalue", "0");            //角色战力
                creatMap.put("role_profession", "战士");           //角色职业
                creatMap.put("role_partyname", "无");              //公会名称
                creatMap.put("role_extra", "无");                   //扩展字段
                IFoxMsdk.getInstance().roleCreate(creatMap);
                showToast("创建角色:" + creatMap.toString());
                break;
            //统计进入游戏操作
            case R.id.showExit:
                // Uses the same fourteen keys as role creation; only the values differ, for
                // example a VIP level of 1 and a guild name of 花果山.
                HashMap<String, String> enterMap = new HashMap<String, String>();
                enterMap.put("server_id", "111");
                enterMap.put("server_name", "华夏一服");
                enterMap.put("role_id", "1");
                enterMap.put("role_level", "1");
                enterMap.put("role_name", "孙悟空");
                enterMap.put("role_oldname", "无");
                enterMap.put("role_createtime", (System.currentTimeMillis() / 1000) + "");
                enterMap.put("role_gender", "男");
                enterMap.put("role_vip", "1");
                enterMap.put("role_balance", "10");
                enterMap.put("role_fightvalue", "100");
                enterMap.put("role_profession", "战士");
                enterMap.put("role_partyname", "花果山");
                enterMap.put("role_extra", "无");
                IFoxMsdk.getInstance().roleEnterGame(enterMap);
                showToast("进入游戏:" + enterMap.toString());
                break;
            //统计角色升级操作
            case R.id.update_text:
                // Same key set again, sent through roleLevelUp so the SDK records it as a level
                // change.
                HashMap<String, String> levelUpMap = new HashMap<String, String>();
                levelUpMap.put("server_id", "111");//服务器ID
                levelUpMap.put("server_name", "华夏一服");//服务器名字
                levelUpMap.put("role_id", "1");//玩家ID
                levelUpMap.put("role_level", "1");//角色等级
                levelUpMap.put("role_name", "孙悟空");//角色名字
                levelUpMap.put("role_oldname", "无");//角色旧名字
                levelUpMap.put("role_createtime", (System.currentTimeMillis() / 1000) + "");//角色创建时间
                levelUpMap.put("role_gender", "无");//角色性别
                levelUpMap.put("role_vip", "7");//角色VIP
                levelUpMap.put("role_balance", "10000");//角色余额(游戏币)
                levelUpMap.put("role_fightvalue", "1000");//角色战力
                levelUpMap.put("role_profession", "战士");//角色职业
                levelUpMap.put("role_partyname", "花果山");//公会名称
                levelUpMap.put("role_extra", "无");//扩展字段
                IFoxMsdk.getInstance().roleLevelUp(levelUpMap);
                showToast("角色升级:" + levelUpMap.toString());
                break;
            //统计角色转换名称操作
            case R.id.tv2:
                // For a rename, role_name carries the new name and role_oldname the previous one,
                // so both must be filled.
                HashMap<String, String> changeNameMap = new HashMap<String, String>();
                changeNameMap.put("server_id", "111");//服务器ID
                changeNameMap.put("server_name", "华夏一服");//服务器名字
                changeNameMap.put("role_id", "1");//玩家ID
                changeNameMap.put("role_level", "1");//角色等级
                changeNameMap.put("role_name", "齐天大圣");//角色新名字
                changeNameMap.put("role_oldname", "孙悟空");//角色旧名字
                changeNameMap.put("role_createtime", (System.currentTimeMillis() / 1000) + "");//角色创建时间
                changeNameMap.put("role_gender", "男");//角色性别
                changeNameMap.put("role_vip", "10");//角色VIP
                changeNameMap.put("role_balance", "10000");//角色余额(游戏币)
                changeNameMap.put("role_fightvalue", "999");//角色战力
                changeNameMap.put("role_profession", "战士");//角色职业
                changeNameMap.put("role_partyname", "花果山");//公会名称
                changeNameMap.put("role_extra", "无");//扩展字段
                IFoxMsdk.getInstance().roleChangeName(changeNameMap);
                showToast("角色换名:" + changeNameMap.toString());
                break;
            //调用userLogin方法，关联IFoxMsdkCallback回调结果
            case R.id.upgradeDataBtn:
                IFoxMsdk.getInstance().userLogin(this);
                break;
            //调用userSwitch方法，关联IFoxMsdkCallback回调结果
            case R.id.userPay2:
                IFoxMsdk.getInstance().userSwitch(this);
                break;
            //调用userPay方法，关联IFoxMsdkCallback回调结果
            //支付 定额 测试
            case R.id.userLogout:
                // The order carries both the amount and the role and server it is for; the result
                // comes back in onPaySuccess or onPayFail.
                HashMap<String, String> bizParams = new HashMap<String, String>();
                bizParams.put("money", "1");
                // The order number is the current epoch time in whole seconds, so it changes only
                // once per second; for example, 1700000000999 ms and 1700000000001 ms both give
                // "1700000000".
                bizParams.put("order_no", (System.currentTimeMillis() / 1000) + "");//交易单号
                bizParams.put("order_name", "一毛钱的商品");
                bizParams.put("order_ext", "测试数据");
                bizParams.put("role_id", "1008");//游戏中角色ID
                bizParams.put("role_name", "詹姆斯韦德");//游戏中角色名称
                bizParams.put("role_level", "88");
                bizParams.put("server_id", "111");//游戏区服ID
                bizParams.put("server_name", "开天辟地");//游戏区服名称
                IFoxMsdk.getInstance().userPay(this, bizParams);
                break;
            //支付 任意额 测试
            case R.id.userPay:
                // bizParams was declared in the previous case, and all cases of a switch share one
                // scope, so the name is in scope here; a fresh map must still be assigned, because
                // the earlier assignment runs only on that branch.
                bizParams = new HashMap<String, String>();
                // money is "0" here, the value that goes with the any-amount payment test named in
                // the comment above.
                bizParams.put("money", "0");
                bizParams.put("order_no", (System.currentTimeMillis() / 1000) + "");//交易单号
                bizParams.put("order_name", "不定额充值");
                bizParams.put("order_ext", "测试数据");
                bizParams.put("role_id", "1008");//游戏中角色ID
                bizParams.put("role_name", "詹姆斯邦德");//游戏中角色名称
                bizParams.put("role_level", "88");
                bizParams.put("server_id", "111");//游戏区服ID
                bizParams.put("server_name", "开天辟地");//游戏区服名称
                IFoxMsdk.getInstance().userPay(this, bizParams);
                break;
            //退出游戏
            case R.id.setting:
                // Only asks the SDK to start its exit flow; the app actually terminates in
                // onExitGameSuccess, and a decline lands in onExitGameFail.
                IFoxMsdk.getInstance().doExitGame(this);
                break;
            //打开客服
            case R.id.notification:
                IFoxMsdk.getInstance().openSdkCustomerService(this);
                break;
            //显示当前游戏参数
            case R.id.getConfig:
                // Each getter takes this Activity as its Context, and all four values are joined
                // into one toast, one per line.
                showToast("当前游戏参数：\n gid=" + IFoxMsdk.getInstance().getGid(this) + "\n pid=" + IFoxMsdk.getInstance().getPid(this) + "\n mid=" + IFoxMsdk.getInstance().getMid(this) + "\n sdkver=" + IFoxMsdk.getInstance().getSdkVer(this));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling that would close the
        // Activity never runs and the exit goes through the SDK's flow instead; other keys keep
        // their normal behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            IFoxMsdk.getInstance().doExitGame(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared by the callbacks and the click handlers; uses this Activity as the Context and the
     * short toast duration.
     */
    private void showToast(String tips) {
        Toast.makeText(this, tips, Toast.LENGTH_SHORT).show();
    }
}
