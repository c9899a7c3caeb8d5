/*
 * Unit checks for the billing data classes and BillingUtils. Purchase and SkuDetails are built
 * from JSON strings and throw JSONException on input that is not a JSON object, and their equality
 * is checked against the raw strings. BillingUtils reads the store's answer from intent extras:
 * the response code, which defaults to ERROR, and the purchase list, built by pairing each data
 * entry with the signature at the same index.
 */
package billing.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import com.lanletor.materialcolor.AppTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.junit.Test;

import billing.util.BillingUtils;

public class BillingRulesTest extends AppTest {

    @Test
    public void purchaseParsesAndComparesJsonAndSignature() throws JSONException {
        Purchase purchase = new Purchase("{\"productId\":\"coke\",\"purchaseToken\":\"t1\"}", "sig");
        assertEquals("t1", purchase.parsedJson.optString("purchaseToken"));
        assertEquals(purchase, new Purchase("{\"productId\":\"coke\",\"purchaseToken\":\"t1\"}", "sig"));
        Purchase otherSignature = new Purchase(purchase.originalJson, "other");
        // Equality covers the signature too, while the hash stays the same when only the signature
        // differs.
        assertNotEquals(purchase, otherSignature);
        assertEquals(purchase.hashCode(), otherSignature.hashCode());
        assertEquals("Purchase. Json: " + purchase.originalJson, purchase.toString());
        assertThrows(JSONException.class, () -> new Purchase("not json", "sig"));
    }

    @Test
    public void skuDetailsParsesAndComparesRawJson() throws JSONException {
        SkuDetails coke = new SkuDetails("{\"productId\":\"coke\"}");
        assertEquals("coke", coke.getProductId());
        // A missing productId gives an empty string.
        assertEquals("", new SkuDetails("{}").getProductId());
        assertEquals(coke, new SkuDetails("{\"productId\":\"coke\"}"));
        // The same content with other spacing is not equal, so the raw text is what gets compared.
        assertNotEquals(coke, new SkuDetails("{ \"productId\": \"coke\" }"));
        assertEquals("SkuDetails: {\"productId\":\"coke\"}", coke.toString());
        // A JSON array is not an object, so construction fails.
        assertThrows(JSONException.class, () -> new SkuDetails("[]"));
    }

    @Test
    public void storeAnswerIsReadFromTheIntent() {
        assertEquals(BillingResponseCode.ERROR, BillingUtils.getBillingResult(new Intent(), "test").responseCode);
        // A null bundle gives null.
        assertNull(BillingUtils.getPurchases(null));

        Intent intent = new Intent().putExtra(BillingUtils.RESPONSE_CODE, BillingResponseCode.OK);
        assertEquals(BillingResponseCode.OK, BillingUtils.getBillingResult(intent, "test").responseCode);
        // A response code alone, without the purchase lists, also gives null.
        assertNull(BillingUtils.getPurchases(intent.getExtras()));

        intent.putStringArrayListExtra(BillingUtils.INAPP_PURCHASE_DATA_LIST, new ArrayList<>(Arrays.asList("{\"purchaseToken\":\"t1\"}", "broken")));
        intent.putStringArrayListExtra(BillingUtils.INAPP_DATA_SIGNATURE_LIST, new ArrayList<>(Arrays.asList("s1", "s2")));
        List<Purchase> purchases = BillingUtils.getPurchases(intent.getExtras());
        // The unparseable second entry is dropped, and the kept purchase still carries the
        // signature at its own index, s1.
        assertEquals(1, purchases.size());
        assertEquals("s1", purchases.get(0).signature);
    }
}
