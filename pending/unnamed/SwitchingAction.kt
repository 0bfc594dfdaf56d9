/*
 * Packs three unrelated callbacks into one function object: kind picks the branch, and first,
 * second and the call argument are cast to the types that branch expects, so a mismatched kind or
 * argument throws ClassCastException. Kind 0 writes an encoded bundle into one work row's output
 * column, kind 1 inserts a tag entry through the writer's cache, and every other kind places a
 * layer.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.sqlite.SQLiteConnection

class SwitchingAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val data = first as DataBundle
                val id = second as String
                val connection = o as SQLiteConnection
                // The statement is closed in finally, so it is released even when binding or
                // stepping throws.
                val statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?")
                try {
                    statement.bindBlob(1, DataBundleCodec.toBytes(data))
                    statement.bindText(2, id)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST") val writer = first as WorkTagWriter
                @Suppress("UNCHECKED_CAST") val entry = second as WorkTagEntry
                @Suppress("UNCHECKED_CAST") val connection = o as SQLiteConnection
                writer.tagCache.insert(connection, entry);
            }
            else -> {
                @Suppress("UNCHECKED_CAST") val placeable = first as Placeable
                @Suppress("UNCHECKED_CAST") val node = second as ZoomableNode
                @Suppress("UNCHECKED_CAST") val scope = o as DismissEvent2
                // Places at offset 0,0 with a layer block that applyLayer fills in from the node.
                with(scope) { placeable.placeWithLayer(0, 0) {
                    applyLayer(node, this)
                } }
            }
        }
    }
}
