/*
 * Robolectric tests that drive the demo activity's buttons through the SDK's account and payment
 * dialogs against a local SDK server started for each test. They check toasts, stored user data
 * and the printed plugin events. Each helper clicks, then idles the main looper until the server
 * reply has been posted back.
 */
package com.torvato.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mjsg.gdt.LI.R;
import com.torvato.h5game.model.CommonDataConfig;
import com.torvato.sdk.framework.http.RequestHelper;
import com.torvato.sdk.m.IFoxMsdk;
import com.torvato.stub.SdkServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

/**
 * Login, switch account and pay through MainActivity's buttons, the SDK's dialogs and the SDK
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountPayTest {

    /**
     * Captures System.out, where the tests look for reported events.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream systemOut = System.out;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        SdkServer.start(18765); // the port of sdkServer in assets/torvatoMsdk.ini
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void stop() {
        // Resets the server's paid switch so one test's setting does not leak into the next, then
        // replays the captured output to the real console.
        SdkServer.setPaid(false);
        System.setOut(systemOut);
        System.out.print(out);
    }

    /** Runs the main looper until a toast after the first shown ones appears, and gives its text. */
    private String awaitToast(int shown) throws InterruptedException {
        // Polls up to 500 times at 10 ms each, about five seconds. Replies arrive on request
        // threads and reach the UI through posted tasks, which run only when the looper is idled.
        for (int i = 0; i < 500 && ShadowToast.shownToastCount() == shown; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private String clickForToast(View view) throws InterruptedException {
        int shown = ShadowToast.shownToastCount();
        view.performClick();
        return awaitToast(shown);
    }

    private static TextView find(View view, String label) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Matches a label by text or by hint, because the name and amount fields are found by
            // their hints.
            if (label.equals(text.getText().toString()) || label.equals(String.valueOf(text.getHint()))) {
                return text;
            }
        }
        // Depth-first search through every child; the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the account dialog with the demo's button and waits for the name it fills in. */
    private Dialog openAccountDialog(int buttonId) throws InterruptedException {
        activity.findViewById(buttonId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView name = find(dialog.getWindow().getDecorView(), "用户名");
        // Waits until the suggested or random name has filled the field, which shows that the
        // fetch from onStart has completed.
        for (int i = 0; i < 500 && name.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return dialog;
    }

    private String submit(Dialog dialog, String name, String button) throws InterruptedException {
        find(dialog.getWindow().getDecorView(), "用户名").setText(name);
        return clickForToast(find(dialog.getWindow().getDecorView(), button));
    }

    private static String nameIn(Dialog dialog) {
        return find(dialog.getWindow().getDecorView(), "用户名").getText().toString();
    }

    /** Registers the server's suggested name through the login button; gives that name. */
    private String registerNewUser() throws InterruptedException {
        // R.id.upgradeDataBtn opens the login dialog; the name is then submitted with the register
        // button, whose success is also shown as a login toast.
        Dialog dialog = openAccountDialog(R.id.upgradeDataBtn);
        String name = nameIn(dialog);
        assertTrue(submit(dialog, name, "注册").startsWith("登录成功"));
        return name;
    }

    private String pay(int buttonId, String amount) throws InterruptedException {
        activity.findViewById(buttonId).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (amount != null) {
            find(dialog.getWindow().getDecorView(), "金额(元)").setText(amount);
        }
        return clickForToast(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void registerThenLogInAgain() throws Exception {
        Dialog dialog = openAccountDialog(R.id.upgradeDataBtn);
        String name = nameIn(dialog);
        // The server's suggestions are expected to start with player.
        assertTrue(name.startsWith("player"));
        String registered = submit(dialog, name, "注册");
        assertEquals("登录成功:\n token:" + CommonDataConfig.getUserToken(activity), registered);
        assertFalse(dialog.isShowing());
        assertEquals(name, CommonDataConfig.getUserName(activity));
        // A registration must report the register event.
        assertTrue(out.toString().contains("玩家注册 成功"));

        // Only output printed after this point is checked, so the earlier registration's REGISTER
        // line is ignored.
        int before = out.toString().length();
        String loggedIn = submit(openAccountDialog(R.id.upgradeDataBtn), name, "登录");
        assertTrue(loggedIn.startsWith("登录成功:\n token:"));
        // Each login is expected to return a new token, so the two toasts differ.
        assertNotEquals(registered, loggedIn);
        String reported = out.toString().substring(before);
        assertTrue(reported.contains("GDTAction.logAction LOGIN") && !reported.contains("REGISTER"));
    }

    @Test
    public void switchAccount() throws Exception {
        String name = registerNewUser();
        // R.id.userPay2 opens the switch dialog; logging in with an existing name switches to that
        // account.
        String switched = submit(openAccountDialog(R.id.userPay2), name, "登录");
        assertEquals("切换帐号成功:\n uid:" + CommonDataConfig.getUserId(activity) + "\ntoken:"
                + CommonDataConfig.getUserToken(activity), switched);
    }

    @Test
    public void refusalsKeepTheDialogOpenAndCancelAnswersCancel() throws Exception {
        String name = registerNewUser();
        Dialog dialog = openAccountDialog(R.id.upgradeDataBtn);
        // Each refusal comes back as a toast while the same dialog stays open for the next try.
        assertEquals("用户名已被注册", submit(dialog, name, "注册"));
        assertEquals("用户名不能为空", submit(dialog, "", "注册"));
        assertEquals("用户不存在", submit(dialog, name + "x", "登录"));
        assertEquals("用户不存在", submit(dialog, "", "登录"));
        assertTrue(dialog.isShowing());
        // Cancel closes the dialog and reaches the game as a failure whose text is login_cancel.
        assertEquals("取消登录:\nlogin_cancel", clickForToast(find(dialog.getWindow().getDecorView(), "取消")));
        assertFalse(dialog.isShowing());

        dialog = openAccountDialog(R.id.userPay2);
        assertEquals("取消切换:\nswitch_cancel", clickForToast(find(dialog.getWindow().getDecorView(), "取消")));
    }

    @Test
    public void unreachableServerGivesARandomName() throws Exception {
        // Points the singleton's helper at a port where nothing listens, so the suggestion fetch
        // fails and a random name of kk, three letters and five digits is filled in instead.
        Field helper = IFoxMsdk.class.getDeclaredField("requestHelper");
        helper.setAccessible(true);
        helper.set(IFoxMsdk.getInstance(), new RequestHelper("http://localhost:1"));
        assertTrue(nameIn(openAccountDialog(R.id.upgradeDataBtn)).matches("kk[a-z]{3}[0-9]{5}"));
    }

    @Test
    public void paidFixedAndAnyAmountPayments() throws Exception {
        registerNewUser();
        // With paid set, the server marks orders as paid, so pay replies succeed.
        SdkServer.setPaid(true);
        // R.id.userLogout pays a fixed amount, so no amount is typed.
        assertEquals("支付成功，请在游戏内发货", pay(R.id.userLogout, null));
        // The fixed order is expected to be reported with value 100, and paying 6 below with value
        // 600, a hundred times the amount entered.
        assertTrue(out.toString().contains("PURCHASE") && out.toString().contains("\"value\":100"));
        assertEquals("支付成功，请在游戏内发货", pay(R.id.userPay, "6"));
        assertTrue(out.toString().contains("\"value\":600"));
    }

    @Test
    public void unpaidCancelledAndRefusedPayments() throws Exception {
        // Paying before any login sends no valid token, and the server refuses it.
        assertEquals("支付失败:\n未登录或登录已失效", pay(R.id.userLogout, null));
        registerNewUser();
        assertEquals("支付失败:\n订单未支付", pay(R.id.userLogout, null));
        // An empty amount in the any-amount dialog is sent empty and refused by the server.
        assertEquals("支付失败:\n支付金额无效", pay(R.id.userPay, ""));
        activity.findViewById(R.id.userLogout).performClick();
        assertEquals("取消支付:\npay_cancel",
                clickForToast(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE)));
        // Failed and cancelled payments must never be reported as a purchase.
        assertFalse(out.toString().contains("PURCHASE"));
    }
}
