/*
 * Rebuilds FastCheckoutFragmentArgs from a navigation Bundle: the required, non-null "data" entry
 * and an optional "openedFromDeeplink" flag that defaults to false. A missing or null "data" entry
 * throws IllegalArgumentException, and reading it throws UnsupportedOperationException when
 * FastCheckoutData is neither Parcelable nor Serializable.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.velvizo.android.checkoutwebview.ui.fastcheckout.FastCheckoutData
import java.io.Serializable

// FastCheckoutFragmentArgs.fromBundle calls fastCheckoutDataFromBundle.

fun fastCheckoutDataFromBundle(bundle: Bundle): FastCheckoutFragmentArgs {
    // Set before any read, so a Parcelable or Serializable value is unparcelled with this class's
    // loader.
    bundle.setClassLoader(FastCheckoutFragmentArgs::class.java.classLoader)
    val data: FastCheckoutData?
    if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(FastCheckoutData::class.java) || Serializable::class.java.isAssignableFrom(FastCheckoutData::class.java)) {
            data = bundle.get("data") as FastCheckoutData?
        } else {
            throw UnsupportedOperationException(FastCheckoutData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (data == null) {
            throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
    } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
    }
    // Stays false when the key is absent; a present key takes the stored value.
    var openedFromDeeplink: Boolean = false
    if (bundle.containsKey("openedFromDeeplink")) {
        openedFromDeeplink = bundle.getBoolean("openedFromDeeplink")
    }

    // Return the new FastCheckoutFragmentArgs object
    return FastCheckoutFragmentArgs(data, openedFromDeeplink)
}
