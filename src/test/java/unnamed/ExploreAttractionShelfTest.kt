/*
 * Hand-built JSON maps are read through the Apollo adapter OnExploreAttractionShelfAdapter with a
 * MapJsonReader and compared with the expected nested models. They are then written back with a
 * MapJsonWriter, and the output must equal the input map. Each attraction is an Attraction holding
 * its __typename and an AttractionAttributes part, which nests the destination, description, image
 * sizes and counts.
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

/** The explore screen's attraction shelf: each attraction with its destination, texts, images and product counts. */
class ExploreAttractionShelfTest {

    private val scalars = CustomScalarAdapters.Empty

    /**
     * Nullable fields are given as explicit nulls because the writer puts every field back, null
     * included, and the map equality at the end needs the same keys.
     */
    private val attraction = mapOf("__typename" to "Attraction", "id" to "a-1", "destination" to
        mapOf("id" to "d-7", "name" to "Rome", "parentName" to "Italy"), "description" to mapOf("text" to "Ancient arena"),
        "shortDescription" to null, "name" to "Colosseum", "imageSizes" to listOf(mapOf("__typename" to "ImageSize",
        "width" to 480, "height" to 320, "url" to "https://img.example/c.jpg")), "productCount" to 212,
        "roundedProductCount" to "200+")

    /**
     * The null entry checks that a list element may be null: it is read as null and written back
     * as null.
     */
    private val shelf = mapOf("__typename" to "ExploreAttractionShelf", "title" to "Top attractions",
        "attractions" to listOf(attraction, null))

    private fun read(json: Map<String, Any?>) = OnExploreAttractionShelfAdapter.obj(true).fromJson(MapJsonReader(json), scalars)

    @Test
    fun shelfReadsEveryAttractionPartAndWritesItBack() {
        val read = read(shelf)
        assertEquals(listOf(ExploreAttractionShelfAttributes.Attraction("Attraction", AttractionAttributes("a-1",
            Destination3("d-7", "Rome", "Italy"), Description2("Ancient arena"), null, "Colosseum",
            listOf(ImageSize("ImageSize", ImageSizeAttributes(480, 320, "https://img.example/c.jpg"))), 212, "200+")), null),
            read.exploreAttractionShelfAttributes.attractions)

        val writer = MapJsonWriter()
        OnExploreAttractionShelfAdapter.obj(true).toJson(writer, scalars, read)
        assertEquals(shelf, writer.root())
    }

    @Test
    fun attractionWithoutItsIdOrNameIsRefused() {
        // One key is removed at a time from the only attraction; the key also serves as the
        // assertion message.
        for (missing in listOf("id", "name")) {
            assertThrows(missing, NullOrMissingField::class.java) {
                read(shelf + ("attractions" to listOf(attraction - missing)))
            }
        }
    }
}
