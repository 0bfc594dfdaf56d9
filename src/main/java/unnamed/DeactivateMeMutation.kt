/*
 * Describes Apollo's deactivateMe mutation, which takes no variables and selects only the
 * deactivateMe field. It supplies the fixed operation id, name and document text, the response
 * adapter and the compiled root field, so Apollo can send the operation and parse its data.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class DeactivateMeMutation : Mutation<DeactivateMeData> {
    override fun id(): String = "b8af4e1bab646ecae277477c6b0665402df4503629b5b5351f621596cf627077"

    override fun name(): String = "deactivateMe"

    override fun adapter(): Adapter<DeactivateMeData> = DeactivateMeAdapter.obj(false)

    /**
     * There are no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun rootField(): CompiledField {
        val type = MutationSchema2.mutationType
        val conditions = emptyList<Any>()
        val arguments = emptyList<Any>()
        return CompiledField.Builder("data", type).selections(ImportationFields2.selections).build()
    }

    override fun document(): String = "mutation deactivateMe { deactivateMe }"

    /**
     * Every instance equals every other and shares one hash, since none carries state.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == DeactivateMeMutation::class.java

    override fun hashCode(): Int = DeactivateMeMutation::class.hashCode()

}
