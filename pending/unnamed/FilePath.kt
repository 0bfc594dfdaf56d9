/*
 * Represents a path as a ByteString and derives its segments, file name, parent, drive letter,
 * relative path and resolved child by scanning the bytes for '/' and '\\'. Root detection,
 * separator lookup, parsing and joining are left to PathUtils. segments() is the shared building
 * block: relativize() compares two segment lists to find their common prefix, then writes the new
 * path text into a Buffer and hands it to PathUtils.parsePath. Instances hold no mutable state,
 * and toFile and toNioPath use the same text as toString.
 */
package unnamed

import java.io.File
import java.nio.file.Path
import java.nio.file.Paths
import kotlin.math.min
import okio.Buffer
import okio.ByteString

/**
 * An immutable file system path held as bytes, accepting both '/' and '\' as separators.
 */
class FilePath internal constructor(val bytes: ByteString) : Comparable<FilePath> {

    /** The components that compose this path. */
    fun segments(): ArrayList<ByteString> {
        // Segments are cut at every '/' or '\\', so mixed separators both split, and bytes before
        // the root end reported by PathUtils.rootLength are never part of a segment.
        val result = ArrayList<ByteString>()
        val rootEnd = PathUtils.rootLength(this)
        var segmentStart: Int = when {
            rootEnd != -1 -> when {
                // A backslash right after the root is skipped as well, so the split loop starts
                // past it instead of cutting there first.
                bytes.d() > rootEnd && this.bytes.i(rootEnd) == '\\'.code.toByte() -> rootEnd + 1
                else -> rootEnd
            }

            else -> 0
        }

        for (i in segmentStart until bytes.d()) {
            if (this.bytes.i(i) == '/'.code.toByte() || this.bytes.i(i) == '\\'.code.toByte()) {
                result.add(
                    bytes.o(segmentStart, i)
                )
                segmentStart = i + 1
            }
        }
        // Only text after the last separator is added here, so a path ending in a separator gets
        // no extra segment for that end.
        if (segmentStart < bytes.d()) {
            result.add(
                bytes.o(segmentStart, bytes.d())
            )
        }

        return result
    }

    /**
     * The last segment of this path, like [File.getName]; empty for a bare drive like `C:`.
     */
    fun fileName(): String {
        // The backslash search runs only when the '/' search returns -1, so in a mixed path the
        // '/' result always wins.
        var lastSlashPos = ByteString.k(bytes, PathUtils.SLASH)
        if (lastSlashPos == -1) {
            lastSlashPos = ByteString.k(bytes, PathUtils.BACKSLASH)
        }

        var result = when {
            lastSlashPos != -1 -> ByteString.p(bytes, lastSlashPos + 1, 0, 2)
            driveLetter() != null && bytes.d() == 2 -> ByteString.e
            else -> bytes
        }

        return result.r()
    }

    /**
     * The path to this path's parent, or null if this path is a root or ends in `.` or `..`.
     * The parent is found by manipulating the path string only.
     */
    fun parent(): FilePath? {
        // These cases are rejected before the separator search below, which would otherwise trim
        // them like any other last segment.
        if (bytes == PathUtils.DOT ||
            bytes == PathUtils.SLASH ||
            bytes == PathUtils.BACKSLASH ||
            bytes.l(bytes.d() - PathUtils.DOT_DOT.b.size, PathUtils.DOT_DOT, PathUtils.DOT_DOT.b.size) &&
            (
                bytes.d() == 2 ||
                    bytes.l(bytes.d() - 3, PathUtils.SLASH, 1) ||
                    bytes.l(bytes.d() - 3, PathUtils.BACKSLASH, 1)
                )
        ) {
            return null
        }

        var lastSlashPos = ByteString.k(bytes, PathUtils.SLASH)
        if (lastSlashPos == -1) { // Try the '\\' slash if it wasn't '/'.
            lastSlashPos = ByteString.k(bytes, PathUtils.BACKSLASH)
        }

        return when {
            // For a drive-rooted path, the parent keeps the drive and its separator, unless the
            // path is already that root, which returns null.
            lastSlashPos == 2 && driveLetter() != null -> when {
                bytes.d() != 3 -> FilePath(
                    ByteString.p(bytes, 0, 3, 1)
                )
                else -> null
            }
            lastSlashPos == 1 && bytes.l(0, PathUtils.BACKSLASH, PathUtils.BACKSLASH.d()) -> null
            // A single relative name with no separator and no drive letter has `.` as its parent,
            // e.g. `readme.txt` gives `.`.
            lastSlashPos == -1 && driveLetter() == null -> FilePath(PathUtils.DOT)
            // With no separator but a drive letter, as in `C:foo`, the parent is the drive part,
            // while a bare drive returns null.
            lastSlashPos == -1 -> when {
                bytes.d() != 2 -> FilePath(ByteString.p(bytes, 0, 2, 1))
                else -> null
            }
            // A separator at index 0 means the parent is the one-byte root, e.g. `/a` gives `/`.
            lastSlashPos == 0 -> FilePath(ByteString.p(bytes, 0, 1, 1))
            else -> FilePath(ByteString.p(bytes, 0, lastSlashPos, 1))
        }
    }

