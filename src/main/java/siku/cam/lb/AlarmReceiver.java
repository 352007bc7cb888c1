/*
 * Posts a local notification when an alarm broadcast arrives, built from the intent's title,
 * message and category extras. onReceive ignores a null or empty message. Otherwise it wraps an
 * intent that opens SikuActivity with the category as its action, builds the notification through
 * buildLocalNotification and posts it through NotificationHelper, taking ids from a shared static
 * counter.
 */
package siku.cam.lb;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

public class AlarmReceiver extends BroadcastReceiver
{

    /**
     * Starts at 0 each time the class loads and is used before and after incrementing: the first
     * alarm gets request code 0 and notification id 1, the next gets 1 and 2.
     */
    static int ID_1MINH = 0;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        String title = intent.getStringExtra("title");
        String message = intent.getStringExtra("message");
        String category = intent.getStringExtra("category");
        String eventDate = intent.getStringExtra("identifier");
        Log.d("Log Android", "+======>title: " + title);
        Log.d("Log Android", "+======>message: " + message);



        // A null or empty message posts nothing at all.
        if (message != null && !message.isEmpty())
        {
            Intent activityIntent = new Intent(context, SikuActivity.class)
                    .setAction(category);
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          // FLAG_UPDATE_CURRENT refreshes a matching pending intent, and the changing request code
          // keeps each alarm's intent separate.
          PendingIntent     pg = PendingIntent.getActivity(context, ID_1MINH, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Notification notification = buildLocalNotification(context, pg, title, message, category, eventDate).build();

            NotificationHelper.getNotificationManager(context).notify(++ID_1MINH, notification);
    }

    }

    /**
     * Uses the default notification sound and auto-cancels, so a tap both opens the activity and
     * dismisses the notification.
     */
    public NotificationCompat.Builder buildLocalNotification(Context context, PendingIntent pg, String title, String message, final String category, String contentInfo)
    {
        return new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher_cam)
                .setContentIntent(pg)
                .setContentTitle(title)
                .setContentText(message)
                .setCategory(category)
                .setSound(
                        RingtoneManager
                                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                           )
                        .setAutoCancel(true);
    }
}
