/*
 * Routes clicks on the home screen's menu entries to the other screens, choosing the destination
 * by type. Type 0 opens settings directly. Types 1 to 7 first log a named analytics event through
 * HomeActivity's static analytics accessor and then start their screen with an explicit Intent
 * built from the home activity. target must be that HomeActivity, and any other type throws a
 * NullPointerException.
 */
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

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                HomeActivity homeActivity = (HomeActivity) this.target;
                // Settings is the one destination opened without an analytics event.
                homeActivity.startActivity(new Intent(homeActivity, SettingsActivity.class));
                return;
            }
            case 1: {
                // The event is logged by name only, with no parameters.
                HomeActivity.getAnalytics().logEvent("custom_color_maker_", null);
                HomeActivity homeActivity = (HomeActivity) this.target;
                homeActivity.startActivity(new Intent(homeActivity, CustomColorActivity.class));
                return;
            }
            case 2: {
                HomeActivity.getAnalytics().logEvent("custom_gradient_maker_", null);
                HomeActivity homeActivity = (HomeActivity) this.target;
                homeActivity.startActivity(new Intent(homeActivity, CustomGradientActivity.class));
                return;
            }
            case 3: {
                HomeActivity.getAnalytics().logEvent("material_design_tool_", null);
                HomeActivity homeActivity = (HomeActivity) this.target;
                homeActivity.startActivity(new Intent(homeActivity, DesignToolActivity.class));
                return;
            }
            case 4: {
                HomeActivity.getAnalytics().logEvent("flat_ui_colors_", null);
                HomeActivity homeActivity = (HomeActivity) this.target;
                homeActivity.startActivity(new Intent(homeActivity, FlatUIColorsActivity.class));
                return;
            }
            case 5: {
                HomeActivity.getAnalytics().logEvent("social_colors_", null);
                HomeActivity homeActivity = (HomeActivity) this.target;
                homeActivity.startActivity(new Intent(homeActivity, SocialColorsActivity.class));
                return;
            }
            case 6: {
                HomeActivity.getAnalytics().logEvent("metro_colors_", null);
                HomeActivity homeActivity = (HomeActivity) this.target;
                homeActivity.startActivity(new Intent(homeActivity, MetroColorsActivity.class));
                return;
            }
            case 7: {
                HomeActivity.getAnalytics().logEvent("support_development_", null);
                HomeActivity homeActivity = (HomeActivity) this.target;
                homeActivity.startActivity(new Intent(homeActivity, SupportDevelopmentActivity.class));
                return;
            }
            default:
                throw null;
        }
    }

    /**
     * One listener class serves every menu entry; type fixes at construction which entry it
     * handles.
     */
    public HomeMenuClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
