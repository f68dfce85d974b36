/*
 * Hosts a WebView that opens one fixed page and restyles each finished page with injected
 * JavaScript. It keeps link navigation inside the WebView. onCreate wires the views and starts the
 * banner and interstitial loads. The chrome client toggles the progress bar and shows a ready
 * interstitial while a page is loading, and onResume does the same check. Touches on the WebView
 * post delayed messages to a Handler that calls back into this activity.
 */
package com.syravio.mobiledevicedutyinfo;

import a.b.k.l;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.ads.BannerAd;
import app.ads.InterstitialManager;

import com.google.android.gms.ads.AdView;

public class MainActivity extends l implements Handler.Callback, View.OnTouchListener {

    public String pageUrl = "https://www.weboc.gov.pk/(S(ttgv2kbo1h1rt0ogltoxiznd))/Shared/MobileDeviceDutyInformation.aspx";
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Built with this activity as its Callback, so messages posted from onTouch arrive in
     * handleMessage on the main thread.
     */
    public final Handler handler = new Handler(this);
    public AdView adView;
    public BannerAd bannerAd;
    public InterstitialManager interstitialManager;
    @Override
    public boolean handleMessage(Message msg) {

        // Message 2 removes every pending message 1. Both codes are consumed, while any other code
        // returns false so the Handler's own handling runs.
        if(msg.what == 2){
            this.handler.removeMessages(1);
            return true; // consume.
        }

        if(msg.what == 1){ // Touch timer expired.
            return true;
        }

        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        webView = findViewById(R.id.website_view);
        adView = findViewById(R.id.adview); bannerAd = new BannerAd(this,adView);
        interstitialManager = new InterstitialManager(this);
        // Loading starts early so an interstitial can be ready by the first page load or the next
        // onResume.
        interstitialManager.loadInterstitial();
        progressBar = findViewById(R.id.progress_bar);

        WebPageClient client = new WebPageClient();
        webView.setWebViewClient(client);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Cached resources are used whenever present, even if expired, and the network only
        // otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);


        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // onTouch always returns false, so the WebView still gets each touch for scrolling and
        // clicks.
        webView.setOnTouchListener(this);
        webView.loadUrl(pageUrl);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Every update below 100, for example 10 and then 60, repeats the interstitial
                // check.
                if(newProgress < 100) {
                    progressBar.setVisibility(View.VISIBLE);
                    if (interstitialManager.isLoaded()) {
                        interstitialManager.show();
                    }
                }

                if(newProgress == 100)
                {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        bannerAd.loadAd();
    }

    @Override
    public void onResume() {
        super.onResume();

        if(interstitialManager.isLoaded()){
            interstitialManager.show();
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(v.getId() == R.id.website_view)
        {
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                // Each press queues its own message 1, so two quick presses leave two pending.
                this.handler.sendEmptyMessageDelayed(1, 500); // Detect the click has been held for 500ms.
            }
        }
        return false;
    }

    public class WebPageClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView webView, String url)
        {
            // The script recolours two buttons, makes the search field numeric, hides the first
            // col-12 element and changes two layout classes. If an element is absent, that
            // statement throws and the statements after it do not run.
            String customCss = "javascript:(function() { " +
                    "document.getElementById('MobileDeviceDutyInformation_IMEI_Search_btn').style.backgroundColor='#33691e';"+
                    "document.getElementById('MobileDeviceDutyInformation_Clear_Btn').style.backgroundColor='#33691e'"+
                    ";document.getElementById('MobileDeviceDutyInformation_IMEI_Search').type='number'" +
                    ";document.getElementsByClassName('col-12')[0].style.display='none'"+
                    ";document.getElementsByClassName('form-inline')[0].className='form-block'"+
                    ";document.getElementById('MobileDeviceDutyInformation_DetailPanel').parentElement.className='container-fluid'"+
                    "; })()";

            // The script's result is not used; the callback body is empty.
            webView.evaluateJavascript(customCss, new ValueCallback() {
                @Override
                public void onReceiveValue(Object value) {
                }
            });

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url){
            // Loading the URL in this same WebView and returning true keeps every followed link
            // inside the app rather than handing it to another app.
            webView.loadUrl(url);
            return true;
        }
    }


}
