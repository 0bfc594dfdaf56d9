package unnamed

import com.apollographql.apollo.api.ObjectType

object AddressDefaults {
    /**
     * Shared "Address" definition whose three lists are all empty.
     */
    val address = ObjectType.Builder(
        "Address",
    ).build(
    )

    /** The same type, under the name the location selections read. */
    val type: ObjectType get() = address
}
