/*
 * Runs a tap counter that shows a five-digit count, a running total and a "Last=" value, and keeps
 * them in the "tasbiData" shared preferences. onCreate first finds views and loads preferences in
 * initialize, then installs the click handlers, then calls ledSetting, vibrateSetting and
 * soundSetting once each; each call draws the saved look and flips its flag. After that, every
 * in-memory flag holds the opposite of its stored preference. Taps add to tasbiup, last and
 * secondLast, and onPause folds last into the saved total and zeroes it. Every third settings tap
 * tries to show an interstitial, and a banner loads at start.
 */
package com.sylalor.tasbeeh.tasbih_counter.dhikr.digital.tasbih.islamic.zikr.tally.counter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Random;

public class MainActivityCounter extends Activity {
 Vibrator vibe;
 Button bTasbi, bReset, bLed;
 ImageButton bVibrate, bSound, bTheme;
 TextView tasbiCounter, lastText, totalText,privacyPolicy;
 Typeface typeface;


 RelativeLayout lTasbi_counter, lFirstLayout;
 Context context;
 Typeface digitalFont;
 SharedPreferences tasbi;
 SharedPreferences.Editor tasbiData;
 Thread thread;
 /**
  * Text of the displayed count, saved under "Current" by onPause and by the rollover branch.
  */
 String current, parseTotal;
 /**
  * Numeric count on screen; it restarts at 1 on the tap after 99999.
  */
 long tasbiup;
 MediaPlayer mediaPlayer;
 AssetFileDescriptor afd;

AdView adView;

