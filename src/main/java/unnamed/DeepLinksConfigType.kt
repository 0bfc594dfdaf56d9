package unnamed

import com.apollographql.apollo.api.ObjectType

/** The schema type of one deep link config entry; the type name is chosen: not shown in the code. */
object DeepLinksConfigType {
    val type: ObjectType = ObjectType.Builder(name = "DeepLinkConfig").build()
}
