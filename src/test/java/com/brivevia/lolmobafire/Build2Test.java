/*
 * Tests of the build2 screen, which shows a Solomid guide opened from a champion page's Solomid
 * list. The helpers build on each other. solomidList opens the champion, presses the list button
 * and waits for the list. tapListLink resolves a link against the list's base URL and taps it.
 * openGuide checks that the tap targets build2 with the guide's URL in keepIt.buildUrl, then opens
 * the screen and waits for the title. The tests check the rating, the five part views, the chapter
 * panel, favourites, and the author and comments links, which close the screen.
 */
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
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.net.URI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import site.Data;
import site.Site;

@RunWith(RobolectricTestRunner.class)
public class Build2Test {

    @Before
    public void startSite() throws Exception {
        // Each test starts the local site, so every page fetch in the screens is answered by the
        // test data.
        Site.start();
    }

    /** The champion's page with the Build page's Solomid button pressed and its list shown. */
    static ActivityController<InfoChamp> solomidList(Data.Champion champion) throws Exception {
        ActivityController<InfoChamp> screen = Screens.champion(champion.id);
        WebView list = (WebView) screen.get().findViewById(R.id.webView7);
        // Pressing the button starts an asynchronous load, so the list is polled until its HTML
        // contains the guide body marker.
        screen.get().findViewById(R.id.Button09).performClick();
        until("the solomid list", () -> html(list).contains("guidebody"));
        return screen;
    }

    /** Taps the list's link that contains the text, resolved against the page as the WebView does. */
    static Intent tapListLink(Activity screen, String containing) {
        WebView list = (WebView) screen.findViewById(R.id.webView7);
        // The list was loaded with a base URL, so a relative href such as "guide.php?id=7" becomes
        // an absolute URL, as a real WebView would make it.
        String base = shadowOf(list).getLastLoadDataWithBaseURL().baseUrl;
        tap(list, URI.create(base).resolve(link(html(list), containing)).toString());
        // The tap makes the champion screen start an activity, and the shadow hands back the
        // intent it recorded.
        return shadowOf(screen).getNextStartedActivity();
    }

    static Activity openGuide(Data.SolomidGuide guide) throws Exception {
        Activity champion = solomidList(guide.champion).get();
        Intent started = tapListLink(champion, "guide.php?id=" + guide.id);
        assertEquals(build2.class.getName(), started.getComponent().getClassName());
        // The champion screen leaves the guide's URL in keepIt.buildUrl before starting build2.
        assertEquals(guide.url(), keepIt.buildUrl);
        // setup drives the activity through create, start and resume using the captured intent, as
        // the system would.
        Activity screen = Robolectric.buildActivity(build2.class, started).setup().get();
        until(guide.name, () -> BuildShowTest.text(screen, R.id.textView1).equals(guide.name));
        return screen;
    }

    @Test
    public void aGuideShowsItsRatingOverviewAndParts() throws Exception {
        Data.SolomidGuide guide = Site.data.solomidGuide(7);
        Activity screen = openGuide(guide);
        assertEquals(guide.like, ((ProgressBar) screen.findViewById(R.id.progressBar1)).getProgress());
        assertTrue(BuildShowTest.text(screen, R.id.textView2).startsWith(guide.likes + " likes " + guide.dislikes + " dislikes"));
        assertEquals(guide.overview, BuildShowTest.text(screen, R.id.textView4).trim());
        // The expected strings follow the order of the views below: spells, items, skills, runes
        // and masteries. The last one is the guide's mastery points row.
        String[] parts = { "Ignite", "items/" + Site.data.item(guide.items[1]).slug(), "<td>R</td>",
                Site.data.entry("rune", guide.runes[3]).name, "<td>21</td><td>9</td><td>0</td>" };
        int[] webs = { R.id.webView1, R.id.webView2, R.id.webView3, R.id.webView4, R.id.webView5 };
        for (int i = 0; i < webs.length; i++) {
            assertTrue(parts[i], html((WebView) screen.findViewById(webs[i])).contains(parts[i]));
        }
    }

