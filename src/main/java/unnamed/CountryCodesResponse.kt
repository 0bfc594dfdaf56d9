@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The country codes the picker lists (ResponseMapper4 mode 21 builds it from the country calling codes query;
 * CountryCodesResponseSerializer writes and reads it, as the country codes cache names it). It replaces the
 * deprecated CountryCallingCodesResponse: each code also carries the country's ISO code.
 */
@Serializable(with = CountryCodesResponseSerializer::class)
data class CountryCodesResponse(
    val countryCodes: List<CountryCode>,
) {
    // Used by CountryCodesResponseSerializer: bit 0 of seen0 marks countryCodes as read.
    constructor(seen0: Int, countryCodes: List<CountryCode>?) : this(
        countryCodes = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, CountryCodesResponseSerializer.descriptor); countryCodes!! },
    )

    companion object {
        // Element serializers in descriptor order, as CountryCodesResponseSerializer reads them.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(CountryCodeSerializer) },
        )
    }
}
