/*
 * Carries two nullable strings between navigation destinations, through a Bundle or a
 * SavedStateHandle. Both readers require each key to be present but accept a null value under it.
 * toBundle always writes both keys, so its output always passes fromBundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.lifecycle.SavedStateHandle

data class ConversationFragmentArgs(val conversationReference: String?, val bookingId: String?) : NavArgs {

    /** The arguments under the keys fromBundle reads (the navigation action hands them on). */
    fun toBundle(): Bundle = Bundle().apply {
        putString("conversationReference", conversationReference)
        putString("bookingId", bookingId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConversationFragmentArgs {
            // Set before reading, so the bundle unparcels its contents with this class's loader.
            bundle.setClassLoader(ConversationFragmentArgs::class.java.classLoader)
            // A key present with a null value yields null, while an absent key throws.
            // conversationReference is checked first, so a bundle missing both keys reports that
            // one.
            val conversationReference: String? = if (bundle.containsKey("conversationReference")) {
                bundle.getString("conversationReference")
            } else {
                throw IllegalArgumentException("Required argument \"conversationReference\" is missing and does not have an android:defaultValue")
            }
            val bookingId: String? = if (bundle.containsKey("bookingId")) {
                bundle.getString("bookingId")
            } else {
                throw IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue")
            }
            return ConversationFragmentArgs(conversationReference, bookingId)
        }

        /** The same arguments read from a view model's saved state, with the same checks as fromBundle. */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConversationFragmentArgs {
            if (!savedStateHandle.contains("conversationReference")) {
                throw IllegalArgumentException("Required argument \"conversationReference\" is missing and does not have an android:defaultValue")
            }
            if (!savedStateHandle.contains("bookingId")) {
                throw IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue")
            }
            // Both checks run before any read, in the same order as fromBundle, and a stored null
            // passes through.
            return ConversationFragmentArgs(savedStateHandle.get<String>("conversationReference"), savedStateHandle.get<String>("bookingId"))
        }
    }

}
