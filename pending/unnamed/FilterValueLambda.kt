/*
 * Wraps ColorFilters.applyFilters as a two-argument function: the first argument is cast to
 * DismissEvent2, the second Number is turned into a Float, and both go with the stored filters to
 * applyFilters, whose result is returned.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class FilterValueLambda(
    val filters: Array<FilterItem>,
    val classId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // classId 0 passes true to applyFilters, any other value passes false
    override fun invoke(event: Any?, value: Any?): Any? {
        when (classId) {
            0 -> {
                // Both casts throw ClassCastException when given other types.
                val rating = event as DismissEvent2
                val floatValue = (value as Number).toFloat()
                return ColorFilters.applyFilters(rating, true, filters, floatValue)
            }
            else -> {
                val ratingOverallScore = event as DismissEvent2
                val floatValue = (value as Number).toFloat()
                return ColorFilters.applyFilters(ratingOverallScore, false, filters, floatValue)
            }
        }
    }
}
