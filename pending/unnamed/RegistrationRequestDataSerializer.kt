/*
 * Converts DeviceRegistrationData to and from any kotlinx.serialization format as a structure of
 * 13 elements, all declared non-optional. The descriptor built in init fixes each element's name
 * and index. childSerializers lists one serializer per index in that same order, and deserialize
 * and serialize address elements by those indexes. Decoding collects fields into locals in
 * whatever order the format yields them, records each one read in a bit mask, and passes that mask
 * first to the constructor. Encoding writes all 13 elements in index order inside a single
 * begin/end structure pair.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

internal object RegistrationRequestDataSerializer
  : GeneratedSerializer<DeviceRegistrationData> {
  // Assigned once in init. The element count of 13 passed there must match the number of
  // addElement calls, and each element's position in that list is the index used in every decode
  // and encode call below.
  override val descriptor: SerialDescriptor

  init {
    val serialName = "com.inmobile.sse.models.appobjects.RegistrationRequest.Data"
    descriptor = PluginGeneratedSerialDescriptor(serialName, this, 13).apply {
      addElement("accountGUID", false)
      addElement("broadcastSupported", false)
      addElement("ia_id_3", false)
      addElement("pid", false)
      addElement("platform", false)
      addElement("publicEncryptionKey", false)
      addElement("publicSigningKey", false)
      addElement("requireSiglist", false)
      addElement("sdkVersion", false)
      addElement("status", false)
      addElement("supportsRegResponse", false)
      addElement("type", false)
      addElement("wifiMacAddress", false)
    }
  }

  // Entry i must describe element i of the descriptor. Indexes 0, 2 and 11 are nullable strings, 3
  // is a list of NameValuePair, and 1, 7 and 10 are booleans. This order has to stay in step with
  // the indexes used in deserialize and serialize.
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    StringSerializer.nullable,
    BooleanSerializer,
    StringSerializer.nullable,
    ArrayListSerializer(NameValuePairSerializer),
    StringSerializer,
    StringSerializer,
    StringSerializer,
    BooleanSerializer,
    StringSerializer,
    StringSerializer,
    BooleanSerializer,
    StringSerializer.nullable,
    StringSerializer
  )

  // The type has no type parameters, so the shared empty array is returned.
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun deserialize(decoder: Decoder): DeviceRegistrationData {
    val descriptor = descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Locals start at null or false. An element the input never supplies keeps that starting
    // value, and its bit in the mask stays clear.
    var accountGUID: String? = null
    var broadcastSupported = false
    var iaId3: String? = null
    var pid: List<NameValuePair>? = null
    var platform: String? = null
    var publicEncryptionKey: String? = null
    var publicSigningKey: String? = null
    var requireSiglist = false
    var sdkVersion: String? = null
    var status: String? = null
    var supportsRegResponse = false
    var type: String? = null
    var wifiMacAddress: String? = null
    // One bit per element that was read, handed to the constructor
    var seenFields = 0

    // Loops until the decoder returns -1, which kotlinx.serialization uses to signal that no
    // elements remain. Any other index outside 0..12 raises UnknownFieldException.
    while (true) {
      val elementIndex = compositeDecoder.decodeElementIndex(descriptor)

      when (elementIndex) {
        -1 -> break
        // Element i sets bit 1 shl i. Reading only accountGUID and platform gives 1 or 16 = 17,
        // and reading every element gives 0x1FFF.
        0 -> {
          // The value read so far is passed in as the previous value for this element.
          accountGUID =
            compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, accountGUID) as String?
          seenFields = seenFields or 1
        }

        1 -> {
          broadcastSupported = compositeDecoder.decodeBooleanElement(descriptor, 1)
          seenFields = seenFields or 2
        }

        2 -> {
          iaId3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, iaId3) as String?
          seenFields = seenFields or 4
        }

        3 -> {
          // The list is read with a non-nullable serializer, unlike the nullable strings at
          // indexes 0, 2 and 11. A new ArrayListSerializer is built on each call.
          pid = compositeDecoder.decodeSerializableElement(
            descriptor,
            3,
            ArrayListSerializer(NameValuePairSerializer),
            pid
          ) as List<NameValuePair>?
          seenFields = seenFields or 8
        }

        4 -> {
          platform = compositeDecoder.decodeStringElement(descriptor, 4)
          seenFields = seenFields or 16
        }

        5 -> {
          publicEncryptionKey = compositeDecoder.decodeStringElement(descriptor, 5)
          seenFields = seenFields or 32
        }

        6 -> {
          publicSigningKey = compositeDecoder.decodeStringElement(descriptor, 6)
          seenFields = seenFields or 64
        }

        7 -> {
          requireSiglist = compositeDecoder.decodeBooleanElement(descriptor, 7)
          seenFields = seenFields or 128
        }

        8 -> {
          sdkVersion = compositeDecoder.decodeStringElement(descriptor, 8)
          seenFields = seenFields or 256
        }

        9 -> {
          status = compositeDecoder.decodeStringElement(descriptor, 9)
          seenFields = seenFields or 512
        }

        10 -> {
          supportsRegResponse = compositeDecoder.decodeBooleanElement(descriptor, 10)
          seenFields = seenFields or 1024
        }

        11 -> {
          type = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer, type) as String?
          seenFields = seenFields or 2048
        }

        12 -> {
          wifiMacAddress = compositeDecoder.decodeStringElement(descriptor, 12)
          seenFields = seenFields or 0x1000
        }

        else -> throw UnknownFieldException(elementIndex)
      }
    }
    // Runs only after the loop ends, closing the structure that beginStructure opened.
    compositeDecoder.endStructure(descriptor)
    // The mask goes first, followed by the 13 values in descriptor order.
    return DeviceRegistrationData(
      seenFields,
      accountGUID,
      broadcastSupported,
      iaId3,
      pid,
      platform,
      publicEncryptionKey,
      publicSigningKey,
      requireSiglist,
      sdkVersion,
      status,
      supportsRegResponse,
      type,
      wifiMacAddress
    )
  }

  // Every element is written, including nulls at indexes 0, 2 and 11. No element is skipped as a
  // default.
  override fun serialize(encoder: Encoder, value: DeviceRegistrationData) {
    val descriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)

    compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.accountGUID)
    compositeEncoder.encodeBooleanElement(descriptor, 1, value.broadcastSupported)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.iaId3)
    // Uses the non-null list serializer, matching the childSerializers entry for index 3.
    compositeEncoder.encodeSerializableElement(descriptor, 3, ArrayListSerializer(NameValuePairSerializer), value.pid)
    compositeEncoder.encodeStringElement(descriptor, 4, value.platform)
    compositeEncoder.encodeStringElement(descriptor, 5, value.publicEncryptionKey)
    compositeEncoder.encodeStringElement(descriptor, 6, value.publicSigningKey)
    compositeEncoder.encodeBooleanElement(descriptor, 7, value.requireSiglist)
    compositeEncoder.encodeStringElement(descriptor, 8, value.sdkVersion)
    compositeEncoder.encodeStringElement(descriptor, 9, value.status)
    compositeEncoder.encodeBooleanElement(descriptor, 10, value.supportsRegResponse)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.type)
    compositeEncoder.encodeStringElement(descriptor, 12, value.wifiMacAddress)
    compositeEncoder.endStructure(descriptor)
  }
}
