@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import com.velvizo.android.viatorql.dtos.shared.Coordinate
import kotlinx.serialization.internal.throwMissingFieldException

/** A voucher redemption point of the PDP response (PdpResponse.VoucherRedemptionPoint), read and written by VoucherRedemptionPointSerializer. */
class VoucherRedemptionPointValue(
    val displayName: String?,
    val coordinate: Coordinate,
    val readableFormat: String?,
) {
    // Used by VoucherRedemptionPointSerializer: bit i of seen0 marks element i as read. All three
    // elements are required, so a missing one throws MissingFieldException.
    constructor(seen0: Int, displayName: String?, coordinate: Coordinate?, readableFormat: String?) : this(
        displayName = kotlin.run {
            if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, VoucherRedemptionPointSerializer.descriptor)
            displayName
        },
        coordinate = coordinate!!,
        readableFormat = readableFormat,
    )
}
