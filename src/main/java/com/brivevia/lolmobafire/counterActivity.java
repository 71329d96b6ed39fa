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
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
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

/**
 * Lets the user pick a champion, fetches its counter page and shows the "weak against" and "strong
 * against" HTML parts on two pager pages.
 */
public class counterActivity extends SherlockFragmentActivity {
	
	
	/**
	 * The order matters: page 0 shows the weak part and page 1 the strong part. The adapter takes
	 * its page count from this array's length.
	 */
	private static final String[] CONTENT = new String[] { "Weak against", "Strong against" };
	
	private Button bt1;
	private AutoCompleteTextView ed1;
	protected String html, temp1 = "";
	private AdView adView;
	
	 private MenuItem open1;
	
	 /**
	  * These are static so other classes can read them. jobba sets them on the background thread.
	  */
	 public static String klarWeak = "";
	 public static String klarStrong = "";
	 /**
	  * This is 1 while a fetch has started but no page of 10 or more characters has arrived yet,
	  * and 0 after one has.
	  */
	 public static int varInternet = 0;
	 
	 private LinearLayout layout;
	 
	 private TitlePageIndicator mIndicator;
	
	private  ViewPager mPager;
	private build1_fragment1Adapter mAdapter;
	
	private int start = 0;

	
	private BroadcastReceiver mConnReceiver = new BroadcastReceiver() {
		
		// reagerar pa andringar i natverksanslutningen.
	    public void onReceive(Context context, Intent intent) {
	    	
	        boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
	
	        String reason = intent.getStringExtra(ConnectivityManager.EXTRA_REASON);
	        boolean isFailover = intent.getBooleanExtra(ConnectivityManager.EXTRA_IS_FAILOVER, false);
	
	        NetworkInfo currentNetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
	        NetworkInfo otherNetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_OTHER_NETWORK_INFO);

	        // om internet ar pa igen och foregaende search anrop misslyckades, gor om det.
	     if(noConnectivity){
	        	 
	        	 // The shown code only ever sets 0 or 1, so this toast appears on every loss of
	        	 // connection.
	        	 if(varInternet>=0){
	         	Toast medd = Toast.makeText(counterActivity.this, " Internet lost, wait for internet or press back.", 100);
				int offsetX = medd.getXOffset() / 2;
		        int offsetY = medd.getYOffset() / 2;
		        medd.setGravity(Gravity.BOTTOM, offsetX, offsetY);
		        medd.show();
	        	 
	        	 }
	        	
	         }
	        else{

	        	// On reconnect, the search is repeated only if the last fetch never got a usable
	        	// page.
	        	if(varInternet == 1){
	        
	        	gethtml();
	        	}
	
	        	}
	    }
	};
	
	
	@Override
	public void onConfigurationChanged(Configuration newConfig){
		super.onConfigurationChanged(newConfig);
		
		// The activity restarts itself with the same intent, so only static state carries over.
		// start becomes 1 again and onResume refills the search box.
		Intent intent = getIntent();
	    finish();
	    startActivity(intent);
	    
	}
	
	
	@Override
	protected void onDestroy(){
		finish();
		unregisterReceiver(mConnReceiver);
		
	    super.onDestroy();
	   
	    }
	
	protected void onResume() {
		
		
		// fyller i senaste championnamnet i sokrutan
		if(start==1 && keepIt.champNamn.length() >= 1)
		{
		try
		{
		// Posting runs the setText on the UI thread's queue, after the view is attached.
		ed1.post(new Runnable() { public void run() { ed1.setText(keepIt.champNamn); }});
		start=0;
		}	catch(Exception e){}
		}
		super.onResume();
		}
	
	
