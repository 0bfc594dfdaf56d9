@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.pdp

import com.velvizo.android.viatorql.dtos.explore.ExploreShowMore
import com.velvizo.android.viatorql.dtos.shared.Product
import kotlinx.serialization.UnknownFieldException
import unnamed.ShelfType
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

@Suppress("UNCHECKED_CAST")
public object ProductShelfSerializer  : GeneratedSerializer<PdpShelf.ProductShelf> {
  override val descriptor: SerialDescriptor

  init {
    // Five elements at indexes 0 to 4. These must match the index branches in deserialize and the
    // write order in serialize.
    val generatedDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.pdp.PdpShelf.ProductShelf", ProductShelfSerializer, 5);
    generatedDescriptor.addElement("sectionId", false);
    generatedDescriptor.addElement("id", false);
    generatedDescriptor.addElement("title", false);
    generatedDescriptor.addElement("products", false);
    generatedDescriptor.addElement("showMore", false);
    descriptor = generatedDescriptor;
  }


  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = PdpShelf.ProductShelf.childSerializers;
    // The order follows the descriptor indexes. Title and showMore are wrapped with l73.c, and
    // they are the fields read with n and written with q below.
    return arrayOf(serializers[0]!!.value as KSerializer<*>, serializers[1]!!.value as KSerializer<*>, StringSerializer.nullable, serializers[3]!!.value as KSerializer<*>, ExploreShowMore.serializer().nullable);
  }

  override fun deserialize(decoder: Decoder): PdpShelf.ProductShelf {
    val serialDescriptor = descriptor;
    val composite = decoder.beginStructure(serialDescriptor);
    val serializers = PdpShelf.ProductShelf.childSerializers;
    // each bit marks a field that was present in the input
    var seen = 0;
    var sectionId: ShelfType? = null;
    var id: ShelfType? = null;
    var title: String? = null;
    var products: List<Product>? = null;
    var showMore: ExploreShowMore? = null;
    var reading = true;
    while (reading) {
      val index = composite.decodeElementIndex(serialDescriptor);
      // An index of -1 ends the loop. Any other index names one descriptor element, in whatever
      // order the input supplies them.
      if (index == -1) {
        reading = false;
      } else if (index == 0) {
        // Bits 1, 2, 4, 8 and 16 follow indexes 0 to 4. For example, input holding only sectionId
        // and title gives seen = 5.
        sectionId = composite.decodeSerializableElement(serialDescriptor, 0, serializers[0]!!.value as KSerializer<Any?>, sectionId) as ShelfType?;
        seen = seen or 1;
      } else if (index == 1) {
        id = composite.decodeSerializableElement(serialDescriptor, 1, serializers[1]!!.value as KSerializer<Any?>, id) as ShelfType?;
        seen = seen or 2;
      } else if (index == 2) {
        title = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer, title) as String?;
        seen = seen or 4;
      } else if (index == 3) {
        products = composite.decodeSerializableElement(serialDescriptor, 3, serializers[3]!!.value as KSerializer<Any?>, products) as List<Product>?;
        seen = seen or 8;
      } else {
        // Any index other than -1 to 4 is not in the descriptor and aborts decoding.
        if (index != 4) {
          throw UnknownFieldException(index);
        }
        showMore = composite.decodeNullableSerializableElement(serialDescriptor, 4, ExploreShowMore.serializer(), showMore) as ExploreShowMore?;
        seen = seen or 16;
      }
    }
    // The composite is closed only after the loop has taken every element.
    composite.endStructure(serialDescriptor);
    // The seen mask goes along with the values, so presence in the input, not nullness, records
    // which fields arrived.
    return PdpShelf.ProductShelf(seen, sectionId, id, title, products, showMore);
  }

  override fun serialize(encoder: Encoder, value: PdpShelf.ProductShelf) {
    val serialDescriptor = descriptor;
    val composite = encoder.beginStructure(serialDescriptor);
    val companion = PdpShelf.ProductShelf.Companion;
    // Writes indexes 0 to 4 in descriptor order. Title and showMore go through q, matching the n
    // reads in deserialize.
    composite.encodeSerializableElement(serialDescriptor, 0, PdpShelf.childSerializers[0]!!.value as KSerializer<Any?>, value.sectionId);
    val serializers = PdpShelf.ProductShelf.childSerializers;
    composite.encodeSerializableElement(serialDescriptor, 1, serializers[1]!!.value as KSerializer<Any?>, value.id);
    composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer, value.title);
    composite.encodeSerializableElement(serialDescriptor, 3, serializers[3]!!.value as KSerializer<Any?>, value.products);
    composite.encodeNullableSerializableElement(serialDescriptor, 4, ExploreShowMore.serializer(), value.showMore);
    composite.endStructure(serialDescriptor);
  }
}
