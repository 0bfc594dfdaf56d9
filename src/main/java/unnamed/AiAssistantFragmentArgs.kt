/*
 * Navigation arguments for an assistant screen: three strings read either from a Bundle or from a
 * SavedStateHandle.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AiAssistantFragmentArgs(
    val productTitle: String,
    val productCode: String,
    val conversationStarter: String
) : NavArgs {
    override fun toString(): String {
        return "AiAssistantFragmentArgs(productTitle=$productTitle, productCode=$productCode, conversationStarter=$conversationStarter)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AiAssistantFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.setClassLoader(AiAssistantFragmentArgs::class.java.getClassLoader())
            // A missing key leaves the field as an empty string. A key that is present with a null
            // value throws. For example, a bundle holding only productCode "X1" yields ("", "X1",
            // "").
            var productTitle: String = ""
            if (bundle.containsKey("productTitle")) {
                productTitle = bundle.getString("productTitle")
                    ?: throw IllegalArgumentException("Argument \"productTitle\" is marked as non-null but was passed a null value.")
            }
            var productCode: String = ""
            if (bundle.containsKey("productCode")) {
                productCode = bundle.getString("productCode")
                    ?: throw IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.")
            }
            var conversationStarter: String = ""
            if (bundle.containsKey("conversationStarter")) {
                conversationStarter = bundle.getString("conversationStarter")
                    ?: throw IllegalArgumentException("Argument \"conversationStarter\" is marked as non-null but was passed a null value.")
            }
            // Arguments are passed in the order title, code, starter. This order must match the
            // constructor, because all three are Strings and a swap would still compile.
            return AiAssistantFragmentArgs(productTitle, productCode, conversationStarter)
        }

        /** The same arguments read from a view model's saved state, with the same rules as fromBundle. */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AiAssistantFragmentArgs {
            // This is the same check as in fromBundle, done once per key: an absent key gives ""
            // and a null value throws naming that key.
            fun read(key: String): String =
                if (savedStateHandle.contains(key)) {
                    savedStateHandle.get<String>(key)
                        ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
                } else ""
            return AiAssistantFragmentArgs(read("productTitle"), read("productCode"), read("conversationStarter"))
        }
    }
}
