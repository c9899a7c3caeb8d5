package app.ads;

import android.util.Log;

import com.lanletor.materialcolor.activity.SupportDevelopmentActivity;

/**
 * Logs only when a consume result reports code 0. Other codes and a null result are ignored.
 */
public final class ConsumeResponseHandler implements a.c.a.a.l_2 {
    public ConsumeResponseHandler(SupportDevelopmentActivity activity) {
        this.activity = activity;
    }

    public final SupportDevelopmentActivity activity;

    public final void a(a.c.a.a.i result, String token) {
        if (result != null && result.a == 0) {
            Log.d(activity.TAG, "allowMultiplePurchases: purchase consumed");
        }

    }
}
