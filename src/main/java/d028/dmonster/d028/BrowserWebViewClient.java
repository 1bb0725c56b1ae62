/*
 * Routes every navigation a WebView asks about out of the WebView, sending the URL to an external
 * app through an ACTION_VIEW intent started from the activity that the MultiWebChromeClient's
 * webViewManager holds. Each instance is built around one MultiWebChromeClient, which is its only
 * route to that activity. The overriding entry point first reads the static $change field, and
 * when a patch is installed there it forwards the call by signature string and skips the local
 * body. The static access$super dispatcher and the private super$ helpers let such a patch reach
 * the WebViewClient and Object versions of methods.
 */
package d028.dmonster.d028;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BrowserWebViewClient extends WebViewClient {
  // Instant Run patch hook; looked up by name at runtime
  public static transient volatile IncrementalChange $change;
  
  public static final long serialVersionUID = 0L;
  
  /**
   * Source of the Activity used to launch intents, reached through the
   * multiWebChromeClient.webViewManager.activity chain on every intercepted navigation, so each
   * link in that chain must be non-null before the first link is followed.
   */
  public final WebViewManager.MultiWebChromeClient multiWebChromeClient;
  
  public BrowserWebViewClient(WebViewManager.MultiWebChromeClient multiWebChromeClient) {
    this.multiWebChromeClient = multiWebChromeClient;
  }
  
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Starts as true, which by the WebViewClient contract tells the WebView not to load the URL
    // itself; only a patch's answer can replace it.
    boolean handled = true;
    // Read once into a local, so a patch swapped into the volatile field mid-call cannot split
    // this call between the two paths.
    IncrementalChange incrementalChange = $change;
    if (incrementalChange != null) {
      // The key joins the method name with its JVM descriptor; the patch receives this instance
      // followed by the original arguments, and its boxed Boolean answer becomes the return value.
      handled = (Boolean) incrementalChange._access$dispatch("shouldOverrideUrlLoading.(Landroid/webkit/WebView;Ljava/lang/String;)Z", this, view, url);
    } else {
      // Every link leaves the WebView and opens in an external app
      Intent intent = new Intent(Intent.ACTION_VIEW);
      // Uri.parse does not validate its input, so a malformed URL still reaches startActivity and
      // ends in the catch below when no app matches it.
      intent.setData(Uri.parse(url));
      // startActivity throws ActivityNotFoundException if no installed app handles the URI, for
      // example for an unknown custom scheme; the link is then dropped.
      try {
        this.multiWebChromeClient.webViewManager.activity.startActivity(intent);
      } catch (ActivityNotFoundException e) {
      }
    } 
    // True both when an app was started and when none was found, so a failed launch leaves the
    // current page showing.
    return handled;
  }
  
  // Instant Run re-entry: os[1] names the constructor to run
  BrowserWebViewClient(Object[] os, InstantReloadException e) {
    // restoredOuter has to run inside the this(...) call because a delegating constructor call
    // must come first; its result becomes the multiWebChromeClient field, and the exception
    // argument is not used.
    this(restoredOuter(os));
  }
  
  /**
   * Picks the outer client by the String.hashCode of the signature in os[1]: one case yields null,
   * the other takes os[2], and any other signature raises InstantReloadException naming that
   * signature and its hash.
   */
  private static WebViewManager.MultiWebChromeClient restoredOuter(Object[] os) {
    try {
      String signature = (String) os[1];
      switch (signature.hashCode()) {
        case 455228798:
          return null;
        case 1684591011:
          return (WebViewManager.MultiWebChromeClient) os[2];
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "d028/dmonster/d028/WebViewManager$MultiWebChromeClient$1"));
      } 
    } catch (Throwable undeclared) {
      // This also catches the InstantReloadException from the default branch and passes it on
      // unchanged rather than wrapping it.
      throw rethrow$(undeclared);
    } 
  }
  
  // Lets Instant Run patches call the superclass implementations
  public static Object access$super(BrowserWebViewClient target, String signature, Object... args) {
    try {
      Object returned;
      switch (signature.hashCode()) {
        case -2128160755:
          returned = target.super$toString();
          break;
        case -1554832987:
          target.super$finalize();
          returned = null;
          break;
        case -1517546125:
          // Number.floatValue accepts any boxed numeric type, so a patch may pass, for example,
          // Double 1.5 and Integer 2 for the two scales.
          target.super$onScaleChanged((WebView) args[0], ((Number) args[1]).floatValue(), ((Number) args[2]).floatValue());
          returned = null;
          break;
        case -1205367566:
          target.super$onFormResubmission((WebView) args[0], (Message) args[1], (Message) args[2]);
          returned = null;
          break;
        case -1021472056:
          target.super$wait(((Number) args[0]).longValue());
          returned = null;
          break;
        case -968324284:
          // The boolean result is wrapped in a Boolean so it fits the Object return type.
          returned = new Boolean(target.super$shouldOverrideUrlLoading((WebView) args[0], (String) args[1]));
          break;
        case -931416417:
          target.super$onReceivedHttpAuthRequest((WebView) args[0], (HttpAuthHandler) args[1], (String) args[2], (String) args[3]);
          returned = null;
          break;
        case -827498937:
          target.super$onPageStarted((WebView) args[0], (String) args[1], (Bitmap) args[2]);
          returned = null;
          break;
        case -496040708:
          target.super$onReceivedSslError((WebView) args[0], (SslErrorHandler) args[1], (SslError) args[2]);
          returned = null;
          break;
        case 61247803:
          returned = target.super$shouldInterceptRequest((WebView) args[0], (String) args[1]);
          break;
        case 244142972:
          target.super$wait();
          returned = null;
          break;
        case 367882204:
          returned = new Boolean(target.super$shouldOverrideKeyEvent((WebView) args[0], (KeyEvent) args[1]));
          break;
        case 756225189:
          target.super$onReceivedError((WebView) args[0], ((Number) args[1]).intValue(), (String) args[2], (String) args[3]);
          returned = null;
          break;
        case 1027922370:
          // args[2] is cast to Boolean and then auto-unboxed for the boolean parameter, so a null
          // there throws NullPointerException.
          target.super$doUpdateVisitedHistory((WebView) args[0], (String) args[1], (Boolean) args[2]);
          returned = null;
          break;
        case 1368954094:
          target.super$onReceivedLoginRequest((WebView) args[0], (String) args[1], (String) args[2], (String) args[3]);
          returned = null;
          break;
        case 1448541011:
          target.super$onTooManyRedirects((WebView) args[0], (Message) args[1], (Message) args[2]);
          returned = null;
          break;
        case 1558055923:
          target.super$onUnhandledKeyEvent((WebView) args[0], (KeyEvent) args[1]);
          returned = null;
          break;
        case 1814730534:
          returned = new Boolean(target.super$equals(args[0]));
          break;
        case 1835642644:
          target.super$onPageFinished((WebView) args[0], (String) args[1]);
          returned = null;
          break;
        case 1990761671:
          target.super$onLoadResource((WebView) args[0], (String) args[1]);
          returned = null;
          break;
        case 2025021518:
          returned = target.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "d028/dmonster/d028/WebViewManager$MultiWebChromeClient$1"));
      } 
      return returned;
    } catch (Throwable undeclared) {
      // Lets checked exceptions from finalize, wait or clone escape a method that declares none.
      throw rethrow$(undeclared);
    } 
  }
  
  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased and checks nothing at runtime; callers let T be inferred as
    // RuntimeException, so the original throwable leaves unwrapped, and the RuntimeException
    // return type lets callers write throw rethrow$(...) so the compiler sees that path end.
    throw (T) thrown;
  }
  
  /**
   * Each super$ helper calls the inherited version directly, bypassing overrides in this class,
   * which code outside the class cannot do.
   */
  private String super$toString() {
    return super.toString();
  }
  
  private void super$finalize() throws Throwable {
    super.finalize();
  }
  
  private void super$onScaleChanged(WebView view, float oldScale, float newScale) {
    super.onScaleChanged(view, oldScale, newScale);
  }
  
  private void super$onFormResubmission(WebView view, Message dontResend, Message resend) {
    super.onFormResubmission(view, dontResend, resend);
  }
  
  private void super$wait(long timeout) throws InterruptedException {
    super.wait(timeout);
  }
  
  /**
   * Reaches WebViewClient's own default rather than the intent-launching override above.
   */
  private boolean super$shouldOverrideUrlLoading(WebView view, String url) {
    return super.shouldOverrideUrlLoading(view, url);
  }
  
  private void super$onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
    super.onReceivedHttpAuthRequest(view, handler, host, realm);
  }
  
  private void super$onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
  }
  
  private void super$onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    super.onReceivedSslError(view, handler, error);
  }
  
  private WebResourceResponse super$shouldInterceptRequest(WebView view, String url) {
    return super.shouldInterceptRequest(view, url);
  }
  
  private void super$wait() throws InterruptedException {
    super.wait();
  }
  
  private boolean super$shouldOverrideKeyEvent(WebView view, KeyEvent event) {
    return super.shouldOverrideKeyEvent(view, event);
  }
  
  private void super$onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    super.onReceivedError(view, errorCode, description, failingUrl);
  }
  
  private void super$doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    super.doUpdateVisitedHistory(view, url, isReload);
  }
  
  private void super$onReceivedLoginRequest(WebView view, String realm, String account, String args) {
    super.onReceivedLoginRequest(view, realm, account, args);
  }
  
  private void super$onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
    super.onTooManyRedirects(view, cancelMsg, continueMsg);
  }
  
  private void super$onUnhandledKeyEvent(WebView view, KeyEvent event) {
    super.onUnhandledKeyEvent(view, event);
  }
  
  private boolean super$equals(Object other) {
    return super.equals(other);
  }
  
  private void super$onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
  }
  
  private void super$onLoadResource(WebView view, String url) {
    super.onLoadResource(view, url);
  }
  
  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
