package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of the category filter's tagCategory items ({ id name { text } tags { id } }, ResponseFieldSets). */
object TagCategoryItemType {
    // chosen: not shown in the code (the schema's name for this object type)
    val tagCategoryType: ObjectType = ObjectType.Builder("TagCategory").build()
}
