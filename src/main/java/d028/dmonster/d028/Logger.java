/*
 * Writes debug messages to Android's Log under tags of the form "Logger> " plus the caller's
 * simple class name, a given name, or the package name. Each method shapes its message
 * differently: a start banner, plain text, flow steps, separator lines, name/value pairs or
 * exception summaries. Every logging method first checks the Instant Run hook $change and, if it
 * is set, forwards its arguments to the patched class. Only otherwise does it consult the shared
 * static flag isLog, so clearing that flag silences this class's own output. appStart, test and
 * both err methods log at error level; the rest log at info level.
 */
package d028.dmonster.d028;

import android.content.Context;
import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Logger
{
    // Instant Run hook: when set, calls are routed to the patched class.
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Public mutable switch read on every call. Setting it to false stops logging but does not
     * stop forwarding to a patch.
     */
    public static boolean isLog = true;

    public Logger() {
        initialize();
    }

    /**
     * The tag uses the package name rather than a class name. The message is a four-line banner: a
     * row of asterisks, the indented package name, an indented "App Start", and another row of
     * asterisks.
     */
    public static void appStart(Context context) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("appStart.(Landroid/content/Context;)V", context);
        } else if (isLog) {
            Log.e("Logger> " + context.getPackageName(),
                "*************************" + '\n' + "       "
                        + context.getPackageName() + '\n' + "       App Start"
                        + '\n' + "*************************");
        }
    }

    /**
     * Logs str unchanged at error level. obj only supplies the tag, but it must not be null
     * because its class is read.
     */
    public static void test(Object obj, String str) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("test.(Ljava/lang/Object;Ljava/lang/String;)V", obj, str);
        } else if (isLog) {
            Log.e("Logger> " + obj.getClass().getSimpleName(), str);
        }
    }

    /**
     * Prefixes str with "flow >>> ". For example, flow(this, "onCreate") called from a
     * MainActivity logs "flow >>> onCreate" under the tag "Logger> MainActivity".
     */
    public static void flow(Object obj, String str) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("flow.(Ljava/lang/Object;Ljava/lang/String;)V", obj, str);
        } else if (isLog) {
            Log.i("Logger> " + obj.getClass().getSimpleName(), "flow >>> "
                    + str);
        }
    }

    /**
     * Same output as the object variant, but the caller supplies the tag text directly, so no
     * object or getClass call is needed.
     */
    public static void flow(String name, String str) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("flow.(Ljava/lang/String;Ljava/lang/String;)V", name, str);
        } else if (isLog) {
            Log.i("Logger> " + name, "flow >>> " + str);
        }
    }

    /**
     * Logs a fixed row of dashes as a separator under the caller's tag.
     */
    public static void line(Object obj) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("line.(Ljava/lang/Object;)V", obj);
        } else if (isLog) {
            Log.i("Logger> " + obj.getClass().getSimpleName(),
                "--------------------------------");
        }
    }

    /**
     * Each value overload formats "name => value" by string concatenation. For example,
     * value(this, "count", 3) logs "count => 3".
     */
    public static void value(Object obj, String name,
        String value) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("value.(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;)V", obj, name, value);
        } else if (isLog) {
            Log.i("Logger> " + obj.getClass().getSimpleName(), name + " => "
                    + value);
        }
    }

    public static void value(Object obj, String name, int value) {
        IncrementalChange change = $change;
        if (change != null) {
            // Primitive values are boxed because _access$dispatch takes only objects. The
            // descriptor letter (I, D or J) tells the patch which overload was called.
            change._access$dispatch("value.(Ljava/lang/Object;Ljava/lang/String;I)V", obj, name, new Integer(value));
        } else if (isLog) {
            Log.i("Logger> " + obj.getClass().getSimpleName(), name + " => "
                    + value);
        }
    }

    public static void value(Object obj, String name,
        double value) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("value.(Ljava/lang/Object;Ljava/lang/String;D)V", obj, name, new Double(value));
        } else if (isLog) {
            Log.i("Logger> " + obj.getClass().getSimpleName(), name + " => "
                    + value);
        }
    }

    public static void value(Object obj, String name, long value) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("value.(Ljava/lang/Object;Ljava/lang/String;J)V", obj, name, new Long(value));
        } else if (isLog) {
            Log.i("Logger> " + obj.getClass().getSimpleName(), name + " => "
                    + value);
        }
    }

    /**
     * A null value concatenates as the text "null" instead of failing, but obj must still be
     * non-null.
     */
    public static void value(Object obj, String name,
        Object value) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("value.(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/Object;)V", obj, name, value);
        } else if (isLog) {
            Log.i("Logger> " + obj.getClass().getSimpleName(), name + " => "
                    + value);
        }
    }

    /**
     * Logs "name >> ExceptionType => message". For example, a FileNotFoundException with message
     * "missing" under name "load" gives "load >> FileNotFoundException => missing". A null message
     * prints as "null", and no stack trace is logged.
     */
    public static void err(Object obj, String name, Exception e) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("err.(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/Exception;)V", obj, name, e);
        } else if (isLog) {
            Log.e("Logger> " + obj.getClass().getSimpleName(), name + " >> "
                    + e.getClass().getSimpleName() + " => " + e.getMessage());
        }
    }

    /**
     * Error-level counterpart of test that takes a label instead of an exception.
     */
    public static void err(Object obj, String name) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("err.(Ljava/lang/Object;Ljava/lang/String;)V", obj, name);
        } else if (isLog) {
            Log.e("Logger> " + obj.getClass().getSimpleName(), name);
        }
    }

    /**
     * Built by patched code to bypass the normal constructor body; initFromDispatch picks the
     * constructor logic from args[1].
     */
    Logger(Object[] args, InstantReloadException e) {
        initFromDispatch(args, e);
    }

    // Lets patched code reach the superclass methods by their hashed signature.
    public static Object access$super(Logger logger, String name, Object... args) {
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = logger.super$toString();
                    break;
                case -1554832987:
                    logger.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] must be a Number; its long value becomes the wait timeout.
                    logger.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 244142972:
                    logger.super$wait();
                    result = null;
                    break;
                case 1814730534:
                    result = new Boolean(logger.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = logger.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "d028/dmonster/d028/Logger"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void initialize() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = (Object[]) change._access$dispatch("init$args.([Ld028/dmonster/d028/Logger;[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, new Object[0]);
            // initFromDispatch reads the signature from element 1 before this instance is stored
            // in slot 0 of the locals array used by init$body.
            Object[] locals = (Object[]) args[0];
            initFromDispatch(args, null);
            locals[0] = this;
            change._access$dispatch("init$body.(Ld028/dmonster/d028/Logger;[Ljava/lang/Object;)V", locals);
        }
    }

    // Runs the constructor chosen by the patched class (args[1] is its signature).
    private void initFromDispatch(Object[] args, InstantReloadException e) {
        try {
            String name = (String) args[1];
            switch (name.hashCode()) {
                case -1968665286:
                    break;
                case -1273250920:
                    initialize();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "d028/dmonster/d028/Logger"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast performs no runtime check, so any throwable, checked or not, escapes
        // unchanged; the method never returns normally.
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
