/*
 * getRingtone builds a Ringtone through Robolectric and stores the requested URI in its shadow.
 * play then appends that URI to the shared played list, so a test can read which sounds played and
 * in what order.
 */
package com.brivevia.lolmobafire;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Robolectric gives no ringtone for a sound's URI. These shadows, registered in
 * robolectric.properties, give one that records the URIs it plays.
 */
public class SoundShadows {

    /**
     * Appends and reads from different threads need no extra locking in a CopyOnWriteArrayList.
     * Nothing here clears the list, so its contents carry over between tests.
     */
    public static final List<Uri> played = new CopyOnWriteArrayList<Uri>();

    @Implements(RingtoneManager.class)
    public static class RingtoneManagerShadow {
        @Implementation
        protected static Ringtone getRingtone(Context context, Uri uri) {
            Ringtone ringtone = Shadow.newInstanceOf(Ringtone.class);
            ((RingtoneShadow) Shadow.extract(ringtone)).uri = uri;
            return ringtone;
        }
    }

    @Implements(Ringtone.class)
    public static class RingtoneShadow {
        Uri uri;

        @Implementation
        protected void play() {
            played.add(uri);
        }
    }
}
