package unnamed

import okio.Buffer
import okio.ByteString

object PathUtils {
    val SLASH: ByteString = ByteStrings.encodeUtf8("/")

    val BACKSLASH: ByteString = ByteStrings.encodeUtf8("\\")
    val SLASHES: ByteString = ByteStrings.encodeUtf8("/\\")
    val DOT: ByteString = ByteStrings.encodeUtf8(".")
    val DOTDOT: ByteString = ByteStrings.encodeUtf8("..")
    /**
     * Returns -1 for an empty or unrooted path. Otherwise returns the length of the root: 1 for a
     * leading '/', or for a single '\' or exactly "\\"; 3 for "C:\". For a UNC path it returns the
     * index of the backslash after the server name, so "\\srv\share" gives 5, and "\\srv" with no
     * further backslash gives its whole length.
     */
    fun FilePath.rootLength(): kotlin.Int {
        return when {
            this.bytes.size == 0 -> -1
            this.bytes.get(0) == '/'.code.toByte() -> 1
            this.bytes.get(0) == '\\'.code.toByte() -> {
                // This is a path that starts with '\'. If it is '\\', then it is a UNC path, so the
                // root is the first element, such as '\\server\directory\'. Otherwise, it is rooted,
                // such as '\directory\child'.
                if (this.bytes.size <= 2 || this.bytes.get(1) != '\\'.code.toByte()) {
                    1
                } else {
                    // Get the position of the next '\'. That will be the end of the volume name.
                    val r = this.bytes.indexOf(2, BACKSLASH.internalArray())
                    if (r == -1) {
                        // There is no more element; entire filePath.bytes is the root.
                        this.bytes.size
                    } else
                        r
                }
            }

            // This is a path that starts with 'C:\' where C is an ASCII letter, so it is
            // rooted.
            this.bytes.size > 2
                    && this.bytes.get(1) == ':'.code.toByte()
                    && this.bytes.get(2) == '\\'.code.toByte()
                    && this.bytes.get(0).toInt().toChar().let { it in 'a'..'z' || it in 'A'..'Z' } -> 3

            else -> -1
        }
    }

    /**
     * A child that is rooted or has a volume letter replaces this path entirely and is returned
     * without normalizing.
     */
    fun FilePath.resolve(child: FilePath, normalize: kotlin.Boolean): FilePath {
        if (child.rootLength() != -1 || child.volumeLetter() != null) return child

        // Use a separator already present in either path, else the platform's one.
        val separator = this.findSeparator() ?: child.findSeparator()
        ?: FilePath.directorySeparator.toSeparator()

        return with(Buffer()) {
            write(this@resolve.bytes)
            // An empty base gets no separator, so the result is just the normalized child.
            if (size > 0) {
                write(separator)
            }
            write(child.bytes)
            return@with normalizeBuffer(normalize)
        }
    }

    /**
     * '/' is checked first, so a path holding both separators reports SLASH.
     */
    fun FilePath.findSeparator(): ByteString? {
        val containsSlash = this.bytes.indexOf(SLASH) != -1
        if (containsSlash) {
            return SLASH
        }
        val containsBackSlash = this.bytes.indexOf(BACKSLASH) != -1
        if (containsBackSlash) {
            return BACKSLASH
        }
        return null
    }

    /**
     * Consumes this buffer. Drops empty and '.' elements and folds '..' where allowed, so
     * "a/./b/../c" gives "a/c". The result is never empty.
     */
    fun Buffer.normalizeBuffer(
        allowBackTraversal: kotlin.Boolean,
    ): FilePath {
        val out = Buffer()
        var volumeLetter: ByteString? = null
        var leadingSlashCount = 0

        // Consume the leading separators; the first one decides the separator to use.
        while (this.rangeEquals(0L, SLASH) || this.rangeEquals(0L, BACKSLASH)) {
            val byte = this.readByte()
            // Only the first leading separator picks the output separator, but every leading
            // separator of either kind is counted.
            if (volumeLetter == null) volumeLetter = byte.toSeparator()
            leadingSlashCount += 1
        }

        // Two or more leading backslashes start a UNC path.
        val isLeadingDoubleSlash = 2 <= leadingSlashCount && volumeLetter == BACKSLASH
        if (isLeadingDoubleSlash) {
            out.write(volumeLetter!!)
            out.write(volumeLetter!!)
        } else if (leadingSlashCount > 0) {
            out.write(volumeLetter!!)
        } else {
            val dirEnd = this.indexOfAny(SLASHES)
            if (volumeLetter == null) {
                // With no separator anywhere, the platform separator is used.
                volumeLetter = if (dirEnd == -1L) FilePath.directorySeparator.toSeparator()
                else this.get(dirEnd).toSeparator()
            }
            if (volumeLetter == BACKSLASH) {
                // A drive prefix is moved out of the buffer: "C:\dir" writes "C:\" (3 bytes),
                // while "C:dir" writes only "C:". Either way, "dir" follows with no separator in
                // between.
                if (this.size >= 2L && this[1] == ':'.code.toByte()) {
                    val c = this[0].toInt().toChar()
                    if (c in 'A'..'Z' || c in 'a'..'z') {
                        // Keep the volume letter, with its backslash if it has one.
                        if (dirEnd == 2L) {
                            out.write(this, 3L)
                        } else {
                            out.write(this, 2L)
                        }
                    }
                }
            }
        }

        // True for rooted or drive-prefixed paths; such paths drop '..' at the root instead of
        // keeping it.
        val canWriteSlash = out.size > 0L
        val elements = mutableListOf<ByteString>()
        while (!this.exhausted()) {
            val nextSlash = this.indexOfAny(SLASHES)
            val element = if (nextSlash == -1L) {
                this.readByteString(this.size)
            } else {
                this.readByteString(nextSlash).also {
                    this.readByte()
                }
            }
            when (element) {
                ByteString.EMPTY -> continue

                DOT -> continue

                // With back traversal, "a/../.." gives ".." because a relative path keeps a '..'
                // it cannot fold. Without back traversal, every '..' is kept unless it comes
                // directly after the root.
                DOTDOT -> if (canWriteSlash && elements.isEmpty()) {
                    continue // Ignore '..' directly after the root.
                } else if (allowBackTraversal && (canWriteSlash || (elements.isNotEmpty() && elements.last() != DOTDOT))) {
                    // "\\srv\.." stays "\\srv", because the first element of a UNC path is never
                    // popped.
                    if (isLeadingDoubleSlash && elements.size == 1) {
                        continue // Keep the UNC server name.
                    }
                    elements.removeLastOrNull()
                } else {
                    elements += element // Keep a leading '..' of a relative path.
                }

                else -> elements += element
            }
        }

        for (i in elements.indices) {
            if (i > 0) {
                // Separators go only between elements, because the root written earlier already
                // ends in a separator or a drive prefix.
                out.write(volumeLetter!!)
            }
            out.write(elements[i])
        }

        // A path that normalizes to nothing becomes ".".
        if (out.size == 0L) {
            out.write(DOT)
        }
        return FilePath(out.readByteString(out.size))
    }

    /**
     * Throws for any other byte; the callers here pass only bytes found by matching SLASH or
     * BACKSLASH.
     */
    fun Byte.toSeparator(): ByteString = when (this) {
        '/'.code.toByte() -> SLASH
        '\\'.code.toByte() -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $this")
    }

    fun String.toSeparator(): ByteString = when (this) {
        "/" -> SLASH
        "\\" -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $this")
    }

}
