/*
 * Data holder for an explore shelf of products, with an optional title and optional show-more
 * state.
 */
package unnamed

import java.util.ArrayList
import com.velvizo.android.viatorql.dtos.explore.ExploreShowMore as ShowMoreState

public data class ExploreProductShelf2(
  public override val exploreShelfId: ExploreShelfId,
  public val title: String?,
  public val products: ArrayList<ExploreItem>,
  public val showMore: ShowMoreState?,
) : ExploreShelfBase() {
  /**
   * This replaces the data class text, and the printed name lacks the trailing 2.
   */
  override fun toString(): String =
      "ExploreProductShelf(exploreShelfId=" + exploreShelfId + ", title=" + title + ", products=" + products +
          ", showMore=" + showMore + ")"
}
