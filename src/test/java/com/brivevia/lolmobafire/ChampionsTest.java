package com.brivevia.lolmobafire;

import static com.brivevia.lolmobafire.Screens.html;
import static com.brivevia.lolmobafire.Screens.link;
import static com.brivevia.lolmobafire.Screens.tap;
import static com.brivevia.lolmobafire.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
        Activity screen = Robolectric.buildActivity(champions.class).setup().get();
        WebView list = (WebView) screen.findViewById(R.id.webView1);
        until("the champion list", () -> html(list).contains("browse-build"));
        return list;
    }

    @Test
    public void firstVisitFetchesAndSavesTheListLaterVisitsReadTheFile() throws Exception {
        String first = html(openList());
        for (Data.Champion c : Site.data.champions) assertTrue(c.name, first.contains(c.url()));
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "champpage.dat");
        assertTrue(saved.exists());

        Site.stop();
        try {
            assertEquals(first, html(openList()));
        } finally {
            Site.start();
        }
    }

    @Test
    public void refreshFetchesTheListAgainAndSavesIt() throws Exception {
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "champpage.dat");
        Files.write(saved.toPath(), "<div class=\"self-clear\" id=\"browse-build\">last year's champions</div> <script>".getBytes(StandardCharsets.UTF_8));
        WebView list = openList();
        assertTrue(html(list).contains("last year's champions"));

        Screens.optionsMenu((Activity) list.getContext()).performIdentifierAction(R.id.menu1, 0);
        until("the fetched list", () -> html(list).contains(Site.data.champion(7).url()));
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).contains(Site.data.champion(7).url()));
    }

    @Test
    public void spinnerShowsOnlyFreeOrNewChampions() throws Exception {
        WebView list = openList();
        Spinner spinner = (Spinner) ((Activity) list.getContext()).findViewById(R.id.spinner1);
        spinner.setSelection(1);
        until("the free list", () -> !html(list).contains(Site.data.champion(2).url()));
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
            until(c.name + "'s stats", () -> go.isEnabled());
            assertEquals(c.slug().toUpperCase(), ((TextView) screen.findViewById(R.id.textView2)).getText().toString());
            assertTrue(stats.getText().toString(), stats.getText().toString().contains("Health: " + c.stats[0]));
        }
        go.performClick();
        assertEquals(InfoChamp.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(keepIt.champD.contains("LoL Champion Lore"));
    }

    @Test
    public void withoutNetworkOrSavedListTheScreenToastsAndCloses() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity screen = Robolectric.buildActivity(champions.class).setup().get();
        assertEquals("You need internet the first time! ", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
