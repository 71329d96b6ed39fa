/*
 * Shows one champion build guide, downloaded as HTML from the URL in keepIt.buildUrl, by cutting
 * sections out of the page text with fixed markup markers and rendering each slice into small
 * WebViews and TextViews. onCreate wires views and listeners, then gethtml downloads the page on a
 * worker thread and posts jobba to the UI thread, which fills the summary panes. Tapping a pane
 * calls one of the ladda methods, which cuts the matching full chapter from the same html string
 * into a detail WebView. A star button adds the build to, or removes it from, two delimiter-joined
 * favorite files that are kept aligned by entry position, and a connectivity receiver restarts the
 * download while varInternet is still 1.
 */
package com.brivevia.lolmobafire;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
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

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.ShareActionProvider;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class build2 extends SherlockActivity {

	private MenuItem open1;
	/**
	 * True when the build is not a favorite, so the next star tap adds it; false when it is, so
	 * the next tap removes it. Set from favurl.dat in onCreate and flipped at the end of each star
	 * branch.
	 */
	private boolean klick;
	private ImageButton imageB;
	private Button button1;
	private String overviewString;
	private WebView bild2;
	/**
	 * Whole page text assigned by gethtml; every parse and ladda method reads it, so they may only
	 * run after the download finished, which jobba being posted from gethtml guarantees for the
	 * summary panes.
	 */
	private String html;
	private WebView items1;
	private WebView attackW;
	private WebView runesW;
	private WebView mastW;
	private WebView spells;
	private String votes1;
	private Button buildButton;
	private String name1;
	/**
	 * Static download flag: set to 1 when a download starts and back to 0 only after a page of at
	 * least 10 characters arrived; the connectivity receiver calls gethtml again only while it is
	 * 1.
	 */
	public static int varInternet = 0;
	private LinearLayout layout;
	private AdView adView;
	/**
	 * Scratch state for rewriting the favorites files, shared by both branches of the star click
	 * handler.
	 */
	protected int t2;
	protected String tmp2;
	protected String[] sArray1;
	protected String tmpString1 = "";
	private ShareActionProvider mShareActionProvider;
	
	/**
	 * The Up/home item starts the main activity without finishing this one and reports false;
	 * every other item goes to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem arg0) {
		boolean retVal = true;
		Intent intent4;
		switch (arg0.getItemId()) {
		   case android.R.id.home:

			    intent4 = new Intent(this, LolMobafireActivity.class);
			    startActivity(intent4);
			    retVal = false;
			break;
		   default:
			retVal = super.onOptionsItemSelected(arg0);
		}
		return retVal;
	}

	@Override
	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
		getSupportMenuInflater().inflate(R.menu.share_menu, menu);
		
		open1 = menu.findItem(R.id.open1);

		
		
		open1.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem arg0) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				Uri u = Uri.parse(keepIt.buildUrl);
                 i.setData(u); 
                 startActivity(i);
				return false;
			}
		});
		
		 MenuItem shareItem = menu.findItem(R.id.share1);
		    mShareActionProvider = (ShareActionProvider) shareItem.getActionProvider();
		    
		   
		    Intent foo;
		    // getDefaultShareIntent always returns a new intent, so this check always passes.
		    if (((foo = getDefaultShareIntent()) != null))
		      mShareActionProvider.setShareIntent(foo);
		    
		    return super.onCreateOptionsMenu(menu);
	}
	
	/**
	 * Values are read from keepIt when the menu is created, so a later change to keepIt.buildUrl
	 * or keepIt.namn is not reflected until the menu is rebuilt.
	 */
	private Intent getDefaultShareIntent() {
		    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		    
		    intent.setType("text/plain");
		    intent.putExtra(Intent.EXTRA_SUBJECT, "LeagueDroid - "+keepIt.namn+" Build");
		    intent.putExtra(Intent.EXTRA_TEXT, "Try this League Of legends build: "+keepIt.buildUrl+" for "+keepIt.namn+".   Sent using LeagueDroid - https://play.google.com/store/apps/details?id=com.brivevia.lolmobafire -");
		    
		    return intent;
		  }
	
	
	/**
	 * Runs on every connectivity change broadcast: a loss shows a toast, and a regained connection
	 * restarts gethtml only when a download is still pending.
	 */
	private BroadcastReceiver mConnReceiver = new BroadcastReceiver() {
	    @Override
	    public void onReceive(Context context, Intent intent) {
	        boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
	        String reason = intent.getStringExtra(ConnectivityManager.EXTRA_REASON);
	        boolean isFailover = intent.getBooleanExtra(ConnectivityManager.EXTRA_IS_FAILOVER, false);

	        NetworkInfo currentNetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
	        NetworkInfo otherNetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_OTHER_NETWORK_INFO);
	        if(noConnectivity){
	        	if (varInternet>=0){
	        		Toast medd = Toast.makeText(build2.this," Internet lost, wait for internet or press back.",100);  
	        	   	medd.setGravity(Gravity.BOTTOM, medd.getXOffset() / 2, medd.getYOffset() / 2);
	        	   	medd.show();
	        	}
	        }else if (varInternet==1){
	        	gethtml();
	        }
	    }
	};
	
	/**
	 * Unregistering here matches the registerReceiver call in onCreate; without it the activity
	 * would stay registered after being destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mConnReceiver);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.build2x);
		ActionBar ab = getSupportActionBar();
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayUseLogoEnabled(true);
		ab.setTitle("Solomid Build");
		// Registered before the first download so that a connection regained during that download
		// triggers a retry.
		registerReceiver(mConnReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		
		try{
			
			 // When the activity was opened from a link, the intent's data URI becomes the build
			 // URL; with no data, getData returns null, the next line throws, and the catch keeps
			 // the keepIt.buildUrl set by the caller.
			 Uri data = this.getIntent().getData();
		        String scheme = data.getScheme();
		        String host = data.getHost();
		        String btag = data.toString();
		        keepIt.buildUrl = btag;
		}catch(Exception e){
			
		}
		
		layout = (LinearLayout) findViewById(R.id.LinearLayout04);

		try{
		
		// If the package named here is installed, the ad container is simply emptied; otherwise
		// NameNotFoundException leads to a banner ad being added and loaded instead.
		getPackageManager().getApplicationInfo("com.brivevia.leaguedroid", 0 );

		layout.removeAllViews();
		
		}catch(PackageManager.NameNotFoundException e){
			
			layout.removeAllViews();
			adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			layout.addView(adView);
			adView.loadAd(new AdRequest());
		}
		
		Toast medd = Toast.makeText(this,"Tap on items to get further information. ",100);  
	   	medd.setGravity(Gravity.CENTER, medd.getXOffset() / 2, medd.getYOffset() / 2);
	   	medd.show(); 
		
		bild2 = (WebView)findViewById(R.id.bak12);
		// A color value of 0 is fully transparent, letting the layout behind show through each
		// WebView.
		bild2.setBackgroundColor(0);
		
		spells = (WebView)findViewById(R.id.webView1);
		spells.setBackgroundColor(0);
		
		attackW = (WebView)findViewById(R.id.webView3);
		attackW.setBackgroundColor(0);
		
		runesW = (WebView)findViewById(R.id.webView4);
		runesW.setBackgroundColor(0);
		
		mastW = (WebView)findViewById(R.id.webView5);
		mastW.setBackgroundColor(0);
		
		items1 = (WebView)findViewById(R.id.webView2);
		items1.setBackgroundColor(0);
		
		button1 = (Button) findViewById(R.id.button1);
		
		
		
		imageB = (ImageButton) findViewById(R.id.imageButton1);
		
		try{
		
		
		// Reads up to 100000 characters of the saved favorite URLs; any failure, including a
		// missing file on first use, drops to the catch and shows the star as off with klick true.
		FileInputStream fIn4 = openFileInput("favurl.dat");
		InputStreamReader irs4 = new InputStreamReader(fIn4);
		char[] inputBuffer = new char[100000];
		irs4.read(inputBuffer);
		irs4.close();
		String tmpString2 = new String(inputBuffer);
		tmpString2 = tmpString2.trim();
		// A match anywhere in the file counts as saved, which turns the star on and makes the next
		// tap a removal.
		if (tmpString2.indexOf(keepIt.buildUrl) != -1){
			klick=false;
			imageB.post(new Runnable() {
				
				@Override
				public void run() {
					
					imageB.setImageDrawable(getResources().getDrawable(
							android.R.drawable.star_big_on));
				}
			});
			
		}else{
			klick=true;
			imageB.post(new Runnable() {
				
				@Override
				public void run() {
					
					imageB.setImageDrawable(getResources().getDrawable(
							android.R.drawable.star_big_off));
				}
			});
			
		}
		}catch(Exception e){
			klick=true;
			imageB.post(new Runnable() {
				
				@Override
				public void run() {
					
					imageB.setImageDrawable(getResources().getDrawable(
							android.R.drawable.star_big_off));
				}
			});
		}
		
		
		imageB.setOnClickListener(new View.OnClickListener() {
			// position of the removed url, used to drop the matching name
			private int removedIndex;
		
			@Override
			public void onClick(View v) {
				
				// Add branch: the name file is extended first, then the URL file, so both get
				// their new entry at the same position. Each append puts the delimiter before the
				// value, so a missing or empty file becomes "..,,..ahri" and a second add gives
				// "..,,..ahri..,,..annie".
				if (klick==true){
					
					imageB.post(new Runnable() {
						
						@Override
						public void run() {
							
							imageB.setImageDrawable(getResources().getDrawable(
							android.R.drawable.star_big_on));
						}
					});
					
					
					
					try{
						
						
						FileInputStream fIn4 = openFileInput("favnamn.dat");
						InputStreamReader irs4 = new InputStreamReader(fIn4);
						char[] inputBuffer = new char[100000];
						try{
						irs4.read(inputBuffer);
						irs4.close();
						tmpString1 = new String(inputBuffer);
						}catch(Exception e){
							tmpString1 = "";
						}
						}catch(Exception e){
							tmpString1 = "";
						}
					try{
						tmpString1 = tmpString1.trim();
						
						// Names are stored lowercased; the URL file gets keepIt.buildUrl at the
						// same position.
						tmpString1 = tmpString1+"..,,.."+keepIt.namn.toLowerCase();
						
					}catch(Exception e){
						
					}
					try {
						// MODE_PRIVATE overwrites the file with the whole rebuilt string, so the
						// read above must succeed to keep earlier entries.
						FileOutputStream fOut = openFileOutput("favnamn.dat", MODE_PRIVATE);
						OutputStreamWriter osw = new OutputStreamWriter(fOut); 
						// write the string to the file 
						osw.write(tmpString1); 

						osw.flush(); 
						osw.close(); 
						} catch (Exception e) { 
						} 
					
					try{
						
						
						FileInputStream fIn4 = openFileInput("favurl.dat");
						InputStreamReader irs4 = new InputStreamReader(fIn4);
						char[] inputBuffer = new char[100000];
						try{
						irs4.read(inputBuffer);
						irs4.close();

						tmpString1 = new String(inputBuffer);
						}catch(Exception e){
							tmpString1 = "";
						}
						}catch(Exception e){
							tmpString1 = "";
						}
					try{
						tmpString1 = tmpString1.trim();
						
						tmpString1 = tmpString1+"..,,.."+keepIt.buildUrl;
						
					}catch(Exception e){
						
					}
					try {
						FileOutputStream fOut = openFileOutput("favurl.dat", MODE_PRIVATE);
						OutputStreamWriter osw = new OutputStreamWriter(fOut); 
						// write the string to the file 
						osw.write(tmpString1); 

						osw.flush(); 
						osw.close(); 
						} catch (Exception e) { 
						} 
					
					klick=false;
					
					
					
					
				}else if (klick==false){
					
					imageB.post(new Runnable() {
						
						@Override
						public void run() {
							
							imageB.setImageDrawable(getResources().getDrawable(
							android.R.drawable.star_big_off));
						}
					});
					
					// Remove branch: the URL file is filtered first to learn which position the
					// build occupied, then the name at that same position is dropped from the name
					// file.
					try{
						FileInputStream fIn4 = openFileInput("favurl.dat");
						InputStreamReader irs4 = new InputStreamReader(fIn4);
						
						char[] inputBuffer = new char[100000];
						
						irs4.read(inputBuffer);
						irs4.close();
						
						tmpString1 = new String(inputBuffer);
						tmpString1 = tmpString1.trim();
						
						
							// Both replaceFirst and TextUtils.split take a regular expression,
							// where each '.' matches any character; this still matches the literal
							// delimiter, and because every file starts with it, this call strips
							// the leading one. For example, "..,,..a..,,..b" becomes "a..,,..b"
							// and splits into ["a", "b"].
							tmpString1 = tmpString1.replaceFirst("..,,..", "");
							sArray1 = TextUtils.split(tmpString1, "..,,..");
							tmp2 = "";
							removedIndex = 0;
							// Keeps every URL entry not containing the current build URL, putting
							// the delimiter back in front of each, and records the position of the
							// entry left out in removedIndex.
							for (t2 = 0; t2 < sArray1.length; t2++) {
								if (sArray1[t2].indexOf(keepIt.buildUrl) == -1 && sArray1[t2] != "")
							    tmp2 = tmp2+"..,,.."+sArray1[t2];
								else removedIndex = t2;
							}
					}catch(Exception e){
						
					}
					try {
						FileOutputStream fOut = openFileOutput("favurl.dat", MODE_PRIVATE);
						OutputStreamWriter osw = new OutputStreamWriter(fOut); 
						// write the string to the file 
						osw.write(tmp2); 

						osw.flush(); 
						osw.close(); 
						} catch (Exception e) { 
						} 
					
					try{
							FileInputStream fIn4 = openFileInput("favnamn.dat");
							InputStreamReader irs4 = new InputStreamReader(fIn4);
							
							char[] inputBuffer = new char[100000];
							
							irs4.read(inputBuffer);
							irs4.close();
							tmpString1 = new String(inputBuffer);
							}catch(Exception e){
								
							}
							try{
								tmpString1 = tmpString1.trim();
								Log.w("lol", "trim");
								tmpString1 = tmpString1.replaceFirst("..,,..", "");
								Log.w("lol", "replase");
								
								sArray1 = TextUtils.split(tmpString1, "..,,..");
								Log.w("lol", "splittar");
							}catch(Exception e){
								sArray1[0] = tmpString1;
								Log.w("lol", e.toString());
							}
							Log.w("lol", "förbi");
					tmp2 = "";
							// Rebuilds the name list without the entry at removedIndex. With URLs
							// [u1, u2] and names [ahri, annie], removing u2 sets removedIndex to 1
							// and the name file becomes "..,,..ahri".
							for (int index = 0; index < sArray1.length; index++) {
								if (index != removedIndex)
							    tmp2 = tmp2+"..,,.."+sArray1[index];
							}
					try {
						FileOutputStream fOut = openFileOutput("favnamn.dat", MODE_PRIVATE);
						OutputStreamWriter osw = new OutputStreamWriter(fOut); 
						// write the string to the file 
						osw.write(tmp2); 

						osw.flush(); 
						osw.close(); 
						} catch (Exception e) { 
						} 

					klick=true;
					
				}
			}
	   });
		
		// The loading overlay is shown at start and hidden by jobba once the page has been parsed.
		final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
		
		relload.post(new Runnable() {
			
			@Override
			public void run() {
				
				relload.setVisibility(View.VISIBLE);
				relload.bringToFront();
			}
		});
		
		Button closeBut = (Button)findViewById(R.id.button2);
		// Hides both the detail layer opened by the ladda methods and the loading overlay shown by
		// a pane tap.
		closeBut.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				final RelativeLayout rel = (RelativeLayout) findViewById(R.id.RelativeLayout01);
				rel.post(new Runnable() {
					
					@Override
					public void run() {
						
						rel.setVisibility(View.GONE);
					}
				});
				final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
				
				relload.post(new Runnable() {
					
					@Override
					public void run() {
						
						relload.setVisibility(View.GONE);
					}
				});
			}
		});
		
		// Each summary pane is wrapped in a link by its filler method, and a tap on it lands here.
		// The URL is ignored, the loading overlay is shown and the detail view is built; returning
		// true stops the WebView from navigating away.
		spells.setWebViewClient(new WebViewClient(){
			
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				
				final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
				
				relload.post(new Runnable() {
					
					@Override
					public void run() {
						
						relload.setVisibility(View.VISIBLE);
						relload.bringToFront();
					}
				});
				
				laddaSpells();
				
				return true;
			}
			
		});
		
		attackW.setWebViewClient(new WebViewClient(){
			
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				
				final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
				
				relload.post(new Runnable() {
					
					@Override
					public void run() {
						
						relload.setVisibility(View.VISIBLE);
						relload.bringToFront();
					}
				});
				
				laddaAttack();
				
				return true;
			}
			
		});
		
		items1.setWebViewClient(new WebViewClient(){
			
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				
				final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
				
				relload.post(new Runnable() {
					
					@Override
					public void run() {
						
						relload.setVisibility(View.VISIBLE);
						relload.bringToFront();
					}
				});
				
				laddaItem();
				
				return true;
			}
			
		});
		
		mastW.setWebViewClient(new WebViewClient(){
			
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				
				final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
				
				relload.post(new Runnable() {
					
					@Override
					public void run() {
						
						relload.setVisibility(View.VISIBLE);
						relload.bringToFront();
					}
				});
				
				laddaMast();
				
				return true;
			}
			
		});
		
		runesW.setWebViewClient(new WebViewClient(){
			
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				
				final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
				
				relload.post(new Runnable() {
					
					@Override
					public void run() {
						
						relload.setVisibility(View.VISIBLE);
						relload.bringToFront();
					}
				});
				
				laddaRunes();
				
				return true;
			}
			
		});
		
		final TextView tw1 = (TextView)findViewById(R.id.textView3);
		buildButton = (Button) findViewById(R.id.Button04);
		
		
		// Shows the background image from keepIt.bakgrund1, aligned right on black.
		bild2.loadDataWithBaseURL("", "<html><head></head><body bgcolor=\"black\"><img style=\"float:right;\"src=\""+keepIt.bakgrund1+"\" ></body></html>", "text/html", "utf-8", "");
		Button abibutt = (Button) findViewById(R.id.Search1);
		// The three tab buttons each show one of relativeLayout1, 2 or 3, hide the other two, and
		// make exactly one of the marker buttons ov11, Button08 and Button07 visible.
		abibutt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				final RelativeLayout rel2 = (RelativeLayout) findViewById(R.id.relativeLayout3);
				rel2.post(new Runnable() {
					
					@Override
					public void run() {
						
						rel2.setVisibility(View.GONE);
					}
				});
				final RelativeLayout rel = (RelativeLayout) findViewById(R.id.relativeLayout2);
				rel.post(new Runnable() {
					
					@Override
					public void run() {
						
						rel.setVisibility(View.VISIBLE);
					}
				});
				final RelativeLayout rel1 = (RelativeLayout) findViewById(R.id.relativeLayout1);
				rel1.post(new Runnable() {
					
					@Override
					public void run() {
						
						rel1.setVisibility(View.GONE);
					}
				});
				final Button ov1 = (Button)findViewById(R.id.ov11);
				final Button ov2 = (Button)findViewById(R.id.Button08);
				ov1.post(new Runnable() {
					
					@Override
					public void run() {
						
						ov1.setVisibility(View.INVISIBLE);
					}
				});
				ov2.post(new Runnable() {
					
					@Override
					public void run() {
						
						ov2.setVisibility(View.VISIBLE);
					}
				});
				final Button ov3 = (Button)findViewById(R.id.Button07);
				ov3.post(new Runnable() {
					
					@Override
					public void run() {
						
						ov3.setVisibility(View.INVISIBLE);
					}
				});
			}
		});
		
		Button master = (Button) findViewById(R.id.help);
		master.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				final RelativeLayout rel2 = (RelativeLayout) findViewById(R.id.relativeLayout3);
				rel2.post(new Runnable() {
					
					@Override
					public void run() {
						
						rel2.setVisibility(View.VISIBLE);
					}
				});
				final RelativeLayout rel = (RelativeLayout) findViewById(R.id.relativeLayout2);
				rel.post(new Runnable() {
					
					@Override
					public void run() {
						
						rel.setVisibility(View.GONE);
					}
				});
				final RelativeLayout rel1 = (RelativeLayout) findViewById(R.id.relativeLayout1);
				rel1.post(new Runnable() {
					
					@Override
					public void run() {
						
						rel1.setVisibility(View.GONE);
					}
				});
				final Button ov1 = (Button)findViewById(R.id.ov11);
				final Button ov2 = (Button)findViewById(R.id.Button08);
				ov1.post(new Runnable() {
					
					@Override
					public void run() {
						
						ov1.setVisibility(View.INVISIBLE);
					}
				});
				ov2.post(new Runnable() {
					
					@Override
					public void run() {
						
						ov2.setVisibility(View.INVISIBLE);
					}
				});
				final Button ov3 = (Button)findViewById(R.id.Button07);
				ov3.post(new Runnable() {
					
					@Override
					public void run() {
						
						ov3.setVisibility(View.VISIBLE);
					}
				});
			}
		});
		
		Button overview = (Button) findViewById(R.id.home1);
		overview.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				final Button ov3 = (Button)findViewById(R.id.Button07);
				ov3.post(new Runnable() {
					
					@Override
					public void run() {
						
						ov3.setVisibility(View.INVISIBLE);
					}
				});
				final RelativeLayout rel2 = (RelativeLayout) findViewById(R.id.relativeLayout3);
				rel2.post(new Runnable() {
					
					@Override
					public void run() {
						
						rel2.setVisibility(View.GONE);
					}
				});
				
				final RelativeLayout rel = (RelativeLayout) findViewById(R.id.relativeLayout2);
				rel.post(new Runnable() {
					
					@Override
					public void run() {
						
						rel.setVisibility(View.GONE);
					}
				});
				final RelativeLayout rel1 = (RelativeLayout) findViewById(R.id.relativeLayout1);
				rel1.post(new Runnable() {
					
					@Override
					public void run() {
						
						rel1.setVisibility(View.VISIBLE);
					}
				});

				final Button ov1 = (Button)findViewById(R.id.ov11);
				final Button ov2 = (Button)findViewById(R.id.Button08);
				ov1.post(new Runnable() {
					
					@Override
					public void run() {
						
						ov1.setVisibility(View.VISIBLE);
					}
				});
				ov2.post(new Runnable() {
					
					@Override
					public void run() {
						
						ov2.setVisibility(View.INVISIBLE);
					}
				});
			}
		});
		
		
		// keepIt.franFav marks an opening from the favorites screen: the build button is then
		// titled "Build", button1 is hidden, champbut reads "Favorites", and the build button's
		// click does nothing.
		if (keepIt.franFav==false){
		buildButton.post(new Runnable() {
			
			@Override
			public void run() {
				
				buildButton.setText(keepIt.namn);
			}
		});
		}else{
			buildButton.post(new Runnable() {
				
				@Override
				public void run() {
					
					buildButton.setText("Build");
				}
			});
			button1.post(new Runnable() {
				
				@Override
				public void run() {
					
					button1.setVisibility(View.GONE);
				}
			});
		}
		
		tw1.post(new Runnable() {
			
			@Override
			public void run() {
				
				tw1.setText(keepIt.namn);
			}
		});
		
		// Consuming every touch keeps the background WebView from scrolling or following links.
		bild2.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				return true;
			}
		});
		
		Button home = (Button) findViewById(R.id.Button03);
		final Button champbut = (Button) findViewById(R.id.Button02);
		
		 
		
		home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent intent4 = new Intent(build2.this, LolMobafireActivity.class);
				startActivity(intent4);
				build2.this.finish();
			}
		});
		
		champbut.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Clears the favorites flag before leaving, so the next build opened elsewhere is
				// treated as a normal opening.
				keepIt.franFav=false;
				Intent intent4 = new Intent(build2.this, favoritesA.class);
				startActivity(intent4);
				build2.this.finish();
			}
		});
		if (keepIt.franFav == true) {
			
			champbut.post(new Runnable() {
				
				@Override
				public void run() {
					
					champbut.setText("Favorites");
				}
			});
		}
		
		buildButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (keepIt.franFav==false){
					Intent intent4 = new Intent(build2.this, InfoChamp.class);
					startActivity(intent4);
					build2.this.finish();
				}
				
			}
		});
		
		// Without a URL there is nothing to download, so the activity returns to the main screen;
		// the receiver registered above is released in onDestroy.
		if (keepIt.buildUrl == null || keepIt.buildUrl.length() == 0){
			Intent intent4 = new Intent(this, LolMobafireActivity.class);
			startActivity(intent4);
			finish();
		}else{
		gethtml();
		}
	
	}
	
	
	/**
	 * Detail view for masteries, and the pattern the other ladda methods repeat with their own
	 * heading. sc finds the heading text followed by six tabs and the backToTop div. start is the
	 * last chapter div before it, which is the chapter holding the heading. sc1 is the next
	 * chapter div, and sc2 the last "</div>" before that, so the slice ends with that closing tag
	 * (6 characters long). If the heading is missing, sc is -1, the substring throws and the
	 * detail page is empty.
	 */
	protected void laddaMast() {
	final TextView rub = (TextView) findViewById(R.id.TextView02);
	
	rub.post(new Runnable() {
		
		@Override
		public void run() {
			rub.setText("Masteries");
		}
	});
	String tmp=html;

	int sc = tmp.indexOf("Masteries\t\t\t\t\t\t<div class=\"backToTop");
	int sc1= 0;
	int sc2 = 0;
	int start=tmp.lastIndexOf("<div class=\"chapter", sc);

	sc1 = tmp.indexOf("<div class=\"chapter", sc);
	sc2= tmp.lastIndexOf("</div>",sc1);
	String tmp1="";
	try{
	tmp1=tmp.substring(start, sc2+6);
	}catch(Exception e){
	
	}

	// Cuts out the heading text and its following backToTop div, through that div's "</div>",
	// keeping the chapter markup before and the body after.
	int tmpima1=tmp1.indexOf("Masteries\t\t\t\t\t\t<div class=\"backToTop");
	int tmpima2 = tmp1.indexOf("</div>",tmpima1);
	tmpima2 = tmpima2+6;
	String tmpima3="";
	try{
	tmpima3 = tmp1.substring(tmpima2, tmp1.length());
	}catch(Exception e){
	
	}
	try{
	tmp1 = tmp1.substring(0,tmpima1)+tmpima3;
	}catch(Exception e){
	
	}
	WebView wv = (WebView) findViewById(R.id.webView6);
	wv.setInitialScale(100);
	int col = Color.parseColor("#5d605b");
	wv.setBackgroundColor(col);
	// The site base URL lets relative image and link paths in the slice resolve, while the
	// stylesheet comes from the app's bundled assets.
	wv.loadDataWithBaseURL("http://solomid.net/", "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet2.css\" /></head><body  >"+tmp1+"</body></html>", "text/html", "utf-8", "");
	// Shows the detail layer over the loading overlay; the close button hides both.
	final RelativeLayout relload = (RelativeLayout) findViewById(R.id.RelativeLayout01);

	relload.post(new Runnable() {
	
	@Override
	public void run() {
		relload.setVisibility(View.VISIBLE);
		relload.bringToFront();
	}
	});
	
	}


	/**
	 * Same slicing as laddaMast, keyed on the "Runes" chapter heading.
	 */
	protected void laddaRunes() {
	final TextView rub = (TextView) findViewById(R.id.TextView02);
	
		rub.post(new Runnable() {
			
			@Override
			public void run() {
				rub.setText("Runes");
			}
		});
		String tmp=html;
	
		int sc = tmp.indexOf("Runes\t\t\t\t\t\t<div class=\"backToTop");
		int sc1= 0;
		int sc2 = 0;
		int start=tmp.lastIndexOf("<div class=\"chapter", sc);
	
		sc1 = tmp.indexOf("<div class=\"chapter", sc);
		sc2= tmp.lastIndexOf("</div>",sc1);
		String tmp1="";
		try{
		tmp1=tmp.substring(start, sc2+6);
		}catch(Exception e){
			
		}
	
		int tmpima1=tmp1.indexOf("Runes\t\t\t\t\t\t<div class=\"backToTop");
		int tmpima2 = tmp1.indexOf("</div>",tmpima1);
		tmpima2 = tmpima2+6;
		String tmpima3="";
		try{
		tmpima3 = tmp1.substring(tmpima2, tmp1.length());
		}catch(Exception e){
			
		}
		try{
		tmp1 = tmp1.substring(0,tmpima1)+tmpima3;
		}catch(Exception e){
			
		}
		WebView wv = (WebView) findViewById(R.id.webView6);
		wv.setInitialScale(100);
		int col = Color.parseColor("#5d605b");
		wv.setBackgroundColor(col);
		wv.loadDataWithBaseURL("http://solomid.net/", "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet2.css\" /></head><body  >"+tmp1+"</body></html>", "text/html", "utf-8", "");
		final RelativeLayout relload = (RelativeLayout) findViewById(R.id.RelativeLayout01);
		
		relload.post(new Runnable() {
			
			@Override
			public void run() {
				relload.setVisibility(View.VISIBLE);
				relload.bringToFront();
			}
		});
		
		}


	/**
	 * Same slicing as laddaMast, keyed on the "Item Builds" chapter heading.
	 */
	protected void laddaItem() {
	final TextView rub = (TextView) findViewById(R.id.TextView02);
	
		rub.post(new Runnable() {
			
			@Override
			public void run() {
				rub.setText("Item Builds ");
			}
		});
		String tmp=html;
	
		int sc = tmp.indexOf("Item Builds\t\t\t\t\t\t<div class=\"backToTop");
		int sc1= 0;
		int sc2 = 0;
		int start=tmp.lastIndexOf("<div class=\"chapter", sc);
	
		sc1 = tmp.indexOf("<div class=\"chapter", sc);
		sc2= tmp.lastIndexOf("</div>",sc1);
		String tmp1="";
		try{
		tmp1=tmp.substring(start, sc2+6);
		}catch(Exception e){
			
		}
	
		int tmpima1=tmp1.indexOf("Item Builds\t\t\t\t\t\t<div class=\"backToTop");
		int tmpima2 = tmp1.indexOf("</div>",tmpima1);
		tmpima2 = tmpima2+6;
		String tmpima3="";
		try{
		tmpima3 = tmp1.substring(tmpima2, tmp1.length());
		}catch(Exception e){
			
		}
		try{
		tmp1 = tmp1.substring(0,tmpima1)+tmpima3;
		}catch(Exception e){
			
		}
		WebView wv = (WebView) findViewById(R.id.webView6);
		wv.setInitialScale(100);
		int col = Color.parseColor("#5d605b");
		wv.setBackgroundColor(col);
		wv.loadDataWithBaseURL("http://solomid.net/", "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet2.css\" /></head><body  >"+tmp1+"</body></html>", "text/html", "utf-8", "");
		final RelativeLayout relload = (RelativeLayout) findViewById(R.id.RelativeLayout01);
		
		relload.post(new Runnable() {
			
			@Override
			public void run() {
				relload.setVisibility(View.VISIBLE);
				relload.bringToFront();
			}
		});
		
	}

	/**
	 * Same slicing as laddaMast, keyed on the "Skills" chapter heading.
	 */
	protected void laddaAttack() {
	final TextView rub = (TextView) findViewById(R.id.TextView02);
	
		rub.post(new Runnable() {
			
			@Override
			public void run() {
				rub.setText("Skills ");
			}
		});
		String tmp=html;
	
		int sc = tmp.indexOf("Skills\t\t\t\t\t\t<div class=\"backToTop");
		int sc1= 0;
		int sc2 = 0;
		int start=tmp.lastIndexOf("<div class=\"chapter", sc);
	
		sc1 = tmp.indexOf("<div class=\"chapter", sc);
		sc2= tmp.lastIndexOf("</div>",sc1);
		String tmp1="";
		try{
		tmp1=tmp.substring(start, sc2+6);
		}catch(Exception e){
			
		}
	
		int tmpima1=tmp1.indexOf("Skills\t\t\t\t\t\t<div class=\"backToTop");
		int tmpima2 = tmp1.indexOf("</div>",tmpima1);
		tmpima2 = tmpima2+6;
		String tmpima3="";
		try{
		tmpima3 = tmp1.substring(tmpima2, tmp1.length());
		}catch(Exception e){
			
		}
		try{
		tmp1 = tmp1.substring(0,tmpima1)+tmpima3;
		}catch(Exception e){
			
		}
		WebView wv = (WebView) findViewById(R.id.webView6);
		wv.setInitialScale(100);
		int col = Color.parseColor("#5d605b");
		wv.setBackgroundColor(col);
		wv.loadDataWithBaseURL("http://solomid.net/", "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet2.css\" /></head><body  >"+tmp1+"</body></html>", "text/html", "utf-8", "");
		final RelativeLayout relload = (RelativeLayout) findViewById(R.id.RelativeLayout01);
		
		relload.post(new Runnable() {
			
			@Override
			public void run() {
				relload.setVisibility(View.VISIBLE);
				relload.bringToFront();
			}
		});
		
		}

	/**
	 * Same slicing as laddaMast, keyed on the "Summoner Spells" heading; only the title text shown
	 * differs in case.
	 */
	protected void laddaSpells() {
	final TextView rub = (TextView) findViewById(R.id.TextView02);
	
		rub.post(new Runnable() {
			
			@Override
			public void run() {
				rub.setText("Summoner spells");
			}
		});
		String tmp=html;
	
		int sc = tmp.indexOf("Summoner Spells\t\t\t\t\t\t<div class=\"backToTop");
		int sc1= 0;
		int sc2 = 0;
		int start=tmp.lastIndexOf("<div class=\"chapter", sc);
	
		sc1 = tmp.indexOf("<div class=\"chapter", sc);
		sc2= tmp.lastIndexOf("</div>",sc1);
		String tmp1="";
		try{
		tmp1=tmp.substring(start, sc2+6);
		}catch(Exception e){
			
		}
	
		int tmpima1=tmp1.indexOf("Summoner Spells\t\t\t\t\t\t<div class=\"backToTop");
		int tmpima2 = tmp1.indexOf("</div>",tmpima1);
		tmpima2 = tmpima2+6;
		String tmpima3="";
		try{
		tmpima3 = tmp1.substring(tmpima2, tmp1.length());
		}catch(Exception e){
			
		}
		try{
		tmp1 = tmp1.substring(0,tmpima1)+tmpima3;
		}catch(Exception e){
			
		}
		WebView wv = (WebView) findViewById(R.id.webView6);
		wv.setInitialScale(100);
		int col = Color.parseColor("#5d605b");
		wv.setBackgroundColor(col);
		wv.loadDataWithBaseURL("http://solomid.net/", "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet2.css\" /></head><body  >"+tmp1+"</body></html>", "text/html", "utf-8", "");
		final RelativeLayout relload = (RelativeLayout) findViewById(R.id.RelativeLayout01);
		
		relload.post(new Runnable() {
			
			@Override
			public void run() {
				relload.setVisibility(View.VISIBLE);
				relload.bringToFront();
			}
		});
		
		}

	/**
	 * Runs on the UI thread after a download; each step reads html on its own, so their order does
	 * not matter, and the loading overlay is hidden only after all panes are filled.
	 */
	private void jobba() {
		
		stats();
		overview();
		spellsMet();
		items();
		attacks();
		runes();
		masteries();
		
		
		final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
		
		relload.post(new Runnable() {
			
			@Override
			public void run() {
				
				relload.setVisibility(View.GONE);
			}
		});
		
	}

	/**
	 * Takes the masteries block from its opening div through the first "</div>" after its first
	 * "</table>", falling back to the second class name when the first is absent. If neither
	 * exists, the substring throws and the pane holds only the link wrapper.
	 */
	private void masteries() {
		String tmp=html;
		
		int sc = tmp.indexOf("<div class=\"small_masteries2");
		
		if (sc == -1){
			sc = tmp.indexOf("<div class=\"small_masteries3");
		}
		
		int sc1 = tmp.indexOf("</table>",sc);
		int sc2 = tmp.indexOf("</div>",sc1);
		
		String tmp1="";
		try{
			tmp1=tmp.substring(sc, sc2+6);
		
		}catch(Exception e){
			
		}
		// The wrapping link only makes a tap reach mastW's shouldOverrideUrlLoading; the href
		// value is never read there.
		tmp1 = "<a href=\"showrunes.html\""+tmp1+"</a>";
		try{
		// Renames the class so the markup carries "masteries" rather than "small_masteries2".
		tmp1 = tmp1.replaceAll("small_masteries2", "masteries");
		}catch(Exception e){
			
		}
		mastW.setInitialScale(100);
		mastW.loadDataWithBaseURL("http://solomid.net/", "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet2.css\" /></head><body  >"+tmp1+"</body></html>", "text/html", "utf-8", "");
	
		
	}

	private void runes() {
		String tmp=html;
		// Slices from the runes div through the first "</div>" after it; a missing marker leaves
		// the slice empty.
		int sc = tmp.indexOf("<div class=\"runes");
		int sc1 = tmp.indexOf("</div>",sc);
		String tmp1="";
		try{
			tmp1=tmp.substring(sc, sc1+6);
		}catch(Exception e){
			
		}
		tmp1 = "<a href=\"showrunes.html\""+tmp1+"</a>";
		runesW.setInitialScale(100);
		runesW.loadDataWithBaseURL("http://solomid.net/", "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet2.css\" /></head><body  >"+tmp1+"</body></html>", "text/html", "utf-8", "");
	
		
	}
	private void attacks() {
		String tmp=html;
		// Slices from the skilling div through the first "</div>" after it.
		int sc = tmp.indexOf("<div class=\"skilling");
		int sc1 = tmp.indexOf("</div>",sc);
		String tmp1="";
		try{
			tmp1=tmp.substring(sc, sc1+6);
		}catch(Exception e){
			
		}
		tmp1 = "<a href=\"showattack.html\""+tmp1+"</a>";
		attackW.setInitialScale(100);
		attackW.loadDataWithBaseURL("http://solomid.net/", "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet2.css\" /></head><body  >"+tmp1+"</body></html>", "text/html", "utf-8", "");
	
		
	}
	
	private void items() {
		String tmp=html;
		// Slices from the items box content div through the first "</div>" after it.
		int sc = tmp.indexOf("<div class=\"itemsboxcontent");
		int sc1 = tmp.indexOf("</div>",sc);
		String itemsS="";
		try{
			itemsS=tmp.substring(sc, sc1+6);
		}catch(Exception e){
			
		}
		itemsS = "<a href=\"showitems.html\""+itemsS+"</a>";
		items1.setInitialScale(100);
		items1.loadDataWithBaseURL("http://solomid.net/", "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet2.css\" /></head><body  >"+itemsS+"</body></html>", "text/html", "utf-8", "");
	
		
	}
	private void spellsMet() {
		String tmp=html;
		// Slices the summoner spells div through its first "</div>" and removes the line-break
		// tags inside it.
		int sc = tmp.indexOf("<div class=\"summoners");
		int sc1 = tmp.indexOf("</div>",sc);
		String spells1="";
		try{
			spells1=tmp.substring(sc, sc1+6);
			spells1 = spells1.replaceAll("<br />","");
		}catch(Exception e){
			
		}
		spells1 = "<a href=\"showspells.html\""+spells1+"</a>";
		spells.loadDataWithBaseURL("http://solomid.net/", "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet2.css\" /></head><body  >"+spells1+"</body></html>", "text/html", "utf-8", "");
	}
	private void overview() {
		String tmp = html;
		
		// Each +1 moves the next search past the previous match. If "Introduction" is missing,
		// indexOf's -1 becomes 0 and the searches start at the top of the page instead of failing.
		int sc = tmp.indexOf("Introduction") +1;
		sc = tmp.indexOf("<div class=\"clear\">",sc)+1;
		sc = tmp.indexOf("</div>",sc)+1;
		// The text starts after the second "</div>" following the clear div; en backs up over two
		// "</div>" tags before the next chapter div, so the slice ends at the start of the
		// second-to-last closing tag.
		int st = tmp.indexOf("</div>",sc);
		int en = tmp.indexOf("<div class=\"chapter\"",st+1)-1;
		en = tmp.lastIndexOf("</div>", en)-1;
		en = tmp.lastIndexOf("</div>", en);
		overviewString = "";
		try{
			overviewString = tmp.substring(st+6, en);
		}catch(Exception e){
			
		}
		
	
		final TextView text = (TextView) findViewById(R.id.textView4);
		text.post(new Runnable() {
			
			@Override
			public void run() {
				// Html.fromHtml turns the extracted markup into styled text for a plain TextView.
				text.setText(Html.fromHtml(overviewString));
			}
		});
			
	}
	private void stats() {
		final String tmp = html;
		int sc = tmp.indexOf("\"likeBar");
		int sc1 = 0;
		int sc2 = 0;
		
		// The rating is the text between the last ':' and the first '%' after the likeBar marker;
		// for example "likeBar\" style=\"width:87%" gives "87". Anything unparsable, including a
		// leading space, leaves the rating at 0.
		sc1 = tmp.indexOf("%",sc);
		sc2 = tmp.lastIndexOf(":", sc1);
		
		String proc="";
		int rating=0;
		try{
			proc=tmp.substring(sc2+1, sc1);
			rating=Integer.parseInt(proc);
		}catch(Exception e){
			
		}
		final int in=rating;
		
		final ProgressBar prog = (ProgressBar) findViewById(R.id.progressBar1);
		
		prog.post(new Runnable() {
			
			@Override
			public void run() {
				
				prog.setProgress(in);
			}
		});
		
		// The vote markup runs from the first span after that colon through "dislikes" plus one
		// more character. Because "dislikes" is searched from the start of the page, an earlier
		// occurrence makes the substring throw and votes1 stays empty.
		sc1 = tmp.indexOf("<span",sc2);
		
		sc2 = tmp.indexOf("dislikes");
		
		votes1 = "";
		
		try{
		votes1 = tmp.substring(sc1, sc2+9);
		}catch(Exception e){
			
		}
		
		try{
			// Spans become font tags with green and red colors, because Html.fromHtml supports
			// font color but not CSS classes.
			votes1 = votes1.replaceAll("span", "font");
		}catch(Exception e){
			
		}
		
		

		try{
			votes1 = votes1.replaceAll("class=\"like\"", "color=\"green\"");
		}catch(Exception e){
			
		}
		try{
			votes1 = votes1.replaceAll("class=\"dislike\"", "color=\"red\"");
		}catch(Exception e){
			
		}
		
		final TextView vote = (TextView) findViewById(R.id.textView2);
		vote.post(new Runnable() {
			
			@Override
			public void run() {
			vote.setText(Html.fromHtml(votes1));
			}
		});
	
		name1 = "";
		// The build name is the text between the '>' after the guideSilverName marker and the next
		// "</div>".
		sc1 = tmp.indexOf("guideSilverName");
		sc1 = tmp.indexOf(">", sc1);
		sc2 = tmp.indexOf("</div>",sc1);
		try{
		name1=tmp.substring(sc1+1, sc2);
		}catch(Exception e){
			
		}
	
		final TextView buildN = (TextView) findViewById(R.id.textView1);
		buildN.post(new Runnable() {
			
			@Override
			public void run() {
				buildN.setText(Html.fromHtml(name1));
			}
		});
		
		
	}

	private void gethtml(){
		// Set before the thread starts, so a connection regained during or after a failed download
		// calls gethtml again.
		varInternet=1;
		new Thread(new Runnable() {

			public void run() {
				try{
				HttpClient client = new DefaultHttpClient(); 
				HttpGet request = new HttpGet(keepIt.buildUrl); 
				HttpResponse response = client.execute(request);
				html = "";
				 InputStream in = response.getEntity().getContent(); 
				 BufferedReader reader = new BufferedReader(new InputStreamReader(in));
				 StringBuilder str = new StringBuilder(); 
				 String line = null; 
				 // Lines are joined without separators, so the page's line breaks vanish; the
				 // marker strings searched later must match text that lies within a single line.
				 while((line = reader.readLine()) != null)
				 { 
					str.append(line);
				 }
				 in.close();

				 html = str.toString();

				}catch (ClientProtocolException e) {
					// Any network failure returns quietly with varInternet still 1, leaving the
					// retry to the connectivity receiver.
					return;
				} catch (Exception e) {
					return;
				}
				
				// Pages containing either marker text are not rendered: the matching code goes
				// into keepIt.aboutAuthor and the activity finishes.
				if (html.indexOf("About Me") != -1){

					keepIt.aboutAuthor = 1;
					build2.this.finish();

				}else if (html.indexOf("Return to guide") != -1){

					keepIt.aboutAuthor = 2;
					build2.this.finish();

				}else{

				// A very short response keeps varInternet at 1 so a later reconnect retries, but
				// the panes are still filled from it.
				if (html.length()>=10)
				varInternet = 0;

				// Views may only be touched on the UI thread, so parsing and filling are posted
				// there instead of running on this worker thread.
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						jobba();
					}
				});

				}
				}
		}).start();
	}
}
