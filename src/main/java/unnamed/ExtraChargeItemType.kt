/*
 * Holds the Apollo ObjectType for the schema type ExtraChargeItem.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object ExtraChargeItemType {
  public final val EXTRA_CHARGE_ITEM_TYPE: ObjectType =
      ObjectType.Builder("ExtraChargeItem").build()
}
