/*
 * Navigation arguments for the product detail page, carrying one product code through a Bundle and
 * compared by that code alone.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class PdpFragmentArgs(
    val productCode: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productCode", this.productCode)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PdpFragmentArgs) return false

        if (productCode != other.productCode) return false

        return true
    }

    override fun hashCode(): Int {
        return productCode.hashCode()
    }

    override fun toString(): String {
        return "PdpFragmentArgs(productCode=$productCode)"
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): PdpFragmentArgs {
            // Setting the class loader first lets the bundle unpack its contents with this class's
            // loader.
            bundle.setClassLoader(PdpFragmentArgs::class.java.classLoader)
            val __productCode : String?
            if (bundle.containsKey("productCode")) {
                __productCode = bundle.getString("productCode")
                if (__productCode == null) {
                    throw IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __productCode = ""

            }
            return PdpFragmentArgs(
                __productCode
            )
        }
    }
}
