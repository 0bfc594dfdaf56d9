// Library copy of AndroidX Navigation's FragmentNavigator.Destination (className read from the navigation XML attributes); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.content.Context
import android.util.AttributeSet

class ClassNameView(navigator: bjc) : ehc(navigator), cc8 {
    private var _className: String? = null

    var className: String?
        get() = _className
        set(value) { _className = value }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Equal only when the superclass equality holds and the class names match. Two nulls count
        // as a match.
        return other != null && other is ClassNameView && super.equals(other) && _className == other._className
    }

    override fun g(context: Context, attrs: AttributeSet) {
        super.g(context, attrs)

        context.resources.obtainAttributes(attrs, eqf.a).run {
            // A missing attribute leaves className as it was. recycle runs after the read.
            getString(0)?.let { className = it }
            recycle()
        }
    }

    override fun hashCode(): Int {
        // Combines the same fields as equals, so equal views hash alike.
        var result = super.hashCode() * 31
        result += _className?.hashCode() ?: 0
        return result
    }
}
