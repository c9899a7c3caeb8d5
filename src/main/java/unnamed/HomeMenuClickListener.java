package unnamed;

import android.content.Intent;
import android.view.View;

import com.lanletor.materialcolor.activity.CustomColorActivity;
import com.lanletor.materialcolor.activity.CustomGradientActivity;
import com.lanletor.materialcolor.activity.DesignToolActivity;
import com.lanletor.materialcolor.activity.FlatUIColorsActivity;
import com.lanletor.materialcolor.activity.HomeActivity;
import com.lanletor.materialcolor.activity.MetroColorsActivity;
import com.lanletor.materialcolor.activity.SettingsActivity;
import com.lanletor.materialcolor.activity.SocialColorsActivity;
import com.lanletor.materialcolor.activity.SupportDevelopmentActivity;

/**
 * type picks the screen opened from the home menu. target must be a HomeActivity, or the cast
 * throws ClassCastException.
 */
public final class HomeMenuClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Types 1 to 7 all log an analytics event first and then start their activity.
        switch (this.type) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.target;
                // Settings is the only destination opened without logging an event.
                homeActivity.startActivity(new Intent(homeActivity, SettingsActivity.class));
                return;
            case 1:
                // Changing this string changes the event name that gets recorded.
                HomeActivity.getAnalytics().logEvent("custom_color_maker_", null);
                HomeActivity homeActivity2 = (HomeActivity) this.target;
                homeActivity2.startActivity(new Intent(homeActivity2, CustomColorActivity.class));
                return;
            case 2:
                HomeActivity.getAnalytics().logEvent("custom_gradient_maker_", null);
                HomeActivity homeActivity3 = (HomeActivity) this.target;
                homeActivity3.startActivity(new Intent(homeActivity3, CustomGradientActivity.class));
                return;
            case 3:
                HomeActivity.getAnalytics().logEvent("material_design_tool_", null);
                HomeActivity homeActivity4 = (HomeActivity) this.target;
                homeActivity4.startActivity(new Intent(homeActivity4, DesignToolActivity.class));
                return;
            case 4:
                HomeActivity.getAnalytics().logEvent("flat_ui_colors_", null);
                HomeActivity homeActivity5 = (HomeActivity) this.target;
                homeActivity5.startActivity(new Intent(homeActivity5, FlatUIColorsActivity.class));
                return;
            case 5:
                HomeActivity.getAnalytics().logEvent("social_colors_", null);
                HomeActivity homeActivity6 = (HomeActivity) this.target;
                homeActivity6.startActivity(new Intent(homeActivity6, SocialColorsActivity.class));
                return;
            case 6:
                HomeActivity.getAnalytics().logEvent("metro_colors_", null);
                HomeActivity homeActivity7 = (HomeActivity) this.target;
                homeActivity7.startActivity(new Intent(homeActivity7, MetroColorsActivity.class));
                return;
            case 7:
                HomeActivity.getAnalytics().logEvent("support_development_", null);
                HomeActivity homeActivity8 = (HomeActivity) this.target;
                homeActivity8.startActivity(new Intent(homeActivity8, SupportDevelopmentActivity.class));
                return;
            default:
                // Types outside 0 to 7 raise a NullPointerException.
                throw null;
        }
    }

    public HomeMenuClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
