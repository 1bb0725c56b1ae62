/*
 * Drives the chrome client the launched activity installed, calling it directly, and checks what a
 * page would see: a new window's navigation goes to another app as an ACTION_VIEW intent, alert()
 * resolves once with true on OK, and confirm() resolves true on OK and is cancelled on Cancel.
 * Results reach the test through a JsResult receiver that appends to answers, so the list's length
 * and contents record how many times and how each dialog resolved.
 */
package d028.dmonster.d028;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Plays WebView's part: the launched activity's chrome client is called as WebView calls it when
 * the page opens a window or calls alert() or confirm().
 */
@RunWith(RobolectricTestRunner.class)
public class MultiWebChromeClientTest
{
    /**
     * Shared by every JsResult that pageResult makes; each test starts with it empty, since JUnit
     * creates a new instance per test method.
     */
    private final List<Boolean> answers = new ArrayList<Boolean>();

    private JsResult pageResult() {
        return new JsResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult result) {
                answers.add(result.getResult());
            }
        });
    }

    private static WebChromeClient chromeClient(MainActivity activity) {
        return shadowOf(activity.webView).getWebChromeClient();
    }

    @Test
    public void newWindowSendsItsUrlToAnotherApp() throws Exception {
        MainActivity activity = MainActivityTest.launch();
        // The message targets a main-looper handler, so the sendToTarget inside onCreateWindow has
        // a handler to deliver to.
        Message resultMsg = Message.obtain(new Handler(Looper.getMainLooper()));
        // onCreateWindow fills this transport; reading it back afterwards gives the WebView it
        // made.
        WebView.WebViewTransport transport = activity.webView.new WebViewTransport();
        resultMsg.obj = transport;

        assertTrue(chromeClient(activity).onCreateWindow(activity.webView, false, true, resultMsg));
        WebView newWebView = transport.getWebView();
        // True means the new window's WebView does not load the URL itself; the started intent
        // checked below shows where it went.
        assertTrue(shadowOf(newWebView).getWebViewClient().shouldOverrideUrlLoading(newWebView, "http://other.example/a"));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("http://other.example/a"), started.getData());

        // A link that no installed app can open leaves the page where it is.
        shadowOf(activity.getApplication()).checkActivities(true);
        // checkActivities(true) makes startActivity throw when no activity matches, and the client
        // still returns true instead of passing the error on.
        assertTrue(shadowOf(newWebView).getWebViewClient().shouldOverrideUrlLoading(newWebView, "nosuchapp:open"));
    }

    @Test
    public void alertShowsTheMessageAndOkConfirms() throws Exception {
        MainActivity activity = MainActivityTest.launch();

        assertTrue(chromeClient(activity).onJsAlert(activity.webView, AppData.URL, "Saved", pageResult()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Saved", shadowOf(dialog).getMessage().toString());
        // Not cancelable, so back or a tap outside cannot close it without resolving the page's
        // alert.
        assertFalse(shadowOf(dialog).isCancelable());
        MainActivityTest.clickButton(dialog, AlertDialog.BUTTON_POSITIVE);
        // Exactly one answer, true: OK resolved the alert once.
        assertEquals(List.of(true), answers);
    }

    @Test
    public void confirmIsConfirmedByOkAndCancelledByCancel() throws Exception {
        MainActivity activity = MainActivityTest.launch();

        assertTrue(chromeClient(activity).onJsConfirm(activity.webView, AppData.URL, "Delete?", pageResult()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete?", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // OK adds the first true to answers.
        MainActivityTest.clickButton(dialog, AlertDialog.BUTTON_POSITIVE);

        // Robolectric's JsResult records a cancel instead of telling the receiver.
        JsResult cancelled = pageResult();
        chromeClient(activity).onJsConfirm(activity.webView, AppData.URL, "Delete?", cancelled);
        MainActivityTest.clickButton(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(shadowOf(cancelled).wasCancelled());
        // Still a single true: Cancel added nothing, since the cancelled result never reached the
        // receiver.
        assertEquals(List.of(true), answers);
    }
}
