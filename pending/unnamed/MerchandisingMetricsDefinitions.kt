package unnamed

object MerchandisingMetricsDefinitions {

    /**
     * Declared with the name MerchandisingMetrics and three empty lists.
     */
    val merchandisingMetrics =
        ObjectTypeDefinition("MerchandisingMetrics", listOf(), listOf(), listOf())
}
