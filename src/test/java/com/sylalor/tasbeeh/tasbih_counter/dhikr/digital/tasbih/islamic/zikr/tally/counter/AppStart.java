package com.sylalor.tasbeeh.tasbih_counter.dhikr.digital.tasbih.islamic.zikr.tally.counter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: Robolectric is the app's host here, and this class does a phone's part. It launches the
 * launcher activity, waits for the splash to ask for the next screen and starts that screen from the
 * very intent, printing what each screen shows. Run by `mvn test -Dtest=AppStart`; the plain test run
 * leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The host's media player learns the click sound's source, so that a tap can play it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        System.out.println("Splash screen " + splash.get().getLocalClassName() + ": "
                + shown(splash.get(), R.id.animation_view, "animation_view") + ", "
                + shown(splash.get(), R.id.animation_view2, "animation_view2"));

        Intent next = null;
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        if (next == null) throw new AssertionError("the splash screen opened no screen within ten seconds");
        splash.pause().stop();
        Activity counter = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Counter screen " + counter.getLocalClassName() + ": count "
                + text(counter, R.id.tasbi) + ", last '" + text(counter, R.id.lastStateText) + "', "
                + text(counter, R.id.zrAm));
    }

    private static String shown(Activity activity, int id, String name) {
        return name + (activity.findViewById(id).getVisibility() == View.VISIBLE ? " shown" : " hidden");
    }

    private static CharSequence text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }
}
