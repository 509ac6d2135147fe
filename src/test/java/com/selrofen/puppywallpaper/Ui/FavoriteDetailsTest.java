/*
 * Robolectric tests for the FavoriteDetails pager and its menu, using pictures from TestSupport's
 * local server. setUp rewrites every entry of the shared Utils.getImages() list in place. Entry i
 * gets id i and the URL /page{i}.png, so ids are known and every picture can be fetched. open
 * passes the start position in the "poss" extra. The tests cover the pager's start and size, the
 * zoom-out numbers, menu toggling, sharing, setting wallpapers and downloading.
 */
package com.selrofen.puppywallpaper.Ui;

import static com.selrofen.puppywallpaper.TestSupport.tap;
import static com.selrofen.puppywallpaper.TestSupport.texts;
import static com.selrofen.puppywallpaper.TestSupport.url;
import static com.selrofen.puppywallpaper.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.selrofen.puppywallpaper.Models.Custom_Items;
import com.selrofen.puppywallpaper.R;
import com.selrofen.puppywallpaper.TestSupport;
import com.selrofen.puppywallpaper.Utils.Constants;
import com.selrofen.puppywallpaper.Utils.Utils;
import com.selrofen.puppywallpaper.Utils.ZoomOutPageTransformer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoriteDetailsTest {
    @Before
    public void setUp() {
        List<Custom_Items> images = Utils.getImages();
        // Replacing entries in place keeps the list's size, which the count checks below expect to
        // be 65.
        for (int i = 0; i < images.size(); i++) images.set(i, new Custom_Items(i, url("/page" + i + ".png")));
    }

    private FavoriteDetails open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavoriteDetails.class).putExtra("poss", position);
        return Robolectric.buildActivity(FavoriteDetails.class, intent).setup().get();
    }

    private static View screen(FavoriteDetails activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void pagerOpensAtPossOverEachPictureOnce() {
        FavoriteDetails activity = open(3);
        ViewPager pager = activity.findViewById(R.id.vp_wallpapers);
        assertEquals(3, pager.getCurrentItem());
        // The pager has one page per entry in the whole image list, 65 here.
        assertEquals(65, pager.getAdapter().getCount());

        // Without a poss extra the pager opens at page 0.
        FavoriteDetails again = Robolectric.buildActivity(FavoriteDetails.class).setup().get();
        ViewPager second = again.findViewById(R.id.vp_wallpapers);
        assertEquals(0, second.getCurrentItem());
        assertEquals(65, second.getAdapter().getCount());
        // 65 distinct ids show that setUp gave every entry its own id.
        assertEquals(65, Utils.getImages().stream().map(Custom_Items::getId).distinct().count());

        again.findViewById(R.id.ib_back).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void zoomOutKeepsCentrePageWholeAndHidesPagesOffScreen() {
        View page = new View(RuntimeEnvironment.getApplication());
        ZoomOutPageTransformer transformer = new ZoomOutPageTransformer();
        // At 0, scaleFactor is max(0.85, 1) = 1, and alpha is 0.5 + (1 − 0.85) / 0.15 × 0.5 = 1.
        transformer.transformPage(page, 0f);
        assertEquals(1f, page.getScaleX(), 0.001f);
        assertEquals(1f, page.getAlpha(), 0.001f);
        // At −0.1, scale is max(0.85, 0.9) = 0.9, and alpha is 0.5 + 0.05 / 0.15 × 0.5 = 2/3.
        transformer.transformPage(page, -0.1f);
        assertEquals(0.9f, page.getScaleY(), 0.001f);
        assertEquals(2f / 3, page.getAlpha(), 0.001f);
        // At 0.5, 1 − 0.5 = 0.5 falls below MIN_SCALE, so scale clamps to 0.85 and alpha to 0.5.
        transformer.transformPage(page, 0.5f);
        assertEquals(0.85f, page.getScaleX(), 0.001f);
        assertEquals(0.5f, page.getAlpha(), 0.001f);
        // Past 1 only alpha changes, to 0; the scale left from the previous call stays.
        transformer.transformPage(page, 1.5f);
        assertEquals(0f, page.getAlpha(), 0.001f);
    }

    @Test
    public void menuShowsItsItemsAndCloses() {
        FavoriteDetails activity = open(0);
        // texts lists only shown text views in layout order, so the closed menu shows just its
        // toggle.
        assertEquals(Arrays.asList("Menu"), texts(screen(activity)));
        tap(screen(activity), "Menu");
        assertEquals(Arrays.asList("Share", "Home screen", "Lock screen", "Download", "Menu"), texts(screen(activity)));
        tap(screen(activity), "Menu");
        assertEquals(Arrays.asList("Menu"), texts(screen(activity)));
    }

    @Test
    public void shareSendsTheSwipedToPictureAsContentUri() throws Exception {
        FavoriteDetails activity = open(0);
        ((ViewPager) activity.findViewById(R.id.vp_wallpapers)).setCurrentItem(5);
        tap(screen(activity), "Menu");
        tap(screen(activity), "Share");
        // The menu closes as soon as an item is chosen, before the share work finishes.
        assertEquals(Arrays.asList("Menu"), texts(screen(activity)));
        // The picture is fetched off the main thread, so the test polls until the chooser starts.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The read grant lets the receiving app open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertTrue(uri.getPath().endsWith("/page5.png"));
        // Reading the URI back through the content resolver shows it serves the served PNG bytes
        // unchanged.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(TestSupport.PNG, in.readAllBytes());
        }
    }

    @Test
    public void wallpaperSetsHomeScreenOnlyThenLockScreenOnly() throws Exception {
        FavoriteDetails activity = open(2);
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        tap(screen(activity), "Menu");
        tap(screen(activity), "Home screen");
        waitFor(() -> "Wallpaper Updated".equals(ShadowToast.getTextOfLatestToast()));
        // Home screen sets only the system wallpaper and leaves the lock slot empty.
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));

        // Reset so the later check can only see the toast raised by the lock-screen action.
        ShadowToast.reset();
        tap(screen(activity), "Menu");
        tap(screen(activity), "Lock screen");
        waitFor(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK) != null);
        assertEquals("Wallpaper Updated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadNeedsPermissionAndSavesEachPictureUnderAFreeName() throws Exception {
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), Constants.PATH);
        // base is the saved path without its ".jpg" suffix. For example, ".../name.jpg" gives
        // ".../name", and the second copy becomes ".../name-1.jpg".
        String base = saved.getPath().substring(0, saved.getPath().length() - ".jpg".length());
        FavoriteDetails activity = open(1);
        tap(screen(activity), "Menu");
        tap(screen(activity), "Download");
        // Without the storage permission the download stops with a toast on the main thread, so no
        // wait is needed.
        assertEquals("Permission Denied.", ShadowToast.getTextOfLatestToast());

        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The same picture is downloaded twice. The first copy takes the plain name, and the
        // second gets -1 because that name is taken.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            tap(screen(activity), "Menu");
            tap(screen(activity), "Download");
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Image Downloaded", ShadowToast.getTextOfLatestToast());
        }
        assertArrayEquals(TestSupport.PNG, Files.readAllBytes(saved.toPath()));
        assertArrayEquals(TestSupport.PNG, Files.readAllBytes(new File(base + "-1.jpg").toPath()));

        // "/missing" does not end in .png, so the local server answers 404.
        Utils.getImages().set(1, new Custom_Items(1, url("/missing")));
        ShadowToast.reset();
        tap(screen(activity), "Menu");
        tap(screen(activity), "Download");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Downloaded Failed", ShadowToast.getTextOfLatestToast());
        // The failed download leaves no file at the next free name.
        assertFalse(new File(base + "-2.jpg").exists());
    }
}
