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
}
