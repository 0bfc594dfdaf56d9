/*
 * An ExploreResponse is turned into JSON by CacheEntryParser.serializeToJson and read back by
 * parseCacheEntry, and each section must come back as the same subtype with its fields. The
 * sections are polymorphic. In the stored JSON each one carries a "type" entry with its class's
 * qualified name, which picks the subtype it is read as.
 */
package unnamed

import com.velvizo.android.common.Tag
import com.velvizo.android.common.config.DisclaimerTarget
import com.velvizo.android.explore.data.dtos.explore.ExploreDisclaimer
import com.velvizo.android.explore.data.dtos.explore.ExploreHeader
import com.velvizo.android.explore.data.dtos.explore.ExploreResponse
import com.velvizo.android.explore.data.dtos.explore.ExploreSection
import com.velvizo.android.explore.data.dtos.explore.ExploreType
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import kotlinx.serialization.MissingFieldException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The explore feed is kept in the disk cache as JSON and shown from it: each kind of section comes back as it was. */
class ExploreFeedCacheTest {

    private val parser = CacheEntryParser(ExploreResponse.serializer())

    @Test
    fun theCachedFeedComesBackWithEachSectionsKindAndFields() {
        // Section ids are taken from ExploreSectionId by position (first, last, second), so the
        // enum needs at least two values.
        val feed = ExploreResponse(ExploreType.EXPLORE_IN_DESTINATION, ExploreHeader(title = "Rome"), listOf(
            ExploreSection.Banner(ExploreSectionId.values().first(), "Winter sale", "<b>-20%</b>", "See deals"),
            ExploreSection.TagShelf(ExploreSectionId.values().last(), "Popular", listOf(Tag("21911", emptyList(), "Food tours"))),
            ExploreSection.DisclaimerShelf(ExploreSectionId.values()[1], ExploreDisclaimer(DisclaimerTarget.SORT_RANKING)),
        ))

        val back = parser.parseCacheEntry(parser.serializeToJson(feed)!!) as ExploreResponse
        assertEquals(ExploreType.EXPLORE_IN_DESTINATION, back.type)
        assertEquals("Rome", back.header.title)
        // Destructuring needs at least three sections back and relies on their order being kept.
        val (banner, tags, disclaimer) = back.sections
        // The bare cast smart-casts the val for the lines after it, and it throws if another
        // subtype came back.
        banner as ExploreSection.Banner
        assertEquals(listOf(ExploreSectionId.values().first(), "Winter sale", "<b>-20%</b>", "See deals"),
            listOf(banner.sectionId, banner.title, banner.htmlContent, banner.ctaText))
        tags as ExploreSection.TagShelf
        assertEquals(listOf(Tag("21911", emptyList(), "Food tours")), tags.tags)
        disclaimer as ExploreSection.DisclaimerShelf
        assertEquals(ExploreDisclaimer(DisclaimerTarget.SORT_RANKING), disclaimer.disclaimer)
    }

    @Test
    fun aStoredFeedThatNoLongerFitsIsRefused() {
        assertThrows(MissingFieldException::class.java) {
            // A Banner stored with only its title lacks fields the class requires, and
            // parseCacheEntry lets the MissingFieldException out rather than returning a value.
            parser.parseCacheEntry("""{"type":"EXPLORE","header":{},"sections":[{"type":"${ExploreSection.Banner::class.qualifiedName}","title":"x"}]}""")
        }
    }
}
