/*
 * Application entry point that initializes Paper storage, then constructs an AppOpenManager with
 * this application.
 */
package com.selrofen.puppywallpaper;

import android.app.Application;

import io.paperdb.Paper;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Paper.init(this);
        new AppOpenManager(this);
    }
}
