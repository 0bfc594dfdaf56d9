/*
 * Rebuilds a ProductShelf from a Parcel in a fixed order: the shelf type name, a nullable title, a
 * product count followed by that many products, then a flag and an optional ExploreShowMore. The
 * writer must emit the fields in exactly this sequence.
 */
package com.velvizo.android.viatorql.dtos.pdp

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.explore.ExploreShowMore
import com.velvizo.android.viatorql.dtos.shared.Product
import unnamed.ShelfType
import kotlinx.parcelize.parcelableCreator

public class ProductShelfCreator : Parcelable.Creator<PdpShelf.ProductShelf> {
  public override fun createFromParcel(parcel: Parcel): PdpShelf.ProductShelf {
      val sectionId = ShelfType.valueOf(parcel.readString()!!);
      val title = parcel.readString();
      // The list is presized to this count, and a count of 0 leaves it empty without reading any
      // product.
      val size = parcel.readInt();
      val products = ArrayList<Product>(size)

      // reads one product into the list and returns the next index
      var index = 0
      while (index != size) {
         index = run { products.add(parcelableCreator<Product>().createFromParcel(parcel)); index + 1 }
      }

      val hasShowMore = parcel.readInt();
      // Any nonzero flag means an ExploreShowMore follows in the parcel, and 0 means nothing was
      // written for it.
      val showMore = if (hasShowMore == 0) null else parcelableCreator<ExploreShowMore>().createFromParcel(parcel);
      return PdpShelf.ProductShelf(sectionId, title, products, showMore)
   }

  public override fun newArray(size: Int): Array<PdpShelf.ProductShelf?> {
      return arrayOfNulls<PdpShelf.ProductShelf>(size)
   }
}
