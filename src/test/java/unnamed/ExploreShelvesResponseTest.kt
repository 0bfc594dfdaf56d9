/*
 * ShelvesResponseAdapter reads a root object's "shelves" list into Shelf values. Each Shelf has a
 * product part and a disclaimer part, and __typename decides which one is filled. A shelf of a
 * kind with no part still reads, with every part null and an id of UNKNOWN__ when its name is not
 * in ShelfType. ExploreItemAdapter writes the list back to the same maps.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.exception.NullOrMissingField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The explore shelves shown with a booked item: each shelf's __typename decides whether it is read as products or a disclaimer. */
class ExploreShelvesResponseTest {

    private val scalars = CustomScalarAdapters.Empty

    private val products = mapOf("__typename" to "ExploreProductShelf", "id" to "MUST_DOS_IN_GEO", "title" to "Must-dos in Rome",
        "products" to emptyList<Any?>(), "showMore" to null)
    /**
     * The disclaimer shelf's id is read both as the shelf id and into its disclaimer part.
     */
    private val disclaimer = mapOf("__typename" to "ExploreDisclaimerShelf", "id" to "OMNIBUS_DISCLAIMER", "disclaimerTarget" to null)

    /**
     * This adapter is called directly rather than through obj(), so the reader's root object is
     * opened here first.
     */
    private fun read(vararg shelves: Map<String, Any?>) =
        ShelvesResponseAdapter.fromJson(MapJsonReader(mapOf("shelves" to shelves.toList())).apply { beginObject() }, scalars).shelves!!

    @Test
    fun eachShelfGetsItsOwnPartAndTheShelvesAreWrittenBack() {
        val (productShelf, disclaimerShelf) = read(products, disclaimer)
        assertEquals(ShelfType.MUST_DOS_IN_GEO, productShelf.id)
        assertEquals(ExploreProductShelfAttributes("Must-dos in Rome", emptyList(), null),
            productShelf.onExploreProductShelf?.exploreProductShelfAttributes)
        assertNull(productShelf.onExploreDisclaimerShelf)
        assertEquals(OnExploreDisclaimerShelf("ExploreDisclaimerShelf", ExploreDisclaimerShelfAttributes(ShelfType.OMNIBUS_DISCLAIMER, null)),
            disclaimerShelf.onExploreDisclaimerShelf)
        assertNull(disclaimerShelf.onExploreProductShelf)

        val writer = MapJsonWriter()
        ExploreItemAdapter.obj(true).list().toJson(writer, scalars, listOf(productShelf, disclaimerShelf))
        assertEquals(listOf(products, disclaimer), writer.root())
    }

    @Test
    fun aShelfOfANewKindStillReadsButOneWithoutItsTypenameOrProductsIsRefused() {
        assertEquals(listOf(Shelf("ExploreVideoShelf", ShelfType.UNKNOWN__, null, null, null)),
            read(mapOf("__typename" to "ExploreVideoShelf", "id" to "VIDEOS_OF_THE_WEEK")))
        // An empty root gives null shelves rather than an error.
        assertNull(ShelvesResponseAdapter.fromJson(MapJsonReader(emptyMap<String, Any?>()).apply { beginObject() }, scalars).shelves)

        // A shelf without __typename fails with IllegalStateException, not with the
        // NullOrMissingField that missing products give.
        assertThrows(IllegalStateException::class.java) { read(mapOf("id" to "MUST_DOS_IN_GEO")) }
        assertThrows(NullOrMissingField::class.java) { read(products - "products") }
    }
}
