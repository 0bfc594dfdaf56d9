@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcelable
import com.velvizo.android.common.config.DisclaimerTarget
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ExploreDisclaimerSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both serializable and parcelable; the target may be null and has no default.
 */
@Serializable(with = ExploreDisclaimerSerializer::class)
@Parcelize
data class ExploreDisclaimer(
    val target: DisclaimerTarget?
) : Parcelable
{
    // Used by ExploreDisclaimerSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, target: DisclaimerTarget?) : this(
        target = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, ExploreDisclaimerSerializer.descriptor); target },
    )

    companion object {
        // Element serializers in descriptor order, as ExploreDisclaimerSerializer reads them (it uses 0).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<DisclaimerTarget>() as KSerializer<Any> },
        )
    }
}
