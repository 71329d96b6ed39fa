/*
 * Checks the item screen. One test checks that its list is fetched, saved to itemdata.dat, read
 * back with the site stopped, and refreshed from the menu. The other taps item links and checks
 * the detail panel: the title, the text with its cost, the icon, and a recipe WebView. The recipe
 * WebView lists the item's parts and is shown only for built items. Tapping a part in the recipe
 * replaces the panel with that part.
 */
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import site.Data;
import site.Site;

@RunWith(RobolectricTestRunner.class)
public class ItemTest {

    @Before
    public void startSite() throws Exception {
        Site.start();
    }

    private static WebView openList() throws Exception {
        // The list is ready once the WebView shows the block with the id browse-items.
        return Screens.openList(item.class, R.id.webView8, "browse-items");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theListIsSavedReadFromItsFileAndRefreshed() throws Exception {
        // Item 8's address must appear in the first list, in the saved file, and after a refresh.
        String list = Screens.assertListIsSavedAndRefreshed(item.class, R.id.webView8, "browse-items", "itemdata.dat",
                Site.data.item(8).url());
        for (Data.Item i : Site.data.items) {
            assertTrue(i.name, list.contains(i.url()));
            // Every item needs both its link and its bundled PNG icon in the list.
            assertTrue(list.contains("file:///android_asset/" + i.slug() + ".png"));
        }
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
            // Waits for the title and the visibility together, because the panel is filled by
            // worker threads.
            until(i.name + " in the panel", () -> text(screen, R.id.textView3).contains(i.name)
                    && screen.findViewById(R.id.relativeLayout1).getVisibility() == View.VISIBLE);
            assertTrue(text(screen, R.id.textView4).contains(i.text));
            assertTrue(text(screen, R.id.textView4).contains("Cost: " + i.cost));
            assertTrue(html((WebView) screen.findViewById(R.id.webView5)).contains("file:///android_asset/" + i.slug() + ".png"));
            // The recipe WebView is VISIBLE only for an item that has parts, and GONE for a plain
            // item.
            assertEquals(i.name, i.parts.length > 0 ? View.VISIBLE : View.GONE, recipe.getVisibility());
            // Each part must be linked in the recipe, so it can be tapped there.
            for (int part : i.parts) assertTrue(html(recipe).contains(Site.data.item(part).url()));
        }

        // Item 8's second part, tapped from inside the recipe rather than from the list.
        Data.Item part = Site.data.item(Site.data.item(8).parts[1]);
        tap(recipe, link(html(recipe), part.url()));
        until(part.name + " in the panel", () -> text(screen, R.id.textView3).contains(part.name));
        // The recipe hides again, so the tapped part is shown as a plain item.
        assertEquals(View.GONE, recipe.getVisibility());
    }
}
