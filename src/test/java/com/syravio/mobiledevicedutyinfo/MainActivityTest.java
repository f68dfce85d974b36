/*
 * Robolectric tests that drive MainActivity and check its web view setup, progress bar, page
 * restyling script, in-view link loading, the touch timer handled through messages, and the test
 * devices and show-and-reload cycle of its ads. start() gives each test a freshly set-up activity.
 * The tests call the web view's chrome and view clients directly instead of loading real pages.
 * The interstitial object records each request it is handed and a loaded flag, so the test can
 * read what happened.
 */
package com.syravio.mobiledevicedutyinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Arrays;

import b.b.b.a.a.d;
import b.b.b.a.a.h;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Expected as the second test device, after the string resource one, in both the banner and
     * interstitial requests.
     */
    private static final String FIXED_DEVICE = "B3EEABB8EE11C2BE770B684D95219ECB";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebView webView;

    @Before
    public void start() {
        // setup() runs create, start and resume, so the first page load and the ad loads have
        // already happened when each test begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        webView = activity.findViewById(R.id.website_view);
    }

    private static MotionEvent down() {
        long now = SystemClock.uptimeMillis();
        // A press at (1,1) with no meta state; each call obtains a new event.
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
    }

    @Test
    public void startLoadsThePageWithItsSettings() {
        // The shadow records the last loaded URL, so this shows the start sequence loaded pageUrl.
        assertEquals(activity.pageUrl, shadowOf(webView).getLastLoadedUrl());
        WebSettings settings = webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, settings.getCacheMode());
    }

    @Test
    public void progressShowsTheBarUntilTheLoadEnds() {
        // Hiding the bar first means the next check proves that progress 40 showed it, rather than
        // a layout default.
        activity.progressBar.setVisibility(View.GONE);
        webView.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        webView.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void finishedPageIsRestyled() {
        webView.getWebViewClient().onPageFinished(webView, activity.pageUrl);
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script.startsWith("javascript:(function() { "));
        assertTrue(script.contains("document.getElementById('MobileDeviceDutyInformation_IMEI_Search').type='number'"));
    }

    @Test
    public void linksStayInTheWebView() {
        WebViewClient client = webView.getWebViewClient();
        // True means the client loaded the URL itself, and the shadow confirms it loaded in this
        // same view.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.org/next"));
        assertEquals("https://example.org/next", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pressOnThePageStartsTheTimerAndMessageTwoCancelsIt() {
        // A press on any view but the web view posts no message 1; onTouch returns false either
        // way, so the event still reaches the view.
        assertFalse(activity.onTouch(activity.progressBar, down()));
        assertFalse(activity.handler.hasMessages(1));

        assertFalse(activity.onTouch(webView, down()));
        assertTrue(activity.handler.hasMessages(1));
        // Message 2 removes the pending message 1. handleMessage returns true for 1 and 2 and
        // false for an unhandled value such as 3.
        assertTrue(activity.handleMessage(Message.obtain(activity.handler, 2)));
        assertFalse(activity.handler.hasMessages(1));

        assertTrue(activity.handleMessage(Message.obtain(activity.handler, 1)));
        assertFalse(activity.handleMessage(Message.obtain(activity.handler, 3)));
    }

    @Test
    public void bannerIsRequestedWithBothTestDevices() {
        assertEquals(Arrays.asList(activity.getString(R.string.test_device), FIXED_DEVICE),
                activity.adView.request.a.testDevices);
    }

    @Test
    public void interstitialShowsOnlyWhenLoadedAndReloadsAfterClosing() {
        h interstitial = activity.interstitialManager.interstitial;
        assertEquals(activity.getString(R.string.inter_key), interstitial.adUnitId);
        assertEquals(Arrays.asList(activity.getString(R.string.test_device), FIXED_DEVICE),
                interstitial.a_5.request.testDevices);

        d.Data shown = interstitial.a_5.request;
        // Resume shows the loaded ad. Showing clears loaded and calls the listener's close method,
        // and the reload that follows hands in a new request and sets loaded again.
        controller.pause().resume();
        assertNotSame(shown, interstitial.a_5.request);
        assertTrue(activity.interstitialManager.isLoaded());

        // With loaded forced false, neither resume, progress 40 nor show() may start a show, so
        // the same request must remain.
        interstitial.a_5.loaded = false;
        d.Data pending = interstitial.a_5.request;
        controller.pause().resume();
        webView.getWebChromeClient().onProgressChanged(webView, 40);
        activity.interstitialManager.show();
        assertSame(pending, interstitial.a_5.request);
        assertFalse(activity.interstitialManager.isLoaded());

        interstitial.a_5.loaded = true;
        // Once loaded, progress 40 alone shows the ad, and closing it reloads with a new request.
        webView.getWebChromeClient().onProgressChanged(webView, 40);
        assertNotSame(pending, interstitial.a_5.request);
    }
}
