package unnamed;

import com.apollographql.apollo.api.UnionType;

/**
 * Groups the two filter value holders under a single named type.
 */
public abstract class ProductLinkOptionFilter {
   public static final UnionType productLinkOptionFilterType = new UnionType("ProductLinkOptionFilterValue", ProductLinkOptionFilterHolder.INSTANCE.getFilterValue(), ProductLinkFilterHolder.attractionFilterValue);
}
