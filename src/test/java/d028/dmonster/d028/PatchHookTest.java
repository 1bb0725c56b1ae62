/*
 * Checks the $change routing on BrowserWebViewClient: with a patch set, shouldOverrideUrlLoading
 * must pass the patch its name-and-descriptor key and the receiver followed by the arguments,
 * return the patch's value, and skip its own body, so no activity is started. The patch sits in a
 * static field, so the finally block clears it to let other tests run the real code.
 */
package d028.dmonster.d028;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.android.tools.fd.runtime.IncrementalChange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PatchHookTest
{
    private String key;
    private Object[] args;

    @Test
    public void aSetPatchRunsInsteadOfTheClassBody() throws Exception {
        MainActivity activity = MainActivityTest.launch();
        BrowserWebViewClient client = new BrowserWebViewClient(
                (WebViewManager.MultiWebChromeClient) shadowOf(activity.webView).getWebChromeClient());
        BrowserWebViewClient.$change = new IncrementalChange() {
            @Override
            public Object _access$dispatch(String name, Object... dispatched) {
                key = name;
                args = dispatched;
                // FALSE differs from the true that the real method returns, so the assertion
                // proves the patch's value came back.
                return Boolean.FALSE;
            }
        };
        try {
            assertFalse(client.shouldOverrideUrlLoading(activity.webView, "http://other.example/a"));
            assertEquals("shouldOverrideUrlLoading.(Landroid/webkit/WebView;Ljava/lang/String;)Z", key);
            assertArrayEquals(new Object[] { client, activity.webView, "http://other.example/a" }, args);
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            BrowserWebViewClient.$change = null;
        }
    }
}
