/*
 * Checks the splash activity end to end under Robolectric: both animation views are visible at
 * once, the splash asks for MainActivityCounter no sooner than five seconds after launch, and
 * pausing it finishes it.
 */
package com.sylalor.tasbeeh.tasbih_counter.dhikr.digital.tasbih.islamic.zikr.tally.counter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FlashCounterTest {
    @Test
    public void showsAnimationsOpensCounterAfterFiveSecondsAndFinishesWhenPaused() throws InterruptedException {
        // Taken before setup, so the five-second check below also covers the time setup itself
        // takes.
        long start = System.currentTimeMillis();
        ActivityController<FlashCounter> controller = Robolectric.buildActivity(FlashCounter.class).setup();
        FlashCounter splash = controller.get();
        assertEquals(View.VISIBLE, splash.lottieAnimationView.getVisibility());
        assertEquals(View.VISIBLE, splash.lottieAnimationView2.getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());

        Intent next = null;
        // Polls every 50 ms for up to ten seconds of wall time; getNextStartedActivity removes the
        // intent it returns, so the loop ends at the first request.
        while (next == null && System.currentTimeMillis() - start < 10000) {
            Thread.sleep(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        assertTrue(System.currentTimeMillis() - start >= 5000);
        assertEquals(MainActivityCounter.class.getName(), next.getComponent().getClassName());

        // Pausing alone must finish the splash, with no stop or destroy.
        controller.pause();
        assertTrue(splash.isFinishing());
    }
}
