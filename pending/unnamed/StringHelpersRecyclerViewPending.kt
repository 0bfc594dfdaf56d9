@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.recyclerview.widget.RecyclerView

// appendViewDescription reads RecyclerView's package-private exceptionLabel(), which the JVM backend cannot reach from
// this package (it fails the build's compile, a backend error); nothing calls it. Moved here unchanged as an extension,
// kept out of the build (tools/excluded.txt).
public fun StringHelpers.appendViewDescription(
        view: RecyclerView,
        sb: StringBuilder,
    ): String {
        sb.append(view.exceptionLabel())
        return sb.toString()
    }
