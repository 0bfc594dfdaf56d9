/*
 * PdpViewModel extensions that emit wishlist, review or error events on eventChannel. One reloads
 * the product first, and another records and flushes a product visit.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun PdpViewModel.openWishlistDetails(id: String) = eventChannel.emit(
            OpenWishlistDetails4(id)
        )

suspend fun PdpViewModel.reportAddError(id: String) {
            // The reload is called before the error event is emitted.
            loadProduct(productCode)
            eventChannel.emit(ErrorAdd(productCode, id))
        }

suspend fun PdpViewModel.openReviews(categoryId: String) =
        eventChannel.emit(OpenReviewsList(productCode, categoryId, true))

suspend fun PdpViewModel.openReviewsWithoutFeatured(categoryId: String) =
        eventChannel.emit(OpenReviewsList(productCode, categoryId, false))

suspend fun PdpViewModel.recordProductEvents(code: String) =
        try {
            userActivityUseCase.recordEvent(code, VisitType.PRODUCT)
            userActivityUseCase.flushEvents()
        } catch (ex: Exception) {

            // A catch on Exception also traps cancellation, so rethrowing it keeps the coroutine
            // cancellable. Other failures are only logged.
            if (ex is CancellationException) throw ex
            logThrowableError("PdpViewModel", ex)
        }
