/*
 * Tests of the buildShow screen, which shows a mobafire guide opened from a champion page.
 * openGuide taps the guide's link there, opens buildShow with the recorded intent and waits for
 * the title. tapShows taps a link in one of the screen's WebViews and waits until the shared panel
 * is visible with the name. The tests cover the rating and stats, the panel filled from items,
 * abilities, spells, runes and masteries, and choosing between builds. They also cover a guide
 * with no spells, favourites, and a profile link that closes the screen.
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
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import site.Data;
import site.Site;

@RunWith(RobolectricTestRunner.class)
public class BuildShowTest {

    @Before
    public void startSite() throws Exception {
        Site.start();
    }

    /** Opens the guide from its champion's page, as a user does, and waits for its title. */
    static Activity openGuide(Data.Guide guide) throws Exception {
        Activity champion = Screens.champion(guide.champion.id).get();
        WebView guides = (WebView) champion.findViewById(R.id.webView7);
        // link picks from the list's HTML the href that contains the guide's URL, and the tap
        // makes the champion screen start buildShow.
        tap(guides, link(html(guides), guide.url()));
        Intent started = shadowOf(champion).getNextStartedActivity();
        Activity screen = Screens.openHeld(buildShow.class, started);
        // The title is matched with contains, since the text view may hold more than the title.
        until(guide.title, () -> text(screen, R.id.textView1).contains(guide.title));
        return screen;
    }

    static String text(Activity screen, int id) {
        // Non-breaking spaces are turned into plain spaces, so assertions such as "Attack Damage:
        // 190" can be written with ordinary spaces.
        return ((TextView) screen.findViewById(id)).getText().toString().replace('\u00a0', ' ');
    }

    private static WebView web(Activity screen, int id) {
        return (WebView) screen.findViewById(id);
    }

    /** Taps the link in the WebView and waits for the panel to show the name. */
    private static void tapShows(Activity screen, int webId, String url, String name) throws Exception {
        tap(web(screen, webId), link(html(web(screen, webId)), url));
        // The panel fills in asynchronously, so the wait needs both the name and the visible
        // layout, not just one of them.
        until(name + " in the panel", () -> text(screen, R.id.TextView02).contains(name)
                && screen.findViewById(R.id.relativeLayout1).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aGuideShowsItsRatingStatsBuildRunesAndMasteriesAndEachTapFillsThePanel() throws Exception {
        Data.Guide guide = Site.data.guide(104);
        Data.Build build = guide.builds.get(0);
        Activity screen = openGuide(guide);
        assertEquals(guide.votes + " votes", text(screen, R.id.textView2));
        // The progress bar is set straight from the guide's rating number.
        assertEquals(guide.rating, ((ProgressBar) screen.findViewById(R.id.progressBar1)).getProgress());
        assertTrue(text(screen, R.id.textView4).contains("Attack Damage:  190"));
        assertTrue(text(screen, R.id.textView5).contains("Move Speed:  420"));

        Data.Item item = Site.data.item(build.core[1]);
        // Item icons come from the APK's assets by slug. The panel's image view shows the same
        // asset after the tap.
        assertTrue(html(web(screen, R.id.webView2)).contains("file:///android_asset/" + item.slug() + ".png"));
        tapShows(screen, R.id.webView2, item.url(), item.name);
        assertTrue(text(screen, R.id.TextView01).contains(item.text));
        assertTrue(html(web(screen, R.id.webView5)).contains("file:///android_asset/" + item.slug() + ".png"));

        Data.Ability ability = guide.champion.abilities.get(2);
        tapShows(screen, R.id.webView3, ability.url(), ability.name);
        assertTrue(text(screen, R.id.TextView01).contains(ability.text));
        // Ability images are not bundled, so the panel points at the site's own image path.
        assertTrue(html(web(screen, R.id.webView5)).contains("http://www.mobafire.com" + ability.image()));

        for (Data.Entry e : new Data.Entry[] { Site.data.entry("summoner-spell", guide.spells[1]),
                Site.data.entry("rune", guide.runes[2]), Site.data.entry("mastery", guide.masteries[3]) }) {
            // Each kind has its own view: runes in webView4, masteries in webView6, and summoner
            // spells in webView1.
            int web = e.kind.equals("rune") ? R.id.webView4 : e.kind.equals("mastery") ? R.id.webView6 : R.id.webView1;
            tapShows(screen, web, e.url(), e.name);
            assertTrue(e.name, text(screen, R.id.TextView01).contains(e.text));
            assertTrue(html(web(screen, R.id.webView5)).contains(e.image()));
        }
    }

    /** The ability sequence row of the guide's champion's W, as the build lists it. */
    private static String wLevels(Data.Guide guide, Data.Build build) {
        // For a sequence "QWEWW", W sits at indexes 1, 3 and 4, which gives "Name</a></td><td>2 4
        // 5 </td>", including the space after the last level.
        StringBuilder levels = new StringBuilder(guide.champion.abilities.get(1).name + "</a></td><td>");
        for (int level = 0; level < build.sequence.length(); level++) {
            if (build.sequence.charAt(level) == 'W') levels.append(level + 1).append(' ');
        }
        return levels.append("</td>").toString();
    }

    @Test
    public void aMultiBuildGuideOffersItsBuildsAndReadsTheChosenOne() throws Exception {
        Data.Guide guide = Site.data.guide(101);
        Activity screen = openGuide(guide);
        Menu menu = Screens.optionsMenu(screen);
        // The build chooser item is only visible because this guide has more than one build.
        assertTrue(menu.findItem(R.id.multi2).isVisible());
        String second = Site.data.item(guide.builds.get(1).core[0]).url();
        // Before a build is chosen, the first build is shown, so the second build's first core
        // item is absent.
        assertFalse(html(web(screen, R.id.webView2)).contains(second));
        assertTrue(html(web(screen, R.id.webView3)).contains(wLevels(guide, guide.builds.get(0))));

        // The menu action opens a list dialog with one row per build, and the second row (index 1)
        // picks build 2.
        menu.performIdentifierAction(R.id.multi2, 0);
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, chooser.getListView().getCount());
        shadowOf(chooser).clickOnItem(1);
        until("build 2's items", () -> html(web(screen, R.id.webView2)).contains(second));
        // The views are replaced, not appended to: build 1's second core item is gone once build 2
        // is shown.
        assertFalse(html(web(screen, R.id.webView2)).contains(Site.data.item(guide.builds.get(0).core[1]).url()));
        assertTrue(html(web(screen, R.id.webView3)).contains(wLevels(guide, guide.builds.get(1))));

        // the next guide is read from its start again, and has one build
        Data.Guide single = Site.data.guide(102);
        Activity next = openGuide(single);
        // A guide with a single build hides the chooser.
        assertFalse(Screens.optionsMenu(next).findItem(R.id.multi2).isVisible());
        assertTrue(html(web(next, R.id.webView2)).contains(Site.data.item(single.builds.get(0).core[1]).url()));
    }

    @Test
    public void aGuideWithoutSummonerSpellsShowsTheRestAndNoSpells() throws Exception {
        Data.Guide guide = Site.data.guide(108);
        Activity screen = openGuide(guide);
        // The wait is on runes, which load later, so the empty spell view below is checked only
        // after loading has moved past it.
        until("its runes", () -> html(web(screen, R.id.webView4)).contains(Site.data.entry("rune", guide.runes[0]).url()));
        assertEquals("", html(web(screen, R.id.webView1)));
        assertEquals(View.GONE, screen.findViewById(R.id.relativeLayout5).getVisibility());
    }

    @Test
    public void theStarSavesAndRemovesTheFavouriteLeavingTheOthers() throws Exception {
        Data.Guide other = Site.data.guide(103), guide = Site.data.guide(107);
        // The helper is given two guides and their champion slugs, so it can check that removing
        // one favourite keeps the other.
        Screens.assertStarSavesAndRemoves(openGuide(other), "ashe", other.url(), () -> openGuide(guide), "lee-sin", guide.url());
    }

    @Test
    public void aProfilePageClosesTheScreenAndTheChampionPageSaysSo() throws Exception {
        Data.Guide guide = Site.data.guide(105);
        ActivityController<InfoChamp> champion = Screens.champion(guide.champion.id);
        WebView guides = (WebView) champion.get().findViewById(R.id.webView7);
        tap(guides, link(html(guides), guide.authorUrl()));
        // The author link opens the same screen class, which then closes itself instead of showing
        // a guide.
        Activity screen = Screens.openHeld(buildShow.class, shadowOf(champion.get()).getNextStartedActivity());
        until("the screen to close", screen::isFinishing);
        champion.pause().resume();
        assertEquals("Information about the author is not available yet.", ShadowToast.getTextOfLatestToast());
    }
}
