/*
 * Checks the jungle timer screen. It has fifteen countdowns, each started and stopped by a tap on
 * its icon. A running countdown shows its remaining seconds on a label and its elapsed share on a
 * bar, and dims its icon to alpha 50. The tests move each countdown's static start Calendar in
 * jungleA back through reflection (passes), instead of waiting in real time, and then poll with
 * until. The same index i picks the same countdown in the icon, bar, label, length and offset
 * tables, so one wrongly wired widget fails the check.
 */
package com.brivevia.lolmobafire;

import static com.brivevia.lolmobafire.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.media.RingtoneManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The test runs the screen's real countdown code and waits with Screens.until.
 */
@RunWith(RobolectricTestRunner.class)
public class JungleTest {

    /** The fifteen countdowns in the code's order: icon, bar, label and length in seconds. */
    static final int[] ICONS = { R.id.ImageView03, R.id.ImageView08, R.id.ImageView09, R.id.ImageView10, R.id.ImageView11,
            R.id.ImageView12, R.id.ImageView13, R.id.ImageView02, R.id.ImageView04, R.id.ImageView07, R.id.ImageView06,
            R.id.ImageView05, R.id.ImageView01, R.id.ImageView14, R.id.ImageView15 };
    /**
     * Progress bars, in the same order as ICONS.
     */
    static final int[] BARS = { R.id.ProgressBar13, R.id.ProgressBar11, R.id.ProgressBar12, R.id.ProgressBar08, R.id.ProgressBar09,
            R.id.ProgressBar10, R.id.ProgressBar03, R.id.ProgressBar02, R.id.ProgressBar04, R.id.ProgressBar07, R.id.ProgressBar06,
            R.id.ProgressBar05, R.id.ProgressBar01, R.id.ProgressBar14, R.id.ProgressBar15 };
    /**
     * Labels that show the remaining seconds, in the same order.
     */
    static final int[] LABELS = { R.id.TextView18, R.id.TextView17, R.id.textView2, R.id.TextView19, R.id.TextView20,
            R.id.TextView21, R.id.TextView22, R.id.TextView23, R.id.TextView30, R.id.TextView24, R.id.TextView25,
            R.id.TextView26, R.id.TextView27, R.id.TextView28, R.id.TextView29 };
    /**
     * Countdown lengths; the 60, 300, 360 and 420 second groups decide which offsets in MOVED must
     * differ.
     */
    static final int[] SECONDS = { 360, 420, 300, 300, 60, 60, 60, 300, 300, 60, 60, 60, 300, 300, 300 };
    /** How far each countdown's start is moved back: five seconds apart among countdowns of one length. */
    static final int[] MOVED = { 5, 5, 5, 10, 5, 10, 15, 15, 20, 20, 25, 30, 25, 30, 35 };

    private ActivityController<jungleA> controller;
    private Activity screen;
    /**
     * Wall-clock start of startAllAndCheckPairs, from which shows works out the seconds that have
     * really passed.
     */
    private long started;

    @Before
    public void open() {
        // SoundShadows.played is static, so it is emptied before each test.
        SoundShadows.played.clear();
        controller = Robolectric.buildActivity(jungleA.class).setup();
        screen = controller.get();
    }

    /** Moves countdown n's start back, as time passing would. */
    private static void passes(int n, int seconds) throws Exception {
        ((Calendar) jungleA.class.getField(n == 1 ? "cal" : "cal" + n).get(null)).add(Calendar.SECOND, -seconds);
    }

    private ImageView icon(int i) {
        return (ImageView) screen.findViewById(ICONS[i]);
    }

    private int progress(int i) {
        return ((ProgressBar) screen.findViewById(BARS[i])).getProgress();
    }

    private TextView label(int i) {
        return (TextView) screen.findViewById(LABELS[i]);
    }

    /**
     * Whether countdown i shows, on its own bar and label, the time since it was started with its
     * start moved back by the given seconds.
     */
    private boolean shows(int i, int moved) {
        // A hidden or empty label counts as not showing yet, so until keeps polling.
        if (label(i).getVisibility() != View.VISIBLE || label(i).getText().length() == 0) return false;
        // Expected seconds passed: the offset plus the real time since started. For example,
        // offset 5 and 3 s of waiting give 8.
        int passed = moved + (int) ((System.currentTimeMillis() - started) / 1000);
        // The label shows remaining seconds. For countdown 0 (360 s), a label of 352 means 8 s
        // elapsed.
        int elapsed = SECONDS[i] - Integer.parseInt(label(i).getText().toString());
        // Allows 2 s of drift on the label and 1 point on the bar. For example, 8 of 360 s must
        // give round(2.2) = 2 percent.
        return Math.abs(elapsed - passed) <= 2 && Math.abs(progress(i) - Math.round(100.0 * elapsed / SECONDS[i])) <= 1;
    }

