/*
 * Holds one review with hand-written equals, hashCode and toString. equals compares every field,
 * and toString prints them under the name Review.
 */
package unnamed

class Review3(
    val reviewer: Reviewer3,
    val reviewBody: ReviewBody2,
    val machineTranslated: Boolean?,
    val machineTranslationProvider: String?,
    val title: ReviewTitle,
    val published: Any,
    val provider: ReviewProvider,
    val rating: Int,
    val id: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Review3) return false
        if (reviewer != other.reviewer) return false
        if (reviewBody != other.reviewBody) return false
        // A null machineTranslated compares through a fallback of 0, so two nulls match. hashCode
        // also maps null to 0, so reviews that are equal here hash alike.
        // machineTranslationProvider is handled the same way.
        if ((machineTranslated
                ?: 0) != (other.machineTranslated
                ?: 0)
        ) return false
        if ((machineTranslationProvider
                ?: 0) != (other.machineTranslationProvider
                ?: 0)
        ) return false
        if (title != other.title) return false
        if (published != other.published) return false
        // provider is compared by reference, not with equals, while hashCode uses
        // provider.hashCode().
        if (provider !== other.provider) return false
        if (rating != other.rating) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = reviewer.hashCode()
        result = result * 31 + reviewBody.hashCode()
        result = result * 31 + (machineTranslated
            ?.hashCode()
            ?: 0)
        result = result * 31 + (machineTranslationProvider
            ?.hashCode()
            ?: 0)
        result = result * 31 + title.hashCode()
        result = result * 31 + published.hashCode()
        result = result * 31 + provider.hashCode()
        // rating is folded in as its raw Int value; for example, a running result of 10 and a
        // rating of 4 give 314.
        result = result * 31 + rating
        result = result * 31 + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "Review(reviewer=$reviewer, reviewBody=$reviewBody, machineTranslated=$machineTranslated, machineTranslationProvider=$machineTranslationProvider, title=$title, published=$published, provider=$provider, rating=$rating, id=$id)"
    }
}
