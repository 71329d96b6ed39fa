/*
 * Shows an about screen with a notification checkbox and two buttons that open store pages in a
 * browser. onCreate reads the saved setting from the private file notify.dat to set the checkbox.
 * On back, the choice is written back as "true" or "false", copied into the static
 * BgUpdater.notify1, and the BgUpdater service is started or stopped by its class name used as an
 * intent action.
 */
package com.brivevia.lolmobafire;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class about1 extends Activity {
	
	private Button rate;
	private Button buynow;
	private CheckBox notifyBox;
	private String notifyText;
	
	@Override

	public void onBackPressed() {
		// Any exception while writing the file or changing the service is swallowed, so leaving
		// the screen is never blocked by a failed save.
		if (notifyBox.isChecked()) {
			try {
				FileOutputStream fOut = openFileOutput("notify.dat", MODE_WORLD_READABLE);
	      		OutputStreamWriter osw = new OutputStreamWriter(fOut); 
	      		osw.write("true");
	      		osw.flush();
	      		osw.close();
	      		BgUpdater.notify1 = true;
				startService(new Intent(BgUpdater.class.getName()));
			}
			catch (Exception e1) {
		
			}
		}
		else {
			
			try {
				FileOutputStream fOut = openFileOutput("notify.dat", MODE_WORLD_READABLE);
	      		OutputStreamWriter osw = new OutputStreamWriter(fOut); 
	      		osw.write("false");
	      		BgUpdater.notify1 = false;
	      		osw.flush();
	      		osw.close();
	      		stopService(new Intent(BgUpdater.class.getName()));
			}
			catch (Exception e2) {
				
			}
			
		}
		
		// Called last so the setting is saved and the service changed before the activity
		// finishes.
		super.onBackPressed();
	}
	
	@Override

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.about);	
		rate = (Button) findViewById(R.id.rate);
		buynow = (Button) findViewById(R.id.button1);
		notifyBox = (CheckBox) findViewById(R.id.checkBox1);
		notifyText = "";
		// Notifications default to on when the saved setting is missing or unreadable
		try {FileInputStream fileIn=openFileInput("notify.dat");
		InputStreamReader inputReader = new InputStreamReader(fileIn);
		char[] inputBuffer = new char[10];
		try {
			inputReader.read(inputBuffer);
			notifyText = new String(inputBuffer);
			inputReader.close();
			notifyText = notifyText.trim();
			// If the file holds neither word, neither branch runs and the checkbox keeps the state
			// set by the layout.
			if (notifyText.indexOf("true") != -1) {
			    	  
			      	notifyBox.setChecked(true);
			     }
			if (notifyText.indexOf("false") != -1) {
		    	  
		      	notifyBox.setChecked(false);
		     }
			
		} catch (IOException e) {
			notifyBox.setChecked(true);
		}
		}
		catch (Exception e) {
			notifyBox.setChecked(true);
		}
		
		
		buynow.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// ACTION_VIEW hands the link to whatever app handles it, usually a browser or
				// store app.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.leaguedroid"));
				startActivity(browserIntent);
				
			}
    	});
		rate.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.lolmobafire"));
				startActivity(browserIntent);
				
			}
    	});
		
	
	
	}
	
}
