// Library copy of the multiplatform-markdown-renderer Input (content, flavour, parser, reference links); nothing in the app builds it, out of the build: the build uses the library itself.
package unnamed

import org.intellij.markdown.flavours.MarkdownFlavourDescriptor
import org.intellij.markdown.parser.MarkdownParser

public data class MarkdownInput(
  public val content: String,
  public val flavour: MarkdownFlavourDescriptor,
  public val parser: MarkdownParser,
  public val referenceLinkHandler: MarkdownReferenceLinkHandler,
) {
  // Link lookup is always enabled, so it takes part in the hash as a fixed true
  override fun hashCode(): Int {
    var result = content.hashCode()
    result = result * 31 + true.hashCode()
    result = result * 31 + flavour.hashCode()
    result = result * 31 + parser.hashCode()
    result = result * 31 + referenceLinkHandler.hashCode()
    return result
  }

  /**
   * The text names the class Input and shows lookupLinks as a fixed true, matching the hash.
   */
  override fun toString(): String {
    return "Input(content=$content, lookupLinks=true, flavour=$flavour, parser=$parser, referenceLinkHandler=$referenceLinkHandler)"
  }
}
