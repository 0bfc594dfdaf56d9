/*
 * Exposes an Apollo object type named MerchandisingMetrics, built with no further settings.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object MerchandisingMetricsDefinitions {

    val merchandisingMetrics =
        ObjectType.Builder("MerchandisingMetrics").build()
}
