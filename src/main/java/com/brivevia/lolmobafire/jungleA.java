/*
 * Runs fifteen separate countdown timers, each started or stopped by tapping its icon, with a
 * progress bar that fills toward 100 and a text field that counts down the seconds left. Each
 * timer N shares static state: calN holds its start moment, timerN is the java.util.Timer that
 * ticks once a second, and timerStoppedN is true while it is idle. Each tick runs on the timer
 * thread, measures wall-clock time since calN and posts its view changes to the UI thread. When a
 * countdown runs out, the tick cancels its Timer, restores the icon, clears the bar and hides the
 * text; a tap-started tick also calls notifyMe, which plays a sound if the sound box is checked.
 * onPause clears the static start flag, and the next onResume rebuilds the banner area and
 * reschedules each timer still marked running against its unchanged start moment. onCreate also
 * wires a home button, an options panel toggle and a keep-screen-on checkbox, and adds a banner ad
 * only when a given package is not installed.
 */
package com.brivevia.lolmobafire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * All per-timer state is static, so it belongs to the class rather than to one screen instance. A
 * new instance of this activity sees the timers, start moments and flags left by the previous one.
 * The view fields are instance fields, filled in by onCreate for each instance.
 */
public class jungleA extends Activity {
   private LinearLayout layout, optionsLayout; // layout holds the ads, optionsLayout the options panel
   private AdView adView; // google admob
   private Handler mHandler = new Handler();
   /**
    * The bar of timer 1 (ProgressBar13), set in onCreate. Running ticks of timer 1 update it
    * through runOnUiThread, while every other timer looks up its bar by id on each tick.
    */
   private ProgressBar prog1;
   /**
    * Button that shows or hides optionsLayout; its listener in onCreate decides which from
    * infoPanelHidden.
    */
   private Button options;
   /**
    * A click on this scroll view can only close the options panel, never open it.
    */
   private HorizontalScrollView horizontalScroll;
   /**
    * chkScreen toggles the window's keep-screen-on flag as it changes. chkSound is read by
    * notifyMe at the moment a countdown ends, not when the timer starts.
    */
   private CheckBox chkScreen, chkSound;
   /**
    * Each timerN gets a new Timer on every start by tap and on every restart in onResume, because
    * a cancelled Timer cannot schedule again. Being static, a running Timer outlives the activity
    * instance that created it.
    */
   public static Timer timer1, timer2, timer3, timer4, timer5, timer6, timer7, timer8, timer9, timer10, timer11, timer12, timer13, timer14, timer15;
   /**
    * calN records the moment timer N was started. Ticks subtract it from the current time, and
    * onResume keeps it unchanged, so a restarted timer continues from real elapsed time instead of
    * from zero.
    */
   public static Calendar cal, cal2, cal3, cal4, cal5, cal6, cal7, cal8, cal9, cal10, cal11, cal12, cal13, cal14, cal15;
   static PowerManager.WakeLock wakeLock;
   /**
    * timerStoppedN is true while timer N is idle and false while its countdown runs. The icon
    * click handlers branch on it, onResume restarts only timers whose flag is false, and a tick
    * sets it back to true when the countdown runs out.
    */
   static boolean timerStopped1 = true; static boolean timerStopped2 = true; static boolean timerStopped3 = true; static boolean timerStopped4 = true; static boolean timerStopped5 = true; static boolean timerStopped6 = true;static boolean timerStopped7 = true; static boolean timerStopped8 = true; static boolean timerStopped9 = true; static boolean timerStopped10 = true; static boolean timerStopped11 = true; static boolean timerStopped12 = true; static boolean timerStopped13 = true; static boolean timerStopped14 = true; static boolean timerStopped15 = true;
   /**
    * True while the options panel is gone. It is flipped by the options button, and only ever set
    * to true by a click on the scroll view.
    */
   static boolean infoPanelHidden = true;
   /**
    * Starts as true, so the first onResume after launch skips the restart block. onPause sets it
    * to false, and the restart block sets it back to true.
    */
   static boolean start = true;

   /**
    * Tapping timerIconN starts or stops timer N. Alpha 50 marks a running timer and alpha 255 an
    * idle one.
    */
   private ImageView timerIcon1, timerIcon2, timerIcon3, timerIcon4, timerIcon5, timerIcon6, timerIcon7, timerIcon8, timerIcon9, timerIcon10, timerIcon11, timerIcon12, timerIcon13, timerIcon14, timerIcon15;

