/*
 * Carries a checkbox's id, texts, test tags and enabled/checked state, and flattens them into a
 * Parcel as six strings then two ints, an order that any reader of the parcel has to follow.
 */
package com.velvizo.android.uicomponentscompose.controls

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.UUID
import unnamed.DispatchingParcelCreator

data class CheckboxData(
    val id: String = UUID.randomUUID().toString(),
    val text: String? = null,
    val contentTestId: String = "",
    val textTestId: String,
    val checkboxTestId: String = "",
    val textContent: (@Composable (Modifier) -> Unit)? = null,
    val description: String? = null,
    val isEnabled: Boolean,
    val isChecked: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckboxData> = DispatchingParcelCreator(1)
    }

    override fun describeContents() = 0

    // textContent is a composable lambda and is not written to the parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // text, and description below, may be null, which Parcel.writeString accepts.
        dest.writeString(text)
        dest.writeString(contentTestId)
        dest.writeString(textTestId)
        dest.writeString(checkboxTestId)
        dest.writeString(description)
        // Booleans are written as ints, 1 for true and 0 for false.
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeInt(if (isChecked) 1 else 0)
    }
}
