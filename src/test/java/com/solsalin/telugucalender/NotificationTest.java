/*
 * Checks how MyFirebaseMessagingService turns data messages into notifications and which screen
 * each one opens: the "type" extra picks EventActivity, CalenderActivity, RashulaActivity or
 * MainActivity. A message is delivered by starting the service with a MESSAGING_EVENT intent whose
 * extras carry the data. tapPosted fires the only posted notification's content intent, then
 * clears the notifications so the next delivery is counted alone.
 */
package com.solsalin.telugucalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.solsalin.telugucalender.activities.CalenderActivity;
import com.solsalin.telugucalender.activities.EventActivity;
import com.solsalin.telugucalender.activities.MainActivity;
import com.solsalin.telugucalender.activities.RashulaActivity;
import com.solsalin.telugucalender.firebaseClass.MyFirebaseMessagingService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    private final NotificationManager notifications = (NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

    /** Delivers a data message as the messaging host does: an intent started at the service. */
    private void deliver(Intent message) {
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    private Intent message(String type) {
        // Title and text are built from the type, so type "Event" gives "Event title" and "Event
        // text" and the asserts can tell the messages apart.
        return new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("type", type).putExtra("title", type + " title").putExtra("message", type + " text");
    }

    /** Taps the one notification posted, which then goes, and returns the intent it starts. */
    private Intent tapPosted() throws Exception {
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        posted.get(0).contentIntent.send();
        // Clearing keeps the one-notification check valid for a later delivery in the same test.
        notifications.cancelAll();
        return Screens.nextStarted();
    }

    @Test
    public void eventMessagePostsNotificationThatOpensEventScreen() throws Exception {
        // The "img" extra reaches EventActivity as "img_link".
        deliver(message("Event").putExtra("img", "https://ownads.example/icons/app01.png"));
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Event title", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Event text", posted.extras.getString(Notification.EXTRA_TEXT));

        Intent tapped = tapPosted();
        assertEquals(EventActivity.class.getName(), tapped.getComponent().getClassName());
        assertEquals("https://ownads.example/icons/app01.png", tapped.getStringExtra("img_link"));
        EventActivity event = Robolectric.buildActivity(EventActivity.class, tapped).setup().get();
        assertEquals("Event title", ((TextView) event.findViewById(R.id.title)).getText().toString());
        assertEquals("Event text", ((TextView) event.findViewById(R.id.event_msg)).getText().toString());
        event.findViewById(R.id.menu_icon).performClick();
        assertTrue(event.isFinishing());
    }

    @Test
    public void calPanAndAllMessagesOpenTheirScreens() throws Exception {
        String[] types = {"Cal", "Pan", "All"};
        // "Cal", "Pan" and "All" map to these screens in the same order.
        Class<?>[] screens = {CalenderActivity.class, RashulaActivity.class, MainActivity.class};
        for (int i = 0; i < types.length; i++) {
            deliver(message(types[i]));
            assertEquals(screens[i].getName(), tapPosted().getComponent().getClassName());
        }
    }

    @Test
    public void twoEventsEachOpenWithTheirOwnTitle() throws Exception {
        deliver(message("Event"));
        // The short pause keeps the two deliveries at different clock times.
        Thread.sleep(10);
        deliver(message("Event").putExtra("title", "Second title"));
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(2, posted.size());
        // Each notification must open with its own title, so the second delivery must not
        // overwrite the first one's extras.
        for (Notification notification : posted) {
            notification.contentIntent.send();
            assertEquals(notification.extras.getString(Notification.EXTRA_TITLE), Screens.nextStarted().getStringExtra("title"));
        }
    }

    @Test
    public void unknownOrMissingTypeOpensMain() throws Exception {
        deliver(message("News"));
        assertEquals(MainActivity.class.getName(), tapPosted().getComponent().getClassName());
        // A message with no type goes the same way as an unknown type.
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "No type"));
        assertEquals(MainActivity.class.getName(), tapPosted().getComponent().getClassName());
    }

    @Test
    public void messageWithoutDataPostsNothing() {
        // An intent with no extras carries no data, and nothing is posted.
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT"));
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void mainCreatesTheNotificationChannel() {
        // Starting MainActivity alone is enough to create the channel, which is then looked up by
        // its id.
        Robolectric.buildActivity(MainActivity.class).setup();
        NotificationChannel channel = notifications.getNotificationChannel("telugu_calender_channel");
        assertEquals("Telugu Calender", channel.getName().toString());
    }
}
