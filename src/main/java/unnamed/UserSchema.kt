package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Created once, on first access of this object.
 */
object UserSchema {

    val INPUT_NAME: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val ID_NAME: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    val USER_TYPE: ObjectType = ObjectType.Builder(
        "User",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
