/*
 * Builds one ObjectType named TagSelection with no key fields, interfaces or embedded fields, and
 * exposes it under two property names.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The JvmName on TagSelection's getter stops it from clashing with tagSelection's getter, since
 * both would otherwise be getTagSelection.
 */
object TagSelectionDefaults {

    val tagSelection = ObjectType.Builder(
        name = "TagSelection",
    ).keyFields(
        listOf(),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf(),
    ).build(
    )

    /** ProductListSelections' name for [tagSelection]. */
    @get:JvmName("getTagSelectionType")
    val TagSelection: ObjectType get() = tagSelection
}
