package com.sylalor.tasbeeh.tasbih_counter.dhikr.digital.tasbih.islamic.zikr.tally.counter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.airbnb.lottie.LottieAnimationView;

public class FlashCounter extends Activity {
    LottieAnimationView lottieAnimationView, lottieAnimationView2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_counter);
        System.gc();
        lottieAnimationView = findViewById(R.id.animation_view);
        lottieAnimationView2 = findViewById(R.id.animation_view2);

        // Thread for displaying the SplashScreen
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Waits five seconds, then opens the counter from finally, so the counter
                    // screen still opens if the sleep is interrupted, unless the splash was left.
                    sleep(5000);
                } catch (InterruptedException e) {

                } finally {
                    Intent intent = new Intent(FlashCounter.this, MainActivityCounter.class);
                    if (!isFinishing()) startActivity(intent);
                }
            }
        };
        thread.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Finishing on pause keeps this splash off the back stack, so Back from the counter never
        // returns here.
        finish();
    }
}
