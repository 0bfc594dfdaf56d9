package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter

class DeactivateMeMutation : Operation<*> {
    override fun id(): String = "b8af4e1bab646ecae277477c6b0665402df4503629b5b5351f621596cf627077"

    override fun name(): String = "deactivateMe"

    override fun adapter(): SecurityHeader = CommonAdapters.wrapObject(DeactivateMeAdapter, false)

    /**
     * The mutation takes no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun rootField(): descriptionItem {
        val type = RootTypes.mutationType
        val conditions = emptyList<Any>()
        val arguments = emptyList<Any>()
        return descriptionItem("data", type, null, conditions, arguments, ImportationFields2.selections)
    }

    override fun document(): String = "mutation deactivateMe { deactivateMe }"

    /**
     * With no variables, any two instances are equal. hashCode matches this by hashing the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == DeactivateMeMutation::class.java

    override fun hashCode(): Int = DeactivateMeMutation::class.hashCode()

}
