package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class ProductOptionHolder {
    /**
     * Group named "ProductOption", built from the timed option and the fixed option type.
     */
    public static final UnionType PRODUCT_OPTION = new UnionType("ProductOption", TimedProductOptions.INSTANCE.getTimedProductOption(), FixedProductOptionSchema.type);
}
