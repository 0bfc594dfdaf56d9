package unnamed

import com.apollographql.apollo.api.ObjectType

/** ResponseFieldSets' name for the Tag object type of a tag category's tags (PrimaryTagFieldType). */
object TagItemType {
    val tagType: ObjectType get() = PrimaryTagFieldType.type
}
