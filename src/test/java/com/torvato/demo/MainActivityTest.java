/*
 * Each test builds MainActivity under Robolectric, drives it through its lifecycle or through
 * clicks and key presses, then checks the latest toast, the captured standard output, dialogs,
 * started intents or stored preferences. Before every test the local SdkServer is started and
 * System.out is redirected into a buffer, so lines printed during the test, such as GDTAction
 * calls, can be asserted. After every test the real stream is put back and the buffer is echoed to
 * it.
 */
package com.torvato.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.mjsg.gdt.LI.R;
import com.torvato.h5game.model.CommonDataConfig;
import com.torvato.log.gdt.MyGDTAdController;
import com.torvato.sdk.confuse.prefs.PrefStore;
import com.torvato.stub.SdkServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * The demo app's SDK calls, run as the app runs them: MyGDTAdApplication from the manifest, then
 * MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit creates a new test object for each test method, so every test starts with an empty
     * buffer.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Kept so restoreOutput can put the real stream back; without it later tests would keep
     * writing into an old buffer.
     */
    private final PrintStream systemOut = System.out;

    @Before
    public void captureOutput() throws Exception {
        // SdkServer.start only creates a server while none exists, so calls from later tests reuse
        // the first one.
        SdkServer.start(18765); // the port of sdkServer in assets/torvatoMsdk.ini
        // Autoflush makes each println reach the buffer at once.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOutput() {
        System.setOut(systemOut);
        // Echoes the captured text so the test log still shows it.
        System.out.print(out);
    }

    @Test
    public void startAnswersInitSuccess() {
        // setup() runs create, start, resume and makes the activity visible.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Printed so the toast text appears in the echoed log when the assertion fails.
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        assertEquals("初始化成功，游戏中不需要此提示", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyAppKeyAnswersInitFail() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The field is changed on the built instance before setup() runs any lifecycle method, so
        // everything the activity does during creation sees the empty key.
        java.lang.reflect.Field appkey = MainActivity.class.getDeclaredField("appkey");
        appkey.setAccessible(true);
        appkey.set(controller.get(), "");
        controller.setup();
        assertEquals("初始化失败，提示玩家退出重新进入", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gdtInitFromIniAndStartAppReportedOnResume() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // isReportGDTAd is a static flag, which is why reportsAreSkippedWithoutGdtInit clears it
        // itself.
        assertTrue(MyGDTAdController.isReportGDTAd);
        assertTrue(out.toString().contains("GDTAction.logAction START_APP"));
    }

    @Test
    public void reportsAreSkippedWithoutGdtInit() {
        // Only create() runs here, so the flag can be cleared before start() and resume() attempt
        // the START_APP report that gdtInitFromIniAndStartAppReportedOnResume sees at resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MyGDTAdController.isReportGDTAd = false;
        controller.start().resume();
        // The buffer holds everything printed since captureOutput, so this checks the whole run.
        assertFalse(out.toString().contains("START_APP"));
        assertTrue(out.toString().contains("启动App失败，未初始化"));
    }

    @Test
    public void parametersToastShowsIniValues() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.getConfig).performClick();
        // The asserted text is the one expected from the values configured in
        // assets/torvatoMsdk.ini.
        assertEquals("当前游戏参数：\n gid=1001\n pid=2001\n mid=3001\n sdkver=3.0.0",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void roleReportsKeepRoleFields() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.creatRoleBtn).performClick();
        // Role fields are read back through the activity as Context, after each click in turn.
        assertEquals("孙悟空", CommonDataConfig.getRoleName(activity));
        assertEquals("111", CommonDataConfig.getRoleServerId(activity));
        activity.findViewById(R.id.update_text).performClick();
        assertEquals("10000", CommonDataConfig.getRoleBalance(activity));
        activity.findViewById(R.id.tv2).performClick();
        assertEquals("齐天大圣", CommonDataConfig.getRoleName(activity));
    }

    @Test
    public void cancelledExitAnswersExitGameFail() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.setting).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the work posted by the button click, so the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("用户取消退出", ShadowToast.getTextOfLatestToast());

        // A back press must be consumed and show the exit dialog again instead of finishing the
        // activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void customerServiceOpensItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.notification).performClick();
        // Robolectric records the intent passed to startActivity without launching anything.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The address uses the same loopback port that captureOutput starts the server on.
        assertEquals("http://127.0.0.1:18765/service", intent.getDataString());
    }

    @Test
    public void prefStoreGivesBackWhatWasSetOrTheDefault() {
        // The activity serves only as a Context here.
        Context context = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrefStore.setBooleanData(context, "b", true);
        PrefStore.setLongData(context, "l", 5L);
        PrefStore.setIntData(context, "i", 7);
        PrefStore.setStringData(context, "s", "x");
        assertTrue(PrefStore.getBooleanData(context, "b", false));
        assertEquals(5L, PrefStore.getLongData(context, "l", 0L));
        assertEquals(7, PrefStore.getIntData(context, "i", 0));
        assertEquals("x", PrefStore.getStringData(context, "s", null));
        // An absent key must give back the default that was passed in.
        assertEquals(9, PrefStore.getIntData(context, "absent", 9));
        assertEquals("d", PrefStore.getStringData(context, "absent", "d"));
    }
}
