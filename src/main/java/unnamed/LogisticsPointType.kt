package unnamed

import com.apollographql.apollo.api.ObjectType

/** LogisticsPointSelections' name for the ProductLogisticsPoint type (ProductLogisticsPoints). */
object LogisticsPointType {
    val type: ObjectType get() = ProductLogisticsPoints.productLogisticsPoint
}
