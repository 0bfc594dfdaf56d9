package unnamed

/** The compression of an archive; ArchiveFormatSwitchMap maps its constants to cases. */
enum class CompressionType {
    ZIP,
    GZIP,
}