public boolean isOnline() {
	    // Kolla om det finns natverk att ansluta till.
	    ConnectivityManager cm =
	        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	        return true;
	    }
	    return false;
	}
		
	
	@Override
	// satter upp layouten, annonsen och sokfunktionen.


	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.counter);
		final ActionBar ab = getSupportActionBar();
		
		ab.setDisplayHomeAsUpEnabled(true); // viktig iconen ska vara klickbar.
		ab.setDisplayUseLogoEnabled(true); // icon till vanster
		ab.setTitle("Counter");	
		
			
		registerReceiver(mConnReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)); // nu poppar toastr upp pa natverksproblem	
		
		layout = (LinearLayout )findViewById(R.id.linearLayout3);
		

  start = 1;
		
		
		// If the named package is installed, the layout is emptied and no banner is added. Only
		// the NameNotFoundException path adds the ad.
		try{
			
			getPackageManager().getApplicationInfo("com.example.leaguedroid", 0);
			
			layout.removeAllViews();
		}
		catch(PackageManager.NameNotFoundException e)
		{
			layout.removeAllViews();
			// annonsering
	    adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		layout.addView(adView);
	    adView.loadAd(new AdRequest());
	
	   		}

		ed1 = (AutoCompleteTextView)findViewById(R.id.autoCompleteTextView1); // edittext rutan am man skriver i
	   bt1 = (Button)findViewById(R.id.button1); // search knappen"
	  
	   	//Fixar en ny arrayadapter som ett autocomplete anvander
	   	 ArrayAdapter<String> adapter = new ArrayAdapter<String> (this,R.layout.list_item, LolMobafireActivity.champNamn);
	   	 ed1.setAdapter(adapter);
	   // sjalv search knappen.
		bt1.setOnClickListener(new View.OnClickListener() {
			
			private boolean yu = false; // kolla om search term ar korrekt (exists)
			public void onClick(View v) {
				
				// kontrollerar om det finns natverk  vill vi soka en build, annars sa soker vi inte igenom sidan eftersom det da ar
				// onodigt.
				
				boolean ansluten = isOnline();
				
				if(ansluten==true)
				{
					// Reset on every click so a match from an earlier search does not carry over.
					yu = false;
				// The stored name is overwritten with the raw input even when nothing matches, and
				// the browser menu item uses it.
				keepIt.champNamn = ed1.getText().toString();
				
				  int i=0;
				  int lelar = LolMobafireActivity.champNamn.length;
				  for(i=0;i<lelar;i++)
				  {
					  
					  String grej1 = LolMobafireActivity.champNamn[i];
					  grej1 = grej1.toLowerCase();
					  	// The match is exact but ignores case. The loop has no break, so it always
					  	// scans the whole array.
					  	if(grej1.equals(keepIt.champNamn.toLowerCase()))
					  	{
					  		
					  	yu=true;
					  		
					  	}
				  }
				
				
				if(yu == true)
				{
			    // Builds the URL form of the name, e.g. "Mr. O'Neil X" becomes "Mr.-ONeil-X" and
			    // then "Mr-ONeil-X".
			    temp1 = keepIt.champNamn;
			    temp1 = temp1.replaceAll("'","");
			    temp1 = temp1.replaceAll(" ","-"); // viktigt att byta ut blank mot bindestreck
			    temp1 = temp1.replace(".", "");
				keepIt.champNamn = temp1;
				
				// hamta counter-sidan
				 gethtml();
					    
				}
				else
				{
					Toast medd = Toast.makeText(counterActivity.this, "Nothing found :(", 100);
	    			int offsetX = medd.getXOffset() / 2;
	    	        int offsetY = medd.getYOffset() / 2;
	    	        medd.setGravity(Gravity.CENTER, offsetX, offsetY);
	    	        medd.show();
				}
				
				} // slutet pa om nat finns
				else// om inget natverk finns
				{
				
					Toast medd = Toast.makeText(counterActivity.this, "No internet.", 100);
					int offsetX = medd.getXOffset() / 2;
			        int offsetY = medd.getYOffset() / 2;
			        medd.setGravity(Gravity.CENTER, offsetX, offsetY);
			        medd.show();
				
				}
			}
		});
	
		
		super.onCreate(savedInstanceState);
	}
	
public boolean onCreateOptionsMenu(Menu menu) {
		
		
		
		getSupportMenuInflater().inflate(R.menu.counter_menu, menu);

		
		
		
		  // The pager is set up here, so it only exists once the options menu has been created.
		  mAdapter = new build1_fragment1Adapter(getSupportFragmentManager());

	        mPager = (ViewPager)findViewById(R.id.pager);
	        mPager.setAdapter(mAdapter);
	        mPager.setPageMargin(20);
	        mPager.setCurrentItem(0);
	        

	        
	        
	        
	        mIndicator = (TitlePageIndicator)findViewById(R.id.indicator);
	        mIndicator.setViewPager(mPager);
			
		open1 =	 menu.findItem(R.id.open3);
		open1.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			
			@Override
			public boolean onMenuItemClick(MenuItem item) {

				
				Intent openr = new Intent(Intent.ACTION_VIEW); // oppnar counter-sidan i webblasaren
		 		// After a successful search this is the URL form of the name. Otherwise it is the
		 		// raw typed text.
		 		openr.setData(Uri.parse("http://www.championselect.net/champ/"+keepIt.champNamn));
		 		
                startActivity(openr);
				

				
				return false;
			}
		});
			return super.onCreateOptionsMenu(menu);
	}
	
