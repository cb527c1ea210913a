// Stand-in for Google Mobile Ads' banner view: the ads service needs Play services, which isn't here; the view
// stays empty (no ad is loaded).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
