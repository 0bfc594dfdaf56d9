package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Object types the compiled selections name: a booking's sharingInfo.
 */
object ObjectRefs {
    val SHARING_INFO: ObjectType = ObjectType.Builder("SharingInfo").build()
}
