/*
 * Handles three link clicks on the settings screen. Type 0 logs an event and opens a portfolio
 * address read from remote config under the portfolio_url key, while types 1 and 2 open fixed
 * profile addresses.
 */
package unnamed;

import android.view.View;

import app.RemoteConfigHelper;

import app.util.ColorUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanletor.materialcolor.activity.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FirebaseAnalytics firebaseAnalytics = ((SettingsActivity) this.target).firebaseAnalytics;
                // firebaseAnalytics acts as a late-initialised property: if it is still null, the
                // call below throws an uninitialised-property exception instead of logging.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("about_me_", null);
                    SettingsActivity settingsActivity = (SettingsActivity) this.target;
                    String portfolioUrl = RemoteConfigHelper.Companion.getInstance().remoteConfig.getString("portfolio_url");
                    ColorUtils.openLink(settingsActivity, portfolioUrl);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                // Not reached; it only lets javac see that this branch ends.
                throw null;
            case 1:
                ColorUtils.openLink((SettingsActivity) this.target, "https://github.com/sampledev");
                return;
            case 2:
                ColorUtils.openLink((SettingsActivity) this.target, "https://twitter.com/sampledev");
                return;
            default:
                throw null;
        }
    }

    public SettingsClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
