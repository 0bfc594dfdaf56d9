package unnamed

import java.io.File
import java.nio.file.Path

// UrlAdapter2's companion members that nothing outside calls, moved out unchanged as extensions of its
// companion (split method) so that UrlAdapter2 (the URL scalar adapter and the SDK log helpers) can enter
// the build without them: parse (okio's Path.toPath over a buffer: PathBuffer and PathUtils.toPath(buffer,
// normalize) exist nowhere). toWhatsNewViewData now stands in WhatsNewMapper.kt.
        /** Parses [s] as a path without normalizing it. */
        fun UrlAdapter2.Companion.parse(s: String): FilePath {
            val buffer = PathBuffer()
            buffer.writeUtf8(s)
            // Passing false keeps the path as written, as the doc above states.
            return PathUtils.toPath(buffer, false)
        }

        fun UrlAdapter2.Companion.parse(file: File): FilePath {
            // Goes through toString, so it follows the same rules as the string overload.
            return parse(file.toString())
        }

        fun UrlAdapter2.Companion.parse(path: Path): FilePath {
            // Goes through toString, so it follows the same rules as the string overload.
            return parse(path.toString())
        }
