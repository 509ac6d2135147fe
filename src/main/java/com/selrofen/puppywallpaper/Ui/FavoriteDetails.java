/*
 * Full-screen pager over the image list from Utils.getImages, opened at the index passed in the
 * "poss" extra, with a speed-dial menu that acts on the page in view. The current index is kept in
 * possition; the page listener updates it and each menu action reads it. Share downloads the image
 * through OmegaIntentBuilder and then starts the share intent. Download first asks for storage
 * write permission and then saves the image under Constants.PATH. The wallpaper actions load the
 * image as a bitmap with Glide and pass it to WallpaperManager.
 */
package com.selrofen.puppywallpaper.Ui;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.esafirm.rxdownloader.RxDownloader;
import com.google.android.material.internal.NavigationMenu;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.garmevex.libs.omegaintentbuilder.OmegaIntentBuilder;
import com.garmevex.libs.omegaintentbuilder.downloader.DownloadCallback;
import com.garmevex.libs.omegaintentbuilder.handlers.ContextIntentHandler;
import com.selrofen.puppywallpaper.Adapters.VPImagePreview;
import com.selrofen.puppywallpaper.Models.Custom_Items;
import com.selrofen.puppywallpaper.R;
import com.selrofen.puppywallpaper.Utils.Constants;
import com.selrofen.puppywallpaper.Utils.Utils;
import com.selrofen.puppywallpaper.Utils.ZoomOutPageTransformer;

import io.github.yavski.fabspeeddial.FabSpeedDial;
import io.github.yavski.fabspeeddial.SimpleMenuListenerAdapter;

import java.io.IOException;
import java.util.List;

import rx.Observer;

public class FavoriteDetails extends AppCompatActivity {
    @BindView(R.id.vp_wallpapers)
    ViewPager vpWallpapers;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.FabSpeedDial)
    FabSpeedDial FabSpeedDial;
    /**
     * possition follows the page in view and Startposition keeps the opening index; onCreate sets
     * both from the same extra.
     */
    int possition = 0, Startposition = 0;

    private List<Custom_Items> imgsList;

    /**
     * Set during construction to the activity itself and used wherever a Context is needed,
     * including inside the anonymous callbacks.
     */
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_details);
        ButterKnife.bind(this);
        // A missing extra gives 0, which opens the first page.
        Startposition = possition = getIntent().getIntExtra("poss", 0);
        imgsList = Utils.getImages();

        // imgsList is loaded before these calls because the adapter and the menu actions read it,
        // and both calls use the views bound by ButterKnife just above.
        setVPAdapter();
        FabButton();

    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    private void setVPAdapter() {
        VPImagePreview vpWallpaperAdapter = new VPImagePreview(context, imgsList);
        vpWallpapers.setPageTransformer(true, new ZoomOutPageTransformer());
        vpWallpapers.setAdapter(vpWallpaperAdapter);
        // This comes after setAdapter because the pager has no pages to move to until an adapter
        // is set.
        vpWallpapers.setCurrentItem(Startposition);

        // The listener is registered after setCurrentItem, so it never receives the initial
        // selection; that is why possition is seeded from the extra in onCreate.
        vpWallpapers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The menu actions read this index when an item is tapped, so they act on the page
                // shown at that moment.
                possition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void FabButton() {
        FabSpeedDial.setMenuListener(new SimpleMenuListenerAdapter() {
            @Override
            public boolean onPrepareMenu(NavigationMenu navigationMenu) {
                return super.onPrepareMenu(navigationMenu);
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                // Each branch looks up the current image string by possition. Any other item id
                // matches no case, and the superclass result is returned in every case.
                switch (menuItem.getItemId()) {
                    case R.id.share:
                        ShareImage(imgsList.get(possition).getImages());
                        break;

                    case R.id.homeScreen:
                        // FLAG_SYSTEM is the home screen, FLAG_LOCK the lock screen. Any other value
                        // sets both.
                        setWallpaper(imgsList.get(possition).getImages(), WallpaperManager.FLAG_SYSTEM);
                        break;

                    case R.id.lockscreen:
                        setWallpaper(imgsList.get(possition).getImages(), WallpaperManager.FLAG_LOCK);
                        break;

                    case R.id.download:
                        download(imgsList.get(possition).getImages(), Constants.PATH);
                        break;
                }
                return super.onMenuItemSelected(menuItem);
            }
        });
    }

    private void ShareImage(String url) {
        // The file at the URL is fetched first. The share activity is started only in the download
        // callback, through the supplied handler, whatever boolean it receives.
        new OmegaIntentBuilder(context).share().filesUrls(url).download(new DownloadCallback() {
            @Override
            public void onDownloaded(boolean b, ContextIntentHandler contextIntentHandler) {
                contextIntentHandler.startActivity();
            }
        });
    }

    private void download(final String url, final String path) {
        // The download starts only inside onGranted; this handler adds nothing for a refusal.
        Permissions.check(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, null,
                new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        RxDownloader rxDownloader = RxDownloader.getInstance(context);
                        // Values passed to onNext are ignored; only completion or an error
                        // produces a toast.
                        rxDownloader.download(url, path, "image/*")
                                .subscribe(new Observer<String>() {
                                    @Override
                                    public void onCompleted() {
                                        Toast.makeText(context, "Image Downloaded", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Toast.makeText(context, "Downloaded Failed", Toast.LENGTH_SHORT).show();

                                    }

                                    @Override
                                    public void onNext(String s) {
                                    }
                                });
                    }
                });
    }

    /**
     * Public entry point that loads the URL as a bitmap with Glide and, once the bitmap is ready,
     * hands it to the private overload with the same type flag. It returns before the wallpaper is
     * set.
     */
    public void setWallpaper(String url, final int type) {
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        setWallpaper(resource, type);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    /**
     * FLAG_SYSTEM sets home only, FLAG_LOCK sets lock only, and any other type sets home, then
     * lock. An IOException is logged, not rethrown, and no success message is shown.
     */
    private void setWallpaper(Bitmap bitmap, int type) {
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(context);
        if (type == WallpaperManager.FLAG_SYSTEM) {
            try {
                myWallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        } else if (type == WallpaperManager.FLAG_LOCK) {
            try {
                myWallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        } else {
            try {
                myWallpaperManager.setBitmap(bitmap);
                myWallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
        Toast.makeText(context, "Wallpaper Updated", Toast.LENGTH_SHORT).show();
    }
}