public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case android.R.id.home:
	        // startar upp der champion vyn var forut.
	        Intent intent = new Intent(this, LolMobafireActivity.class);
	       startActivity(intent);
	       
	        return false;
	    default:
	        return super.onOptionsItemSelected(item);
	    }
	}


public void gethtml() {
	// Set before the thread starts so a connection drop during the fetch causes a retry.
	varInternet = 1;
	new Thread(new Runnable(){


		public void run() {
			final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);

			relload.post(new Runnable() {
				public void run() {
					relload.setVisibility(View.VISIBLE);
					relload.bringToFront();
				}
			});



			String urlBuild = "http://www.championselect.net/champ/"+keepIt.champNamn;
			// vi vill oppna denna.
			try
			{

				// skaffa ut hela sidans html-koda.
				HttpClient client = new DefaultHttpClient();
				HttpGet request = new HttpGet(urlBuild);

				HttpResponse response = client.execute(request);
	
				// A request that throws leaves html empty, so it is treated as a page that was too
				// short, and varInternet stays 1.
				html = "";


				InputStream in = response.getEntity().getContent(); 
				BufferedReader reader = new BufferedReader(new InputStreamReader(in));
				StringBuilder str = new StringBuilder();
	
				String line = null;
				while((line = reader.readLine()) != null)
				{
					// readLine drops line breaks, so the lines are joined with nothing between
					// them.
					str.append(line);
				}
				in.close();
				html = str.toString(); 
			}
			catch (ClientProtocolException e) {html = "";
			} catch (Exception e) {html = "";}

			// kolla att sidan gav nagot innehall, annars skriver vi ut ett meddelande.
	  	if(html.length() >= 10 )
	  	{
	  
	  		varInternet = 0; // satt var internet till noll sa ingen omkoning sker
	  		// jobba runs on this background thread, not the UI thread.
	  		jobba(); // hela arbetet med att scrapa sidan i all dess gloria...
	  	
	  	}
	  		else// om http svarade, men sidan var tom -> web-sidan dalig
	  		{
	  		
	  			runOnUiThread(new Runnable() {
	  				public void run() {
	  			relload.setVisibility(View.GONE);
	  			Toast medd = Toast.makeText(counterActivity.this, "Website seems to be down :(", 100);
	  			int offsetX = medd.getXOffset() / 2;
	  	        int offsetY = medd.getYOffset() / 2;
	  	        medd.setGravity(Gravity.CENTER, offsetX, offsetY);
	  	        medd.show();
	  				}
	  			});
	  		
	  		}
	  		}
			
		}).start();
}


/**
 * For each marker, takes the text from the next "<div" up to the next "<button" and appends a
 * closing div. If the marker is missing, indexOf returns -1 and the search starts at 0. If
 * "<button" is missing, substring throws and the part is left empty.
 */
protected void jobba() {
	 try {
		int start = html.indexOf("is weak against");
		int start2 = html.indexOf("<div", start);
		int end = html.indexOf("<button",start2);
		klarWeak = html.substring(start2,end);
		klarWeak = klarWeak+"</div>";
	} catch (Exception e1) {klarWeak = "";}
	
    try {
		int start = html.indexOf("is strong against");
    	int start2 = html.indexOf("<div", start);
		int end = html.indexOf("<button",start2);
		klarStrong = html.substring(start2,end);
		klarStrong = klarStrong+"</div>";
    } catch (Exception e1) {klarStrong = "";}
    
    
    // Called only after both fields are set, so both pages see the same fetch.
    Fragment_counter.refresh();
	
	final RelativeLayout relload = (RelativeLayout) findViewById(R.id.relativeLayout5);

	
	relload.post(new Runnable() {
		  public void run() {//The code to update the UI.
		     
			
		relload.setVisibility(View.GONE);
			
		 }});
	
	

}


class build1_fragment1Adapter extends FragmentPagerAdapter {

	

    private int mCount = CONTENT.length;

    public build1_fragment1Adapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
   
   	 // The position is passed as "0" or "1". The modulo keeps the index inside CONTENT.
   	 return Fragment_counter.newInstance(String.valueOf(position % CONTENT.length));
    }

    @Override
    public int getCount() {
        return mCount;
    }
    
    @Override
    public CharSequence getPageTitle(int position) {
        return CONTENT[position % CONTENT.length];
    }

	
}
}
