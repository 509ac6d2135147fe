// Stand-in for the intent-builder library's DownloadCallback.
package com.garmevex.libs.omegaintentbuilder.downloader;

import com.garmevex.libs.omegaintentbuilder.handlers.ContextIntentHandler;

public interface DownloadCallback {
    void onDownloaded(boolean success, ContextIntentHandler contextIntentHandler);
}
