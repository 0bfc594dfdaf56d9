/*
 * Pairs a Uri with an enabled flag and gives the pair value equality.
 */
package unnamed

import android.net.Uri

class UriWithFlag(val enabled: Boolean, val uri: Uri) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UriWithFlag
        if (uri != other.uri) return false
        return enabled == other.enabled
    }

    /**
     * Both fields that equals compares feed the hash, so equal instances hash alike.
     */
    override fun hashCode(): Int = uri.hashCode() * 31 + enabled.hashCode()
}
