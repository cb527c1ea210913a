/*
 * Keeps the activity and every native ad handed to it, so all of them can be destroyed together,
 * and binds an ad's assets to an inflated ad view. AdLoadedListener adds each loaded ad to ads and
 * then calls populateAdView on the view it inflated; destroyAds is its path for dropping
 * everything when the activity ends.
 */
package ads.nativead

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.core.R
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

class NativeAdManager(val activity: AppCompatActivity, val admobUnitId: String, val adCount: Int) {

    /**
     * Filled only by AdLoadedListener; destroyAds leaves the entries in the list.
     */
    val ads = ArrayList<UnifiedNativeAd>()

    fun destroyAds() {
        for (ad in ads) ad.destroy()
    }

    /**
     * Populates a [UnifiedNativeAdView] object with data from a given
     * [UnifiedNativeAd].
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView the view to be populated
     */
    fun populateAdView(nativeAd: UnifiedNativeAd, adView: UnifiedNativeAdView) {
        // Set the ad asset views.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        // Each id must exist in ad_unified; the casts below need the headline, body and call to
        // action views to be TextViews and the icon an ImageView.
        adView.iconView = adView.findViewById(R.id.ad_app_icon)

        (adView.headlineView as TextView).text = nativeAd.headline

        // Optional assets are hidden when missing.
        if (nativeAd.body == null) {
            // INVISIBLE keeps the layout space of a missing body or call to action, while a
            // missing icon uses GONE so its space collapses.
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon.drawable)
            adView.iconView.visibility = View.VISIBLE
        }

        // Called after every asset view is registered and filled, so the SDK binds the ad to the
        // finished view.
        adView.setNativeAd(nativeAd)

        val videoController = nativeAd.videoController

        // Callbacks are attached only when the ad carries video; onVideoEnd just defers to the
        // default.
        if (videoController.hasVideoContent()) {
            videoController.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            }
        }
    }


}
