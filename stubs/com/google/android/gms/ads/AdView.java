// Stand-in for the ad SDK's banner view; the ad service is not rebuilt. It shows nothing and
// keeps the last request it was handed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import b.b.b.a.a.d;

public class AdView extends View {
    public d request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner with the request. */
    public void a(d request) {
        this.request = request;
    }
}
