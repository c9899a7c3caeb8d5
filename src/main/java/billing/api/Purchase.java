/*
 * Holds one purchase as its original JSON text, its signature and a parsed JSONObject.
 */
package billing.api;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    public final String originalJson;
    public final String signature;
    public final JSONObject parsedJson;

    /**
     * Parsing happens here, so text that is not a JSON object throws JSONException and no Purchase
     * is made.
     */
    public Purchase(String originalJSONResponse, String signature) throws JSONException {
        this.originalJson = originalJSONResponse;
        this.signature = signature;
        this.parsedJson = new JSONObject(originalJSONResponse);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Purchase)) {
            return false;
        }
        Purchase purchase = (Purchase) o;
        // Two purchases are equal when both the raw JSON text and the signature match. hashCode
        // uses only the JSON text, which still gives equal purchases equal hashes.
        return TextUtils.equals(originalJson, purchase.originalJson) && TextUtils.equals(signature, purchase.signature);
    }

    @Override
    public int hashCode() {
        return originalJson.hashCode();
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(originalJson);
        return valueOf.length() != 0 ? "Purchase. Json: ".concat(valueOf) : new String("Purchase. Json: ");
    }
}
