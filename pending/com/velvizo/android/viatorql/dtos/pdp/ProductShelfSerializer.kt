package com.velvizo.android.viatorql.dtos.pdp

import com.velvizo.android.viatorql.dtos.explore.ExploreShowMore
import com.velvizo.android.viatorql.dtos.shared.Product
import kotlinx.serialization.UnknownFieldException
import unnamed.ExploreShowMoreSerializer
import unnamed.ShelfType
import unnamed.cw8
import unnamed.efa
import unnamed.fhe
import unnamed.fhh
import unnamed.jai
import unnamed.l73
import unnamed.p07
import unnamed.r16

@Suppress("UNCHECKED_CAST")
public object ProductShelfSerializer  : cw8<PdpShelf.ProductShelf> {
  override val descriptor: fhh

  init {
    // Five elements at indexes 0 to 4. These must match the index branches in deserialize and the
    // write order in serialize.
    val generatedDescriptor = fhe("com.velvizo.android.viatorql.dtos.pdp.PdpShelf.ProductShelf", ProductShelfSerializer, 5);
    generatedDescriptor.j("sectionId", false);
    generatedDescriptor.j("id", false);
    generatedDescriptor.j("title", false);
    generatedDescriptor.j("products", false);
    generatedDescriptor.j("showMore", false);
    descriptor = generatedDescriptor;
  }


  override fun b(): Array<efa<*>> {
    val serializers = PdpShelf.ProductShelf.childSerializers;
    // The order follows the descriptor indexes. Title and showMore are wrapped with l73.c, and
    // they are the fields read with n and written with q below.
    return arrayOf(serializers[0]!!.value as efa<*>, serializers[1]!!.value as efa<*>, l73.c(jai.a), serializers[3]!!.value as efa<*>, l73.c(ExploreShowMoreSerializer));
  }

  override fun deserialize(decoder: r16): PdpShelf.ProductShelf {
    val serialDescriptor = descriptor;
    val composite = decoder.c(serialDescriptor);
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
      val index = composite.w(serialDescriptor);
      // An index of -1 ends the loop. Any other index names one descriptor element, in whatever
      // order the input supplies them.
      if (index == -1) {
        reading = false;
      } else if (index == 0) {
        // Bits 1, 2, 4, 8 and 16 follow indexes 0 to 4. For example, input holding only sectionId
        // and title gives seen = 5.
        sectionId = composite.y(serialDescriptor, 0, serializers[0]!!.value as efa<Any?>, sectionId) as ShelfType?;
        seen = seen or 1;
      } else if (index == 1) {
        id = composite.y(serialDescriptor, 1, serializers[1]!!.value as efa<Any?>, id) as ShelfType?;
        seen = seen or 2;
      } else if (index == 2) {
        title = composite.n(serialDescriptor, 2, jai.a, title) as String?;
        seen = seen or 4;
      } else if (index == 3) {
        products = composite.y(serialDescriptor, 3, serializers[3]!!.value as efa<Any?>, products) as List<Product>?;
        seen = seen or 8;
      } else {
        // Any index other than -1 to 4 is not in the descriptor and aborts decoding.
        if (index != 4) {
          throw UnknownFieldException(index);
        }
        showMore = composite.n(serialDescriptor, 4, ExploreShowMoreSerializer, showMore) as ExploreShowMore?;
        seen = seen or 16;
      }
    }
    // The composite is closed only after the loop has taken every element.
    composite.b(serialDescriptor);
    // The seen mask goes along with the values, so presence in the input, not nullness, records
    // which fields arrived.
    return PdpShelf.ProductShelf(seen, sectionId, id, title, products, showMore);
  }

  override fun serialize(encoder: p07, value: PdpShelf.ProductShelf) {
    val serialDescriptor = descriptor;
    val composite = encoder.c(serialDescriptor);
    val companion = PdpShelf.ProductShelf.Companion;
    // Writes indexes 0 to 4 in descriptor order. Title and showMore go through q, matching the n
    // reads in deserialize.
    composite.k(serialDescriptor, 0, PdpShelf.childSerializers[0]!!.value as efa<Any?>, value.sectionId);
    val serializers = PdpShelf.ProductShelf.childSerializers;
    composite.k(serialDescriptor, 1, serializers[1]!!.value as efa<Any?>, value.id);
    composite.q(serialDescriptor, 2, jai.a, value.title);
    composite.k(serialDescriptor, 3, serializers[3]!!.value as efa<Any?>, value.products);
    composite.q(serialDescriptor, 4, ExploreShowMoreSerializer, value.showMore);
    composite.b(serialDescriptor);
  }
}
