/*
 * Tests AlarmReceiver under Robolectric by broadcasting alarm intents and reading back what
 * reached the shadowed notification manager. Each alarm is expected to post its own notification,
 * and tapping one opens SikuActivity with the alarm's category as the intent action. An empty or
 * missing message posts nothing.
 */
package siku.cam.lb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest
{
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager posted = shadowOf(NotificationHelper.getNotificationManager(app));

    private void alarm(String title, String message, String category)
    {
        app.sendBroadcast(new Intent(app, AlarmReceiver.class).putExtra("title", title)
                .putExtra("message", message).putExtra("category", category));
        // The broadcast is delivered on the main looper, so idling it runs the receiver before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachAlarmPostsItsNotificationAndTapOpensSikuActivity() throws Exception
    {
        int id = AlarmReceiver.ID_1MINH;
        alarm("T1", "M1", "c1");
        alarm("T2", "M2", "c2");
        assertEquals(2, posted.size());
        for (int i = 1; i <= 2; i++)
        {
            // The first alarm is expected under id+1 and the second under id+2, so each alarm gets
            // the next id rather than reusing one.
            Notification n = posted.getNotification(id + i);
            assertEquals("T" + i, n.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("M" + i, n.extras.getString(Notification.EXTRA_TEXT));
            assertEquals("c" + i, n.category);
        }
        posted.getNotification(id + 1).contentIntent.send();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SikuActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("c1", started.getAction());
        // Masking isolates CLEAR_TOP, so other flags on the started intent do not fail the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void emptyOrMissingMessagePostsNothing()
    {
        alarm("T", "", "c");
        alarm("T", null, "c");
        assertEquals(0, posted.size());
    }
}
