package unnamed

import java.time.OffsetDateTime

public class ReviewAttributes(
    public val reviewer: Reviewer2,
    public val reviewBody: ReviewBody,
    public val machineTranslated: Boolean?,
    public val machineTranslationProvider: String?,
    public val title: ReviewTitle,
    public val published: OffsetDateTime,
    public val username: String,
    public val provider: ReviewProvider,
    public val rating: Int,
    public val id: String,
) : AmendmentAttributes {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewAttributes) return false
        if (!(reviewer==other.reviewer)) return false
        if (!(reviewBody==other.reviewBody)) return false
        if (!(machineTranslated==other.machineTranslated)) return false
        if (!(machineTranslationProvider==other.machineTranslationProvider)) return false
        if (!(title==other.title)) return false
        if (!(published==other.published)) return false
        if (!(username==other.username)) return false
        // The provider is compared by identity, so two equal but separate ReviewProvider instances make
        // the reviews unequal. Identical instances also have equal hash codes, so hashCode stays
        // consistent.
        if (!(provider===other.provider)) return false
        if (!(rating==other.rating)) return false
        if (!(id==other.id)) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = reviewer.hashCode()
        result = result*31 + reviewBody.hashCode()
        // A null nullable field adds 0. For example, a null machineTranslated gives result*31 + 0.
        result = result*31 + (machineTranslated?.hashCode() ?: 0)
        result = result*31 + (machineTranslationProvider?.hashCode() ?: 0)
        result = result*31 + title.hashCode()
        result = result*31 + published.hashCode()
        result = result*31 + username.hashCode()
        result = result*31 + provider.hashCode()
        // Int.hashCode() is the value itself, so a rating of 4 adds 4.
        result = result*31 + rating.hashCode()
        result = result*31 + id.hashCode()
        return result
    }

    public override fun toString(): String = "ReviewAttributes(reviewer=$reviewer, reviewBody=$reviewBody, machineTranslated=$machineTranslated, machineTranslationProvider=$machineTranslationProvider, title=$title, published=$published, username=$username, provider=$provider, rating=$rating, id=$id)"
}
