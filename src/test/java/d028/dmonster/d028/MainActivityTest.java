/*
 * Starts MainActivity under Robolectric the way the home screen does and checks end states rather
 * than calls: the loaded URL, the WebView's settings, clients and script bridge, the start banner
 * in the log, and what back does at each step of history. launch and clickButton are shared with
 * the other tests in this package. Each step reads ShadowAlertDialog's latest dialog, so it always
 * sees the dialog the call just before it showed.
 */
package d028.dmonster.d028;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /** Starts the activity the manifest's launcher intent names, as the home screen does. */
    static MainActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest rather than naming MainActivity, so the cast below throws if
        // another activity becomes the launcher.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so onCreate has already loaded the page when this
        // returns.
        return (MainActivity) Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    static void clickButton(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // AlertDialog delivers a button's listener through a Handler message, so the main looper
        // is idled to run it before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startLoadsTheAppPageInAConfiguredWebView() throws Exception {
        MainActivity activity = launch();
        ShadowWebView webView = shadowOf(activity.webView);

        assertEquals(AppData.URL, webView.getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertTrue(activity.webView.getSettings().supportMultipleWindows());
        // Compares the exact class rather than using instanceof, so a WebViewClient subclass fails
        // this check.
        assertSame(WebViewClient.class, webView.getWebViewClient().getClass());
        assertTrue(webView.getWebChromeClient() instanceof WebViewManager.MultiWebChromeClient);
        WebJavascript javascript = (WebJavascript) webView.getJavascriptInterface(AppData.WEB_APP_ID);
        assertSame(activity, javascript.activity);
        boolean bannerLogged = false;
        // appStart, though given the activity, logs under the application id rather than a class
        // name; any ERROR line containing App Start counts as the banner.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Logger> " + BuildConfig.APPLICATION_ID)) {
            bannerLogged |= item.type == Log.ERROR && item.msg.contains("App Start");
        }
        assertTrue(bannerLogged);
    }

    @Test
    public void backGoesBackInHistoryThenAsksToExit() throws Exception {
        MainActivity activity = launch();
        // The page's own navigation, as WebView records it in its history.
        shadowOf(activity.webView).pushEntryToHistory(AppData.URL);
        shadowOf(activity.webView).pushEntryToHistory(AppData.URL + "/next");

        // With two entries, canGoBack is true, so the first back goes back once and shows no
        // dialog; true confirms the key was consumed.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // After one goBack nothing is left behind the current entry, so canGoBack is false and
        // this back shows the exit dialog.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.exit_question), shadowOf(dialog).getMessage().toString());
        // No leaves the activity running and the process alive.
        clickButton(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Yes both finishes the activity and kills the process, which ShadowProcess only records,
        // so the test JVM keeps running.
        clickButton(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
