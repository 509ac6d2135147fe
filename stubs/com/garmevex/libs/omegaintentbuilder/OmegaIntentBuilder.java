// Stand-in for the intent-builder library's OmegaIntentBuilder, share() part only: download()
// fetches each url, off the main thread, into the cache-path folder that xml/omega_file_paths
// names, then on the main thread hands the callback a handler for ACTION_SEND of those files as
// FileProvider content uris.
package com.garmevex.libs.omegaintentbuilder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.garmevex.libs.omegaintentbuilder.downloader.DownloadCallback;
import com.garmevex.libs.omegaintentbuilder.handlers.ContextIntentHandler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OmegaIntentBuilder {
    private static final String SHARED_FOLDER = "omega_shared";

    private final Context context;
    private String[] urls = {};

    public OmegaIntentBuilder(Context context) {
        this.context = context;
    }

    public OmegaIntentBuilder share() {
        return this;
    }

    public OmegaIntentBuilder filesUrls(String... urls) {
        this.urls = urls;
        return this;
    }

    public void download(DownloadCallback callback) {
        Observable.fromCallable(this::fetchAll)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uris -> callback.onDownloaded(uris.size() == urls.length,
                        new ContextIntentHandler(context, shareIntent(uris))));
    }

    private ArrayList<Uri> fetchAll() {
        ArrayList<Uri> uris = new ArrayList<>();
        File dir = new File(context.getCacheDir(), SHARED_FOLDER);
        dir.mkdirs();
        for (String url : urls) {
            try {
                URL source = new URL(url);
                File file = new File(dir, new File(source.getPath()).getName());
                try (InputStream in = source.openStream()) {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".omegaintentbuilder.provider", file));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return uris;
    }

    private Intent shareIntent(ArrayList<Uri> uris) {
        Intent intent = new Intent(uris.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND)
                .setType("image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (uris.size() > 1) intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        else if (!uris.isEmpty()) intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        return intent;
    }
}
