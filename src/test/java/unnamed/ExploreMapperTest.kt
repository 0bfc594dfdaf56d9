/*
 * ExploreMapper.toExploreResponse turns the query's ExploreAttributes into the ExploreResponse the
 * screen shows. The attributes hold the feed type, a header state with its own shelves, and the
 * screen's shelves. The shelves are built by reading maps through TypenameAdapter44, so the mapper
 * gets the same objects a query response would give. Header shelves become header.sections and
 * screen shelves become sections, and each section carries the feed's ExploreType. A null input
 * gives an empty feed of type UNKNOWN.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.obj
import com.velvizo.android.common.Tag
import com.velvizo.android.explore.data.dtos.explore.ExploreHeader
import com.velvizo.android.explore.data.dtos.explore.ExploreScreenAssociations
import com.velvizo.android.explore.data.dtos.explore.ExploreSection
import com.velvizo.android.explore.data.dtos.explore.ExploreType
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import org.junit.Assert.assertEquals
import org.junit.Test

/** The explore feed as the screen gets it: the query's explore attributes mapped into the header and the sections. */
class ExploreMapperTest {

    private fun shelf(json: Map<String, Any?>) =
        TypenameAdapter44.obj(true).fromJson(MapJsonReader(json), CustomScalarAdapters.Empty)

    private val tagShelf = shelf(mapOf("__typename" to "ExploreProductsForTagShelf", "id" to "MUST_DOS_IN_GEO",
        "title" to "Food tours in Rome", "products" to emptyList<Any?>(),
        "tag" to mapOf("__typename" to "Tag", "id" to "21911", "localisedName" to "Food tours", "images" to null), "showMore" to null))
    private val crmShelf = shelf(mapOf("__typename" to "ExploreCrmContentCardShelf", "id" to "CRM_CONTENT_CARD_1"))
    /**
     * Its id is a known section id, so dropping this shelf can only come from its __typename,
     * which matches none of the shelf parts.
     */
    private val newKindShelf = shelf(mapOf("__typename" to "ExploreVideoShelf", "id" to "OMNIBUS_DISCLAIMER"))

    @Test
    fun headerAndScreenShelvesBecomeSectionsOfTheFeedsType() {
        // The header's shelf list holds a null entry next to the tag shelf; single() below shows
        // that the null is skipped.
        val attributes = ExploreAttributes(ShelfType2.EXPLORE_WITH_GEO,
            ExploreAttributes.HeaderState("ExploreHeader", ExploreHeaderAttributes("Rome", null,
                Associations("ExploreScreenAssociations", ExploreScreenAttributes(null, null)), listOf(tagShelf, null))),
            arrayListOf(ExploreShelf3("ExploreVideoShelf", newKindShelf.exploreShelfAttributes),
                ExploreShelf3("ExploreCrmContentCardShelf", crmShelf.exploreShelfAttributes)))

        val response = ExploreMapper.toExploreResponse(attributes)

        assertEquals(ExploreType.EXPLORE_WITH_GEO, response.type)
        assertEquals("Rome", response.header.title)
        assertEquals(ExploreScreenAssociations(null, null), response.header.associations)
        val tagSection = response.header.sections.single() as ExploreSection.ProductsForTagShelf
        assertEquals(ExploreSectionId.MUST_DOS_IN_GEO, tagSection.id)
        // The section takes its type from the feed: ShelfType2.EXPLORE_WITH_GEO maps to
        // ExploreType.EXPLORE_WITH_GEO.
        assertEquals(ExploreType.EXPLORE_WITH_GEO, tagSection.exploreType)
        assertEquals("Food tours in Rome", tagSection.title)
        // The tag's null images become an empty photoSizes list.
        assertEquals(Tag(id = "21911", photoSizes = emptyList(), localisedName = "Food tours"), tagSection.tag)
        // The shelf of a kind the app doesn't know is dropped; the screen keeps its other shelves.
        assertEquals(ExploreSectionId.CRM_CONTENT_CARD_1,
            (response.sections.single() as ExploreSection.CrmContentCardShelf).id)
    }

    @Test
    fun aMissingFeedOrAnUnknownTypeFallsBackToAnEmptyUnknownFeed() {
        val response = ExploreMapper.toExploreResponse(null)
        assertEquals(ExploreType.UNKNOWN, response.type)
        assertEquals(ExploreHeader(null, null, null, ExploreScreenAssociations(null, null), emptyList()), response.header)
        assertEquals(emptyList<ExploreSection>(), response.sections)

        // With ShelfType2.UNKNOWN__ and null header shelves, the screen shelves are still mapped:
        // the tag shelf comes back carrying the feed's UNKNOWN type.
        val unknown = ExploreAttributes(ShelfType2.UNKNOWN__,
            ExploreAttributes.HeaderState("ExploreHeader", ExploreHeaderAttributes(null, null,
                Associations("ExploreScreenAssociations", ExploreScreenAttributes(null, null)), null)),
            arrayListOf(ExploreShelf3("ExploreProductsForTagShelf", tagShelf.exploreShelfAttributes)))
        assertEquals(ExploreType.UNKNOWN,
            (ExploreMapper.toExploreResponse(unknown).sections.single() as ExploreSection.ProductsForTagShelf).exploreType)
    }
}
