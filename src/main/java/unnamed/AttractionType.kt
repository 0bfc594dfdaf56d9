package unnamed

import com.apollographql.apollo.api.ObjectType

/** The schema's Attraction object type (an attractions shelf's items, a typeahead result). */
object AttractionType {
    @JvmField
    val type: ObjectType = ObjectType.Builder("Attraction").build()

    /** The typeahead result union (TypeaheadDescriptors) names the same type this way. */
    @JvmField
    val attraction: ObjectType = type
}
