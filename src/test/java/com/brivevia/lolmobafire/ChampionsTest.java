/*
 * Tests of the champions list screen, fed by the local site. The list HTML is saved in
 * champpage.dat, read back and refreshed, and a very long saved file is read in full. The spinner
 * filters the list to free or new champions. Tapping a champion fills its stats and enables the
 * button that opens its page. With no network and no saved list, the screen shows a toast and
 * closes.
 */
package com.brivevia.lolmobafire;

import static com.brivevia.lolmobafire.Screens.html;
import static com.brivevia.lolmobafire.Screens.link;
import static com.brivevia.lolmobafire.Screens.tap;
import static com.brivevia.lolmobafire.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import site.Data;
import site.Site;

@RunWith(RobolectricTestRunner.class)
public class ChampionsTest {

    @Before
    public void startSite() throws Exception {
        Site.start();
    }

    private static WebView openList() throws Exception {
        // The helper opens the screen and waits for its list WebView, passing the text that this
        // screen's list is expected to contain.
        return Screens.openList(champions.class, R.id.webView1, "browse-build");
    }

    @Test
    public void theListIsSavedReadFromItsFileAndRefreshed() throws Exception {
        String list = Screens.assertListIsSavedAndRefreshed(champions.class, R.id.webView1, "browse-build", "champpage.dat",
                Site.data.champion(7).url());
        for (Data.Champion c : Site.data.champions) {
            assertTrue(c.name, list.contains(c.url()));
            // Each champion needs both its link and its bundled icon, named by slug, in the list.
            assertTrue(list.contains("file:///android_asset/" + c.slug() + ".png"));
        }

        // a saved page longer than the reader's buffer is read to its end
        Screens.write("champpage.dat", "<!--" + "-".repeat(100000) + "-->" + Screens.read("champpage.dat"));
        // The 100000-character comment in front leaves the shown HTML unchanged, so the reader
        // went past it to the real page.
        assertEquals(list, html(openList()));
    }

    @Test
    public void spinnerShowsOnlyFreeOrNewChampions() throws Exception {
        WebView list = openList();
        Spinner spinner = (Spinner) ((Activity) list.getContext()).findViewById(R.id.spinner1);
        // Position 1 filters to free champions and 2 to new ones. Each filter is awaited through
        // one champion that should disappear or appear, because the list reloads asynchronously.
        spinner.setSelection(1);
        until("the free list", () -> !html(list).contains(Site.data.champion(2).url()));
        // Every champion's link must be present exactly when its free flag is set, so extra
        // entries fail as well as missing ones.
        for (Data.Champion c : Site.data.champions) assertEquals(c.name, c.free, html(list).contains(c.url()));

        spinner.setSelection(2);
        until("the new list", () -> html(list).contains(Site.data.champion(5).url()));
        for (Data.Champion c : Site.data.champions) assertEquals(c.name, c.isNew, html(list).contains(c.url()));
    }

    @Test
    public void tappingAChampionShowsItsStatsAndOpensItsPage() throws Exception {
        WebView list = openList();
        Activity screen = (Activity) list.getContext();
        TextView stats = (TextView) screen.findViewById(R.id.textView3);
        Button go = (Button) screen.findViewById(R.id.Button05);
        for (int id : new int[] { 1, 6 }) {
            Data.Champion c = Site.data.champion(id);
            tap(list, link(html(list), c.url()));
            // The go button is enabled only after the tapped champion's stats have loaded, so it
            // serves as the signal to wait for.
            until(c.name + "'s stats", () -> go.isEnabled());
            assertEquals(c.slug().toUpperCase(), ((TextView) screen.findViewById(R.id.textView2)).getText().toString());
            assertTrue(stats.getText().toString(), stats.getText().toString().contains("Health: " + c.stats[0]));
        }
        go.performClick();
        assertEquals(InfoChamp.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The champion's page text is left in keepIt.champD for the InfoChamp screen that is being
        // opened.
        assertTrue(keepIt.champD.contains("LoL Champion Lore"));
    }

    @Test
    public void withoutNetworkOrSavedListTheScreenToastsAndCloses() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the screen sees being offline. Since no list is saved yet,
        // it has nothing to show.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity screen = Robolectric.buildActivity(champions.class).setup().get();
        assertEquals("You need internet the first time! ", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
