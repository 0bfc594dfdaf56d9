/*
 * Sits between a flow and its downstream collector and converts each emitted value before passing
 * it on, with variant choosing the conversion. Variants 0 and 1 map a boolean caching result
 * through different mappers, 2 builds a wishlist update, 3 to 10 unwrap a caching result, and
 * others take work info from a list.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
public class RankerSource(
  val downstream: FlowCollector<Any?>,
  val variant: Int,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (variant) {
      0 -> downstream.emit(SavedJobsTypeClass.mapResult(value as CachingResult<Boolean>, ResultMappers.defaultMapper))

      1 -> downstream.emit(SavedJobsTypeClass.mapResult(value as CachingResult<Boolean>, ResultMappers.alternateMapper))

      2 -> {
        val result = value as CreateWishlistResult
        downstream.emit(WishlistUpdate(result.wishlistId, result.name, true))
      }

      3 -> downstream.emit((value as CachingResult<out Any?>).unwrap())

      4 -> downstream.emit((value as CachingResult<out Any?>).unwrap())

      5 -> downstream.emit((value as CachingResult<out Any?>).unwrap())

      6 -> downstream.emit((value as CachingResult<out Any?>).unwrap())

      7 -> downstream.emit((value as CachingResult<out Any?>).unwrap())

      8 -> downstream.emit((value as CachingResult<out Any?>).unwrap())

      9 -> downstream.emit((value as CachingResult<out Any?>).unwrap())

      10 -> downstream.emit((value as CachingResult<out Any?>).unwrap())

      else -> {
        // An empty list emits null rather than failing.
        val info = (value as List<WorkInfoPojo>).firstOrNull()?.toWorkInfo()
        downstream.emit(info)
      }
    }
  }
}
