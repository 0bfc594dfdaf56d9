package unnamed

import com.apollographql.apollo.api.ObjectType

/** ResponseFieldSets' name for the Tag object type of a tag category's tags (PrimaryTagFieldType). */
object TagItemType {
    val tagType: ObjectType get() = PrimaryTagFieldType.type
}

/** ResponseFieldSets' name for the AttractionsFilter type (an extension: a member would clash with AttractionsFilter's getter). */
val AttractionsFilterHolder.attractionsFilter: ObjectType
    get() = AttractionsFilter
