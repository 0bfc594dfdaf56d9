package unnamed

import com.apollographql.apollo.api.ObjectType

/** The Review object type (the ReviewAttributes fragment's type condition), as the selections name it. */
object ReviewType {
    val TYPE: ObjectType = ObjectType.Builder("Review").build()
    val type: ObjectType get() = TYPE
    val value: ObjectType get() = TYPE
}
