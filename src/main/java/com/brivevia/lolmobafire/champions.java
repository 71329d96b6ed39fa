/*
 * Shows a browsable list of champions taken from the Mobafire champions page, and on a tap, a
 * short stats summary for one champion. gethtml reads a cached copy of the list page from private
 * storage, or downloads and caches it. jobba then cuts out the champion grid, filters it by the
 * spinner's category and loads it into the WebView. Tapping a link there is intercepted by the
 * WebViewClient, which stores the link in url1 and calls getChamp; its worker threads fetch the
 * champion page (and its details page when needed) and fill the info overlay. varInternet records
 * which fetch is still pending, so the connectivity receiver can repeat it once the network
 * returns.
 */
package com.brivevia.lolmobafire;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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

public class champions extends SherlockActivity {
	private Spinner spinner;
	/**
	 * Spinner entries. jobba lower-cases the choice and looks for "free" or "new" in it; a choice
	 * containing "all" keeps the whole grid.
	 */
	public static String[] kategori = {"Show all","Free","New",};
	/**
	 * List page address, rebuilt from the spinner choice in onCreate and on every selection before
	 * gethtml runs.
	 */
	private String url = "";
	private String select;
	private WebView web;
	protected int prog12 = 0;
	static int zoom = 700;
	/**
	 * Whole list page text, from the cache file or the network; it is static, so any other
	 * instance of this activity shares it.
	 */
	public static String html;
	/**
	 * Pending-fetch marker read by mConnReceiver: 1 while gethtml is loading the list, 2 while a
	 * champion fetch is running, and 0 once a response of at least 10 characters has arrived.
	 */
	public static int varInternet =0;
	public static String infoChampString ="";
	/**
	 * Raw champion page. infoButton hands it and champString1 (the details page) to keepIt before
	 * opening InfoChamp.
	 */
	protected String champString;
	protected String champString1;
	private String champhtml = "";
	private Button loadButton;
	private Button infoButton;
	private LinearLayout overlayLayout;
	private String temp2;
	private int dayof;
	/**
	 * Address of the champion page fetched by getChamp, set from the launch intent's data URI or
	 * from the last tapped link.
	 */
	protected String url1;
	
