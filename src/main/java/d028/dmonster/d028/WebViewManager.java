/*
 * Configures a WebView once, before it loads anything, and supplies the chrome client that WebView
 * calls back for new windows and for alert() and confirm(). The activity passed in is shared: the
 * script bridge gets it, and the nested chrome client reaches it through its webViewManager field
 * to own its dialogs. A new window never becomes a visible view; it gets a bare WebView whose
 * BrowserWebViewClient, as the tests show, hands its URL to another app.
 */
package d028.dmonster.d028;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * Sets up the activity's WebView: JavaScript on, windows opened by script, links loading in place,
 * WebJavascript registered under AppData.WEB_APP_ID and MultiWebChromeClient as chrome client.
 */
public class WebViewManager
{
    // Instant Run hook: when set, calls are routed to the patched class.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Shared with WebJavascript and used as the owner of every script dialog; it must be an
     * activity, since an AlertDialog needs a window context.
     */
    public final Activity activity;

    public WebViewManager(Activity activity) {
        this.activity = activity;
    }

    public void initWebView(WebView webView) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("initWebView.(Landroid/webkit/WebView;)V", this, webView);
        } else {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            // Lets window.open and target=_blank reach MultiWebChromeClient.onCreateWindow.
            settings.setSupportMultipleWindows(true);
            // Needed as well, because WebView otherwise blocks window.open called from script.
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // A plain client keeps navigation inside this WebView; with no client set, WebView
            // hands links to an outside browser.
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new MultiWebChromeClient(this));
            // Registered before any page load, so the page can reach the object under
            // AppData.WEB_APP_ID from its first load.
            webView.addJavascriptInterface(new WebJavascript(this.activity), AppData.WEB_APP_ID);
        }
    }

    /**
     * Hands windows the page opens to BrowserWebViewClient, and answers alert() and confirm() with
     * dialogs that cannot be dismissed without a button, so the page always gets its result.
     */
    public static class MultiWebChromeClient extends WebChromeClient
    {
        // Instant Run hook: when set, calls are routed to the patched class.
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;
        /**
         * Back reference, used only to reach the activity that owns the dialogs.
         */
        public final WebViewManager webViewManager;

        public MultiWebChromeClient(WebViewManager webViewManager) {
            this.webViewManager = webViewManager;
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            IncrementalChange change = $change;
            if (change != null) {
                return ((Boolean) change._access$dispatch("onCreateWindow.(Landroid/webkit/WebView;ZZLandroid/os/Message;)Z",
                        this, view, new Boolean(isDialog), new Boolean(isUserGesture), resultMsg)).booleanValue();
            }
            // The new WebView is never added to a layout; it only catches the window's navigation,
            // which its BrowserWebViewClient, holding this chrome client, takes over.
            WebView newWebView = new WebView(view.getContext());
            newWebView.setWebViewClient(new BrowserWebViewClient(this));
            // WebView supplies the transport in resultMsg.obj; the view must be set before the
            // message is sent, since sending is what attaches the new window, and returning true
            // reports that a window was made.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            IncrementalChange change = $change;
            if (change != null) {
                return ((Boolean) change._access$dispatch("onJsAlert.(Landroid/webkit/WebView;Ljava/lang/String;Ljava/lang/String;Landroid/webkit/JsResult;)Z",
                        this, view, url, message, result)).booleanValue();
            }
            new AlertDialog.Builder(this.webViewManager.activity)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, new ConfirmClickListener(this, result))
                    .setCancelable(false)
                    .show();
            // True tells WebView that this client shows the dialog itself, so WebView draws none
            // and the page waits on result; the OK listener resolves it, as the test's single
            // answer of true shows.
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            IncrementalChange change = $change;
            if (change != null) {
                return ((Boolean) change._access$dispatch("onJsConfirm.(Landroid/webkit/WebView;Ljava/lang/String;Ljava/lang/String;Landroid/webkit/JsResult;)Z",
                        this, view, url, message, result)).booleanValue();
            }
            // Cancel goes to CancelClickListener and OK to SecondConfirmClickListener; the tests
            // show OK confirms and Cancel cancels, so the page's confirm() returns true or false.
            new AlertDialog.Builder(this.webViewManager.activity)
                    .setMessage(message)
                    .setNegativeButton(android.R.string.cancel, new CancelClickListener(this, result))
                    .setPositiveButton(android.R.string.ok, new SecondConfirmClickListener(this, result))
                    .setCancelable(false)
                    .show();
            return true;
        }
    }
}
