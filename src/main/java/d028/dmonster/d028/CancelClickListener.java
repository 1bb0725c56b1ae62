/*
 * Dialog button handler that answers a JavaScript dialog's JsResult with cancel when clicked. It
 * keeps the MultiWebChromeClient it was created with and the result to answer. onClick defers to a
 * patch in $change when one is set and otherwise calls cancel. The static and private members
 * rebuild an instance from a patch argument array and let such a patch call the Object methods.
 */
package d028.dmonster.d028;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CancelClickListener implements DialogInterface.OnClickListener {
  // Instant Run patch hook; looked up by name at runtime
  public static transient volatile IncrementalChange $change;
  
  public static final long serialVersionUID = 0L;
  
  public final WebViewManager.MultiWebChromeClient multiWebChromeClient;
  
  /**
   * The pending answer for a JavaScript dialog, settled only by onClick.
   */
  public final JsResult result;
  
  public CancelClickListener(WebViewManager.MultiWebChromeClient multiWebChromeClient, JsResult result) {
    this.multiWebChromeClient = multiWebChromeClient;
    this.result = result;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    IncrementalChange incrementalChange = $change;
    if (incrementalChange != null) {
      // which is boxed to Integer so it can travel among the Object arguments the patch receives.
      incrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", this, dialog, Integer.valueOf(which));
      return;
    } 
    // which is ignored, so any button wired to this listener reports cancel to the page.
    this.result.cancel();
  }
  
  // Instant Run re-entry: os[1] names the constructor to run
  CancelClickListener(Object[] os, InstantReloadException e) {
    // constructorArgs runs inside the this(...) call and hands an array to the private
    // constructor, which casts its two slots; the exception argument is not used.
    this(constructorArgs(os));
  }
  
  private CancelClickListener(Object[] args) {
    this((WebViewManager.MultiWebChromeClient) args[0], (JsResult) args[1]);
  }
  
  /**
   * Builds the constructor arguments from the hash of the signature in os[1]: one case gives an
   * array of two nulls, the other copies os[2] and os[3], and an unknown signature raises
   * InstantReloadException naming the signature and its hash.
   */
  private static Object[] constructorArgs(Object[] os) {
    try {
      String signature = (String) os[1];
      switch (signature.hashCode()) {
        case -1968665286:
          return new Object[2];
        case 43647273:
          // The casts happen later in the private constructor, so a wrong type in either slot
          // fails there with ClassCastException.
          return new Object[] { os[2], os[3] };
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "d028/dmonster/d028/WebViewManager$MultiWebChromeClient$3"));
      } 
    } catch (Throwable undeclared) {
      // Also passes the default branch's InstantReloadException through unchanged.
      throw rethrow$(undeclared);
    } 
  }
  
  // Lets Instant Run patches call the superclass implementations
  public static Object access$super(CancelClickListener target, String signature, Object... args) {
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
        case -1021472056:
          target.super$wait(((Number) args[0]).longValue());
          returned = null;
          break;
        case 244142972:
          target.super$wait();
          returned = null;
          break;
        case 1814730534:
          returned = new Boolean(target.super$equals(args[0]));
          break;
        case 2025021518:
          returned = target.super$clone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "d028/dmonster/d028/WebViewManager$MultiWebChromeClient$3"));
      } 
      return returned;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    } 
  }
  
  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The erased cast lets checked throwables leave without a throws clause, and the
    // RuntimeException return type lets callers write throw rethrow$(...).
    throw (T) thrown;
  }
  
  private String super$toString() {
    return super.toString();
  }
  
  private void super$finalize() throws Throwable {
    super.finalize();
  }
  
  private void super$wait(long timeout) throws InterruptedException {
    super.wait(timeout);
  }
  
  private void super$wait() throws InterruptedException {
    super.wait();
  }
  
  private boolean super$equals(Object other) {
    return super.equals(other);
  }
  
  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
