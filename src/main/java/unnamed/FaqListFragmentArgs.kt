/*
 * Navigation arguments that carry an array of FaqData. fromBundle rebuilds them from a Bundle and
 * throws IllegalArgumentException when the "faqList" key is missing or holds null. equals,
 * hashCode and toString use the array's contents rather than its identity.
 */
package unnamed

import android.os.Bundle

import androidx.navigation.NavArgs

import com.velvizo.android.uicomponentscompose.faqs.FaqData

data class FaqListFragmentArgs(
    val faqList: Array<FaqData>
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqListFragmentArgs) return false

        // Arrays with the same entries are equal, as hashCode hashes the content.
        if (faqList.contentEquals(other.faqList)) return true
        // Reached only when contents differ, so the arrays are distinct objects and this returns
        // false.
        if (faqList != other.faqList) return false

        return true
    }

    override fun hashCode(): Int {
        return faqList.contentHashCode()
    }

    override fun toString(): String {
        return "FaqListFragmentArgs(faqList=${faqList.contentToString()})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqListFragmentArgs {
            // The class loader must be set before reading, so the FaqData parcelables can be
            // unmarshalled.
            bundle.setClassLoader(FaqListFragmentArgs::class.java.classLoader)
            val __faqList : Array<FaqData>?
            if (bundle.containsKey("faqList")) {
                // Each element is cast to FaqData, so an element of another type throws
                // ClassCastException; a null array is caught below.
                __faqList = bundle.getParcelableArray("faqList")?.map { it as FaqData }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"faqList\" is missing and does not have an android:defaultValue")
            }
            if (__faqList == null) {
                throw IllegalArgumentException("Argument \"faqList\" is marked as non-null but was passed a null value.")
            }
            return FaqListFragmentArgs(__faqList)
        }
    }
}
