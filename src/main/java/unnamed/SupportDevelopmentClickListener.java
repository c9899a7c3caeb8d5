/*
 * Starts an in-app purchase on the support screen for one of five products chosen by type: 0 coke,
 * 1 coffee, 2 meal, 3 pizza and 4 t-shirt, each read from its own SkuDetails field on the
 * activity. When that field is set, the activity's static purchase is called with it; while it is
 * still null, an uninitialised-property exception names the product. target must be the
 * SupportDevelopmentActivity, and any other type throws a NullPointerException.
 */
package unnamed;

import billing.api.SkuDetails;

import android.view.View;

import com.lanletor.materialcolor.activity.SupportDevelopmentActivity;

public final class SupportDevelopmentClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SupportDevelopmentActivity activity = (SupportDevelopmentActivity) this.target;
                SkuDetails skuDetails = activity.cokeSku;
                // A click while this field is still null takes the exception branch instead of
                // starting a purchase.
                if (skuDetails != null) {
                    SupportDevelopmentActivity.purchase(activity, skuDetails);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("coke");
                    // Never reached, since the call above throws; it only lets javac see the
                    // branch end.
                    throw null;
                }
            }
            case 1: {
                SupportDevelopmentActivity activity = (SupportDevelopmentActivity) this.target;
                SkuDetails skuDetails = activity.coffeeSku;
                if (skuDetails != null) {
                    SupportDevelopmentActivity.purchase(activity, skuDetails);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("coffee");
                    throw null;
                }
            }
            case 2: {
                SupportDevelopmentActivity activity = (SupportDevelopmentActivity) this.target;
                SkuDetails skuDetails = activity.mealSku;
                if (skuDetails != null) {
                    SupportDevelopmentActivity.purchase(activity, skuDetails);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("meal");
                    throw null;
                }
            }
            case 3: {
                SupportDevelopmentActivity activity = (SupportDevelopmentActivity) this.target;
                SkuDetails skuDetails = activity.pizzaSku;
                if (skuDetails != null) {
                    SupportDevelopmentActivity.purchase(activity, skuDetails);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pizza");
                    throw null;
                }
            }
            case 4: {
                SupportDevelopmentActivity activity = (SupportDevelopmentActivity) this.target;
                SkuDetails skuDetails = activity.tShirtSku;
                if (skuDetails != null) {
                    SupportDevelopmentActivity.purchase(activity, skuDetails);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tshirt");
                    throw null;
                }
            }
            default:
                throw null;
        }
    }

    /**
     * type picks the product field; target supplies the activity and its product details.
     */
    public SupportDevelopmentClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
