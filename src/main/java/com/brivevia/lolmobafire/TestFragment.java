/*
 * Builds one of three pages of a champion-info pager, chosen by which digit appears in the content
 * string. Page "1" fills three web views from InfoChamp strings, page "0" shows HTML text and a
 * button, and page "2" shows build and recommended-item web views with two buttons that swap
 * overlays and reload the build view. Taps on links inside the web views are not followed; each
 * URL is stored in a shared static field (InfoChamp.url1 or keepIt.buildUrl), and then an
 * InfoChamp method is called, so the host activity must be an InfoChamp. webBuild, webRec and
 * textRec are static so that openSolomid, webRecIn and webRecVis can be called without an
 * instance; those calls need page "2" to have been created first, or the fields are null.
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

public class TestFragment extends SherlockFragment {
	
	
	/**
	 * This default contains none of "0", "1" or "2", so a fragment whose content was never set
	 * inflates nothing and onCreateView returns null.
	 */
	private String mContent = "???";
	private static WebView webRec;
	private static TextView textRec;
	private WebView webainfo;
	private WebView webkostnad;
	private WebView webattack;
	private static WebView webBuild;
	private TextView infoText;
	private Button youtubeBut;
	private Button mobafire;
	private Button solomid;
	private Button mobafireOver;
	private Button solomidOver;
	
	/**
	 * The content string is stored directly in the field rather than in the fragment's argument
	 * bundle.
	 */
	public static TestFragment newInstance(String content) {

		TestFragment fragment = new TestFragment();

		fragment.mContent = content;

		return fragment;

	}

	
	
	
	@Override

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = null;
		// The checks run in the order "1", "0", "2", so a string such as "10" matches both and
		// builds only the first page.
		if (mContent.indexOf("1") != -1) {
			v = inflater.inflate(R.layout.infochamp_fragment1, null);
			webainfo = (WebView) v.findViewById(R.id.webView2);
			webkostnad = (WebView) v.findViewById(R.id.webView3);
			webattack = (WebView) v.findViewById(R.id.webView4);
			// A colour of 0x00000000 has zero alpha, which makes the web view's background
			// transparent so the layout behind it shows through.
			webainfo.setBackgroundColor(0x00000000);
			webkostnad.setBackgroundColor(0x00000000);
			webattack.setBackgroundColor(0x00000000);
			InfoChamp.jobba();
			webainfo.loadDataWithBaseURL("", "<html><head><style>.bg-dot{color:lightgrey;}.hiliteG{color:#51E806;}" +
					"</style></head><body  >" + InfoChamp.webinfoString + "</body></html>",
					"text/html", "utf-8", "");
			webkostnad.loadDataWithBaseURL("", "<html><head><style>.hiliteT{color:orange;}" +
					"</style></head><body  >" + InfoChamp.webkostnadString + "</body></html>",
					"text/html", "utf-8", "");
			// The base URL makes relative links in webattackString resolve against that site,
			// while the stylesheet is loaded from the app's assets.
			webattack.loadDataWithBaseURL("http://www.mobafire.com/","<html><head><link rel=\"stylesheet\" type=\"text/css" +
					"\" href=\"file:///android_asset/stylesheet.css\" /></head><body  >"
					+ InfoChamp.webattackString + "</body></html>", "text/html", "utf-8", "");
			
			// Returning true stops the web view from navigating; the tapped URL goes through the
			// static InfoChamp.url1 to getAttack on the host activity.
			webattack.setWebViewClient(new WebViewClient() {
	            @Override
	            public boolean shouldOverrideUrlLoading(WebView view, String url) {
	            	InfoChamp.url1 = url;
	            	((InfoChamp) getActivity()).getAttack();
	            	    return true;
	                
	            }
	    });
			
		}
		else if (mContent.indexOf("0") != -1) {
			v = inflater.inflate(R.layout.infochamp_fragment2, null);
			infoText = (TextView) v.findViewById(R.id.textView5);
			youtubeBut = (Button) v.findViewById(R.id.button4);
			// Posting defers setText until the view is attached, and Html.fromHtml turns the
			// stored markup into styled text.
			infoText.post(new Runnable() {
				public void run() {
					infoText.setText(Html.fromHtml(InfoChamp.infoChampText));
					
					
				}
				});
			
			youtubeBut.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					((InfoChamp) getActivity()).youtube();
					
				}
	    	});
		}
		else if (mContent.indexOf("2") != -1) {
			v = inflater.inflate(R.layout.infochamp_fragment3, null);
			webRec = (WebView) v.findViewById(R.id.webView6);
			textRec = (TextView) v.findViewById(R.id.textView6);
			webBuild = (WebView) v.findViewById(R.id.webView7);
			mobafire = (Button) v.findViewById(R.id.Button10);
			solomid = (Button) v.findViewById(R.id.Button09);
			mobafireOver = (Button) v.findViewById(R.id.ov10);
			solomidOver = (Button) v.findViewById(R.id.ov09);
			
			// keepIt.ai decides whether the recommended-items web view and its label start visible
			// or collapsed.
			if (keepIt.ai) {webRecVis();}
			else {webRecIn();}
			
			webBuild.setBackgroundColor(0x00000000);
			webRec.setBackgroundColor(0x00000000);
			webBuild.setInitialScale(100);
			webBuild.loadDataWithBaseURL("http://www.mobafire.com/","<html><head><link rel=\"stylesheet\" type" +
					"=\"text/css\" href=\"file:///android_asset/stylesheet.css\" /></head><body  >"
					+ InfoChamp.buildString + "</body></html>", "text/html", "utf-8", "");
			webRec.loadDataWithBaseURL("http://www.mobafire.com/","<html><head><link rel=\"stylesheet\" type" +
					"=\"text/css\" href=\"file:///android_asset/stylesheet.css\" /></head><body  >"
					+ InfoChamp.riotItemsString + "</body></html>", "text/html", "utf-8", "");
			
			// Shows this button's overlay, hides the other one, and reloads the build view right
			// away with the HTML that mobafireladda returns.
			mobafire.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					mobafireOver.post(new Runnable() { public void run() {
					
						mobafireOver.setVisibility(View.VISIBLE);
						
						
					}});
					solomidOver.post(new Runnable() { public void run() {
						
						solomidOver.setVisibility(View.INVISIBLE);
						
						
					}});
					webBuild.setInitialScale(100);
					webBuild.loadDataWithBaseURL("http://www.mobafire.com/","<html><head><link rel=\"stylesheet\" type" +
							"=\"text/css\" href=\"file:///android_asset/stylesheet.css\" /></head><body  >"
							+ ((InfoChamp) getActivity()).mobafireladda() + "</body></html>", "text/html", "utf-8", "");
				}
	    	});
			
			// This handler only swaps the overlays and calls the activity; the build view is not
			// reloaded here, and openSolomid is the static method that loads InfoChamp.klar1 into
			// it.
			solomid.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					mobafireOver.post(new Runnable() { public void run() {
						
						mobafireOver.setVisibility(View.INVISIBLE);
						
						
					}});
					solomidOver.post(new Runnable() { public void run() {
						
						solomidOver.setVisibility(View.VISIBLE);
						
						
					}});
					
					((InfoChamp) getActivity()).gethtmlSolomid();
					
				}
	    	});
		
			
		webBuild.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
            	keepIt.buildUrl = url;
            	((InfoChamp) getActivity()).gotobuild();
            
            	    return true;
                
            }
    });
		webRec.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
            	InfoChamp.url1 = url;
            	((InfoChamp) getActivity()).gotoitem();
            
            	    return true;
                
            }
    });
			
			
			
			
		}
		return v;

	
	
	
	}
	
	/**
	 * Needs page "2" to exist so that webBuild is set; it uses a different base URL and
	 * stylesheet1.css instead of stylesheet.css.
	 */
	public static void openSolomid () {
		webBuild.setInitialScale(100);
		webBuild.loadDataWithBaseURL("http://solomid.net/","<html><head><link rel=" +
				"\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/s" +
				"tylesheet1.css\" /></head><body  >"
				+ InfoChamp.klar1 + "</body></html>", "text/html", "utf-8", "");
		
		
	}
	/**
	 * GONE also frees the views' layout space, whereas webRecVis restores them with VISIBLE.
	 */
	public static void webRecIn () {
		webRec.post(new Runnable() {
			public void run() {
				webRec.setVisibility(View.GONE);
		}
		});
		textRec.post(new Runnable() {
			public void run() {
				textRec.setVisibility(View.GONE);
		}
		});
	}
	public static void webRecVis () {
		webRec.post(new Runnable() {
			public void run() {
				webRec.setVisibility(View.VISIBLE);
		}
		});
		textRec.post(new Runnable() {
			public void run() {
				textRec.setVisibility(View.VISIBLE);
		}
		});
	}
	
}
