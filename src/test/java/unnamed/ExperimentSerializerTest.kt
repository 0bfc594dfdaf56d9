/*
 * Experiment lists go through kotlinx.serialization's default Json. Decoding is checked against
 * the expected Experiment values, and encoding is compared with the input text itself.
 */
package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Experiment assignments as the backend sends them: each key's variant, an unallocated reason only where given. */
class ExperimentSerializerTest {

    private val experiments = ListSerializer(Experiment.serializer())

    @Test
    fun readsEachAssignmentAndWritesAnUnsetReasonNowhere() {
        val json = """[{"key":"pdp_gallery","variant":"VariantA"},""" +
            """{"key":"new_checkout","variant":"Control","unallocatedReason":"ExperimentUnknown"}]"""
        val read = Json.decodeFromString(experiments, json)
        assertEquals(listOf(Experiment("pdp_gallery", ExperimentVariant.VariantA),
            Experiment("new_checkout", ExperimentVariant.Control, UnallocatedReason.ExperimentUnknown)), read)
        // Equal text needs the default Json to leave out a reason still at its default, and to
        // write the properties in the order key, variant, unallocatedReason.
        assertEquals(json, Json.encodeToString(experiments, read))
    }

    @Test
    fun anAssignmentWithoutItsVariantIsRefused() {
        assertThrows(MissingFieldException::class.java) {
            // The variant has no default, so an object without it fails instead of decoding.
            Json.decodeFromString(Experiment.serializer(), """{"key":"pdp_gallery"}""")
        }
    }
}
