/*
 * Reads and writes ProcessData as a structure of two required elements: an Int pid at index 0 and
 * a String uuid at index 1. deserialize records which elements it saw in a bit mask and hands the
 * mask to ProcessData's constructor along with the values. serialize always writes both elements
 * in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer

object ProcessDataSerializer : GeneratedSerializer<ProcessData> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.google.firebase.sessions.ProcessData", this, 2).apply {
        addElement("pid", false)
        addElement("uuid", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, StringSerializer)
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
  override fun deserialize(decoder: Decoder): ProcessData {
    val descriptor = descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    var pid: Int
    var uuid: String?
    var inputIndex = 0
    var readFully = true
    // These are defaults until the element is read; an absent uuid stays null and its bit stays
    // clear.
    pid = 0
    uuid = null
    // Elements may arrive in any order; decodeElementIndex returns -1 when the structure ends.
    while (readFully) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> readFully = false
        0 -> {
          pid = composite.decodeIntElement(descriptor, 0)
          // Bit 1 marks pid and bit 2 marks uuid, so reading both gives a mask of 3 and reading
          // only pid gives 1.
          inputIndex = inputIndex or 1
        }
        1 -> {
          uuid = composite.decodeStringElement(descriptor, 1)
          inputIndex = inputIndex or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    return ProcessData(inputIndex, pid, uuid)
  }

  override fun serialize(encoder: Encoder, value: ProcessData) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeIntElement(descriptor, 0, value.pid)
    composite.encodeStringElement(descriptor, 1, value.uuid)
    composite.endStructure(descriptor)
  }
}
