/*
 * Holds the app's fixed settings as static constants (a splash time, a sender id, server endpoints
 * and web identifiers) for other code to read directly, plus Instant Run plumbing. When the static
 * $change hook is set, constructing an instance hands its setup to the patched class through
 * initialize and initFromDispatch. access$super lets that patched code call the Object methods
 * this class inherits. Without the hook, construction does nothing beyond creating the object.
 */
package d028.dmonster.d028;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class AppData
{
    // Instant Run hook: when set, calls are routed to the patched class.
    public static transient volatile IncrementalChange $change;
    public static final String SENDER_ID = "YOUR_SENDER_ID";
    public static final int SPLASH_TIME = 2000;
    public static final String URL = "http://app.example";
    public static final String URL_JSON = "http://api.example/json/query.php";
    public static final String URL_REG_ID = "http://api.example/mobile/up_key.php";
    public static final String WEB_APP_ID = "AndroidApp";
    public static final String WEB_IMG_ID = "img";
    public static final long serialVersionUID = 0L;

    /**
     * Runs initialize, which does nothing unless an Instant Run patch is installed.
     */
    public AppData() {
        initialize();
    }

    /**
     * Constructor used by patched code: it skips the normal body and lets initFromDispatch pick
     * the constructor logic from the signature string in args[1].
     */
    AppData(Object[] args, InstantReloadException e) {
        initFromDispatch(args, e);
    }

    // Lets patched code reach the superclass methods by their hashed signature.
    public static Object access$super(AppData data, String name, Object... args) {
        try {
            Object result;
            // Matching uses only the hash of name, so a name whose hash matches no case reaches
            // the default branch and surfaces as an InstantReloadException thrown through
            // rethrow$.
            switch (name.hashCode()) {
                case -2128160755:
                    result = data.super$toString();
                    break;
                case -1554832987:
                    data.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    data.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 244142972:
                    data.super$wait();
                    result = null;
                    break;
                case 1814730534:
                    // The equals result is boxed so every branch can return through the single
                    // Object result.
                    result = new Boolean(data.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = data.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "d028/dmonster/d028/AppData"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void initialize() {
        // Reads the volatile hook once, so one call never mixes the patched and unpatched paths.
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = (Object[]) change._access$dispatch("init$args.([Ld028/dmonster/d028/AppData;[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, new Object[0]);
            // Element 0 of the init$args result is the locals array later passed to init$body, and
            // element 1 is the constructor signature that initFromDispatch reads.
            Object[] locals = (Object[]) args[0];
            initFromDispatch(args, null);
            // This instance goes into slot 0 only after initFromDispatch, so init$body finds it
            // there.
            locals[0] = this;
            change._access$dispatch("init$body.(Ld028/dmonster/d028/AppData;[Ljava/lang/Object;)V", locals);
        }
    }

    // Runs the constructor chosen by the patched class (args[1] is its signature).
    private void initFromDispatch(Object[] args, InstantReloadException e) {
        try {
            String name = (String) args[1];
            switch (name.hashCode()) {
                case -1968665286:
                    break;
                case -1827511535:
                    // Re-enters initialize, which checks $change again before dispatching.
                    initialize();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "d028/dmonster/d028/AppData"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // rethrow$(x).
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
