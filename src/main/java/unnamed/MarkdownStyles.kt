/*
 * Bundles the styles for each Markdown element into one immutable holder: six heading levels, body
 * text, code blocks, inline code, quotes, paragraphs, ordered and bullet lists, and tables, plus a
 * text-link style. The constructor only copies its arguments into read-only properties. The class
 * does no work of its own.
 */
package unnamed

public class MarkdownStyles(
  h1: TextStyle3,
  h2: TextStyle3,
  h3: TextStyle3,
  h4: TextStyle3,
  h5: TextStyle3,
  h6: TextStyle3,
  text: TextStyle3,
  code: TextStyle3,
  inlineCode: TextStyle3,
  quote: TextStyle3,
  paragraph: TextStyle3,
  ordered: TextStyle3,
  bullet: TextStyle3,
  list: TextStyle3,
  link: TextStyle3,
  textLink: PriceSummary,
  table: TextStyle3
) {
  public final val h1Style: TextStyle3

  public final val h2Style: TextStyle3

  public final val h3Style: TextStyle3

  public final val h4Style: TextStyle3

  public final val h5Style: TextStyle3

  public final val h6Style: TextStyle3

  public final val textStyle: TextStyle3

  public final val codeStyle: TextStyle3

  public final val inlineCodeStyle: TextStyle3

  public final val quoteStyle: TextStyle3

  public final val paragraphStyle: TextStyle3

  public final val orderedStyle: TextStyle3

  public final val bulletStyle: TextStyle3

  /**
   * This is a PriceSummary, unlike the other properties, which are TextStyle3. It is set from the
   * textLink argument of that type.
   */
  public final val textLinkStyle: PriceSummary

  public final val tableStyle: TextStyle3

  init {
    this.h1Style = h1
    this.h2Style = h2
    this.h3Style = h3
    this.h4Style = h4
    this.h5Style = h5
    this.h6Style = h6
    this.textStyle = text
    this.codeStyle = code
    this.inlineCodeStyle = inlineCode
    this.quoteStyle = quote
    this.paragraphStyle = paragraph
    this.orderedStyle = ordered
    this.bulletStyle = bullet
    this.textLinkStyle = textLink
    this.tableStyle = table
  }
}
