/*
 * Checks Logger's output through Robolectric's ShadowLog: the tag is "Logger> " plus the caller's
 * simple class name, value lines read "name => value" at INFO, and err lines read "what >>
 * ExceptionClass => message" at ERROR. The second test turns the static isLog switch off and
 * asserts that no line carries a "Logger> " tag; the finally block restores the switch, or it
 * would silence every later test.
 */
package d028.dmonster.d028;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest
{
    private static final String TAG = "Logger> LoggerTest";

    @Test
    public void linesAreTaggedByClassInTheirFormats() {
        Logger.value(this, "count", "3");
        // The cast selects the Object overload, and a null value is printed as the word null.
        Logger.value(this, "missing", (Object) null);
        Logger.err(this, "load", new IOException("x"));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(TAG);
        assertEquals(3, logs.size());
        assertEquals("count => 3", logs.get(0).msg);
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("missing => null", logs.get(1).msg);
        assertEquals("load >> IOException => x", logs.get(2).msg);
        assertEquals(Log.ERROR, logs.get(2).type);
    }

    @Test
    public void nothingIsLoggedWhileIsLogIsFalse() {
        Logger.isLog = false;
        try {
            Logger.appStart(org.robolectric.RuntimeEnvironment.getApplication());
            Logger.flow(this, "step");
            Logger.value(this, "count", 3);
            Logger.err(this, "load");
        } finally {
            Logger.isLog = true;
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertTrue(item.tag, !item.tag.startsWith("Logger> "));
        }
    }
}
