/*
 * Defines supplier details for kotlinx.serialization with a custom serializer class. The
 * file-level opt-in allows the internal throwMissingFieldException call. The serializer builds
 * instances through the seen0 constructor, which checks the bitmask of elements read and then does
 * an unchecked cast of disclaimers to List<String>. It takes element serializers from
 * childSerializers by index.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The seen0 constructor checks the bitmask against 0x7f, which covers all seven elements, so the
 * nullable fields count as required too. For example, seen0 = 0x3f, which is missing disclaimers,
 * throws.
 */
@Serializable(with = SupplierInformationSerializer::class)
data class SupplierInformation(
  val name: String,
  val address: String?,
  val phone: String?,
  val email: String?,
  val registrationNumber: String?,
  val tradeRegisterName: String?,
  val disclaimers: List<String>,
)
{
    // Used by SupplierInformationSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, name: String?, address: String?, phone: String?, email: String?, registrationNumber: String?, tradeRegisterName: String?, disclaimers: List<*>?) : this(
        name = kotlin.run { if (0x7f != (seen0 and 0x7f)) throwMissingFieldException(seen0, 0x7f, SupplierInformationSerializer.descriptor); name!! },
        address = address,
        phone = phone,
        email = email,
        registrationNumber = registrationNumber,
        tradeRegisterName = tradeRegisterName,
        disclaimers = disclaimers as List<String>,
    )

    /**
     * PUBLICATION lazies may build a serializer on several threads at once, but every reader gets
     * one published instance. The entries follow constructor parameter order, and the last one is
     * the List<String> serializer for disclaimers.
     */
    companion object {
        // Element serializers in descriptor order, as SupplierInformationSerializer reads them (it uses 6).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
        )
    }
}
