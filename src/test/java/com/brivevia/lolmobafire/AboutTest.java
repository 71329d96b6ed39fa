/*
 * Robolectric tests of the about screen. They check that its notify checkbox follows notify.dat,
 * with true when no value is saved. A back press saves the box as "true" or "false", copies it
 * into BgUpdater.notify1, and starts or stops the background service. Its two buttons open store
 * pages.
 */
package com.brivevia.lolmobafire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * The application's shadow records the services that were started and stopped, so the tests
     * read the service intents from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void withoutASavedSettingTheBoxIsOnAndBackSavesItAndStartsTheCheck() throws Exception {
        // The static starts out false so that a true value after the back press can only have come
        // from the screen.
        BgUpdater.notify1 = false;
        Activity about = Robolectric.buildActivity(about1.class).setup().get();
        assertTrue(((CheckBox) about.findViewById(R.id.checkBox1)).isChecked());
        about.onBackPressed();
        assertEquals("true", Screens.read("notify.dat"));
        assertTrue(BgUpdater.notify1);
        Intent started = shadowOf(app).getNextStartedService();
        // The intent carries only an action, so it is resolved through the package manager to show
        // that it reaches BgUpdater.
        assertEquals(BgUpdater.class.getName(), app.getPackageManager().resolveService(started, 0).serviceInfo.name);
    }

    @Test
    public void aSavedFalseLeavesTheBoxOffAndBackStopsTheCheck() throws Exception {
        // The file is written before the activity is built, so onCreate already reads "false".
        Screens.write("notify.dat", "false");
        BgUpdater.notify1 = true;
        Activity about = Robolectric.buildActivity(about1.class).setup().get();
        assertFalse(((CheckBox) about.findViewById(R.id.checkBox1)).isChecked());
        about.onBackPressed();
        assertEquals("false", Screens.read("notify.dat"));
        assertFalse(BgUpdater.notify1);
        // The stop request uses the same implicit action string as the start request.
        assertEquals("com.brivevia.lolmobafire.BgUpdater", shadowOf(app).getNextStoppedService().getAction());
    }

    @Test
    public void rateAndBuyOpenTheirStorePages() {
        Activity about = Robolectric.buildActivity(about1.class).setup().get();
        about.findViewById(R.id.rate).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.lolmobafire"),
                shadowOf(about).getNextStartedActivity().getData());
        about.findViewById(R.id.button1).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.leaguedroid"),
                shadowOf(about).getNextStartedActivity().getData());
    }
}
