package com.velvizo.android.viatorql.dtos.typeahead

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.Tag
import com.velvizo.android.viatorql.dtos.typeahead.TypeaheadResponse.Result.TagItem

/**
 * Rebuilds a TagItem from a parcel that holds only its wrapped Tag.
 */
class TagItemCreator : Parcelable.Creator<TagItem> {
  override fun createFromParcel(parcel: Parcel): TagItem {
    return TagItem(Tag.CREATOR.createFromParcel(parcel))
  }

  /**
   * Returns empty slots for the caller to fill.
   */
  override fun newArray(size: Int): Array<TagItem?> {
    return arrayOfNulls(size)
  }

}
