package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Holds one shared type definition, and all three of its lists are empty.
 */
abstract class CmsProductShelfSchema {
    companion object {
        @JvmField
        val CMS_PRODUCT_SHELF_TYPE: ObjectType =
            ObjectType.Builder("CmsProductShelf").build()
    }
}
