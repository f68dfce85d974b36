// Stand-in for the ad SDK's interstitial (shrunk name b.b.b.a.a.h); the ad service is not rebuilt.
// A load succeeds at once; showing uses the ad up and closes it again, as a person would.
package b.b.b.a.a;

import android.content.Context;

public class h {
    public String adUnitId;
    public b_2 listener;
    public final Ad a_5 = new Ad();

    public h(Context context) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public class Ad {
        public d.Data request;
        public boolean loaded;

        /** Loads an ad for the request's data. */
        public void a(d.Data request) {
            this.request = request;
            loaded = true;
        }

        public boolean b() {
            return loaded;
        }

        /** Shows the ad, which is then closed. */
        public void c() {
            loaded = false;
            if (listener != null) {
                listener.a();
            }
        }
    }
}
