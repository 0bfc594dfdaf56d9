/*
 * A ViewState3 that holds a page title and a showSimplifiedRatings flag. It is a plain class, so
 * value equality comes only from the equals and hashCode below, which both cover both properties.
 * toString labels it Loading.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

public class LoadingState4(
  public override val pageTitle: UiText,
  public val showSimplifiedRatings: Boolean,
) : ViewState3() {
  public override operator fun equals(other: Any?): Boolean =
    when {
      this === other -> true
      other !is LoadingState4 -> false
      pageTitle != other.pageTitle -> false
      showSimplifiedRatings != other.showSimplifiedRatings -> false
      else -> true
    }

  public override fun hashCode(): Int {
    var result = pageTitle.hashCode()
    result = 31 * result + showSimplifiedRatings.hashCode()
    return result
  }

  public override fun toString(): String =
    "Loading(pageTitle=$pageTitle, showSimplifiedRatings=$showSimplifiedRatings)"
}
