package unnamed;

/**
 * Groups the two filter value holders under a single named type.
 */
public abstract class ProductLinkOptionFilter {
   public static final NamedMemberGroup productLinkOptionFilterType = new NamedMemberGroup("ProductLinkOptionFilterValue", ProductLinkOptionFilterHolder.filterValue, ProductLinkFilterHolder.attractionFilterValue);
}
