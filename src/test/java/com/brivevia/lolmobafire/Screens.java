package com.brivevia.lolmobafire;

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

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import site.Data;
import site.Site;

/** Waiting for the screens' worker threads, and reading and tapping their WebViews. */
final class Screens {

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    static void until(String what, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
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
        return load == null || load.data == null ? "" : load.data;
    }

    /** The first link in the HTML whose address contains the given text. */
    static String link(String html, String containing) {
        Matcher m = Pattern.compile("href=\"([^\"]*" + Pattern.quote(containing) + "[^\"]*)\"").matcher(html);
        if (!m.find()) fail("no link with " + containing + " in " + html);
        return m.group(1);
    }

    /** A tap on a link of the WebView's page. */
    static void tap(WebView web, String url) {
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
    }

    /** Opens the champion list, taps the champion and then the go-to-champion button, as a user does. */
    static ActivityController<InfoChamp> champion(int id) throws Exception {
        Activity list = Robolectric.buildActivity(champions.class).setup().get();
        WebView web = (WebView) list.findViewById(R.id.webView1);
        until("the champion list", () -> html(web).contains("browse-build"));
        Data.Champion c = Site.data.champion(id);
        tap(web, link(html(web), c.url()));
        Button go = (Button) list.findViewById(R.id.Button05);
        until(c.name + "'s page", () -> go.isEnabled());
        go.performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        ActivityController<InfoChamp> screen = Robolectric.buildActivity(InfoChamp.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Starts a screen while the site holds its answers, so that the page arrives after the screen
     * and its pager pages are laid out, as on a device.
     */
    static <T extends Activity> T openHeld(Class<T> screen, Intent intent) {
        Site.hold();
        try {
            return Robolectric.buildActivity(screen, intent).setup().get();
        } finally {
            Site.release();
        }
    }

    /** The intent that the screen's ShareActionProvider offers. */
    static Intent shareIntent(Context context) throws Exception {
        Class<?> model = Class.forName("com.actionbarsherlock.widget.ActivityChooserModel");
        Method get = model.getMethod("get", Context.class, String.class);
        Method getIntent = model.getMethod("getIntent");
        get.setAccessible(true);
        getIntent.setAccessible(true);
        return (Intent) getIntent.invoke(get.invoke(null, context, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME));
    }

    /**
     * The options menu the window created for the screen. ABS's activities do not pass it on to
     * Activity.onCreateOptionsMenu, where Robolectric would record it.
     */
    static Menu optionsMenu(Activity screen) throws Exception {
        Window window = screen.getWindow();
        Method panel = window.getClass().getDeclaredMethod("getPanelState", int.class, boolean.class);
        panel.setAccessible(true);
        Object state = panel.invoke(window, Window.FEATURE_OPTIONS_PANEL, false);
        Field menu = state.getClass().getDeclaredField("menu");
        menu.setAccessible(true);
        return (Menu) menu.get(state);
    }
}
