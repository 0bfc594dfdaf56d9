/*
 * Holds a context, a Density, a ULong maximum size and PaddingValues, with value equality over all
 * four.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.PaddingValues

class StorageConfig(
    val context: Context,
    val config: Density,
    val maxSize: ULong,
    val policy: PaddingValues,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as StorageConfig
        if (context != other.context) return false
        if (config != other.config) return false
        if (maxSize != other.maxSize) return false
        if (policy != other.policy) return false
        return true
    }

    /**
     * Combines the four field hashes with the multiply-by-31 scheme, over the same fields that
     * equals compares, so equal configs hash alike.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + maxSize.hashCode()
        result = 31 * result + policy.hashCode()
        return result
    }
}
