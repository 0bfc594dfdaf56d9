/*
 * Reads and writes two adapter shapes through Apollo's map-based reader and writer.
 * FragmentAdapter2 handles a hero image with a caption and a list of sizes, and
 * AgeBandCountAdapter, wrapped with list(), handles a pax mix array. Each pair of tests first
 * round-trips a valid value and then shows which keys are required.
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

/** An article's hero image (caption and sizes) and a cart item's pax mix, read and written as the GraphQL adapters do. */
class CmsImageAndPaxMixAdaptersTest {

    private val scalars = CustomScalarAdapters.Empty
    private val size = mapOf("width" to 640, "height" to 360, "url" to "https://img.example/hero-640.jpg")

    private fun readHero(json: Map<String, Any?>) = FragmentAdapter2.obj(false).fromJson(MapJsonReader(json), scalars)

    @Test
    fun heroImageReadsCaptionAndSizesAndWritesThemBack() {
        val json = mapOf("__typename" to "CmsImage", "caption" to "Trevi Fountain", "sizes" to listOf(size))
        val hero = readHero(json)
        assertEquals(HeroImage("CmsImage", CmsImageAttributes("Trevi Fountain",
            arrayListOf(ImageSizeFragment(640, 360, "https://img.example/hero-640.jpg")))), hero)
        val writer = MapJsonWriter()
        FragmentAdapter2.obj(false).toJson(writer, scalars, hero)
        assertEquals(json, writer.root())
    }

    @Test
    fun heroImageNeedsItsSizesButNotItsCaption() {
        assertNull(readHero(mapOf("__typename" to "CmsImage", "sizes" to emptyList<Any>())).cmsImageAttributes.caption)
        // Missing sizes are refused, while the missing caption above simply read as null.
        assertThrows(NullOrMissingField::class.java) { readHero(mapOf("__typename" to "CmsImage", "caption" to "x")) }
        assertThrows(NullOrMissingField::class.java) {
            // A single size without its url fails the whole hero read.
            readHero(mapOf("__typename" to "CmsImage", "sizes" to listOf(size - "url")))
        }
    }

    private fun readPax(json: List<Map<String, Any?>>) = AgeBandCountAdapter.obj(false).list().fromJson(MapJsonReader(json), scalars)

    @Test
    fun paxMixReadsEachBandAndCountAndAnUnknownBandIsKept() {
        val json = listOf(mapOf("ageBand" to "ADULT", "count" to 2), mapOf("ageBand" to "PET", "count" to 1))
        val pax = readPax(json)
        // An age band the enum doesn't know, here PET, becomes UNKNOWN__ instead of failing the
        // read.
        assertEquals(listOf(PaxMix2(AgeBand3.ADULT, 2), PaxMix2(AgeBand3.UNKNOWN__, 1)), pax)
        val writer = MapJsonWriter()
        // Only the ADULT entry is written, and it is compared with the matching first entry of the
        // input.
        AgeBandCountAdapter.obj(false).list().toJson(writer, scalars, pax.take(1))
        assertEquals(json.take(1), writer.root())
    }

    @Test
    fun paxMixWithoutBandOrCountIsRefused() {
        assertThrows(NullOrMissingField::class.java) { readPax(listOf(mapOf("count" to 2))) }
        assertThrows(NullOrMissingField::class.java) { readPax(listOf(mapOf("ageBand" to "CHILD"))) }
    }
}
