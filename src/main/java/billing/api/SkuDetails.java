/*
 * Wraps one SKU's JSON text together with its parsed form and exposes the product id. A nested
 * result type bundles a response code, a message and a list of details.
 */
package billing.api;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {

    public final JSONObject parsedJson;
    public final String json;

    public SkuDetails(String skuDetailsJsonString) throws JSONException {
        this.json = skuDetailsJsonString;
        this.parsedJson = new JSONObject(this.json);
    }

    /**
     * optString yields an empty string, not null, when the key is absent.
     */
    public String getProductId() {
        return parsedJson.optString("productId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SkuDetails)) {
            return false;
        }
        SkuDetails skuDetails = (SkuDetails) o;
        // Compared by raw text, so the same fields in a different key order or spacing count as
        // different.
        return TextUtils.equals(json, skuDetails.json);
    }

    @Override
    public int hashCode() {
        return json.hashCode();
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(json);
        return valueOf.length() != 0 ? "SkuDetails: ".concat(valueOf) : new String("SkuDetails: ");
    }

    public static class SkuDetailsResult {

        /**
         * Not final, unlike the other two fields, so the list can be replaced after construction.
         */
        public List<SkuDetails> skuDetailsList;
        public final String debugMessage;
        public final int responseCode;

        public SkuDetailsResult(int responseCode, String debugMessage, List<SkuDetails> skuDetailsList) {
            this.responseCode = responseCode;
            this.debugMessage = debugMessage;
            this.skuDetailsList = skuDetailsList;
        }

    }

}
