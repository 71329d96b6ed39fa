/*
 * Shows one champion's details in a three-page swipe view and opens item, ability and guide popups
 * fetched from the web. The static jobba() cuts the cached champion pages in keepIt.champS and
 * keepIt.champD into HTML fragments and leaves them in public static strings such as
 * webinfoString, buildString and infoChampText. Link taps and button handlers store a target in
 * url1, and getItem(), getAttack() or gethtmlSolomid() then download it on a worker thread and
 * pass the body to a jobba* parser on the UI thread, which fills the popup views. varInternet
 * records which download is still owed, so the connectivity receiver can re-run it when the
 * network returns.
 */
package com.brivevia.lolmobafire;

import android.content.BroadcastReceiver;
import android.content.Context;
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
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class InfoChamp extends SherlockFragmentActivity {

	/**
	 * Image source for the popup picture; the attack and item parsers set it and then load it into
	 * webView5.
	 */
	public static String bild = "";

	/**
	 * Lore text cut out by aboutChamp or aboutChamp1, or the fallback message if the cut fails.
	 */
	public static String infoChampText = "";
	public TestFragmentAdapter mAdapter;
	public ViewPager mPager;
	public TitlePageIndicator mIndicator;

	protected String attackinfo;
	protected String html;
	/**
	 * Guide markup cut out by jobbaSolobuild; it is reset to empty before each cut, so a failed
	 * cut leaves it empty.
	 */
	public static String klar1 = "";
	private String rubrik;
	private String hela;
	private String inehall;
	/**
	 * Video link found next to the lore text; it stays empty when the found src does not contain
	 * "youtube", and youtube() treats five characters or fewer as no video.
	 */
	public static String youtubeLink = "";
	private LinearLayout layout1;
	private ShareActionProvider mShareActionProvider;

	/**
	 * Target page shared between the code that picks a link (the WebView01 click handler,
	 * gotobuild) and the fetchers getAttack and getItem, which read it on their worker threads.
	 */
	protected static String url1;

	/**
	 * Pending-download marker read by mConnReceiver: 1 means the guide fetch, 2 the ability fetch
	 * and 3 the item fetch still need to run, and 0 means nothing is owed. Each fetcher sets its
	 * own code first and clears it only after a body of at least 10 characters arrives.
	 */
	public static int varInternet = 0;
	public static String webinfoString = "";
	public static String buildString = "";
	public static String riotItemsString = "";
	public static String webkostnadString;
	public static String webattackString;

	/**
	 * Page titles for TestFragmentAdapter; the array length also fixes the page count at three.
	 */
	private static final String[] CONTENT = new String[] { "About", "Info",
			"Build" };

	/**
	 * These views are static so that the static jobba() can write to them; onCreate must have
	 * assigned them before jobba runs.
	 */
	private static WebView webbak;

	private static TextView nameView;
	private static TextView sloganView;

	private static Button nameButton;

	private Button info, about, build, infoO, buildO, aboutO;
	private LinearLayout layout;
	private RelativeLayout aboutBox;
	private AdView adView;

	/**
	 * On every connectivity broadcast, a loss shows a hint, and a reconnect re-runs whichever
	 * fetch varInternet still marks as owed.
	 */
	private BroadcastReceiver mConnReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			boolean noConnectivity = intent.getBooleanExtra(
					ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
			String reason = intent
					.getStringExtra(ConnectivityManager.EXTRA_REASON);
			boolean isFailover = intent.getBooleanExtra(
					ConnectivityManager.EXTRA_IS_FAILOVER, false);

			NetworkInfo currentNetworkInfo = intent
					.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
			NetworkInfo otherNetworkInfo = intent
					.getParcelableExtra(ConnectivityManager.EXTRA_OTHER_NETWORK_INFO);

			// The hint is shown for any non-negative varInternet, which covers every value this
			// class assigns.
			if (noConnectivity) {
				if (varInternet >= 0) {
					Toast medd = Toast.makeText(InfoChamp.this,
							" Internet lost, wait for internet or press back.",
							100);
					medd.setGravity(Gravity.BOTTOM,
							medd.getXOffset() / 2, medd.getYOffset() / 2);
					medd.show();
				}

			} else {

				// Only one branch can match, because each fetcher overwrites varInternet with its
				// own code before it starts.
				if (varInternet == 1) {

					gethtmlSolomid();
				}
				if (varInternet == 2) {

					getAttack();
				}
				if (varInternet == 3) {
					getItem();
				}

			}
		}
	};

	/**
	 * Counts a network that is still connecting as online, so a fetch can start before the link is
	 * fully up.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	/**
	 * Instead of adapting the layout, the activity restarts with its own intent; onDestroy
	 * unregisters the receiver and the new onCreate registers it again.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);

		Intent intent = getIntent();
		finish();
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// keepIt.aboutAuthor acts as a one-shot request: 1 or 2 picks the message, and resetting
		// it to 0 keeps the toast from showing again on the next resume.
		if (keepIt.aboutAuthor == 1) {
			Toast medd = Toast.makeText(InfoChamp.this,
					"Information about the author is not available yet.", 100);
			medd.setGravity(Gravity.CENTER, medd.getXOffset() / 2,
					medd.getYOffset() / 2);
			medd.show();

			keepIt.aboutAuthor = 0;

		}

		if (keepIt.aboutAuthor == 2) {
			Toast medd = Toast.makeText(InfoChamp.this,
					"Comments is not available yet.", 100);
			medd.setGravity(Gravity.CENTER, medd.getXOffset() / 2,
					medd.getYOffset() / 2);
			medd.show();

			keepIt.aboutAuthor = 0;

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate; without it the receiver would outlive the
		// activity.
		unregisterReceiver(mConnReceiver);
	}

	private MenuItem open1;
	protected String iteminfo;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getSupportMenuInflater().inflate(R.menu.share_menu, menu);

		// The open item sends keepIt.champUrl1 to whatever app handles ACTION_VIEW for it;
		// returning false leaves further handling to the menu system.
		open1 = menu.findItem(R.id.open1);
		open1.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(keepIt.champUrl1));
				InfoChamp.this.startActivity(i);
				return false;
			}
		});

		// Locate MenuItem with ShareActionProvider
		MenuItem item = menu.findItem(R.id.share1);

		// Fetch and store ShareActionProvider
		mShareActionProvider = (ShareActionProvider) item.getActionProvider();
		// The share text is built once, when the menu is created, so it holds the champion name
		// and link that keepIt has at that moment.
		Intent intent = getDefaultShareIntent();

		if (intent != null) {
			mShareActionProvider.setShareIntent(intent);

		}

		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Builds a plain-text send intent whose subject and body embed keepIt.namn, keepIt.champUrl1
	 * and a store listing link.
	 */
	private Intent getDefaultShareIntent() {

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "LeagueDroid - " + keepIt.namn
				+ " Build");
		intent.putExtra(Intent.EXTRA_TEXT, "Try this League of Legend champion: "
				+ keepIt.namn + " check it out at: " + keepIt.champUrl1 + "." +

				"   " + "Sent using LeagueDroid - " +
				"https://play.google.com/store/apps/details?"
				+ "id=com.brivevia.lolmobafire" + " -");

		return (intent);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		// The up button starts LolMobafireActivity without finishing this one, unlike the home
		// button wired in onCreate.
		case android.R.id.home:
			Intent intent4 = new Intent(this, LolMobafireActivity.class);
			startActivity(intent4);
			return false;
		default:
			return super.onOptionsItemSelected(item);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActionBar ab = getSupportActionBar();
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayUseLogoEnabled(true);
		ab.setTitle("Champion");

		setContentView(R.layout.infochamps);
		// Registered before any fetch can start, so a network drop during the first download is
		// already reported.
		registerReceiver(mConnReceiver, new IntentFilter(
				ConnectivityManager.CONNECTIVITY_ACTION));

		try {
			// If any step of the pager setup throws, the exception is only logged and the rest of
			// onCreate still runs.
			mAdapter = new TestFragmentAdapter(getSupportFragmentManager());
			mPager = (ViewPager) findViewById(R.id.pager);
			mPager.post(new Runnable() {

				@Override
				public void run() {
					mPager.bringToFront();
				}
			});
			mPager.setAdapter(mAdapter);
			mPager.setPageMargin(20);
			// Index 1 opens the pager on the "Info" page of CONTENT.
			mPager.setCurrentItem(1);

			// Bind the title indicator to the pager
			mIndicator = (TitlePageIndicator) findViewById(R.id.indicator);

			mIndicator.setViewPager(mPager);
		} catch (Exception e) {
			Log.w("lol", e.toString());
		}
		// adController
		layout = (LinearLayout) findViewById(R.id.LinearLayout04);

		// When the named package is installed, the ad container is just emptied; the lookup throws
		// NameNotFoundException otherwise, and that branch builds a banner, adds it and loads a
		// request.
		try {
			getPackageManager().getApplicationInfo("com.brivevia.leaguedroid", 0);

			layout.removeAllViews();
		} catch (PackageManager.NameNotFoundException e1) {
			layout.removeAllViews();
			// Create the adView
			adView = new AdView(InfoChamp.this, AdSize.BANNER,
					"YOUR_ADMOB_PUBLISHER_ID");

			// Add the adView to it

			layout.addView(adView);
			AdRequest request = new AdRequest();
			adView.loadAd(request);
		}

		webbak = (WebView) findViewById(R.id.webView1);

		nameView = (TextView) findViewById(R.id.textView1);
		sloganView = (TextView) findViewById(R.id.textView2);

		nameButton = (Button) findViewById(R.id.Button04);
		Button home = (Button) findViewById(R.id.Button03);
		Button champbut = (Button) findViewById(R.id.Button02);
		Button closeBut = (Button) findViewById(R.id.button2);

		info = (Button) findViewById(R.id.home1);
		about = (Button) findViewById(R.id.Search1);
		build = (Button) findViewById(R.id.help);

		infoO = (Button) findViewById(R.id.ov11);
		aboutO = (Button) findViewById(R.id.Button08);
		buildO = (Button) findViewById(R.id.Button07);

		aboutBox = (RelativeLayout) findViewById(R.id.relativeLayout3);

		WebView itemTree = (WebView) findViewById(R.id.WebView01);

		// Every link tap inside WebView01 is caught here: the URL goes into url1 and is fetched
		// with getItem when online, so the recipe tree opens item popups instead of navigating.
		itemTree.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				url1 = url;
				if (isOnline()) {

					RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
					relload.post(new Runnable() {

						@Override
						public void run() {
							relload.setVisibility(RelativeLayout.VISIBLE);
							relload.bringToFront();
						}
					});

					getItem();
				} else {
					Toast medd = Toast.makeText(InfoChamp.this,
							" Internet is required for this.", 100);
					medd.setGravity(Gravity.CENTER, medd.getXOffset() / 2,
							medd.getYOffset() / 2);
					medd.show();
				}

				// Returning true in both branches stops the WebView from loading the URL itself.
				return true;
			}

		});

		WebView bild1 = (WebView) findViewById(R.id.webView5);
		// Consumes every touch so the popup image cannot be scrolled or zoomed.
		bild1.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});

		// Hides relativeLayout1, the popup that jobbaAttack and jobbaItem make visible.
		closeBut.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				RelativeLayout rel = (RelativeLayout) findViewById(R.id.relativeLayout1);

				rel.post(new Runnable() {

					@Override
					public void run() {
						rel.setVisibility(RelativeLayout.GONE);

					}
				});

			}
		});

		// Both navigation buttons finish this activity after starting the target, so back does not
		// return here.
		home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent4 = new Intent(InfoChamp.this,
						LolMobafireActivity.class);
				startActivity(intent4);
				finish();

			}
		});

		champbut.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent4 = new Intent(InfoChamp.this,
						champions.class);
				startActivity(intent4);
				finish();

			}
		});
	}

	private void pagevisare() {

	}

	/**
	 * Downloads the guide page for keepIt.namn on a new thread, with the loading overlay
	 * relativeLayout5 shown while it runs. A body of at least 10 characters clears varInternet and
	 * hands off to jobbaSolobuild on the UI thread. A shorter or failed body hides the overlay and
	 * shows a toast, and varInternet stays at 1 so the receiver retries when the network returns.
	 */
	public void gethtmlSolomid() {
		varInternet = 1;
		new Thread(new Runnable() {
			public void run() {

				RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
				relload.post(new Runnable() {

					@Override
					public void run() {
						relload.setVisibility(RelativeLayout.VISIBLE);
						relload.bringToFront();
					}
				});

				// The champion name is appended unencoded, so the request URL is taken exactly as
				// keepIt.namn holds it.
				String urlBuild = "http://solomid.net/guides.php?champ="
						+ keepIt.namn;
				try {
					HttpClient httpClient = new DefaultHttpClient();
					HttpGet request = new HttpGet(urlBuild);

					HttpResponse response = httpClient.execute(request);
					html = "";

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
					html = "";
				} catch (Exception e) {
					html = "";
				}

				// Ten characters is the cut-off between a usable page and an empty or failed one;
				// both catch blocks above leave html empty, which always fails this test.
				if (html.length() >= 10) {
					varInternet = 0;
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							jobbaSolobuild();
						}
					});

				} else {
					// Toasts must be shown from the UI thread
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							relload.setVisibility(RelativeLayout.GONE);
							Toast medd = Toast.makeText(InfoChamp.this,
									"Solomid website seems to be down :(", 100);
							medd.setGravity(Gravity.CENTER, medd.getXOffset() / 2,
									medd.getYOffset() / 2);
							medd.show();
						}
					});

				}
			}
		}).start();

	}

	/**
	 * Cuts the guide block out of html, hides the overlay and calls TestFragment.openSolomid;
	 * klar1 is set before that call, so anything reading it there sees the new value.
	 */
	public void jobbaSolobuild() {

		int itemstart2 = html.indexOf("guidebody");

		// The block starts at the nearest "<div" before the "guidebody" marker and ends at the
		// first "</div>" after the first "</table>" that follows the marker.
		int itemstart3 = html.lastIndexOf("<div", itemstart2);

		int itemslut3 = html.indexOf("</table>", itemstart2);
		int itemslut4 = html.indexOf("</div>", itemslut3);
		klar1 = "";
		try {
			// The +6 keeps the six-character closing "</div>". If a marker is missing, an index is
			// -1 and substring throws, so klar1 stays empty.
			klar1 = html.substring(itemstart3, itemslut4 + 6);
		} catch (Exception e) {
		}

		RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
		relload.post(new Runnable() {

			@Override
			public void run() {
				relload.setVisibility(RelativeLayout.GONE);
			}
		});

		TestFragment.openSolomid();
	}

	/**
	 * Cuts lore text and a video link from a page that uses the legend layout, writing
	 * infoChampText and youtubeLink. The text starts right after the 32-character margin div,
	 * because 32 is its length. It ends at the next legend c div, or at the next "</div>" when
	 * that div is absent.
	 */
	protected static void aboutChamp(String html) {

		int itemstart2 = 0;

		int itemstart = html.indexOf("<div class=\"legend self-clear\">");
		try {
			itemstart2 = html.indexOf("<div style=\"margin-left:190px;\">",
					itemstart);
			// A missing margin div keeps -1 rather than 31, so the substring below throws and the
			// fallback text is used.
			itemstart2 = itemstart2 == -1 ? -1 : itemstart2 + 32;

			int itemslut2 = html.indexOf("<div class=\"legend c\">", itemstart2);
			if (itemslut2==-1)
			{
				itemslut2 = html.indexOf("</div>", itemstart2);

			}

			infoChampText = html.substring(itemstart2, itemslut2);
		} catch (Exception e) {

			infoChampText = "no information found :(";
		}

		try {
			// The video link is the first src attribute after the lore start; +5 skips the five
			// characters src=" and the closing quote is searched from three characters further on.
			itemstart = html.indexOf("src=\"", itemstart2);

			itemstart = itemstart + 5;
			int itemslut = html.indexOf("\"", itemstart + 3);

			youtubeLink = html.substring(itemstart, itemslut);
			if (youtubeLink.indexOf("youtube") == -1) {
				youtubeLink = "";
			}

		} catch (Exception e) {
			youtubeLink = "";
		}

	}
	
	
	/**
	 * Same contract as aboutChamp for the other page layout. The text starts after the float-right
	 * image marker, 32 characters past the marker's index here and 9 more at the substring, so 41
	 * in all. It ends before the Champion Spotlight heading, or at the next "</div>" when that
	 * heading is absent.
	 */
	protected static void aboutChamp1(String html) {

		int itemstart2 = 0;

		int itemstart = html.indexOf("LoL Champion Lore");
		try {
			itemstart2 = html.indexOf("class=\"float-right\" />",
					itemstart);
			itemstart2 = itemstart2 == -1 ? -1 : itemstart2 + 32;

			int itemslut2 = html.indexOf("<h2>Champion Spotlight:", itemstart2);
			if (itemslut2==-1)
			{
				itemslut2 = html.indexOf("</div>", itemstart2);

			}

			infoChampText = html.substring(itemstart2+9, itemslut2);

		} catch (Exception e) {

			infoChampText = "no information found :(";
		}

		try {
			itemstart = html.indexOf("src=\"", itemstart2);

			itemstart = itemstart + 5;
			int itemslut = html.indexOf("\"", itemstart + 3);

			youtubeLink = html.substring(itemstart, itemslut);
			if (youtubeLink.indexOf("youtube") == -1) {
				youtubeLink = "";
			}

		} catch (Exception e) {
			youtubeLink = "";
		}

	}

	/**
	 * Fetches url1 on a new thread with the overlay shown, then calls jobbaAttack on the UI
	 * thread. On any exception it calls fetchFailed and returns, leaving varInternet at 2 so the
	 * receiver retries.
	 */
	public void getAttack() {
		varInternet = 2;
		new Thread(new Runnable() {
			public void run() {

				RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
				relload.post(new Runnable() {

					@Override
					public void run() {
						relload.setVisibility(RelativeLayout.VISIBLE);
						relload.bringToFront();
					}
				});
				try {

					HttpClient httpClient = new DefaultHttpClient();
					HttpGet request = new HttpGet(url1);

					HttpResponse response = httpClient.execute(request);
					attackinfo = "";

					InputStream in = response.getEntity().getContent();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(in));
					StringBuilder str = new StringBuilder();
					String line = null;
					while ((line = reader.readLine()) != null) {
						str.append(line);
					}
					in.close();

					attackinfo = str.toString();
				} catch (ClientProtocolException e) {
					fetchFailed();
					return;
				} catch (Exception e) {
					fetchFailed();
					return;
				}

				// A short body still reaches jobbaAttack; only the retry marker depends on the
				// 10-character test.
				if (attackinfo.length() >= 10) {
					varInternet = 0;

				}
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						jobbaAttack();
					}
				});

			}
		}).start();

	}

	/**
	 * Fetches url1 into iteminfo on a new thread and calls jobbaItem on the UI thread; the loading
	 * overlay is left to the caller. Exceptions end the thread without a message, and varInternet
	 * stays at 3 so the next reconnect retries.
	 */
	private void getItem() {
		varInternet = 3;
		new Thread(new Runnable() {
			public void run() {

				try {

					HttpClient httpClient = new DefaultHttpClient();
					HttpGet request = new HttpGet(url1);

					HttpResponse response = httpClient.execute(request);
					iteminfo = "";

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
					return;
				} catch (Exception e) {
					return;
				}

				if (iteminfo.length() >= 10) {
					varInternet = 0;

				}
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						jobbaItem();
					}
				});

			}
		}).start();

	}

	/**
	 * Runs on the UI thread because the worker thread that calls it may not touch views; it hides
	 * the overlay and reports the failure.
	 */
	private void fetchFailed() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				findViewById(R.id.relativeLayout5).setVisibility(RelativeLayout.GONE);
				Toast.makeText(InfoChamp.this,
						"Mobafire website seems to be down :(", 100).show();
			}
		});
	}

	/**
	 * Parses attackinfo into a heading (rubrik), body (inehall) and image source (bild), then
	 * shows them in the relativeLayout1 popup and hides the overlay. If a cut throws, the previous
	 * values of those fields are shown again, since they are not reset here.
	 */
	protected void jobbaAttack() {
		try {
			// Hides the recipe tree in WebView01 first, so an item popup's tree does not show
			// under an ability popup.
			final WebView bild1 = (WebView) findViewById(R.id.WebView01);
			bild1.post(new Runnable() {

				@Override
				public void run() {
					bild1.setVisibility(WebView.GONE);
				}
			});

		} catch (Exception e) {
		}

		// A page without the "box-hdr-l-text" marker uses the item-info layout; the else branch
		// handles the col-left layout.
		if (attackinfo.indexOf("box-hdr-l-text") == -1) {
			int itemstart2 = 0;

			try {

				// The second "item-info" occurrence is the one wanted, so the search restarts one
				// character after the first hit.
				itemstart2 = attackinfo.indexOf("item-info");
				itemstart2 = attackinfo.indexOf("item-info", itemstart2 + 1);

				int itemstart3 = attackinfo.indexOf("</div>", itemstart2);
				int itemstart4 = attackinfo.lastIndexOf("<div", itemstart2);

				hela = attackinfo.substring(itemstart4, itemstart3 + 6);

				int hela2 = hela.indexOf("<h1>");
				int hela3 = hela.indexOf("</h1>");

				rubrik = hela.substring(hela2, hela3 + 6);

				int hela4 = hela.indexOf("<p>");
				int hela5 = hela.indexOf("</p>");

				inehall = hela.substring(hela4, hela5 + 4);

			} catch (Exception e) {
			}

			try {
				// The image is the last src before the item-info hit. Adding 4 and then 1 skips
				// the five characters src=" to reach the value, and the closing quote is searched
				// from ten characters in.
				int itemstart3 = attackinfo.lastIndexOf("src=\"", itemstart2);
				int itemslut3 = attackinfo.indexOf("\"", itemstart3 + 10);

				itemstart3 = itemstart3 + 4;
				bild = attackinfo.substring(itemstart3 + 1, itemslut3);
			} catch (Exception e) {
			}

		} else {

			// Col-left layout: the block runs from the col-left div to the last "<br />" before
			// the last "box-shadow" that precedes the "comments" marker.
			int itemstart2 = 0;

			try {

				itemstart2 = attackinfo
						.indexOf("<div class=\"col-left\">");

				int itemstart4 = attackinfo.indexOf(
						"comments", itemstart2);
				int itemstart5 = attackinfo.lastIndexOf(
						"box-shadow", itemstart4);
				int itemstart6 = attackinfo.lastIndexOf(
						"<br />", itemstart5);

				int itemstart3 = itemstart4 + 6;

				hela = attackinfo.substring(itemstart2, itemstart6);

				int hela2 = hela.indexOf("<h1>");
				int hela3 = hela.indexOf("</h1>");

				rubrik = hela.substring(hela2, hela3 + 6);

				int hela4 = hela.indexOf("<img");
				int hela5 = hela.indexOf("/>", hela4);

				int divSlut = hela.indexOf("</div>", hela5);

				// The body text is whatever lies between the end of the first "<img ... />" and
				// the next "</div>".
				inehall = hela.substring(hela5 + 2, divSlut);

			} catch (Exception e) {
			}

			try

			{
				int itemstart3 = attackinfo.indexOf("src=\"",
						itemstart2);
				int itemslut3 = attackinfo.indexOf("\"", itemstart3 + 10);

				itemstart3 = itemstart3 + 4;
				bild = attackinfo.substring(itemstart3 + 1, itemslut3);
			} catch (Exception e) {
			}

		}

		// Each text update is posted to its view, so it runs on the UI thread after this method
		// returns.
		final TextView info = (TextView) findViewById(R.id.textView3);

		info.post(new Runnable() {

			@Override
			public void run() {
				info.setText(Html.fromHtml(rubrik));
			}
		});

		final TextView info1 = (TextView) findViewById(R.id.textView4);

		info1.post(new Runnable() {

			@Override
			public void run() {
				info1.setText(Html.fromHtml(inehall));
			}
		});

		// Wraps the image source in a full-size img tag; the site base URL lets a relative src
		// resolve, and the transparent background keeps the popup behind it visible.
		final WebView bild1 = (WebView) findViewById(R.id.webView5);
		bild1.setBackgroundColor(0);
		bild1.loadDataWithBaseURL("http://www.mobafire.com/", "<img src=\""
				+ bild
				+ "\" style=\"height:100%; width:100%; \">", "text/html",
				"utf-8", "");

		// Shows the popup and brings it to the front last, after all its content has been queued.
		final RelativeLayout rel = (RelativeLayout) findViewById(R.id.relativeLayout1);

		rel.post(new Runnable() {

			@Override
			public void run() {
				rel.setVisibility(RelativeLayout.VISIBLE);
				rel.bringToFront();

			}
		});

		final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
		relload.post(new Runnable() {

			@Override
			public void run() {
				relload.setVisibility(RelativeLayout.GONE);
			}
		});

	}

	/**
	 * Item counterpart of jobbaAttack. Its branch test is the reverse: with "box-hdr-l-text"
	 * present it uses the item-info layout with an h2 heading, and otherwise the "content
	 * self-clear" layout. It also shows the item's recipe tree in WebView01 when the page has one.
	 */
	protected void jobbaItem() {

		if (iteminfo.indexOf("box-hdr-l-text") != -1) {
			int itemstart2 = 0;

			try {

				itemstart2 = iteminfo.indexOf("item-info");
				itemstart2 = iteminfo.indexOf("item-info", itemstart2 + 1);

				int itemstart3 = iteminfo.indexOf("</div>", itemstart2);
				int itemstart4 = iteminfo.lastIndexOf("<div", itemstart2);

				hela = iteminfo.substring(itemstart4, itemstart3 + 6);

				int hela2 = hela.indexOf("<h2>");
				int hela3 = hela.indexOf("</h2>");

				rubrik = hela.substring(hela2, hela3 + 6);

				int hela4 = hela.indexOf("<p>");
				int hela5 = hela.indexOf("</p>");

				// The body runs to the third "</p>": each search restarts three characters past
				// the previous hit. For example, closing tags at 40, 90 and 150 give 40, then 90,
				// then 150, and the +4 keeps that last tag.
				hela5 = hela.indexOf("</p>", hela5+3);
				hela5 = hela.indexOf("</p>", hela5+3);

				inehall = hela.substring(hela4, hela5 + 4);

			} catch (Exception e) {
			}
			
			try {
				int itemstart3 = iteminfo.lastIndexOf("src=\"", itemstart2);
				int itemslut3 = iteminfo.indexOf("\"", itemstart3 + 10);

				itemstart3 = itemstart3 + 4;
				bild = iteminfo.substring(itemstart3 + 1, itemslut3);
			} catch (Exception e) {
			}

			// When a recipe container exists, it is rendered in WebView01 with the bundled
			// stylesheet5.css; otherwise WebView01 is hidden so an earlier item's tree does not
			// stay on screen.
			if (iteminfo.indexOf("recipe-container") != -1) {
				try {
					int hela2 = iteminfo
							.indexOf("<div class=\"recipe-container float-right\">");
					int hela3 = iteminfo.indexOf("box-shadow", hela2);
					int hela4 = iteminfo.lastIndexOf("</div>", hela3);

					String byggav = iteminfo.substring(hela2, hela4 + 6);
					final WebView bild1 = (WebView) findViewById(R.id.WebView01);
					bild1.setBackgroundColor(0);
					// Links in the recipe tree resolve against the site base URL, and taps on them
					// go back through the WebViewClient set in onCreate.
					bild1.loadDataWithBaseURL(
							"http://www.mobafire.com/",
							"<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet5.css\" /></head><body>"
									+ byggav + "</body></html>", "text/html",
							"utf-8", "");
					bild1.post(new Runnable() {

						@Override
						public void run() {
							bild1.setVisibility(WebView.VISIBLE);
						}
					});
				} catch (Exception e1) {

				}
			} else {
				try {
					final WebView bild1 = (WebView) findViewById(R.id.WebView01);
					bild1.post(new Runnable() {

						@Override
						public void run() {
							bild1.setVisibility(WebView.GONE);
						}
					});
				} catch (Exception e) {
				}
			}
		} else {

			int itemstart2 = 0;

			try {

				itemstart2 = iteminfo
						.indexOf("content self-clear");

				int itemstart4 = iteminfo.indexOf(
						"comments", itemstart2);
				int itemstart5 = iteminfo.lastIndexOf(
						"box-shadow", itemstart4);
				int itemstart6 = iteminfo.lastIndexOf(
						"<br />", itemstart5);

				int itemstart3 = itemstart4 + 6;

				hela = iteminfo.substring(itemstart2, itemstart6);

				int hela2 = hela.indexOf("<h1>");
				int hela3 = hela.indexOf("</h1>");

				rubrik = hela.substring(hela2, hela3 + 6);

				// The body starts after the first "<p>" that follows the heading's end and stops
				// before the third "</p>"; the +3 drops the opening tag.
				int hela4 =

				hela.indexOf("<p>", hela3 + 6);

				int hela5 = hela.indexOf("</p>", hela4);
				hela5 = hela.indexOf("</p>", hela5+3);
				hela5 = hela.indexOf("</p>", hela5+3);

				int divSlut = hela.indexOf("</div>", hela5);

				inehall = hela.substring(hela4 + 3, hela5);

			} catch (Exception e) {
			}

			try {
				int itemstart3 = iteminfo.indexOf("src=\"",
						itemstart2);
				int itemslut3 = iteminfo.indexOf("\"", itemstart3 + 10);

				itemstart3 = itemstart3 + 4;
				bild = iteminfo.substring(itemstart3 + 1, itemslut3);
			} catch (Exception e) {
			}

			if (iteminfo.indexOf("recipe-container") != -1) {
				try {
					int hela2 = iteminfo
							.indexOf("<div class=\"recipe-container float-right\">");
					int hela3 = iteminfo.indexOf("<h1>", hela2);
					int hela4 = iteminfo.lastIndexOf("</div>", hela3);

					String byggav = iteminfo.substring(hela2, hela4 + 6);
					final WebView bild1 = (WebView) findViewById(R.id.WebView01);
					bild1.setBackgroundColor(0);
					bild1.loadDataWithBaseURL(
							"http://www.mobafire.com/",
							"<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/stylesheet5.css\" /></head><body>"
									+ byggav + "</body></html>", "text/html",
							"utf-8", "");
					bild1.post(new Runnable() {

						@Override
						public void run() {
							bild1.setVisibility(WebView.VISIBLE);
						}
					});
				} catch (Exception e1) {

				}
			} else {
				try {
					final WebView bild1 = (WebView) findViewById(R.id.WebView01);
					bild1.post(new Runnable() {

						@Override
						public void run() {
							bild1.setVisibility(WebView.GONE);
						}
					});
				} catch (Exception e) {
				}
			}

		}

		// Item images on either edge host are redirected to the bundled assets, so a file name
		// under that path is loaded from the app instead of the network.
		try {
			bild = bild.replaceAll("http://edge2.mobafire.com/images/item/",
					"file:///android_asset/");
		} catch (Exception e) {
		}
		try {
			bild = bild.replaceAll("http://edge1.mobafire.com/images/item/",
					"file:///android_asset/");
		} catch (Exception e) {
		}
		try {
			// Pairs with the asset rewrite: a .gif name becomes the same name with .png, which is
			// how the bundled copies are named.
			bild = bild.replaceAll(".gif", ".png");
		} catch (Exception e) {
		}

		final TextView info = (TextView) findViewById(R.id.textView3);

		info.post(new Runnable() {

			@Override
			public void run() {
				info.setText(Html.fromHtml(rubrik));
			}
		});

		final TextView info1 = (TextView) findViewById(R.id.textView4);

		info1.post(new Runnable() {

			@Override
			public void run() {
				info1.setText(Html.fromHtml(inehall));
			}
		});

		final WebView bild1 = (WebView) findViewById(R.id.webView5);
		bild1.setBackgroundColor(0);
		// The empty base URL is enough here because the rewritten source is an absolute asset URI.
		bild1.loadDataWithBaseURL("", "<img src=\""
				+ bild
				+ "\" style=\"height:100%; width:100%; \">", "text/html",
				"utf-8", "");

		final RelativeLayout rel = (RelativeLayout) findViewById(R.id.relativeLayout1);

		rel.post(new Runnable() {

			@Override
			public void run() {
				rel.setVisibility(RelativeLayout.VISIBLE);
				rel.bringToFront();

			}
		});

		final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
		relload.post(new Runnable() {

			@Override
			public void run() {
				relload.setVisibility(RelativeLayout.GONE);
			}
		});

	}

	/**
	 * Splits the cached champion pages into the static fragments that other classes read, and
	 * fills the header views. The "champ-abilities" marker picks the layout: without it everything
	 * comes from keepIt.champS and keepIt.ai is set to true. With it the background image and lore
	 * come from keepIt.champD, the rest from keepIt.champS, and keepIt.ai is false. It needs
	 * onCreate to have run, because it writes the static views directly.
	 */
	public static void jobba() {

		String html = keepIt.champS;
		String html2 = keepIt.champD;

		// The test is on keepIt.champS itself, so the layout choice does not depend on
		// keepIt.champD.
		if (keepIt.champS.indexOf("champ-abilities") == -1) {

			keepIt.ai = true;
			
			// The background src is the quoted value just before the float-left mr10 class. The
			// first lastIndexOf finds its closing quote, and searching back from five characters
			// before that finds the opening quote.
			int itemstart2 = html.indexOf("class=\"float-left mr10\"");

			int itemstart3 = html.lastIndexOf("\"", itemstart2);
			int itemstart4 = html.lastIndexOf("\"", itemstart3 - 5);

			try {
				String bakgrund = html.substring(itemstart4 + 1, itemstart3);

				webbak.setInitialScale(100);
				webbak.setBackgroundColor(0);
				// The background WebView swallows all touches so it stays fixed behind the header.
				webbak.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						return true;
					}
				});
				webbak.loadDataWithBaseURL("",
						"<html><head></head><body ><img src=\"" + bakgrund
								+ "\" ></body></html>", "text/html", "utf-8", "");

				keepIt.bakgrund1 = bakgrund;
			} catch (Exception e) {
			}

			nameView.post(new Runnable() {

				@Override
				public void run() {
					nameView.setText(keepIt.namn);
				}
			});

			nameButton.post(new Runnable() {

				@Override
				public void run() {
					nameButton.setText(keepIt.namn);
				}
			});
			// The 14 added to the index is the length of the "champ-title" marker with its quotes
			// and closing bracket, so the slogan starts right after it.
			int itemstart = html.indexOf("\"champ-title\">");
			int itemslut = html.indexOf("</div>", itemstart);

			final String slog = html.substring(itemstart + 14, itemslut);

			sloganView.post(new Runnable() {

				@Override
				public void run() {
					sloganView.setText(slog);
				}
			});

			// --------------info-----------------------------------

			int infosida = html.indexOf("champ-stats");
			int infostart = html.indexOf("<table", infosida);
			int infoslut = html.indexOf("</table>", infosida);

			try {
				// Only the first table after "champ-stats" is kept; a missing marker makes
				// substring throw and keeps the previous webinfoString.
				webinfoString = html.substring(infostart, infoslut + 8);

			} catch (Exception e) {
			}

			// kostnad sidan
			int kostnadsida = html.indexOf("champ-cost");

			int itemstart1 = html.lastIndexOf("<div", kostnadsida);
			int kostnadslut = html.indexOf("</div>", kostnadsida);

			try {
				// The cost fragment runs from the enclosing "<div" to the next "</div>" after
				// "champ-cost". Its class attribute is removed and a leading orange "Buy for:"
				// label is added.
				String temp3 = html.substring(itemstart1, kostnadslut + 5);
				temp3 = temp3.replaceAll("class=\"champ-cost float-right c\"",
						"");

				// The first non-breaking space becomes a line break with "or:", so the two prices
				// appear on separate lines; any other non-breaking spaces are removed.
				temp3 = temp3.replaceFirst("&nbsp;", "<br>or:");
				temp3 = temp3.replaceAll("&nbsp;", "");
				temp3 = temp3.replaceAll("span;", "font");

				webkostnadString = "<font color=\"orange\">Buy for:</font><br>"
						+ temp3;
			} catch (Exception e) {

			}
			// ---------webattack

			String attackinfo = "";
			int attackstart = 0;
			// Collects every table that contains an "mb10" marker, appended in page order. When
			// the search runs out, attackstart is -1, so substring gets -1 and throws, the catch
			// drops that pass, and the loop ends. Two markers therefore take three passes.
			do {
				try {
					attackstart = html.indexOf("mb10", attackstart + 1);
					int attackstart4 = html.lastIndexOf("<table", attackstart);
					int attackslut = html.indexOf("</table>", attackstart + 0);
					attackinfo = attackinfo
							+ html.substring(attackstart4, attackslut + 8);
				} catch (Exception e) {

				}
			} while ((attackstart != -1));
			webattackString = attackinfo;

			// aboutChamp and builds refresh infoChampText, youtubeLink and riotItemsString from
			// the same page before the guide table is cut.
			aboutChamp(keepIt.champS);

			builds(html);

			// ------builds

			int buildstart = html
					.indexOf("guide-box champ-guides");

			// The guide list is the first table after the "guide-box champ-guides" marker.
			buildstart = html.indexOf("<table",buildstart);
			int buildslut = html.indexOf("</table>", buildstart);

			buildString = "";
			try {
				buildString = html.substring(buildstart, buildslut + 8);
			} catch (Exception e) {
			}

			// "Show Expired" is removed both before and after the extension below, because the
			// second substring takes the raw text again.
			try {
				buildString = buildString.replaceAll("Show Expired", "");
			} catch (Exception e) {
			}

			// When the first table is only the featured-guides header, the cut is extended to the
			// next "</table>" so the list that follows is included. The search starts 10
			// characters on so it cannot find the same closing tag again.
			if (buildString.indexOf("Featured Guides") != -1) {
				buildslut = html.indexOf("</table>", buildslut + 10);
				try {
					buildString = html.substring(buildstart, buildslut + 8);
				} catch (Exception e) {
				}

			}

			try {
				buildString = buildString.replaceAll("Show Expired", "");
			} catch (Exception e) {
			}

		} else {

			// Abilities layout: the header and lore now come from keepIt.champD, and the stats,
			// cost, abilities and builds from keepIt.champS.
			keepIt.ai = false;
			
			int itemstart2 = html2.indexOf("<div class=\"info-box\">");

			// The background is the first img inside the info-box div; the +10 skips the ten
			// characters of <img src=" and the closing quote is searched from fifteen characters
			// past the tag.
			itemstart2 = html2.indexOf("<img src=\"", itemstart2);
			int itemslut2 = html2.indexOf("\"", itemstart2 + 15);

			itemstart2 = itemstart2 + 10;
			try {
				String bakgrund = html2.substring(itemstart2, itemslut2);
				webbak.setInitialScale(100);
				webbak.setBackgroundColor(0);
				webbak.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						return true;
					}
				});
				webbak.loadDataWithBaseURL("",
						"<html><head></head><body ><img src=\"" + bakgrund
								+ "\" ></body></html>", "text/html", "utf-8", "");

				keepIt.bakgrund1 = bakgrund;
			} catch (Exception e) {
			}

			nameView.post(new Runnable() {

				@Override
				public void run() {
					nameView.setText(keepIt.namn);
				}
			});

			nameButton.post(new Runnable() {

				@Override
				public void run() {
					nameButton.setText(keepIt.namn);
				}
			});
			int itemstart = html.indexOf("\"champ-title\">");
			int itemslut = html.indexOf("</div>", itemstart);

			final String slog = html.substring(itemstart + 14, itemslut);

			sloganView.post(new Runnable() {

				@Override
				public void run() {
					sloganView.setText(slog);
				}
			});

			// --------------info-----------------------------------

			int infosida = html.indexOf("champ-stats");
			int infostart = html.indexOf("<table", infosida);
			int infoslut = html.indexOf("</table>", infosida);

			try {

				String temp2 = html.substring(infostart, infoslut + 8);
				try {
					// Every stats cell is given the bg-dot class; the catch keeps the raw table if
					// that replacement fails.
					temp2 = temp2.replaceAll("<td>", "<td class=\"bg-dot\">");
				} catch (Exception e) {
				}

				webinfoString = temp2;

			} catch (Exception e) {
			}

			// kostnad sidan
			int kostnadsida = html.indexOf("stats-hdr c");

			int itemstart1 = html.lastIndexOf("<div", kostnadsida);
			int kostnadslut = html.indexOf("</div>", kostnadsida);

			try {
				String temp3 = html.substring(itemstart1, kostnadslut + 5);
				temp3 = temp3.replaceAll("class=\"align-middle\"", "");

				temp3 = temp3.replaceFirst("&nbsp;", "<br>or:");
				temp3 = temp3.replaceAll("&nbsp;", "");
				temp3 = temp3.replaceAll("span;", "font");

				webkostnadString = "<font color=\"orange\">Buy for:</font><br>"
						+ temp3;
			} catch (Exception e) {

			}
			// ---------webattack

			String attackinfo = "";
			int attackstart = 1;

			try

			{
				// Only the single abilities div up to its first "</div>" is taken; a nested div
				// would end the cut early.
				attackstart = html.indexOf("<div class=\"champ-abilities\">",
						attackstart);
				int attackslut = html.indexOf("</div>", attackstart + 0);
				attackinfo = attackinfo
						+ html.substring(attackstart, attackslut + 6);
			} catch (Exception e) {

			}

			webattackString = attackinfo;

			// Lore for this layout comes from keepIt.champD through aboutChamp1; this branch does
			// not call builds, so riotItemsString keeps its previous value.
			aboutChamp1(html2);

			// ------builds

			int buildstart = html.indexOf("<table cellpadding=\"0\" cellspacing=\"2\">");
			// Guides are the table with the given cellpadding and cellspacing attributes, then
			// extended and cleaned exactly as in the first branch.
			int buildslut = html.indexOf("</table>", buildstart);

			buildString = "";
			try {
				buildString = html.substring(buildstart, buildslut + 8);
			} catch (Exception e) {
			}

			try {
				buildString = buildString.replaceAll("Show Expired", "");
			} catch (Exception e) {
			}

			if (buildString.indexOf("Featured Guides") != -1) {
				buildslut = html.indexOf("</table>", buildslut + 10);
				try {
					buildString = html.substring(buildstart, buildslut + 8);
				} catch (Exception e) {
				}

			}

			try {
				buildString = buildString.replaceAll("Show Expired", "");
			} catch (Exception e) {
			}

		}
	}

	
	/**
	 * Stores in riotItemsString the first plain "<table>" after the recommended-items heading, or
	 * an empty string when either marker is missing.
	 */
	public static void builds(String html ){
		int buildstart= html.indexOf("Riot's Recommended Items");
		
		// Searching from -1 when the heading is absent starts at index 0, so the first plain table
		// on the page is taken instead.
		buildstart = html.indexOf("<table>", buildstart);
		int buildslut = html.indexOf("</table>", buildstart);

		riotItemsString = "";
		try {
			riotItemsString = html.substring(buildstart, buildslut + 8);
		} catch (Exception e) {
		}

	}

	/**
	 * Starts the ability fetch only when online; getAttack uses whatever url1 already holds.
	 */
	public void getattackweb() {

		if (isOnline()) {
			
			getAttack();

		} else {
			Toast medd = Toast.makeText(InfoChamp.this,
					" Internet is required for this.", 100);
			medd.setGravity(Gravity.CENTER, medd.getXOffset() / 2,
					medd.getYOffset() / 2);
			medd.show();
		}

	}

	
	/**
	 * Opens youtubeLink with ACTION_VIEW when it is longer than five characters; otherwise it
	 * shows a toast.
	 */
	public void youtube () {

		if (youtubeLink.length() <= 5) {

			Toast medd = Toast.makeText(InfoChamp.this, "No video available :(",
					100);
			medd.setGravity(Gravity.CENTER, medd.getXOffset() / 2,
					medd.getYOffset() / 2);
			medd.show();

		} else {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse( youtubeLink));
			startActivity( browserIntent);
		}

		
	}

	
	/**
	 * Recomputes riotItemsString and buildString from keepIt.champS and returns the build table.
	 * The overlay show and hide are both posted, so when this runs on the UI thread both take
	 * effect only after it returns, one straight after the other.
	 */
	public String mobafireladda() {

		final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
		relload.post(new Runnable() {

			@Override
			public void run() {
				relload.setVisibility(RelativeLayout.VISIBLE);
				relload.bringToFront();
			}
		});

		// Unlike jobba, this always uses the cellpadding table marker, whichever layout
		// keepIt.champS has.
		String html = keepIt.champS;

		builds(html);
		
		// ------builds
		
		int	itemstart2 = html.indexOf("<table cellpadding=\"0\" cellspacing=\"2\">");
		
		int		buildslut = html.indexOf("</table>", itemstart2);
			

		buildString = "";
		try {
			buildString = html.substring(itemstart2, buildslut + 8);
		} catch (Exception e) {
		}

		try {
			buildString = buildString.replaceAll("Show Expired", "");
		} catch (Exception e) {
		}

		if (buildString.indexOf("Featured Guides") != -1) {
			buildslut = html.indexOf("</table>", buildslut + 10);
			try {
				buildString = html.substring(itemstart2, buildslut + 8);
			} catch (Exception e) {
			}

		}

		try {
			buildString = buildString.replaceAll("Show Expired", "");
		} catch (Exception e) {
		}
	
		// Hides the overlay again whether or not a table was found.
		relload.post(new Runnable() {

			@Override
			public void run() {
				relload.setVisibility(RelativeLayout.GONE);

			}
		});
	
		return buildString;

	}

	/**
	 * Routes keepIt.buildUrl: a URL with "/item/" is fetched into the item popup here, a URL with
	 * the site name goes to buildShow with its URL handed over, and anything else opens build2.
	 * keepIt.franFav is cleared before either activity starts.
	 */
	public void gotobuild() {
		if (isOnline()) {
			
			
		// Only this route sets url1, so the later item fetch and any reconnect retry use the build
		// URL.
		if (keepIt.buildUrl.indexOf("/item/") != -1) {
			url1 = keepIt.buildUrl;
			
			getItem();
			
		}
			
			else if (keepIt.buildUrl.indexOf("mobafire") != -1){
			// buildShow.buildUrl is set before the intent starts, since no extras are put on the
			// intent.
			buildShow.buildUrl = keepIt.buildUrl;

			keepIt.franFav = false;
			Intent intent4 = new Intent(this,
					buildShow.class);
			startActivity(intent4);

			} else {

				keepIt.franFav = false;
				Intent intent4 = new Intent(this,
						build2.class);
				startActivity(intent4);
			}
		} else {
			Toast medd = Toast.makeText(InfoChamp.this,
					" Internet is required for this.", 100);
			medd.setGravity(Gravity.CENTER, medd.getXOffset() / 2,
					medd.getYOffset() / 2);
			medd.show();
		}

	}

	
	/**
	 * Shows the loading overlay that getItem does not show for itself, then refetches the current
	 * url1.
	 */
	public void gotoitem() {
		if (isOnline()) {
			final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);
			relload.post(new Runnable() {

				@Override
				public void run() {
					relload.setVisibility(RelativeLayout.VISIBLE);
					relload.bringToFront();
				}
			});
			getItem();

		} else {
			Toast medd = Toast.makeText(InfoChamp.this,
					" Internet is required for this.", 100);
			medd.setGravity(Gravity.CENTER, medd.getXOffset() / 2,
					medd.getYOffset() / 2);
			medd.show();
		}
	}

	/**
	 * Supplies three pages titled from CONTENT. Each page is a TestFragment created with its
	 * position passed as a string.
	 */
	class TestFragmentAdapter extends FragmentPagerAdapter {
		private int mCount = CONTENT.length;

		public TestFragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// The pager calls this only when it needs a new fragment for a position; this
			// getItem(int) is separate from the activity's getItem() fetch.
			return TestFragment.newInstance(String.valueOf(position));
		}

		@Override
		public int getCount() {
			return mCount;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Position 0, 1 or 2 maps to "About", "Info" or "Build"; the count taken from CONTENT
			// keeps the index in range.
			return CONTENT[position];
		}
	}
}
