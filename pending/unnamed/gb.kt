/*
 * Navigation destination that describes its target as an Intent in h plus a string in i, both
 * filled from XML attributes by g. Equality and hashing use the intent's filter fields, so two
 * instances whose intents differ only in extras compare equal.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet

class gb(navigator: bjc) : ehc(navigator) {
    @JvmField
    var h: Intent? = null
    @JvmField
    var i: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is gb && super.equals(other)) {
            val intent = h
            if ((if (intent != null) intent.filterEquals(other.h) else other.h == null) && i == other.i) {
                return true
            }
        }
        return false
    }

    override fun g(context: Context, attrs: AttributeSet) {
        super.g(context, attrs)
        val array = context.resources.obtainAttributes(attrs, cqf.a)
        // Every string read here has the literal ${applicationId} replaced by the app's package
        // name; setPackage and setAction run even when the attribute is absent, leaving them null.
        val targetPackage = array.getString(4)?.replace("\${applicationId}", context.packageName)
        if (h == null) {
            h = Intent()
        }
        h!!.setPackage(targetPackage)
        val className = array.getString(0)
        if (className != null) {
            // A leading dot marks a name relative to the app package, e.g. .Main in package
            // pkg.app becomes pkg.app.Main.
            val fullClassName = if (className[0] == '.') context.packageName + className else className
            val name = ComponentName(context, fullClassName)
            if (h == null) {
                h = Intent()
            }
            h!!.setComponent(name)
        }
        val action = array.getString(1)
        if (h == null) {
            h = Intent()
        }
        h!!.setAction(action)
        val data = array.getString(2)?.replace("\${applicationId}", context.packageName)
        if (data != null) {
            val uri = Uri.parse(data)
            if (h == null) {
                h = Intent()
            }
            h!!.setData(uri)
        }
        i = array.getString(3)?.replace("\${applicationId}", context.packageName)
        array.recycle()
    }

    override fun hashCode(): Int {
        val base = super.hashCode() * 31
        val intent = h
        // filterHashCode matches the filterEquals used in equals, so equal instances hash alike; i
        // is folded in last with the usual factor 31.
        val withIntent = (base + (intent?.filterHashCode() ?: 0)) * 31
        val pattern = i
        return withIntent + (pattern?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val component = h?.component
        val builder = StringBuilder()
        builder.append(super.toString())
        // A component class is preferred over the action, and neither is shown when h is null.
        if (component != null) {
            builder.append(" class=")
            builder.append(component.className)
        } else {
            val action = h?.action
            if (action != null) {
                builder.append(" action=")
                builder.append(action)
            }
        }
        return builder.toString()
    }
}
