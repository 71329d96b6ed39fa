/*
 * Shared helpers for the screen tests. until and idle run the main looper, so that work posted by
 * the screens' worker threads gets done. html, link and tap read the last HTML a WebView was
 * given, pick an address from it and pass it to the WebView's client as a tap. The file helpers
 * work in the app's files directory, where the screens keep saved lists and favourites. The
 * remaining helpers perform whole user flows: open a list, open a champion, open a screen while
 * the site holds its answers, and check the saved list and the favourite star. They also reach the
 * share intent and options menu, which ActionBarSherlock keeps out of Robolectric's view.
 */
package com.brivevia.lolmobafire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;

import com.actionbarsherlock.widget.ShareActionProvider;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.lang.reflect.Method;

import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import site.Data;
import site.Site;

/** Waiting for the screens' worker threads, and reading and tapping their WebViews. */
final class Screens {

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    static void until(String what, Callable<Boolean> condition) throws Exception {
        // 500 rounds with 20 ms sleeps make about ten seconds, plus the time spent idling.
        for (int i = 0; i < 500; i++) {
            // Idling before each check lets results posted back from worker threads reach the
            // views.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The HTML a WebView was last given, or "". */
    static String html(WebView web) {
        ShadowWebView.LoadDataWithBaseURL load = shadowOf(web).getLastLoadDataWithBaseURL();
        // Gives "" when nothing was loaded, so callers can use contains without a null check.
        return load == null || load.data == null ? "" : load.data;
    }

    /** The first link in the HTML whose address contains the given text. */
    static String link(String html, String containing) {
        // Matches one quoted href whose value contains the text anywhere; Pattern.quote keeps dots
        // and other regex characters in addresses literal.
        Matcher m = Pattern.compile("href=\"([^\"]*" + Pattern.quote(containing) + "[^\"]*)\"").matcher(html);
        if (!m.find()) fail("no link with " + containing + " in " + html);
        return m.group(1);
    }

    static File file(String name) {
        // This is the directory openFileOutput writes to, so these helpers see the same files the
        // screens do.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    static String read(String name) throws IOException {
        return new String(Files.readAllBytes(file(name).toPath()), StandardCharsets.UTF_8);
    }

    static void write(String name, String text) throws IOException {
        Files.write(file(name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Opens a list screen and waits for its WebView to show the list block with the id. */
    static WebView openList(Class<? extends Activity> screen, int web, String id) throws Exception {
        WebView list = (WebView) Robolectric.buildActivity(screen).setup().get().findViewById(web);
        // Waits for the id instead of only checking for any HTML, because the list arrives from a
        // worker thread.
        until("the list", () -> html(list).contains(id));
        return list;
    }

    /**
     * A list screen's saved copy: the first visit fetches the list and saves it, a later visit
     * shows the saved list with the site stopped, and the refresh item fetches and saves it again.
     */
    static String assertListIsSavedAndRefreshed(Class<? extends Activity> screen, int web, String id, String file, String url)
            throws Exception {
        // The first visit must fetch the list and save it, so the address must be both shown and
        // stored in the file.
        String first = html(openList(screen, web, id));
        assertTrue(first.contains(url));
        assertTrue(read(file).contains(url));
        // With the site stopped, the second visit can only get its list from the saved file.
        Site.stop();
        try {
            assertEquals(first, html(openList(screen, web, id)));
        } finally {
            // The finally restarts the site even if the check fails, so later tests find it
            // running.
            Site.start();
        }

        // A stale file with the same list block id passes openList's wait. Its marker text shows
        // that the saved copy was read.
        write(file, "<div class=\"self-clear\" id=\"" + id + "\">last year's list</div> <script>");
        WebView list = openList(screen, web, id);
        assertTrue(html(list).contains("last year's list"));
        // menu1 is the refresh item; it must fetch the list again and replace both the shown list
        // and the saved file.
        optionsMenu((Activity) list.getContext()).performIdentifierAction(R.id.menu1, 0);
        until("the fetched list", () -> html(list).contains(url));
        assertTrue(read(file).contains(url));
        return first;
    }

    /**
     * Taps the star of the first build screen, then opens the second and taps its star twice: the
     * favourites hold both builds, then the first one alone.
     */
    static void assertStarSavesAndRemoves(Activity first, String firstName, String firstUrl, Callable<Activity> opensSecond,
            String secondName, String secondUrl) throws Exception {
        first.findViewById(R.id.imageButton1).performClick();
        Activity second = opensSecond.call();
        second.findViewById(R.id.imageButton1).performClick();
        // Each entry starts with "..,,..", so two stars give two entries in the order they were
        // tapped.
        assertEquals("..,,.." + firstName + "..,,.." + secondName, read("favnamn.dat"));
        assertEquals("..,,.." + firstUrl + "..,,.." + secondUrl, read("favurl.dat"));
        // A second tap on the same star removes only that build, and leaves the first entry as it
        // was.
        second.findViewById(R.id.imageButton1).performClick();
        assertEquals("..,,.." + firstName, read("favnamn.dat"));
        assertEquals("..,,.." + firstUrl, read("favurl.dat"));
    }

    /** A tap on a link of the WebView's page. */
    static void tap(WebView web, String url) {
        // Calls the client's shouldOverrideUrlLoading directly, as the WebView does when a link is
        // followed.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
    }

    /** Opens the champion list, taps the champion and then the go-to-champion button, as a user does. */
    static ActivityController<InfoChamp> champion(int id) throws Exception {
        Activity list = Robolectric.buildActivity(champions.class).setup().get();
        WebView web = (WebView) list.findViewById(R.id.webView1);
        // browse-build marks the loaded champion list.
        until("the champion list", () -> html(web).contains("browse-build"));
        Data.Champion c = Site.data.champion(id);
        tap(web, link(html(web), c.url()));
        Button go = (Button) list.findViewById(R.id.Button05);
        // The go button is enabled only after the champion's page has been fetched.
        until(c.name + "'s page", () -> go.isEnabled());
        go.performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        // The started intent is turned into a real activity, because getNextStartedActivity only
        // records it.
        ActivityController<InfoChamp> screen = Robolectric.buildActivity(InfoChamp.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Starts a screen while the site holds its answers, so that the page arrives after the screen
     * and its pager pages are laid out, as on a device.
     */
    static <T extends Activity> T openHeld(Class<T> screen, Intent intent) {
        // The hold is released in finally, so a setup that throws still lets the site answer.
        Site.hold();
        try {
            // setup() returns only after the screen and its pages are laid out; the held answer
            // arrives afterwards.
            return Robolectric.buildActivity(screen, intent).setup().get();
        } finally {
            Site.release();
        }
    }

    /** The intent that the screen's ShareActionProvider offers. */
    static Intent shareIntent(Context context) throws Exception {
        // Reached by name and reflection, because the share provider keeps its model to itself.
        Class<?> model = Class.forName("com.actionbarsherlock.widget.ActivityChooserModel");
        Method get = model.getMethod("get", Context.class, String.class);
        Method getIntent = model.getMethod("getIntent");
        get.setAccessible(true);
        getIntent.setAccessible(true);
        // get with the provider's default history file returns the model that the provider filled
        // with its share intent.
        return (Intent) getIntent.invoke(get.invoke(null, context, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME));
    }

    /**
     * The options menu the window created for the screen. ABS's activities do not pass it on to
     * Activity.onCreateOptionsMenu, where Robolectric would record it.
     */
    static Menu optionsMenu(Activity screen) throws Exception {
        Window window = screen.getWindow();
        // getPanelState is declared on the window's own class, so it is looked up there.
        Method panel = window.getClass().getDeclaredMethod("getPanelState", int.class, boolean.class);
        panel.setAccessible(true);
        Object state = panel.invoke(window, Window.FEATURE_OPTIONS_PANEL, false);
        // The panel state's menu field holds the menu the window built, which Robolectric does not
        // record.
        Field menu = state.getClass().getDeclaredField("menu");
        menu.setAccessible(true);
        return (Menu) menu.get(state);
    }
}
