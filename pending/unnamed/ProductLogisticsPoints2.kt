package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class ProductLogisticsPoints2 {

    companion object {
        /**
         * Schema type named ProductLogisticsPoint, with all three lists left empty.
         */
        val productLogisticsPoint = ObjectType.Builder(
            "ProductLogisticsPoint").keyFields(
            emptyList()).interfaces(
            emptyList()).embeddedFields(
            emptyList()
        ).build()
    }
}
