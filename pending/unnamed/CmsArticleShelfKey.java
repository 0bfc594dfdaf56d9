package unnamed;

public abstract class CmsArticleShelfKey {
    /**
     * Key named CmsArticleShelf, built with the product shelf schema's type constant.
     */
    public static final NamedMemberGroup KEY = new NamedMemberGroup("CmsArticleShelf", CmsProductShelfSchema.CMS_PRODUCT_SHELF_TYPE);
}