    override operator fun compareTo(other: FilePath): Int {
        return bytes.b(other.bytes)
    }

    fun relativize(other: FilePath): FilePath {
        // Roots are compared as FilePath values, so two paths that both lack a root (both null)
        // count as sharing one, while a rooted path and a relative one are rejected.
        val thisRoot = PathUtils.rootLength(this).let { idx -> if (idx == -1) null else FilePath(this.bytes.o(0, idx)) }
        val otherRoot = PathUtils.rootLength(other).let { idx -> if (idx == -1) null else FilePath(other.bytes.o(0, idx)) }

        if (thisRoot != otherRoot) {
            throw IllegalArgumentException("Paths of different roots cannot be relative to each other: $this and $other")
        }

        val beginSegments = this.segments()
        val targetSegments = other.segments()
        var commonIndex = 0
        val maxIndex = min(beginSegments.size, targetSegments.size)
        // commonIndex stops at the first differing segment or at the shorter list's size.
        while (commonIndex < maxIndex && beginSegments[commonIndex] == targetSegments[commonIndex]) {
            commonIndex++
        }

        // The same segment prefix plus the same d() on both sides means the two paths coincide, so
        // the result is `.`.
        if (commonIndex == maxIndex && bytes.d() == other.bytes.d()) {
            return ".".toPath()
        }

        // A `..` left in the target's unmatched segments cannot be undone by adding more `..`, so
        // it is rejected.
        if (targetSegments.subList(commonIndex, targetSegments.size).indexOf(PathUtils.DOT_DOT) != -1) {
            throw IllegalArgumentException("Impossible relative path to resolve: $this and $other")
        }

        if (other.bytes == PathUtils.DOT) {
            return this
        }

        val result = Buffer()
        // The separator for the result comes from other, then from this, then from the platform,
        // so the output keeps a style already in use.
        var localSeparator: ByteString? = PathUtils.separatorOf(other)
        if (localSeparator == null) {
            localSeparator = PathUtils.separatorOf(this)
            if (localSeparator == null) {
                localSeparator = PathUtils.toSeparator(separator)
            }
        }
        // Example: segments [a, b, c] for this and [a, x] for other give commonIndex 1, so one
        // `..` is written to climb out of x, then b and c, each followed by the separator.
        for (i in commonIndex until targetSegments.size) {
            result.a1(PathUtils.DOT_DOT)
            result.a1(localSeparator)
        }
        for (i in commonIndex until beginSegments.size) {
            result.a1(beginSegments[i])
            result.a1(localSeparator)
        }

        return PathUtils.parsePath(result, false)
    }

    /**
     * Returns a named child of this directory.
     */
    fun resolve(child: String): FilePath {
        // The child text is parsed into a FilePath before PathUtils.resolve joins it to this path.
        val buffer = Buffer()
        buffer.j1(child)
        return PathUtils.resolve(this, PathUtils.parsePath(buffer, false), false)
    }

    /**
     * equals and hashCode depend only on bytes, so `a/b` and `a\b` are different keys even though
     * segments() splits them alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is FilePath && other.bytes == bytes
    }

    /** The drive letter of a Windows path like `C:`, or null. */
    fun driveLetter(): Char? {
        // c must be an ASCII letter; any other byte before the ':' gives null.
        if (ByteString.g(bytes, PathUtils.SLASH) == -1 && bytes.d() >= 2 && bytes.i(1) == ':'.code.toByte()) {
            val c = bytes.i(0).toInt().toChar()
            if (c in 'a'..'z' || c in 'A'..'Z') {
                return c
            }
        }
        return null
    }

    override fun hashCode(): Int {
        return bytes.hashCode()
    }

    override fun toString(): String {
        return bytes.r()
    }

    fun toFile() = File(bytes.r())

    fun toNioPath(): Path = Paths.get(bytes.r())

    companion object {
        // relativize falls back to this platform separator when neither path yields one.
        val separator = File.separator
    }
}
