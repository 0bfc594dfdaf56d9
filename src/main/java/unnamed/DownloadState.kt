package unnamed

/**
 * The state of a file download as the download manager reports it; IDLE when nothing is known.
 */
enum class DownloadState {
    IDLE,
    PENDING,
    RUNNING,
    PAUSED,
    SUCCESSFUL,
    FAILED,
}
