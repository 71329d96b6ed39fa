/*
 * Starts the site and builds LolMobafireActivity through its full setup. It prints the activity's
 * class name and title, then walks the decor view tree and prints each Button's label in tree
 * order.
 */
package com.brivevia.lolmobafire;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import site.Site;

/**
 * The README's start command (mvn -q test -Dtest=Start): starts the site stand-in and the launcher
 * activity under Robolectric and prints what it shows. Left out of the plain test run by the pom.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Site.start();
        Activity main = Robolectric.buildActivity(LolMobafireActivity.class).setup().get();
        System.out.println("Started " + main.getClass().getName() + ": " + main.getTitle());
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Depth-first: a Button prints its label, a ViewGroup recurses into its children in index
        // order, and any other view prints nothing.
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
