package unnamed

/**
 * A markdown element type (a token or node kind): the markdown library's IElementType.
 */
typealias NamedItem = org.intellij.markdown.IElementType
