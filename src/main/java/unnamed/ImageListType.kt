package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of a tag's images list items ({ type width height url }, ImageFieldSchemas). */
object ImageListType {
    // chosen: not shown in the code (the schema's name for a tag image)
    val type: ObjectType = ObjectType.Builder("TagImage").build()
}
