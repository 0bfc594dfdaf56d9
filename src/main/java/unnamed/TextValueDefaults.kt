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

/** The selections' name for the TextValue type (LocalizedTextType.textValueType, .type). */
typealias LocalizedTextType = TextValueDefaults

val TextValueDefaults.type: ObjectType
    get() = textValueType

/** The same type, under the name ProductQuerySelections reads (TextValueDefaults.TextValue). */
val TextValueDefaults.TextValue: ObjectType
    get() = textValueType

/** The same type, under the name BookingSelections reads (ObjectTypeDefinition.TYPE). */
val TextValueDefaults.TYPE: ObjectType
    get() = textValueType