    private boolean reset(int i) {
        // A stopped or finished countdown has an empty bar, a hidden label and its icon back at
        // full alpha 255.
        return progress(i) == 0 && label(i).getVisibility() != View.VISIBLE && icon(i).getImageAlpha() == 255;
    }

    /** Starts every countdown, moves each one's start back by its own amount and waits for its bar and label. */
    private void startAllAndCheckPairs() throws Exception {
        // started is taken before the clicks, so passed may be a little high; the 2 s tolerance in
        // shows covers this.
        started = System.currentTimeMillis();
        for (int i = 0; i < ICONS.length; i++) {
            icon(i).performClick();
            // Countdown numbers are one-based (cal, cal2 ... cal15), while the tables are
            // zero-based.
            passes(i + 1, MOVED[i]);
        }
        for (int i = 0; i < ICONS.length; i++) {
            int n = i;
            until("countdown " + (n + 1), () -> shows(n, MOVED[n]));
            // A running countdown's icon is dimmed to alpha 50.
            assertEquals(50, icon(i).getImageAlpha());
        }
    }

    @Test
    public void eachIconStartsItsOwnCountdownAndATapAgainStopsIt() throws Exception {
        startAllAndCheckPairs();
        for (int i = 0; i < ICONS.length; i++) {
            // A second tap on a running icon must stop its countdown and bring back the reset
            // state.
            icon(i).performClick();
            int n = i;
            until("countdown " + (n + 1) + " to stop", () -> reset(n));
        }
    }

    @Test
    public void aCountdownThatRunsOutResetsAndSoundsOnlyWithTheSoundBox() throws Exception {
        CheckBox sound = (CheckBox) screen.findViewById(R.id.checkBox1);
        sound.setChecked(true);
        // Index 4 is countdown 5, a 60 s timer; moving its start back 61 s makes it run out at
        // once.
        icon(4).performClick();
        passes(5, 61);
        until("countdown 5 to run out", () -> reset(4) && jungleA.timerStopped5);
        // With the sound box checked, running out plays the default notification sound.
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), SoundShadows.played.get(0));

        sound.setChecked(false);
        icon(5).performClick();
        passes(6, 61);
        until("countdown 6 to run out", () -> reset(5) && jungleA.timerStopped6);
        // Countdown 6 runs out with the box unchecked, so no second sound is added.
        assertEquals(1, SoundShadows.played.size());
    }

    @Test
    public void afterPauseAndResumeRunningCountdownsGoOnFromTheirStart() throws Exception {
        startAllAndCheckPairs();
        // Pausing and resuming must not restart the countdowns, because their starts are kept in
        // the static Calendars.
        controller.pause().resume();
        // Another 10 s is moved onto every start, and shows must see the old offset plus 10.
        for (int i = 0; i < ICONS.length; i++) passes(i + 1, 10);
        for (int i = 0; i < ICONS.length; i++) {
            int n = i;
            until("countdown " + (n + 1) + " after resume", () -> shows(n, MOVED[n] + 10));
        }
        // Moving each start back by its full length makes every countdown run out.
        for (int i = 0; i < ICONS.length; i++) passes(i + 1, SECONDS[i]);
        for (int i = 0; i < ICONS.length; i++) {
            int n = i;
            until("countdown " + (n + 1) + " to run out", () -> reset(n));
        }
    }

    @Test
    public void theOptionsPanelAndTheKeepScreenOnBox() {
        View options = screen.findViewById(R.id.linearLayout2);
        // The scroll view must have been laid out with a real height.
        assertTrue(screen.findViewById(R.id.horizontalScrollView1).getHeight() > 0);
        screen.findViewById(R.id.button2).performClick();
        Screens.idle();
        assertEquals(View.VISIBLE, options.getVisibility());
        int[] at = new int[2];
        options.getLocationInWindow(at);
        // The opened options panel must end inside the window's decor view.
        assertTrue(at[1] + options.getHeight() <= screen.getWindow().getDecorView().getHeight());
        screen.findViewById(R.id.button2).performClick();
        Screens.idle();
        assertEquals(View.GONE, options.getVisibility());
        screen.findViewById(R.id.button2).performClick();
        // With the panel open, a tap on the scroll view closes it, just as a second button2 tap
        // does.
        screen.findViewById(R.id.horizontalScrollView1).performClick();
        Screens.idle();
        assertEquals(View.GONE, options.getVisibility());

        CheckBox screenOn = (CheckBox) screen.findViewById(R.id.checkBox2);
        screenOn.setChecked(true);
        // The keep-screen-on box sets and clears FLAG_KEEP_SCREEN_ON on the window.
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        screenOn.setChecked(false);
        assertEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
