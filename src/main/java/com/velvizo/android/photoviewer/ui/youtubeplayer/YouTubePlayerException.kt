/*
 * An unchecked exception that carries a video id and compares by value, so instances with the same
 * message and video id are equal.
 */
package com.velvizo.android.photoviewer.ui.youtubeplayer

class YouTubePlayerException(override val message: String?, val videoId: String) :
    RuntimeException(message) {
    override fun toString(): String = "YouTubePlayerException(message=$message, videoId=$videoId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YouTubePlayerException) return false
        if (message != other.message) return false
        if (videoId != other.videoId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which keeps hashCode consistent with equals when both
        // messages are null.
        var result = message?.hashCode() ?: 0
        result = 31 * result + videoId.hashCode()
        return result
    }
}
