/*
 * Tests of the counter screen. It looks up a typed champion name on the local site and fills two
 * pager pages: page 0 with the champions the chosen one is weak against, and page 1 with those it
 * is strong against. Each search is polled until both pages list exactly the expected champions.
 * The tests also check case-insensitive names, the menu item that opens the champion in a browser,
 * unknown names, an unreachable site and the name box's suggestions.
 */
package com.brivevia.lolmobafire;

import static com.brivevia.lolmobafire.Screens.html;
import static com.brivevia.lolmobafire.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import site.Data;
import site.Site;

@RunWith(RobolectricTestRunner.class)
public class CounterTest {

    private FragmentActivity screen;

    @Before
    public void openScreen() throws Exception {
        Site.start();
        keepIt.champNamn = ""; // as a new process has it: no earlier search to refill the box with
        screen = Robolectric.buildActivity(counterActivity.class).setup().get();
    }

    private void search(String typed) {
        ((AutoCompleteTextView) screen.findViewById(R.id.autoCompleteTextView1)).setText(typed);
        screen.findViewById(R.id.button1).performClick();
    }

    /** The WebView of the pager's page at the position. */
    private WebView page(int position) {
        // A fragment pager tags each page "android:switcher:<pager id>:<position>", so the page's
        // fragment can be found without the adapter.
        String tag = "android:switcher:" + R.id.pager + ":" + position;
        return (WebView) screen.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.webView1);
    }

    /** Whether page 0 lists just the champions the given one is weak against, and page 1 just those it is strong against. */
    private boolean lists(Data.Champion champion) {
        // Every champion in the data is checked, so the lists fail on a missing name and also on
        // an extra one.
        for (Data.Champion c : Site.data.champions) {
            boolean weak = false, strong = false;
            for (int id : champion.weak) weak |= id == c.id;
            for (int id : champion.strong) strong |= id == c.id;
            // A name counts as listed only as a link's text, such as ">Annie</a>", not when it
            // appears anywhere in the HTML.
            if (weak != html(page(0)).contains(">" + c.name + "</a>") || strong != html(page(1)).contains(">" + c.name + "</a>")) {
                return false;
            }
        }
        return true;
    }

    private void assertLists(Data.Champion champion) throws Exception {
        until(champion.name + "'s counters", () -> lists(champion));
    }

    @Test
    public void aKnownNameInAnyCaseFillsBothPagesAndTheBrowserItemOpensItsPage() throws Exception {
        search("annie");
        assertLists(Site.data.champion(1));
        // Names match regardless of case, so "dr. MUNDO" finds "Dr. Mundo".
        search("dr. MUNDO");
        assertLists(Site.data.champion(3));
        search("kog'maw");
        assertLists(Site.data.champion(6));

        Screens.optionsMenu(screen).performIdentifierAction(R.id.open3, 0);
        // The browser URL uses the last searched champion, written without the apostrophe, as
        // "kogmaw".
        assertEquals(Uri.parse("http://www.championselect.net/champ/kogmaw"), shadowOf(screen).getNextStartedActivity().getData());
    }

    @Test
    public void anUnknownNameToastsAndFetchesNothing() throws Exception {
        search("Lee Sin");
        assertLists(Site.data.champion(7));
        // A valid search first fills the pages. With the site held, varInternet still at 0 shows
        // that the unknown name led to no fetch.
        Site.hold();
        try {
            search("Pikachu");
            assertEquals("Nothing found :(", ShadowToast.getTextOfLatestToast());
            assertEquals(0, counterActivity.varInternet);
        } finally {
            Site.release();
        }
    }

    @Test
    public void anUnreachableSiteToastsAndHidesTheLoading() throws Exception {
        // With the site stopped, the fetch fails, the screen sets varInternet to 1 and hides the
        // loading layout, and the site is started again for later tests.
        Site.stop();
        try {
            search("annie");
            until("the toast", () -> "Website seems to be down :(".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.GONE, screen.findViewById(R.id.relativeLayout5).getVisibility());
            assertEquals(1, counterActivity.varInternet);
        } finally {
            Site.start();
        }
    }

    @Test
    public void theNameBoxOffersTheGamesChampionNames() {
        ListAdapter names = ((AutoCompleteTextView) screen.findViewById(R.id.autoCompleteTextView1)).getAdapter();
        // The suggestions are exactly LolMobafireActivity.champNamn, in the same order, so indexes
        // line up between the two.
        assertEquals(LolMobafireActivity.champNamn.length, names.getCount());
        assertEquals("Kog'Maw", names.getItem(java.util.Arrays.asList(LolMobafireActivity.champNamn).indexOf("Kog'Maw")));
    }
}
