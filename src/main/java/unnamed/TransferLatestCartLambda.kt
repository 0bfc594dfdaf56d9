/*
 * Records an analytics timing event for a cart transfer, measured from a monotonic start mark,
 * then logs success.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.cart.TransferLatestCartResponse
import kotlin.time.Duration
import kotlin.time.TimeSource

internal fun transferLatestCart(startMark: TimeSource.Monotonic.ValueTimeMark, viewModel: SplashViewModel, response: TransferLatestCartResponse) {
    val duration: Duration = startMark.elapsedNow()
    // Sub-millisecond time is dropped, so 1500.7 ms elapsed is reported as 1500.
    val d = duration.inWholeMilliseconds.toInt()
    viewModel.trackingUseCase.trackEvent(
        AnalyticsRequestTime(
            CartTransferCategory.CART_TRANSFER,
            d,
            OsMobile.ANDROID
        )
    )
    logDebug("Cart items transferred successfully", null)
}
