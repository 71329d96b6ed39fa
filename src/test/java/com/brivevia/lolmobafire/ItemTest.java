package com.brivevia.lolmobafire;

import static com.brivevia.lolmobafire.Screens.html;
import static com.brivevia.lolmobafire.Screens.link;
import static com.brivevia.lolmobafire.Screens.tap;
import static com.brivevia.lolmobafire.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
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

import site.Data;
import site.Site;

@RunWith(RobolectricTestRunner.class)
public class ItemTest {

    @Before
    public void startSite() throws Exception {
        Site.start();
    }

    private static WebView openList() throws Exception {
        Activity screen = Robolectric.buildActivity(item.class).setup().get();
        WebView list = (WebView) screen.findViewById(R.id.webView8);
        until("the item list", () -> html(list).contains("browse-items"));
        return list;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theListIsFetchedOnceAndThenReadFromItsFile() throws Exception {
        String first = html(openList());
        for (Data.Item i : Site.data.items) {
            assertTrue(i.name, first.contains(i.url()));
            assertTrue(first.contains("file:///android_asset/" + i.slug() + ".png"));
        }
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "itemdata.dat").exists());

        Site.stop();
        try {
            assertEquals(first, html(openList()));
        } finally {
            Site.start();
        }
    }

    @Test
    public void refreshFetchesTheListAgainAndSavesIt() throws Exception {
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "itemdata.dat");
        Files.write(saved.toPath(), "<div class=\"self-clear\" id=\"browse-items\">last year's items</div> <script>".getBytes(StandardCharsets.UTF_8));
        WebView list = openList();
        assertTrue(html(list).contains("last year's items"));

        Screens.optionsMenu((Activity) list.getContext()).performIdentifierAction(R.id.menu1, 0);
        until("the fetched list", () -> html(list).contains(Site.data.item(8).url()));
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).contains(Site.data.item(8).url()));
    }

    @Test
    public void tappingAnItemFillsThePanelWithItsRecipeForABuiltItem() throws Exception {
        WebView list = openList();
        Activity screen = (Activity) list.getContext();
        WebView recipe = (WebView) screen.findViewById(R.id.webView2);
        // both page styles, each with a built item and a plain one
        for (int id : new int[] { 7, 1, 8, 2 }) {
            Data.Item i = Site.data.item(id);
            tap(list, link(html(list), i.url()));
            until(i.name + " in the panel", () -> text(screen, R.id.textView3).contains(i.name)
                    && screen.findViewById(R.id.relativeLayout1).getVisibility() == View.VISIBLE);
            assertTrue(text(screen, R.id.textView4).contains(i.text));
            assertTrue(text(screen, R.id.textView4).contains("Cost: " + i.cost));
            assertTrue(html((WebView) screen.findViewById(R.id.webView5)).contains("file:///android_asset/" + i.slug() + ".png"));
            assertEquals(i.name, i.parts.length > 0 ? View.VISIBLE : View.GONE, recipe.getVisibility());
            for (int part : i.parts) assertTrue(html(recipe).contains(Site.data.item(part).url()));
        }

        Data.Item part = Site.data.item(Site.data.item(8).parts[1]);
        tap(recipe, link(html(recipe), part.url()));
        until(part.name + " in the panel", () -> text(screen, R.id.textView3).contains(part.name));
        assertEquals(View.GONE, recipe.getVisibility());
    }
}