   /**
    * Does its restart work only after a pause, since start is false only between onPause and the
    * end of this block. onPause cancels no timer, so each old Timer keeps ticking in the
    * background. A countdown that ran out meanwhile has already set its flag to true and is
    * skipped here.
    */
   @Override
   protected void onResume() {
     // False only if onPause has run since the last pass, so a plain first launch goes straight to
     // super.onResume.
     if (!start) {
         try
         {
             // getApplicationInfo throws NameNotFoundException when no package with this name is
             // installed, and only that catch path adds an ad. When the package is found, the
             // banner area is just emptied.
             getPackageManager().getApplicationInfo("com.brivevia.leaguedroid", 0 );
             // Empties the banner container, dropping any AdView that an earlier pass added.
             layout.removeAllViews();
         }
         catch (PackageManager.NameNotFoundException e)
         {
             // Clearing first means each pass leaves at most one AdView in the container, however
             // many pauses and resumes happen.
             layout.removeAllViews();
             // A new banner AdView is built on each such resume, with this activity as its context
             // and the unit string given here.
             adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
             // Looks up the same container by id again. layout must already point at it from
             // onCreate, because removeAllViews above is called on it before this line.
             layout = (LinearLayout) findViewById(R.id.linearLayout3);
             layout.addView(adView);
             // Requests an ad with a default AdRequest. The outcome of the load is not checked
             // here.
             adView.loadAd(new AdRequest());
         }
         // stop the running timers and start them again below
         if(!timerStopped1) { timer1.cancel();}
         // Each cancel in this run of checks fires only when the flag is false, which only the
         // click that started the timer sets, so timerN already holds a Timer. The old task, which
         // was bound to the activity instance that scheduled it, stops ticking before a fresh one
         // is scheduled below.
         if(!timerStopped2) { timer2.cancel(); }
         if(!timerStopped3) { timer3.cancel();}
         if(!timerStopped4) { timer4.cancel(); }
         if(!timerStopped5) { timer5.cancel(); }
         if(!timerStopped6) { timer6.cancel(); }
         if(!timerStopped7) { timer7.cancel();}
         if(!timerStopped8) { timer8.cancel(); }
         if(!timerStopped9) { timer9.cancel(); }
         if(!timerStopped10) { timer10.cancel(); }
         if(!timerStopped11) { timer11.cancel(); }
         if(!timerStopped12) { timer12.cancel(); }
         if(!timerStopped13) { timer13.cancel();}
         if(!timerStopped14) { timer14.cancel(); }
         if(!timerStopped15) { timer15.cancel(); }

         // Restarts timer 1. The new task belongs to this instance, so findViewById and the prog1
         // field resolve against the current layout, while cal keeps the original start moment.
         if(!timerStopped1) {
             // A new Timer is needed because the previous one was cancelled just above.
             timer1 = new Timer();
             // First run comes about one second from now, then one every second with fixed-delay
             // timing. The timing may drift, but the shown values do not, because each tick
             // recomputes them from cal.
             timer1.schedule(
                 new TimerTask()
                 {
                     // Written on the timer thread and read when the posted Runnable runs on the
                     // UI thread. By then a later tick may already have changed it.
                     private double progress=0.0;
                     @Override
                     public void run()
                     {
                         Log.w("lolmobafire", "timer 1 körs");
                         Calendar calendar = new GregorianCalendar();
                         calendar = Calendar.getInstance();
                         long timeRemaining1 = calendar.getTimeInMillis() - cal.getTimeInMillis(); // läser av i faktisk tid, vilket innebär att om användaren byter fokus från appen fortsätter timern och ändras vad UIt visar
                         // Timer 1 counts down 360 seconds. This must match the 360 in its icon
                         // click handler, or a resumed timer would end at a different time than a
                         // fresh one.
                         int Delay1 = 360;
                         // toSeconds truncates, so 1999 ms elapsed counts as 1 second. If the
                         // device clock is set back before cal, sec turns negative and still
                         // passes the test below, giving a negative bar value and a count above
                         // 360.
                         long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining1));
                         // sec equal to 360 still counts as running, so the text reaches 0 and the
                         // bar 100 first. The next tick, at sec 361, ends the countdown.
                         if( sec <= Delay1 )
                         {
                             // 0.2777 is roughly 100/360 and maps 0..360 seconds onto 0..100. At
                             // sec 180 this gives 49.986.
                             progress = 0.2777*sec;
                             // Adding 0.5 before the int cast rounds to the nearest value. At sec
                             // 180, 49.986 + 0.5 = 50.486 becomes 50; at sec 360, 99.972 + 0.5 =
                             // 100.472 becomes 100.
                             progress += 0.5;
                             Log.w("lolmobafire", String.valueOf(progress));
                             // This code runs on the Timer's background thread, but view changes
                             // belong on the UI thread, so the bar update is queued with
                             // runOnUiThread.
                             jungleA.this.runOnUiThread(new Runnable() {
                                 @Override
                                 public void run() {
                                     // Things to be done on the UI thread
                                     prog1.setProgress((int) progress);
                                 }
                             });
                             // The view is looked up on the timer thread on every tick; only the
                             // changes to it are posted.
                             final TextView tw1 = (TextView) findViewById(R.id.TextView18);
                             // Final copy of the seconds left, so the posted Runnable shows this
                             // tick's value even if progress moves on. At sec 100 it is 260.
                             final int tempint1 = Delay1-(int)sec;
                             // post queues the Runnable on the UI thread behind any pending view
                             // work.
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     // Made visible on every tick because the finish path hides
                                     // it.
                                     tw1.setVisibility(View.VISIBLE);
                                     tw1.setText(String.valueOf(tempint1));
                                 }
                             });

                             Log.w("lolmobafire", "progressbar ändras...");
                             // getProgress is read on the timer thread right after the update was
                             // queued, so it may log the value from before this tick's change.
                             Log.w("lolmobafire", String.valueOf(prog1.getProgress()));
                         }
                         else {
                             // sec passed 360. Cancelling from inside the task is allowed: this
                             // run finishes and no further runs follow.
                             timer1.cancel();

                             // Full opacity marks timer 1 as idle again.
                             timerIcon1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     timerIcon1.setAlpha(255);
                                 }
                             });

                             // A local prog1 that shadows the field. Both refer to ProgressBar13,
                             // so the reset clears the same bar that the ticks filled.
                             final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar13);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     // Clearing the bar lets the next start begin from empty.
                                     prog1.setProgress(0);
                                 }
                             });

                             final TextView tw1 = (TextView) findViewById(R.id.TextView18);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     // Hides the count until the next running tick makes it
                                     // visible again.
                                     tw1.setVisibility(View.INVISIBLE);
                                 }
                             });

                             // Marks timer 1 idle, so the next tap on its icon starts a new
                             // countdown and later resumes do not restart it.
                             timerStopped1 = true;
                         }
                     }
                 }
             , 1000, 1000);

             // Dims the icon to the running marker at once, while the first tick is still about a
             // second away.
             timerIcon1.post(new Runnable() {
                 @SuppressWarnings("deprecation")
                 @SuppressLint("NewApi")
                 @Override
                 public void run() {
                     timerIcon1.setAlpha(50);
                 }
             });
         }

         // Restarts timer 2: a 420-second countdown on ProgressBar11 with its count in TextView17,
         // measured from the unchanged cal2.
         if(!timerStopped2) {
             // Replaces the Timer that was cancelled above.
             timer2 = new Timer();
             timer2.schedule(
                 new TimerTask()
                 {
                     private double progress=0.0;
                     @Override
                     public void run()
                     {
                         Calendar calendar = new GregorianCalendar();
                         calendar = Calendar.getInstance();
                         // Milliseconds since the tap that set cal2, so time spent paused counts
                         // toward the countdown.
                         long timeRemaining2 = calendar.getTimeInMillis() - cal2.getTimeInMillis();
                         // 420 seconds, which must match the value in timer 2's click handler.
                         int Delay2 = 420;
                         long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                         // Equality still runs: at sec 420 the text shows 0, and the tick at sec
                         // 421 takes the else branch.
                         if( sec <= Delay2)
                         {
                             // 0.238 is roughly 100/420. At sec 210, 49.98 + 0.5 = 50.48 shows 50;
                             // at sec 420, 99.96 + 0.5 = 100.46 shows 100.
                             progress = 0.238*sec;
                             progress+=0.5;

                             // Unlike timer 1, the bar is looked up by id on every tick instead of
                             // being held in a field.
                             final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar11);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress((int) progress);
                                 }
                             });

                             // Seconds left: at sec 400 the text reads 20.
                             int tempint1 = Delay2-(int)sec;
                             final TextView tw1 = (TextView) findViewById(R.id.TextView17);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.VISIBLE);
                                     tw1.setText(String.valueOf(tempint1));
                                 }
                             });
                         }
                         else {
                             // Reached on the first tick with sec of 421 or more. The current run
                             // completes and the Timer stops.
                             timer2.cancel();
                             timerIcon2.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     timerIcon2.setAlpha(255);
                                 }
                             });
                             // Same bar the ticks filled, reset to 0 for the next start.
                             final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar11);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress(0);
                                 }
                             });
                             // Hides the count that the running ticks kept visible.
                             final TextView tw1 = (TextView) findViewById(R.id.TextView17);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.INVISIBLE);
                                 }
                             });

                             // Marks timer 2 idle for the next tap and for later resumes.
                             timerStopped2 = true;
                         }
                     }
                 }
             , 1000, 1000);
             // Dims timer 2's icon while its restarted countdown runs.
             timerIcon2.post(new Runnable() {
                 @SuppressWarnings("deprecation")
                 @SuppressLint("NewApi")
                 @Override
                 public void run() {
                     timerIcon2.setAlpha(50);
                 }
             });
         }

         // Restarts timer 3: a 300-second countdown on ProgressBar12 with its count in textView2.
         if(!timerStopped3) {
             // Fresh Timer in place of the one cancelled at the top of this method.
             timer3 = new Timer();
             timer3.schedule(
                 new TimerTask()
                 {
                     private double progress=0.0;
                     @Override
                     public void run()
                     {
                         Calendar calendar = new GregorianCalendar();
                         calendar = Calendar.getInstance();
                         // Elapsed milliseconds since cal3 was set by the tap that started timer
                         // 3.
                         long timeRemaining2 = calendar.getTimeInMillis() - cal3.getTimeInMillis();
                         // 300 seconds, matching timer 3's click handler.
                         int Delay2 = 300;
                         long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                         if( sec <= Delay2)
                         {
                             // 0.33333 is roughly 100/300. At sec 150, 49.9995 + 0.5 = 50.4995
                             // shows 50; at sec 300, 99.999 + 0.5 = 100.499 shows 100.
                             progress = 0.33333*sec;
                             // The offset rounds up early values too: at sec 3, 0.99999 + 0.5 =
                             // 1.49999 shows 1 instead of 0.
                             progress+=0.5;

                             final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar12);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress((int) progress);
                                 }
                             });

                             // At sec 3 the text shows 297.
                             int tempint1 = Delay2-(int)sec;
                             final TextView tw1 = (TextView) findViewById(R.id.textView2);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.VISIBLE);
                                     tw1.setText(String.valueOf(tempint1));
                                 }
                             });
                         }
                         else {
                             // Stops timer 3 once sec exceeds 300; this run still finishes its
                             // posts.
                             timer3.cancel();
                             timerIcon3.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     timerIcon3.setAlpha(255);
                                 }
                             });

                             // Here the text is hidden before the bar is cleared. The two posts
                             // are independent, so their order does not change the result.
                             final TextView tw1 = (TextView) findViewById(R.id.textView2);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.INVISIBLE);
                                 }
                             });
                             // Resets ProgressBar12 to empty for the next start.
                             final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar12);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress(0);
                                 }
                             });

                             // Idle again, so a later onResume leaves timer 3 alone.
                             timerStopped3 = true;
                         }
                     }
                 }
             , 1000, 1000);
             // Dims the icon as the running marker.
             timerIcon3.post(new Runnable() {
                 @SuppressWarnings("deprecation")
                 @SuppressLint("NewApi")
                 @Override
                 public void run() {
                     timerIcon3.setAlpha(50);
                 }
             });
         }

         // Restarts timer 4: 300 seconds on ProgressBar08 with its count in TextView19.
         if(!timerStopped4) {
             timer4 = new Timer();
             timer4.schedule(
                 new TimerTask()
                 {
                     private double progress=0.0;
                     @Override
                     public void run()
                     {
                         Calendar calendar = new GregorianCalendar();
                         calendar = Calendar.getInstance();
                         // Elapsed time is measured from cal4, which is never changed here.
                         long timeRemaining2 = calendar.getTimeInMillis() - cal4.getTimeInMillis();
                         // 300 seconds, matching timer 4's click handler.
                         int Delay2 = 300;
                         long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                         if( sec <= Delay2)
                         {
                             // Same 300-second scale: at sec 60, 19.9998 + 0.5 = 20.4998 shows 20.
                             progress = 0.33333*sec;
                             progress+=0.5;

                             final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar08);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress((int) progress);
                                 }
                             });

                             // At sec 60 the text reads 240.
                             int tempint1 = Delay2-(int)sec;
                             final TextView tw1 = (TextView) findViewById(R.id.TextView19);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.VISIBLE);
                                     tw1.setText(String.valueOf(tempint1));
                                 }
                             });
                         }
                         else {
                             // Ends timer 4 on the tick after sec 300.
                             timer4.cancel();
                             timerIcon4.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     timerIcon4.setAlpha(255);
                                 }
                             });

                             // Looks up the bar again by id on the timer thread; only the reset
                             // itself is posted.
                             final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar08);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress(0);
                                 }
                             });

                             // Hides timer 4's count.
                             final TextView tw1 = (TextView) findViewById(R.id.TextView19);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.INVISIBLE);
                                 }
                             });

                             // Clears the running state so a tap starts timer 4 fresh.
                             timerStopped4 = true;
                         }
                     }
                 }
             , 1000, 1000);
             // Running marker for timer 4.
             timerIcon4.post(new Runnable() {
                 @SuppressWarnings("deprecation")
                 @SuppressLint("NewApi")
                 @Override
                 public void run() {
                     timerIcon4.setAlpha(50);
                 }
             });
         }

         // Restarts timer 5: a 60-second countdown on ProgressBar09 with its count in TextView20.
         if(!timerStopped5) {
             timer5 = new Timer();
             timer5.schedule(
                 new TimerTask()
                 {
                     private double progress=0.0;
                     @Override
                     public void run()
                     {
                         Calendar calendar = new GregorianCalendar();
                         calendar = Calendar.getInstance();
                         // Elapsed time since cal5, including any time the activity spent paused.
                         long timeRemaining2 = calendar.getTimeInMillis() - cal5.getTimeInMillis();
                         // 60 seconds, matching timer 5's click handler.
                         int Delay2 = 60;
                         long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                         // At sec 60 the count shows 0; sec 61 ends the countdown.
                         if( sec <= Delay2)
                         {
                             // 1.666 is roughly 100/60. At sec 30, 49.98 + 0.5 = 50.48 shows 50;
                             // at sec 60, 99.96 + 0.5 = 100.46 shows 100.
                             progress = 1.666*sec;
                             progress+=0.5;
                             final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar09);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress((int) progress);
                                 }
                             });

                             // At sec 45 the text reads 15.
                             int tempint1 = Delay2-(int)sec;
                             final TextView tw1 = (TextView) findViewById(R.id.TextView20);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.VISIBLE);
                                     tw1.setText(String.valueOf(tempint1));
                                 }
                             });
                         }
                         else {
                             // Cancels timer 5 from within its own task; the rest of this run
                             // still executes.
                             timer5.cancel();
                             timerIcon5.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     timerIcon5.setAlpha(255);
                                 }
                             });
                             // Resets ProgressBar09.
                             final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar09);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress(0);
                                 }
                             });

                             // Hides TextView20.
                             final TextView tw1 = (TextView) findViewById(R.id.TextView20);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.INVISIBLE);
                                 }
                             });

                             // Timer 5 is idle again.
                             timerStopped5 = true;
                         }
                     }
                 }
             , 1000, 1000);

             // Dims timer 5's icon.
             timerIcon5.post(new Runnable() {
                 @SuppressWarnings("deprecation")
                 @SuppressLint("NewApi")
                 @Override
                 public void run() {
                     timerIcon5.setAlpha(50);
                 }
             });
         }

         // Restarts timer 6: 60 seconds on ProgressBar10 with its count in TextView21.
         if(!timerStopped6) {
             timer6 = new Timer();
             timer6.schedule(
                 new TimerTask()
                 {
                     private double progress=0.0;
                     @Override
                     public void run()
                     {
                         Calendar calendar = new GregorianCalendar();
                         calendar = Calendar.getInstance();
                         // Measured from cal6, the moment of the original tap.
                         long timeRemaining2 = calendar.getTimeInMillis() - cal6.getTimeInMillis();
                         // 60 seconds, matching timer 6's click handler.
                         int Delay2 = 60;
                         long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                         if( sec <= Delay2)
                         {
                             progress = 1.666*sec;
                             // Offset 0.6 instead of 0.5. For whole seconds 0 to 60, 1.666*sec
                             // never has a fractional part from .4 up to .5, so the truncated
                             // value matches what 0.5 would give; sec 60 gives 100.56 and shows
                             // 100.
                             progress+=0.6;
                             final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar10);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress((int) progress);
                                 }
                             });

                             // At sec 20 the text reads 40.
                             int tempint1 = Delay2-(int)sec;
                             final TextView tw1 = (TextView) findViewById(R.id.TextView21);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.VISIBLE);
                                     tw1.setText(String.valueOf(tempint1));
                                 }
                             });
                         }
                         else {
                             // Stops timer 6 after sec passes 60.
                             timer6.cancel();
                             timerIcon6.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     timerIcon6.setAlpha(255);
                                 }
                             });
                             // Resets ProgressBar10.
                             final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar10);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress(0);
                                 }
                             });

                             // Hides TextView21.
                             final TextView tw1 = (TextView) findViewById(R.id.TextView21);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.INVISIBLE);
                                 }
                             });

                             // Marks timer 6 idle.
                             timerStopped6 = true;
                         }
                     }
                 }
             , 1000, 1000);

             // Running marker for timer 6.
             timerIcon6.post(new Runnable() {
                 @SuppressWarnings("deprecation")
                 @SuppressLint("NewApi")
                 @Override
                 public void run() {
                     timerIcon6.setAlpha(50);
                 }
             });
         }

         // Restarts timer 7: 60 seconds on ProgressBar03 with its count in TextView22.
         if(!timerStopped7) {
             timer7 = new Timer();
             timer7.schedule(
                 new TimerTask()
                 {
                     private double progress=0.0;
                     @Override
                     public void run()
                     {
                         Calendar calendar = new GregorianCalendar();
                         calendar = Calendar.getInstance();
                         // Elapsed since cal7.
                         long timeRemaining2 = calendar.getTimeInMillis() - cal7.getTimeInMillis();
                         // 60 seconds, as in timer 7's click handler.
                         int Delay2 = 60;
                         long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                         if( sec <= Delay2)
                         {
                             // At sec 10, 16.66 + 0.6 = 17.26 shows 17.
                             progress = 1.666*sec;
                             progress+=0.6;
                             final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar03);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress((int) progress);
                                 }
                             });

                             // At sec 10 the text reads 50.
                             int tempint1 = Delay2-(int)sec;
                             final TextView tw1 = (TextView) findViewById(R.id.TextView22);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.VISIBLE);
                                     tw1.setText(String.valueOf(tempint1));
                                 }
                             });
                         }
                         else {
                             // Stops timer 7 once sec reaches 61.
                             timer7.cancel();
                             timerIcon7.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     timerIcon7.setAlpha(255);
                                 }
                             });
                             // Resets ProgressBar03.
                             final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar03);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress(0);
                                 }
                             });

                             // Hides TextView22.
                             final TextView tw1 = (TextView) findViewById(R.id.TextView22);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.INVISIBLE);
                                 }
                             });

                             // Marks timer 7 idle.
                             timerStopped7 = true;
                         }
                     }
                 }
             , 1000, 1000);

             // Running marker for timer 7.
             timerIcon7.post(new Runnable() {
                 @SuppressWarnings("deprecation")
                 @SuppressLint("NewApi")
                 @Override
                 public void run() {
                     timerIcon7.setAlpha(50);
                 }
             });
         }

         // Restarts timer 8: 300 seconds on ProgressBar02 with its count in TextView23.
         if(!timerStopped8) {
             timer8 = new Timer();
             timer8.schedule(
                 new TimerTask()
                 {
                     private double progress=0.0;
                     @Override
                     public void run()
                     {
                         Calendar calendar = new GregorianCalendar();
                         calendar = Calendar.getInstance();
                         // Elapsed since cal8.
                         long timeRemaining2 = calendar.getTimeInMillis() - cal8.getTimeInMillis();
                         // 300 seconds, as in timer 8's click handler.
                         int Delay2 = 300;
                         long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                         if( sec <= Delay2)
                         {
                             // At sec 240, 79.9992 + 0.5 = 80.4992 shows 80.
                             progress = 0.33333*sec;
                             progress+=0.5;
                             final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar02);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress((int) progress);
                                 }
                             });

                             // At sec 240 the text reads 60.
                             int tempint1 = Delay2-(int)sec;
                             final TextView tw1 = (TextView) findViewById(R.id.TextView23);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.VISIBLE);
                                     tw1.setText(String.valueOf(tempint1));
                                 }
                             });
                         }
                         else {
                             // Stops timer 8 after sec 300.
                             timer8.cancel();
                             timerIcon8.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     timerIcon8.setAlpha(255);
                                 }
                             });
                             // Resets ProgressBar02.
                             final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar02);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress(0);
                                 }
                             });

                             // Hides TextView23.
                             final TextView tw1 = (TextView) findViewById(R.id.TextView23);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.INVISIBLE);
                                 }
                             });

                             // Marks timer 8 idle.
                             timerStopped8 = true;
                         }
                     }
                 }
             , 1000, 1000);

             // Running marker for timer 8.
             timerIcon8.post(new Runnable() {
                 @SuppressWarnings("deprecation")
                 @SuppressLint("NewApi")
                 @Override
                 public void run() {
                     timerIcon8.setAlpha(50);
                 }
             });
         }

         // Restarts timer 9: 300 seconds on ProgressBar04 with its count in TextView30.
         if(!timerStopped9) {
             timer9 = new Timer();
             timer9.schedule(
                 new TimerTask()
                 {
                     private double progress=0.0;
                     @Override
                     public void run()
                     {
                         Calendar calendar = new GregorianCalendar();
                         calendar = Calendar.getInstance();
                         // Elapsed since cal9.
                         long timeRemaining2 = calendar.getTimeInMillis() - cal9.getTimeInMillis();
                         // 300 seconds, as in timer 9's click handler.
                         int Delay2 = 300;
                         long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                         if( sec <= Delay2)
                         {
                             // At sec 30, 9.9999 + 0.5 = 10.4999 shows 10.
                             progress = 0.33333*sec;
                             progress+=0.5;
                             final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar04);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress((int) progress);
                                 }
                             });

                             // At sec 30 the text reads 270.
                             int tempint1 = Delay2-(int)sec;
                             final TextView tw1 = (TextView) findViewById(R.id.TextView30);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.VISIBLE);
                                     tw1.setText(String.valueOf(tempint1));
                                 }
                             });
                         }
                         else {
                             // Stops timer 9 after sec 300.
                             timer9.cancel();
                             timerIcon9.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     timerIcon9.setAlpha(255);
                                 }
                             });
                             // Resets ProgressBar04.
                             final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar04);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress(0);
                                 }
                             });

                             // Hides TextView30.
                             final TextView tw1 = (TextView) findViewById(R.id.TextView30);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.INVISIBLE);
                                 }
                             });

                             // Marks timer 9 idle.
                             timerStopped9 = true;
                         }
                     }
                 }
             , 1000, 1000);

             // Running marker for timer 9.
             timerIcon9.post(new Runnable() {
                 @SuppressWarnings("deprecation")
                 @SuppressLint("NewApi")
                 @Override
                 public void run() {
                     timerIcon9.setAlpha(50);
                 }
             });
         }

         // Restarts timer 10: 60 seconds on ProgressBar07 with its count in TextView24.
         if(!timerStopped10) {
             timer10 = new Timer();
             timer10.schedule(
                 new TimerTask()
                 {
                     private double progress=0.0;
                     @Override
                     public void run()
                     {
                         Calendar calendar = new GregorianCalendar();
                         calendar = Calendar.getInstance();
                         // Elapsed since cal10.
                         long timeRemaining2 = calendar.getTimeInMillis() - cal10.getTimeInMillis();
                         // 60 seconds, as in timer 10's click handler.
                         int Delay2 = 60;
                         long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                         if( sec <= Delay2)
                         {
                             // At sec 40, 66.64 + 0.6 = 67.24 shows 67.
                             progress = 1.666*sec;
                             progress+=0.6;
                             final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar07);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress((int) progress);
                                 }
                             });

                             // At sec 40 the text reads 20.
                             int tempint1 = Delay2-(int)sec;
                             final TextView tw1 = (TextView) findViewById(R.id.TextView24);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.VISIBLE);
                                     tw1.setText(String.valueOf(tempint1));
                                 }
                             });
                         }
                         else {
                             // Stops timer 10 after sec 60.
                             timer10.cancel();
                             timerIcon10.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     timerIcon10.setAlpha(255);
                                 }
                             });
                             // Resets ProgressBar07.
                             final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar07);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress(0);
                                 }
                             });

                             // Hides TextView24.
                             final TextView tw1 = (TextView) findViewById(R.id.TextView24);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.INVISIBLE);
                                 }
                             });

                             // Marks timer 10 idle.
                             timerStopped10 = true;
                         }
                     }
                 }
             , 1000, 1000);

             // Running marker for timer 10.
             timerIcon10.post(new Runnable() {
                 @SuppressWarnings("deprecation")
                 @SuppressLint("NewApi")
                 @Override
                 public void run() {
                     timerIcon10.setAlpha(50);
                 }
             });
         }

         // Restarts timer 11: 60 seconds on ProgressBar06 with its count in TextView25.
         if(!timerStopped11) {
             timer11 = new Timer();
             timer11.schedule(
                 new TimerTask()
                 {
                     private double progress=0.0;
                     @Override
                     public void run()
                     {
                         Calendar calendar = new GregorianCalendar();
                         calendar = Calendar.getInstance();
                         // Elapsed since cal11.
                         long timeRemaining2 = calendar.getTimeInMillis() - cal11.getTimeInMillis();
                         // 60 seconds, as in timer 11's click handler.
                         int Delay2 = 60;
                         long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                         if( sec <= Delay2)
                         {
                             // At sec 50, 83.3 + 0.6 = 83.9 shows 83, because the int cast
                             // truncates.
                             progress = 1.666*sec;
                             progress+=0.6;
                             final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar06);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress((int) progress);
                                 }
                             });

                             // At sec 50 the text reads 10.
                             int tempint1 = Delay2-(int)sec;
                             final TextView tw1 = (TextView) findViewById(R.id.TextView25);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.VISIBLE);
                                     tw1.setText(String.valueOf(tempint1));
                                 }
                             });
                         }
                         else {
                             // Stops timer 11 after sec 60.
                             timer11.cancel();
                             timerIcon11.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     timerIcon11.setAlpha(255);
                                 }
                             });
                             // Resets ProgressBar06.
                             final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar06);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress(0);
                                 }
                             });

                             // Hides TextView25.
                             final TextView tw1 = (TextView) findViewById(R.id.TextView25);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.INVISIBLE);
                                 }
                             });

                             // Marks timer 11 idle.
                             timerStopped11 = true;
                         }
                     }
                 }
             , 1000, 1000);

             // Running marker for timer 11.
             timerIcon11.post(new Runnable() {
                 @SuppressWarnings("deprecation")
                 @SuppressLint("NewApi")
                 @Override
                 public void run() {
                     timerIcon11.setAlpha(50);
                 }
             });
         }

         // Restarts timer 12: 60 seconds on ProgressBar05 with its count in TextView26.
         if(!timerStopped12) {
             timer12 = new Timer();
             timer12.schedule(
                 new TimerTask()
                 {
                     private double progress=0.0;
                     @Override
                     public void run()
                     {
                         Calendar calendar = new GregorianCalendar();
                         calendar = Calendar.getInstance();
                         // Elapsed since cal12.
                         long timeRemaining2 = calendar.getTimeInMillis() - cal12.getTimeInMillis();
                         // 60 seconds, as in timer 12's click handler.
                         int Delay2 = 60;
                         long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                         if( sec <= Delay2)
                         {
                             // At sec 15, 24.99 + 0.6 = 25.59 shows 25.
                             progress = 1.666*sec;
                             progress+=0.6;
                             final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar05);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress((int) progress);
                                 }
                             });

                             // At sec 15 the text reads 45.
                             int tempint1 = Delay2-(int)sec;
                             final TextView tw1 = (TextView) findViewById(R.id.TextView26);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.VISIBLE);
                                     tw1.setText(String.valueOf(tempint1));
                                 }
                             });
                         }
                         else {
                             // Stops timer 12 after sec 60.
                             timer12.cancel();
                             timerIcon12.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     timerIcon12.setAlpha(255);
                                 }
                             });
                             // Resets ProgressBar05.
                             final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar05);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress(0);
                                 }
                             });

                             // Hides TextView26.
                             final TextView tw1 = (TextView) findViewById(R.id.TextView26);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.INVISIBLE);
                                 }
                             });

                             // Marks timer 12 idle.
                             timerStopped12 = true;
                         }
                     }
                 }
             , 1000, 1000);

             // Running marker for timer 12.
             timerIcon12.post(new Runnable() {
                 @SuppressWarnings("deprecation")
                 @SuppressLint("NewApi")
                 @Override
                 public void run() {
                     timerIcon12.setAlpha(50);
                 }
             });
         }

         // Restarts timer 13: 300 seconds on ProgressBar01 with its count in TextView27.
         if(!timerStopped13) {
             timer13 = new Timer();
             timer13.schedule(
                 new TimerTask()
                 {
                     private double progress=0.0;
                     @Override
                     public void run()
                     {
                         Calendar calendar = new GregorianCalendar();
                         calendar = Calendar.getInstance();
                         // Elapsed since cal13.
                         long timeRemaining2 = calendar.getTimeInMillis() - cal13.getTimeInMillis();
                         // 300 seconds, as in timer 13's click handler.
                         int Delay2 = 300;
                         long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                         if( sec <= Delay2)
                         {
                             // At sec 90, 29.9997 + 0.5 = 30.4997 shows 30.
                             progress = 0.33333*sec;
                             progress+=0.5;
                             final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar01);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress((int) progress);
                                 }
                             });

                             // At sec 90 the text reads 210.
                             int tempint1 = Delay2-(int)sec;
                             final TextView tw1 = (TextView) findViewById(R.id.TextView27);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.VISIBLE);
                                     tw1.setText(String.valueOf(tempint1));
                                 }
                             });
                         }
                         else {
                             // Stops timer 13 after sec 300.
                             timer13.cancel();
                             timerIcon13.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     timerIcon13.setAlpha(255);
                                 }
                             });
                             // Resets ProgressBar01.
                             final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar01);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress(0);
                                 }
                             });
                             // Hides TextView27.
                             final TextView tw1 = (TextView) findViewById(R.id.TextView27);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.INVISIBLE);
                                 }
                             });

                             // Marks timer 13 idle.
                             timerStopped13 = true;
                         }
                     }
                 }
             , 1000, 1000);

             // Running marker for timer 13.
             timerIcon13.post(new Runnable() {
                 @SuppressWarnings("deprecation")
                 @SuppressLint("NewApi")
                 @Override
                 public void run() {
                     timerIcon13.setAlpha(50);
                 }
             });
         }

         // Restarts timer 14: 300 seconds on ProgressBar14 with its count in TextView28.
         if(!timerStopped14) {
             timer14 = new Timer();
             timer14.schedule(
                 new TimerTask()
                 {
                     private double progress=0.0;
                     @Override
                     public void run()
                     {
                         Calendar calendar = new GregorianCalendar();
                         calendar = Calendar.getInstance();
                         // Elapsed since cal14.
                         long timeRemaining2 = calendar.getTimeInMillis() - cal14.getTimeInMillis();
                         // 300 seconds, as in timer 14's click handler.
                         int Delay2 = 300;
                         long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                         if( sec <= Delay2)
                         {
                             // At sec 200, 66.666 + 0.5 = 67.166 shows 67.
                             progress = 0.33333*sec;
                             progress+=0.5;
                             final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar14);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress((int) progress);
                                 }
                             });

                             // At sec 200 the text reads 100.
                             int tempint1 = Delay2-(int)sec;
                             final TextView tw1 = (TextView) findViewById(R.id.TextView28);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.VISIBLE);
                                     tw1.setText(String.valueOf(tempint1));
                                 }
                             });
                         }
                         else {
                             // Stops timer 14 after sec 300.
                             timer14.cancel();
                             timerIcon14.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     timerIcon14.setAlpha(255);
                                 }
                             });
                             // Resets ProgressBar14.
                             final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar14);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress(0);
                                 }
                             });

                             // Hides TextView28.
                             final TextView tw1 = (TextView) findViewById(R.id.TextView28);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.INVISIBLE);
                                 }
                             });

                             // Marks timer 14 idle.
                             timerStopped14 = true;
                         }
                     }
                 }
             , 1000, 1000);

             // Running marker for timer 14.
             timerIcon14.post(new Runnable() {
                 @SuppressWarnings("deprecation")
                 @SuppressLint("NewApi")
                 @Override
                 public void run() {
                     timerIcon14.setAlpha(50);
                 }
             });
         }

         // Restarts timer 15: 300 seconds on ProgressBar15 with its count in TextView29.
         if(!timerStopped15) {
             timer15 = new Timer();
             timer15.schedule(
                 new TimerTask()
                 {
                     private double progress=0.0;
                     @Override
                     public void run()
                     {
                         Calendar calendar = new GregorianCalendar();
                         calendar = Calendar.getInstance();
                         // Elapsed since cal15.
                         long timeRemaining2 = calendar.getTimeInMillis() - cal15.getTimeInMillis();
                         // 300 seconds, as in timer 15's click handler.
                         int Delay2 = 300;
                         long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                         if( sec <= Delay2)
                         {
                             // At sec 120, 39.9996 + 0.5 = 40.4996 shows 40.
                             progress = 0.33333*sec;
                             progress+=0.5;
                             final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar15);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress((int) progress);
                                 }
                             });

                             // At sec 120 the text reads 180.
                             int tempint1 = Delay2-(int)sec;
                             final TextView tw1 = (TextView) findViewById(R.id.TextView29);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.VISIBLE);
                                     tw1.setText(String.valueOf(tempint1));
                                 }
                             });
                         }
                         else {
                             // Stops timer 15 after sec 300.
                             timer15.cancel();
                             timerIcon15.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     timerIcon15.setAlpha(255);
                                 }
                             });
                             // Resets ProgressBar15.
                             final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar15);
                             prog1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     prog1.setProgress(0);
                                 }
                             });

                             // Hides TextView29.
                             final TextView tw1 = (TextView) findViewById(R.id.TextView29);
                             tw1.post(new Runnable() {
                                 @Override
                                 public void run() {
                                     tw1.setVisibility(View.INVISIBLE);
                                 }
                             });

                             // Marks timer 15 idle.
                             timerStopped15 = true;
                         }
                     }
                 }
             , 1000, 1000);

             // Running marker for timer 15.
             timerIcon15.post(new Runnable() {
                 @SuppressWarnings("deprecation")
                 @SuppressLint("NewApi")
                 @Override
                 public void run() {
                     timerIcon15.setAlpha(50);
                 }
             });
         }

         // Set only at the end of a restart pass. Together with onPause clearing it, each pause is
         // followed by at most one restart pass.
         start = true;
     }
     // The platform's own resume handling runs after the timers have been rescheduled.
     super.onResume();
   }

   /**
    * Only clears start. No timer is cancelled, so countdowns, their end-of-countdown work and flag
    * updates keep running while the activity is in the background.
    */
   @Override
   protected void onPause() {
       // start is static, so writing it through this also affects any later instance of the
       // activity.
       this.start = false;
       super.onPause();
   }

   /**
    * Builds the screen, decides on the banner, wires the home, options and checkbox controls, and
    * attaches a start/stop click handler to each timer icon. No timer is scheduled here; timers
    * start only from taps, or from onResume after a pause.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
       super.onCreate(savedInstanceState);
       // requestWindowFeature must come before setContentView; Android throws if it is called
       // after content has been added.
       requestWindowFeature(Window.FEATURE_NO_TITLE);  // remove title bar
       // Every findViewById below depends on this layout, so the lookups must follow this call.
       setContentView(R.layout.jungle);

       layout = (LinearLayout) findViewById(R.id.linearLayout3); // sätter var ads ska placeras

       // kontrollera om leaguedroid är installerat
       try
       {
           getPackageManager().getApplicationInfo("com.brivevia.leaguedroid", 0 );
           // With the package present, the container is emptied and no ad is added.
           layout.removeAllViews();
       }
       catch (PackageManager.NameNotFoundException e)
       {  // ingen leaguedroid installerad, ladda ads
           layout.removeAllViews();
           // Only the not-installed path builds a banner; onResume repeats this same check after
           // each pause.
           adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
           layout.addView(adView);
           // Starts loading into the AdView that was just attached.
           adView.loadAd(new AdRequest());
       }

       // Kept in a field because timer 1's running ticks update it directly.
       prog1 = (ProgressBar) findViewById(R.id.ProgressBar13);
       // The options button toggles optionsLayout below.
       options = (Button) findViewById(R.id.button2);
       optionsLayout = (LinearLayout) findViewById(R.id.linearLayout2);
       horizontalScroll = (HorizontalScrollView) findViewById(R.id.horizontalScrollView1);
       // checkBox2 controls keep-screen-on; checkBox1 controls the sound that notifyMe plays.
       chkScreen = (CheckBox) findViewById(R.id.checkBox2);
       chkSound = (CheckBox) findViewById(R.id.checkBox1);

       // A local reference is enough, since only its listener uses it.
       Button home = (Button) findViewById(R.id.Button04);
       home.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
               // Opens LolMobafireActivity without finishing this one, so this activity is only
               // paused and its running timers are left going.
               Intent intent4 = new Intent(jungleA.this, LolMobafireActivity.class);
               startActivity(intent4);
           } });

       chkScreen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

           public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
           {
               // isChecked is the new state: checked keeps the screen on while this window is
               // shown, and unchecked clears that request.
               if(isChecked)
               {
                   getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
               }
               else {
                   getWindow().clearFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
               }
           }
       });

       horizontalScroll.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) { // Horrisontell scroll bar
               // Closes an open panel only; a click while the panel is already hidden does
               // nothing.
               if (!infoPanelHidden)
               {
                   // The listener already runs on the UI thread, so posting only defers the
                   // visibility change to a later message.
                   optionsLayout.post(new Runnable() { // hide info
                       public void run() {
                           optionsLayout.setVisibility(View.GONE);
                       }
                   });	 // end run
                   // The flag changes at once, before the posted visibility change has run.
                   infoPanelHidden = true;
               }
           }
       });

       options.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) { // toggle the options panel
               // Each press flips the panel between shown and gone, as tracked by infoPanelHidden.
               if (infoPanelHidden)
               {
                   optionsLayout.post(new Runnable() { // show info
                       public void run() {
                           optionsLayout.setVisibility(View.VISIBLE);
                           // Raises the panel above its siblings in its parent, so it draws over
                           // the views around it.
                           optionsLayout.bringToFront();
                       }
                   });	 // end run
                   // The next press takes the else branch and hides the panel.
                   infoPanelHidden = false;
               }
               else {
                   optionsLayout.post(new Runnable() { // hide info
                       public void run() {
                           optionsLayout.setVisibility(View.GONE);
                       }
                   });	 // end run
                   // The next press shows the panel again.
                   infoPanelHidden = true;
               }
           }
       });

       // ImageView03 is timer 1's icon. Its listener starts a countdown when the timer is idle and
       // stops it when it is running.
       timerIcon1 = (ImageView) findViewById( R.id.ImageView03 );
       timerIcon1.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {

               // Idle timers start; running ones fall through to the stop branch below.
               if(timerStopped1) {
                   // cal is replaced with the tap time. Ticks, and any restart in onResume,
                   // measure from this value.
                   cal = new GregorianCalendar();
                   cal = Calendar.getInstance();
                   // Each start needs a new Timer, because one that has been cancelled cannot
                   // accept new tasks.
                   timer1 = new Timer();
                   // First tick about one second after the tap, then once a second.
                   timer1.schedule(
                       new TimerTask()
                       {
                           private double progress=0.0;
                           @Override
                           public void run()
                           {
                               Log.w("lolmobafire", "timer 1 körs");
                               Calendar calendar = new GregorianCalendar();
                               calendar = Calendar.getInstance();
                               long timeRemaining1 = calendar.getTimeInMillis() - cal.getTimeInMillis(); // läser av i faktisk tid, vilket innebär att om användaren byter fokus från appen fortsätter timern och ändras vad UIt visar
                               // 360 seconds, the same length as timer 1's restart copy in
                               // onResume.
                               int Delay1 = 360;
                               long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining1));
                               if( sec <= Delay1 )
                               {
                                   // Same scaling as the restart copy: at sec 90, 24.993 + 0.5 =
                                   // 25.493 shows 25.
                                   progress = 0.2777*sec;
                                   progress += 0.5;
                                   // Looked up on the timer thread on every tick; only its changes
                                   // are posted.
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView18);

                                   Log.w("lolmobafire", String.valueOf(progress));
                                   // Queues the bar update on the UI thread. prog1 here is the
                                   // field, which points at ProgressBar13.
                                   jungleA.this.runOnUiThread(new Runnable() {
                                       @Override
                                       public void run() {
                                           // Things to be done on the UI thread
                                           prog1.setProgress((int) progress);
                                       }
                                   });

                                   // At sec 90 the text reads 270.
                                   int tempint1 = Delay1-(int)sec;
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.VISIBLE);
                                           tw1.setText(String.valueOf(tempint1));
                                       }
                                   });

                                   Log.w("lolmobafire", "progressbar ändras...");
                                   Log.w("lolmobafire", String.valueOf(prog1.getProgress()));
                               }
                               else {
                                   // sec passed 360: further ticks are stopped first, then the
                                   // sound and the view reset follow in this same run.
                                   timer1.cancel();
                                   // notifyMe runs on this timer thread and plays the default
                                   // notification sound only if chkSound is checked right now.
                                   notifyMe();

                                   // Full opacity marks timer 1 idle.
                                   timerIcon1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           timerIcon1.setAlpha(255);
                                       }
                                   });

                                   // Local bar that shadows the field but refers to the same
                                   // ProgressBar13.
                                   final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar13);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress(0);
                                       }
                                   });

                                   // Hides the count until the next start.
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView18);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.INVISIBLE);
                                       }
                                   });

                                   // Idle again, so the next tap starts over with a new cal.
                                   timerStopped1 = true;
                               }
                           }
                       }
                   , 1000, 1000);
                   // Dims the icon as soon as the timer is scheduled.
                   timerIcon1.post(new Runnable() {
                       public void run() {
                           timerIcon1.setAlpha(50);
                       }
                   });
                   // Set after scheduling. The next tap reads it to stop the timer, and onResume
                   // reads it to decide whether to restart.
                   timerStopped1 = false;
               }

               else if(!timerStopped1) {

                   // Manual stop. The Timer is cancelled without notifyMe, so no sound plays.
                   timer1.cancel();
                   timerIcon1.post(new Runnable() {
                       public void run() {
                           timerIcon1.setAlpha(255);
                       }
                   });
                   // Bar and text are reset the same way as when the countdown runs out.
                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar13);
                   prog1.post(new Runnable() {
                       public void run() {
                           prog1.setProgress(0);
                       }
                   });

                   final TextView tw1 = (TextView) findViewById(R.id.TextView18);
                   tw1.post(new Runnable() {
                       public void run() {
                           tw1.setVisibility(View.INVISIBLE);
                       }
                   });

                   // Marks timer 1 idle; the next tap starts a new countdown.
                   timerStopped1 = true;
               }
           }
       });
       // ImageView08 drives timer 2 with the same start/stop logic as timer 1, over 420 seconds on
       // ProgressBar11 and TextView17.
       timerIcon2 = (ImageView) findViewById( R.id.ImageView08 );
       timerIcon2.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
               // Start branch when idle, stop branch otherwise.
               if(timerStopped2) {

                   // Tap time, read by every tick and by a restart in onResume.
                   cal2 = new GregorianCalendar();
                   cal2 = Calendar.getInstance();
                   // New Timer, since a cancelled one cannot be reused.
                   timer2 = new Timer();
                   // First tick one second after the tap, then every second.
                   timer2.schedule(
                       new TimerTask()
                       {
                           private double progress=0.0;
                           @Override
                           public void run()
                           {
                               Calendar calendar = new GregorianCalendar();
                               calendar = Calendar.getInstance();
                               long timeRemaining2 = calendar.getTimeInMillis() - cal2.getTimeInMillis();
                               // 420 seconds, which must match the restart copy in onResume.
                               int Delay2 = 420;
                               long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                               if( sec <= Delay2)
                               {
                                   // At sec 105, 24.99 + 0.5 = 25.49 shows 25.
                                   progress = 0.238*sec;
                                   progress+=0.5;

                                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar11);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress((int) progress);
                                       }
                                   });

                                   // At sec 105 the text reads 315.
                                   int tempint1 = Delay2-(int)sec;
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView17);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.VISIBLE);
                                           tw1.setText(String.valueOf(tempint1));
                                       }
                                   });
                               }
                               else {
                                   // Countdown over: stop ticking, then sound and reset.
                                   timer2.cancel();
                                   // Plays the notification sound if chkSound is checked now.
                                   notifyMe();
                                   timerIcon2.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           timerIcon2.setAlpha(255);
                                       }
                                   });
                                   // Resets ProgressBar11 to empty.
                                   final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar11);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress(0);
                                       }
                                   });

                                   // Hides TextView17.
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView17);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.INVISIBLE);
                                       }
                                   });

                                   // Idle again for the next tap.
                                   timerStopped2 = true;
                               }
                           }
                       }
                   , 1000, 1000);
                   // Running marker on the icon.
                   timerIcon2.post(new Runnable() {
                       public void run() {
                           timerIcon2.setAlpha(50);
                       }
                   });
                   // Running from here on; onResume would restart timer 2 after a pause.
                   timerStopped2 = false;
               }

               else if(!timerStopped2) {

                   // Manual stop without sound.
                   timer2.cancel();
                   timerIcon2.post(new Runnable() {
                       public void run() {
                           timerIcon2.setAlpha(255);
                       }
                   });
                   // Same reset as when the countdown ends.
                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar11);
                   prog1.post(new Runnable() {
                       public void run() {
                           prog1.setProgress(0);
                       }
                   });
                   final TextView tw1 = (TextView) findViewById(R.id.TextView17);
                   tw1.post(new Runnable() {
                       @Override
                       public void run() {
                           tw1.setVisibility(View.INVISIBLE);
                       }
                   });
                   // Idle again.
                   timerStopped2 = true;
               }
           }
       });
       // ImageView09 drives timer 3: 300 seconds on ProgressBar12 with its count in textView2.
       timerIcon3 = (ImageView) findViewById( R.id.ImageView09 );
       timerIcon3.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
               // Start when idle, stop when running.
               if(timerStopped3) {

                   // Tap time for timer 3.
                   cal3 = new GregorianCalendar();
                   cal3 = Calendar.getInstance();
                   // New Timer for each start.
                   timer3 = new Timer();
                   timer3.schedule(
                       new TimerTask()
                       {
                           private double progress=0.0;
                           @Override
                           public void run()
                           {
                               Calendar calendar = new GregorianCalendar();
                               calendar = Calendar.getInstance();
                               long timeRemaining2 = calendar.getTimeInMillis() - cal3.getTimeInMillis();
                               // 300 seconds, matching the restart copy.
                               int Delay2 = 300;
                               long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                               if( sec <= Delay2)
                               {
                                   // At sec 60, 19.9998 + 0.5 = 20.4998 shows 20.
                                   progress = 0.33333*sec;
                                   progress+=0.5;

                                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar12);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress((int) progress);
                                       }
                                   });

                                   // At sec 60 the text reads 240.
                                   int tempint1 = Delay2-(int)sec;
                                   final TextView tw1 = (TextView) findViewById(R.id.textView2);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.VISIBLE);
                                           tw1.setText(String.valueOf(tempint1));
                                       }
                                   });
                               }
                               else {
                                   // Timer 3 ran out: stop ticking first.
                                   timer3.cancel();
                                   // Sound only if chkSound is checked at this moment.
                                   notifyMe();
                                   timerIcon3.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           timerIcon3.setAlpha(255);
                                       }
                                   });

                                   // Text is hidden before the bar reset; the order of these two
                                   // posts has no effect.
                                   final TextView tw1 = (TextView) findViewById(R.id.textView2);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.INVISIBLE);
                                       }
                                   });
                                   // Resets ProgressBar12.
                                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar12);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress(0);
                                       }
                                   });

                                   // Idle again.
                                   timerStopped3 = true;
                               }
                           }
                       }
                   , 1000, 1000);
                   // Running marker.
                   timerIcon3.post(new Runnable() {
                       public void run() {
                           timerIcon3.setAlpha(50);
                       }
                   });
                   // Timer 3 now counts as running.
                   timerStopped3 = false;
               }

               else if(!timerStopped3) {

                   // Manual stop, without sound.
                   timer3.cancel();
                   timerIcon3.post(new Runnable() {
                       public void run() {
                           timerIcon3.setAlpha(255);
                       }
                   });
                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar12);
                   prog1.post(new Runnable() {
                       public void run() {
                           prog1.setProgress(0);
                       }
                   });
                   final TextView tw1 = (TextView) findViewById(R.id.textView2);
                   tw1.post(new Runnable() {
                       public void run() {
                           tw1.setVisibility(View.INVISIBLE);
                       }
                   });

                   // Idle again.
                   timerStopped3 = true;
               }
           }
       });
       // ImageView10 drives timer 4: 300 seconds on ProgressBar08 with its count in TextView19.
       timerIcon4 = (ImageView) findViewById( R.id.ImageView10 );
       timerIcon4.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
               if(timerStopped4) {

                   // Tap time for timer 4.
                   cal4 = new GregorianCalendar();
                   cal4 = Calendar.getInstance();
                   // New Timer for each start.
                   timer4 = new Timer();
                   timer4.schedule(
                       new TimerTask()
                       {
                           private double progress=0.0;
                           @Override
                           public void run()
                           {
                               Calendar calendar = new GregorianCalendar();
                               calendar = Calendar.getInstance();
                               long timeRemaining2 = calendar.getTimeInMillis() - cal4.getTimeInMillis();
                               // 300 seconds, matching the restart copy.
                               int Delay2 = 300;
                               long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                               if( sec <= Delay2)
                               {
                                   // At sec 299, 99.66567 + 0.5 = 100.16567 already shows 100, a
                                   // second before the end, while the text reads 1.
                                   progress = 0.33333*sec;
                                   progress+=0.5;

                                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar08);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress((int) progress);
                                       }
                                   });

                                   // Seconds left, shown as a whole number.
                                   int tempint1 = Delay2-(int)sec;
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView19);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.VISIBLE);
                                           tw1.setText(String.valueOf(tempint1));
                                       }
                                   });
                               }
                               else {
                                   // Timer 4 ran out: stop ticking first.
                                   timer4.cancel();
                                   // Sound only if chkSound is checked at this moment.
                                   notifyMe();
                                   timerIcon4.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           timerIcon4.setAlpha(255);
                                       }
                                   });

                                   // Resets ProgressBar08.
                                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar08);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress(0);
                                       }
                                   });
                                   // Hides TextView19.
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView19);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.INVISIBLE);
                                       }
                                   });

                                   // Idle again.
                                   timerStopped4 = true;
                               }
                           }
                       }
                   , 1000, 1000);
                   // Running marker.
                   timerIcon4.post(new Runnable() {
                       public void run() {
                           timerIcon4.setAlpha(50);
                       }
                   });
                   // Timer 4 now counts as running.
                   timerStopped4 = false;
               }

               else if(!timerStopped4) {

                   // Manual stop, without sound.
                   timer4.cancel();
                   timerIcon4.post(new Runnable() {
                       public void run() {
                           timerIcon4.setAlpha(255);
                       }
                   });
                   final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar08);
                   prog1.post(new Runnable() {
                       public void run() {
                           prog1.setProgress(0);
                       }
                   });

                   final TextView tw1 = (TextView) findViewById(R.id.TextView19);
                   tw1.post(new Runnable() {
                       public void run() {
                           tw1.setVisibility(View.INVISIBLE);
                       }
                   });

                   // Idle again.
                   timerStopped4 = true;
               }
           }
       });
       // ImageView11 drives timer 5: 60 seconds on ProgressBar09 with its count in TextView20.
       timerIcon5 = (ImageView) findViewById( R.id.ImageView11 );
       timerIcon5.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
               if(timerStopped5) {

                   // Tap time for timer 5.
                   cal5 = new GregorianCalendar();
                   cal5 = Calendar.getInstance();
                   // New Timer for each start.
                   timer5 = new Timer();
                   timer5.schedule(
                       new TimerTask()
                       {
                           private double progress=0.0;
                           @Override
                           public void run()
                           {
                               Calendar calendar = new GregorianCalendar();
                               calendar = Calendar.getInstance();
                               long timeRemaining2 = calendar.getTimeInMillis() - cal5.getTimeInMillis();
                               // 60 seconds, matching the restart copy.
                               int Delay2 = 60;
                               long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                               if( sec <= Delay2)
                               {
                                   // At sec 1, 1.666 + 0.5 = 2.166 shows 2; at sec 59, 98.294 +
                                   // 0.5 = 98.794 shows 98.
                                   progress = 1.666*sec;
                                   progress+=0.5;

                                   // Logs each tick's unrounded progress under its own tag.
                                   Log.w("lol", "timer " + String.valueOf(progress));
                                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar09);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress((int) progress);
                                       }
                                   });

                                   // At sec 59 the text reads 1.
                                   int tempint1 = Delay2-(int)sec;
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView20);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.VISIBLE);
                                           tw1.setText(String.valueOf(tempint1));
                                       }
                                   });
                               }
                               else {

                                   // Here notifyMe comes before the cancel. A Timer cancelled from
                                   // inside its task lets the current run finish, so the outcome
                                   // matches the other timers that cancel first.
                                   notifyMe();

                                   timerIcon5.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           timerIcon5.setAlpha(255);
                                       }
                                   });
                                   // Resets ProgressBar09.
                                   final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar09);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress(0);
                                       }
                                   });

                                   // Hides TextView20.
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView20);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.INVISIBLE);
                                       }
                                   });
                                   // Idle again, set before the cancel below.
                                   timerStopped5 = true;

                                   // No tick runs after this one.
                                   timer5.cancel();
                               }
                           }
                       }
                   , 1000, 1000);

                   // Running marker.
                   timerIcon5.post(new Runnable() {
                       public void run() {
                           timerIcon5.setAlpha(50);
                       }
                   });
                   // Timer 5 now counts as running.
                   timerStopped5 = false;
               }

               else if(!timerStopped5) {

                   // Manual stop, without sound.
                   timer5.cancel();
                   timerIcon5.post(new Runnable() {
                       public void run() {
                           timerIcon5.setAlpha(255);
                       }
                   });
                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar09);
                   prog1.post(new Runnable() {
                       public void run() {
                           prog1.setProgress(0);
                       }
                   });
                   final TextView tw1 = (TextView) findViewById(R.id.TextView20);
                   tw1.post(new Runnable() {
                       public void run() {
                           tw1.setVisibility(View.INVISIBLE);
                       }
                   });

                   // Idle again.
                   timerStopped5 = true;
               }
           }
       });
       // ImageView12 drives timer 6: 60 seconds on ProgressBar10 with its count in TextView21.
       timerIcon6 = (ImageView) findViewById( R.id.ImageView12 );
       timerIcon6.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
               if(timerStopped6) {

                   // Tap time for timer 6.
                   cal6 = new GregorianCalendar();
                   cal6 = Calendar.getInstance();
                   // New Timer for each start.
                   timer6 = new Timer();
                   timer6.schedule(
                       new TimerTask()
                       {
                           private double progress=0.0;
                           @Override
                           public void run()
                           {
                               Calendar calendar = new GregorianCalendar();
                               calendar = Calendar.getInstance();
                               long timeRemaining2 = calendar.getTimeInMillis() - cal6.getTimeInMillis();
                               // 60 seconds, matching the restart copy.
                               int Delay2 = 60;
                               long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                               if( sec <= Delay2)
                               {
                                   progress = 1.666*sec;
                                   // At sec 20, 33.32 + 0.6 = 33.92 shows 33.
                                   progress+=0.6;

                                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar10);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress((int) progress);
                                       }
                                   });

                                   // At sec 20 the text reads 40.
                                   int tempint1 = Delay2-(int)sec;
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView21);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.VISIBLE);
                                           tw1.setText(String.valueOf(tempint1));
                                       }
                                   });
                               }
                               else {
                                   // Timer 6 ran out: stop ticking first.
                                   timer6.cancel();
                                   // Sound only if chkSound is checked at this moment.
                                   notifyMe();
                                   timerIcon6.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           timerIcon6.setAlpha(255);
                                       }
                                   });
                                   // Resets ProgressBar10.
                                   final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar10);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress(0);
                                       }
                                   });

                                   // Hides TextView21.
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView21);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.INVISIBLE);
                                       }
                                   });

                                   // Idle again.
                                   timerStopped6 = true;
                               }
                           }
                       }
                   , 1000, 1000);

                   // Running marker.
                   timerIcon6.post(new Runnable() {
                       public void run() {
                           timerIcon6.setAlpha(50);
                       }
                   });
                   // Timer 6 now counts as running.
                   timerStopped6 = false;
               }

               else if(!timerStopped6) {

                   // Manual stop, without sound.
                   timer6.cancel();
                   timerIcon6.post(new Runnable() {
                       public void run() {
                           timerIcon6.setAlpha(255);
                       }
                   });
                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar10);
                   prog1.post(new Runnable() {
                       public void run() {
                           prog1.setProgress(0);
                       }
                   });
                   final TextView tw1 = (TextView) findViewById(R.id.TextView21);
                   tw1.post(new Runnable() {
                       public void run() {
                           tw1.setVisibility(View.INVISIBLE);
                       }
                   });

                   // Idle again.
                   timerStopped6 = true;
               }
           }
       });
       // ImageView13 drives timer 7: 60 seconds on ProgressBar03 with its count in TextView22.
       timerIcon7 = (ImageView) findViewById( R.id.ImageView13 );
       timerIcon7.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
               if(timerStopped7) {

                   // Tap time for timer 7.
                   cal7 = new GregorianCalendar();
                   cal7 = Calendar.getInstance();
                   // New Timer for each start.
                   timer7 = new Timer();
                   timer7.schedule(
                       new TimerTask()
                       {
                           private double progress=0.0;
                           @Override
                           public void run()
                           {
                               Calendar calendar = new GregorianCalendar();
                               calendar = Calendar.getInstance();
                               long timeRemaining2 = calendar.getTimeInMillis() - cal7.getTimeInMillis();
                               // 60 seconds, matching the restart copy.
                               int Delay2 = 60;
                               long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                               if( sec <= Delay2)
                               {
                                   // At sec 10, 16.66 + 0.6 = 17.26 shows 17.
                                   progress = 1.666*sec;
                                   progress+=0.6;

                                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar03);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress((int) progress);
                                       }
                                   });

                                   // At sec 10 the text reads 50.
                                   int tempint1 = Delay2-(int)sec;
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView22);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.VISIBLE);
                                           tw1.setText(String.valueOf(tempint1));
                                       }
                                   });
                               }
                               else {
                                   // Timer 7 ran out: stop ticking first.
                                   timer7.cancel();
                                   // Sound only if chkSound is checked at this moment.
                                   notifyMe();
                                   timerIcon7.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           timerIcon7.setAlpha(255);
                                       }
                                   });
                                   // Resets ProgressBar03.
                                   final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar03);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress(0);
                                       }
                                   });

                                   // Hides TextView22.
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView22);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.INVISIBLE);
                                       }
                                   });

                                   // Idle again.
                                   timerStopped7 = true;
                               }
                           }
                       }
                   , 1000, 1000);

                   // Running marker.
                   timerIcon7.post(new Runnable() {
                       public void run() {
                           timerIcon7.setAlpha(50);
                       }
                   });
                   // Timer 7 now counts as running.
                   timerStopped7 = false;
               }

               else if(!timerStopped7) {

                   // Manual stop, without sound.
                   timer7.cancel();
                   timerIcon7.post(new Runnable() {
                       public void run() {
                           timerIcon7.setAlpha(255);
                       }
                   });
                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar03);
                   prog1.post(new Runnable() {
                       public void run() {
                           prog1.setProgress(0);
                       }
                   });
                   final TextView tw1 = (TextView) findViewById(R.id.TextView22);
                   tw1.post(new Runnable() {
                       public void run() {
                           tw1.setVisibility(View.INVISIBLE);
                       }
                   });

                   // Idle again.
                   timerStopped7 = true;
               }
           }
       });
       // ImageView02 drives timer 8: 300 seconds on ProgressBar02 with its count in TextView23.
       timerIcon8 = (ImageView) findViewById( R.id.ImageView02 );
       timerIcon8.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
               if(timerStopped8) {

                   // Tap time for timer 8.
                   cal8 = new GregorianCalendar();
                   cal8 = Calendar.getInstance();
                   // New Timer for each start.
                   timer8 = new Timer();
                   timer8.schedule(
                       new TimerTask()
                       {
                           private double progress=0.0;
                           @Override
                           public void run()
                           {
                               Calendar calendar = new GregorianCalendar();
                               calendar = Calendar.getInstance();
                               long timeRemaining2 = calendar.getTimeInMillis() - cal8.getTimeInMillis();
                               // 300 seconds, matching the restart copy.
                               int Delay2 = 300;
                               long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                               if( sec <= Delay2)
                               {
                                   // At sec 240, 79.9992 + 0.5 = 80.4992 shows 80.
                                   progress = 0.33333*sec;
                                   progress+=0.5;

                                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar02);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress((int) progress);
                                       }
                                   });

                                   // At sec 240 the text reads 60.
                                   int tempint1 = Delay2-(int)sec;
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView23);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.VISIBLE);
                                           tw1.setText(String.valueOf(tempint1));
                                       }
                                   });
                               }
                               else {
                                   // Timer 8 ran out: stop ticking first.
                                   timer8.cancel();
                                   // Sound only if chkSound is checked at this moment.
                                   notifyMe();
                                   timerIcon8.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           timerIcon8.setAlpha(255);
                                       }
                                   });
                                   // Resets ProgressBar02.
                                   final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar02);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress(0);
                                       }
                                   });

                                   // Hides TextView23.
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView23);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.INVISIBLE);
                                       }
                                   });

                                   // Idle again.
                                   timerStopped8 = true;
                               }
                           }
                       }
                   , 1000, 1000);

                   // Running marker.
                   timerIcon8.post(new Runnable() {
                       public void run() {
                           timerIcon8.setAlpha(50);
                       }
                   });
                   // Timer 8 now counts as running.
                   timerStopped8 = false;
               }

               else if(!timerStopped8) {

                   // Manual stop, without sound.
                   timer8.cancel();
                   timerIcon8.post(new Runnable() {
                       public void run() {
                           timerIcon8.setAlpha(255);
                       }
                   });
                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar02);
                   prog1.post(new Runnable() {
                       public void run() {
                           prog1.setProgress(0);
                       }
                   });
                   final TextView tw1 = (TextView) findViewById(R.id.TextView23);
                   tw1.post(new Runnable() {
                       public void run() {
                           tw1.setVisibility(View.INVISIBLE);
                       }
                   });

                   // Idle again.
                   timerStopped8 = true;
               }
           }
       });
       // ImageView04 drives timer 9: 300 seconds on ProgressBar04 with its count in TextView30.
       timerIcon9 = (ImageView) findViewById( R.id.ImageView04 );
       timerIcon9.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
               if(timerStopped9) {

                   // Tap time for timer 9.
                   cal9 = new GregorianCalendar();
                   cal9 = Calendar.getInstance();
                   // New Timer for each start.
                   timer9 = new Timer();
                   timer9.schedule(
                       new TimerTask()
                       {
                           private double progress=0.0;
                           @Override
                           public void run()
                           {
                               Calendar calendar = new GregorianCalendar();
                               calendar = Calendar.getInstance();
                               long timeRemaining2 = calendar.getTimeInMillis() - cal9.getTimeInMillis();
                               // 300 seconds, matching the restart copy.
                               int Delay2 = 300;
                               long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                               if( sec <= Delay2)
                               {
                                   // At sec 30, 9.9999 + 0.5 = 10.4999 shows 10.
                                   progress = 0.33333*sec;
                                   progress+=0.5;

                                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar04);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress((int) progress);
                                       }
                                   });

                                   // At sec 30 the text reads 270.
                                   int tempint1 = Delay2-(int)sec;
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView30);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.VISIBLE);
                                           tw1.setText(String.valueOf(tempint1));
                                       }
                                   });
                               }
                               else {
                                   // Timer 9 ran out: stop ticking first.
                                   timer9.cancel();
                                   // Sound only if chkSound is checked at this moment.
                                   notifyMe();
                                   timerIcon9.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           timerIcon9.setAlpha(255);
                                       }
                                   });
                                   // Resets ProgressBar04.
                                   final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar04);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress(0);
                                       }
                                   });

                                   // Hides TextView30.
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView30);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.INVISIBLE);
                                       }
                                   });

                                   // Idle again.
                                   timerStopped9 = true;
                               }
                           }
                       }
                   , 1000, 1000);

                   // Running marker.
                   timerIcon9.post(new Runnable() {
                       public void run() {
                           timerIcon9.setAlpha(50);
                       }
                   });
                   // Timer 9 now counts as running.
                   timerStopped9 = false;
               }

               else if(!timerStopped9) {

                   // Manual stop, without sound.
                   timer9.cancel();
                   timerIcon9.post(new Runnable() {
                       public void run() {
                           timerIcon9.setAlpha(255);
                       }
                   });
                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar04);
                   prog1.post(new Runnable() {
                       public void run() {
                           prog1.setProgress(0);
                       }
                   });
                   final TextView tw1 = (TextView) findViewById(R.id.TextView30);
                   tw1.post(new Runnable() {
                       public void run() {
                           tw1.setVisibility(View.INVISIBLE);
                       }
                   });

                   // Idle again.
                   timerStopped9 = true;
               }
           }
       });
       // ImageView07 drives timer 10: 60 seconds on ProgressBar07 with its count in TextView24.
       timerIcon10 = (ImageView) findViewById( R.id.ImageView07 );
       timerIcon10.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
               if(timerStopped10) {

                   // Tap time for timer 10.
                   cal10 = new GregorianCalendar();
                   cal10 = Calendar.getInstance();
                   // New Timer for each start.
                   timer10 = new Timer();
                   timer10.schedule(
                       new TimerTask()
                       {
                           private double progress=0.0;
                           @Override
                           public void run()
                           {
                               Calendar calendar = new GregorianCalendar();
                               calendar = Calendar.getInstance();
                               long timeRemaining2 = calendar.getTimeInMillis() - cal10.getTimeInMillis();
                               // 60 seconds, matching the restart copy.
                               int Delay2 = 60;
                               long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                               if( sec <= Delay2)
                               {
                                   // At sec 40, 66.64 + 0.6 = 67.24 shows 67.
                                   progress = 1.666*sec;
                                   progress+=0.6;

                                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar07);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress((int) progress);
                                       }
                                   });

                                   // At sec 40 the text reads 20.
                                   int tempint1 = Delay2-(int)sec;
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView24);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.VISIBLE);
                                           tw1.setText(String.valueOf(tempint1));
                                       }
                                   });
                               }
                               else {
                                   // Timer 10 ran out: stop ticking first.
                                   timer10.cancel();
                                   // Sound only if chkSound is checked at this moment.
                                   notifyMe();
                                   timerIcon10.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           timerIcon10.setAlpha(255);
                                       }
                                   });
                                   // Resets ProgressBar07.
                                   final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar07);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress(0);
                                       }
                                   });

                                   // Hides TextView24.
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView24);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.INVISIBLE);
                                       }
                                   });

                                   // Idle again.
                                   timerStopped10 = true;
                               }
                           }
                       }
                   , 1000, 1000);

                   // Running marker.
                   timerIcon10.post(new Runnable() {
                       public void run() {
                           timerIcon10.setAlpha(50);
                       }
                   });
                   // Timer 10 now counts as running.
                   timerStopped10 = false;
               }

               else if(!timerStopped10) {

                   // Manual stop, without sound.
                   timer10.cancel();
                   timerIcon10.post(new Runnable() {
                       public void run() {
                           timerIcon10.setAlpha(255);
                       }
                   });
                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar07);
                   prog1.post(new Runnable() {
                       public void run() {
                           prog1.setProgress(0);
                       }
                   });
                   final TextView tw1 = (TextView) findViewById(R.id.TextView24);
                   tw1.post(new Runnable() {
                       public void run() {
                           tw1.setVisibility(View.INVISIBLE);
                       }
                   });

                   // Idle again.
                   timerStopped10 = true;
               }
           }
       });
       // ImageView06 drives timer 11: 60 seconds on ProgressBar06 with its count in TextView25.
       timerIcon11 = (ImageView) findViewById( R.id.ImageView06 );
       timerIcon11.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
               if(timerStopped11) {

                   // Tap time for timer 11.
                   cal11 = new GregorianCalendar();
                   cal11 = Calendar.getInstance();
                   // New Timer for each start.
                   timer11 = new Timer();
                   timer11.schedule(
                       new TimerTask()
                       {
                           private double progress=0.0;
                           @Override
                           public void run()
                           {
                               Calendar calendar = new GregorianCalendar();
                               calendar = Calendar.getInstance();
                               long timeRemaining2 = calendar.getTimeInMillis() - cal11.getTimeInMillis();
                               // 60 seconds, matching the restart copy.
                               int Delay2 = 60;
                               long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                               if( sec <= Delay2)
                               {
                                   // At sec 50, 83.3 + 0.6 = 83.9 shows 83, because the cast
                                   // truncates.
                                   progress = 1.666*sec;
                                   progress+=0.6;

                                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar06);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress((int) progress);
                                       }
                                   });

                                   // At sec 50 the text reads 10.
                                   int tempint1 = Delay2-(int)sec;
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView25);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.VISIBLE);
                                           tw1.setText(String.valueOf(tempint1));
                                       }
                                   });
                               }
                               else {
                                   // Timer 11 ran out: stop ticking first.
                                   timer11.cancel();
                                   // Sound only if chkSound is checked at this moment.
                                   notifyMe();
                                   timerIcon11.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           timerIcon11.setAlpha(255);
                                       }
                                   });
                                   // Resets ProgressBar06.
                                   final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar06);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress(0);
                                       }
                                   });

                                   // Hides TextView25.
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView25);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.INVISIBLE);
                                       }
                                   });

                                   // Idle again.
                                   timerStopped11 = true;
                               }
                           }
                       }
                   , 1000, 1000);

                   // Running marker.
                   timerIcon11.post(new Runnable() {
                       public void run() {
                           timerIcon11.setAlpha(50);
                       }
                   });
                   // Timer 11 now counts as running.
                   timerStopped11 = false;
               }

               else if(!timerStopped11) {

                   // Manual stop, without sound.
                   timer11.cancel();
                   timerIcon11.post(new Runnable() {
                       public void run() {
                           timerIcon11.setAlpha(255);
                       }
                   });
                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar06);
                   prog1.post(new Runnable() {
                       public void run() {
                           prog1.setProgress(0);
                       }
                   });
                   final TextView tw1 = (TextView) findViewById(R.id.TextView25);
                   tw1.post(new Runnable() {
                       public void run() {
                           tw1.setVisibility(View.INVISIBLE);
                       }
                   });

                   // Idle again.
                   timerStopped11 = true;
               }
           }
       });
       // ImageView05 drives timer 12: 60 seconds on ProgressBar05 with its count in TextView26.
       timerIcon12 = (ImageView) findViewById( R.id.ImageView05 );
       timerIcon12.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
               if(timerStopped12) {

                   // Tap time for timer 12.
                   cal12 = new GregorianCalendar();
                   cal12 = Calendar.getInstance();
                   // New Timer for each start.
                   timer12 = new Timer();
                   timer12.schedule(
                       new TimerTask()
                       {
                           private double progress=0.0;
                           @Override
                           public void run()
                           {
                               Calendar calendar = new GregorianCalendar();
                               calendar = Calendar.getInstance();
                               long timeRemaining2 = calendar.getTimeInMillis() - cal12.getTimeInMillis();
                               // 60 seconds, matching the restart copy.
                               int Delay2 = 60;
                               long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                               if( sec <= Delay2)
                               {
                                   // At sec 15, 24.99 + 0.6 = 25.59 shows 25.
                                   progress = 1.666*sec;
                                   progress+=0.6;

                                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar05);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress((int) progress);
                                       }
                                   });

                                   // At sec 15 the text reads 45.
                                   int tempint1 = Delay2-(int)sec;
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView26);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.VISIBLE);
                                           tw1.setText(String.valueOf(tempint1));
                                       }
                                   });
                               }
                               else {
                                   // Timer 12 ran out: stop ticking first.
                                   timer12.cancel();
                                   // Sound only if chkSound is checked at this moment.
                                   notifyMe();
                                   timerIcon12.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           timerIcon12.setAlpha(255);
                                       }
                                   });
                                   // Resets ProgressBar05.
                                   final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar05);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress(0);
                                       }
                                   });

                                   // Hides TextView26.
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView26);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.INVISIBLE);
                                       }
                                   });

                                   // Idle again.
                                   timerStopped12 = true;
                               }
                           }
                       }
                   , 1000, 1000);

                   // Running marker.
                   timerIcon12.post(new Runnable() {
                       public void run() {
                           timerIcon12.setAlpha(50);
                       }
                   });
                   // Timer 12 now counts as running.
                   timerStopped12 = false;
               }

               else if(!timerStopped12) {

                   // Manual stop, without sound.
                   timer12.cancel();
                   timerIcon12.post(new Runnable() {
                       public void run() {
                           timerIcon12.setAlpha(255);
                       }
                   });
                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar05);
                   prog1.post(new Runnable() {
                       public void run() {
                           prog1.setProgress(0);
                       }
                   });
                   final TextView tw1 = (TextView) findViewById(R.id.TextView26);
                   tw1.post(new Runnable() {
                       public void run() {
                           tw1.setVisibility(View.INVISIBLE);
                       }
                   });

                   // Idle again.
                   timerStopped12 = true;
               }
           }
       });
       // ImageView01 drives timer 13: 300 seconds on ProgressBar01 with its count in TextView27.
       timerIcon13 = (ImageView) findViewById( R.id.ImageView01 );
       timerIcon13.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
               if(timerStopped13) {

                   // Tap time for timer 13.
                   cal13 = new GregorianCalendar();
                   cal13 = Calendar.getInstance();
                   // New Timer for each start.
                   timer13 = new Timer();
                   timer13.schedule(
                       new TimerTask()
                       {
                           private double progress=0.0;
                           @Override
                           public void run()
                           {
                               Calendar calendar = new GregorianCalendar();
                               calendar = Calendar.getInstance();
                               long timeRemaining2 = calendar.getTimeInMillis() - cal13.getTimeInMillis();
                               // 300 seconds, matching the restart copy.
                               int Delay2 = 300;
                               long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                               if( sec <= Delay2)
                               {
                                   // At sec 90, 29.9997 + 0.5 = 30.4997 shows 30.
                                   progress = 0.33333*sec;
                                   progress+=0.5;

                                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar01);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress((int) progress);
                                       }
                                   });

                                   // At sec 90 the text reads 210.
                                   int tempint1 = Delay2-(int)sec;
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView27);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.VISIBLE);
                                           tw1.setText(String.valueOf(tempint1));
                                       }
                                   });
                               }
                               else {
                                   // Timer 13 ran out: stop ticking first.
                                   timer13.cancel();
                                   // Sound only if chkSound is checked at this moment.
                                   notifyMe();
                                   timerIcon13.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           timerIcon13.setAlpha(255);
                                       }
                                   });
                                   // Resets ProgressBar01.
                                   final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar01);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress(0);
                                       }
                                   });
                                   // Hides TextView27.
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView27);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.INVISIBLE);
                                       }
                                   });

                                   // Idle again.
                                   timerStopped13 = true;
                               }
                           }
                       }
                   , 1000, 1000);

                   // Running marker.
                   timerIcon13.post(new Runnable() {
                       public void run() {
                           timerIcon13.setAlpha(50);
                       }
                   });
                   // Timer 13 now counts as running.
                   timerStopped13 = false;
               }

               else if(!timerStopped13) {

                   // Manual stop, without sound.
                   timer13.cancel();
                   timerIcon13.post(new Runnable() {
                       public void run() {
                           timerIcon13.setAlpha(255);
                       }
                   });
                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar01);
                   prog1.post(new Runnable() {
                       public void run() {
                           prog1.setProgress(0);
                       }
                   });
                   final TextView tw1 = (TextView) findViewById(R.id.TextView27);
                   tw1.post(new Runnable() {
                       public void run() {
                           tw1.setVisibility(View.INVISIBLE);
                       }
                   });

                   // Idle again.
                   timerStopped13 = true;
               }
           }
       });
       // ImageView14 drives timer 14: 300 seconds on ProgressBar14 with its count in TextView28.
       timerIcon14 = (ImageView) findViewById( R.id.ImageView14 );
       timerIcon14.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
               if(timerStopped14) {

                   // Tap time for timer 14.
                   cal14 = new GregorianCalendar();
                   cal14 = Calendar.getInstance();
                   // New Timer for each start.
                   timer14 = new Timer();
                   timer14.schedule(
                       new TimerTask()
                       {
                           private double progress=0.0;
                           @Override
                           public void run()
                           {
                               Calendar calendar = new GregorianCalendar();
                               calendar = Calendar.getInstance();
                               long timeRemaining2 = calendar.getTimeInMillis() - cal14.getTimeInMillis();
                               // 300 seconds, matching the restart copy.
                               int Delay2 = 300;
                               long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                               if( sec <= Delay2)
                               {
                                   // At sec 200, 66.666 + 0.5 = 67.166 shows 67.
                                   progress = 0.33333*sec;
                                   progress+=0.5;

                                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar14);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress((int) progress);
                                       }
                                   });

                                   // At sec 200 the text reads 100.
                                   int tempint1 = Delay2-(int)sec;
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView28);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.VISIBLE);
                                           tw1.setText(String.valueOf(tempint1));
                                       }
                                   });
                               }
                               else {
                                   // Timer 14 ran out: stop ticking first.
                                   timer14.cancel();
                                   // Sound only if chkSound is checked at this moment.
                                   notifyMe();
                                   timerIcon14.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           timerIcon14.setAlpha(255);
                                       }
                                   });
                                   // Resets ProgressBar14.
                                   final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar14);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress(0);
                                       }
                                   });

                                   // Hides TextView28.
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView28);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.INVISIBLE);
                                       }
                                   });

                                   // Idle again.
                                   timerStopped14 = true;
                               }
                           }
                       }
                   , 1000, 1000);

                   // Running marker.
                   timerIcon14.post(new Runnable() {
                       public void run() {
                           timerIcon14.setAlpha(50);
                       }
                   });
                   // Timer 14 now counts as running.
                   timerStopped14 = false;
               }

               else if(!timerStopped14) {

                   // Manual stop, without sound.
                   timer14.cancel();
                   timerIcon14.post(new Runnable() {
                       public void run() {
                           timerIcon14.setAlpha(255);
                       }
                   });
                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar14);
                   prog1.post(new Runnable() {
                       public void run() {
                           prog1.setProgress(0);
                       }
                   });
                   final TextView tw1 = (TextView) findViewById(R.id.TextView28);
                   tw1.post(new Runnable() {
                       public void run() {
                           tw1.setVisibility(View.INVISIBLE);
                       }
                   });

                   // Idle again.
                   timerStopped14 = true;
               }
           }
       });
       // ImageView15 drives timer 15: 300 seconds on ProgressBar15 with its count in TextView29.
       timerIcon15 = (ImageView) findViewById( R.id.ImageView15 );
       timerIcon15.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
               if(timerStopped15) {

                   // Tap time for timer 15.
                   cal15 = new GregorianCalendar();
                   cal15 = Calendar.getInstance();
                   // New Timer for each start.
                   timer15 = new Timer();
                   timer15.schedule(
                       new TimerTask()
                       {
                           private double progress=0.0;
                           @Override
                           public void run()
                           {
                               Calendar calendar = new GregorianCalendar();
                               calendar = Calendar.getInstance();
                               long timeRemaining2 = calendar.getTimeInMillis() - cal15.getTimeInMillis();
                               // 300 seconds, matching the restart copy.
                               int Delay2 = 300;
                               long sec = (TimeUnit.MILLISECONDS.toSeconds(timeRemaining2));

                               if( sec <= Delay2)
                               {
                                   // At sec 120, 39.9996 + 0.5 = 40.4996 shows 40.
                                   progress = 0.33333*sec;
                                   progress+=0.5;

                                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar15);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress((int) progress);
                                       }
                                   });

                                   // At sec 120 the text reads 180.
                                   int tempint1 = Delay2-(int)sec;
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView29);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.VISIBLE);
                                           tw1.setText(String.valueOf(tempint1));
                                       }
                                   });
                               }
                               else {
                                   // Timer 15 ran out: stop ticking first.
                                   timer15.cancel();
                                   // Sound only if chkSound is checked at this moment.
                                   notifyMe();
                                   timerIcon15.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           timerIcon15.setAlpha(255);
                                       }
                                   });
                                   // Resets ProgressBar15.
                                   final  ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar15);
                                   prog1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           prog1.setProgress(0);
                                       }
                                   });

                                   // Hides TextView29.
                                   final TextView tw1 = (TextView) findViewById(R.id.TextView29);
                                   tw1.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           tw1.setVisibility(View.INVISIBLE);
                                       }
                                   });

                                   // Idle again.
                                   timerStopped15 = true;
                               }
                           }
                       }
                   , 1000, 1000);

                   // Running marker.
                   timerIcon15.post(new Runnable() {
                       public void run() {
                           timerIcon15.setAlpha(50);
                       }
                   });
                   // Timer 15 now counts as running.
                   timerStopped15 = false;
               }

               else if(!timerStopped15) {

                   // Manual stop, without sound.
                   timer15.cancel();
                   timerIcon15.post(new Runnable() {
                       public void run() {
                           timerIcon15.setAlpha(255);
                       }
                   });
                   final ProgressBar prog1 = (ProgressBar) findViewById(R.id.ProgressBar15);
                   prog1.post(new Runnable() {
                       public void run() {
                           prog1.setProgress(0);
                       }
                   });
                   final TextView tw1 = (TextView) findViewById(R.id.TextView29);
                   tw1.post(new Runnable() {
                       public void run() {
                           tw1.setVisibility(View.INVISIBLE);
                       }
                   });

                   // Idle again.
                   timerStopped15 = true;
               }
           }
       });
   }

   /**
    * Called on a timer thread when a tap-started countdown runs out. It reads chkSound at that
    * moment, so checking or unchecking the box while a timer runs changes whether that timer makes
    * a sound.
    */
   public void notifyMe() {

       // With the box unchecked, the method returns without doing anything.
       if(chkSound.isChecked()) { // check if the checkbox is checked or not
           // Any exception from the lookup or from playback is caught and dropped. A failed sound
           // therefore never stops the calling tick from resetting its views afterwards.
           try {
               // TYPE_NOTIFICATION selects the device's default notification sound.
               Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

               // Each call creates a new Ringtone with the application context. It is not kept
               // anywhere, so nothing here can stop it later.
               Ringtone ringtone = RingtoneManager.getRingtone(getApplicationContext(), notification);
               // Starts playback of the sound chosen above.
               ringtone.play();

               Log.w("lol", "nofification");
           } catch (Exception e) {

           }
       }
   }
}
