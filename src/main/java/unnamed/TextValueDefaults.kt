package unnamed

import com.apollographql.apollo.api.ObjectType

object TextValueDefaults {
    /**
     * This is a definition named TextValue, with all three lists empty.
     */
    val textValueType: ObjectType = ObjectType.Builder(
        "TextValue",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
