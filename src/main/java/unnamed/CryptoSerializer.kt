/*
 * Serializes CryptoPayload with kotlinx.serialization as an eleven-element structure under a fixed
 * serial name. The descriptor fixes each field's serial name and index. serialize writes the
 * fields in index order, deserialize accepts them in any order and records each one in a bit mask,
 * and childSerializers lists the serializer for each index. Those three must keep the same index
 * order as the descriptor. All eleven elements are required; wrappedSymEnckey is the only one that
 * may hold null, and peerEncPubkey is a list of strings.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object CryptoSerializer : GeneratedSerializer<CryptoPayload> {
    /**
     * The third argument, 11, is the element count. The order of the addElement calls sets the
     * indexes 0 to 10 that every other member uses, and each false marks an element as not
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.inmobile.sse.models.HeaderData.Crypto",
        this,
        11,
    ).apply {
        addElement("peerEncPubkey", false)
        addElement("signingPubkey", false)
        addElement("wrappedSymEnckey", false)
        addElement("iv", false)
        // The serial names "body-md" and "antiTamper-md" differ from the property names bodyMd and
        // antiTamperMd; only the hyphenated form is written and read.
        addElement("body-md", false)
        addElement("antiTamper-md", false)
        addElement("antiTamperMode", false)
        addElement("asym", false)
        addElement("sym", false)
        addElement("encode", false)
        addElement("wrappedSymIntegKey", false)
    }

    public override fun serialize(encoder: Encoder, `value`: CryptoPayload) {
        // Every element is written between beginStructure and endStructure, and an element's index
        // must match its position in the descriptor.
        val compositeOutput = encoder.beginStructure(descriptor = descriptor)
        // Index 0 is written as a nested list of strings, not as a single string.
        compositeOutput.encodeSerializableElement(descriptor, 0,  ListSerializer(String.serializer()), value.peerEncPubkey)
        compositeOutput.encodeStringElement(descriptor, 1, value.signingPubkey)
        // wrappedSymEnckey goes through the nullable path, so a null value is written as null
        // rather than being left out.
        compositeOutput.encodeNullableSerializableElement(descriptor, 2,  String.serializer(), value.wrappedSymEnckey)
        compositeOutput.encodeStringElement(descriptor, 3, value.iv)
        compositeOutput.encodeStringElement(descriptor, 4, value.bodyMd)
        compositeOutput.encodeStringElement(descriptor, 5, value.antiTamperMd)
        compositeOutput.encodeStringElement(descriptor, 6, value.antiTamperMode)
        compositeOutput.encodeStringElement(descriptor, 7, value.asym)
        compositeOutput.encodeStringElement(descriptor, 8, value.sym)
        compositeOutput.encodeStringElement(descriptor, 9, value.encode)
        compositeOutput.encodeStringElement(descriptor, 10, value.wrappedSymIntegKey)
        compositeOutput.endStructure(descriptor = descriptor)
    }

    override fun deserialize(decoder: Decoder): CryptoPayload {
        // Bit i is set when element i is read. For example, index 4 (body-md) sets 16, which is 1
        // shl 4.
        var seen = 0
        // Each stays null until its element appears, so a missing field keeps its bit unset and the
        // mask check before the constructor throws MissingFieldException.
        var decode__peerEncPubkey: List<String>? = null
        var decode__wrappedSymEnckey: String? = null
        var decode__signingPubkey: String? = null
        var decode__iv: String? = null
        var decode__bodymd: String? = null
        var decode__antiTamperMd: String? = null
        var decode__antiTamperMode: String? = null
        var decode__asym: String? = null
        var decode__sym: String? = null
        var decode__encode: String? = null
        var decode__wrappedSymIntegKey: String? = null
        val compositeInput = decoder.beginStructure(descriptor)
        mainLoop@ while(true) {
            // Indexes arrive in input order, and DECODE_DONE ends the loop. Any index outside 0 to
            // 10 raises UnknownFieldException.
            when(val index = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> {
                    // A repeated key runs this branch again, and the list read earlier is passed
                    // in as previousValue.
                    decode__peerEncPubkey = compositeInput.decodeSerializableElement(descriptor, 0, ListSerializer(String.serializer()), decode__peerEncPubkey)
                    seen = seen or 1
                }
                1 -> {
                    decode__signingPubkey = compositeInput.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The bit is set even when the decoded value is null, so an explicit null
                    // counts as present.
                    decode__wrappedSymEnckey = compositeInput.decodeNullableSerializableElement(descriptor, 2, String.serializer(), decode__wrappedSymEnckey)
                    seen = seen or 4
                }
                3 -> {
                    decode__iv = compositeInput.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    decode__bodymd = compositeInput.decodeStringElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    decode__antiTamperMd = compositeInput.decodeStringElement(descriptor, 5)
                    seen = seen or 32
                }
                6 -> {
                    decode__antiTamperMode = compositeInput.decodeStringElement(descriptor, 6)
                    seen = seen or 64
                }
                7 -> {
                    decode__asym = compositeInput.decodeStringElement(descriptor, 7)
                    seen = seen or 128
                }
                8 -> {
                    decode__sym = compositeInput.decodeStringElement(descriptor, 8)
                    seen = seen or 256
                }
                9 -> {
                    decode__encode = compositeInput.decodeStringElement(descriptor, 9)
                    seen = seen or 512
                }
                10 -> {
                    decode__wrappedSymIntegKey = compositeInput.decodeStringElement(descriptor, 10)
                    seen = seen or 1024
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor = descriptor)
        // 2047 sets the eleven low bits. If signingPubkey is absent, seen is 2047 - 2 = 2045, the
        // check fails, and the missing-field error is built from the mask and the descriptor's
        // names.
        if ((seen and 2047) != 2047) throwMissingFieldException(seen, 2047, descriptor)
        // Because of the mask check above, every !! finds a value. wrappedSymEnckey goes through
        // unchanged because it may be null. The arguments follow index order.
        return CryptoPayload(
            decode__peerEncPubkey!!, decode__signingPubkey!!, decode__wrappedSymEnckey, decode__iv!!, decode__bodymd!!, decode__antiTamperMd!!, decode__antiTamperMode!!, decode__asym!!, decode__sym!!, decode__encode!!, decode__wrappedSymIntegKey!!)
    }

    /**
     * Each entry must match the element at the same index, with the nullable String at index 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ListSerializer(String.serializer()), String.serializer(), String.serializer().nullable, String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(),
            String.serializer(), String.serializer(), String.serializer())
}
