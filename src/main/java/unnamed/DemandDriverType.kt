package unnamed

import com.apollographql.apollo.api.ObjectType

object DemandDriverType {
    /**
     * The type DemandDriver has all three lists empty.
     */
    val TYPE: ObjectType = ObjectType.Builder(
        "DemandDriver",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}

/** The cancellation details selections read this type as DemandDriverType.type. */
val DemandDriverType.type: ObjectType
    get() = TYPE
