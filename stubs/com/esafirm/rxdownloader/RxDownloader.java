// Stand-in for RxDownloader: fetches the url itself, off the main thread, into the public Downloads
// folder under the given relative path, taking a free name as the platform's download manager
// does, then emits the saved file's path on the main thread.
package com.esafirm.rxdownloader;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxDownloader {

    private RxDownloader() {
    }

    public static RxDownloader getInstance(Context context) {
        return new RxDownloader();
    }

    public Observable<String> download(String url, String filename, String mimeType) {
        return Observable.fromCallable(() -> fetch(url, filename))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static String fetch(String url, String filename) throws IOException {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), filename);
        File dir = file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot make " + dir);
        String name = file.getName();
        int dot = name.lastIndexOf('.') < 0 ? name.length() : name.lastIndexOf('.');
        for (int i = 1; !file.createNewFile(); i++) {
            file = new File(dir, name.substring(0, dot) + "-" + i + name.substring(dot));
        }
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            file.delete();
            throw e;
        }
        return file.getPath();
    }
}
