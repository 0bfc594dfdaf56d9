package unnamed

// A single archive entry; numeric attributes that are not set hold -1 or null.
class ArchiveEntry(
    val canonicalPath: FilePath,
    val isDirectory: Boolean,
    val comment: String = "",
    val sizeBytes: Long = -1L,
    val compressedBytes: Long = -1L,
    val modifiedMillis: Long = -1L,
    val accessMode: Int = -1,
    val accessedMillis: Long = -1L,
    val depth: Int = -1,
    val linkCount: Int = -1,
    val uid: Long? = null,
    val gid: Long? = null,
    val ownerId: Long? = null,
    val groupId: Int? = null,
    val inodeNumber: Int? = null,
    val deviceId: Int? = null,
) {
    /**
     * Always starts empty because the constructor takes no children, so entries are added only
     * after creation.
     */
    val children: ArrayList<ArchiveEntry> = ArrayList()
}
