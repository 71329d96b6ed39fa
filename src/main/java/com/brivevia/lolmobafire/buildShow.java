/*
 * Shows one build page from the site. onCreate takes the page address from the launching intent
 * into buildUrl, gethtml downloads it on a worker thread, and jobba cuts fixed HTML markers out of
 * the text into static strings and views for the three pager pages. Clicks in the recipe WebView
 * and the other public getters fetch a detail page the same way and show it in the relativeLayout1
 * overlay. The static varInternet remembers which download is pending, so the connectivity
 * receiver can re-run it when the network returns. A star button keeps this build in two parallel
 * favorite files.
 */
package com.brivevia.lolmobafire;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.WazaBe.HoloEverywhere.app.AlertDialog;
import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.ShareActionProvider;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.viewpagerindicator.TitlePageIndicator;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class buildShow extends SherlockFragmentActivity {
	
	
	/**
	 * Raw text of the last item page fetched by getItem; read by jobbaItem.
	 */
	protected String iteminfo;
	/**
	 * Raw text of the page getAbil fetches from url1; read by jobbaAbi.
	 */
	protected String abiInfo;

	
	protected  URI url2;
	protected int t2;
	/**
	 * Raw text of the page fetched by getMast.
	 */
	protected String mastInfo;
	/**
	 * Raw text of the page fetched by getAttack.
	 */
	protected String attackinfo;
	private Button button1;
	/**
	 * Runes section of the current build, cut by runes().
	 */
	public static String runesString;

	private ImageButton imageB;

	private Button nameButton;
	
	/**
	 * Item section of the current build with icon paths mapped to assets, cut by abilChose().
	 */
	public static String abiChoseString;
	
/**
 * Ability sequence section, cut by abilChose().
 */
public static String abiChoseString1;
	
	private String procssent1;
	private int procssent2;
	private String votes1;
	/**
	 * Whole build page from gethtml, with its lines joined without breaks; every build parse
	 * helper cuts from it.
	 */
	protected String html;
	private String rubrik1;
	/**
	 * Summoner spell div, cut by abil().
	 */
	public static String summbild1;
	private LinearLayout layout;
	private AdView adView;
	private String kol1 = "";
	/**
	 * kol2 holds the raw second stats block; kol3 and kol4 hold the display text that stats()
	 * builds from the first and second blocks.
	 */
	public static String kol2 = "";
	public static String kol3 = "";
	public static String kol4 = "";
	/**
	 * Split favorites list, reused by both halves of the star removal.
	 */
	public static String[] sArray1;
	/**
	 * Address that getAbil downloads.
	 */
	public static String url1 = "";
	private String bild;
	/**
	 * Number of builds on a multi-build page, counted by getmulti and used to size the build
	 * chooser.
	 */
	public static int antalMulti = 0;
	private String hela;
	/**
	 * Address for getAttack, getItem and getMast; item-tree clicks set it before calling getItem.
	 */
	public static String url3 = "";
	private String inehall;
	private String rubrik;
	private MenuItem open1;
	private MenuItem multi;
	/**
	 * Masteries section, cut by masteries().
	 */
	public static String mastString = "";
	/**
	 * Offset in html where the selected build starts; 0 for the first build on the page.
	 */
	public static int startaMulti = 0;
	/**
	 * Set true once jobba has filled the static build strings.
	 */
	public static boolean blo = false;
	/**
	 * Pending download: 1 attack, 2 item, 3 mastery, 4 ability, 5 build page, 0 none.
	 */
	public static int varInternet = 0;
	private ShareActionProvider mShareActionProvider;
	public build1_fragment1Adapter mAdapter;
	
    /**
     * Address of the build page, taken from the launching intent; it is static, so it outlives
     * this instance.
     */
    public static String buildUrl = "";
	public ViewPager mPager;

	public TitlePageIndicator mIndicator;

	/**
	 * Pager titles; their count also sets the number of pages.
	 */
	private static final String[] CONTENT = new String[] { "Masteries & Runes", "Overview", "Items & Ability" };
	
	private WebView bild2;

	/**
	 * True while this build is not a favorite, so the next star tap adds it.
	 */
	protected boolean klick = true;
	protected String tmpString1 = "";
	protected String tmp2 = "";
	
	/**
	 * Returns true when there is an active network that is connected or still connecting; the
	 * item-tree click handler checks it before starting a download.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	
	/**
	 * Registered in onCreate and unregistered in onDestroy. On loss of connectivity it only warns.
	 * On any other connectivity broadcast it re-runs the download whose number is still in
	 * varInternet, because each getter sets that number before starting and clears it to 0 only
	 * after receiving at least 10 characters.
	 */
	private BroadcastReceiver mConnReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
			String reason = intent.getStringExtra(ConnectivityManager.EXTRA_REASON);
			boolean isFailover = intent.getBooleanExtra(ConnectivityManager.EXTRA_IS_FAILOVER, false);
			NetworkInfo currentNetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
			NetworkInfo otherNetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_OTHER_NETWORK_INFO);
			if (noConnectivity) {
				
				if (varInternet>=0) {
					
				
				Toast medd = Toast.makeText(buildShow.this, " Internet lost, wait for internet or press back.", 100);
				medd.setGravity(Gravity.BOTTOM, medd.getXOffset() / 2, medd.getYOffset() / 2);
				medd.show();
				}
			} else {
				// retry the download that was interrupted
				if (varInternet==1)
					getAttack();
				if (varInternet==2)
					getItem();
				if (varInternet==3)
					getMast();
				if (varInternet==4)
					getAbil();
				if (varInternet==5)
					gethtml();
			}

		}
	};


	/**
	 * Any configuration change, such as a rotation, finishes this instance and relaunches it with
	 * the same intent, so the page is downloaded and parsed again from scratch rather than
	 * restored.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Intent intent=getIntent();
		finish();
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver in onCreate; the receiver holds a reference to this
		// activity and calls its download methods.
		unregisterReceiver(mConnReceiver);
	}
	 
	 /**
	  * Runs on the UI thread after getAttack has filled attackinfo. It hides the recipe WebView
	  * and picks one of two page layouts by whether "box-hdr-l-text" appears. It then cuts a title
	  * into rubrik, a body into inehall and an image path into bild, and fills and raises the
	  * detail overlay. Each cut sits in its own try block, so a missing marker leaves that field
	  * with the value an earlier page gave it.
	  */
	 protected void jobbaAttack(){
		 
		 try{
			final WebView bild1 = (WebView) findViewById(R.id.WebView01);
			bild1.post(new Runnable()
			{
			    public void run()
			    {
			    	bild1.setVisibility(View.GONE);
			    }
			});
			}catch (Exception e) {
			}

		// Layout without the header marker: the text lives in an item-info block.
		if (attackinfo.indexOf("box-hdr-l-text")==-1){
		
		
		int a1 = 0;
		int a3 = 0;
		int a5 = 0;
		int a6 = 0;
		try{
		
		a1 = attackinfo.indexOf("item-info");
		
		// the second "item-info" block holds the description
		a1 = attackinfo.indexOf("item-info", a1+1);
		 // The block runs from the nearest "<div" before the marker to the first "</div>" after
		 // it; adding 6, the length of "</div>", keeps the closing tag in hela.
		 a3 = attackinfo.indexOf("</div>", a1);
		 a5 = attackinfo.lastIndexOf("<div", a1);
		
		a6 = a3+6;
		 hela = attackinfo.substring(a5, a6);
		String tmp=hela;
		int a7 = tmp.indexOf("<h1>"); 
		int a8 = tmp.indexOf("</h1>");
		int a9 = a8+6;
		// The title span starts at "<h1>" and ends one character past "</h1>", because 6 is added
		// to the index of a five-character tag.
		rubrik = tmp.substring(a7, a9);
		
		a7 = tmp.indexOf("<p>");
		a8 = tmp.indexOf("</p>");
		// Adding 4, the length of "</p>", keeps the closing tag, so inehall holds only the first
		// paragraph with both of its tags.
		a8 = a8+4;
		inehall= tmp.substring(a7	, a8);
		}catch (Exception e) {
		}
	try{
	// The image is the last src attribute before the marker. The value starts 5 characters after
	// the match, past src, the equals sign and the quote. If the match is at 100, bild starts at
	// 105 and ends at the next quote found from 110.
	a5 = attackinfo.lastIndexOf("src=\"", a1); 
	a3 = attackinfo.indexOf("\"", a5+10);              
	a5 = a5+4;
	
	bild = attackinfo.substring(a5+1,a3);
	// The page gives a site-relative path, so the site host is prefixed to make it loadable from
	// the empty base URL used below.
	bild = "http://www.mobafire.com"+bild;
	}catch (Exception e) {
	}
		}else{
			
			
			int a1 = 0;
			int a3 = 0;
			int a5 = 0;
			int a6 = 0;
			try{
			
			// Layout with the header marker: the text block runs from the left-column div up to
			// the last "<br />" before the last "box-shadow" that comes before the first
			// "comments" after it.
			a1 = attackinfo.indexOf("<div class=\"col-left\">");
			a5 = attackinfo.indexOf("comments", a1);
			
			 a3 = attackinfo.lastIndexOf("box-shadow", a5);
			a3 = attackinfo.lastIndexOf("<br />", a3);
			
			a6 = a5+6;
			 hela = attackinfo.substring(a1, a3);
			String tmp=hela;
			int a7 = tmp.indexOf("<h1>"); 
			int a8 = tmp.indexOf("</h1>");
			int a9 = a8+6;
			rubrik = tmp.substring(a7, a9);
			
			// Here the body is the text between the end of the first "<img .../>" tag and the next
			// "</div>"; adding 2 skips the two-character "/>".
			a7 = tmp.indexOf("<img");
			a8 = tmp.indexOf("/>", a7);
			int a10=tmp.indexOf("</div>", a8);
			a8 = a8+2;
			inehall= tmp.substring(a8	, a10);
			}catch (Exception e) {
			}
		try{
		// Unlike the first layout, the image is the first src attribute after the left-column
		// start.
		a5 = attackinfo.indexOf("src=\"", a1); 
		a3 = attackinfo.indexOf("\"", a5+10);              
		a5 = a5+4;
		
		bild = attackinfo.substring(a5+1,a3);
		
		bild = "http://www.mobafire.com"+bild;
		}catch (Exception e) {
		}
			
		}
		
		TextView info =(TextView) findViewById(R.id.TextView02);
		
		info.post(new Runnable()
		{
		    public void run()
		    {
		    	info.setText(Html.fromHtml(rubrik));
		    }
		});
		
		TextView info1 = (TextView) findViewById(R.id.TextView01);
		
		info1.post(new Runnable()
		{
		    public void run()
		    {
		    	info1.setText(Html.fromHtml(inehall));
		    }
		});
		
		// The image is wrapped in a tiny HTML page stretched to the view's full size; webView5
		// consumes all touches (see onCreate), so it acts as a static picture.
		WebView bild1 = (WebView) findViewById(R.id.webView5);
		bild1.setBackgroundColor(0x00000000); // transparent
		bild1.loadDataWithBaseURL("","<img src=\"" + bild + "\" style=\"height:100%; width:100%; \">","text/html", "utf-8", "");
		final RelativeLayout rel = (RelativeLayout) findViewById(R.id.relativeLayout1);
		
		rel.post(new Runnable()
		{
		    public void run()
		    {
		    	rel.setVisibility(View.VISIBLE);
		    	rel.bringToFront();
		    }
		});
	 }
	 
	 /**
	  * Downloads url3 on a new thread into attackinfo and hands the text to jobbaAttack on the UI
	  * thread, after setting varInternet to 1 and showing the loading overlay, relativeLayout5.
	  */
	 public void getAttack(){
		 varInternet = 1;
 		final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
		relload.post(new Runnable()
		{
		    public void run()
		    {
		    	relload.setVisibility(View.VISIBLE);
		    	relload.bringToFront();
		    }
		});
 		new Thread(new Runnable() {
             public void run() {
             	try {
      				// The response body is read line by line and joined without separators, so the
      				// stored text has no line breaks and every marker the parsers search for must
      				// match within the joined string.
      				HttpClient client = new DefaultHttpClient();
      				String url2 = url3;
      				HttpGet request = new HttpGet(url2);
      				HttpResponse response;
      			
      					response = client.execute(request);
      				
      				
      				attackinfo = "";
      				InputStream in = response.getEntity().getContent();
      				BufferedReader reader = new BufferedReader(new InputStreamReader(in));
      				StringBuilder str = new StringBuilder();
      				
      				String line = null;
      				
      					while((line = reader.readLine()) != null)
      					{
      					str.append(line);
      					}
      				
      					in.close();
      					attackinfo = str.toString();
      				
      			}
      			catch(ClientProtocolException e) {
      				// Any failure, a protocol error included, ends the thread quietly: no parse
      				// runs and varInternet keeps its number, so the connectivity receiver retries
      				// when the network comes back.
      				return;
      			}
      			catch(Exception ee) {
      				return;
      			}
             	
             	// Ten characters is the threshold for treating the response as a real page and
             	// clearing the pending-download number.
             	if(attackinfo.length()>=10){
             				varInternet = 0;
             	}
                
                // The parse touches views, so it is queued on the UI thread rather than run on
                // this worker thread.
                runOnUiThread(new Runnable()
                {
                    public void run()
                    {
                    	jobbaAttack();
                    }
                });
             }
         }).start();
	 }
	 
	 /**
	  * Same download pattern as getAttack, but it stores into iteminfo, marks varInternet as 2 and
	  * ends in jobbaItem. It is also the target of taps inside the recipe WebView, whose client
	  * puts the tapped address in url3 first.
	  */
	 public void getItem(){
		 varInternet = 2;
 		final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
		relload.post(new Runnable()
		{
		    public void run()
		    {
		    	relload.setVisibility(View.VISIBLE);
		    	relload.bringToFront();
		    }
		});
 		new Thread(new Runnable() {
             public void run() {
             	try {
      				HttpClient client = new DefaultHttpClient();
      				String url2 = url3;
      				HttpGet request = new HttpGet(url2);
      				HttpResponse response;
      			
      					response = client.execute(request);
      				
      				
      				iteminfo = "";
      				InputStream in = response.getEntity().getContent();
      				BufferedReader reader = new BufferedReader(new InputStreamReader(in));
      				StringBuilder str = new StringBuilder();
      				
      				String line = null;
      				
      					while((line = reader.readLine()) != null)
      					{
      					str.append(line);
      					}
      				
      					in.close();
      					iteminfo = str.toString();
      				
      			}
      			catch(ClientProtocolException e) {
      				return;
      			}
      			catch(Exception ee) {
      				return;
      			}
             	
             	if(iteminfo.length()>=10){
             				varInternet = 0;
             	}
                
             	runOnUiThread(new Runnable()
             	{
             	    public void run()
             	    {
             	    	jobbaItem();
             	    }
             	});
				
             }
         }).start();
	 }
	 
	 /**
	  * Parses an item page. The header-marker test is the reverse of jobbaAttack's: with
	  * "box-hdr-l-text" present it reads an item-info block, otherwise a content block. When the
	  * page has a recipe container, that block is rendered in WebView01, whose links lead back
	  * into getItem, so the user can walk the item tree. Without one, WebView01 is hidden. Icon
	  * paths are mapped to bundled assets before the overlay is shown.
	  */
	 protected void jobbaItem(){
		 
			if (iteminfo.indexOf("box-hdr-l-text")!=-1){
		
		
		int a1 = 0;
		int a3 = 0;
		int a5 = 0;
		int a6 = 0;
		try{
		
		a1 = iteminfo.indexOf("item-info");
		
		// the second "item-info" block holds the description
		a1 = iteminfo.indexOf("item-info", a1+1);
		 a3 = iteminfo.indexOf("</div>", a1);
		 a5 = iteminfo.lastIndexOf("<div", a1);
		
		a6 = a3+6;
		 hela = iteminfo.substring(a5, a6);
		String tmp=hela;
		// Item pages put the name in an h2 rather than an h1.
		int a7 = tmp.indexOf("<h2>"); 
		int a8 = tmp.indexOf("</h2>");
		int a9 = a8+6;
		rubrik = tmp.substring(a7, a9);
		
		// inehall spans three paragraphs: the first "</p>" is found, the search restarts 3 past it
		// twice, and 4 is added to keep the third closing tag. With closing tags at 40, 90 and 150
		// the span ends at 154.
		a7 = tmp.indexOf("<p>");
		a8 = tmp.indexOf("</p>");
		a8 = tmp.indexOf("</p>", a8+3);
		a8 = tmp.indexOf("</p>", a8+3) + 4;
		inehall= tmp.substring(a7	, a8);
		}catch (Exception e) {
		}
	try{
	a5 = iteminfo.lastIndexOf("src=\"", a1); 
	a3 = iteminfo.indexOf("\"", a5+10);              
	a5 = a5+4;
	
	// Item image paths are kept as given here; the asset rewrite after both branches turns the
	// known icon hosts into local files.
	bild = iteminfo.substring(a5+1,a3);
	}catch (Exception e) {
	}
	if (iteminfo.indexOf("recipe-container")!=-1){
		try{	
			// The recipe block runs from its container div to the last "</div>" before the
			// following "box-shadow", with the closing tag included.
			int b1=iteminfo.indexOf("<div class=\"recipe-container float-right\">");
		    int b2= iteminfo.indexOf("box-shadow", b1);
		    int b3= iteminfo.lastIndexOf("</div>", b2);
		    
		    String byggav=iteminfo.substring(b1, b3+6);
		    final WebView bild1 = (WebView) findViewById(R.id.WebView01);
			bild1.setBackgroundColor(0x00000000); // transparent
			// The site root is the base URL, so relative links and images in the recipe resolve,
			// while the stylesheet comes from the app's assets.
			bild1.loadDataWithBaseURL("http://www.mobafire.com/", "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet5.css\" /></head><body>"+byggav+"</body></html>", "text/html", "utf-8", "");
			bild1.post(new Runnable()
			{
			    public void run()
			    {
			    	bild1.setVisibility(View.VISIBLE);
			    }
			});
			}catch (Exception e) {
			}
	}else{
		
		try{
			
			final WebView bild1 = (WebView) findViewById(R.id.WebView01);
			bild1.post(new Runnable()
			{
			    public void run()
			    {
			    	bild1.setVisibility(View.GONE);
			    }
			});
			}catch (Exception e) {
			}
		
	}
			}else{
				int a1 = 0;
				int a3 = 0;
				int a5 = 0;
				int a6 = 0;
				try{
				
				// Second layout: the block starts at "content self-clear" and is cut the same way
				// as the left-column layout in jobbaAttack.
				a1 = iteminfo.indexOf("content self-clear");
				a5 = iteminfo.indexOf("comments", a1);
				
				 a3 = iteminfo.lastIndexOf("box-shadow", a5);
				a3 = iteminfo.lastIndexOf("<br />", a3);
				
				a6 = a5+6;
				 hela = iteminfo.substring(a1, a3);
				String tmp=hela;
				int a7 = tmp.indexOf("<h1>"); 
				int a8 = tmp.indexOf("</h1>");
				int a9 = a8+6;
				rubrik = tmp.substring(a7, a9);
				
				// The paragraph search starts after the title. inehall skips the opening "<p>" by
				// adding 3 and stops just before the third "</p>", so it carries no outer tags.
				a7 = tmp.indexOf("<p>", a9);
				a8 = tmp.indexOf("</p>", a7);
				a8 = tmp.indexOf("</p>", a8+3);
				a8 = tmp.indexOf("</p>", a8+3);
				int a10=tmp.indexOf("</div>", a8);
				
				inehall= tmp.substring(a7+3	, a8);
				}catch (Exception e) {
				}
			try{
			a5 = iteminfo.indexOf("src=\"", a1); 
			a3 = iteminfo.indexOf("\"", a5+10);              
			a5 = a5+4;
			
			bild = iteminfo.substring(a5+1,a3);
			}catch (Exception e) {
			}
		if (iteminfo.indexOf("recipe-container")!=-1){
			try{	
				int b1=iteminfo.indexOf("<div class=\"recipe-container float-right\">");
			    // In this layout the recipe block ends at the last "</div>" before the next "<h1>"
			    // instead of before "box-shadow".
			    int b2= iteminfo.indexOf("<h1>", b1);
			    int b3= iteminfo.lastIndexOf("</div>", b2);
			    
			    String byggav=iteminfo.substring(b1, b3+6);
			    final WebView bild1 = (WebView) findViewById(R.id.WebView01);
				bild1.setBackgroundColor(0x00000000); // transparent
				bild1.loadDataWithBaseURL("http://www.mobafire.com/", "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet5.css\" /></head><body>"+byggav+"</body></html>", "text/html", "utf-8", "");
				bild1.post(new Runnable()
				{
				    public void run()
				    {
				    	bild1.setVisibility(View.VISIBLE);
				    }
				});
				}catch (Exception e) {
				}
		}else{
			
			try{
				
				final WebView bild1 = (WebView) findViewById(R.id.WebView01);
				bild1.post(new Runnable()
				{
				    public void run()
				    {
				    	bild1.setVisibility(View.GONE);
				    }
				});
				}catch (Exception e) {
				}
			
		}	
			}
	// item icons are bundled as local png assets
	try{		
	bild = bild.replaceAll("http://edge2.mobafire.com/images/item/", "file:///android_asset/");
	}catch (Exception e) {
	}try{		
		bild = bild.replaceAll("http://edge1.mobafire.com/images/item/", "file:///android_asset/");
		}catch (Exception e) {
	}try{		
		bild = bild.replaceAll(".gif", ".png");
		}catch (Exception e) {
	}
		
		TextView info =(TextView) findViewById(R.id.TextView02);
		
		info.post(new Runnable()
		{
		    public void run()
		    {
		    	info.setText(Html.fromHtml(rubrik));
		    }
		});
		
		TextView info1 = (TextView) findViewById(R.id.TextView01);
		
		info1.post(new Runnable()
		{
		    public void run()
		    {
		    	info1.setText(Html.fromHtml(inehall));
		    }
		});
		
		WebView bild1 = (WebView) findViewById(R.id.webView5);
		bild1.setBackgroundColor(0x00000000); // transparent
		bild1.loadDataWithBaseURL("","<img src=\"" + bild + "\" style=\"height:100%; width:100%; \">","text/html", "utf-8", "");
		final RelativeLayout rel = (RelativeLayout) findViewById(R.id.relativeLayout1);
		
		rel.post(new Runnable()
		{
		    public void run()
		    {
		    	rel.setVisibility(View.VISIBLE);
		    	rel.bringToFront();
		    }
		});
	 }
	

	 /**
	  * Builds the action bar menu: a share item, an open-in-browser item for buildUrl and a build
	  * chooser. The multi item kept here is later shown or hidden by isMultiBuild through a posted
	  * runnable after each page parse.
	  */
	 @Override
		public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
			getSupportMenuInflater().inflate(R.menu.share_menu_multi, menu); 
			mShareActionProvider = (ShareActionProvider) menu.findItem(R.id.share2).getActionProvider();
			// Set default share intent
			Intent intent = getDefaultShareIntent();
			if (intent != null) {
				mShareActionProvider.setShareIntent(intent);
			}
			// open in browser

			open1 = menu.findItem(R.id.open2);

			open1.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

				@Override
				public boolean onMenuItemClick(MenuItem item) {
					final Intent i = new Intent(Intent.ACTION_VIEW);
					// buildUrl is the page address taken from the launching intent.
					i.setData(Uri.parse(buildUrl));
					startActivity(i);
					

					return false;
				}

			});
			
			multi = menu.findItem(R.id.multi2);
			multi.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
				
				@Override
				public boolean onMenuItemClick(MenuItem item) {
					// The chooser lists "Build 1" upward, sized by antalMulti, the count getmulti
					// found when the page was parsed.
					CharSequence builds[] = new CharSequence[buildShow.antalMulti];
					try{
					for (int i = 0; i < buildShow.antalMulti || i == buildShow.antalMulti ; i++) {
						int a1 = i+1;
						builds[i] = "Build "+a1;
					}}catch (Exception e) {
					}
					AlertDialog.Builder builder = new AlertDialog.Builder(buildShow.this);
					builder.setTitle("Choose a build");
					builder.setItems(builds, new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int item) {
					    
					    	 Log.w("lol", String.valueOf(item));
					    	 int a1= item+1;
					    	 // Choosing build n looks for two tabs followed by "Build n" in the
					    	 // page text. That offset becomes startaMulti, and jobba re-parses
					    	 // with every offset-aware cut starting there, so the views show that
					    	 // build's data.
					    	 startaMulti = html.indexOf("\t\tBuild " + a1);
					    	 if (startaMulti==-1)
					    		 Log.w("lol", "error");
					    	 else
					    		 jobba();
					    }
					});
					AlertDialog alert = builder.create();
					alert.show();
					
					return false;
				}
			});
			return super.onCreateOptionsMenu(menu);
		}

		/**
		 * Shares plain text that names the build and its address; keepIt.namn supplies the name in
		 * both the subject and the body.
		 */
		private Intent getDefaultShareIntent() {
			Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("text/plain");

			intent.putExtra(Intent.EXTRA_SUBJECT, "LeagueDroid - " + keepIt.namn + " Build");
			intent.putExtra(Intent.EXTRA_TEXT, "Try this League Of legends build: " + buildUrl + " for "+ keepIt.namn+".  "
					+ " Sent using LeagueDroid - https://play.google.com/store/apps/details?id=com.brivevia.lolmobafire -");

			return intent;
		}

		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			switch (item.getItemId()) {

			// The up button opens the main activity without finishing this one.
			case android.R.id.home:
				Intent intent4 = new Intent(this, LolMobafireActivity.class);
				startActivity(intent4);
				return false;
			default:
				return super.onOptionsItemSelected(item);
			}
		}
	
	/**
	 * Sets up the screen in a fixed order: receiver registration, ads, reading the intent,
	 * starting the download through startaupp, then the pager, the favorites star and the buttons.
	 * The download thread posts jobba to the UI thread, so the parse runs only after this method
	 * has returned.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.build1);
		
        final ActionBar ab = getSupportActionBar();
        
    	ab.setDisplayHomeAsUpEnabled(true);
        
    	
        ab.setDisplayUseLogoEnabled(true);
        
          ab.setTitle("Mobafire Build");
          
          // Its retries depend on varInternet, which each download sets before it starts.
          registerReceiver(mConnReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
       
    	
    	
    	
		layout = (LinearLayout) findViewById(R.id.LinearLayout04);

		// no ads when the LeagueDroid app is installed
		try {
			// The lookup throws when the package is absent, and only then is a banner ad added to
			// LinearLayout04.
			getPackageManager().getApplicationInfo("com.brivevia.leaguedroid", 0);
			
			layout.removeAllViews();
		} catch (PackageManager.NameNotFoundException e) {
			layout.removeAllViews();
			adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
			
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}
    	
    	// The intent's data URI becomes buildUrl. Without data the exception is swallowed, and
    	// buildUrl, being static, keeps whatever an earlier instance stored.
    	try{
		Intent in = getIntent();
		Uri data = in.getData();
		String scheme = data.getScheme();
		String host = data.getHost();
		String params = data.toString();
		buildUrl = params;
		
    	}catch (Exception e) {
    	}
    	// startaupp must run after buildUrl is set, because an empty address sends the user back
    	// to the main activity.
    	startaupp();
    	
    	try{mAdapter = new build1_fragment1Adapter(getSupportFragmentManager());
		
		mPager = (ViewPager) findViewById(R.id.pager);
		mPager.setAdapter(mAdapter);
		mPager.setPageMargin(20);
		// The pager has three pages, so these calls end on page 1, titled "Overview" in CONTENT.
		mPager.setCurrentItem(3);
		mPager.setCurrentItem(2);
		mPager.setCurrentItem(1);
		
		mIndicator = (TitlePageIndicator) findViewById(R.id.indicator);
		
		mIndicator.setViewPager(mPager);
		
			}catch (Exception e) {
		}
		
		
			
			// bak12 shows the image named by keepIt.bakgrund1 floated right on black; the listener
			// set further down makes it consume all touches.
			bild2 = (WebView) findViewById(R.id.bak12);
			bild2.setBackgroundColor(0x00000000); // transparent
			bild2.loadDataWithBaseURL("",
			"<html><head></head><body bgcolor=\"black\"><img style=\"float:right;\"src=\""+ keepIt.bakgrund1 + "\" ></body></html>","text/html", "utf-8", "");
			
		final TextView nameView =  (TextView) findViewById(R.id.textView3);
		imageB = (ImageButton) findViewById(R.id.imageButton1);
		button1 = (Button) findViewById(R.id.button1);
		
		final WebView itemTree = (WebView) findViewById(R.id.WebView01);
		// Links tapped in the recipe WebView are not loaded in place. The address goes to url3 and
		// getItem fetches and parses it, or a toast says a connection is needed. Returning true
		// tells the WebView the load is handled.
		itemTree.setWebViewClient(new WebViewClient() {
			@Override
		    public boolean shouldOverrideUrlLoading(WebView view, String url) {
				
				url3 = url;
				if (isOnline()) {
					getItem();
					}
					else{
						Toast medd = Toast.makeText(buildShow.this, " Internet is required for this.", 100);
						medd.setGravity(Gravity.CENTER, medd.getXOffset() / 2, medd.getYOffset() / 2);
			    		medd.show();
					}
				return true;
		    }
		});
		
		// favurl.dat holds saved build addresses joined by "..,,..". If it contains this buildUrl,
		// the star starts filled and klick is false; otherwise, or when the file cannot be read,
		// the star starts empty and klick is true.
		try{
			FileInputStream fIn4 = openFileInput("favurl.dat");
			InputStreamReader irs4 = new InputStreamReader(fIn4);
			char[] inputBuffer = new char[100000];
			irs4.read(inputBuffer);
			irs4.close();
			String tmpString2 = new String(inputBuffer);
			tmpString2 = tmpString2.trim();
				if (tmpString2.indexOf(buildUrl)!=-1){
					klick = false;
					imageB.post(new Runnable()
					{
					    public void run()
					    {
					    	imageB.setImageDrawable(
					    			getResources().getDrawable(
					    					android.R.drawable.star_big_on));
					    }
					});
				}else
				{
					
					klick = true;
					
					imageB.post(new Runnable()
					{
					    public void run()
					    {
					    	imageB.setImageDrawable(
					    			getResources().getDrawable(
					    					android.R.drawable.star_big_off));
					    }
					});
				}
			
			
			
		}catch (Exception e) {
			klick = true;
			
			imageB.post(new Runnable()
			{
			    public void run()
			    {
			    	imageB.setImageDrawable(
			    			getResources().getDrawable(
			    					android.R.drawable.star_big_off));
			    }
			});
		}
		
		
		// The star toggles this build's place in two parallel lists: entry k of favnamn.dat names
		// entry k of favurl.dat. Adding appends to both files; removing drops the URL and the name
		// at the same position. t3 carries that position from the URL half of the removal to the
		// name half.
		imageB.setOnClickListener(new View.OnClickListener() {
			private int t3;

			public void onClick(View arg0) {

				if (klick == true) {
					
					imageB.post(new Runnable()
					{
					    public void run()
					    {
					    	imageB.setImageDrawable(
					    			getResources().getDrawable(
					    					android.R.drawable.star_big_on));
					    }
					});

					// Ladda listan

					try {
						FileInputStream fIn4 = openFileInput("favnamn.dat");
						InputStreamReader irs4 = new InputStreamReader(fIn4);

						char[] inputBuffer = new char[100000];
						try {
							irs4.read(inputBuffer);
							irs4.close();
							tmpString1 = new String(inputBuffer);
						} catch (Exception e) {
							tmpString1 = "";
						}

					} catch (Exception e) {
						tmpString1 = "";
					}

					// Lägg till
					try {

						tmpString1 = tmpString1.trim();
						// Each new entry is prefixed with the separator, so the file starts with
						// "..,,..", and the name is stored in lower case.
						tmpString1 = tmpString1 + "..,,.." + keepIt.namn.toLowerCase();
					
					
					} catch (Exception e) {
					}
					
					// Spara
					try {
						FileOutputStream fOut = openFileOutput("favnamn.dat",
								MODE_WORLD_READABLE);
						OutputStreamWriter osw = new OutputStreamWriter(fOut);
						osw.write(tmpString1);
						osw.flush();
						osw.close();

					} catch (Exception e) {
					}
					
					try {
						FileInputStream fIn4 = openFileInput("favurl.dat");
						InputStreamReader irs4 = new InputStreamReader(fIn4);

						char[] inputBuffer = new char[100000];
						try {
							irs4.read(inputBuffer);
							irs4.close();
							tmpString1 = new String(inputBuffer);
						} catch (Exception e) {
							tmpString1 = "";
						}

					} catch (Exception e) {
						tmpString1 = "";
					}

					try {

						tmpString1 = tmpString1.trim();
						// The URL is appended the same way, which keeps both files the same
						// length.
						tmpString1 = tmpString1 + "..,,.." + buildUrl;
					} catch (Exception e) {
					}
					
					try {
						FileOutputStream fOut = openFileOutput("favurl.dat",
								MODE_WORLD_READABLE);
						OutputStreamWriter osw = new OutputStreamWriter(fOut);
						osw.write(tmpString1);
						osw.flush();
						osw.close();

					} catch (Exception e) {
					}

					// klick false means the next tap removes this build.
					klick = false;
				} else if (klick == false) {

					
					imageB.post(new Runnable()
					{
					    public void run()
					    {
					    	imageB.setImageDrawable(
					    			getResources().getDrawable(
					    					android.R.drawable.star_big_off));
					    }
					});

					// remove this build's url and remember its position
					try {
						FileInputStream fIn4 = openFileInput("favurl.dat");
						InputStreamReader irs4 = new InputStreamReader(fIn4);

						char[] inputBuffer = new char[100000];
							irs4.read(inputBuffer);
							irs4.close();
							tmpString1 = new String(inputBuffer);
							tmpString1 = tmpString1.trim();
							// The leading separator written by the add path is dropped before
							// splitting, so the first element is a real entry: "..,,..A..,,..B"
							// gives A and B.
							tmpString1 = tmpString1.replaceFirst("..,,..","");
							
							
							sArray1 = TextUtils.split(tmpString1, "..,,..");
							 tmp2 = "";
							 t2=0;
							 t3 = 0;
							// Entries that do not contain buildUrl are re-joined, each with a
							// leading separator, and t3 records the index of the entry that was
							// skipped. Removing B from A and B leaves t3 at 1 and writes
							// "..,,..A".
							for (t2 = 0; t2 < sArray1.length; t2++) {
								if (sArray1[t2].indexOf(buildUrl)==-1 && sArray1[t2]!="" ){
									tmp2 = tmp2 + "..,,.." + sArray1[t2];
								}else
									t3 = t2;
								
							}

					} catch (Exception e) {
					}
					try {
						FileOutputStream fOut = openFileOutput("favurl.dat",
								MODE_WORLD_READABLE);
						OutputStreamWriter osw = new OutputStreamWriter(fOut);
						osw.write(tmp2);
						osw.flush();
						osw.close();

					} catch (Exception e) {
					}
					
					try {
						FileInputStream fIn4 = openFileInput("favnamn.dat");
						InputStreamReader irs4 = new InputStreamReader(fIn4);

						char[] inputBuffer = new char[100000];
							irs4.read(inputBuffer);
							irs4.close();
							tmpString1 = new String(inputBuffer);

					} catch (Exception e) {
					}
					try{
					tmpString1 = tmpString1.trim();
					Log.w("lol", "trim");
					
					// The name file is trimmed and split the same way, so its indices line up with
					// the URL list.
					tmpString1 = tmpString1.replaceFirst("..,,..","");
					Log.w("lol", "replase");
					
					
					sArray1 = TextUtils.split(tmpString1, "..,,..");
					Log.w("lol", "splittar");
					}catch (Exception e) {
						sArray1[0] = tmpString1;
						Log.w("lol", e.toString());
					}
					Log.w("lol", "förbi");
					// drop the name at the same position as the removed url
					tmp2 = "";
					// Dropping index t3 removes the name paired with the removed URL: with names x
					// and y and t3 at 1, the file becomes "..,,..x".
					for (int t1 = 0; t1 < sArray1.length; t1++) {
						if (t1!=t3){
							tmp2 = tmp2 + "..,,.." + sArray1[t1];
							
						}
					}
					
					try {
						FileOutputStream fOut = openFileOutput("favnamn.dat",
								MODE_WORLD_READABLE);
						OutputStreamWriter osw = new OutputStreamWriter(fOut);
						osw.write(tmp2);
						osw.flush();
						osw.close();

					} catch (Exception e) {
					}
					
					klick = true;
				}

			}
		});

		WebView bild1 = (WebView) findViewById(R.id.webView5);
		
		// Consuming every touch keeps the image view from scrolling, zooming or following links.
		bild1.setOnTouchListener(new View.OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
			    return true;
			  }
			});
		
		Toast medd = Toast.makeText(buildShow.this, "Tap on items to get further information. ", 100);
		medd.setGravity(Gravity.CENTER, medd.getXOffset() / 2, medd.getYOffset() / 2);
		medd.show();
		
		// The loading overlay stays up until jobba hides it after the first parse.
		final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
		relload.post(new Runnable()
		{
		    public void run()
		    {
		    	relload.setVisibility(View.VISIBLE);
		    	relload.bringToFront();
		    }
		});
		
		nameButton =  (Button) findViewById(R.id.Button04);
		Button home =  (Button) findViewById(R.id.Button03);
		final Button champbut =  (Button) findViewById(R.id.Button02);
		

		// Home opens the main activity and closes this screen.
		home.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				final Intent intent4 = new Intent(buildShow.this,
						LolMobafireActivity.class);
				startActivity(intent4);
				finish();

			}

		});
		
		champbut.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// keepIt.franFav decides where this button leads: the champions list, or the
				// favorites list when it is set.
				if (!keepIt.franFav) {
					final Intent intent4 = new Intent(buildShow.this,
							champions.class);
					startActivity(intent4);
					finish();
					
					}
				else{
					final Intent intent4 = new Intent(buildShow.this,
							favoritesA.class);
					startActivity(intent4);
					finish();
				}

			}

		});
		// With franFav set, the second button reads "Favorites" and button1 is hidden.
		if (keepIt.franFav) {
		champbut.post(new Runnable()
		{
		    public void run()
		    {
		    	champbut.setText("Favorites");
		    }
		});
		
		button1.post(new Runnable()
		{
		    public void run()
		    {
		    	button1.setVisibility(View.GONE);
		    }
		});
		}
		
		nameButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The name button only navigates when franFav is unset; otherwise it is labelled
				// "Build" and does nothing.
				if (!keepIt.franFav) {
					final Intent intent4 = new Intent(buildShow.this,
							InfoChamp.class);
					startActivity(intent4);
					finish();
				}
				

			}

		});
		if (!keepIt.franFav) {
		nameButton.post(new Runnable()
		{
		    public void run()
		    {
		    	nameButton.setText(keepIt.namn);
		    }
		});
		
		}else{
			nameButton.post(new Runnable()
			{
			    public void run()
			    {
			    	nameButton.setText("Build");
			    }
			});
		}
		nameView.post(new Runnable()
		{
		    public void run()
		    {
		    	nameView.setText(keepIt.namn);
		    }
		});

		bild2.setOnTouchListener(new View.OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
			    return true;
			  }
			});
		
		// Closing the detail overlay also hides the loading overlay, which jobbaAttack and
		// jobbaItem leave visible.
		Button closeBut =  (Button) findViewById(R.id.button2);
		closeBut.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				final RelativeLayout rel = (RelativeLayout) findViewById(R.id.relativeLayout1);
				rel.post(new Runnable()
				{
				    public void run()
				    {
				    	rel.setVisibility(View.GONE);
				    }
				});
				final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
				relload.post(new Runnable()
				{
				    public void run()
				    {
				    	relload.setVisibility(View.GONE);
				    }
				});
				

			}

		});
		
		// These three buttons act as tabs. Each shows one of relativeLayout3, relativeLayout4 and
		// overv and hides the other two. Of the markers Button08, Button07 and ov11, it shows only
		// the one that matches its panel.
		Button abibutt =  (Button) findViewById(R.id.Search1);
		abibutt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final RelativeLayout rel2 = (RelativeLayout) findViewById(R.id.relativeLayout4);
				rel2.post(new Runnable()
				{
				    public void run()
				    {
				    	rel2.setVisibility(View.GONE);
				    }
				});
				final RelativeLayout rel = (RelativeLayout) findViewById(R.id.relativeLayout3);
				rel.post(new Runnable()
				{
				    public void run()
				    {
				    	rel.setVisibility(View.VISIBLE);
				    }
				});
				
				final RelativeLayout rel1 = (RelativeLayout) findViewById(R.id.overv);
				rel1.post(new Runnable()
				{
				    public void run()
				    {
				    	rel1.setVisibility(View.GONE);
				    }
				});
				final Button ov1 = (Button) findViewById(R.id.ov11);
				final Button ov2 = (Button) findViewById(R.id.Button08);
				ov1.post(new Runnable()
				{
				    public void run()
				    {
				    	ov1.setVisibility(View.INVISIBLE);
				    }
				});
				ov2.post(new Runnable()
				{
				    public void run()
				    {
				    	ov2.setVisibility(View.VISIBLE);
				    }
				});
				final Button ov3 = (Button) findViewById(R.id.Button07);
				ov3.post(new Runnable()
				{
				    public void run()
				    {
				    	ov3.setVisibility(View.INVISIBLE);
				    }
				});
				
			}
			});
		Button master =  (Button) findViewById(R.id.help);
		master.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final RelativeLayout rel2 = (RelativeLayout) findViewById(R.id.relativeLayout4);
				rel2.post(new Runnable()
				{
				    public void run()
				    {
				    	rel2.setVisibility(View.VISIBLE);
				    }
				});
				final RelativeLayout rel2a = (RelativeLayout) findViewById(R.id.relativeLayout3);
				rel2a.post(new Runnable()
				{
				    public void run()
				    {
				    	rel2a.setVisibility(View.GONE);
				    }
				});
				
				final RelativeLayout rel1 = (RelativeLayout) findViewById(R.id.overv);
				rel1.post(new Runnable()
				{
				    public void run()
				    {
				    	rel1.setVisibility(View.GONE);
				    }
				});
				final Button ov1 = (Button) findViewById(R.id.ov11);
				final Button ov2 = (Button) findViewById(R.id.Button08);
				ov1.post(new Runnable()
				{
				    public void run()
				    {
				    	ov1.setVisibility(View.INVISIBLE);
				    }
				});
				ov2.post(new Runnable()
				{
				    public void run()
				    {
				    	ov2.setVisibility(View.INVISIBLE);
				    }
				});
				final Button ov3 = (Button) findViewById(R.id.Button07);
				ov3.post(new Runnable()
				{
				    public void run()
				    {
				    	ov3.setVisibility(View.VISIBLE);
				    }
				});
			}
		});
		Button overview =  (Button) findViewById(R.id.home1);
		overview.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final Button ov3 = (Button) findViewById(R.id.Button07);
				ov3.post(new Runnable()
				{
				    public void run()
				    {
				    	ov3.setVisibility(View.INVISIBLE);
				    }
				});
				final RelativeLayout rel2 = (RelativeLayout) findViewById(R.id.relativeLayout4);
				rel2.post(new Runnable()
				{
				    public void run()
				    {
				    	rel2.setVisibility(View.GONE);
				    }
				});
				final RelativeLayout rel2a = (RelativeLayout) findViewById(R.id.relativeLayout3);
				rel2a.post(new Runnable()
				{
				    public void run()
				    {
				    	rel2a.setVisibility(View.GONE);
				    }
				});
				final RelativeLayout rel1 = (RelativeLayout) findViewById(R.id.overv);
				rel1.post(new Runnable()
				{
				    public void run()
				    {
				    	rel1.setVisibility(View.VISIBLE);
				    }
				});
				
				
				final Button ov1 = (Button) findViewById(R.id.ov11);
				final Button ov2 = (Button) findViewById(R.id.Button08);
				ov1.post(new Runnable()
				{
				    public void run()
				    {
				    	ov1.setVisibility(View.VISIBLE);
				    }
				});
				ov2.post(new Runnable()
				{
				    public void run()
				    {
				    	ov2.setVisibility(View.INVISIBLE);
				    }
				});
				
			}
			});
		
	}

	/**
	 * Same download pattern as getAttack, storing into mastInfo with varInternet set to 3, and
	 * ending in jobbaMast.
	 */
	public void getMast(){
		 varInternet = 3;
		final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
		relload.post(new Runnable()
		{
		    public void run()
		    {
		    	relload.setVisibility(View.VISIBLE);
		    	relload.bringToFront();
		    }
		});
		new Thread(new Runnable() {
            public void run() {
            	try {
     				HttpClient client = new DefaultHttpClient();
     				String url2 = url3;
     				HttpGet request = new HttpGet(url2);
     				HttpResponse response;
     			
     					response = client.execute(request);
     				
     				
     				mastInfo = "";
     				InputStream in = response.getEntity().getContent();
     				BufferedReader reader = new BufferedReader(new InputStreamReader(in));
     				StringBuilder str = new StringBuilder();
     				
     				String line = null;
     				
     					while((line = reader.readLine()) != null)
     					{
     					str.append(line);
     					}
     				
     					in.close();
     					mastInfo = str.toString();
     				
     			}
     			catch(ClientProtocolException e) {
     				return;
     			}
     			catch(Exception ee) {
     				return;
     			}
            	
            	if(mastInfo.length()>=10){
            				varInternet = 0;
            	}
               
               runOnUiThread(new Runnable()
               {
                   public void run()
                   {
                   	jobbaMast();
                   }
               });
            }
        }).start();
	 }
	
	/**
	 * Parses a mastery page with the same two layouts and cuts as jobbaAttack, but the image path
	 * is used as found with no host prefix, and the loading overlay is hidden at the end.
	 */
	protected void jobbaMast(){
		try{
			
			final WebView bild1 = (WebView) findViewById(R.id.WebView01);
			bild1.post(new Runnable()
			{
			    public void run()
			    {
			    	bild1.setVisibility(View.GONE);
			    }
			});
			}catch (Exception e) {
			}

		if (mastInfo.indexOf("box-hdr-l-text")==-1){
		
		
		int a1 = 0;
		int a3 = 0;
		int a5 = 0;
		int a6 = 0;
		try{
		
		a1 = mastInfo.indexOf("item-info");
		
		// the second "item-info" block holds the description
		a1 = mastInfo.indexOf("item-info", a1+1);
		 a3 = mastInfo.indexOf("</div>", a1);
		 a5 = mastInfo.lastIndexOf("<div", a1);
		
		a6 = a3+6;
		 hela = mastInfo.substring(a5, a6);
		String tmp=hela;
		int a7 = tmp.indexOf("<h1>"); 
		int a8 = tmp.indexOf("</h1>");
		int a9 = a8+6;
		rubrik = tmp.substring(a7, a9);
		
		a7 = tmp.indexOf("<p>");
		a8 = tmp.indexOf("</p>");
		a8 = a8+4;
		inehall= tmp.substring(a7	, a8);
		}catch (Exception e) {
		}
	try{
	a5 = mastInfo.lastIndexOf("src=\"", a1); 
	a3 = mastInfo.indexOf("\"", a5+10);              
	a5 = a5+4;
	
	bild = mastInfo.substring(a5+1,a3);
	}catch (Exception e) {
	}
		}else{
			
			
			int a1 = 0;
			int a3 = 0;
			int a5 = 0;
			int a6 = 0;
			try{
			
			a1 = mastInfo.indexOf("<div class=\"col-left\">");
			a5 = mastInfo.indexOf("comments", a1);
			
			 a3 = mastInfo.lastIndexOf("box-shadow", a5);
			a3 = mastInfo.lastIndexOf("<br />", a3);
			
			a6 = a5+6;
			 hela = mastInfo.substring(a1, a3);
			String tmp=hela;
			int a7 = tmp.indexOf("<h1>"); 
			int a8 = tmp.indexOf("</h1>");
			int a9 = a8+6;
			rubrik = tmp.substring(a7, a9);
			
			a7 = tmp.indexOf("<img");
			a8 = tmp.indexOf("/>", a7);
			int a10=tmp.indexOf("</div>", a8);
			a8 = a8+2;
			inehall= tmp.substring(a8	, a10);
			}catch (Exception e) {
			}
		try{
		a5 = mastInfo.indexOf("src=\"", a1); 
		a3 = mastInfo.indexOf("\"", a5+10);              
		a5 = a5+4;
		
		bild = mastInfo.substring(a5+1,a3);
		}catch (Exception e) {
		}
			
		}
		
		TextView info =(TextView) findViewById(R.id.TextView02);
		
		info.post(new Runnable()
		{
		    public void run()
		    {
		    	info.setText(Html.fromHtml(rubrik));
		    }
		});
		
		TextView info1 = (TextView) findViewById(R.id.TextView01);
		
		info1.post(new Runnable()
		{
		    public void run()
		    {
		    	info1.setText(Html.fromHtml(inehall));
		    }
		});
		
		WebView bild1 = (WebView) findViewById(R.id.webView5);
		bild1.setBackgroundColor(0x00000000); // transparent
		bild1.loadDataWithBaseURL("","<img src=\"" + bild + "\" style=\"height:100%; width:100%; \">","text/html", "utf-8", "");
		final RelativeLayout rel = (RelativeLayout) findViewById(R.id.relativeLayout1);
		
		rel.post(new Runnable()
		{
		    public void run()
		    {
		    	rel.setVisibility(View.VISIBLE);
		    	rel.bringToFront();
		    }
		});
		
		final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
		relload.post(new Runnable()
		{
		    public void run()
		    {
		    	relload.setVisibility(View.GONE);
		    }
		});
		
	 }
	/**
	 * Downloads url1 rather than url3, storing into abiInfo with varInternet set to 4, and ends in
	 * jobbaAbi.
	 */
	public void getAbil(){
		varInternet = 4;
		final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
		relload.post(new Runnable()
		{
		    public void run()
		    {
		    	relload.setVisibility(View.VISIBLE);
		    	relload.bringToFront();
		    }
		});
		new Thread(new Runnable() {
            public void run() {
            	try {
     				HttpClient client = new DefaultHttpClient();
     				String url2 = url1;
     				HttpGet request = new HttpGet(url2);
     				HttpResponse response;
     			
     					response = client.execute(request);
     				
     				
     				abiInfo = "";
     				InputStream in = response.getEntity().getContent();
     				BufferedReader reader = new BufferedReader(new InputStreamReader(in));
     				StringBuilder str = new StringBuilder();
     				
     				String line = null;
     				
     					while((line = reader.readLine()) != null)
     					{
     					str.append(line);
     					}
     				
     					in.close();
     					abiInfo = str.toString();
     				
     			}
     			catch(ClientProtocolException e) {
     				return;
     			}
     			catch(Exception ee) {
     				return;
     			}
            	
            	if(abiInfo.length()>=10){
            				varInternet = 0;
            	}
               runOnUiThread(new Runnable()
               {
                   public void run()
                   {
                   	jobbaAbi();
                   }
               });
            }
        }).start();
	}   
	/**
	 * Parses an ability page. With the header marker present, the block runs from the view div to
	 * the last "</div>" before the next inner box-shadow div, and the image is the last src
	 * attribute inside that block. Otherwise it uses the item-info layout from jobbaAttack.
	 */
	protected void jobbaAbi(){
		try{
			
			final WebView bild1 = (WebView) findViewById(R.id.WebView01);
			bild1.post(new Runnable()
			{
			    public void run()
			    {
			    	bild1.setVisibility(View.GONE);
			    }
			});
			}catch (Exception e) {
			}

		if (abiInfo.indexOf("box-hdr-l-text")!=-1){
		
		
		int a1 = 0;
		int a3 = 0;
		int a5 = 0;
		int a6 = 0;
		try{
		
		a1 = abiInfo.indexOf("<div class=\"self-clear\" id=\"view\">");
		
		a5 = abiInfo.indexOf("<div class=\"box-shadow-inner-lb\">", a1);
		 a3 = abiInfo.lastIndexOf("</div>", a5);
		
		a6 = a5+6;
		 hela = abiInfo.substring(a1, a3);
		String tmp=hela;
		int a7 = tmp.indexOf("<h1>"); 
		int a8 = tmp.indexOf("</h1>");
		int a9 = a8+6;
		rubrik = tmp.substring(a7, a9);
		
		a7 = tmp.indexOf("<p>");
		a8 = tmp.indexOf("</p>");
		a8 = a8+4;
		inehall= tmp.substring(a7	, a8);
		}catch (Exception e) {
		}
	try{
	// The search runs inside hela, so the image comes from the extracted block rather than from
	// the whole page.
	a5 = hela.lastIndexOf("src=\""); 
	a3 = hela.indexOf("\"", a5+10);              
	a5 = a5+4;
	
	bild = hela.substring(a5+1,a3);
	}catch (Exception e) {
	}
		}else{
			
			
			int a1 = 0;
			int a3 = 0;
			int a5 = 0;
			int a6 = 0;
			try{
			
			a1 = abiInfo.indexOf("item-info");
			
			// the second "item-info" block holds the description
			a1 = abiInfo.indexOf("item-info", a1+1);
			 a3 = abiInfo.indexOf("</div>", a1);
			 a5 = abiInfo.lastIndexOf("<div", a1);
			
			a6 = a3+6;
			 hela = abiInfo.substring(a5, a6);
			String tmp=hela;
			int a7 = tmp.indexOf("<h1>"); 
			int a8 = tmp.indexOf("</h1>");
			int a9 = a8+6;
			rubrik = tmp.substring(a7, a9);
			
			a7 = tmp.indexOf("<p>");
			a8 = tmp.indexOf("</p>");
			a8 = a8+4;
			inehall= tmp.substring(a7	, a8);
			}catch (Exception e) {
			}
		try{
		a5 = abiInfo.lastIndexOf("src=\"", a1); 
		a3 = abiInfo.indexOf("\"", a5+10);              
		a5 = a5+4;
		
		bild = abiInfo.substring(a5+1,a3);
		}catch (Exception e) {
		}
			
		}
		
		TextView info =(TextView) findViewById(R.id.TextView02);
		
		info.post(new Runnable()
		{
		    public void run()
		    {
		    	info.setText(Html.fromHtml(rubrik));
		    }
		});
		
		TextView info1 = (TextView) findViewById(R.id.TextView01);
		
		info1.post(new Runnable()
		{
		    public void run()
		    {
		    	info1.setText(Html.fromHtml(inehall));
		    }
		});
		
		WebView bild1 = (WebView) findViewById(R.id.webView5);
		bild1.setBackgroundColor(0x00000000); // transparent
		bild1.loadDataWithBaseURL("","<img src=\"" + bild + "\" style=\"height:100%; width:100%; \">","text/html", "utf-8", "");
		final RelativeLayout rel = (RelativeLayout) findViewById(R.id.relativeLayout1);
		
		rel.post(new Runnable()
		{
		    public void run()
		    {
		    	rel.setVisibility(View.VISIBLE);
		    	rel.bringToFront();
		    }
		});
		
		final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
		relload.post(new Runnable()
		{
		    public void run()
		    {
		    	relload.setVisibility(View.GONE);
		    }
		});
		
	 }
	/**
	 * Downloads buildUrl into html with varInternet set to 5. startaMulti is reset to 0 so that a
	 * fresh parse reads the first build on the page.
	 */
	public void gethtml(){
		varInternet = 5;
		startaMulti = 0;
		new Thread(new Runnable() {
            public void run() {
            	try {
     				HttpClient client = new DefaultHttpClient();
     				String url2 = buildUrl;
     				HttpGet request = new HttpGet(url2);
     				HttpResponse response;
     			
     					response = client.execute(request);
     				
     				
     				html = "";
     				InputStream in = response.getEntity().getContent();
     				BufferedReader reader = new BufferedReader(new InputStreamReader(in));
     				StringBuilder str = new StringBuilder();
     				
     				String line = null;
     				
     					while((line = reader.readLine()) != null)
     					{
     					str.append(line);
     					}
     				
     					in.close();
     					html = str.toString();
     				
     			}
     			catch(ClientProtocolException e) {
     				return;
     			}
     			catch(Exception ee) {
     				return;
     			}
            	// a profile page instead of a build
            	if (html.indexOf("class=\"f-btn\">Profile</a>") != -1){
            		
 					// On a profile page keepIt.aboutAuthor is set to 1 and the activity closes
 					// without parsing.
 					keepIt.aboutAuthor = 1;
 					 
 		      		    			finish(); 
            	}else{
            	if(html.length()>=10){
            				varInternet = 0;
            	}
                // posted to the pager, so that it runs once the pager's pages exist
                findViewById(R.id.pager).post(new Runnable()
                {
                    public void run()
                    {
                    	jobba();
                    }
                });
            	}
             }
         }).start();
	}
	
	
	/**
	 * Runs on the UI thread after gethtml, or after a build is chosen from the menu. The helpers
	 * read html, and where they use it the startaMulti offset, to fill the public static strings
	 * and the views. Then blo is set, Fragment_build1.refreshtis is called, and the loading
	 * overlay is hidden last.
	 */
	public void jobba(){
		rubrik();
		rejting();
		stats();
		abil();
		abilChose();
		runes();
		masteries();
		isMultiBuild();
		blo = true;
		Fragment_build1.refreshtis();
		
		final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
		relload.post(new Runnable()
		{
		    public void run()
		    {
		    	relload.setVisibility(View.GONE);
		    }
		});
		
		
		
	}
	/**
	 * Counts builds by probing "\tBuild 1", "\tBuild 2" and so on until one is missing; with Build
	 * 1 and Build 2 present, antalMulti ends at 2, and a gap stops the count.
	 */
	private void getmulti() {
		int t1 = 1;
		 antalMulti = 0;
		while (html.indexOf("\tBuild "+t1)!= -1){
			t1++;
			antalMulti++;
			}
		
	}
	private void isMultiBuild() {
		
		
		// The "build-tab" marker means several builds. The menu item is changed through a post on
		// imageB, so the change runs on the UI thread after the current work.
		if (html.indexOf("build-tab")!=-1){
			
			imageB.post(new Runnable()
			{
			    public void run()
			    {
			    	multi.setVisible(true);
			    }
			});
			getmulti();
			
		}else
			imageB.post(new Runnable()
			{
			    public void run()
			    {
			    	multi.setVisible(false);
			    }
			});
			
		
	}


	private void runes() {
		// The runes section starts 19 characters after the "Recommended Runes" label at or after
		// startaMulti and ends 5 characters before the next item-group div.
		int t1 = html.indexOf("Recommended Runes", startaMulti);
		int t2 = html.indexOf("<div class=\"self-clear item-group\">", t1);
		
		try{
	    	  runesString = html.substring(t1+19, t2-5);
	      }catch (Exception e){
	    	  
	      }
		
	}
	private void masteries() {
		// Masteries run from 14 characters after the "Masteries" label to the "</div>" after the
		// next "Utility", with the closing tag included.
		int t1 = html.indexOf("Masteries", startaMulti);
		int t2 = html.indexOf("Utility", t1);
		int t3 = html.indexOf("</div>", t2);
		
		try{
	    	  mastString = html.substring(t1+14, t3+6);
	      }catch (Exception e){
	    	  
	      }
		
	}
	
	
	private void abilChose() {
		int t1;
		int t2;
		
		
		// If any item-group div exists, the item section starts at the one at or after
		// startaMulti; otherwise it starts at "Purchase Order". Either way it ends 5 characters
		// before "Ability Sequence".
		if (html.indexOf("<div class=\"self-clear item-group\">")!=-1){
			 t1 = html.indexOf("<div class=\"self-clear item-group\">", startaMulti);
			 t2 = html.indexOf("Ability Sequence", t1);
			
		}else{
			
			t1 = html.indexOf("Purchase Order", startaMulti);
			t2 = html.indexOf("Ability Sequence", t1);
			
		}
			      try{
			    	  abiChoseString = html.substring(t1, t2-5);
				      }catch (Exception e){
				    	  
				      }
			      // item icons are bundled as local png assets
			      try{		
			    	  abiChoseString = abiChoseString.replaceAll("http://edge2.mobafire.com/images/item/", "file:///android_asset/");
			    	  }catch (Exception e) {
			    	}try{		
			    		abiChoseString = abiChoseString.replaceAll("http://edge1.mobafire.com/images/item/", "file:///android_asset/");
			    		}catch (Exception e) {
			    	}try{		
			    		// Relative icon paths are rewritten as well as the two absolute hosts,
			    		// since this section may use either form.
			    		abiChoseString = abiChoseString.replaceAll("/images/item/", "file:///android_asset/");
			    		}catch (Exception e) {
			    	}
			    	try{		
			    		abiChoseString = abiChoseString.replaceAll(".gif", ".png");
			    		}catch (Exception e) {
			    	}
			      // abiChoseString1 is the ability sequence, from 19 characters past its label to
			      // 5 characters before the next "Masteries".
			      int t3 = html.indexOf("Ability Sequence", startaMulti);
			      int t4 = html.indexOf("Masteries", t3);
			      
			    	 
			    	  
			    	  try{
			    		  abiChoseString1 = ""+html.substring(t3+19, t4-5);
			    	  }catch (Exception e){
			    		 
			    	  }
	}
	/**
	 * Reads the rating from the first "rating-box" and ignores startaMulti. The percent is the
	 * text between the last ">" before the first "</span>" and that tag: "...>87%</span>" yields
	 * "87%", then 87 once the sign is stripped. If parsing fails, procssent2 keeps its earlier
	 * value, which is 0 on a new instance.
	 */
	private void rejting() {
		int t1 = html.indexOf("rating-box");
		int t2 = html.indexOf("</span>", t1);
		int t3 = html.lastIndexOf(">", t2-2);
		try{
		procssent1 = html.substring(t3+1, t2);
		
		try{
		procssent1 = procssent1.replaceAll("%", "");

		}catch (Exception e) {
		}
		procssent2 = Integer.parseInt(procssent1);
		}catch (Exception e) {
		}
		
		// The vote text is cut the same way, ending at the first "</div>" after the box, and is
		// shown as HTML.
		int r1 = html.indexOf("rating-box");
		int r2 = html.indexOf("</div>", r1);
		int r3 = html.lastIndexOf(">", r2-2);
		
		try{
		votes1 = html.substring(r3+1, r2);
		}catch (Exception e) {
		}
		final TextView vote = (TextView) findViewById(R.id.textView2);
		vote.post(new Runnable()
		{
		    public void run()
		    {
		    	vote.setText(Html.fromHtml(votes1));
		    }
		});
		final ProgressBar prog = (ProgressBar) findViewById(R.id.progressBar1);
		prog.post(new Runnable()
		{
		    public void run()
		    {
		    	prog.setProgress(procssent2);
		    }
		});
	}
	
	
	
	/**
	 * The build title is the first h2 after "author-info": its text from after the opening tag's
	 * ">" through the closing "</h2>", which Html.fromHtml renders away.
	 */
	private void rubrik() {
		int t1 = html.indexOf("author-info");
		int t2 = html.indexOf("<h2", t1);
		int t4 = html.indexOf(">", t2);
		int t3 = html.indexOf("</h2>", t2);
		
		try{
	    	  rubrik1 = html.substring(t4+1, t3+5);
	      }catch (Exception e){
	    	  
	      }
		TextView rub = (TextView) findViewById(R.id.textView1);
		rub.post(new Runnable()
		{
		    public void run()
		    {
		    	rub.setText(Html.fromHtml(rubrik1));
		    }
		});
	}


	/**
	 * summbild1 is the whole div that contains the "float-right build-spells" marker, from its
	 * "<div" through its first "</div>". It is set to empty when the cut fails.
	 */
	private void abil() {
		int    t1 = html.indexOf("float-right build-spells", startaMulti);
		int t2 = html.lastIndexOf("<div", t1);
		int t3 = html.indexOf("</div>", t2);
		
		try{
    	  summbild1 = html.substring(t2, t3+6);
		}catch (Exception e){
		  summbild1 = "";
		}
	}


	/**
	 * Splits the build stats into two consecutive div blocks. kol1 and kol2 hold the raw HTML, and
	 * kol3 and kol4 get display text built from their table cells. All four are cleared first, so
	 * no value carries over from a previous build.
	 */
	private void stats() {
		kol1="";kol2="";kol3="";kol4="";int t1 = html.indexOf("<div class=\"build-stats self-clear\">", startaMulti);

		int t2 = html.indexOf("</div>", t1);
		int t3 = html.indexOf("</div>", t2+5);
		 
			try{	
		    	  kol1 = html.substring(t1, t2+6);
		    	  int a1 = 0;
		    	  int a3 = 0;
		    	  int a4 = 0;
		    	  int a5 = 0;
		    	  
		    	  
		    	  // cells alternate between stat name and value
		    	  while (a1!= -1){
		    	  a1 = kol1.indexOf("<td", a1+1);
		    	  
		    	  if (a1!= -1){
		    	  a3 = kol1.indexOf(">", a1+1);
		    	  a4 = kol1.indexOf("</td>", a1);
		    	  
		    	  // Even cells are stat names and odd cells their values: cells Health and 2000
		    	  // give "Health:&nbsp;&nbsp;<font color="green">2000</font><br>". A cell's text
		    	  // runs from after its tag's ">" to "</td>".
		    	  if (a5%2 == 0)
		    		   kol3 = kol3+kol1.substring(a3+1, a4);
		    	  else
		    		  kol3 = kol3+":&nbsp;&nbsp;"+"<font color=\"green\">"+kol1.substring(a3+1, a4)+"</font>"+"<br>";
		    	  a5++;
		    	  }
		    	}
		    	  
		      }catch (Exception e){}
			try{
		    	  
				// The second block runs from just after the first "</div>" through the next
				// "</div>", and it is turned into kol4 the same way.
				kol2 = html.substring(t2+6, t3+6);
				  int a1 = 0;
				  int a3 = 0;
				  int a4 = 0;
				  int a5 = 0;
		    	  while (a1!= -1){
		    	  a1 = kol2.indexOf("<td", a1+1);
		    	  if (a1!= -1){
		    	  a3 = kol2.indexOf(">", a1+1);
		    	  a4 = kol2.indexOf("</td>", a1);
		    	  
		    	  if (a5%2 == 0)
		    		  kol4 = kol4+kol2.substring(a3+1, a4);
		    	  else
		    		  kol4 = kol4+":&nbsp;&nbsp;"+"<font color=\"green\">"+kol2.substring(a3+1, a4)+"</font>"+"<br>";
		    	  a5++;
		    	  }
		    	}
		      }catch (Exception e){}
		      
		}	
	
	
	/**
	 * Serves the three pager pages; each is a Fragment_build1 created with its position as a
	 * string and titled from CONTENT.
	 */
	class build1_fragment1Adapter extends FragmentPagerAdapter {
		private int mCount = CONTENT.length;

		public build1_fragment1Adapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return Fragment_build1.newInstance(String.valueOf(position));
		}

		@Override
		public int getCount() {
			return mCount;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return CONTENT[position];
		}
	}
	
	/**
	 * Without an address there is nothing to load, so the user is sent to the main activity and
	 * this one closes; otherwise the build page download starts.
	 */
	public void startaupp(){
		if(buildUrl==null||buildUrl.length()==0){
			final Intent intent = new Intent(buildShow.this, LolMobafireActivity.class);
      		startActivity(intent);
      		finish(); 
		}else{
			gethtml();
			
		}
		
	}
}
