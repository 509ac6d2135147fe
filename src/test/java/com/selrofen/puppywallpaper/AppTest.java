/*
 * Robolectric tests for the app-open ad cycle and the colour-to-theme table. The ad test opens
 * FavouritesActivity, and backgroundAndBack sends the process to the background and back. The ad
 * then appears as a dialog that the test reads and closes. themeFor writes Constant.color, runs
 * setColorTheme and reads the style it leaves in Constant.theme, so the colour checks share that
 * static state.
 */
package com.selrofen.puppywallpaper;

import static com.selrofen.puppywallpaper.TestSupport.tap;
import static com.selrofen.puppywallpaper.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.TypedArray;
import android.os.Looper;

import com.selrofen.puppywallpaper.Ui.FavouritesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Stopping the only activity lets ProcessLifecycleOwner mark the process stopped. Idling a
     * full second covers its delay before ON_STOP, so the restart raises a fresh ON_START.
     */
    private static void backgroundAndBack(ActivityController<FavouritesActivity> controller) {
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appOpenAdShowsOnReturnToForegroundAndNextLoadsOnClose() throws Exception {
        TestSupport.startProviders();
        ActivityController<FavouritesActivity> controller = Robolectric.buildActivity(FavouritesActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The first ON_START finds no ad loaded, so it only starts a load and no dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
        backgroundAndBack(controller);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(texts(ad.getWindow().getDecorView()).contains("Ad"));
        tap(ad.getWindow().getDecorView(), "Close");
        assertFalse(ad.isShowing());

        backgroundAndBack(controller);
        Dialog next = ShadowDialog.getLatestDialog();
        // A different dialog shows that the dismissal callback loaded a new ad instead of
        // reshowing the closed one.
        assertNotSame(ad, next);
        assertTrue(next.isShowing());
    }

    private static int themeFor(int color) {
        // Constant.color and Constant.theme are static, so each call overwrites the previous
        // result.
        Constant.color = color;
        new Methods().setColorTheme();
        return Constant.theme;
    }

    @Test
    public void colorThemeTableGivesEachColourItsStyle() {
        assertEquals(R.style.AppTheme, themeFor(-12887656));
        int[] colours = {-26624, -16537100, -6543440};
        int[] styles = {R.style.AppTheme_orange, R.style.AppTheme_skyblue, R.style.AppTheme_darpink};
        for (int i = 0; i < colours.length; i++) {
            assertEquals(styles[i], themeFor(colours[i]));
            // Reads colorPrimary back from each style, checking that the table's colour and the
            // style's own colour agree.
            TypedArray theme = RuntimeEnvironment.getApplication().obtainStyledAttributes(styles[i], new int[]{R.attr.colorPrimary});
            assertEquals(colours[i], theme.getColor(0, 0));
            theme.recycle();
        }
        // These two colours map to styles named gray and grey, and their colorPrimary is not
        // checked.
        assertEquals(R.style.AppTheme_gray, themeFor(-10453621));
        assertEquals(R.style.AppTheme_grey, themeFor(-6381922));
    }
}
