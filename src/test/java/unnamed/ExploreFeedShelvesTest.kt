/*
 * TypenameAdapter44 reads a shelf map into an ExploreShelf. Its exploreShelfAttributes part has
 * one nullable field per shelf kind, and only the field matching __typename is filled. To write it
 * back, the read part is wrapped in an ExploreShelf again, and the output must equal the input
 * map.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.exception.NullOrMissingField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The explore home feed's shelves: a shelf of one tag's products is read into its own part, with the tag it shows more of. */
class ExploreFeedShelvesTest {

    private val scalars = CustomScalarAdapters.Empty

    private val tag = mapOf("__typename" to "Tag", "id" to "21911", "localisedName" to "Food tours", "images" to null)
    /**
     * The id is read into the ShelfType enum by its name. The tag's images and showMore are
     * explicit nulls so that the written map has the same keys.
     */
    private val shelf = mapOf("__typename" to "ExploreProductsForTagShelf", "id" to "MUST_DOS_IN_GEO", "title" to "Food tours in Rome",
        "products" to emptyList<Any?>(), "tag" to tag, "showMore" to null)

    private fun read(json: Map<String, Any?>) = TypenameAdapter44.obj(true).fromJson(MapJsonReader(json), scalars).exploreShelfAttributes

    @Test
    fun aTagShelfIsReadWithItsTagAndNoOtherKindAndIsWrittenBack() {
        val read = read(shelf)
        assertEquals(ShelfType.MUST_DOS_IN_GEO, read.id)
        assertEquals(OnExploreProductsForTagShelf("ExploreProductsForTagShelf", ExploreProductsForTagShelfAttributes("Food tours in Rome",
            emptyList(), ExploreTag("Tag", ExploreTagAttributes("21911", "Food tours", null)), null)), read.onExploreProductsForTagShelf)
        // distinct() on the eight other kinds' fields gives [null] only when every one of them is
        // null.
        assertEquals(listOf(null), listOf(read.onExploreAttractionShelf, read.onExploreBanner, read.onExploreDestinationShelf,
            read.onExploreCrmContentCardShelf, read.onExploreProductShelf, read.onExploreTagShelf, read.onExploreProductWithDistanceShelf,
            read.onExploreDisclaimerShelf).distinct())

        val writer = MapJsonWriter()
        TypenameAdapter44.obj(true).toJson(writer, scalars, ExploreShelf("ExploreProductsForTagShelf", read))
        assertEquals(shelf, writer.root())
    }

    @Test
    fun aTagShelfWithoutItsTagOrATagWithoutItsIdIsRefused() {
        assertThrows(NullOrMissingField::class.java) { read(shelf - "tag") }
        // Subtraction binds tighter than the infix to, so this replaces the tag with one that
        // lacks its id.
        assertThrows(NullOrMissingField::class.java) { read(shelf + ("tag" to tag - "id")) }
    }
}
