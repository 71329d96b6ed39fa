/*
 * Runs one pass of BgUpdater's update task against the local test site. It compares the live
 * champion list page with a stored copy in champpage.dat. The stored copy is changed so that only
 * the free list or only the new list differs. The tests check which notification id is posted: 2
 * for free champions and 1 for a release. They also check that the live page replaces the stored
 * one, and that nothing is posted when notify.dat says false.
 */
package com.brivevia.lolmobafire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import site.Site;

@RunWith(RobolectricTestRunner.class)
public class BgUpdaterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private String page;

    @Before
    public void startSite() throws Exception {
        // Once the site is started, the real champion list URL below is answered by the test site,
        // so the test and the service read the same page.
        Site.start();
        // Each test starts with notifications on; notifyFalseKeepsItSilent then checks that the
        // service switched them off.
        BgUpdater.notify1 = true;
        try (InputStream in = new URL("http://www.mobafire.com/league-of-legends/champions").openStream()) {
            // Newlines are removed because the saved page is asserted equal to this string, so the
            // service's saved copy contains no newlines.
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("\n", "");
        }
    }

    /** Stores champpage.dat, then runs the service's update task once, as its timer would. */
    private ShadowNotificationManager runWithStored(String stored) throws Exception {
        // The stored copy must exist before the service is created, so its first comparison sees
        // it.
        Screens.write("champpage.dat", stored);
        BgUpdater service = Robolectric.buildService(BgUpdater.class).create().get();
        // Cancelling the task first stops the service's timer from running it a second time, and
        // then one run happens right away on the test thread.
        service.updateTask.cancel();
        service.updateTask.run();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void aChangedFreeListPostsNotification2AndSavesTheNewPage() throws Exception {
        // Removing the free marker from the stored copy makes the old free list differ from the
        // live one, while the new list stays equal.
        ShadowNotificationManager notifications = runWithStored(page.replace("champ-box free\"", "champ-box\""));
        Notification free = notifications.getNotification(2);
        assertEquals("LeagueDroid - New Free champions", free.tickerText.toString());
        assertEquals("LeagueDroid", free.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("New Free Champions", free.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(notifications.getNotification(1));
        assertEquals(page, Screens.read("champpage.dat"));
    }

    @Test
    public void aStoredPageLongerThanTheReadersBufferIsComparedWhole() throws Exception {
        // The 100000-dash comment is longer than the reader's buffer but changes neither list, so
        // a notification shows that the file was read to the end, past the comment.
        ShadowNotificationManager notifications = runWithStored("<!--" + "-".repeat(100000) + "-->"
                + page.replace("champ-box free\"", "champ-box\""));
        assertEquals("New Free Champions", notifications.getNotification(2).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(page, Screens.read("champpage.dat"));
    }

    @Test
    public void aChangedNewListPostsNotification1() throws Exception {
        ShadowNotificationManager notifications = runWithStored(page.replace("champ-box new\"", "champ-box\""));
        Notification released = notifications.getNotification(1);
        assertEquals("New Champion released!", released.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(notifications.getNotification(2));
        assertEquals(page, Screens.read("champpage.dat"));
    }

    @Test
    public void equalListsPostNothing() throws Exception {
        // Only the heading text changes, so both lists are equal: nothing is posted, and the old
        // copy is still the one on file.
        String old = page.replace("League of Legends Champions", "Champions of last week");
        assertEquals(0, runWithStored(old).size());
        assertEquals(old, Screens.read("champpage.dat"));
    }

    @Test
    public void notifyFalseKeepsItSilent() throws Exception {
        // With "false" saved, the service clears notify1 and posts nothing, even though the free
        // list differs.
        Screens.write("notify.dat", "false");
        assertEquals(0, runWithStored(page.replace("champ-box free\"", "champ-box\"")).size());
        assertEquals(false, BgUpdater.notify1);
    }
}
