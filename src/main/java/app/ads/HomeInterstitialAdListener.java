/*
 * Listener for the home screen's interstitial ad. It only writes debug log lines under the
 * activity's TAG when an ad loads or fails, and ignores click, display, dismissal and impression
 * events.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.lanletor.materialcolor.activity.HomeActivity;

public final class HomeInterstitialAdListener implements InterstitialAdListener {

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    public HomeInterstitialAdListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d(activity.TAG, "onAdLoaded: called");
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // A null error gives "onError: called: null".
        Log.d(activity.TAG, "onError: called: " + (adError != null ? adError.getErrorMessage() : null));
    }

    /**
     * Used only to supply the TAG for the log calls.
     */
    public final HomeActivity activity;
}
