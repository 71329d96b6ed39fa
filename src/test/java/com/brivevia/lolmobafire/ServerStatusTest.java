/*
 * Drives the serverstat screen under Robolectric after Site.start has brought the site up. The
 * first test waits for each region's expected status and checks its markup colour and hidden
 * progress bar. It then fires menu1 and expects the screen to relaunch itself and finish, with one
 * connectivity receiver registered until destroy. The second test stops the site and expects the
 * error text in orange everywhere.
 */
package com.brivevia.lolmobafire;

import static com.brivevia.lolmobafire.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import site.Site;

@RunWith(RobolectricTestRunner.class)
public class ServerStatusTest {

    @Before
    public void startSite() throws Exception {
        Site.start();
    }

    /** The colour the text view's text is drawn in by its markup. */
    private static int colour(TextView view) {
        // Returns the colour of the first ForegroundColorSpan over the whole text. Text with no
        // such span throws ArrayIndexOutOfBoundsException.
        Spanned text = (Spanned) view.getText();
        return text.getSpans(0, text.length(), ForegroundColorSpan.class)[0].getForegroundColor();
    }

    /**
     * texts and bars are parallel arrays: index i in each belongs to the same region.
     */
    private static final int[] texts = { R.id.TextView07, R.id.TextView04, R.id.TextView01, R.id.stat1 };
    private static final int[] bars = { R.id.ProgressBar03, R.id.ProgressBar02, R.id.ProgressBar01, R.id.progressBar1 };

    @Test
    public void eachRegionShowsItsStatusInItsColourAndRefreshRestarts() throws Exception {
        ActivityController<serverstat> controller = Robolectric.buildActivity(serverstat.class).setup();
        Activity screen = controller.get();
        String[] shown = { "Online", "Online", "Busy", "Error - No conection to server" };
        // Opaque ARGB colours in the order of texts: green, green, red, then orange (0xFFA500) for
        // the error.
        int[] colours = { 0xFF00FF00, 0xFF00FF00, 0xFFFF0000, 0xFFFFA500 };
        for (int i = 0; i < texts.length; i++) {
            TextView text = (TextView) screen.findViewById(texts[i]);
            // The status is copied to a local so the lambda captures an effectively final value,
            // since the loop index cannot be captured.
            String status = shown[i];
            until(status, () -> text.getText().toString().equals(status));
            assertEquals(shown[i], colours[i], colour(text));
            assertEquals(View.INVISIBLE, screen.findViewById(bars[i]).getVisibility());
        }

        Screens.optionsMenu(screen).performIdentifierAction(R.id.menu1, 0);
        Intent restarted = shadowOf(screen).getNextStartedActivity();
        assertEquals(serverstat.class.getName(), restarted.getComponent().getClassName());
        assertEquals(true, screen.isFinishing());
        Intent connectivity = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Exactly one CONNECTIVITY_ACTION receiver must exist while the activity lives and none
        // after destroy, so a duplicate or leaked registration fails here.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(connectivity).size());
        controller.pause().stop().destroy();
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(connectivity).size());
    }

    @Test
    public void anUnreachableSiteShowsTheErrorInEachRegion() throws Exception {
        Site.stop();
        try {
            Activity screen = Robolectric.buildActivity(serverstat.class).setup().get();
            for (int i = 0; i < texts.length; i++) {
                TextView text = (TextView) screen.findViewById(texts[i]);
                until("region " + i, () -> text.getText().toString().equals("Error - No conection to server"));
                assertEquals(0xFFFFA500, colour(text));
                assertEquals(View.INVISIBLE, screen.findViewById(bars[i]).getVisibility());
            }
        } finally {
            // Runs even when an assertion fails, so the site is up again after this test.
            Site.start();
        }
    }
}
