// Stand-in for the intent-builder library's ContextIntentHandler: starts a chooser for its intent.
package com.garmevex.libs.omegaintentbuilder.handlers;

import android.content.Context;
import android.content.Intent;

import com.garmevex.libs.omegaintentbuilder.R;

public class ContextIntentHandler {
    private final Context context;
    private final Intent intent;

    public ContextIntentHandler(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    public void startActivity() {
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
    }
}
