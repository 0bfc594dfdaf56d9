/*
 * Wraps a list of package product summary items.
 */
package unnamed

import java.util.ArrayList

public class ProductListResult(
    public val list: ArrayList<PackageProductSummaryListItem>,
) : ListContent() {
    /**
     * Only the count is shown, so three items print as "List (3)".
     */
    override fun toString(): String = "List (${list.size})"
}
