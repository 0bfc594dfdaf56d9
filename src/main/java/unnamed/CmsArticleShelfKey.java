package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class CmsArticleShelfKey {
    /**
     * Key named CmsArticleShelf, built with the product shelf schema's type constant.
     */
    public static final UnionType KEY = new UnionType("CmsArticleShelf", CmsProductShelfSchema.CMS_PRODUCT_SHELF_TYPE);

    /** KEY as the article section selections (CmsContentSelections) name it. */
    public static final UnionType type = KEY;
}
