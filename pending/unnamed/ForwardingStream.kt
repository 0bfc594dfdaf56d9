/*
 * Wraps an upstream ValueStream so that collecting it hands the downstream collector to a
 * ForwardingCollector along with five captured values. The variant field picks how the upstream
 * and those values are cast.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import kotlin.jvm.internal.Ref

// Collects the upstream stream through a ForwardingCollector that carries the
// captured values; each variant captures a different set of them.
class ForwardingStream(
    @JvmField val upstream: ValueStream,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val variant: Int,
) : ValueStream {
    override suspend fun collect(collector: ValueCollector) {
        // Variant 0 takes the first branch, and every other value takes the else branch, which
        // treats upstream as a StateStream. The collector receives its own selector, 0 or 2, which
        // is separate from this class's variant.
        when (variant) {
            // A value of the wrong type in any slot fails with ClassCastException when collect
            // runs, not when the stream is constructed.
            0 -> (upstream as MergedStream).collect(
                ForwardingCollector(
                    collector,
                    first as BookingSupportState,
                    second as DetailedBooking,
                    third as BookedCreditInfo,
                    fourth as ContactCsResponse,
                    fifth as SupportContext,
                    0,
                ),
            )
            else -> (upstream as StateStream).collect(
                ForwardingCollector(
                    collector,
                    first as OperationSpec,
                    second as RequestContext,
                    third as Ref.ObjectRef<*>,
                    fourth as ResponseParser,
                    fifth as CustomScalarAdapters,
                    2,
                ),
            )
        }
    }
}
