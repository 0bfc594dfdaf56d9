package unnamed

public class ArticleRequest(
  public val articleId: String,
) {
  /**
   * Equality uses only articleId, which agrees with hashCode because the other term there is a
   * constant.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is ArticleRequest && articleId == other.articleId
  }

  // Reviews are always included, so includeReviews is fixed at true
  override fun hashCode(): Int = articleId.hashCode() * 31 + true.hashCode()

  override fun toString(): String = "ArticleRequest(articleId=$articleId, includeReviews=true)"
}
