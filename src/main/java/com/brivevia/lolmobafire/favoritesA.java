/*
 * Shows the saved favorite builds as a tappable HTML list in a WebView. Each time the screen
 * resumes, it reads two private files, one of names and one of URLs, and splits each on a
 * separator into matching arrays. ladda then turns entries with the same index into table rows. A
 * tap on a row is caught by the WebView client, which, when a network is up, stores the URL in a
 * static field and opens buildShow for mobafire links or build2 for the others. onCreate has to
 * run before onResume because ladda uses the WebView that onCreate looks up.
 */
package com.brivevia.lolmobafire;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import java.io.FileInputStream;
import java.io.InputStreamReader;

public class favoritesA extends SherlockActivity{

	private WebView web;
	private String renderedHtml;
	
	/**
	 * These are parallel arrays: entry i of the names belongs to entry i of the URLs. ladda reads
	 * both with one index, so the URL array must be at least as long as the name array.
	 */
	private String[] favNameArray, favUrlArray;
	
	public boolean isOnline() {
	    ConnectivityManager cm =
	        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	        return true;
	    }
	    return false;
	}
	
	
	
	  protected void onResume() {
		  super.onResume();
		  
		  String tmpString1  = "";
			try { 
				
				FileInputStream fIn = openFileInput("favnamn.dat"); 
				InputStreamReader isr = new InputStreamReader(fIn);

				// One read fills at most 100000 chars, and the unused slots stay '\0'. The trim
				// below strips them, since trim removes every char up to and including a space.
				char [] inputBuffer = new char[100000]; 
				isr.read(inputBuffer);
				isr.close();
				tmpString1 = new String(inputBuffer);
			} 
			catch (Exception e) {}
			// data inlast, lat oss forsoka splitta denna
			try {
			    tmpString1 = tmpString1.trim();
			    Log.w("lol","trim");
			    // replaceFirst and TextUtils.split both take a regular expression, so each dot
			    // matches any character. This removes the first match, such as a separator written
			    // before the first entry, so split gives no empty first item.
			    tmpString1 = tmpString1.replaceFirst("..,,..","");
			    Log.w("lol","replase");
			    // An empty or missing file leaves an empty string, which TextUtils.split turns
			    // into a zero-length array, so ladda then shows an empty table.
			    favNameArray = TextUtils.split(tmpString1, "..,,..");
			    Log.w("lol","splittar");
			} catch (Exception e1) {
			    favNameArray[0] = tmpString1;
			    Log.w("lol", e1.toString());
			}

			tmpString1 ="";
		try { 
				
				FileInputStream fIn = openFileInput("favurl.dat"); 
				InputStreamReader isr = new InputStreamReader(fIn);

				char [] inputBuffer = new char[100000]; 
				isr.read(inputBuffer);
				isr.close();
				tmpString1 = new String(inputBuffer);
			} 
			catch (Exception e) {}
			// data inlast, lat oss forsoka splitta denna
			try {
			    tmpString1 = tmpString1.trim();
			    Log.w("lol","trim");
			    tmpString1 = tmpString1.replaceFirst("..,,..","");
			    Log.w("lol","replase");
			    favUrlArray = TextUtils.split(tmpString1, "..,,..");
			    Log.w("lol","splittar");
			} catch (Exception e1) {
			    favUrlArray[0] = tmpString1;
			    Log.w("lol", e1.toString());
			}

		  
			// Runs on every resume, so favorites added on another screen show up when the user
			// comes back.
			ladda();
			  
			  
	  }
	 
	  
  	public boolean onOptionsItemSelected(MenuItem item) {
  	    switch (item.getItemId()) {
  	    case android.R.id.home:
  	        // startar upp der champion vyn var forut.
  	        Intent intent = new Intent(this, LolMobafireActivity.class);
  	       startActivity(intent);
  	       
  	        return true;
  	    default:
  	        return super.onOptionsItemSelected(item);
  	    }
  	}
	protected void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
		  setContentView(R.layout.favorites);

		  final ActionBar ab = getSupportActionBar();
			
			ab.setDisplayHomeAsUpEnabled(true); // viktig iconen ska vara klickbar.
			ab.setDisplayUseLogoEnabled(true); // icon till vanster
			ab.setTitle("Favorite Builds");	
			
		  	    web = (WebView)findViewById(R.id.webView8);
		    	web.setWebViewClient(new WebViewClient() {
		    		
		    		
		    	    @Override
		    	    public boolean shouldOverrideUrlLoading(final WebView view, String url) {

		    	        // Every link tap ends up here. Returning true at the end means the WebView
		    	        // never loads the link itself, whether online or not.
		    	        boolean ansluten = isOnline();
		    			
		    			if(ansluten==true)
		    			{
		    	        // Mobafire links pass their URL through buildShow.buildUrl, and all other
		    	        // links go through keepIt.buildUrl to build2. keepIt.franFav tells either
		    	        // screen that it was opened from favorites.
		    	        if(url.indexOf("mobafire")!=-1){
		    	        	 buildShow.buildUrl = url;
		    	        	 keepIt.franFav = true;
		    	        	 Intent sky = new Intent(favoritesA.this, buildShow.class);
		    	        	 favoritesA.this.startActivity(sky);
		    	        }
		    	        else{  
		    	        	keepIt.franFav = true;
		    	        	keepIt.buildUrl = url; // hela url adressen
		    	        	
		    	        	  Intent sky = new Intent(favoritesA.this, build2.class);
		    	        	 favoritesA.this.startActivity(sky); 
		    	        	
		    	        }

		    			}
		    			else
		    			{
		    			
		    				Toast medd = Toast.makeText(favoritesA.this, " Internet is required for this.", 100);
		        			int offsetX = medd.getXOffset() / 2;
		        	        int offsetY = medd.getYOffset() / 2;
		        	        medd.setGravity(Gravity.CENTER, offsetX, offsetY);
		        	        medd.show();
		    			
		    			}
		    	        return true;
		    	     
		    	    }
		    	});
		    	
		    	
		    	
