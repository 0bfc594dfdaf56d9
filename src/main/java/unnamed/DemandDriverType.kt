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
