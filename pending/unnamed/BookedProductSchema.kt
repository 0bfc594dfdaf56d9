package unnamed

import kotlin.collections.emptyList

/**
 * This entry holds only the type name. All three lists are empty.
 */
public object BookedProductSchema {
  @JvmField
  public val SCHEMA: ObjectType = ObjectType(
    "BookedProduct",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