Button home = (Button)findViewById(R.id.Button03);
		    	
		    
		    	home.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v) {
		Intent intent = new Intent(favoritesA.this, LolMobafireActivity.class);
		startActivity(intent);
	}
});
		    	
  }
		  
		  
		  // ritar upp listan.
	private void ladda() {
		int i = 0;
		int lelar = favNameArray.length;
		String htmlf = "";
		for(i=0;i<lelar;i++)
		{
			favNameArray[i].toLowerCase();
			// Builds the asset image name: lower case, trimmed, spaces turned into hyphens and
			// apostrophes removed, so "Ab Cd'e" becomes ab-cde.png.
			String keys1 = favNameArray[i].toString().toLowerCase();
			keys1 = keys1.trim().replaceAll(" ","-");
			keys1 = keys1.replaceAll("'","");
			String name1 = favUrlArray[i];
			try{
				if(favUrlArray[i].indexOf("mobafire")!=-1)
				{
					// Example: ".../build/fast-top-guide-123" becomes "fast-top-guide-123", is cut
					// at the last hyphen to "fast-top-guide", then becomes "fast top guide",
					// capped at 20 chars. If there is no hyphen, substring(0, -1) throws and name1
					// keeps the slug without the prefix.
					name1 = favUrlArray[i].replace("http://www.mobafire.com/league-of-legends/build/", "");
					int start = name1.lastIndexOf("-", name1.length());
					name1 = name1.substring(0, start);
					name1 = name1.replaceAll("-"," ");// rensa enligt skonhets skal
					if(name1.length()>20) name1 = name1.substring(0, 20);
				}
				else name1="";
			}catch(Exception e14){}
			
			String fromName= "";
			  if(favUrlArray[i].indexOf("mobafire")!=-1)fromName = "Mobafire";
			  else fromName = "Solomid";
				// Each row's link is the stored URL exactly as read, so shouldOverrideUrlLoading
				// gets that same string back when the row is tapped.
				htmlf += "<tr><td valign=\"top\"  >" +
						"<a href=\""+favUrlArray[i]+"\"><img width=\"50\" height=\"50\" src=\"file:///android_asset/"+keys1+".png"+"\">"+favNameArray[i].toUpperCase()+"&nbsp-&nbsp"+name1+"" +
								"<br>&nbsp;&nbsp;&nbsp; A "+ fromName+" build</a></td></tr>";
				}
		htmlf += "</table></body></html>";
		
	
		String ark = "<html><head><style>img{border:grey 1px solid;}table{width:100%;}td{;width:100%; border-bottom: rgba(112, 112, 112, .3) solid 1px; height:50px;}  a{text-decoration:none; display:block; font-family:  Verdana, sans-serif;  color:#DBA901;}</style> </head> <body bgcolor=\"black\"  link=\"white\" vlink=\"white\"><table>"+htmlf+"</table></body></html>";
		
		String cout = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";
		// satter xml-huvudet framfor sidan.
	 renderedHtml = cout+ark; 
		
		web.loadDataWithBaseURL("http://www.mobafire.com/", renderedHtml, "text/html", "utf-8", "");
		
		
	}
	}
