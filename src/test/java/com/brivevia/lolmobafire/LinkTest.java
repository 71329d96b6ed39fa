/*
 * Checks that links from a browser open the right screen. The link helper builds the browsable
 * VIEW intent a browser would send and resolves it through the manifest's filters. It asserts the
 * expected activity and then targets that activity directly, so Robolectric can build it with the
 * intent. The two guide tests first put a different guide in the static buildUrl field. This shows
 * the screen opens the guide from the intent, not the one left over.
 */
package com.brivevia.lolmobafire;

import static com.brivevia.lolmobafire.Screens.html;
import static com.brivevia.lolmobafire.Screens.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import site.Data;
import site.Site;

@RunWith(RobolectricTestRunner.class)
public class LinkTest {

    @Before
    public void startSite() throws Exception {
        Site.start();
    }

    /** The VIEW intent a browser sends for a link, with the screen the manifest resolves it to. */
    static Intent link(String url, Class<?> expected) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity uses the manifest's intent filters, so a wrong filter fails here with
        // the wrong class name.
        String screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name;
        assertEquals(expected.getName(), screen);
        // Robolectric needs an explicit component to build the activity, so the resolved class is
        // set on the intent.
        return view.setClassName(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void aMobafireGuideLinkOpensThatGuide() throws Exception {
        // Guide 103 is left in buildShow.buildUrl, so showing guide 106's title proves the
        // intent's address was used.
        buildShow.buildUrl = Site.data.guide(103).url();
        Data.Guide guide = Site.data.guide(106);
        Activity screen = Screens.openHeld(buildShow.class, link(guide.url(), buildShow.class));
        until(guide.title, () -> BuildShowTest.text(screen, R.id.textView1).contains(guide.title));
    }

    @Test
    public void aSolomidGuideLinkOpensThatGuide() throws Exception {
        // Same check for solomid: guide 8 is left in keepIt.buildUrl and guide 9 must be shown.
        keepIt.buildUrl = Site.data.solomidGuide(8).url();
        Data.SolomidGuide guide = Site.data.solomidGuide(9);
        Activity screen = Robolectric.buildActivity(build2.class, link(guide.url(), build2.class)).setup().get();
        // equals, not contains, so the name must be the whole text.
        until(guide.name, () -> BuildShowTest.text(screen, R.id.textView1).equals(guide.name));
    }

    @Test
    public void aMobafireChampionLinkOpensTheChampionList() throws Exception {
        // A champion link opens the champion list, and the test waits for that champion's link in
        // it.
        Activity screen = Robolectric.buildActivity(champions.class, link(Site.data.champion(2).url(), champions.class)).setup().get();
        WebView list = (WebView) screen.findViewById(R.id.webView1);
        until("the champion list", () -> html(list).contains(Site.data.champion(2).url()));
    }
}
