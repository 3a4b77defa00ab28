/*
 * Checks that MessageService, given a message whose data bundle carries a notification part,
 * creates the channel_id channel and posts a notification titled from that payload.
 */
package com.valtavo.test.funny.filter.prank.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageServiceTest {

    @Test
    public void notificationPayloadPostsNotificationOnItsChannel() {
        MessageService service = Robolectric.buildService(MessageService.class).create().get();
        Bundle data = new Bundle();
        // These keys make up the notification part that RemoteMessage reads; the title Hi is what
        // the assertion checks.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Hi");
        data.putString("gcm.n.body", "There");
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager nm = service.getSystemService(NotificationManager.class);
        assertNotNull(nm.getNotificationChannel("channel_id"));
        // The posted notification is looked up under id 0.
        assertEquals("Hi", shadowOf(shadowOf(nm).getNotification(0)).getContentTitle());
    }
}
