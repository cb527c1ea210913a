/*
 * Receives each native ad the SDK loads: if the host activity is ending, the ad is discarded;
 * otherwise it is recorded with NativeAdManager, bound to a freshly inflated ad view and handed to
 * the callback.
 */
package ads.nativead

import android.os.Build
import app.core.R
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

class AdLoadedListener(private val manager: NativeAdManager, private val callback: (UnifiedNativeAdView) -> Unit) :
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    override fun onUnifiedNativeAdLoaded(unifiedNativeAd: UnifiedNativeAd) {

        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1); on older devices only finishing
        // and configuration changes are checked.
        val isDestroyed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            manager.activity.isDestroyed
        } else {
            false
        }
        // The activity is going away: drop this ad and all loaded ones.
        if (isDestroyed || manager.activity.isFinishing || manager.activity.isChangingConfigurations) {
            unifiedNativeAd.destroy()
            manager.destroyAds()
            return
        }

        // Recorded before the view is built, so a later destroyAds also releases this ad.
        manager.ads.add(unifiedNativeAd)

        // Inflated with a null parent; attaching the view is left to the callback.
        val adView = manager.activity.layoutInflater
                .inflate(R.layout.ad_unified, null) as UnifiedNativeAdView
        manager.populateAdView(unifiedNativeAd, adView)

        callback.invoke(adView)
    }
}
