package com.selrofen.puppywallpaper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/** Helpers for the screen tests: a picture server on 127.0.0.1 and ways to read and tap views. */
public final class TestSupport {
    public static final byte[] PNG = png();

    /** Serves PNG on 127.0.0.1 for every path ending in .png, and 404 for any other. */
    private static final HttpServer SERVER = serve();

    private TestSupport() {
    }

    private static HttpServer serve() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                boolean found = exchange.getRequestURI().getPath().endsWith(".png");
                exchange.sendResponseHeaders(found ? 200 : 404, found ? PNG.length : -1);
                if (found) exchange.getResponseBody().write(PNG);
                exchange.close();
            });
            server.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String url(String path) {
        return "http://127.0.0.1:" + SERVER.getAddress().getPort() + path;
    }

    /**
     * Creates each content provider that the manifest declares, as Android does when the process
     * starts; Robolectric creates one only when it is first asked for.
     */
    public static void startProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class));
        }
    }

    /** Runs the main looper until done holds, as background work reports back to it. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The text views under view that are shown, in layout order. */
    private static List<TextView> shown(View view) {
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(shown(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    public static List<String> texts(View view) {
        return shown(view).stream().map(text -> text.getText().toString()).collect(Collectors.toList());
    }

    /** Taps the shown view whose text is text, then lets the main looper run. */
    public static void tap(View view, String text) {
        shown(view).stream().filter(shown -> text.contentEquals(shown.getText())).findFirst()
                .orElseThrow(() -> new AssertionError(text + " not shown in " + texts(view))).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] png() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
