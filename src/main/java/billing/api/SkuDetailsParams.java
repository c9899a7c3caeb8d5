/*
 * Query input for SKU details: a SKU type and a list of ids.
 */
package billing.api;

import java.util.List;

public class SkuDetailsParams {

    public String skuType;
    public List<String> skusList;

}
