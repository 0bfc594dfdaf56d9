package unnamed

// HttpErrorHelper's companion path helpers, moved out unchanged (isNotClassFile as an extension on the companion,
// relativeTo as a top-level extension on FilePath): nothing
// outside calls them, and they need FilePaths (the root path), which no file holds, so that HttpErrorHelper
// can enter the build without them. They stay pending until that name exists.

// Keeps every path except compiled class files
fun HttpErrorHelper.Companion.isNotClassFile(path: FilePath): Boolean =
    !path.name().endsWith(".class", ignoreCase = true)

// Strips the base prefix, normalizes separators and resolves the rest against the root path
fun FilePath.relativeTo(base: FilePath): FilePath {
    // Prefix removal is plain text, so a path not under base keeps its full text.
    val baseText = base.bytes.utf8()
    return FilePaths.root.resolve(this.bytes.utf8().removePrefix(baseText).replace('\\', '/'))
}
