/*
 * Holds a destination ID and four Apollo Optional inputs. It reports three further fields as
 * Optional.Absent in both its hash and its text form.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class ThingsToDoInput(
    val destinationId: String,
    val filters: Optional<*>,
    val sortOrder: Optional<*>,
    val pagination: Optional<*>,
    val pageViewInfo: Optional<*>,
) {
    // treatments, affiliateLander and useOptimizedImagesSorting are always absent
    override fun hashCode(): Int {
        var result = destinationId.hashCode()
        result = result * 31 + filters.hashCode()
        result = result * 31 + sortOrder.hashCode()
        result = result * 31 + pagination.hashCode()
        // Each step multiplies by 31 and adds the next hash, with Int overflow wrapping. The
        // Absent slots sit fifth, seventh and eighth, matching toString's order. They add the same
        // values for every instance, so equal instances still hash equally.
        result = result * 31 + Optional.Absent.hashCode()
        result = result * 31 + pageViewInfo.hashCode()
        result = result * 31 + Optional.Absent.hashCode()
        result = result * 31 + Optional.Absent.hashCode()
        return result
    }

    override fun toString(): String =
        "ThingsToDoInput(destinationId=$destinationId, filters=$filters, sortOrder=$sortOrder, pagination=$pagination" +
            ", treatments=${Optional.Absent}, pageViewInfo=$pageViewInfo, affiliateLander=${Optional.Absent}" +
            ", useOptimizedImagesSorting=${Optional.Absent})"
}
