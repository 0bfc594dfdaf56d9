/*
 * Reads and writes generated fragment adapters from in-memory maps. Whole objects go through
 * obj(true), which buffers the object so a fragment can read its fields whatever their order
 * relative to __typename. Shelf fragments are instead called on a reader already inside the shelf
 * object, as the shelf adapter hands them on. The tests cover typename-first and typename-later
 * orders, required fields that throw when missing, and unknown enum values mapping to UNKNOWN__.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.exception.ApolloException
import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Explore shelves and prices as the backend's GraphQL responses give them (fragments read from the rewound object). */
class ApolloFragmentAdaptersTest {

    private val scalars = CustomScalarAdapters.Empty

    /**
     * obj(true) buffers the object first, so the adapter can rewind after reading __typename.
     */
    private fun <T> read(adapter: Adapter<T>, json: Map<String, Any?>): T =
        adapter.obj(true).fromJson(MapJsonReader(json), scalars)

    /** Reads one shelf's fields the way the shelf adapter hands them on: inside the shelf's object. */
    private fun <T> readInShelf(json: Map<String, Any?>, fragment: (MapJsonReader) -> T): T {
        // beginObject is called here and endObject afterwards, because the fragment adapters read
        // fields but not the braces of the object that holds them.
        val reader = MapJsonReader(json)
        reader.beginObject()
        return fragment(reader).also { reader.endObject() }
    }

    @Test
    fun comparisonPriceReadsTheMoneyAroundItsTypenameAndWritesItBackInline() {
        // __typename sits between amount and currency, showing that order does not matter once the
        // object is buffered.
        val json = mapOf("amount" to 25.5, "__typename" to "Money", "currency" to "EUR")
        val price = read(ComparisonPriceAdapter, json)
        assertEquals(ComparisonPrice3("Money", PriceAttributes(25.5, Currency.getInstance("EUR"))), price)

        val writer = MapJsonWriter()
        // Writing the price back gives the same map: the PriceAttributes fields are inlined beside
        // __typename, not nested.
        ComparisonPriceAdapter.obj(true).toJson(writer, scalars, price)
        assertEquals(json, writer.root())
    }

    @Test
    fun savedAmountReadsItsMoneyBesideTheTypename() {
        val saved = read(ResultDataAdapter, mapOf("__typename" to "Money", "amount" to 5.0, "currency" to "USD"))
        assertEquals(AmountSaved("Money", PriceAttributes(5.0, Currency.getInstance("USD"))), saved)
    }

    @Test
    fun priceWithoutTypenameOrWithAnUnknownCurrencyIsRefused() {
        assertThrows(ApolloException::class.java) {
            // __typename is required, so its absence throws an ApolloException.
            read(ComparisonPriceAdapter, mapOf("amount" to 1.0, "currency" to "EUR"))
        }
        assertThrows(Exception::class.java) {
            // For an unknown currency code the check accepts any exception type, not only an
            // ApolloException.
            read(ComparisonPriceAdapter, mapOf("__typename" to "Money", "amount" to 1.0, "currency" to "NOPE"))
        }
    }

    @Test
    fun tagShelfKeepsItsTitleAndTagsBesideTheTypename() {
        val tag = mapOf("__typename" to "Tag", "id" to "21911", "localisedName" to "Food tours", "images" to null)
        // Here title comes before __typename, so the fragment meets a field ahead of the typename.
        val shelf = readInShelf(mapOf("title" to "Popular", "__typename" to "ExploreTagShelf", "tags" to listOf(tag))) {
            TaggedItemAdapter.fromJson(it, scalars)
        }
        assertEquals("ExploreTagShelf", shelf.__typename)
        assertEquals("Popular", shelf.exploreTagShelfAttributes.title)
        assertEquals(listOf(ExploreTag("Tag", ExploreTagAttributes("21911", "Food tours", null))),
            shelf.exploreTagShelfAttributes.tags)
    }

    @Test
    fun tagShelfWithoutTagsIsRefused() {
        // tags is required, so a shelf without it throws.
        assertThrows(ApolloException::class.java) {
            readInShelf(mapOf("__typename" to "ExploreTagShelf", "title" to "Popular")) {
                TaggedItemAdapter.fromJson(it, scalars)
            }
        }
    }

    @Test
    fun bannerReadsFieldsBeforeItsTypenameAndMapsAnUnknownShelfIdToUnknown() {
        // id and title come before __typename and cta after it; the field absent from the map
        // reads as null in the third position.
        val banner = readInShelf(mapOf("id" to "FREE_CANCELLATION_BANNER", "title" to "Cancel for free",
            "__typename" to "ExploreBanner", "cta" to "More")) { TypenameAndFieldsAdapter.fromJson(it, scalars) }
        assertEquals(OnExploreBanner2("ExploreBanner",
            ExploreBannerAttributes(ShelfType.FREE_CANCELLATION_BANNER, "Cancel for free", null, "More")), banner)

        val unknown = readInShelf(mapOf("__typename" to "ExploreBanner", "id" to "NEW_SHELF_KIND")) {
            TypenameAndFieldsAdapter.fromJson(it, scalars)
        }
        // An id outside ShelfType's values becomes UNKNOWN__ instead of throwing.
        assertEquals(ShelfType.UNKNOWN__, unknown.exploreBannerAttributes.bannerId)
    }

    @Test
    fun bannerWithoutAnIdIsRefused() {
        assertThrows(ApolloException::class.java) {
            // Unlike an unknown id, a missing id throws.
            readInShelf(mapOf("__typename" to "ExploreBanner", "title" to "t")) { TypenameAndFieldsAdapter.fromJson(it, scalars) }
        }
    }

    @Test
    fun disclaimerShelfReadsItsTargetAndMapsAnUnknownTargetToUnknown() {
        val shelf = readInShelf(mapOf("id" to "OMNIBUS_DISCLAIMER", "__typename" to "ExploreDisclaimerShelf",
            "disclaimerTarget" to "SORT_RANKING")) { TypenameObjectAdapter17.fromJson(it, scalars) }
        assertEquals(OnExploreDisclaimerShelf("ExploreDisclaimerShelf",
            ExploreDisclaimerShelfAttributes(ShelfType.OMNIBUS_DISCLAIMER, DisclaimerTarget.SORT_RANKING)), shelf)

        val unknown = readInShelf(mapOf("__typename" to "ExploreDisclaimerShelf", "id" to "OMNIBUS_DISCLAIMER",
            "disclaimerTarget" to "CHECKOUT")) { TypenameObjectAdapter17.fromJson(it, scalars) }
        // Targets follow the same rule: CHECKOUT is outside DisclaimerTarget and reads as
        // UNKNOWN__.
        assertEquals(DisclaimerTarget.UNKNOWN__, unknown.exploreDisclaimerShelfAttributes.disclaimerTarget)
    }
}
