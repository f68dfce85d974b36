/*
 * Wraps an h object created with the context and drives it through its a_5 field. The constructor
 * attaches an anonymous b_2 whose a() override calls loadInterstitial again. Callers check
 * isLoaded, then call show.
 */
package app.ads;

import android.content.Context;

import b.b.b.a.a.b_2;
import b.b.b.a.a.d;
import b.b.b.a.a.h;

import com.syravio.mobiledevicedutyinfo.R;

public class InterstitialManager
{
    public h interstitial;
    public Context context;
    public InterstitialManager(Context context)
    {
        this.context = context;
        interstitial = new h(context);
        // Each a() callback starts loadInterstitial again without the activity asking.
        interstitial.a(new b_2() {
            @Override
            public void a() {
                loadInterstitial();
            }

            @Override
            public void c() {

            }
        });
    }

    public void loadInterstitial()
    {
        // The inter_key resource string is set before the request is built and submitted.
        interstitial.a(context.getString(R.string.inter_key));
        d.a_2 builder = new d.a_2();
        String deviceId = this.context.getString(R.string.test_device);
        builder.a.a(deviceId);
        builder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        d request = builder.a();
        interstitial.a_5.a(request.a);
    }

    public boolean isLoaded()
    {
        return interstitial.a_5.b();
    }

    public void show()
    {
        // show does nothing unless b() reports true, which is the same check isLoaded makes.
        if(interstitial.a_5.b())
        {
            interstitial.a_5.c();
        }
    }

}
