package unnamed

import com.apollographql.apollo.api.ObjectType

public object ExploreShelfSchema {

    /**
     * Declared by name only; it has no key fields, interfaces or embedded fields.
     */
    val shelf: ObjectType = ObjectType.Builder("ExploreShelf").build()
}
