/*
 * Converts PrivacyConsentGroup to and from a six-field structure named by the external keys
 * GroupDescription through FirstPartyCookies. The descriptor's element order fixes the indices
 * that childSerializers, deserialize and serialize all use, so the three must change together.
 * Decoding takes fields in any order and records each one it sees as a bit in a mask, which goes
 * to the constructor with the values. Encoding writes all six every time.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.onetrust.domain.models.PrivacyConsentGroup
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object PrivacyConsentGroupSerializer : GeneratedSerializer<PrivacyConsentGroup> {
  override val descriptor: SerialDescriptor

  /**
   * The addElement order sets the indices 0 to 5, and each element is marked not optional.
   */
  init {
    val generatedDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.onetrust.domain.models.PrivacyConsentGroup", PrivacyConsentGroupSerializer, 6)
    generatedDescriptor.addElement("GroupDescription", false)
    generatedDescriptor.addElement("GroupNameMobile", false)
    generatedDescriptor.addElement("ShowSDKListLink", false)
    generatedDescriptor.addElement("Status", false)
    generatedDescriptor.addElement("Order", false)
    generatedDescriptor.addElement("FirstPartyCookies", false)
    descriptor = generatedDescriptor
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    // The cookies list serializer comes lazily from the model's own serializers array, slot 5; the
    // other five slots use built-in serializers.
    val serializers: Array<Lazy<KSerializer<Any?>>> = PrivacyConsentGroup.serializers
    return arrayOf(StringSerializer, StringSerializer, BooleanSerializer, StringSerializer, StringSerializer, serializers[5].value)
  }

  public override fun deserialize(decoder: Decoder): PrivacyConsentGroup {
    var flag: Boolean
    val descriptorSerialDescriptor: SerialDescriptor = descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptorSerialDescriptor)
    val serializers: Array<Lazy<KSerializer<Any?>>> = PrivacyConsentGroup.serializers
    var description: String? = null
    var name: String? = null
    var status: String? = null
    var order: String? = null
    var cookies: List<Any?>? = null
    // A missing ShowSDKListLink leaves false here, and its mask bit stays clear.
    var showSdkListLink: Boolean = false
    // Bit n is set when element n is read: input with only GroupDescription and Status gives 1 or
    // 8 = 9.
    var mask0: Int = 0
    flag = true
    while (flag) {
      // Fields arrive in the input's order, not index order; -1 ends the loop and any other
      // unknown index throws.
      val index: Int = compositeDecoder.decodeElementIndex(descriptorSerialDescriptor)
      when (index) {
        0 -> {
          description = compositeDecoder.decodeStringElement(descriptorSerialDescriptor, 0)
          mask0 = mask0 or 1
        }
        1 -> {
          name = compositeDecoder.decodeStringElement(descriptorSerialDescriptor, 1)
          mask0 = mask0 or 2
        }
        2 -> {
          showSdkListLink = compositeDecoder.decodeBooleanElement(descriptorSerialDescriptor, 2)
          mask0 = mask0 or 4
        }
        3 -> {
          status = compositeDecoder.decodeStringElement(descriptorSerialDescriptor, 3)
          mask0 = mask0 or 8
        }
        4 -> {
          order = compositeDecoder.decodeStringElement(descriptorSerialDescriptor, 4)
          mask0 = mask0 or 16
        }
        5 -> {
          // The earlier cookies value is handed to the decoder as the previous value in case the
          // key repeats.
          val decodedCookies = compositeDecoder.decodeSerializableElement(descriptorSerialDescriptor, 5, serializers[5].value, cookies) as List<Any?>?
          cookies = decodedCookies
          mask0 = mask0 or 32
        }
        -1 -> flag = false
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptorSerialDescriptor)
    // Arguments follow the constructor's order, which puts showSdkListLink after order and mask0
    // before cookies, unlike the element indices.
    return PrivacyConsentGroup(description, name, status, order, showSdkListLink, mask0, cookies)
  }

  public override fun serialize(encoder: Encoder, value: PrivacyConsentGroup) {
    val descriptor: SerialDescriptor = this.descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    val serializers: Array<Lazy<KSerializer<Any?>>> = PrivacyConsentGroup.serializers
    // All six elements are written on every call, in index order, with no defaults skipped.
    compositeEncoder.encodeStringElement(descriptor, 0, value.description)
    compositeEncoder.encodeStringElement(descriptor, 1, value.name)
    compositeEncoder.encodeBooleanElement(descriptor, 2, value.showSDKListLink)
    compositeEncoder.encodeStringElement(descriptor, 3, value.status)
    compositeEncoder.encodeStringElement(descriptor, 4, value.order)
    compositeEncoder.encodeSerializableElement(descriptor, 5, serializers[5].value, value.cookies)
    compositeEncoder.endStructure(descriptor)
  }
}