    @Test
    public void aGuideWithoutVotesShowsAnEmptyRatingBarAndTheRest() throws Exception {
        Data.SolomidGuide guide = Site.data.solomidGuide(10);
        Activity screen = openGuide(guide);
        // A guide with no votes leaves the bar at 0, while the overview still loads.
        assertEquals(0, ((ProgressBar) screen.findViewById(R.id.progressBar1)).getProgress());
        assertEquals(guide.overview, BuildShowTest.text(screen, R.id.textView4).trim());
    }

    @Test
    public void tappingEachPartShowsItsChapterAndCloseHidesIt() throws Exception {
        Data.SolomidGuide guide = Site.data.solomidGuide(9);
        Activity screen = openGuide(guide);
        View panel = screen.findViewById(R.id.RelativeLayout01);
        WebView chapter = (WebView) screen.findViewById(R.id.webView6);
        int[] webs = { R.id.webView1, R.id.webView2, R.id.webView3, R.id.webView4, R.id.webView5 };
        String[] headings = { "Summoner spells", "Item Builds ", "Skills ", "Runes", "Masteries" };
        String[] texts = { Site.data.entry("summoner-spell", guide.spells[1]).text, Site.data.item(guide.items[2]).stat,
                guide.champion.abilities.get(3).name + "</b> (R): levels 6 11 16", Site.data.entry("rune", guide.runes[0]).text,
                guide.masteries + " (offense" };
        for (int i = 0; i < webs.length; i++) {
            // A tap on a show.html link opens the panel for the part that was tapped, so the same
            // URL serves all five views.
            tap((WebView) screen.findViewById(webs[i]), "http://solomid.net/show.html");
            until(headings[i], () -> panel.getVisibility() == View.VISIBLE);
            assertEquals(headings[i], BuildShowTest.text(screen, R.id.TextView02));
            assertTrue(texts[i], html(chapter).contains(texts[i]));
            // The chapter's back-to-top links are removed before it is shown in the panel.
            assertFalse(html(chapter).contains("backToTop"));
            // The loop waits for the panel to close, so each part starts from a closed panel and
            // its open state cannot come from the part before.
            screen.findViewById(R.id.button2).performClick();
            until("the panel to close", () -> panel.getVisibility() == View.GONE);
        }
    }

    @Test
    public void theStarSavesAndRemovesTheFavouriteLeavingTheOthers() throws Exception {
        Data.SolomidGuide other = Site.data.solomidGuide(8), guide = Site.data.solomidGuide(7);
        // Two guides with their champion slugs and URLs are passed in, so the helper can check
        // that removing one favourite leaves the other in place.
        Screens.assertStarSavesAndRemoves(openGuide(other), "annie", other.url(), () -> openGuide(guide), "kogmaw", guide.url());
    }

    @Test
    public void theAuthorAndCommentsPagesCloseTheScreenAndTheChampionPageSaysSo() throws Exception {
        Data.SolomidGuide guide = Site.data.solomidGuide(8);
        ActivityController<InfoChamp> champion = solomidList(guide.champion);
        // Each row pairs a link fragment from the list with the toast that the champion page shows
        // after build2 closes.
        String[][] pages = { { "&view=author", "Information about the author is not available yet." },
                { "&view=comments", "Comments is not available yet." } };
        for (String[] page : pages) {
            Intent started = tapListLink(champion.get(), page[0]);
            Activity screen = Robolectric.buildActivity(build2.class, started).setup().get();
            // build2 finishes by itself on these pages, so the test waits for it.
            until("the screen to close", screen::isFinishing);
            // The toast is asserted after a pause and resume of the champion page, the point at
            // which it appears in this test.
            champion.pause().resume();
            assertEquals(page[1], ShadowToast.getTextOfLatestToast());
        }
    }
}
