/*
 * Checks the favourites screen. The setup stars a mobafire guide on its build screen, then appends
 * a solomid entry to the same two files in the same separated form. Each test then opens a fresh
 * list, reads its WebView's HTML and taps its links. A tap on the mobafire entry must start
 * buildShow with buildShow.buildUrl set. A tap on the solomid entry must start build2 with
 * keepIt.buildUrl set. Without a network, a tap must only show a toast.
 */
package com.brivevia.lolmobafire;

import static com.brivevia.lolmobafire.Screens.html;
import static com.brivevia.lolmobafire.Screens.tap;
import static com.brivevia.lolmobafire.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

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
public class FavoritesTest {

    /**
     * Address of the solomid entry; it is written to favurl.dat and tapped later, and it must lead
     * to build2.
     */
    private static final String SOLOMID = "http://solomid.net/guide.php?id=7";
    private Data.Guide guide;

    /** Saves a mobafire build through its star, and a solomid one as build2's star writes it. */
    @Before
    public void saveTwoFavourites() throws Exception {
        // The star click comes first, so the mobafire entry is the first entry in both files and
        // the appended solomid entry follows it.
        Site.start();
        guide = Site.data.guide(101);
        BuildShowTest.openGuide(guide).findViewById(R.id.imageButton1).performClick();
        // MODE_APPEND keeps what the star wrote; each entry starts with the "..,,.." separator, as
        // assertStarSavesAndRemoves expects the star to write it.
        for (String[] line : new String[][] { { "favnamn.dat", "kogmaw" }, { "favurl.dat", SOLOMID } }) {
            try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput(line[0], Context.MODE_APPEND)) {
                out.write(("..,,.." + line[1]).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static WebView openList() {
        // setup() runs the activity through create, start and resume, so the list is loaded from
        // the files before the WebView is read.
        Activity screen = Robolectric.buildActivity(favoritesA.class).setup().get();
        return (WebView) screen.findViewById(R.id.webView8);
    }

    @Test
    public void theListShowsBothBuildsAndATapOpensEachInItsScreen() throws Exception {
        WebView list = openList();
        String html = html(list);
        assertTrue(html.contains("<a href=\"" + guide.url() + "\"><img width=\"50\" height=\"50\" src=\"file:///android_asset/annie.png\">ANNIE&nbsp-&nbspannie burst mid"));
        // The solomid entry has no title after the dash, so only a line break and spaces follow
        // it.
        assertTrue(html.contains("src=\"file:///android_asset/kogmaw.png\">KOGMAW&nbsp-&nbsp<br>&nbsp;&nbsp;&nbsp; A Solomid build"));
        assertTrue(html.contains("A Mobafire build"));

        Activity screen = (Activity) list.getContext();
        tap(list, guide.url());
        // getNextStartedActivity removes the intent it returns, so the later tap on the same
        // screen is checked on its own intent.
        Intent mobafire = shadowOf(screen).getNextStartedActivity();
        assertEquals(buildShow.class.getName(), mobafire.getComponent().getClassName());
        assertEquals(guide.url(), buildShow.buildUrl);
        // The intent is reopened through openHeld, so the guide page arrives only after the build
        // screen is laid out.
        Activity build = Screens.openHeld(buildShow.class, mobafire);
        until("the guide", () -> BuildShowTest.text(build, R.id.textView1).contains(guide.title));
        assertEquals("Favorites", BuildShowTest.text(build, R.id.Button02));

        tap(list, SOLOMID);
        assertEquals(build2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(SOLOMID, keepIt.buildUrl);
    }

    @Test
    public void withoutNetworkATapToastsAndOpensNothing() {
        WebView list = openList();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the screen reads as being offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(list, guide.url());
        assertEquals(" Internet is required for this.", ShadowToast.getTextOfLatestToast());
        // A null next activity shows that the tap started nothing.
        assertNull(shadowOf((Activity) list.getContext()).getNextStartedActivity());
    }
}
