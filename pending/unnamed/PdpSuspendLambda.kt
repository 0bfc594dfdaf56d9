package unnamed

import java.util.concurrent.CancellationException

suspend fun PdpViewModel.openWishlistDetails(id: String) = pendingEvents.send(
            OpenWishlistDetails4(id)
        )

suspend fun PdpViewModel.reportAddError(id: String) {
            // The product is reloaded with productCode before the error event is sent.
            loadProduct(productCode)
            pendingEvents.send(ErrorAdd(productCode, id))
        }

suspend fun PdpViewModel.openReviews(categoryId: String) =
        pendingEvents.send(OpenReviewsList(productCode, categoryId, true))

suspend fun PdpViewModel.openReviewsWithoutFeatured(categoryId: String) =
        pendingEvents.send(OpenReviewsList(productCode, categoryId, false))

suspend fun PdpViewModel.recordProductEvents(code: String) =
        try {
            repository.recordEvent(code, EventType.PRODUCT)
            repository.flushEvents()
        } catch (ex: Exception) {

            // Rethrowing keeps coroutine cancellation working. Every other failure is only logged.
            if (ex is CancellationException) throw ex
            logThrowableError("PdpViewModel", ex)
        }
