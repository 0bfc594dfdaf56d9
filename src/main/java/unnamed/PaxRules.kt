package unnamed

import com.apollographql.apollo.api.ObjectType

object PaxRules {
    /**
     * Declares the PaxRules type with no fields, directives or interfaces.
     */
    val paxRules = ObjectType.Builder(
        name = "PaxRules",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}

/** The name the amend-travellers selections give the PaxRules type. */
val PaxRules.type: ObjectType
    get() = paxRules