 /**
  * After onCreate, onOff false means the themed look is shown, sOnOff false means click sound is
  * on, and vOnOff false means tap vibration is on.
  */
 boolean adOrNot = true, onOff, sOnOff, vOnOff;
 /**
  * Taps not yet added to the saved total; zeroed by onPause, rollover and reset, so each tap is
  * added once.
  */
 int last = 0;
 String lastState = "last";
 /**
  * Taps since this activity instance was created; saved under "last" on pause, and reset does not
  * clear it.
  */
 int secondLast = 0;
 String slastText = "Last=";
 String stotalText = "Total=";
 String totalState = "total";
 int[] totalThemes = ThemesCounter.totalThemes;
 /**
  * vibrateRate is overwritten with 0 or 100 by vibrateSetting during onCreate. counter cycles 1,
  * 2, 3 for fbInterShow.
  */
 int vibrateRate = 80,counter = 1;
public InterstitialAd interstitialFacebookAd;

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.digitaltasbeeh);
  context = this;
  initialize();
  buttons();
  tasbihFlow();
  ledSetting();
  vibrateSetting();
  soundSetting();
  resetSetting();
  changeTheme();
  AudienceNetworkAds.initialize(this);
  AdSettings.setTestMode(false);
  showBannerFB();
  facebookInter();

 }

 public void facebookInter(){
   // The ad id comes from string resources; fbInterShow shows this ad only once isAdLoaded reports
   // true.
   interstitialFacebookAd = new InterstitialAd(context, context.getResources().getString(R.string.fb_interstitial_ad_id));
  InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
   @Override
   public void onInterstitialDisplayed(Ad ad) {
   }
   @Override
   public void onInterstitialDismissed(Ad ad) {
   }
   @Override
   public void onError(Ad ad, AdError adError) {
   }
   @Override
   public void onAdLoaded(Ad ad) {
    interstitialFacebookAd.loadAd();
   }
   @Override
   public void onAdClicked(Ad ad) {
   }
   @Override
   public void onLoggingImpression(Ad ad) {

   }
  };

  interstitialFacebookAd.loadAd(interstitialFacebookAd.buildLoadAdConfig()
    .withAdListener(interstitialAdListener)
    .build()
  );

 }



 public void showBannerFB(){
  // The banner is added to banner_container before loading, so it takes its place in the layout
  // once content arrives.
  adView = new AdView(getApplicationContext(), getResources().getString(R.string.fb_banner_ad_id), AdSize.BANNER_HEIGHT_50);

  LinearLayout adContainer = findViewById(R.id.banner_container);


  adContainer.addView(adView);

  AdListener adListener = new AdListener() {
   @Override
   public void onError(Ad ad, AdError adError) {
   }
   @Override
   public void onAdLoaded(Ad ad) {
   }
   @Override
   public void onAdClicked(Ad ad) {
   }
   @Override
   public void onLoggingImpression(Ad ad) {
   }
  };

  adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

 }


 @Override
 public void onBackPressed() {
  new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
    .setTitleText("Alert!")
    .setContentText("Do you want to exit?")
    .setConfirmText("Yes")
    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
     @Override
     public void onClick(SweetAlertDialog sDialog) {
        finish();
     }
    })
    .showCancelButton(true)
    .setCancelText("No")
    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
     @Override
     public void onClick(SweetAlertDialog sDialog) {
      sDialog.cancel();
     }
    })
    .show();
 }


 /**
  * Adds the unsaved taps to the stored total: a stored total of 40 with last 7 saves 47, then last
  * becomes 0 so a later pause does not add those 7 again.
  */
 public void onPause() {
  tasbiData = tasbi.edit();
  int total = last + Integer.parseInt(tasbi.getString(totalState, "0"));
  tasbiData.putString("Current", current);
  tasbiData.putString(lastState, "" + secondLast);
  tasbiData.putString(totalState, "" + total);
  tasbiData.apply();
  last = 0;

  super.onPause();
 }

 @Override
 public void onDestroy() {
  System.exit(0);
  super.onDestroy();
 }


 /**
  * Confirming clears "Current" and "total" and the in-memory counts. Zeroing last stops the next
  * onPause from adding old taps to the cleared total.
  */
 public void resetSetting() {
  bReset.setOnClickListener(new View.OnClickListener() {

   @Override
   public void onClick(View arg0) {
    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
      .setTitleText("Alert!")
      .setContentText("Do you want to reset?")
      .setConfirmText("Yes")
      .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
       @Override
       public void onClick(SweetAlertDialog sDialog) {



          tasbiData = tasbi.edit();
          tasbiData.putString("Current", "0");
          tasbiData.putString("total", "0");
          tasbiData.apply();
          lastText.setText(slastText + "0");
          totalText.setText(stotalText + "0");
          tasbiCounter.setText("0");
          tasbiup = 0;
          current = "0";
          last = 0;


        sDialog.cancel();
       }
      })
      .showCancelButton(true)
      .setCancelText("No")
      .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
       @Override
       public void onClick(SweetAlertDialog sDialog) {
        sDialog.cancel();
       }
      })
      .show();
   }
  });
 }

 public void initialize() {
  digitalFont = Typeface.createFromAsset(getAssets(), "font/digitalmono.ttf");
  typeface = Typeface.createFromAsset(getAssets(), "font/goth.ttf");
  lTasbi_counter = findViewById(R.id.tasbi_counter);
  lFirstLayout = findViewById(R.id.digital_view);
  bTasbi = findViewById(R.id.tasbi_btn);
  bLed = findViewById(R.id.led);
  tasbiCounter = findViewById(R.id.tasbi);
  lastText = findViewById(R.id.lastStateText);
  totalText = findViewById(R.id.zrAm);
  privacyPolicy = findViewById(R.id.privacyPolicy);
  bReset = findViewById(R.id.reset);
  bSound = findViewById(R.id.sound);
  bVibrate = findViewById(R.id.vibrate);
  bTheme = findViewById(R.id.changeTheme);


  // Holds "Current", "total", "last", "themeNumber", "led", "sound" and "vibrate"; this class
  // writes the counts as decimal strings, which the parseInt calls rely on.
  tasbi = getApplicationContext().getSharedPreferences("tasbiData", Context.MODE_PRIVATE);
  vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
  // Count and display text both come from "Current", so the on-screen number and tasbiup start
  // equal.
  tasbiup = Integer.parseInt(tasbi.getString("Current", "0"));
  current = tasbi.getString("Current", "0");
  tasbiCounter.setText(tasbi.getString("Current", "0"));
  parseTotal = withSuffix(Integer.parseInt(tasbi.getString(totalState, "0")));
  totalText.setText(stotalText + parseTotal);

  tasbiCounter.setTypeface(digitalFont);
  lastText.setTypeface(typeface);
  totalText.setTypeface(typeface);
  // Uses the theme index saved by changeTheme, defaulting to the first entry.
  lTasbi_counter.setBackground(getResources().getDrawable(totalThemes[tasbi.getInt("themeNumber", 0)]));
  onOff = tasbi.getBoolean("led", true);
  Log.e("myapp",""+onOff);
  sOnOff = tasbi.getBoolean("sound", true);
  vOnOff = tasbi.getBoolean("vibrate", true);


  lastState = "last";
  totalState = "total";


 }

 void fbInterShow(){

  // Called by each settings button: on counts 1 and 2 it only increments, and on 3 it shows a
  // loaded ad (or logs) and resets to 1, so every third settings tap tries to show one.
  if(counter==3){
   if (interstitialFacebookAd != null && interstitialFacebookAd.isAdLoaded()) {
    interstitialFacebookAd.show();
   } else {
    // Ad was not loaded yet
    Log.d("TAG", "The interstitial wasn't loaded yet.");
   }
   counter = 1;
  }else counter++;
 }

 /**
  * Plays only when sOnOff is false, which after setup means sound is on; any earlier player is
  * released first so only one is held.
  */
 public void mediaPlayer() {
  if (!sOnOff) {


   stopPlaying();

   mediaPlayer = MediaPlayer.create(this, R.raw.click);     mediaPlayer.start();


  }
 }

 public void buttons() {

  // One editor is shared by the three toggle handlers, and each handler commits its own change
  // with apply.
  tasbiData = tasbi.edit();
  bSound.setOnClickListener(new View.OnClickListener() {

   @Override
   public void onClick(View arg0) {
    fbInterShow();
    soundSetting();
    // Stores the negation of the just-flipped flag, the value soundSetting will read next launch.
    // With sound on, a tap sets sOnOff true and stores false, so the next launch draws the
    // sound-off icon.
    tasbiData.putBoolean("sound", !sOnOff).apply();
   }
  });

  bVibrate.setOnClickListener(new View.OnClickListener() {

   @Override
   public void onClick(View arg0) {

    fbInterShow();

    // vOnOff true means vibration is currently off, so this 80 ms buzz fires only when the tap
    // turns vibration on.
    if(vOnOff) {
     vibe.vibrate(80);
    }
    vibrateSetting();
    tasbiData.putBoolean("vibrate",!vOnOff).apply();

   }
  });

  bLed.setOnClickListener(new View.OnClickListener() {

   @Override
   public void onClick(View arg0) {

    fbInterShow();
    ledSetting();
    tasbiData.putBoolean("led", !onOff).apply();

   }
  });

 }

 public void changeTheme() {
  bTheme.setOnClickListener(new View.OnClickListener() {

   @Override
   public void onClick(View arg0) {


    fbInterShow();
    Random rand = new Random();
    // nextInt yields 0 to length-1 and may repeat the current theme.
    int themeNumber = rand.nextInt(totalThemes.length);
    tasbiData = tasbi.edit();
    tasbiData.putInt("themeNumber", themeNumber).apply();

    // With the LED look showing, the new index is only saved; ledSetting reads it when switching
    // back to the themed look.
    if (!onOff) {
     lTasbi_counter.setBackground(getResources().getDrawable(totalThemes[themeNumber]));
    }

   }
  });
 }

 public void tasbihFlow() {
  bTasbi.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View arg0) {

    tasbiData = tasbi.edit();
    // Running total is the stored total plus taps not yet folded in.
    int total = last+Integer.parseInt(tasbi.getString(totalState,"0"));
    // Past 1999999998 the stored total is cleared and counting restarts from 0.
    if (total> 1999999998) {
     tasbiData.putString(totalState, "0").apply();
     total = 0;
    }
    // The display stops at 99999. The next tap saves that count, adds the taps not yet in the
    // total to it and restarts, so the screen shows 1.
    if (tasbiup > 99998) {
     tasbiData.putString("Current", current);
     tasbiData.putString(totalState, "" + total);
     tasbiData.apply();
     tasbiup = 0;
     last = 0;
     // Shows the count just saved under "Current", that is 99999.
     lastText.setText(String.format("%s%s", slastText, tasbi.getString("Current", "0")));

     parseTotal = withSuffix(Integer.parseInt(tasbi.getString(totalState, "0")));
     totalText.setText(String.format("%s%s", stotalText, parseTotal));
    }
    tasbiup = tasbiup + 1;
    last = last + 1;
    secondLast = secondLast + 1;
    // current changes only after the rollover check, so the "Current" saved above is the pre-tap
    // value.
    current = "" + tasbiup;
    tasbiCounter.setText(current);

    mediaPlayer();
    // Vibrates only when vibration is on; vibrateSetting then has set vibrateRate to 100.
    if (!vOnOff) {


    vibe.vibrate(vibrateRate);
                }
   }
  });
 //To remove the default click sound
  bTasbi.setSoundEffectsEnabled(false);

 }

 /**
  * Each call swaps between the LED look and the themed look and flips onOff; the call in onCreate
  * draws the stored state, and the LED look hides the last and total texts.
  */
 public void ledSetting() {
  if (!onOff) {
   lTasbi_counter.setBackground(getResources().getDrawable(R.drawable.tasbeeh_led));

   lFirstLayout.setBackground(getResources().getDrawable(R.drawable.bg1));
   bReset.setBackground(getResources().getDrawable(R.drawable.tasbih_led));
   bLed.setBackground(getResources().getDrawable(R.drawable.tasbih_led));
   bTasbi.setBackground(getResources().getDrawable(R.drawable.tasbih_led));
   lastText.setVisibility(View.INVISIBLE);
   totalText.setVisibility(View.INVISIBLE);
   onOff = !(onOff);
  } else {
   lTasbi_counter.setBackground(getResources().getDrawable(totalThemes[tasbi.getInt("themeNumber", 0)]));
   lFirstLayout.setBackground(getResources().getDrawable(R.drawable.back));
   bReset.setBackground(getResources().getDrawable(R.drawable.tasbih));
   bLed.setBackground(getResources().getDrawable(R.drawable.tasbih));
   bTasbi.setBackground(getResources().getDrawable(R.drawable.tasbih));
   lastText.setVisibility(View.VISIBLE);
   totalText.setVisibility(View.VISIBLE);
   onOff = !(onOff);
  }
 }

 public void vibrateSetting() {
  if (!vOnOff) {
   bVibrate.setBackground(getResources().getDrawable(R.drawable.voff));
   // Turning vibration off also zeroes the rate, though the tap handler already skips vibrating in
   // that state.
   vibrateRate = 0;
   vOnOff = !(vOnOff);
  } else {

   bVibrate.setBackground(getResources().getDrawable(R.drawable.von));
   vibrateRate = 100;
   vOnOff = !(vOnOff);

  }
 }

 public void soundSetting() {
  if (!sOnOff) {

   bSound.setBackground(getResources().getDrawable(R.drawable.soundoff));
   sOnOff = !(sOnOff);
  } else {

   bSound.setBackground(getResources().getDrawable(R.drawable.soundon));
   sOnOff = !(sOnOff);
  }
 }

 /**
  * exp picks the power of 1000: 1500 gives exp 1 and "1.5 K", and 2500000 gives exp 2 and "2.5 M".
  * The format uses the default locale, so the decimal mark can differ.
  */
 public String withSuffix(long count) {
  if (count < 1000) return "" + count;
  int exp = (int) (Math.log(count) / Math.log(1000));
  return String.format("%.1f %c", count / Math.pow(1000, exp), "KMBTZG".charAt(exp - 1));

 }

 /**
  * Stops and releases the player and drops the reference, so the null check skips it until
  * mediaPlayer creates a new one.
  */
 private void stopPlaying() {
  if (mediaPlayer != null) {
   mediaPlayer.stop();
   mediaPlayer.release();
   mediaPlayer = null;

  }
 }
}
