package unnamed

import androidx.compose.ui.Modifier
import java.lang.reflect.Field

// Reflective access to Modifier.Node's "child" field; null when it cannot be resolved.
internal val ChildFieldLookup: Field? by lazy {
    // Runs once, on first use; any exception during lookup yields null.
    runCatching {
        Modifier.Node::class.java.getDeclaredField("child").apply { isAccessible = true }
    }.getOrNull()
}
