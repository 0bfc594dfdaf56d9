/*
 * Converts SupplierInformation to and from kotlinx.serialization formats as seven elements in a
 * fixed index order. These are a required name string, five nullable strings and a list of
 * disclaimer strings. The list's serializer comes from the Lazy entries in
 * SupplierInformation.childSerializers. serialize writes every element by index. deserialize takes
 * elements in whatever order the decoder yields them, records each one seen in a bitmask, and
 * passes that mask first to the SupplierInformation constructor, followed by the values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SupplierInformationSerializer : GeneratedSerializer<SupplierInformation> {
    /**
     * These indices are the ones serialize and deserialize use. Reordering the addElement calls
     * changes both the encoded order and which bit each field sets. All seven are added as
     * non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.pdp.PdpResponse.SupplierInformation", this, 7).apply {
            addElement("name", false)
            addElement("address", false)
            addElement("phone", false)
            addElement("email", false)
            addElement("registrationNumber", false)
            addElement("tradeRegisterName", false)
            addElement("disclaimers", false)
        }

    /**
     * The array order must match the descriptor indices. Only element 6 takes its serializer from
     * SupplierInformation; the rest use the built-in String serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = SupplierInformation.childSerializers
        return arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            childSerializers[6].value,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: SupplierInformation
    ) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val childSerializers = SupplierInformation.childSerializers
        output.encodeStringElement(descriptor, 0, value.name)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.address)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.phone)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.email)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.registrationNumber)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.tradeRegisterName)
        // The cast assumes entry 6 of childSerializers handles List<String>; a different type
        // fails only at runtime.
        output.encodeSerializableElement(
            descriptor,
            6,
            childSerializers[6].value as KSerializer<List<String>>,
            value.disclaimers
        )
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SupplierInformation {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        val childSerializers = SupplierInformation.childSerializers
        // Each local stays null for any element the input omits, while seenElements records which
        // indices were actually read.
        var name: String? = null
        var address: String? = null
        var phone: String? = null
        var email: String? = null
        var registrationNumber: String? = null
        var tradeRegisterName: String? = null
        var disclaimers: List<String>? = null
        // The loop keeps running until decodeElementIndex returns -1, the DECODE_DONE value that
        // ends the structure.
        var reading = 1
        // Bit i is set when element i is read. For example, input with only name and disclaimers
        // gives 1 or 64 = 65.
        var seenElements = 0
        while (reading != 0) {
            // Any index outside 0..6 other than -1 throws UnknownFieldException, which ends
            // decoding before endStructure.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = 0
                0 -> {
                    name = input.decodeStringElement(descriptor, 0)
                    seenElements = seenElements or 1
                }

                1 -> {
                    // If a key repeats, the later decode replaces the earlier value.
                    address = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), address)
                    seenElements = seenElements or 2
                }

                2 -> {
                    phone = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), phone)
                    seenElements = seenElements or 4
                }

                3 -> {
                    email = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), email)
                    seenElements = seenElements or 8
                }

                4 -> {
                    registrationNumber = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), registrationNumber)
                    seenElements = seenElements or 16
                }

                5 -> {
                    tradeRegisterName = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), tradeRegisterName)
                    seenElements = seenElements or 32
                }

                6 -> {
                    disclaimers = input.decodeSerializableElement(
                        descriptor,
                        6,
                        childSerializers[6].value as KSerializer<List<String>>,
                        disclaimers
                    )
                    seenElements = seenElements or 64
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask is the first constructor argument, ahead of the seven values in descriptor
        // order.
        return SupplierInformation(
            seenElements,
            name,
            address,
            phone,
            email,
            registrationNumber,
            tradeRegisterName,
            disclaimers
        )
    }
}
