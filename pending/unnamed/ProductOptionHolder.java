package unnamed;

public abstract class ProductOptionHolder {
    /**
     * Group named "ProductOption", built from the timed option and the fixed option type.
     */
    public static final NamedMemberGroup PRODUCT_OPTION = new NamedMemberGroup("ProductOption", TimedProductOptions.timedProductOption, FixedProductOptionSchema.fixedProductOptionType);
}
