package unnamed

import com.velvizo.android.reviews.domain.data.Review
import com.velvizo.android.reviews.domain.models.ReviewerInfo
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import com.velvizo.android.reviews.domain.models.ReviewProvider as DomainReviewProvider

/** A booking's own review (the ReviewAttributes fragment) becomes the review the app shows. */
class ReviewMapperTest {

    private val published = OffsetDateTime.parse("2026-11-02T10:15:00+01:00")

    private fun attributes(
        reviewerType: String = "TRIPADVISOR",
        provider: ReviewProvider = ReviewProvider.TRIPADVISOR,
        body: String? = " Lovely guide.\n",
        machineTranslated: Boolean? = true,
        machineTranslationProvider: String? = "GOOGLE",
    ) = ReviewAttributes(
        reviewer = Reviewer2("Reviewer", ReviewerAttributes(UserIdentifierType.safeValueOf(reviewerType), "TA-7", "ana_t")),
        reviewBody = ReviewBody(body, "en", "de"),
        machineTranslated = machineTranslated,
        machineTranslationProvider = machineTranslationProvider,
        title = ReviewTitle("  Great day "),
        published = published,
        // toReview takes the reviewer's username for the review's; both are the same here.
        username = "ana_t",
        provider = provider,
        rating = 5,
        id = "R-1",
    )

    @Test
    fun aBookingsReviewIsShownTrimmedWithItsReviewerAndTranslation() {
        val dto = ReviewMapper.map(attributes(), "https://img.example/r1.jpg")
        assertEquals("https://img.example/r1.jpg", dto.thumbnail)
        assertEquals(
            Review(
                id = "R-1", title = "Great day", text = "Lovely guide.", rating = 5, username = "ana_t",
                provider = DomainReviewProvider.TRIPADVISOR,
                reviewer = ReviewerInfo("TA-7", ReviewerInfo.Type.TRIPADVISOR, "ana_t"),
                date = published, machineTranslated = true,
                machineTranslationProvider = MachineTranslationProvider.GOOGLE, originalLocale = "de",
            ),
            ReviewMapper.toReview(dto),
        )
    }

    @Test
    fun unknownNamesFallBackOrFail() {
        // A missing body and translation flag, an unknown reviewer type and an unknown translator are kept as
        // empty text, not translated, UNKNOWN and OTHER.
        val review = ReviewMapper.toReview(ReviewMapper.map(
            attributes(reviewerType = "EXPEDIA", body = null, machineTranslated = null, machineTranslationProvider = "DEEPL"), null))
        assertEquals("", review.text)
        assertEquals(false, review.machineTranslated)
        assertEquals(ReviewerInfo.Type.UNKNOWN, review.reviewer.type)
        assertEquals(MachineTranslationProvider.OTHER, review.machineTranslationProvider)

        // A provider the app has no name for is refused.
        assertThrows(IllegalArgumentException::class.java) {
            ReviewMapper.map(attributes(provider = ReviewProvider.UNKNOWN__), null)
        }
    }
}
