/*
 * Each overridden WebView call first checks that the current thread's Looper is the main Looper
 * and otherwise throws a RuntimeException naming the thread. Only then does it hand on to
 * ShadowWebView. Only these three calls are checked; every other WebView call keeps Robolectric's
 * default.
 */
package com.brivevia.lolmobafire;

import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric's WebView takes calls from any thread. Android's WebView must be driven from the
 * UI thread (WebView.checkThread): this shadow, registered in robolectric.properties, throws as
 * Android does for the calls the screens make.
 */
@Implements(WebView.class)
public class UiThreadShadowWebView extends ShadowWebView {

    private static void checkThread() {
        // A thread with no Looper gets null from myLooper, which also differs from the main Looper
        // and so throws.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new RuntimeException("A WebView method was called on thread '" + Thread.currentThread().getName() + "'");
        }
    }

    @Override
    @Implementation
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        checkThread();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    @Implementation
    protected void loadUrl(String url) {
        checkThread();
        super.loadUrl(url);
    }

    @Override
    @Implementation
    protected void setBackgroundColor(int color) {
        checkThread();
        super.setBackgroundColor(color);
    }
}
