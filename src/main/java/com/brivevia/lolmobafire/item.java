/*
 * Shows a browsable item list in a WebView and, when an entry or build-tree link is tapped, a
 * detail panel with that item's heading, text, picture and build tree. gethtml reads the list page
 * from the private file itemdata.dat, or downloads and caches it on a background thread, then
 * jobba cuts out the browse block, points image URLs at bundled assets and renders it. A tapped
 * link stores its address in url1 and calls getItem, whose background download is sliced by
 * jobbaItem into rubrik, inehall and bild using marker strings in the page. The static varInternet
 * records which download is pending, so the connectivity receiver, registered in onCreate and
 * unregistered in onDestroy, can rerun it when the network returns.
 */
package com.brivevia.lolmobafire;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class item extends SherlockActivity {

	/**
	 * Paragraph HTML cut from the item page by jobbaItem and shown in textView4.
	 */
	private String inehall;
	/**
	 * Heading HTML (the h2 or h1 element) cut by jobbaItem and shown in textView3.
	 */
	private String rubrik;
	/**
	 * Slice of the item page that holds the heading and paragraphs; rubrik and inehall are cut
	 * from it.
	 */
	private String hela;
	/**
	 * Picture address taken from a src attribute in the item page, rewritten to a bundled asset
	 * path before display.
	 */
	private String bild;
	/**
	 * Raw item page, written by the getItem thread and read by jobbaItem after the hand-off to the
	 * UI thread.
	 */
	protected String iteminfo;
	/**
	 * Raw list page, from itemdata.dat or from the network.
	 */
	private String html;
	private String itemhtml = "";
	private WebView web;
	private Button closeButton;
	private LinearLayout layout;
	private Button topButton;
	/**
	 * Address of the last tapped link; getItem downloads whatever is here, so it must be set
	 * before each call.
	 */
	protected String url1;
	/**
	 * 1 while the list download is pending, 2 while an item download is pending, 0 once a fetch
	 * returns at least 10 characters. Being static, one value is shared by every instance.
	 */
	public static int varInternet = 0;
	
/**
 * On each connectivity change, warns while offline and, once a network is back, reruns whichever
 * download varInternet still marks as pending.
 */
private BroadcastReceiver mConnReceiver =new BroadcastReceiver() {

@Override
public void onReceive(Context context, Intent intent) {

	 boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY,
			 false);

String reason = intent.getStringExtra(ConnectivityManager.EXTRA_REASON);
			boolean isFailover = intent.getBooleanExtra(ConnectivityManager.EXTRA_IS_FAILOVER,
			 false);
			

NetworkInfo currentNetworkInfo =
			 intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
	NetworkInfo otherNetworkInfo =
			 intent.getParcelableExtra(ConnectivityManager.EXTRA_OTHER_NETWORK_INFO);

	if(noConnectivity==true){
	if(varInternet>=0){
		Toast medd = Toast.makeText(item.this," Internet lost, wait for internet or press back.",100);
		medd.setGravity(Gravity.BOTTOM, (medd.getXOffset()/2), (medd.getYOffset()/2));
		medd.show();
		}
	}else{
		// A value of 0 means the last fetch succeeded, so nothing is retried.
		if(varInternet==1){
		gethtml();
		}
		if(varInternet==2){
		getItem();
		}
}
}
};
/**
 * A null active network counts as offline; connecting counts as online.
 */
public boolean isOnline() {
    ConnectivityManager cm =
        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo netInfo = cm.getActiveNetworkInfo();
    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
        return true;
    }
    return false;
}
		
/**
 * Zoom percentage that fits a 700-pixel-wide page to the screen, e.g. a 1080-pixel-wide display
 * gives 1080/700*100 = 154.28, truncated to 154.
 */
private int getScale(){
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		int width = display.getWidth();
 		Double val = new Double(width)/new Double(700);
		val = val * 100d;
		return val.intValue();

	}