	/**
	 * True while a network is connected or connecting; false when there is no active network at
	 * all.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return netInfo != null && netInfo.isConnectedOrConnecting();
	}

		/**
		 * Listens for the connectivity broadcasts registered in onCreate. On loss it warns the
		 * user; on any other change it reruns whichever fetch varInternet marks as pending. A list
		 * or champion load cut off by a dropped connection therefore resumes without user action.
		 */
		private BroadcastReceiver mConnReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {

			boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE);
			String reason = intent.getStringExtra(ConnectivityManager.EXTRA_REASON);
			boolean isFailover = intent.getBooleanExtra(ConnectivityManager.EXTRA_IS_FAILOVER, Boolean.FALSE);
			NetworkInfo currentNetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
			NetworkInfo otherNetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_OTHER_NETWORK_INFO);

			if (noConnectivity) {
				if (varInternet >= 0){
					Toast medd = Toast.makeText(champions.this, " Internet lost, wait for internet or press back.", 100);
					medd.setGravity(Gravity.BOTTOM, medd.getXOffset() / 2, medd.getYOffset() / 2);
					medd.show();
				}
			}else{
				if (varInternet == 1){
					gethtml();	
					}
				if (varInternet == 2){
					getChamp();	
				}
			}

    	}
	};


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in onCreate; a receiver left registered after the activity
		// is destroyed would leak it.
		unregisterReceiver(mConnReceiver);
	}

	/**
	 * Initial WebView scale in percent, from the display width over 700 px using integer division:
	 * a 1440 px wide display gives 2, which becomes 200.
	 */
	private int getScale(){
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); 
		int width = display.getWidth();	
		Double val = (double) (width / 700);
		val = val * 100d;
		return val.intValue(); 
	}  


	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.main_menu, menu);
		// Refresh deletes the cached list so gethtml cannot take the file branch and has to
		// download and re-cache the page. The RelativeLayout01 it shows stays visible until
		// onPageFinished or the failure path hides it.
		final MenuItem refresh = menu.findItem(R.id.menu1);
		refresh.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener(){
			public boolean onMenuItemClick(MenuItem item){
				if (isOnline()){
					try{
						File myFile = getFileStreamPath("champpage.dat");
						myFile.delete();
						final RelativeLayout relload1=(RelativeLayout)findViewById(R.id.RelativeLayout01); 
						relload1.post(new Runnable() {
							public void run() {
								relload1.setVisibility(View.VISIBLE);
								relload1.bringToFront();
							}
						});
					gethtml();
					}catch (Exception e){}
				}else{
					Toast medd = Toast.makeText(champions.this, " Internet is required for a champion list refresh.", 100);
					medd.setGravity(Gravity.CENTER, medd.getXOffset() / 2, medd.getYOffset() / 2);
					medd.show();
					return false;
				}
				return false;}});
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) { 

		// The action bar up button returns by starting LolMobafireActivity; this activity is not
		// finished here.
		switch (item.getItemId()) {
			case android.R.id.home:{
					Intent intent4 = new Intent(this, LolMobafireActivity.class);
					startActivity(intent4);
					return false;
				}
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.champions);

		ActionBar ab = getSupportActionBar();
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayUseLogoEnabled(true);
		ab.setTitle("Champions");
		
		// The activity can be opened with a champion page URI as its data. Without one, getData
		// returns null, the resulting exception is swallowed and url1 stays unset until a link is
		// tapped.
		try{ 
			Uri fileuri = this.getIntent().getData();
			String scheme = fileuri.getScheme();
			String host1 = fileuri.getHost();
			String fileuri1 = fileuri.toString();
			url1 = fileuri1;
		} catch (Exception e){}
		
		// Registered before the first gethtml so that a connection coming back mid-load can
		// restart it.
		registerReceiver(mConnReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

		spinner = (Spinner) findViewById(R.id.spinner1);	
		web = (WebView) findViewById(R.id.webView1);
		web.getSettings().setBuiltInZoomControls(true);
		web.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

		web.setInitialScale(getScale());
		web.setInitialScale(getScale());
		final ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, R.layout.list_item, kategori);
		loadButton=(Button)findViewById(R.id.button2);
		infoButton=(Button)findViewById(R.id.Button05);
		overlayLayout=(LinearLayout)findViewById(R.id.linearLayout2);

		CharSequence text = "If free champ shows old champs, try the refresh button!";
		Toast medd = Toast.makeText(champions.this, text, 100);
		medd.setGravity(Gravity.BOTTOM, medd.getXOffset() / 2, medd.getYOffset() / 2);
		medd.show();
		final Button home = (Button) findViewById(R.id.Button03);


		// Tapping the dimmed overlay closes the info panel (relativeLayout1) together with the
		// overlay itself.
		overlayLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final RelativeLayout r1=(RelativeLayout)findViewById(R.id.relativeLayout1); 
				r1.post(new Runnable() {
					public void run() {
						r1.setVisibility(View.GONE);
					}
				});

				overlayLayout.post(new Runnable() {
					public void run() {
						overlayLayout.setVisibility(View.GONE);
					}
				});
			}});

		
		home.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent4 = new Intent(champions.this, LolMobafireActivity.class);
				startActivity(intent4);
			}});

			
			
		infoButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {	
				// Passes the current page texts through keepIt's static fields; nothing is put
				// into the intent itself.
				keepIt.champS = champString;
				keepIt.champD = champString1;
				Intent intent4 = new Intent(champions.this, InfoChamp.class);
				startActivity(intent4);

			}});

		
		// Closes the info panel and resets it to its loading state with the info button disabled;
		// this button starts no fetch itself.
		loadButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final RelativeLayout r1=(RelativeLayout)findViewById(R.id.relativeLayout1); 
				r1.post(new Runnable() {
					public void run() {
						r1.setVisibility(View.GONE);
					}
				});

				overlayLayout.post(new Runnable() {
					public void run() {
						overlayLayout.setVisibility(View.GONE);
					}
				});		
				final TextView namnet = (TextView) findViewById(R.id.textView3);
				namnet.post(new Runnable() {
					public void run() {
						namnet.setText("Loading...");
					}});
				infoButton.post(new Runnable() {
					public void run() {
						infoButton.setEnabled(false);
						infoButton.setBackgroundResource(R.drawable.gotothisnot);
					}
				});
			}});

			spinner.setAdapter(adapter1);	
			// The spinner starts on its first entry. A choice without "all" is appended to url as
			// a fragment; for example, "free" gives ".../champions#free".
			select = spinner.getSelectedItem().toString();
			url = "http://www.mobafire.com/league-of-legends/champions";

			select=select.toLowerCase();
			if (select.indexOf("all")  == -1){
				url = url + "#"+select;
			}
	
			gethtml();
	
	spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
		 public void onItemSelected(AdapterView<?> arg0, View arg1,
	        int arg2, long arg3) {
			 
			 // Re-reads the choice on each selection and resets url without a fragment. gethtml
			 // then reads the cache file when it exists, and jobba filters the grid by the new
			 // select.
			 select = spinner.getSelectedItem().toString();
			 url = "http://www.mobafire.com/league-of-legends/champions";
			 select=select.toLowerCase();
			
			 gethtml();
			
	        }

	        public void onNothingSelected(AdapterView<?> arg0) {
	           
	        }


	    });

		web.setWebViewClient(new WebViewClient() {
			// Every link tap in the grid is handled here and returns true, so the WebView never
			// navigates away from the list. The champion name is cut from between the last "/" and
			// the last "-": ".../champion/name-12" gives "NAME". The info panel is shown in its
			// loading state, and getChamp loads the page behind the link.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
			
				if (isOnline()) {
					int t1=0;
					int t2=0;
					final ProgressBar p1=(ProgressBar)findViewById(R.id.progressBar2);      
					p1.post(new Runnable() {
						public void run() {
							p1.setVisibility(View.VISIBLE);
							p1.bringToFront();
						}
					});

					final TextView namnet = (TextView) findViewById(R.id.textView3);
					namnet.post(new Runnable() {
						public void run() {
							namnet.setText("Loading...");
						}
					});
					infoButton.post(new Runnable() {
						public void run() {
							infoButton.setEnabled(false);
							infoButton.setBackgroundResource(R.drawable.gotothisnot);
						}
					});

					 t1 = url.lastIndexOf("-");
					 t2 = url.lastIndexOf("/");
					 keepIt.namn = url.substring(t2+1,t1);
					 keepIt.namn = keepIt.namn.toUpperCase();
					final TextView namnet1 = (TextView) findViewById(R.id.textView2);
					namnet1.post(new Runnable() {
						public void run() {
							namnet1.setText(keepIt.namn);
						}
					});
					
					final RelativeLayout r1=(RelativeLayout)findViewById(R.id.relativeLayout1); 
					r1.post(new Runnable() {
						public void run() {
							r1.setVisibility(View.VISIBLE);
							r1.bringToFront();
						}
					});

					overlayLayout.post(new Runnable() {
						public void run() {
							overlayLayout.setVisibility(View.VISIBLE);
						}
					});
					url1 = url;
					getChamp();
					
				} else {
					Toast medd = Toast.makeText(champions.this, " Internet is required for a this.", 100);
					medd.setGravity(Gravity.CENTER, medd.getXOffset() / 2, medd.getYOffset() / 2);
					medd.show();
				}
			return true;
			}
				// Hides both loading layouts once the page has rendered: relativeLayout5, shown by
				// gethtml, and RelativeLayout01, shown by the refresh item.
				public void onPageFinished(WebView view, String url) {
					final RelativeLayout relload=(RelativeLayout)findViewById(R.id.relativeLayout5); 
					relload.post(new Runnable() {
						public void run() {
							relload.setVisibility(View.GONE);
						}
					});
					final RelativeLayout relload1=(RelativeLayout)findViewById(R.id.RelativeLayout01); 
					relload1.post(new Runnable() {
						public void run() {
							relload1.setVisibility(View.GONE);
						}
					});
					web.setInitialScale(getScale());
					web.setInitialScale(getScale());
					
	        }
	   });
	}
	/**
	 * Both fetches run off the UI thread; a failed request says so in place of "Loading..." and
	 * leaves varInternet at 2, so the connectivity receiver retries on the next reconnect.
	 */
	private void getChamp() {
		// Marked before the thread starts, so a connection change during the request makes the
		// receiver call getChamp again.
		varInternet = 2;
		new Thread(new Runnable() {
			public void run() {
				try {
					keepIt.champUrl1 = champions.this.url1;
					HttpClient client = new DefaultHttpClient();  
					HttpGet request = new HttpGet(url1);
					HttpResponse response = client.execute(request);
					champString="";
					InputStream in = response.getEntity().getContent(); //Get the data in the entity
					BufferedReader reader = new BufferedReader(new InputStreamReader(in));
					StringBuilder builder = new StringBuilder();
					for (String line = null; (line = reader.readLine()) != null;) {
						builder.append(line);
					}
					in.close();
					champString= builder.toString();
				} catch (ClientProtocolException e) {
					champFailed();
					return;
				} catch (Exception e) {
					champFailed();
					return;
				}
				
				// Any page of 10 or more characters clears the pending mark.
				if (champString.length() >= 10){
					varInternet = 0;
				}
				// Pages containing "champ-abilities" are parsed from the details page that
				// getChampD fetches; any other page is parsed directly by infoChamp.
				if (champString.indexOf("champ-abilities") == -1){
					infoChamp();
				}else{
					getChampD();
				}

			}}).start(); 
	}
	/**
	 * Second fetch for pages with an abilities section: it downloads url1 + "/details" into
	 * champString1 and hands the text to infoChamp1. It starts its own thread from inside
	 * getChamp's thread.
	 */
	private void getChampD() {
		varInternet = 2;
		new Thread(new Runnable() {
			public void run() {
				try {
					keepIt.champUrl1 = champions.this.url1;
					HttpClient client = new DefaultHttpClient();  
					HttpGet request = new HttpGet(url1 + "/details");
					HttpResponse response = client.execute(request);
					champString1="";
					InputStream in = response.getEntity().getContent(); //Get the data in the entity
					BufferedReader reader = new BufferedReader(new InputStreamReader(in));
					StringBuilder builder = new StringBuilder();
					for (String line = null; (line = reader.readLine()) != null;) {
						builder.append(line);
					}
					in.close();
					champString1= builder.toString();
				} catch (ClientProtocolException e) {
					champFailed();
					return;
				} catch (Exception e) {
					champFailed();
					return;
				}
				if (champString1.length() >= 10){
					varInternet = 0;
				}
				infoChamp1();

			}}).start(); 
	}

	/**
	 * Called from the worker threads, so the view updates run on the UI thread; the info button
	 * stays disabled.
	 */
	private void champFailed() {
		runOnUiThread(new Runnable() {
			public void run() {
				findViewById(R.id.progressBar2).setVisibility(View.INVISIBLE);
				((TextView) findViewById(R.id.textView3)).setText("Mobafire website seems to be down :(");
			}
		});
	}

	/**
	 * Runs on getChamp's worker thread and touches views only through post. The stats table runs
	 * from the nearest "<table" at or before the "champ-stats" marker to the first "</table>"
	 * after it; the +8 keeps the 8-character closing tag. Spans become font tags and the two class
	 * names become colors, since Html.fromHtml renders font colors but not CSS classes. When the
	 * marker or table start is missing, substring throws, temp2 stays empty and the text view is
	 * cleared.
	 */
	protected void infoChamp() {
		int t1, t2, t3;
		t1=champString.indexOf("champ-stats");
		t2 = champString.lastIndexOf("<table", t1);
		t3 = champString.indexOf("</table>", t1);
		temp2="";
		try{
			temp2 = champString.substring(t2,t3+8);
			temp2 = temp2.replace("span","font");
			temp2 = temp2.replace("class=\"bg-dot\"","color=\"blue\"");
			temp2 = temp2.replace("class=\"hiliteG\"","color=\"red\"");
		} catch (Exception e){
		}

		final TextView info = (TextView) findViewById(R.id.textView3);
		info.post(new Runnable() {
		public void run() {
			info.setText(Html.fromHtml(temp2));
		}});
		final ProgressBar p1=(ProgressBar)findViewById(R.id.progressBar2);      
		p1.post(new Runnable() {
		public void run() {
			p1.setVisibility(View.INVISIBLE);
		}});
		infoButton.post(new Runnable() {
		public void run() {
			infoButton.setEnabled(true);
			infoButton.setBackgroundResource(R.drawable.gotochamp);
		}});
	}
	/**
	 * Same parsing for the details page, with two differences. It takes the first "<table" after
	 * "champ-stats" and drops the first 7 characters, "<table" and the character after it. It also
	 * ends before the closing tag, so only the rows remain, and td cells become font tags.
	 */
	protected void infoChamp1() {
		
		int t1, t2, t3;
		t1=champString1.indexOf("champ-stats");

		t2 = champString1.indexOf("<table", t1);
		t3 = champString1.indexOf("</table>", t1);
		temp2="";
		try{
			temp2 = champString1.substring(t2+7,t3);
			temp2 = temp2.replace("td","font");
			temp2 = temp2.replace("class=\"hiliteG\"","color=\"red\"");
		} catch (Exception e){
		}

		final TextView info = (TextView) findViewById(R.id.textView3);
		info.post(new Runnable() {
		public void run() {
			info.setText(Html.fromHtml(temp2));
		}});
		final ProgressBar p1=(ProgressBar)findViewById(R.id.progressBar2);      
		p1.post(new Runnable() {
		public void run() {
			p1.setVisibility(View.INVISIBLE);
		}});
		infoButton.post(new Runnable() {
		public void run() {
			infoButton.setEnabled(true);
			infoButton.setBackgroundResource(R.drawable.gotochamp);
		}});
	}

	// Hämta html

	private void gethtml() {
		// Set first so the receiver retries the list load if the connection changes before the
		// load completes.
		varInternet = 1;
		final RelativeLayout relload=(RelativeLayout)findViewById(R.id.relativeLayout5); 
		relload.post(new Runnable() {
		public void run() {
			relload.setVisibility(View.VISIBLE);
			relload.bringToFront();
		}});
		// If-sats som kontrollerar om file existerar
		try {
			// An existing cache file is read and rendered directly on the calling thread; only its
			// absence (FileNotFoundException) leads to the network branch.
			FileInputStream fooin = openFileInput("champpage.dat");
			InputStreamReader inputreader = new InputStreamReader(fooin);
			// Read to the end of the file, 100000 chars at a time.
			char[] inputBuffer = new char[100000];
			try {
				StringBuilder read = new StringBuilder();
				for (int n; (n = inputreader.read(inputBuffer)) != -1;) {
					read.append(inputBuffer, 0, n);
				}
				inputreader.close();
				html = read.toString();
				html = html.trim();
				jobba();
			} catch (Exception e) { 
			}
		} catch (FileNotFoundException r) {

			if (isOnline()) {
				// Hämta html
				new Thread(new Runnable() {
					public void run() {
						try {
							HttpClient client = new DefaultHttpClient();  
							HttpGet request = new HttpGet(url);
							HttpResponse response = client.execute(request);
							html="";
							InputStream in = response.getEntity().getContent(); //Get the data in the entity
							BufferedReader reader = new BufferedReader(new InputStreamReader(in));
							StringBuilder builder = new StringBuilder();
							for (String line = null; (line = reader.readLine()) != null;) {
								builder.append(line);
							}
							in.close();
							html= builder.toString();
						} catch (ClientProtocolException e) {
							html="";
						} catch (Exception e) {
							html="";
						}
						// Shorter responses and failed requests are treated as the site being
						// down and are never cached.
						if (html.length() >= 10){

							// Saved only when the response is long enough. Later gethtml calls
							// then read the file instead of fetching, until the refresh item
							// deletes it.
							varInternet = 0;
							// Spara html
							try {
								FileOutputStream foo = openFileOutput("champpage.dat", Context.MODE_PRIVATE);
								OutputStreamWriter foow = new OutputStreamWriter(foo);
								foow.write(html);
								foow.flush();
								foow.close();
							} catch (Exception e) {
							}
						
							// jobba touches the WebView, so it runs on the UI thread.
							runOnUiThread(new Runnable() {
								public void run() {
									jobba();
								}
							});
						}else{
							// Toasts need the UI thread
							runOnUiThread(new Runnable() {
								public void run() {
									// Hides both loading layouts, since no page load will follow
									// for onPageFinished to hide them.
									findViewById(R.id.relativeLayout5).setVisibility(View.GONE);
									findViewById(R.id.RelativeLayout01).setVisibility(View.GONE);
									Toast medd1 = Toast.makeText(champions.this, "Mobafire website seems to be down :(", 100);
									medd1.setGravity(Gravity.CENTER, medd1.getXOffset() / 2, medd1.getYOffset() / 2);
									medd1.show();
								}
							});
						}
						
					

					}
				}).start();
			} else {
				// With no cache and no network there is nothing to show, so the activity closes
				// after the toast.
				Toast medd = Toast.makeText(champions.this, "You need internet the first time! ", 100);
				medd.setGravity(Gravity.CENTER, medd.getXOffset() / 2, medd.getYOffset() / 2);
				medd.show();
				finish();
			}
		}
	}
	/**
	 * Builds the page shown in the WebView from html. The grid is cut from the "browse-build" div
	 * up to one character before the next "<script". If either marker is missing, substring throws
	 * and the outer catch leaves the WebView blank.
	 */
	protected void jobba() {
		// Clears the previous content first, so a failed parse below leaves an empty view rather
		// than the old list.
		web.loadDataWithBaseURL("","", "text/html", "utf-8", "");
		try {
		int start = html.indexOf("<div class=\"self-clear\" id=\"browse-build\">");
		int end = html.indexOf("<script", start);
		champhtml = html.substring(start, end-1);
		String tempS="";
		if (select.indexOf("free") != -1){
			start = 0;
			tempS="<div class=\"self-clear\" id=\"browse-build\">";
			// Collects every anchor that wraps a "champ-box free" box. For a match at p, s2 is the
			// last "<a" before p and s3 the next "</a>"; +4 keeps that closing tag. Once indexOf
			// returns -1, s2 is -1, substring throws, the catch skips it and the loop ends.
			while (start != -1){
				start = champhtml.indexOf("champ-box free",start+1);
				int s2 = champhtml.lastIndexOf("<a", start);
				int s3 = champhtml.indexOf("</a>",s2);
				try{
					tempS = tempS+champhtml.substring(s2, s3+4);
				} catch (Exception f){

				}
			}
			champhtml = tempS + "</div>";
		}
		if (select.indexOf("new") != -1){
			start = 0;
			tempS="<div class=\"self-clear\" id=\"browse-build\">";
			// Same collection for "champ-box new" boxes, rebuilt from the full grid into a fresh
			// wrapper div.
			while (start != -1){
				start = champhtml.indexOf("champ-box new",start+1);
				int s2 = champhtml.lastIndexOf("<a", start);
				int s3 = champhtml.indexOf("</a>",s2);
				try{
					tempS = tempS+champhtml.substring(s2, s3+4);
				} catch (Exception f){

				}
			}
			champhtml = tempS + "</div>";
		}
		try {
			// Champion icon and interface image addresses are pointed at files in the app's
			// assets, so the grid does not download them.
			champhtml = champhtml.replaceAll("http://edge1.mobafire.com/images/champion/icon/","file:///android_asset/");
		} catch (Exception k){

		}
		try {
			champhtml = champhtml.replaceAll("http://edge2.mobafire.com/images/champion/icon/","file:///android_asset/");
		} catch (Exception k){

		}
		try {
			champhtml = champhtml.replaceAll(" http://edge1.mobafire.com/images/interface/","file:///android_asset/");
		} catch (Exception k){

		}
		// Wraps the grid in a page that uses the stylesheet from assets on a black background.
		champhtml = "<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet.css\" /></head><body style=\"width:100%; margin: 0; padding: 0;\" bgcolor=\"black\"><div id=\"mitten\">"+champhtml + "</div></body></html>";
		// The Mobafire base URL makes relative links in the grid resolve to full site addresses,
		// which shouldOverrideUrlLoading then parses for the champion name.
		web.loadDataWithBaseURL("http://www.mobafire.com/","" + champhtml + "", "text/html", "utf-8", "");
		web.setInitialScale(getScale());
		web.setInitialScale(getScale());
	
		}catch (Exception u){


		}
}
}
