/*
 * Declares the settings screen's binding: a ViewDataBinding that exposes its rows, feedback
 * fields, switches, remove-ads button, progress bar, toolbar and version text as final fields set
 * once in the constructor. A subclass resolves the views from the inflated layout and passes them
 * in one positional call, so this parameter list and the subclass's argument list must change
 * together. The constructor assigns 18 of its 31 view arguments to fields; the others, such as
 * feedbackLayout, cardView and the label TextViews, are taken as parameters but not stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingsBinding extends ViewDataBinding  {

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout aboutLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout aboutMaterialColorLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout materialToolLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout moreAppsLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout policyLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rateLayout;
    /**
     * Filled from slot 5 of the subclass's binding array, the btn_remove_ads view.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton removeAdsButton;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout shareLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout thirdPartyLicenseLayout;
    /**
     * The message field comes from et_feedback_msg and the title field below from
     * et_feedback_title; the constructor takes the message before the title, so swapping them
     * there would cross the two.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText feedbackMsgEdit;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText feedbackTitleEdit;
    @androidx.annotation.NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton sendFab;
    /**
     * Set from the label_reset_tutorial view, so the field name and the layout id differ.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView resetTutorialLabel;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * bottomSheetSwitch is the switch_bottom_sheet_config view and changeThemeSwitch the
     * switch_change_theme view; the constructor receives them in that order.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial bottomSheetSwitch;
    @androidx.annotation.NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial changeThemeSwitch;
    /**
     * Typed as a plain View, so callers must cast it before using any toolbar-specific method.
     */
    @androidx.annotation.NonNull
    public final android.view.View toolbar;
    /**
     * Set from txt_appversion, the last argument the subclass passes (slot 29).
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView appVersionText;

    /**
     * Each argument is cast from a fixed slot of the array built by mapBindings, so inserting or
     * reordering a parameter shifts every later cast onto the wrong view or fails the cast.
     */
    public ActivitySettingsBinding(Object component, View root, int localFieldCount
    , android.widget.LinearLayout aboutLayout
    , android.widget.LinearLayout aboutMaterialColorLayout
    , android.widget.LinearLayout feedbackLayout
    , android.widget.LinearLayout materialToolLayout
    , android.widget.LinearLayout moreAppsLayout
    , android.widget.LinearLayout policyLayout
    , android.widget.LinearLayout rateLayout
    , com.google.android.material.button.MaterialButton removeAdsButton
    , android.widget.LinearLayout shareLayout
    , android.widget.LinearLayout thirdPartyLicenseLayout
    , androidx.cardview.widget.CardView cardView
    , com.google.android.material.textfield.TextInputEditText feedbackMsgEdit
    , com.google.android.material.textfield.TextInputEditText feedbackTitleEdit
    , com.google.android.material.floatingactionbutton.FloatingActionButton sendFab
    , android.widget.TextView labelBottomSheetDesc
    , android.widget.TextView labelBottomSheetTitle
    , android.widget.TextView resetTutorialLabel
    , android.widget.TextView labelSettings
    , android.widget.TextView labelSupport
    , android.widget.TextView labelThemeDesc
    , android.widget.TextView labelThemeTitle
    , androidx.cardview.widget.CardView removeAdsLayout
    , androidx.cardview.widget.CardView themeLayout
    , android.widget.ProgressBar progressBar
    , com.google.android.material.switchmaterial.SwitchMaterial bottomSheetSwitch
    , com.google.android.material.switchmaterial.SwitchMaterial changeThemeSwitch
    , android.widget.TextView textView2
    , android.widget.TextView textView5
    , android.widget.TextView textView6
    , android.view.View toolbar
    , android.widget.TextView appVersionText
    ) {
        // ViewDataBinding is built before any field is assigned; the subclass passes 0 for
        // localFieldCount.
        super(component, root, localFieldCount);
        this.aboutLayout = aboutLayout;
        this.aboutMaterialColorLayout = aboutMaterialColorLayout;
        this.materialToolLayout = materialToolLayout;
        this.moreAppsLayout = moreAppsLayout;
        this.policyLayout = policyLayout;
        this.rateLayout = rateLayout;
        this.removeAdsButton = removeAdsButton;
        this.shareLayout = shareLayout;
        this.thirdPartyLicenseLayout = thirdPartyLicenseLayout;
        this.feedbackMsgEdit = feedbackMsgEdit;
        this.feedbackTitleEdit = feedbackTitleEdit;
        this.sendFab = sendFab;
        this.resetTutorialLabel = resetTutorialLabel;
        this.progressBar = progressBar;
        this.bottomSheetSwitch = bottomSheetSwitch;
        this.changeThemeSwitch = changeThemeSwitch;
        this.toolbar = toolbar;
        this.appVersionText = appVersionText;
    }


}
