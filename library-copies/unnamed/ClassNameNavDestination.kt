// Library copy of AndroidX Navigation's FragmentNavigator.Destination (className read from the destination's attributes); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.content.Context
import android.util.AttributeSet

class ClassNameNavDestination(localProvider: LocalProvider) :
    NavBackStackEntry(localProvider) {
    var className: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Equal only to another ClassNameNavDestination that has equal base fields and the same
        // className.
        return other != null && other is ClassNameNavDestination && super.equals(other) &&
                className == other.className
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null className hashes to 0.
        result = 31 * result + className.hashCode()
        return result
    }

    override fun inflateAttributes(context: Context, attrs: AttributeSet) {
        super.inflateAttributes(context, attrs)
        context.resources.obtainAttributes(attrs, TextInputAttrs.disabledStateSet).let {
            val string = it.getString(0)
            // When the attribute is absent, any earlier className is kept.
            if (string != null) {
                className = string
            }
            it.recycle()
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(super.toString())
        sb.append(" class=")
        when (className) {
            null -> sb.append("null")
            else -> sb.append(className)
        }
        return sb.toString()
    }
}
