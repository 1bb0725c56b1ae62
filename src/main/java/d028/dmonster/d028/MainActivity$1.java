/*
 * A dialog button listener bound to a MainActivity. When any button is pressed, it finishes the
 * activity, sends its task to the back, and kills the app's own process. The outer activity is
 * held in the final field this$0, which each constructor assigns before any Instant Run dispatch.
 * When the $change hook is set, onClick instead forwards this listener, the dialog and the boxed
 * button id to the patched class.
 */
package d028.dmonster.d028;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivity$1 implements DialogInterface.OnClickListener
{
    // Instant Run hook: when set, calls are routed to the patched class.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Final reference to the enclosing activity; every action in onClick goes through it.
     */
    public final MainActivity this$0;

    /**
     * The field is assigned before initialize, because a final field must be set in every
     * constructor. initialize only adds the Instant Run dispatch, and only when a patch is
     * installed.
     */
    public MainActivity$1(MainActivity this$0) {
        this.this$0 = this$0;
        initialize(this$0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", this, dialog, new Integer(which));
        } else {
            // which is ignored, so every button of the dialog leads to the same exit sequence.
            this.this$0.finish();
            this.this$0.moveTaskToBack(true);
            // Killing its own process ends all code in the app, so nothing placed after this line
            // would run.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    MainActivity$1(Object[] args, InstantReloadException e) {
        // Only the own-constructor signature carries the outer activity in args[2].
        this.this$0 = ((String) args[1]).hashCode() == -792111973 ? (MainActivity) args[2] : null;
        initFromDispatch(args);
    }

    private void initialize(MainActivity activity) {
        IncrementalChange change = $change;
        if (change != null) {
            // The activity is passed alongside a fresh empty array so the patch's init$args sees
            // the constructor argument. Element 0 of the result is the locals array for init$body,
            // and element 1 is the signature read by initFromDispatch.
            Object[] args = (Object[]) change._access$dispatch("init$args.([Ld028/dmonster/d028/MainActivity$1;Ld028/dmonster/d028/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, activity, new Object[0]);
            Object[] locals = (Object[]) args[0];
            initFromDispatch(args);
            locals[0] = this;
            change._access$dispatch("init$body.(Ld028/dmonster/d028/MainActivity$1;Ld028/dmonster/d028/MainActivity;[Ljava/lang/Object;)V",
                    locals);
        }
    }

    // Runs the constructor chosen by the patched class (args[1] is its signature).
    private void initFromDispatch(Object[] args) {
        try {
            String name = (String) args[1];
            switch (name.hashCode()) {
                case -1968665286:
                    break;
                case -792111973:
                    // Casts args[2] to MainActivity; any other type there raises a
                    // ClassCastException, which rethrow$ passes on unchanged.
                    initialize((MainActivity) args[2]);
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "d028/dmonster/d028/MainActivity$1"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Lets patched code reach the superclass methods by their hashed signature.
    public static Object access$super(MainActivity$1 listener, String name, Object... args) {
        try {
            Object result;
            // Only the hash of name is compared; a hash with no matching case throws
            // InstantReloadException through rethrow$.
            switch (name.hashCode()) {
                case -2128160755:
                    result = listener.super$toString();
                    break;
                case -1554832987:
                    listener.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    listener.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 244142972:
                    listener.super$wait();
                    result = null;
                    break;
                case 1814730534:
                    result = new Boolean(listener.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = listener.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "d028/dmonster/d028/MainActivity$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast checks nothing at runtime, so the caught throwable escapes as-is.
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
