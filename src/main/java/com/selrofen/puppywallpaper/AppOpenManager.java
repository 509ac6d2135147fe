/*
 * Shows an app-open ad over the last started activity when the process comes back to the
 * foreground, and otherwise loads one for next time. Activity callbacks keep currentActivity up to
 * date, and process ON_START calls onStart. appOpenAd holds at most one loaded ad. Once that ad is
 * dismissed, the field and isShowingAd are cleared and fetchAd runs, so each loaded ad is shown at
 * most once.
 */
package com.selrofen.puppywallpaper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad over the current activity each time the app comes to the foreground, and
 * keeps the next one loaded. ON_START reaches it through AppOpenManager_LifecycleAdapter.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294";

    private final Application application;
    private AppOpenAd appOpenAd;
    private boolean isShowingAd;
    private Activity currentActivity;

    /**
     * Both registrations happen here. The application reports each activity's start and destroy,
     * and ProcessLifecycleOwner reports app-wide foreground events.
     */
    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // If no ad is loaded, an ad is already on screen, or no activity has started, control
        // falls to fetchAd. fetchAd returns at once while an ad is held, so a call during display
        // starts no load.
        if (appOpenAd != null && !isShowingAd && currentActivity != null) {
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // The field must be cleared before fetchAd, because fetchAd returns early
                    // while appOpenAd is non-null.
                    appOpenAd = null;
                    isShowingAd = false;
                    fetchAd();
                }
            });
            // Set before show, so an ON_START that arrives while the ad is up takes the else
            // branch instead of showing it again.
            isShowingAd = true;
            appOpenAd.show(currentActivity);
        } else {
            fetchAd();
        }
    }

    private void fetchAd() {
        if (appOpenAd != null) return;
        // Only onAdLoaded is overridden, so a failed load leaves appOpenAd null and the next
        // ON_START asks again.
        AppOpenAd.load(application, AD_UNIT_ID, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The most recently started activity is the one onStart shows the ad over.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The field is cleared only when the tracked activity is destroyed, so destroying another
        // activity keeps the current one.
        if (currentActivity == activity) currentActivity = null;
    }
}
