@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.throwMissingFieldException

/** Where the PDP's vouchers are redeemed (PdpResponse.vouchersRedemptionLocations), read and written by VoucherRedemptionLocationsSerializer. */
class VouchersRedemptionLocations(
    val points: List<VoucherRedemptionPointValue>?,
) {
    // Used by VoucherRedemptionLocationsSerializer: bit 0 of seen0 marks points as read. The
    // element is required, so a missing one throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, points: List<*>?) : this(
        points = kotlin.run {
            if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, VoucherRedemptionLocationsSerializer.descriptor)
            points as List<VoucherRedemptionPointValue>?
        },
    )

    companion object {
        // Element serializers in descriptor order, as VoucherRedemptionLocationsSerializer reads them (it uses 0).
        // The points list may be null: the serializer writes it even then.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(VoucherRedemptionPointSerializer).nullable as KSerializer<Any> },
        )
    }
}
