/*
 * Builds the screen in a fixed order: the start is logged, a WebView is created and made the
 * content view, WebViewManager configures it, and only then is AppData.URL loaded. The back-key
 * handler reads the same webView field, so it relies on onCreate having run first.
 */
package d028.dmonster.d028;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * Launcher activity: logs the app start and shows AppData.URL in a full-screen WebView set up by
 * WebViewManager. The back key goes back in the WebView's history, and on the first page asks
 * whether to exit.
 */
public class MainActivity extends Activity
{
    // Instant Run hook: when set, calls are routed to the patched class.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Assigned only in onCreate; onKeyDown dereferences it without a check, so onCreate must have
     * run first.
     */
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The volatile hook is read once into a local, so the null check and the dispatch use the
        // same value.
        IncrementalChange change = $change;
        // With a patch set, the whole body below is skipped, super.onCreate included, and the
        // patch must do that work itself.
        if (change != null) {
            change._access$dispatch("onCreate.(Landroid/os/Bundle;)V", this, savedInstanceState);
        } else {
            super.onCreate(savedInstanceState);
            Logger.appStart(this);
            this.webView = new WebView(this);
            setContentView(this.webView);
            // Set up before the load below, so the first page already has JavaScript, the script
            // bridge and the chrome client in place.
            new WebViewManager(this).initWebView(this.webView);
            Logger.value(this, "loadUrl", AppData.URL);
            this.webView.loadUrl(AppData.URL);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("onKeyDown.(ILandroid/view/KeyEvent;)Z",
                    this, new Integer(keyCode), event)).booleanValue();
        }
        // Only the back key is handled here; every other key keeps the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            // Yes runs MainActivity$1, which ends the app. No only closes the dialog.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.exit_question)
                    .setPositiveButton(android.R.string.yes, new MainActivity$1(this))
                    .setNegativeButton(android.R.string.no, null)
                    .show();
        }
        // Back is consumed in both branches, so the key never reaches the default handling.
        return true;
    }
}
