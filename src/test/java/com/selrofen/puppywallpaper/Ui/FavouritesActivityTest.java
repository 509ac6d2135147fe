/*
 * Robolectric tests for the favourites grid, its top bar and delete-all dialog, and the PaperUtils
 * store behind them. setUp empties the store before each test so counts start at zero. open stores
 * n favourites whose images come from the local server, starts FavouritesActivity and idles the
 * main looper so its loading settles before the checks run.
 */
package com.selrofen.puppywallpaper.Ui;

import static com.selrofen.puppywallpaper.TestSupport.tap;
import static com.selrofen.puppywallpaper.TestSupport.texts;
import static com.selrofen.puppywallpaper.TestSupport.url;
import static com.selrofen.puppywallpaper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jackandphantom.circularimageview.RoundedImage;
import com.selrofen.puppywallpaper.App;
import com.selrofen.puppywallpaper.Models.Custom_Items;
import com.selrofen.puppywallpaper.R;
import com.selrofen.puppywallpaper.TestSupport;
import com.selrofen.puppywallpaper.Utils.PaperUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FavouritesActivityTest {
    @Before
    public void setUp() {
        PaperUtils.RemoveAll();
    }

    private FavouritesActivity open(int favourites) {
        // Ids 0 to n−1 are all different, so each favourite is a separate store entry.
        for (int i = 0; i < favourites; i++) PaperUtils.addFavourite(new Custom_Items(i, url("/fav" + i + ".png")));
        FavouritesActivity activity = Robolectric.buildActivity(FavouritesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void launcherOpensFavouritesScreenAfterApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric creates the manifest's application class first, so App exists before any
        // activity runs.
        assertTrue(app instanceof App);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry is FavouritesActivity.
        assertEquals(FavouritesActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(FavouritesActivity.class, launch).setup().get();
        assertTrue(activity.findViewById(R.id.rv_wallpapers).isShown());
    }

    @Test
    public void storeKeysFavouritesById() {
        Custom_Items first = new Custom_Items(1, "a.png");
        Custom_Items second = new Custom_Items(2, "b.png");
        PaperUtils.addFavourite(first);
        PaperUtils.addFavourite(second);
        // A second id 1 replaces the first entry instead of adding a third, and its image c.png is
        // the one kept.
        PaperUtils.addFavourite(new Custom_Items(1, "c.png"));
        // isFavourite(first) still holds although the stored id-1 item now has image c.png.
        assertTrue(PaperUtils.isFavourite(first));
        assertEquals(2, PaperUtils.getFavourites().size());
        assertTrue(PaperUtils.getFavourites().stream().anyMatch(item -> ((Custom_Items) item).getImages().equals("c.png")));

        PaperUtils.removeFavourite(first);
        // Removing an id that is already gone raises no error.
        PaperUtils.removeFavourite(first);
        assertFalse(PaperUtils.isFavourite(first));
        assertTrue(PaperUtils.isFavourite(second));

        PaperUtils.RemoveAll();
        assertTrue(PaperUtils.getFavourites().isEmpty());
    }

    @Test
    public void gridShowsEachFavouriteImage() throws Exception {
        FavouritesActivity activity = open(2);
        RecyclerView grid = activity.findViewById(R.id.rv_wallpapers);
        // The spinner is gone once loading has finished.
        assertEquals(View.GONE, activity.findViewById(R.id.progress_circular).getVisibility());
        assertEquals(2, grid.getAdapter().getItemCount());
        // Cell images load asynchronously, so the test polls until both cells hold a drawable.
        waitFor(() -> grid.getChildCount() == 2
                && ((RoundedImage) grid.getChildAt(0)).getDrawable() != null
                && ((RoundedImage) grid.getChildAt(1)).getDrawable() != null);
    }

    @Test
    public void emptyGridWithNoFavourites() {
        FavouritesActivity activity = open(0);
        // With no favourites no adapter is set at all, which differs from setting an empty one.
        assertNull(((RecyclerView) activity.findViewById(R.id.rv_wallpapers)).getAdapter());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_circular).getVisibility());
    }

    @Test
    public void tappingACellOpensDetailsAtItsPosition() {
        FavouritesActivity activity = open(2);
        ((RecyclerView) activity.findViewById(R.id.rv_wallpapers)).getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FavoriteDetails.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("poss", -1));
    }

    @Test
    public void backFinishesAndTopBarDoesNothing() {
        FavouritesActivity activity = open(0);
        // homeLnrTop has a click listener, but tapping it leaves the activity running.
        activity.findViewById(R.id.homeLnrTop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.homeTopMenuLeft).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteAllAsksThenCancelKeepsAndConfirmRemoves() {
        FavouritesActivity empty = open(0);
        // With no favourites, delete-all opens no dialog.
        empty.findViewById(R.id.homeTopMenuRight).performClick();
        assertNull(ShadowDialog.getLatestDialog());

        FavouritesActivity activity = open(2);
        activity.findViewById(R.id.homeTopMenuRight).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View shown = dialog.getWindow().getDecorView();
        // The dialog's shown texts in layout order: title, content, cancel, confirm.
        assertEquals(Arrays.asList("Are you sure?", "Won't be able to recover this file!", "No,cancel plx!", "Yes,delete it!"), texts(shown));
        // Cancel only dismisses; both favourites remain stored.
        tap(shown, "No,cancel plx!");
        assertFalse(dialog.isShowing());
        assertEquals(2, PaperUtils.getFavourites().size());

        activity.findViewById(R.id.homeTopMenuRight).performClick();
        dialog = ShadowDialog.getLatestDialog();
        tap(dialog.getWindow().getDecorView(), "Yes,delete it!");
        assertFalse(dialog.isShowing());
        assertTrue(PaperUtils.getFavourites().isEmpty());
        // Confirming also empties the grid's current adapter, so the screen updates without
        // reopening.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_wallpapers)).getAdapter().getItemCount());
    }
}
