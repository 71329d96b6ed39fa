/*
 * Runs an hourly background check of the champions page on mobafire and posts a status-bar
 * notification when the champions marked new or free differ from those in a saved copy of the
 * page. onCreate reads the notify.dat switch into the static notify1 flag and schedules updateTask
 * on a Timer. Each run downloads the page, cuts out its browse-build block, and collects the
 * anchors of boxes tagged free and new, both from the fresh page and from champpage.dat. When
 * either set changed, the run overwrites champpage.dat with the fresh page so later runs compare
 * against it. onDestroy cancels the timer.
 */
package com.brivevia.lolmobafire;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class BgUpdater extends Service {

    /**
     * Created in onCreate and cancelled in onDestroy; updateTask runs on this timer's own
     * background thread, not on the main thread.
     */
    private Timer timer;
    /**
     * When false, each timer run returns at once without touching the network; onCreate sets it
     * false if notify.dat contains "false". Being static, it keeps its value across service
     * instances in the same process.
     */
    public static boolean notify1 = true;
    /**
     * One task instance serves every run, so the fields below keep the previous run's values
     * whenever a later step throws before reassigning them.
     */
    public TimerTask updateTask = new TimerTask() {
        // html is the fresh page and html1 the stored copy; the champhtml pair hold their
        // browse-build blocks, the Free and New fields hold the rebuilt blocks of matching
        // anchors, and names with "1" belong to the stored copy.
        private String html;
        private String html1;
        private String champhtml;
        private String champhtml1;
        private String champhtmlFree;
        private String champhtml1Free;
        private String champhtmlNew;
        private String champhtmlNew1;

        public void run() {
            // Skips the whole run while notifications are switched off or no network is connected
            // or connecting.
            if (notify1 && isOnline()) {
                try {
                    HttpClient httpclient = new DefaultHttpClient();
                    HttpGet httpget;
                    httpget = new HttpGet("http://www.mobafire.com/league-of-legends/champions");
                    HttpResponse response = httpclient.execute(httpget);
                    html = "";
                    InputStream in = response.getEntity().getContent();
                    // readLine strips line terminators, so html becomes one continuous line, and
                    // that is the form later written to champpage.dat.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    StringBuilder str = new StringBuilder();
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        str.append(line);
                    }
                    in.close();
                    html = str.toString();
                } catch (ClientProtocolException e) {
                    // Any download failure ends this run silently; the next attempt comes an hour
                    // later.
                    return;
                } catch (Exception e) {
                    return;
                }
                try {
                    // Pages of 100 characters or fewer are treated as failed downloads and nothing
                    // is compared.
                    if (html.length() > 100) {
                        String tempS;
                        int tempI=0, tempI1;
                        
                        // collect the links of the champion boxes marked as free / new,
                        // first from the fresh page, then from the stored copy
                        try {
                            // A missing marker gives startI -1, substring then throws, and
                            // champhtml keeps its earlier value; stopI-1 also drops the character
                            // just before "<script".
                            int startI = html.indexOf("<div class=\"self-clear\" id=\"browse-build\">");
                            int stopI = html.indexOf("<script", startI);
                            champhtml = html.substring(startI, stopI-1);
                            tempI=0; tempS="<div class=\"self-clear\" id=\"browse-build\">";
                            // When the search returns -1 the last pass still runs: lastIndexOf
                            // gives -1, substring(-1, …) throws, and the inner catch swallows it,
                            // so nothing extra is appended.
                            while (tempI!=-1) {
                                tempI=champhtml.indexOf("champ-box free", tempI+1);
    
                                // For example, with "champ-box free" at 500, the nearest earlier
                                // "<a" at 420 and "</a>" at 600, substring(420, 604) appends the
                                // whole anchor, the +4 taking in "</a>" itself.
                                tempI1 = champhtml.lastIndexOf("<a", tempI);
                                int tempI2 = champhtml.indexOf("</a>", tempI1);
                                try {tempS=tempS+champhtml.substring(tempI1, tempI2+4);} catch (Exception e) {}
                            }
                            // The anchors are wrapped back in the opening div and a closing tag,
                            // so two results match only if they hold the same anchors in the same
                            // order.
                            champhtmlFree=tempS+"</div>";
                        } catch (Exception e) {}
                        
                        try {
                            // Scans the same champhtml block as the free pass, this time for boxes
                            // tagged new.
                            tempI=0; tempS="<div class=\"self-clear\" id=\"browse-build\">";
                            while (tempI!=-1) {
                                tempI=champhtml.indexOf("champ-box new", tempI+1);
    
                                tempI1 = champhtml.lastIndexOf("<a", tempI);
                                int tempI2 = champhtml.indexOf("</a>", tempI1);
                                try {tempS=tempS+champhtml.substring(tempI1, tempI2+4);} catch (Exception e) {}
                            }
                            champhtmlNew=tempS+"</div>";
                        } catch (Exception e) {}
                        
                        try {
                            // Reads the page saved by an earlier run in chunks of up to 100000
                            // chars. If the file is absent, openFileInput throws and html1 keeps
                            // its previous value, which is null before any successful read.
                            FileInputStream in = openFileInput("champpage.dat");
                            InputStreamReader inputStreamReader = new InputStreamReader(in);
                            char[] buf = new char[100000];
                            StringBuilder stored = new StringBuilder();
                            for (int n; (n = inputStreamReader.read(buf)) != -1;) {
                                stored.append(buf, 0, n);
                            }
                            inputStreamReader.close();
                            html1 = stored.toString();
                            html1 = html1.trim();
                        } catch (Exception e) {}
                        
                        try {
                            // Same extraction as for the fresh page, applied to the stored copy.
                            int startI1 = html1.indexOf("<div class=\"self-clear\" id=\"browse-build\">");
                            int stopI1 = html1.indexOf("<script", startI1);
                            champhtml1 = html1.substring(startI1, stopI1-1);
                            tempI=0; tempS="<div class=\"self-clear\" id=\"browse-build\">";
                            while (tempI!=-1) {
                                tempI=champhtml1.indexOf("champ-box free", tempI+1);
    
                                tempI1 = champhtml1.lastIndexOf("<a", tempI);
                                int tempI2 = champhtml1.indexOf("</a>", tempI1);
    
                                try {tempS=tempS+champhtml1.substring(tempI1, tempI2+4);} catch (Exception e) {}
                            }
                            champhtml1Free=tempS+"</div>";
                        } catch (Exception e) {}
                        
                        try {
                            tempI=0; tempS="<div class=\"self-clear\" id=\"browse-build\">";
                            while (tempI!=-1) {
                                tempI=champhtml1.indexOf("champ-box new", tempI+1);
    
                                tempI1 = champhtml1.lastIndexOf("<a", tempI);
                                int tempI2 = champhtml1.indexOf("</a>", tempI1);
    
                                try {tempS=tempS+champhtml1.substring(tempI1, tempI2+4);} catch (Exception e) {}
                            }
                            champhtmlNew1=tempS+"</div>";         
                        } catch (Exception e) {}
                        
                        
                        // Fires when the stored new-champion block is not contained in the fresh
                        // one; since both share the same opening div and closing tag, an added,
                        // removed or changed anchor each counts.
                        if (champhtmlNew.indexOf(champhtmlNew1)==-1) {
                            try {
                                // Overwriting with the fresh page makes it the baseline for the
                                // next hourly comparison; MODE_PRIVATE replaces the file's
                                // contents.
                                FileOutputStream fOut = openFileOutput("champpage.dat", MODE_PRIVATE);
                                OutputStreamWriter osw = new OutputStreamWriter(fOut);
                                osw.write(html);
                                osw.flush();
                                osw.close();
                            } catch (Exception e) {}

                            String ns = Context.NOTIFICATION_SERVICE;
                            NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);
                            int icon = R.drawable.ic_launcher;
                            CharSequence tickerText = "LeagueDroid - New Champion released!";
                            long when = System.currentTimeMillis();
                            Notification notification = new Notification(icon, tickerText, when);
                            Context context = getApplicationContext();
                            CharSequence contentTitle = "LeagueDroid";
                            CharSequence contentText = "New Champion released!";
                            // Tapping the notification opens the champions activity, with request
                            // code 0 and no PendingIntent flags.
                            Intent notificationIntent = new Intent(BgUpdater.this, champions.class);
                            PendingIntent contentIntent = PendingIntent.getActivity(BgUpdater.this, 0, notificationIntent, 0);
                            // FLAG_AUTO_CANCEL removes the notification when tapped;
                            // FLAG_ONLY_ALERT_ONCE stops a repeat post under the same ID from
                            // alerting again.
                            notification.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;
                            notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
                            // ID 1 differs from the free-champion notification's ID 2, so both can
                            // show at once; a later post with the same ID replaces the earlier
                            // one.
                            int HELLO_ID = 1;
                            mNotificationManager.notify(HELLO_ID, notification);
                        }
                        // Tested independently of the new-champion check, so one run can rewrite
                        // the file twice and post both notifications.
                        if (champhtmlFree.indexOf(champhtml1Free)==-1) {
                            try {
                                FileOutputStream fOut = openFileOutput("champpage.dat", MODE_PRIVATE);
                                OutputStreamWriter osw = new OutputStreamWriter(fOut);
                                osw.write(html);
                                osw.flush();
                                osw.close();
                            } catch (Exception e) {}

                            String ns = Context.NOTIFICATION_SERVICE;
                            NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);
                            int icon = R.drawable.ic_launcher;
                            CharSequence tickerText = "LeagueDroid - New Free champions";
                            long when = System.currentTimeMillis();
                            Notification notification = new Notification(icon, tickerText, when);
                            Context context = getApplicationContext();
                            CharSequence contentTitle = "LeagueDroid";
                            CharSequence contentText = "New Free Champions";
                            Intent notificationIntent = new Intent(BgUpdater.this, champions.class);
                            PendingIntent contentIntent = PendingIntent.getActivity(BgUpdater.this, 0, notificationIntent, 0);
                            notification.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;
                            notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
                            int HELLO_ID = 2;
                            mNotificationManager.notify(HELLO_ID, notification);
                        }

                    }
                } catch (Exception e) {}
            }
        }
    };
    
    /**
     * True only when an active network exists and is connected or connecting; a null active
     * network counts as offline.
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
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again and reschedules the timer.
        return Service.START_STICKY;
    }

    @Override
    public void onCreate() {
        try {
        // notify.dat holds the notification switch; if the file is missing, openFileInput throws
        // and notify1 stays unchanged.
        FileInputStream in = openFileInput("notify.dat");
        InputStreamReader inputStreamReader = new InputStreamReader(in);
        // Only the first 10 chars are read, enough for "false"; unfilled slots stay '\0', which
        // trim removes.
        char buf[] = new char[10];
        try {inputStreamReader.read(buf); inputStreamReader.close();
            String data = new String(buf);
            data = data.trim();
            if (data.indexOf("false") != -1) {
                notify1=false;
            }
            }
        catch (IOException e) {}
        } catch (Exception e) {}  
        timer = new Timer("backgroundSyncTimer");
        // First run after 1 s, then every 60*60*1000 = 3,600,000 ms, measured from the start of
        // the previous run.
        timer.schedule(updateTask, 1000L, 60*60*1000L);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops all future runs, but a run already in progress finishes.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent arg0) {
        // Returning null means clients cannot bind; the service only runs when started.
        return null;
    }
}
