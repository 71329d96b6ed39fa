/*
 * Renders one of two static HTML fragments from counterActivity in a transparent WebView: a page
 * whose content contains "1" shows klarStrong, any other shows klarWeak. Each created view is kept
 * in a static field, so refresh can later post reloads of both pages without holding the
 * fragments. Every load wraps the fragment in a page that links the bundled asset stylesheet.
 */
package com.brivevia.lolmobafire;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockFragment;

/**
 * One page of the counter screen: page "0" shows counterActivity.klarWeak and page "1"
 * counterActivity.klarStrong. The WebViews are static so refresh can reload both pages after a
 * search.
 */
public class Fragment_counter extends SherlockFragment {

    /**
     * The content string only chooses which fragment the page shows; a fragment built with the
     * no-argument constructor keeps "???" and so shows the weak page.
     */
    public static Fragment_counter newInstance(String content) {
        Fragment_counter fragment = new Fragment_counter();
        fragment.mContent = content;
        return fragment;
    }
    private String mContent = "???";
    /**
     * Each field holds the view of the last page of its kind to be created; a newer onCreateView
     * replaces the older one.
     */
    private static WebView weakWeb, strongWeb;

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        WebView view = (WebView) inflater.inflate(R.layout.counter_fragment, null);
        // Zero is a fully transparent colour, so the layout's background shows through behind the
        // HTML.
        view.setBackgroundColor(0);
        // The test looks for "1" anywhere in the content, so "0" gives the weak page and "1" or
        // "10" gives the strong page.
        if (mContent.indexOf("1")!=-1) {
            strongWeb = view;
            load(strongWeb, counterActivity.klarStrong);
        }
        else {
            weakWeb = view;
            load(weakWeb, counterActivity.klarWeak);
        }
        return view;
    }

    /**
     * Called from counterActivity's fetch thread once both parts are set, so the loads are posted
     * to the UI thread. Needs both pages to have been created.
     */
    public static void refresh() {
        // Each load is posted to its own view's queue, so it runs on the UI thread even when the
        // caller is a worker thread.
        weakWeb.post(new Runnable() {
            public void run() {
                load(weakWeb, counterActivity.klarWeak);
            }
        });
        strongWeb.post(new Runnable() {
            public void run() {
                load(strongWeb, counterActivity.klarStrong);
            }
        });
    }

    private static void load(WebView web, String html) {
        // The base URL lets relative links in the fetched fragment resolve against that site,
        // while the stylesheet uses an absolute asset URL that still loads from the APK.
        web.loadDataWithBaseURL("http://www.championselect.net/", "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet.css\" /></head><body>"+html+"</body></html>", "text/html", "utf-8", "");
    }
}
