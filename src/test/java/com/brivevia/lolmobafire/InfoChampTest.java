/*
 * Checks the champion screen, which is reached as a user reaches it through Screens.champion: the
 * list, the champion's link, then the go button. The tests cover the lore and video button, the
 * stats, cost and abilities pages, the items and guides lists, and the share and open menu. Taps
 * on an ability or item link fill one shared detail panel: title, text, and an image WebView.
 * panelShows waits for that panel to show the title and be visible.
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
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import site.Data;
import site.Site;

@RunWith(RobolectricTestRunner.class)
public class InfoChampTest {

    @Before
    public void startSite() throws Exception {
        Site.start();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static WebView web(Activity screen, int id) {
        return (WebView) screen.findViewById(id);
    }

    /** Waits for the detail panel to show the given title. */
    private static void panelShows(Activity screen, String title) throws Exception {
        // Both the title and the visibility are required, because the title text can change before
        // the panel is shown.
        until(title + " in the panel", () -> text(screen, R.id.textView3).contains(title)
                && screen.findViewById(R.id.relativeLayout1).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aboutPageShowsTheLoreAndTheVideoButtonOpensTheVideo() throws Exception {
        // Champions 1 and 6 have a video; champion 4, below, has none and must give a toast and
        // start nothing.
        for (int id : new int[] { 1, 6 }) {
            Data.Champion c = Site.data.champion(id);
            Activity screen = Screens.champion(id).get();
            assertTrue(c.name, text(screen, R.id.textView5).contains(c.lore));
            screen.findViewById(R.id.button4).performClick();
            // The video button must start an intent whose data is exactly the champion's video
            // address.
            assertEquals(Uri.parse(c.video), shadowOf(screen).getNextStartedActivity().getData());
        }
        Activity noVideo = Screens.champion(4).get();
        noVideo.findViewById(R.id.button4).performClick();
        assertEquals("No video available :(", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(noVideo).getNextStartedActivity());
    }

    @Test
    public void infoPageHoldsStatsCostAndAbilitiesAndAnAbilityTapFillsThePanel() throws Exception {
        for (int id : new int[] { 1, 6 }) {
            Data.Champion c = Site.data.champion(id);
            Activity screen = Screens.champion(id).get();
            assertEquals(c.title, text(screen, R.id.textView2));
            // The base stat must be followed by its per-level growth in the hiliteG span.
            assertTrue(html(web(screen, R.id.webView2)).contains(c.stats[0] + " <span class=\"hiliteG\">(+" + c.stats[1]));
            assertTrue(html(web(screen, R.id.webView3)).contains("<br>or:<span>" + c.rp + " RP"));
            WebView abilities = web(screen, R.id.webView4);
            for (Data.Ability a : c.abilities) assertTrue(html(abilities).contains(a.url()));

            // The fourth ability is tapped, after checking that every ability's link is in the
            // list.
            Data.Ability ability = c.abilities.get(3);
            tap(abilities, link(html(abilities), ability.url()));
            panelShows(screen, ability.name);
            assertTrue(text(screen, R.id.textView4).contains(ability.text));
            ShadowWebView.LoadDataWithBaseURL image = shadowOf(web(screen, R.id.webView5)).getLastLoadDataWithBaseURL();
            // Keeps only the image's src attribute from the loaded HTML.
            String src = image.data.replaceAll(".*src=\"([^\"]*)\".*", "$1");
            // path(src) replaces the base URL's path with the src, so the image must resolve to
            // the ability's image path on the mobafire host.
            assertEquals("http://www.mobafire.com" + ability.image(), Uri.parse(image.baseUrl).buildUpon().path(src).toString());
        }
    }

    @Test
    public void buildPageListsRiotsItemsAndTheGuides() throws Exception {
        Data.Champion annie = Site.data.champion(1);
        Activity screen = Screens.champion(1).get();
        WebView items = web(screen, R.id.webView6);
        // The third of the champion's recommended item ids is looked up and tapped like a user
        // would.
        Data.Item deathcap = Site.data.item(annie.riotItems[2]);
        tap(items, link(html(items), deathcap.url()));
        panelShows(screen, deathcap.name);
        assertTrue(text(screen, R.id.textView4).contains(deathcap.stat));

        WebView guides = web(screen, R.id.webView7);
        Data.Guide guide = Site.data.guide(101);
        tap(guides, link(html(guides), guide.url()));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(buildShow.class.getName(), started.getComponent().getClassName());
        // A guide tap must start buildShow and leave the address in the static buildShow.buildUrl
        // field.
        assertEquals(guide.url(), buildShow.buildUrl);
        // Opening a guide must not hide the items list.
        assertEquals(View.VISIBLE, items.getVisibility());

        Activity withAbilities = Screens.champion(6).get();
        // For champion 6 the items WebView is GONE, while its guides list must still show guide
        // 106.
        assertEquals(View.GONE, web(withAbilities, R.id.webView6).getVisibility());
        assertTrue(html(web(withAbilities, R.id.webView7)).contains(Site.data.guide(106).url()));
    }

    @Test
    public void menuSharesAndOpensTheChampionsPage() throws Exception {
        Activity screen = Screens.champion(7).get();
        String url = Site.data.champion(7).url();
        // The share intent's text must carry the champion page address.
        assertTrue(Screens.shareIntent(screen).getStringExtra(Intent.EXTRA_TEXT).contains(url));
        // The open1 menu item must start a VIEW intent for the same address.
        Screens.optionsMenu(screen).performIdentifierAction(R.id.open1, 0);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse(url), open.getData());
    }
}
