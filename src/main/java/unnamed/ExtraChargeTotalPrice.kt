package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The schema's ExtraChargePrice object type, the type of an extra-charges summary's
 * totalPriceInTargetCurrency and totalPriceInProductCurrency (ExtraChargePriceAttributes).
 */
object ExtraChargeTotalPrice {
    val type: ObjectType = ObjectType.Builder("ExtraChargePrice").build()
}
