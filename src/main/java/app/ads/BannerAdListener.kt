package app.ads

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import app.model.rgb.SharedPref
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.lanletor.materialcolor.activity.HomeActivity

/**
 * Custom class to handle banner ad listener.
 */
class BannerAdListener(
        private val activity: HomeActivity) : AdListener {

    /**
     * The container is shown only once an ad has loaded, and the view is attached to it on each
     * load.
     */
    override fun onAdLoaded(ad: Ad) {
        arrayOf<View>(activity.binding.bannerContainer)
                .forEach { view -> view.visibility = View.VISIBLE }
        // Add the ad view into the ad container.
        activity.binding.bannerContainer.removeView(activity.adView)
        activity.binding.bannerContainer.addView(activity.adView)
    }

    override fun onLoggingImpression(ad: Ad) {}

    override fun onAdClicked(ad: Ad) {}

    private var retried = false

    /**
     * Retries loading only when a connected network exists and the "show_ad" preference, true when
     * unset, still allows ads; otherwise the container stays as it was. It retries once, so a banner
     * that never fills does not retry for ever.
     */
    override fun onError(ad: Ad, adError: AdError) {
        // Banner ad failed to load.
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE)
        val networkInfo = (connectivityManager as ConnectivityManager).activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected
                && !retried
                && SharedPref.getInstance(activity).getBoolean("show_ad", true)) {
            retried = true
            activity.adView?.loadAd()
        }
    }
}
