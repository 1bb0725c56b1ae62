/*
 * Keeps a reference to an Activity handed in at construction in its public activity field, where
 * other code can reach it through this object. Construction runs through initialize. With no
 * Instant Run patch installed, initialize stores the activity directly; otherwise it hands setup
 * to the patched class through init$args, initFromDispatch and init$body. access$super lets that
 * patched code call the inherited Object methods.
 */
package d028.dmonster.d028;

import android.app.Activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class WebJavascript
{
    // Instant Run hook: when set, calls are routed to the patched class.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Public and mutable. It is assigned only in initialize's unpatched branch, so with a patch
     * installed it stays null unless the patched init$body sets it.
     */
    public Activity activity;

    public WebJavascript(Activity activity) {
        initialize(activity);
    }

    /**
     * Constructor used by patched code: it skips the normal body and lets the signature in args[1]
     * choose which constructor logic runs.
     */
    WebJavascript(Object[] args, InstantReloadException e) {
        initFromDispatch(args, e);
    }

    // Lets patched code reach the superclass methods by their hashed signature.
    public static Object access$super(WebJavascript javascript, String name, Object... args) {
        try {
            Object result;
            // Only the hash of name is compared; a hash matching no case throws
            // InstantReloadException, rethrown unchecked.
            switch (name.hashCode()) {
                case -2128160755:
                    result = javascript.super$toString();
                    break;
                case -1554832987:
                    javascript.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    javascript.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 244142972:
                    javascript.super$wait();
                    result = null;
                    break;
                case 1814730534:
                    result = new Boolean(javascript.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = javascript.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "d028/dmonster/d028/WebJavascript"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void initialize(Activity activity) {
        IncrementalChange change = $change;
        if (change != null) {
            // The activity travels with the empty argument array so the patch sees the
            // constructor's input. The result's element 0 is the locals array for init$body, and
            // element 1 is the signature.
            Object[] args = (Object[]) change._access$dispatch("init$args.([Ld028/dmonster/d028/WebJavascript;Landroid/app/Activity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, activity, new Object[0]);
            Object[] locals = (Object[]) args[0];
            initFromDispatch(args, null);
            locals[0] = this;
            change._access$dispatch("init$body.(Ld028/dmonster/d028/WebJavascript;Landroid/app/Activity;[Ljava/lang/Object;)V",
                    locals);
        } else {
            // The only place in this class that assigns the field.
            this.activity = activity;
        }
    }

    // Runs the constructor chosen by the patched class (args[1] is its signature).
    private void initFromDispatch(Object[] args, InstantReloadException e) {
        try {
            String name = (String) args[1];
            switch (name.hashCode()) {
                case -1968665286:
                    break;
                case 1806155609:
                    // Casts args[2] to Activity; any other type fails with a ClassCastException,
                    // which rethrow$ passes on unchanged.
                    initialize((Activity) args[2]);
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "d028/dmonster/d028/WebJavascript"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast performs no runtime check, so the original throwable propagates
        // unchanged and the method never returns normally.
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
