/*
 * Drives MainActivityCounter through Robolectric and checks what it shows and what it saves in the
 * "tasbiData" preferences. Each test builds a resumed activity with start(), taps views by id
 * through click, and reads the outcome from view texts, background resource ids, the shadow
 * vibrator, the mediaPlayer field and the stored keys. Where a test builds a second activity, it
 * checks that the first one's saved state comes back on a new start. Confirm and cancel prompts
 * are answered through answer, which presses a button in the latest dialog.
 */
package com.sylalor.tasbeeh.tasbih_counter.dhikr.digital.tasbih.islamic.zikr.tally.counter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityCounterTest {
    /**
     * Opened in setUp under the name the activity uses, so tests can seed keys before start() and
     * read what pause saved.
     */
    private SharedPreferences data;

    @Before
    public void setUp() {
        // The host's part: the media player knows the click sound's source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        data = RuntimeEnvironment.getApplication().getSharedPreferences("tasbiData", Context.MODE_PRIVATE);
    }

    private static ActivityController<MainActivityCounter> start() {
        // setup runs create, start, postCreate, resume and visible, so the activity's views and
        // listeners are ready for taps.
        return Robolectric.buildActivity(MainActivityCounter.class).setup();
    }

    private static void click(MainActivityCounter activity, int id, int times) {
        // performClick runs the listener at once, so each tap is counted before the next one.
        for (int i = 0; i < times; i++) activity.findViewById(id).performClick();
    }

    private static String text(MainActivityCounter activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int backgroundOf(MainActivityCounter activity, int id) {
        // Gives the resource id the background drawable was loaded from, for comparison with
        // R.drawable ids.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static long vibrated(MainActivityCounter activity) {
        // Duration of the last vibration the shadow vibrator recorded; 0 means no vibration has
        // happened.
        return shadowOf(activity.vibe).getMilliseconds();
    }

    private static void answer(int button) {
        // Needs a dialog shown earlier; with none, getLatestDialog returns null and the click
        // throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
    }

    @Test
    public void tapsCountWithClickAndVibration() {
        MainActivityCounter activity = start().get();
        click(activity, R.id.tasbi_btn, 1);
        assertEquals("1", text(activity, R.id.tasbi));
        assertTrue(shadowOf(activity.mediaPlayer).isReallyPlaying());
        assertEquals(100, vibrated(activity));
        click(activity, R.id.tasbi_btn, 1);
        assertEquals("2", text(activity, R.id.tasbi));
    }

    @Test
    public void pauseSavesCountAndNewStartRestoresIt() {
        ActivityController<MainActivityCounter> controller = start();
        click(controller.get(), R.id.tasbi_btn, 3);
        controller.pause();
        assertEquals("3", data.getString("Current", null));
        assertEquals("3", data.getString("last", null));
        assertEquals("3", data.getString("total", null));

        MainActivityCounter again = start().get();
        assertEquals("3", text(again, R.id.tasbi));
        assertEquals("Total=3", text(again, R.id.zrAm));
    }

    @Test
    public void onPausePutsEachTapIntoTheTotalOnce() {
        ActivityController<MainActivityCounter> controller = start();
        click(controller.get(), R.id.tasbi_btn, 3);
        // 3 taps are saved here, then 2 more. A total of 5 rather than 8 shows the second pause
        // adds only the taps made since the first.
        controller.pause().resume();
        click(controller.get(), R.id.tasbi_btn, 2);
        controller.pause();
        assertEquals("5", data.getString("total", null));
    }

    @Test
    public void resetClearsOnYesAndKeepsOnNo() {
        ActivityController<MainActivityCounter> controller = start();
        MainActivityCounter activity = controller.get();
        click(activity, R.id.tasbi_btn, 2);
        controller.pause().resume();
        // The total saved by the pause is 2, and this third tap is not saved yet, so cancelling
        // must leave the count at 3 and the stored total at 2.
        click(activity, R.id.tasbi_btn, 1);

        click(activity, R.id.reset, 1);
        answer(cn.pedant.SweetAlert.R.id.cancel_button);
        assertEquals("3", text(activity, R.id.tasbi));
        assertEquals("2", data.getString("total", null));

        click(activity, R.id.reset, 1);
        answer(cn.pedant.SweetAlert.R.id.confirm_button);
        assertEquals("0", text(activity, R.id.tasbi));
        assertEquals("Total=0", text(activity, R.id.zrAm));
        // After confirming, this pause saves a total of 0, so the unsaved tap is dropped rather
        // than added.
        controller.pause();
        assertEquals("0", data.getString("Current", null));
        assertEquals("0", data.getString("total", null));
    }

    @Test
    public void ledToggleHidesLastAndTotalAndHoldsInNewStart() {
        MainActivityCounter activity = start().get();
        assertEquals(R.drawable.back, backgroundOf(activity, R.id.digital_view));
        click(activity, R.id.led, 1);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.lastStateText).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.zrAm).getVisibility());
        assertEquals(R.drawable.tasbeeh_led, backgroundOf(activity, R.id.tasbi_counter));
        assertEquals(R.drawable.bg1, backgroundOf(activity, R.id.digital_view));

        // The new activity must come up with the LED look still on, with the total hidden and the
        // LED background shown.
        MainActivityCounter again = start().get();
        assertEquals(View.INVISIBLE, again.findViewById(R.id.zrAm).getVisibility());
        assertEquals(R.drawable.tasbeeh_led, backgroundOf(again, R.id.tasbi_counter));
        click(again, R.id.led, 1);
        assertEquals(View.VISIBLE, again.findViewById(R.id.zrAm).getVisibility());
        assertEquals(R.drawable.back, backgroundOf(again, R.id.digital_view));
    }

    @Test
    public void vibrateToggleStopsVibrationAndHoldsInNewStart() {
        MainActivityCounter activity = start().get();
        assertEquals(R.drawable.von, backgroundOf(activity, R.id.vibrate));
        click(activity, R.id.vibrate, 1);
        assertEquals(R.drawable.voff, backgroundOf(activity, R.id.vibrate));
        click(activity, R.id.tasbi_btn, 1);
        // A tap with vibration off leaves the recorded duration at 0.
        assertEquals(0, vibrated(activity));

        MainActivityCounter again = start().get();
        click(again, R.id.tasbi_btn, 1);
        assertEquals(0, vibrated(again));
        click(again, R.id.vibrate, 1);
        // Turning vibration back on gives an 80 ms pulse, which differs from the 100 ms a tap
        // gives.
        assertEquals(80, vibrated(again));
    }

    @Test
    public void soundToggleStopsClickAndHoldsInNewStart() {
        MainActivityCounter activity = start().get();
        assertEquals(R.drawable.soundon, backgroundOf(activity, R.id.sound));
        click(activity, R.id.sound, 1);
        assertEquals(R.drawable.soundoff, backgroundOf(activity, R.id.sound));
        click(activity, R.id.tasbi_btn, 1);
        // With sound off, a tap creates no media player.
        assertNull(activity.mediaPlayer);

        MainActivityCounter again = start().get();
        click(again, R.id.tasbi_btn, 1);
        assertNull(again.mediaPlayer);
    }

    @Test
    public void changeThemeSavesThemeAndShowsItOnlyOutsideLedLook() {
        MainActivityCounter activity = start().get();
        click(activity, R.id.changeTheme, 1);
        int theme = data.getInt("themeNumber", -1);
        assertTrue(theme >= 0 && theme < ThemesCounter.totalThemes.length);
        assertEquals(ThemesCounter.totalThemes[theme], backgroundOf(activity, R.id.tasbi_counter));

        click(activity, R.id.led, 1);
        // Resets the stored theme to -1 so the next click must save a theme again while the LED
        // background stays in place.
        data.edit().putInt("themeNumber", -1).apply();
        click(activity, R.id.changeTheme, 1);
        assertTrue(data.getInt("themeNumber", -1) >= 0);
        assertEquals(R.drawable.tasbeeh_led, backgroundOf(activity, R.id.tasbi_counter));
    }

    @Test
    public void everyThemeResolves() {
        MainActivityCounter activity = start().get();
        for (int id : ThemesCounter.totalThemes) {
            // Each theme id must load as a drawable that reports the same resource id.
            assertEquals(id, shadowOf(activity.getResources().getDrawable(id)).getCreatedFromResId());
        }
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivityCounter activity = start().get();
        activity.onBackPressed();
        answer(cn.pedant.SweetAlert.R.id.cancel_button);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        answer(cn.pedant.SweetAlert.R.id.confirm_button);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerSitsInContainerAndInterstitialIsTriedOnEveryThirdSettingsTap() {
        MainActivityCounter activity = start().get();
        LinearLayout container = activity.findViewById(R.id.banner_container);
        assertTrue(container.getChildAt(0) instanceof AdView);
        click(activity, R.id.sound, 1);
        click(activity, R.id.vibrate, 1);
        // The first two settings taps leave no log entry under "TAG"; the third settings tap is
        // the first to log one, and that entry is how the interstitial attempt is seen.
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
        click(activity, R.id.led, 1);
        assertEquals(1, ShadowLog.getLogsForTag("TAG").size());
    }

    @Test
    public void countPast99999SavesItAddsItToTotalAndStartsAgainAtOne() {
        // Seeded: count 99997, total 100002. The taps go to 99998, then 99999; the third runs past
        // the limit, so the count shows 1 and Last shows 99999. The two taps before the wrap are
        // saved into the total with no pause, 100002 + 2 = 100004. That total is shown as 100.0 K.
        data.edit().putString("Current", "99997").putString("total", "100002").apply();
        MainActivityCounter activity = start().get();
        click(activity, R.id.tasbi_btn, 3);
        assertEquals("1", text(activity, R.id.tasbi));
        assertEquals("Last=99999", text(activity, R.id.lastStateText));
        assertEquals("100004", data.getString("total", null));
        assertEquals("Total=100.0 K", text(activity, R.id.zrAm));
    }

    @Test
    public void totalPast1999999998StartsAgainAtZero() {
        // A stored total past the limit, plus one tap and a pause, must leave 1 rather than
        // 2000000000.
        data.edit().putString("total", "1999999999").apply();
        ActivityController<MainActivityCounter> controller = start();
        click(controller.get(), R.id.tasbi_btn, 1);
        controller.pause();
        assertEquals("1", data.getString("total", null));
    }

    @Test
    public void withSuffixShortensThousandsAndMillions() {
        MainActivityCounter activity = start().get();
        // Below 1000 the number is printed as is; thousands and millions get one decimal and K or
        // M, so 1500 is 1.5 K and 2500000 is 2.5 M.
        assertEquals("999", activity.withSuffix(999));
        assertEquals("1.5 K", activity.withSuffix(1500));
        assertEquals("2.5 M", activity.withSuffix(2500000));
    }
}
