/*
 * Sits between an upstream flow and a collector: emit receives each upstream value and forwards
 * one result chosen by the mode. In mode 0 the value is unwrapped from a CachingResult into a
 * ThingsToDoResponse. Its marketing content, products, counts, filters, map lists and debug info
 * are each mapped separately and assembled into one TtdData. The mode is fixed at construction, so
 * an instance always follows the same branch, and the prefetch branches ignore the incoming value
 * entirely.
 */
package unnamed

import com.velvizo.android.ttd.domain.model.ProductCount
import com.velvizo.android.ttd.domain.model.TtdAttractionData
import com.velvizo.android.ttd.domain.model.TtdData
import com.velvizo.android.ttd.domain.model.TtdDestinationData
import com.velvizo.android.viatorql.dtos.ttd.ThingsToDoMapResponse
import com.velvizo.android.viatorql.dtos.ttd.ThingsToDoResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector whose behaviour depends on [mode]:
 * mode 0 transforms VelvizoResponseData<ThingsToDoResponse> to TtdData using [currencyCode];
 * the other modes log a successful prefetch of [currencyCode] under a worker tag and emit `true`.
 */
class TtdSuspendAdapter(
    private val collector: FlowCollector<Any?>,
    private val currencyCode: String,
    private val mode: Int
) : FlowCollector<Any?> {
    /**
     * Every call that returns normally emits exactly one value to the wrapped collector.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a VelvizoResponseData wrapping a ThingsToDoResponse. Any other
                // value fails the cast and throws out of emit.
                val ttdResponse = (value as CachingResult<*>).unwrap() as ThingsToDoResponse
                // At most one side is non-null. An Attraction yields only attraction data, a
                // Destination yields only destination data, and a Destination with null data or
                // any other content yields neither.
                val marketingData: Pair<TtdAttractionData?, TtdDestinationData?> = when (val marketingContent = ttdResponse.marketingContent) {
                    is ThingsToDoResponse.MarketingContent.Attraction -> marketingContent.data.toTtdAttractionData() to null
                    is ThingsToDoResponse.MarketingContent.Destination -> null to marketingContent.data?.let { TtdDestinationData(name = it.name) }
                    else -> null to null
                }
                val (attractionData, destinationData) = marketingData

                // The header title follows the same split, and a missing name or any other content
                // gives an empty string.
                val mainHeaderTitle = when (val mc = ttdResponse.marketingContent) {
                    is ThingsToDoResponse.MarketingContent.Attraction -> mc.data.name
                    is ThingsToDoResponse.MarketingContent.Destination -> mc.data?.name
                    else -> null
                } ?: ""


                val productListItems = ProductUtils.toProductItems(ttdResponse.products)

                val productCount = ProductCount(
                    preciseCount = ttdResponse.totalNumberOfProducts,
                    displayCount = ttdResponse.roundedTotalNumberOfProducts
                )

                // currencyCode reaches the mode 0 result only through these filters.
                val filters = toFilters(
                    currencyCode = currencyCode,
                    apiFilters = ttdResponse.filters
                )

                val mapPins = ttdResponse.mapPins
                val mapProducts = ttdResponse.mapProducts
                // Map data needs both lists: if either mapPins or mapProducts is null, ttdMapData
                // is null.
                val ttdMapData = if (mapPins != null && mapProducts != null) {
                        ThingsToDoMapResponse(
                            mapPins = mapPins,
                            mapProducts = mapProducts
                        ).toTtdMapData()
                } else {
                    null
                }

                // Flattens the debug info into eight "key: value" lines joined by newlines, with
                // no trailing newline. A null field prints as "null", and a missing debugInfo
                // leaves the whole value null.
                val debugInfoList = ttdResponse.debugInfo?.let { debugInfo ->
                    "sourceStrategy: ${debugInfo.sourceStrategy}\n" +
                    "resolvedStrategy: ${debugInfo.resolvedStrategy}\n" +
                    "criteria: ${debugInfo.criteria}\n" +
                    "sourceOfTruth: ${debugInfo.sourceOfTruth}\n" +
                    "treatment: ${debugInfo.treatment}\n" +
                    "fallbackUsed: ${debugInfo.fallbackUsed}\n" +
                    "fallbackReason: ${debugInfo.fallbackReason}\n" +
                    "modelVersion: ${debugInfo.modelVersion}"
                }

                val ttdData = TtdData(
                    title = mainHeaderTitle,
                    productListItems = productListItems,
                    productCount = productCount,
                    attractionData = attractionData,
                    destinationData = destinationData,
                    filters = filters,
                    ttdMapData = ttdMapData,
                    debugInfoData = debugInfoList
                )

                collector.emit(ttdData)
            }
            1 -> {
                // Modes 1 to 3 and the default log the same message with 12 and differ only in the
                // tag.
                AppLogger.log(12, "Prefetch successful: $currencyCode", "PrefetchBookingWorker")
                collector.emit(true)
            }
            2 -> {
                AppLogger.log(12, "Prefetch successful: $currencyCode", "PrefetchBookingWorkerOld")
                collector.emit(true)
            }
            3 -> {
                AppLogger.log(12, "Prefetch successful: $currencyCode", "PrefetchUpcomingBookingsWorker")
                collector.emit(true)
            }
            else -> {
                // Any mode other than 0 to 3, negative values included, lands here.
                AppLogger.log(12, "Prefetch successful: $currencyCode", "PrefetchUpcomingBookingsWorkerOld")
                collector.emit(true)
            }
        }
    }
}
