/*
 * Carries a control's checked flag alongside its superclass view state through save and restore.
 * In a parcel the flag is stored as 1 for checked and 0 for unchecked.
 */
package com.velvizo.android.uicomponents.primitives.controls

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import kotlin.jvm.JvmField
import unnamed.TypedParcelCreator

class SelectionControlSavedState : View.BaseSavedState {
    
    @JvmField
    val checked: Boolean

    constructor(superState: Parcelable?, checked: Boolean) : super(superState) {
        this.checked = checked
    }
    
    /**
     * Reads the flag after the superclass fields, in the same order that writeToParcel writes
     * them.
     */
    constructor(source: Parcel) : super(source) {
        checked = source.readInt() == 1
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(if (checked) 1 else 0)
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectionControlSavedState> = TypedParcelCreator(4)
    }
}