@Override
public boolean onCreateOptionsMenu(Menu menu) {
	getSupportMenuInflater().inflate(R.menu.main_menu, menu);
	MenuItem refresh = menu.findItem(R.id.menu1);
	refresh.setOnMenuItemClickListener( new MenuItem.OnMenuItemClickListener() {
		public boolean onMenuItemClick(MenuItem item2) {
			if(isOnline()){
			try{
			// Removing the cache makes openFileInput in gethtml throw FileNotFoundException, which
			// is the only path that downloads the list.
			File file = getFileStreamPath("itemdata.dat");
			file.delete();
			final RelativeLayout relload1 = (RelativeLayout) findViewById(R.id.RelativeLayout01);
			relload1.post(new Runnable() {
				public void run() {
					relload1.setVisibility(View.VISIBLE);
					relload1.bringToFront();
				}
			});
			gethtml();
			
			}catch (Exception e) {
			}
		
		}else{
			Toast medd = Toast.makeText(item.this," Internet is required for a Item list refresh.",100);
			medd.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER, (medd.getXOffset()/2), (medd.getYOffset()/2));
			medd.show();
		}
			return false;
}
		});
	return super.onCreateOptionsMenu(menu);
}
public boolean onOptionsItemSelected(MenuItem item) {
	switch (item.getItemId()) {
	case android.R.id.home:
		// The home entry starts LolMobafireActivity without finishing this activity.
		Intent intent4 = new Intent(this, LolMobafireActivity.class);
		startActivity(intent4);
	return false;

	default:
          return super.onOptionsItemSelected(item);
}
}	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mConnReceiver);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.item1);
		ActionBar ab = getSupportActionBar();
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayUseLogoEnabled(true);
		ab.setTitle("Items");
		web = (WebView) findViewById(R.id.webView8);
		web.getSettings().setBuiltInZoomControls(true);
		closeButton = (Button) findViewById(R.id.button2);
		topButton = (Button) findViewById(R.id.Button05);
		// Registered before the first gethtml so a connection loss during the first download is
		// reported and retried.
		registerReceiver(mConnReceiver,new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION));
		
		final Button closeBut = (Button)findViewById(R.id.button2);
		final Button home = (Button)findViewById(R.id.Button03);
		final WebView bild1 = (WebView) findViewById(R.id.webView5);
		WebView itemTree = (WebView) findViewById(R.id.webView2);
		// Links in the build tree open that item's details in place; returning true keeps the web
		// view from navigating.
		itemTree.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				url1 = url;
				if(isOnline()){
					final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
					relload.post(new Runnable() {
						public void run() {
							relload.setVisibility(View.VISIBLE);
							relload.bringToFront();
						}
					});
					getItem();
					}else{
						Toast medd = Toast.makeText(item.this," Internet is required for this.",100);
						medd.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER, (medd.getXOffset()/2), (medd.getYOffset()/2));
						medd.show();
					}
				return true;
}
});
// Consumes every touch so the picture web view never handles them.
bild1.setOnTouchListener(new View.OnTouchListener() {
public boolean onTouch(View v, MotionEvent event) {
	return true;
}
}
);
// Closing hides the detail panel; the list underneath stays loaded.
closeBut.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v) {
		final RelativeLayout rel = (RelativeLayout) findViewById(R.id.relativeLayout1);
		rel.post(new Runnable() {
			public void run() {
				rel.setVisibility(View.GONE);
			}
		});
	}});
	
	home.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			Intent intent4 = new Intent(item.this, LolMobafireActivity.class);
			startActivity(intent4);
		}});
		

	// With a cache file present, jobba runs synchronously here; otherwise it runs later on the UI
	// thread after the download.
	gethtml();

	web.setWebViewClient(new WebViewClient() {

		// Hides both loading overlays whenever a page in the list view finishes.
		public void onPageFinished(WebView view, String url) {
			final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
			relload.post(new Runnable() {
				public void run() {
					relload.setVisibility(View.GONE);
				}
			});
			final RelativeLayout relload1 = (RelativeLayout) findViewById(R.id.RelativeLayout01);
			relload1.post(new Runnable() {
				public void run() {
					relload1.setVisibility(View.GONE);
				}
			});
		}
			
				// Tapping an entry stores its address and fetches details instead of navigating;
				// with no network only a toast is shown.
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					

					if(isOnline()){
						final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
						relload.post(new Runnable() {
							public void run() {
								relload.setVisibility(View.VISIBLE);
								relload.bringToFront();
							}
						});
						url1 = url;
						getItem();
						}else{
							Toast medd = Toast.makeText(item.this," Internet is required for a this.",100);
							medd.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER, (medd.getXOffset()/2), (medd.getYOffset()/2));
							medd.show();
						}
					return true;
}

});
}

	
	
	/**
	 * Downloads url1 on a new thread, joining lines without their line breaks, and hands the text
	 * to jobbaItem on the UI thread; any failure goes to fetchFailed and leaves varInternet at 2
	 * for the receiver to retry.
	 */
	private void getItem() {
		varInternet = 2;
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					HttpClient client = new DefaultHttpClient();
					HttpGet request = new HttpGet(url1);
					HttpResponse response = client.execute(request);
					iteminfo ="";
					InputStream in = response.getEntity().getContent();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(in));
					StringBuilder str = new StringBuilder();
					String line = null;
					while ((line = reader.readLine()) != null) {
					str.append(line);
					}
					in.close();
					iteminfo = str.toString();
					} catch (ClientProtocolException e) {
						fetchFailed();
						return;
					} catch (Exception e) {
						fetchFailed();
						return;
					}
					// A response under 10 characters leaves varInternet at 2, yet jobbaItem still
					// runs on it.
					if (iteminfo.length() >= 10) {
						varInternet = 0;
					}
					runOnUiThread(new Runnable() {
						public void run() {
							jobbaItem();
						}
					});
				}
	});
		thread.start();

	}
	
	// A failed fetch hides both loading overlays and says so.
	private void fetchFailed() {
		runOnUiThread(new Runnable() {
			public void run() {
				findViewById(R.id.relativeLayout5).setVisibility(View.GONE);
				findViewById(R.id.RelativeLayout01).setVisibility(View.GONE);
				Toast.makeText(item.this,"Mobafire website seems to be down :(",100).show();
			}
		});
	}

	protected void jobbaItem() {
		// A page without the expected blocks shows an empty panel, not the last item's text.
		rubrik = "";
		inehall = "";
		// Pages containing box-hdr-l-text are parsed around the second item-info marker; others
		// around the content self-clear marker.
		if(iteminfo.indexOf("box-hdr-l-text")!=-1){
		int e1 = 0;
		try {

			int a,b,c,d;

			a = iteminfo.indexOf("item-info");
			b = iteminfo.indexOf("item-info",a+1);
			e1 = b;
			c = iteminfo.indexOf("</div>",b);
			// d is the last <div before the second item-info and c is the next </div>, so with
			// <div at 100 and </div> at 400, hela spans indexes 100 to 405, that whole div.
			d = iteminfo.lastIndexOf("<div",b);
			hela = iteminfo.substring(d, c+6);

			// rubrik
			int f, g, h;

			f = hela.indexOf("<h2>");
			g = hela.indexOf("</h2>");
			rubrik = hela.substring(f, g + 6);

			// inehåll
			f = hela.indexOf("<p>");

			g = hela.indexOf("</p>");
			h = hela.indexOf("</p>", g + 3);
			g = hela.indexOf("</p>", h + 3) + 4;
			inehall = hela.substring(f, g);

		} catch (Exception e) {

		}
		
		// bild
				try {

					int f, g;

					// The picture is the last src=" before the second item-info; f+5 is the first
					// character of the address, and the closing-quote search starts at f+10, past
					// the prefix.
					f = iteminfo.lastIndexOf("src=\"",e1);
					g = iteminfo.indexOf("\"", f + 10);
					f=f+4;
					bild = iteminfo.substring(f+1, g);

				} catch (Exception e) {
				}
				
				// The recipe block ends at the last </div> before the next box-shadow marker and
				// is shown in webView2 over a transparent background; without one, webView2 is
				// hidden.
				if(iteminfo.indexOf("recipe-container")!=-1){
					
					try {

						int g,h,i;
						g = iteminfo.indexOf("<div class=\"recipe-container float-right\">");
						h = iteminfo.indexOf("box-shadow",g);
						i = iteminfo.lastIndexOf("</div>",h);
						String byggav = iteminfo.substring(g,i+6);
					
						final WebView bild1 = (WebView) findViewById(R.id.webView2);
						bild1.setBackgroundColor(0x00000000);
						// The base URL lets relative addresses in the block resolve against it.
						bild1.loadDataWithBaseURL("http://www.mobafire.com/",
								"<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet5.css\" /></head><body>"+byggav+"</body></html>","text/html",
								"utf-8", "");
						bild1.post(new Runnable() {
							public void run() {
								bild1.setVisibility(View.VISIBLE);
							}
						});

					} catch (Exception e) {
					}	
				}else{
					try {
						final WebView bild1 = (WebView) findViewById(R.id.webView2);
						bild1.post(new Runnable() {
							public void run() {
								bild1.setVisibility(View.GONE);
							}
						});
					} catch (Exception e) {

					}
				}
		}else{
			int e1 = 0;
			try {

				int a,b,c,d;

				a = iteminfo.indexOf("content self-clear");
				e1 = a;
				b = iteminfo.indexOf("comments",a+1);
				c = iteminfo.lastIndexOf("box-shadow",b);
				d = iteminfo.lastIndexOf("<br />",c);
				b = b+6;
				// hela runs from the content self-clear marker to the last <br /> before the last
				// box-shadow that precedes the first comments marker.
				hela = iteminfo.substring(a, d);

				// rubrik
				int f, g, h;

				f = hela.indexOf("<h1>");
				g = hela.indexOf("</h1>");
				rubrik = hela.substring(f, g+6);

				// inehåll
				f = hela.indexOf("<p>",g+6);

				g = hela.indexOf("</p>",f);
				h = hela.indexOf("</p>", g + 3);
				h = hela.indexOf("</p>", h + 3);
				hela.indexOf("</div>", h);
				// Starts after the first <p> following the heading and stops before the third
				// </p>, so the opening tag is dropped while the first two closing tags stay.
				inehall = hela.substring(f+3, h);

			} catch (Exception e) {

			}
			
			// bild
			try {

				int f, g;

				// Here the first src=" after the content marker is used rather than the last one
				// before it.
				f = iteminfo.indexOf("src=\"",e1);
				g = iteminfo.indexOf("\"", f + 10);
				f=f+4;
				bild = iteminfo.substring(f+1, g);

			} catch (Exception e) {
			}
			
			
			if(iteminfo.indexOf("recipe-container")!=-1){
				
				try {

					int g,h,i;
				
					g = iteminfo.indexOf("<div class=\"recipe-container float-right\">");
					// In this layout the recipe block ends at the last </div> before the next
					// <h1>.
					h = iteminfo.indexOf("<h1>",g);
					i = iteminfo.lastIndexOf("</div>",h);
				
					String byggav = iteminfo.substring(g,i+6);
				
					final WebView bild1 = (WebView) findViewById(R.id.webView2);
					bild1.setBackgroundColor(0x00000000);
					bild1.loadDataWithBaseURL("http://www.mobafire.com/",
							"<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet5.css\" /></head><body>"+byggav+"</body></html>","text/html",
							"utf-8", "");
					bild1.post(new Runnable() {
						public void run() {
							bild1.setVisibility(View.VISIBLE);
						}
					});

				} catch (Exception e) {
				}	
			}else{
				try {
					final WebView bild1 = (WebView) findViewById(R.id.webView2);
					bild1.post(new Runnable() {
						public void run() {
							bild1.setVisibility(View.GONE);
						}
					});
				} catch (Exception e) {

				}
			}
		}
				
			try {
				// Image addresses from either image host are mapped to bundled assets with .gif
				// swapped for .png; replaceAll takes a regular expression, so its dots match any
				// character.
				bild = bild.replaceAll("http://edge2.mobafire.com/images/item/", "file:///android_asset/");
			} catch (Exception e) {

			}
			
			try {
				bild = bild.replaceAll("http://edge1.mobafire.com/images/item/", "file:///android_asset/");
			} catch (Exception e) {

			}
			try {
				bild = bild.replaceAll(".gif", ".png");
			} catch (Exception e) {

			}
		// 	rubrik
		
		final TextView info = (TextView) findViewById(R.id.textView3);
		info.post(new Runnable() {
			public void run() {
				// Html.fromHtml turns the sliced HTML into styled text for the TextView.
				info.setText(Html.fromHtml(rubrik));
			}
		});
	
		final TextView info1 = (TextView) findViewById(R.id.textView4);
		info1.post(new Runnable() {
			public void run() {
				info1.setText(Html.fromHtml(inehall));
			}
		});
		
		// sätt in bild	
		final WebView bild1 = (WebView) findViewById(R.id.webView5);
		bild1.setBackgroundColor(0x00000000);
		// The picture is stretched to fill webView5.
		bild1.loadDataWithBaseURL("",
					"<img src=\""+bild+"\" style=\"height:100%; width:100%; \">","text/html",
					"utf-8", "");

			// The detail panel is brought in front of the list and the item overlay is hidden.
			final RelativeLayout rel = (RelativeLayout) findViewById(R.id.relativeLayout1);
			rel.post(new Runnable() {
				public void run() {
					rel.setVisibility(View.VISIBLE);
					rel.bringToFront();
				}
			});
			final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
			relload.post(new Runnable() {
				public void run() {
					relload.setVisibility(View.GONE);
				}
			});
	}

	/**
	 * Marks the list as pending and shows the relativeLayout5 overlay before reading the cache; a
	 * missing file leads to a download, and with no network the activity finishes after a toast.
	 */
	private void gethtml() {
		varInternet = 1;
		final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
		relload.post(new Runnable() {
			public void run() {
				relload.setVisibility(View.VISIBLE);
				relload.bringToFront();
			}
		});
        try{
        FileInputStream fIn4 = openFileInput("itemdata.dat");
        InputStreamReader irs4 = new InputStreamReader(fIn4);

        	// One read of at most 1,000,000 chars; trim drops the unfilled zero chars after the
        	// text, since it removes every char up to a space.
        	char[] inputBuffer = new char[1000000];
			try {

        		irs4.read(inputBuffer);
        		irs4.close();
        		html = new String(inputBuffer);
                html = html.trim();
                jobba();
			} catch (Exception e) {
				
			} 
        	
        	
        }catch (FileNotFoundException e){
        	if(isOnline()){
			Thread thread = new Thread(new
				Runnable(){
				public void run() {
					try {
						HttpClient client = new DefaultHttpClient();
					HttpGet request = new HttpGet("http://www.mobafire.com/league-of-legends/items");
					HttpResponse response = client.execute(request);
					html ="";
					InputStream in = response.getEntity().getContent();
					BufferedReader reader = new BufferedReader(
								new InputStreamReader(in));
					StringBuilder str = new StringBuilder();
					String line = null;
					while ((line = reader.readLine()) != null) {
						str.append(line);
					}
					in.close();
						html = str.toString();
					} catch (ClientProtocolException e) {
						fetchFailed();
						return;
					} catch (Exception e) {
						fetchFailed();
						return;
					}
					// Only a response of at least 10 characters is cached and rendered; a shorter
					// one leaves varInternet at 1 and shows nothing.
					if (html.length() >= 10) {
						varInternet = 0;
		// A failed cache write is ignored, and the list is still shown from memory.
		try{
		FileOutputStream fOut = openFileOutput("itemdata.dat",
				MODE_PRIVATE);
		OutputStreamWriter osw = new OutputStreamWriter(fOut);
		osw.write(html);
		osw.flush();
		osw.close();
		}catch(Exception e4){}
						runOnUiThread(new Runnable() {
							public void run() {
								jobba();
							}
						});
					}
				}

			});
			thread.start();
        	}else{
				Toast medd = Toast.makeText(this,"You need internet the first time! ",100);
				medd.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER, (medd.getXOffset()/2), (medd.getYOffset()/2));
				medd.show();
				finish();
			}
        }
	}

	
	private void jobba() {
		// Blanks the view first so a failed parse below leaves an empty page instead of the
		// previous list.
		web.setInitialScale(getScale());
		web.loadDataWithBaseURL("","","text/html","utf-8","");

		try{
		int a1,a2;
		a1 = html.indexOf("<div class=\"self-clear\" id=\"browse-items\">");
		a2 = html.indexOf("<script",a1);
		// Takes the browse-items div up to the character before the next <script; a missing marker
		// gives index -1 and the substring throws, caught below.
		itemhtml = html.substring(a1,a2-1);
		
		try {
			itemhtml = itemhtml.replaceAll("http://edge2.mobafire.com/images/item/", "file:///android_asset/");
		} catch (Exception e) {

		}
		try {
			// Runs after the item/ rule so item images land at the asset root and other images
			// under images/ follow them.
			itemhtml = itemhtml.replaceAll("http://edge2.mobafire.com/images/", "file:///android_asset/");
		} catch (Exception e) {

		}
		try {
			itemhtml = itemhtml.replaceAll("http://edge1.mobafire.com/images/item/", "file:///android_asset/");
		} catch (Exception e) {

		}
		try {
			itemhtml = itemhtml.replaceAll(".gif", ".png");
		} catch (Exception e) {

		}
		// Wraps the block in a black page styled by the bundled stylesheet.css.
		itemhtml = "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet.css\" /></head><body width=\"100%\" bgcolor=\"black\"><div id=\"mitten\">"+itemhtml+"</div></body></html>";
		web.loadDataWithBaseURL("http://www.mobafire.com/",itemhtml,"text/html","utf-8","");
		}catch (Exception e1) {
		}
		
	}

}
