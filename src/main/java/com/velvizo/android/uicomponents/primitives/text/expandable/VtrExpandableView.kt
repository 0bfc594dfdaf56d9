/*
 * Stores the expanded or collapsed state together with the view's base saved state. writeToParcel
 * appends the state's ordinal after the base data, and the Parcel constructor reads it back in the
 * same order by indexing the enum's entries.
 */
package com.velvizo.android.uicomponents.primitives.text.expandable

import android.os.Parcel
import android.os.Parcelable
import android.view.View

internal class VtrExpandableView {
    internal class SavedState : View.BaseSavedState {
        val textState: ExpandableViewState

        constructor(source: Parcel) : super(source) {
            // The ordinal is used as an index, so the order of the enum entries must stay the same
            // between writing and reading.
            textState = ExpandableViewState.entries.toTypedArray()[source.readInt()]
        }

        constructor(
            parcelable: Parcelable?,
            textState: ExpandableViewState,
        ) : super(parcelable) {
            this.textState = textState
        }

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) {
            super.writeToParcel(out, flags)
            // Written after the base data so that it matches the read order in the Parcel
            // constructor.
            out.writeInt(textState.ordinal)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)
                    override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
                }
        }
    }
}
