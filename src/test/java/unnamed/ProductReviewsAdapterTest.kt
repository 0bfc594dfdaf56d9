/*
 * Checks the reviews query's generated adapters. A full answer is read: the product's rating
 * summary, the count taken from velvizoReviewCount, and a page of reviews in which each review
 * holds its ReviewAttributes and a reviewer. ReviewAdapter is also run on its own: a review read
 * from JSON, written back and read again must be unchanged, and a review missing its reviewer, or
 * a reviewer missing its username, is refused with an error that names the missing field.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.exception.NullOrMissingField
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** Product reviews: the reviews query's answer (summary, site count, each review's ReviewAttributes and its reviewer) as the review list reads it. */
class ProductReviewsAdapterTest {

    private val scalars = CustomScalarAdapters.Empty

    /**
     * Builds the query with the product id, one option present but null, two options absent, and a
     * first page of ten.
     */
    private val query = ReviewsQuery("P-100", Optional.Present(null), Optional.Absent, Optional.Absent, PaginationInput(limit = 10, offset = 0))

    /**
     * Each review's reviewer has a username, which the last test removes to show that it is
     * required.
     */
    private fun review(id: String, provider: String) = mapOf(
        "__typename" to "Review",
        "reviewer" to mapOf("__typename" to "Reviewer", "userIdentifierType" to "TRIPADVISOR", "userIdentifierValue" to "TA-7", "username" to "ana_t"),
        "reviewBody" to mapOf("text" to "Lovely guide.", "locale" to "en", "originalLocale" to "de"),
        "machineTranslated" to true,
        "machineTranslationProvider" to "GOOGLE",
        "title" to mapOf("text" to "Great day"),
        "published" to "2026-11-02T10:15:00+01:00",
        "username" to "ana_t",
        "provider" to provider,
        "rating" to 5,
        "id" to id,
    )

    /**
     * reviews is passed in as it stands, so tests can send a page or null.
     */
    private fun answer(reviews: Any?) = mapOf(
        "product" to mapOf(
            "reviewSummary" to mapOf("__typename" to "ReviewSummary", "exactRating" to 4.6, "count" to 120,
                "ratingBreakdown" to listOf(mapOf("rating" to 5, "count" to 90, "percentage" to 75.0))),
            "velvizoReviewCount" to mapOf("count" to 80),
        ),
        "reviews" to reviews,
    )

    private fun read(json: Map<String, Any?>) = query.adapter().fromJson(MapJsonReader(json), scalars)

    @Test
    fun aPageOfReviewsIsReadWithTheSummaryAndEachReviewersIdentity() {
        // The two reviews differ only in id and provider, and YELP is not a provider the enum
        // knows.
        val data = read(answer(mapOf("reviews" to listOf(review("R1", "VELVIZO"), review("R2", "YELP")), "totalReviewCount" to 120)))

        assertEquals(4.6, data.product.reviewSummary.reviewSummaryAttributes.exactRating, 0.0)
        // The answer's velvizoReviewCount is read into siteReviewCount.
        assertEquals(80, data.product.siteReviewCount.count)
        assertEquals(120, data.reviews!!.totalReviewCount)
        // Each list element is cast to ReviewRecord, and the first two are destructured.
        val (first, second) = data.reviews!!.reviews.map { (it as ReviewRecord).reviewAttributes }
        assertEquals("R1", first.id)
        assertEquals(listOf("TA-7", "ana_t"), listOf(first.reviewer.reviewerAttributes.userIdentifierValue, first.reviewer.reviewerAttributes.username))
        // The reviewer's identifier type keeps its raw value "TRIPADVISOR".
        assertEquals("TRIPADVISOR", first.reviewer.reviewerAttributes.userIdentifierType.rawValue)
        assertEquals(listOf("Lovely guide.", "Great day"), listOf(first.reviewBody.text, first.title.text))
        assertEquals(OffsetDateTime.parse("2026-11-02T10:15:00+01:00"), first.published)
        assertEquals(ReviewProvider.VELVIZO, first.provider)
        // A provider the enum does not list reads as UNKNOWN__.
        assertEquals(ReviewProvider.UNKNOWN__, second.provider)
    }

    @Test
    fun aProductWithoutReviewsReadsAndAnAnswerWithoutItsProductIsRefused() {
        // A null reviews entry is accepted and read as null.
        assertNull(read(answer(null)).reviews)
        // The product is required, so the read fails with NullOrMissingField.
        assertThrows(NullOrMissingField::class.java) { read(answer(null) - "product") }
    }

    @Test
    fun theReviewFragmentReadsItsReviewerAndWritesBackTheSame() {
        // ReviewAdapter on its own reads a single review map without the query around it.
        val read = ReviewAdapter.obj().fromJson(MapJsonReader(review("R3", "TRIPADVISOR")), scalars)
        assertEquals("ana_t", read.username)
        assertEquals(5, read.rating)

        val writer = MapJsonWriter()
        ReviewAdapter.obj().toJson(writer, scalars, read)
        // The round trip compares the re-read object with the first one, not the written map with
        // the input.
        @Suppress("UNCHECKED_CAST")
        assertEquals(read, ReviewAdapter.obj().fromJson(MapJsonReader(writer.root() as Map<String, Any?>), scalars))
    }

    @Test
    fun aReviewWithoutItsReviewerOrAReviewerWithoutAUsernameIsRefused() {
        // Dropping the reviewer fails, and the message names the missing field.
        val noReviewer = assertThrows(NullOrMissingField::class.java) { ReviewAdapter.obj().fromJson(MapJsonReader(review("R4", "VELVIZO") - "reviewer"), scalars) }
        assertEquals(true, noReviewer.message!!.contains("reviewer"))
        @Suppress("UNCHECKED_CAST")
        val reviewer = review("R5", "VELVIZO")["reviewer"] as Map<String, Any?>
        val noUsername = assertThrows(NullOrMissingField::class.java) {
            // Dropping only the reviewer's username fails too, so the check reaches into the
            // nested reviewer.
            ReviewAdapter.obj().fromJson(MapJsonReader(review("R5", "VELVIZO") + ("reviewer" to reviewer - "username")), scalars)
        }
        assertEquals(true, noUsername.message!!.contains("username"))
    }
}
