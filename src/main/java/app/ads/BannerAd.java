/*
 * Holds a context and an AdView; loadAd builds a request from two device strings and passes it to
 * the AdView.
 */
package app.ads;

import android.content.Context;

import b.b.b.a.a.d;

import com.google.android.gms.ads.AdView;
import com.syravio.mobiledevicedutyinfo.R;

public class BannerAd
{
    public AdView adView;
    public Context context;

    public BannerAd(Context context, AdView adView)
    {
       this.adView = adView; this.context = context;
    }

    public void loadAd()
    {
        d.a_2 builder = new d.a_2();
        // This string is read from the test_device resource through the stored context.
        String deviceId = this.context.getString(R.string.test_device);
        builder.a.a(deviceId);
        builder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        d request = builder.a();
        this.adView.a(request) ;
        this.adView.a(request);
    }
}
