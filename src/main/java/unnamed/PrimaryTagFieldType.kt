package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The schema's Tag object type (a product's primaryTag, a tag shelf's tags). The selections name
 * it PrimaryTagFieldType.type, .objectType and .tagType; all three are this one type.
 */
object PrimaryTagFieldType {
    val type: ObjectType = ObjectType.Builder("Tag").build()

    val objectType: ObjectType get() = type

    val tagType: ObjectType get() = type
}
