/*
 * Shows the service status of four regional game servers in an ActionBarSherlock activity. When a
 * network is active, onCreate starts one background thread per region. Each thread downloads that
 * region's status page over HTTP, cuts out the text between a fixed heading marker and the next
 * closing strong tag, and posts it to the region's TextView: green when it contains "Online", red
 * otherwise, with the region's spinner hidden. The static varInternet flag is set to 1 when
 * fetches start and back to 0 when a page arrives, and a connectivity receiver reads it to decide
 * whether to rerun all four fetches. The refresh menu item restarts the activity, and the home
 * icon and a button open LolMobafireActivity.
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
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Region results are kept only in the views; the one shared value between the UI thread, the
 * receiver and the fetch threads is the static varInternet.
 */
public class serverstat extends SherlockActivity {
	
	/**
	 * Registered in onCreate and unregistered in onDestroy, so it only reacts while this activity
	 * exists. Of the extras it reads, only the no-connectivity flag decides what happens.
	 */
	private BroadcastReceiver mConnReceiver = new BroadcastReceiver() {
	    	
	    	@Override
	    	public void onReceive(Context context, Intent intent) {    		
	    		boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
	    		String reason = intent.getStringExtra(ConnectivityManager.EXTRA_REASON);
	    		boolean isFailover = intent.getBooleanExtra(ConnectivityManager.EXTRA_IS_FAILOVER, false);
	    		NetworkInfo currentNetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
	    		NetworkInfo otherNetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_OTHER_NETWORK_INFO);

	    		// On lost connectivity the toast appears for any non-negative varInternet, which
	    		// covers both values this class assigns, 0 and 1.
	    		if(noConnectivity == true){
	    	    	if(varInternet >= 0){
			    		Toast medd = Toast.makeText(serverstat.this, " Internet lost, wait for internet or press back.", 100);
			    		medd.setGravity(Gravity.BOTTOM, medd.getXOffset() / 2, medd.getYOffset() / 2);
			    		medd.show();
	    	    	}
	    		}else{
	    			// On any broadcast without the no-connectivity flag, all four fetches restart
	    			// only if varInternet is 1. That means the last write came from starting a
	    			// fetch, not from a thread whose page passed the 10-character check.
	    			if(varInternet == 1){
	    				getnorth();
	    				getWest();
	    				getEast();
						getBraz();
	    			}
	    		}
	    	}
	};
	  
	/**
	 * Returns false when getActiveNetworkInfo gives null or the network is neither connected nor
	 * connecting. A network that is only connecting counts as online, so a fetch can still fail
	 * and end in the error text.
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
	
    @Override
    public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
       // Inflate the menu; this adds items to the action bar if it is present.
    	getSupportMenuInflater().inflate(R.menu.main_menu, menu);
    	// The listener returns false, so the click is not reported as consumed and
    	// onOptionsItemSelected still receives it, where only the home id is handled.
    	MenuItem refresh = menu.findItem(R.id.menu1);
    	refresh.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			
			public boolean onMenuItemClick(MenuItem item) {     		
		    	// Online, refresh restarts the activity with its own intent: finish, then
		    	// startActivity. onCreate then runs again, registering the receiver and starting
		    	// all four fetches, while the static varInternet keeps its value. Offline, nothing
		    	// restarts and a centred toast is shown.
		    	if (isOnline()) {
		    		Intent intent = getIntent();
					finish();
					startActivity(intent);
		    	}
		    	else{
		    		Toast medd = Toast.makeText(serverstat.this, "No internet connection! - Enable to see server status.", 100);
		    		medd.setGravity(Gravity.CENTER, medd.getXOffset() / 2, medd.getYOffset() / 2);
		    		medd.show();
		    	}
				return false;
			}
		});
       	return super.onCreateOptionsMenu(menu);
	}
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the action bar home item is handled: it opens LolMobafireActivity without finishing
		// this one and returns false. Every other id goes to the superclass.
		switch (item.getItemId()) {
		case android.R.id.home:
            // app icon in action bar clicked; go home
            Intent intent4 = new Intent(this, LolMobafireActivity.class);
            startActivity(intent4);
            return false;
		}
		
		return super.onOptionsItemSelected(item);	
	}
    
	/**
	 * The layout must be set before getSupportActionBar and findViewById are used. The receiver is
	 * registered here so the unregister in onDestroy has a match, since unregistering a receiver
	 * that was never registered throws IllegalArgumentException.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.serverstatus);
		ActionBar ab = getSupportActionBar();
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayUseLogoEnabled(true);
		ab.setTitle("Server Status");
		
		registerReceiver(mConnReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

		// Each fetch runs on its own thread, so these calls return at once and the regions fill in
		// as their responses arrive, in any order. Offline, nothing is fetched here, and the
		// receiver refetches later only if varInternet is already 1.
		if (isOnline()) {
			getnorth();
			getWest();
			getEast();
			getBraz();
		}
		else{
    		Toast medd = Toast.makeText(serverstat.this, "No internet connection! - Enable to see server status.", 100);
    		medd.setGravity(Gravity.CENTER, medd.getXOffset() / 2, medd.getYOffset() / 2);
    		medd.show();
    	}
		
		// Unlike the action bar home item, this button also finishes this activity after opening
		// LolMobafireActivity.
		Button home = (Button) findViewById(R.id.Button03);
		home.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent4 = new Intent(serverstat.this, LolMobafireActivity.class);
				startActivity(intent4);
				finish();
			}
		});  
	}
	
	/**
	 * Static, so it is shared by every instance of this activity and every fetch thread, and it
	 * survives the refresh restart. It holds 1 after any fetch starts and 0 after any thread's
	 * page passes the length check.
	 */
	public static int varInternet = 0;

	/** A region whose page could not be fetched shows the error text in place of its spinner. */
	private void noConnection(final int text, final int bar){
		// Fetch threads call this from their catch blocks, so the view changes are wrapped in
		// runOnUiThread.
		runOnUiThread(new Runnable() {
			public void run() {
				findViewById(bar).setVisibility(ProgressBar.INVISIBLE);
				((TextView) findViewById(text)).setText(Html.fromHtml("<font color=\"#FFA500\">Error - No conection to server</font>"));
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(mConnReceiver);
	}
	
	/**
	 * Fetches one region's page on a new thread and shows the result in TextView07 with
	 * ProgressBar03. Setting varInternet to 1 first marks a pending fetch for the connectivity
	 * receiver. The other three fetch methods repeat these steps with their own page and view ids.
	 */
	private void getnorth(){
		varInternet = 1;
    	new Thread(new Runnable(){
	    	// Per-thread copy of the downloaded page. It stays null if execute() throws, but run()
	    	// returns from the catch before it is read.
	    	private String northhtml;
	
	    	public void run(){
	    		try{
		    		DefaultHttpClient httpClient = new DefaultHttpClient();
		    		HttpGet request = new HttpGet("http://na.leagueoflegends.com/service-status");
		    		HttpResponse response = httpClient.execute(request);
		    		// Reached only after execute() succeeds. If the request throws, the region shows
		    		// the error text and run() returns before the length check below.
		    		northhtml = "";
		
		    		// Lines are appended without separators, so the page becomes one string with
		    		// its line breaks removed.
		    		InputStream in = response.getEntity().getContent();
		    		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		    		StringBuilder str = new StringBuilder();
		    		String line = null;
		    		while((line = reader.readLine()) != null){
		    			str.append(line);
		    		}
		    		in.close();
		    		northhtml = str.toString();
	    		}catch(ClientProtocolException e){noConnection(R.id.TextView07, R.id.ProgressBar03); return;
	    		}catch(Exception e){noConnection(R.id.TextView07, R.id.ProgressBar03); return;
	    		}
	    		// A body shorter than 10 characters is treated as the site being down: a toast is
	    		// shown, the spinner stays visible and varInternet remains 1. Any longer body
	    		// clears the flag before parsing, even if the marker later turns out to be
	    		// missing.
	    		if(northhtml.length() >= 10){
	    			varInternet = 0;
					// The marker is 28 characters long, so adding 28 points just past it. Example:
					// a marker at index 100 followed by "Online</strong>" gives a start of 128 and
					// a closing tag at 134, so substring(128, 134) is "Online". If the marker is
					// absent, indexOf gives -1 and the start becomes 27.
					int serverstat = northhtml.indexOf("<h2>Server Status - <strong>") + 28;
					int serverstath = northhtml.indexOf("</strong>", serverstat);
					final TextView tv1 = (TextView) findViewById(R.id.TextView07);
					final ProgressBar p1 = (ProgressBar)findViewById(R.id.ProgressBar03);
					
					final String stat;
					try{
						 // substring throws when no closing tag is found (end -1) or the tag lies
						 // before the start; the catch below turns either case into the orange
						 // error text.
						 stat = northhtml.substring(serverstat, serverstath);
						// Views are changed through post() because this code runs on the fetch
						// thread.
						p1.post(new Runnable() {
				    		public void run() {
				    			p1.setVisibility(ProgressBar.INVISIBLE);
				    		}
						});
						// A case-sensitive substring test: any status containing "Online" turns
						// green, and anything else, including unfamiliar wording, shows red. The
						// status is inserted into the HTML as is, so any markup inside it is
						// rendered.
						if(stat.indexOf("Online") != -1){
							tv1.post(new Runnable() {
					    		public void run() {
									tv1.setText(Html.fromHtml("<font color=\"green\">"+stat+"</font>"));
					    		}
							});
						}else{
							tv1.post(new Runnable() {
					    		public void run() {
									tv1.setText(Html.fromHtml("<font color=\"red\">"+stat+"</font>"));
					    		}
							});
						}
					}catch(Exception e){
						// The error branch also hides the spinner, so only the short-body path
						// leaves the region's progress bar visible.
						p1.post(new Runnable() {
				    		public void run() {
				    			p1.setVisibility(ProgressBar.INVISIBLE);
				    		}
						});
						tv1.post(new Runnable() {
				    		public void run() {
								tv1.setText(Html.fromHtml("<font color=\"#FFA500\">Error - No conection to server</font>"));
				    		}
						});
					}
	    		}else{
	    			// Toasts must be shown from the UI thread
	    			runOnUiThread(new Runnable() {
	    				// The region's text and spinner are not touched here, so the spinner keeps
	    				// turning until a later refetch succeeds or fails.
	    				public void run() {
				    		Toast medd = Toast.makeText(serverstat.this, "Website seems to be down :(", 100);
				    		medd.setGravity(Gravity.CENTER, medd.getXOffset() / 2, medd.getYOffset() / 2);
				    		medd.show();
	    				}
	    			});
	    		}
	    	}
    	}).start();
    }
     
	/**
	 * Same steps as getnorth for the second region, writing to TextView04 and ProgressBar02, and
	 * passing those ids to noConnection on download errors.
	 */
	private void getWest(){
		varInternet = 1;
    	new Thread(new Runnable(){
	    	private String westhtml;
	
	    	public void run(){
	    		try{
		    		DefaultHttpClient httpClient = new DefaultHttpClient();
		    		HttpGet request = new HttpGet("http://euw.leagueoflegends.com/service-status");
		    		HttpResponse response = httpClient.execute(request);
		    		westhtml = "";
		
		    		InputStream in = response.getEntity().getContent();
		    		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		    		StringBuilder str = new StringBuilder();
		    		String line = null;
		    		while((line = reader.readLine()) != null){
		    			str.append(line);
		    		}
		    		in.close();
		    		westhtml = str.toString();
	    		}catch(ClientProtocolException e){noConnection(R.id.TextView04, R.id.ProgressBar02); return;
	    		}catch(Exception e){noConnection(R.id.TextView04, R.id.ProgressBar02); return;
	    		}
				// Same 10-character threshold as getnorth; this check is the only place this
				// thread resets varInternet.
				if(westhtml.length() >= 10){
					varInternet = 0;
					// Same 28-character offset past the marker and the same closing-tag search; a
					// missing or misplaced tag makes substring throw into the catch below.
					int serverstat = westhtml.indexOf("<h2>Server Status - <strong>") + 28;
					int serverstath = westhtml.indexOf("</strong>", serverstat);
					final TextView tv1 = (TextView) findViewById(R.id.TextView04);
					final ProgressBar p1 = (ProgressBar)findViewById(R.id.ProgressBar02);
					final String stat;
					try{
						stat = westhtml.substring(serverstat, serverstath);
						p1.post(new Runnable() {
				    		public void run() {
				    			p1.setVisibility(ProgressBar.INVISIBLE);
				    		}
						});
						if(stat.indexOf("Online") != -1){
							tv1.post(new Runnable() {
					    		public void run() {
									tv1.setText(Html.fromHtml("<font color=\"green\">"+stat+"</font>"));
					    		}
							});
						}else{
				    		tv1.post(new Runnable() {
					    		public void run() {
									tv1.setText(Html.fromHtml("<font color=\"red\">"+stat+"</font>"));
					    		}
				    		});
					   }
					}catch(Exception e){
						p1.post(new Runnable() {
				    		public void run() {
				    			p1.setVisibility(ProgressBar.INVISIBLE);
				    		}
						});
						tv1.post(new Runnable() {
				    		public void run() {
								tv1.setText(Html.fromHtml("<font color=\"#FFA500\">Error - No conection to server</font>"));
				    		}
				    	});
					}
				}else{
	    			// Toasts must be shown from the UI thread
	    			runOnUiThread(new Runnable() {
	    				public void run() {
				    		Toast medd = Toast.makeText(serverstat.this, "Website seems to be down :(", 100);
				    		medd.setGravity(Gravity.CENTER, medd.getXOffset() / 2, medd.getYOffset() / 2);
				    		medd.show();
	    				}
	    			});
				}
	    	}
    	}).start();
    }
     
	/**
	 * Same steps for the third region, writing to TextView01 and ProgressBar01.
	 */
	private void getEast(){
		varInternet = 1;
    	new Thread(new Runnable(){
	    	private String easthtml;
	
	    	public void run(){
	    		try{
		    		DefaultHttpClient httpClient = new DefaultHttpClient();
		    		HttpGet request = new HttpGet("http://eune.leagueoflegends.com/service-status");
		    		HttpResponse response = httpClient.execute(request);
		    		easthtml = "";
		
		    		InputStream in = response.getEntity().getContent();
		    		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		    		StringBuilder str = new StringBuilder();
		    		String line = null;
		    		while((line = reader.readLine()) != null){
		    			str.append(line);
		    		}    		
		    		in.close();
		    		easthtml = str.toString();
	    		}catch(ClientProtocolException e){noConnection(R.id.TextView01, R.id.ProgressBar01); return;
	    		}catch(Exception e){noConnection(R.id.TextView01, R.id.ProgressBar01); return;
	    		}
	    		// A body of at least 10 characters clears varInternet, so later connectivity
	    		// broadcasts stop triggering refetches.
	    		if(easthtml.length() >= 10){
	    			varInternet = 0;
					int serverstat = easthtml.indexOf("<h2>Server Status - <strong>") + 28;
					int serverstath = easthtml.indexOf("</strong>", serverstat);
					final TextView tv1 = (TextView) findViewById(R.id.TextView01);
					final ProgressBar p1 = (ProgressBar)findViewById(R.id.ProgressBar01);
					
					final String stat;
					try{
						 stat = easthtml.substring(serverstat, serverstath);
						 p1.post(new Runnable() {
				    		public void run() {
				    			p1.setVisibility(ProgressBar.INVISIBLE);
				    		}
						});
						// Green only when the cut text contains "Online"; every other status shows
						// red.
						if(stat.indexOf("Online") != -1){
							tv1.post(new Runnable() {
					    		public void run() {
									tv1.setText(Html.fromHtml("<font color=\"green\">"+stat+"</font>"));
					    		}
							});
					   }else{
						   tv1.post(new Runnable() {
					    		public void run() {
									tv1.setText(Html.fromHtml("<font color=\"red\">"+stat+"</font>"));
					    		}
						   });
					   }
					}catch(Exception e){
						p1.post(new Runnable() {
				    		public void run() {
				    			p1.setVisibility(ProgressBar.INVISIBLE);
				    		}
						});
						tv1.post(new Runnable() {
				    		public void run() {
								tv1.setText(Html.fromHtml("<font color=\"#FFA500\">Error - No conection to server</font>"));
				    		}
				    	});
					}
				}else{
	    			// Toasts must be shown from the UI thread
	    			runOnUiThread(new Runnable() {
	    				public void run() {
				    		Toast medd = Toast.makeText(serverstat.this, "Website seems to be down :(", 100);
				    		medd.setGravity(Gravity.CENTER, medd.getXOffset() / 2, medd.getYOffset() / 2);
				    		medd.show();
	    				}
	    			});
	    		}
	    	}
    	}).start();
    }
     

	/**
	 * Same steps for the fourth region, whose views use the ids stat1 and progressBar1 instead of
	 * the TextView/ProgressBar numbering of the others.
	 */
	private void getBraz(){
		varInternet = 1;
    	new Thread(new Runnable(){
	    	private String brazhtml;
	
	    	public void run(){
	    		try{
		    		DefaultHttpClient httpClient = new DefaultHttpClient();
		    		HttpGet request = new HttpGet("http://br.leagueoflegends.com/service-status");
		    		HttpResponse response = httpClient.execute(request);
		    		brazhtml = "";
		
		    		InputStream in = response.getEntity().getContent();
		    		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		    		StringBuilder str = new StringBuilder();
		    		String line = null;
		    		while((line = reader.readLine()) != null){
		    			str.append(line);
		    		}    		
		    		in.close();
		    		brazhtml = str.toString();
	    		}catch(ClientProtocolException e){noConnection(R.id.stat1, R.id.progressBar1); return;
	    		}catch(Exception e){noConnection(R.id.stat1, R.id.progressBar1); return;
	    		}
	    		// Below 10 characters, this region keeps its spinner and only the toast reports
	    		// the problem.
	    		if(brazhtml.length() >= 10){
	    			varInternet = 0;
					// Start is 28 past the marker, or 27 when it is missing, and the end is the
					// first closing strong tag after that start.
					int serverstat = brazhtml.indexOf("<h2>Server Status - <strong>") + 28;
					int serverstath = brazhtml.indexOf("</strong>", serverstat);
					final TextView tv1 = (TextView) findViewById(R.id.stat1);
					final ProgressBar p1 = (ProgressBar)findViewById(R.id.progressBar1);
					
					final String stat;
					try{
						 stat = brazhtml.substring(serverstat, serverstath);
						 p1.post(new Runnable() {
				    		public void run() {
				    			p1.setVisibility(ProgressBar.INVISIBLE);
				    		}
						});
						// Status text containing "Online" is shown green; any other text is shown
						// red.
						if(stat.indexOf("Online") != -1){
							tv1.post(new Runnable() {
					    		public void run() {
									tv1.setText(Html.fromHtml("<font color=\"green\">"+stat+"</font>"));
					    		}
							});
					   }else{
						   tv1.post(new Runnable() {
					    		public void run() {
									tv1.setText(Html.fromHtml("<font color=\"red\">"+stat+"</font>"));
					    		}
						   });
					   }
					}catch(Exception e){
						p1.post(new Runnable() {
				    		public void run() {
				    			p1.setVisibility(ProgressBar.INVISIBLE);
				    		}
						});
						tv1.post(new Runnable() {
				    		public void run() {
								tv1.setText(Html.fromHtml("<font color=\"#FFA500\">Error - No conection to server</font>"));
				    		}
				    	});
					}
				}else{
	    			// Toasts must be shown from the UI thread
	    			runOnUiThread(new Runnable() {
	    				public void run() {
				    		Toast medd = Toast.makeText(serverstat.this, "Website seems to be down :(", 100);
				    		medd.setGravity(Gravity.CENTER, medd.getXOffset() / 2, medd.getYOffset() / 2);
				    		medd.show();
	    				}
	    			});
	    		}
	    	}
    	}).start();
    }
     
}
