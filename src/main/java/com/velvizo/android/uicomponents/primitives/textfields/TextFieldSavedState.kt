/*
 * Keeps a text field's text, maximum length, error flag, masking flag and error text together with
 * the view's base saved state. writeToParcel writes these fields after the base data in a fixed
 * order, and the Parcel constructor must read them back in exactly that order.
 */
package com.velvizo.android.uicomponents.primitives.textfields

import android.os.Parcel
import android.os.Parcelable
import android.view.View

internal open class TextFieldSavedState : View.BaseSavedState {
    val text: String?
    val maxLength: Int
    val hasError: Boolean
    val passwordMasked: Boolean
    val errorText: String?

    constructor(parcel: Parcel) : super(parcel) {
        // Strings are written with writeString, so a null text or error text comes back as null.
        text = parcel.readString()
        maxLength = parcel.readInt()
        // Booleans are stored as 1 or 0, and any value other than 1 reads back as false.
        hasError = parcel.readInt() == 1
        passwordMasked = parcel.readInt() == 1
        errorText = parcel.readString()
    }

    /**
     * When left out, passwordMasked defaults to false and errorText to null.
     */
    constructor(
        parcelable: Parcelable?,
        text: String?,
        maxLength: Int,
        hasError: Boolean,
        passwordMasked: Boolean = false,
        errorText: String? = null,
    ) : super(parcelable) {
        this.text = text
        this.maxLength = maxLength
        this.hasError = hasError
        this.passwordMasked = passwordMasked
        this.errorText = errorText
    }

    override fun writeToParcel(
        destination: Parcel,
        flags: Int,
    ) {
        super.writeToParcel(destination, flags)
        // The order here must match the reads in the Parcel constructor; otherwise every later
        // field would be read from the wrong position.
        destination.writeString(text)
        destination.writeInt(maxLength)
        destination.writeInt((if (hasError) 1 else 0).toInt())
        destination.writeInt((if (passwordMasked) 1 else 0).toInt())
        destination.writeString(errorText)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<TextFieldSavedState> {
                override fun createFromParcel(parcel: Parcel): TextFieldSavedState = TextFieldSavedState(parcel)
                override fun newArray(size: Int): Array<TextFieldSavedState?> = arrayOfNulls(size)
            }
    }
}
