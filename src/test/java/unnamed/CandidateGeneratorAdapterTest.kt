/*
 * Reads a CandidateGenerator through CandidateSourceResponseAdapter. __typename,
 * candidateSourceRef and success become its own fields. pipelineStageRef, strategy, executionTime
 * and properties, taken from the same object, go into SearchPipelineStageMetaData, and writing
 * back gives the same flat map. A null candidateSourceRef reads as an empty string, while a
 * missing strategy or success makes the read fail with ApolloException.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.exception.ApolloException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A search pipeline's candidate generator as the pipeline config gives it: its own fields and the stage's fields in one object. */
class CandidateGeneratorAdapterTest {

    private val scalars = CustomScalarAdapters.Empty

    /**
     * obj(true) buffers the object first; the stage fields are then taken from that same buffered
     * object.
     */
    private fun read(json: Map<String, Any?>) = CandidateSourceResponseAdapter.obj(true).fromJson(MapJsonReader(json), scalars)

    @Test
    fun aGeneratorReadsItsStageFieldsFromTheSameObjectAndWritesThemBackInline() {
        val json = mapOf("__typename" to "CandidateGenerator", "pipelineStageRef" to "stage-2", "candidateSourceRef" to "popular",
            "strategy" to "TOP_RATED", "success" to true, "executionTime" to 42, "properties" to null)
        val generator = read(json)
        // executionTime, pipelineStageRef, strategy and properties fill
        // SearchPipelineStageMetaData in that order.
        assertEquals(CandidateGenerator("CandidateGenerator", "popular", true,
            SearchPipelineStageMetaData(42, "stage-2", "TOP_RATED", null)), generator)

        val writer = MapJsonWriter()
        CandidateSourceResponseAdapter.obj(true).toJson(writer, scalars, generator)
        // The metadata is written back inline into the generator's own object, not nested under a
        // key of its own.
        assertEquals(json, writer.root())
    }

    @Test
    fun aNullSourceRefReadsAsEmptyButAGeneratorWithoutStrategyOrSuccessIsRefused() {
        val base = mapOf("__typename" to "CandidateGenerator", "candidateSourceRef" to null, "success" to false, "strategy" to "S")
        assertEquals("", read(base).candidateSourceRef)
        // Each of strategy and success is removed on its own, and each absence alone is enough to
        // refuse the generator.
        assertThrows(ApolloException::class.java) { read(base - "strategy") }
        assertThrows(ApolloException::class.java) { read(base - "success") }
    }
}
