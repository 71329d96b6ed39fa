/*
 * Builds one of three pages of a champion build view, picking the layout from the content string
 * given to newInstance. It fills the page's text and web views from static strings held by
 * buildShow. Each web view hands link taps back to the hosting buildShow activity, storing the URL
 * in a buildShow field and calling one of its fetch methods instead of navigating. The views sit
 * in static fields so the static refreshtis can reload every page from buildShow's current
 * strings.
 */
package com.brivevia.lolmobafire;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

public class Fragment_build1 extends SherlockFragment {

    /**
     * The content string only selects the page, because onCreateView searches it for "2", "1" or
     * "0".
     */
    public static Fragment_build1 newInstance(String content) {
        Fragment_build1 fragment = new Fragment_build1();
        fragment.mContent = content;
        return fragment;
    }
    private View view1;
    /**
     * The default contains none of those digits, so without newInstance onCreateView returns a
     * null view.
     */
    private String mContent = "???";
    /**
     * Static so refreshtis can reach them; each holds the view from the most recently created
     * fragment of its page kind.
     */
    private static TextView hogText, vanText;
    private static WebView summoner;
    private static WebView web1, web2;
    private WebView webBuild, webRec, webainfo, webattack, webkostnad;
    private static WebView webRunes, webMast;
    private Button youtubeBut, mobafire, solomid, mobafireOver, solomidOver;
    private TextView tw5;

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // The digits are checked in the order "2", "1", "0", so a string holding several gets the
        // first match; for example "12" shows the page-2 layout.
        if (mContent.indexOf("2")!=-1) {
            view = inflater.inflate(R.layout.build1_fragment2, null);
            web1 = (WebView) view.findViewById(R.id.webView2);            
            // Colour 0 is fully transparent, letting the layout background show behind the page.
            web1.setBackgroundColor(0);
            web2 = (WebView) view.findViewById(R.id.webView3);
            web2.setBackgroundColor(0);           
            // The base URL makes relative links and images in the scraped HTML resolve against the
            // site, while the stylesheet comes from the app's assets.
            web1.loadDataWithBaseURL("http://www.mobafire.com/", "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/new_stylesheet.css\" /></head><body>"+buildShow.abiChoseString+"</body></html>", "text/html", "utf-8", "");
            // The body is fixed at 1000 px wide and scale 100 shows it at full size, so the wide
            // table scrolls sideways rather than shrinking.
            web2.setInitialScale(100);
            web2.loadDataWithBaseURL("http://www.mobafire.com/", "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet.css\" /></head><body style=\"width:1000px; height:100%;\">"+buildShow.abiChoseString1+"</body></html>", "text/html", "utf-8", "");
            web2.setWebViewClient(new WebViewClient() {
                // Returning true keeps the WebView from loading the link itself; the URL goes to
                // the activity through buildShow.url3, and the cast requires the host activity to
                // be buildShow.
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    buildShow.url3 = url;
                    ((buildShow)getActivity()).getAttack();
                    return true;
                }
            });
            web1.setWebViewClient(new WebViewClient() {
                // Same hand-off as above, but tapped items are passed to getItem.
                public boolean shouldOverrideUrlLoading(WebView view, String url){
                    buildShow.url3 = url;
                    ((buildShow)getActivity()).getItem();
                    return true;
                }
            });
        }
        else if (mContent.indexOf("1")!=-1) {
            view = inflater.inflate(R.layout.build1_fragment1, null);
            vanText = (TextView) view.findViewById(R.id.textView4);
            hogText = (TextView) view.findViewById(R.id.textView5);             
            summoner = (WebView) view.findViewById(R.id.webView1);
            summoner.setBackgroundColor(0);
            // post runs setText later from the view's message queue on the UI thread; fromHtml
            // turns buildShow's markup into styled text.
            vanText.post(new Runnable() {

                public void run() {
                    vanText.setText(Html.fromHtml(buildShow.kol3));
                }
            });
            hogText.post(new Runnable() {
                public void run() {
                    hogText.setText(Html.fromHtml(buildShow.kol4));
                }
            });           
            summoner.loadDataWithBaseURL("http://www.mobafire.com", buildShow.summbild1, "text/html", "utf-8", "");
            summoner.setWebViewClient(new WebViewClient() {
                public boolean shouldOverrideUrlLoading(WebView view, String url){
                    // This page stores the URL in url1 rather than url3 and calls getAbil.
                    buildShow.url1 = url;
                    ((buildShow)getActivity()).getAbil();
                    return true;
                }
            });
    
        }
        else if (mContent.indexOf("0")!=-1) {
            view = inflater.inflate(R.layout.build1_fragment3, null);
            webRunes = (WebView) view.findViewById(R.id.webView4);
            webRunes.setBackgroundColor(0);
            webMast = (WebView) view.findViewById(R.id.webView6);
            webMast.setBackgroundColor(0);
            // Runes are shown at 130% and masteries at 100%, the masteries body being fixed at
            // 1000 px wide.
            webRunes.setInitialScale(130);
            webMast.setInitialScale(100);
            webRunes.loadDataWithBaseURL("http://www.mobafire.com/", "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet.css\" /></head><body>"+buildShow.runesString+"</body></html>", "text/html", "utf-8", "");
            webMast.loadDataWithBaseURL("http://www.mobafire.com/", "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet.css\" /></head><body style=\"width:1000px;\">"+buildShow.mastString+"</body></html>", "text/html", "utf-8", "");
            webRunes.setWebViewClient(new WebViewClient() {
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    buildShow.url3 = url;
                    ((buildShow)getActivity()).getMast();
                    return true;
                }
            });
            // Links from both the runes and masteries views are passed to getMast.
            webMast.setWebViewClient(new WebViewClient() {
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    buildShow.url3 = url;
                    ((buildShow)getActivity()).getMast();
                    return true;
                }
            });
        }
        return view;
    }
    /**
     * Every static view must already have been set by onCreateView for all three page kinds, or
     * the first missing one throws NullPointerException.
     */
    public static void refreshtis() {
        vanText.post(new Runnable() {

            public void run() {
                vanText.setText(Html.fromHtml(buildShow.kol3));
            }
        });
        hogText.post(new Runnable() {
            public void run() {
                hogText.setText(Html.fromHtml(buildShow.kol4));
            }
        });
        summoner.loadDataWithBaseURL("http://www.mobafire.com", buildShow.summbild1, "text/html", "utf-8", "");
        web1.loadDataWithBaseURL("http://www.mobafire.com/", "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/new_stylesheet.css\" /></head><body>"+buildShow.abiChoseString+"</body></html>", "text/html", "utf-8", "");
        // The scale is reset before reloading the wide table, matching the setup in onCreateView.
        web2.setInitialScale(100);
        web2.loadDataWithBaseURL("http://www.mobafire.com/", "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet.css\" /></head><body style=\"width:1000px; height:100%;\">"+buildShow.abiChoseString1+"</body></html>", "text/html", "utf-8", "");
        webRunes.loadDataWithBaseURL("http://www.mobafire.com/", "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet.css\" /></head><body>"+buildShow.runesString+"</body></html>", "text/html", "utf-8", "");
        webMast.loadDataWithBaseURL("http://www.mobafire.com/", "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet.css\" /></head><body style=\"width:1000px;\">"+buildShow.mastString+"</body></html>", "text/html", "utf-8", "");    
    }
}
