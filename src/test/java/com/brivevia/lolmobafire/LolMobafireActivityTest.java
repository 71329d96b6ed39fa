/*
 * Smoke tests for the app as a whole. The launcher intent must resolve to LolMobafireActivity.
 * Opening it must start the BgUpdater service. Each of its seven buttons must start its own
 * screen. A second test builds every activity in the manifest and runs its posted work, to catch a
 * screen that fails during setup.
 */
package com.brivevia.lolmobafire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Button;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LolMobafireActivityTest {

    @Test
    public void launcherOpensEachScreenAndStartsTheBackgroundCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        assertEquals(LolMobafireActivity.class.getName(),
                app.getPackageManager().resolveActivity(launch, 0).activityInfo.name);

        // Setting up the main screen is what starts the background service checked next.
        Activity main = Robolectric.buildActivity(LolMobafireActivity.class, launch).setup().get();

        Intent service = shadowOf(app).getNextStartedService();
        // The service is started by action string, so the manifest must map that action to
        // BgUpdater.
        assertEquals("com.brivevia.lolmobafire.BgUpdater", service.getAction());
        assertEquals(BgUpdater.class.getName(),
                app.getPackageManager().resolveService(service, 0).serviceInfo.name);

        // Buttons and screens are paired by index; a button that opens the wrong screen fails on
        // the class name.
        int[] buttons = { R.id.champButton, R.id.itemButton, R.id.favButton, R.id.counterButton,
                R.id.serverButton, R.id.jungleButton, R.id.aboutButton };
        Class<?>[] screens = { champions.class, item.class, favoritesA.class, counterActivity.class,
                serverstat.class, jungleA.class, about1.class };
        for (int i = 0; i < buttons.length; i++) {
            ((Button) main.findViewById(buttons[i])).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        // champNamn is a static array on LolMobafireActivity; Kog'Maw checks that a name with an
        // apostrophe is present.
        assertTrue(Arrays.asList(LolMobafireActivity.champNamn).contains("Kog'Maw"));
    }

    @Test
    public void everyActivityOfTheManifestSetsUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // The count makes an activity added to the manifest without a test here fail.
        assertEquals(11, activities.length);
        // InfoChamp is opened with a fetched champion page in hand; the smallest one it reads
        keepIt.champS = "<div class=\"champ-title\">the Test</div>";
        for (ActivityInfo info : activities) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(info.name);
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // Idling runs the work each screen posted during setup, so errors there fail this test
            // too.
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(info.name, activity.getWindow().getDecorView());
        }
    }
}
