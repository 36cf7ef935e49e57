/*
 * Exercises LambdaDispatcher, whose behaviour depends on its constructor argument. Given an
 * OrientationSource, it writes failed operation results to the Android log and returns null. Given
 * an int kind, it gives a fixed reply for its own event type. Robolectric runs the tests so that
 * ShadowLog can capture the log output.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.util.Log;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LambdaDispatcherTest {
    @Test
    public void orientationFailuresAreReportedAndSuccessesIgnored() {
        LambdaDispatcher handler = new LambdaDispatcher(new OrientationSource());
        // Clears earlier log entries so that the count below covers only these two calls.
        ShadowLog.clear();
        // Both calls return null, but only the second one, with its flag set and an exception
        // attached, produces a log line.
        assertNull(handler.invoke(new OperationResult(false, null)));
        assertNull(handler.invoke(new OperationResult(true, new IllegalStateException("no sensor"))));
        assertEquals(1, ShadowLog.getLogs().size());
        ShadowLog.LogItem item = ShadowLog.getLogs().get(0);
        assertEquals(Log.ERROR, item.type);
        // The message joins the exception's simple class name, a fixed text naming the orientation
        // callback, and the exception's own message.
        assertEquals("IllegalStateException: Error returned from calling "
                + "DeviceOrientationManager.onDeviceOrientationChanged: no sensor", item.msg);
    }

    @Test
    public void eachKindGivesItsOwnResult() {
        assertNull(new LambdaDispatcher(2).invoke(null));
        assertEquals(true, new LambdaDispatcher(3).invoke(new UpdateEvent()));
        assertEquals(true, new LambdaDispatcher(4).invoke(new ChangeEvent()));
        assertEquals(Unit.INSTANCE, new LambdaDispatcher(24).invoke(new StatusUpdate()));
        assertEquals("EmbeddedNavigator.a", new LambdaDispatcher(13).invoke(new EmbeddedNavigator.Screen()));
        assertEquals("FieldValuesToParamsMapConverter.Companion.a", new LambdaDispatcher(29).invoke(new FieldEntry()));
        // Kind 3 expects an UpdateEvent, so a ChangeEvent ends in a ClassCastException rather than
        // a null or false result.
        assertThrows(ClassCastException.class, () -> new LambdaDispatcher(3).invoke(new ChangeEvent()));
    }
}
