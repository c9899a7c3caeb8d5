package unnamed;

import billing.api.SkuDetails;

import android.view.View;

import com.lanletor.materialcolor.activity.SupportDevelopmentActivity;

/**
 * type picks the product: 0 coke, 1 coffee, 2 meal, 3 pizza, 4 tshirt. target must be a
 * SupportDevelopmentActivity, or the cast throws ClassCastException.
 */
public final class SupportDevelopmentClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SupportDevelopmentActivity activity = (SupportDevelopmentActivity) this.target;
                SkuDetails skuDetails = activity.cokeSku;
                if (skuDetails != null) {
                    SupportDevelopmentActivity.purchase(activity, skuDetails);
                    return;
                } else {
                    // Reached when this SKU is still null. The throw null then raises a
                    // NullPointerException, so the click fails instead of starting a purchase.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("coke");
                    throw null;
                }
            case 1:
                SupportDevelopmentActivity activity2 = (SupportDevelopmentActivity) this.target;
                SkuDetails skuDetails2 = activity2.coffeeSku;
                if (skuDetails2 != null) {
                    SupportDevelopmentActivity.purchase(activity2, skuDetails2);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("coffee");
                    throw null;
                }
            case 2:
                SupportDevelopmentActivity activity3 = (SupportDevelopmentActivity) this.target;
                SkuDetails skuDetails3 = activity3.mealSku;
                if (skuDetails3 != null) {
                    SupportDevelopmentActivity.purchase(activity3, skuDetails3);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("meal");
                    throw null;
                }
            case 3:
                SupportDevelopmentActivity activity4 = (SupportDevelopmentActivity) this.target;
                SkuDetails skuDetails4 = activity4.pizzaSku;
                if (skuDetails4 != null) {
                    SupportDevelopmentActivity.purchase(activity4, skuDetails4);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pizza");
                    throw null;
                }
            case 4:
                SupportDevelopmentActivity activity5 = (SupportDevelopmentActivity) this.target;
                SkuDetails skuDetails5 = activity5.tShirtSku;
                if (skuDetails5 != null) {
                    SupportDevelopmentActivity.purchase(activity5, skuDetails5);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tshirt");
                    throw null;
                }
            default:
                // Any other type raises a NullPointerException.
                throw null;
        }
    }

    public SupportDevelopmentClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
