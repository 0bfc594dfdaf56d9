/*
 * Parses a combined experiments answer from in-memory maps. assignExperiments holds the Eppo-style
 * assignment list. retrieveVelaAssignments holds per-experiment results, each of which becomes an
 * Experiment with a variant, alongside feature flags. The data is written with toJson and read
 * again, and the result must equal the first read. The second test shows the two malformed
 * assignments that are refused.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.exception.NullOrMissingField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Experiments: the assignExperiments answer gives each experiment its variant from its assignment result, and the feature flags. */
class AssignExperimentsQueryTest {

    private val scalars = CustomScalarAdapters.Empty

    /**
     * The input values do not affect parsing; the query is built only to get its adapter.
     */
    private val query = AssignExperimentsQuery(
        ExperimentAssignmentsInput(Optional.Absent, "visitor-1", Optional.Present(emptyList<Any>()), Optional.Present<Boolean?>(false), Optional.Absent),
        VelaAssignmentsInput(Optional.Absent, Optional.Absent),
    )

    /**
     * The result's __typename selects its shape: Variant with a name, or UnallocatedReason with a
     * reason.
     */
    private fun assignment(key: String, result: Map<String, Any?>) = mapOf("assignmentResult" to result, "experiment" to mapOf("key" to key))
    private fun variant(name: String) = mapOf("__typename" to "Variant", "name" to name)

    /**
     * The assignExperiments part and the feature flags are fixed, so every read also parses them.
     */
    private fun answer(vararg assignments: Map<String, Any?>) = mapOf(
        "assignExperiments" to mapOf("__typename" to "ExperimentationAssignmentsResult", "assignments" to listOf(
            mapOf("key" to "search_v2", "reasonNotAllocated" to null, "assignmentValue" to mapOf("value" to "Variant A", "valueType" to "STRING")))),
        "retrieveVelaAssignments" to mapOf(
            "experimentAssignments" to assignments.toList(),
            "featureEvaluationResults" to listOf(mapOf("enabled" to true, "featureKey" to "new_checkout")),
        ),
    )

    private fun read(json: Map<String, Any?>) = query.adapter().fromJson(MapJsonReader(json), scalars)

    @Test
    fun eachExperimentTakesItsVariantFromItsAssignmentResultAndWritesBackTheSame() {
        val data = read(answer(
            assignment("search_v2", variant("Variant A")),
            assignment("pdp_gallery", variant("Variant B")),
            assignment("map_pins", variant("Holdout")),
            assignment("reviews_ai", mapOf("__typename" to "UnallocatedReason", "reason" to "NOT_IN_AUDIENCE")),
        ))

        // "Variant A" maps to VariantA and "Variant B" to VariantB, while "Holdout" maps to
        // Control. The UnallocatedReason result is also Control, with NOT_IN_AUDIENCE read as
        // ExperimentUnknown.
        assertEquals(listOf(
            Experiment("search_v2", ExperimentVariant.VariantA),
            Experiment("pdp_gallery", ExperimentVariant.VariantB),
            Experiment("map_pins", ExperimentVariant.Control),
            Experiment("reviews_ai", ExperimentVariant.Control, UnallocatedReason.ExperimentUnknown),
        ), data.retrieveVelaAssignments!!.experimentAssignments!!.map { (it as ExperimentAssignment).experiment })
        assertEquals(listOf(FeatureFlagResult(true, "new_checkout")), data.retrieveVelaAssignments!!.featureEvaluationResults)
        // The Eppo list holds exactly one entry; single() throws if it holds more or none.
        val eppo = data.assignExperiments!!.eppoAssignmentsResult.assignments.single() as Assignment
        assertEquals(listOf("search_v2", "Variant A"), listOf(eppo.key, eppo.assignmentValue!!.value))

        val writer = MapJsonWriter()
        // Writing the data out and reading it back must give equal data, so the variant mapping
        // survives a round trip.
        query.adapter().toJson(writer, scalars, data)
        @Suppress("UNCHECKED_CAST")
        assertEquals(data, read(writer.root() as Map<String, Any?>))
    }

    @Test
    fun anAssignmentWithoutItsExperimentKeyOrItsResultsTypeIsRefused() {
        val noKey = assertThrows(NullOrMissingField::class.java) {
            // An empty experiment object has no key, and the NullOrMissingField thrown names that
            // field.
            read(answer(mapOf("assignmentResult" to variant("Variant A"), "experiment" to emptyMap<String, Any?>())))
        }
        assertEquals(true, noKey.message!!.contains("key"))
        // A result without __typename throws IllegalStateException instead.
        assertThrows(IllegalStateException::class.java) { read(answer(assignment("search_v2", mapOf("name" to "Variant A")))) }
    }
}
