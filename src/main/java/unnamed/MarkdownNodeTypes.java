package unnamed;

/**
 * Each constant's string equals its field name; keep the two identical when adding a type.
 * PARAGRAPH and the four LINK_ parts are the only ones created with true.
 */
public abstract class MarkdownNodeTypes {

    /**
     * The root node of a valid markdown document
     */
    public static final MarkdownText MARKDOWN_FILE = new MarkdownText("MARKDOWN_FILE", false);

    /**
     * A list whose items start with bullet characters
     */
    public static final MarkdownText UNORDERED_LIST = new MarkdownText("UNORDERED_LIST", false);
    /**
     * A list whose items start with numbers followed by either a period or a right parenthesis
     */
    public static final MarkdownText ORDERED_LIST = new MarkdownText("ORDERED_LIST", false);
    /**
     * An item within a list.
     */
    public static final MarkdownText LIST_ITEM = new MarkdownText("LIST_ITEM", false);

    /**
     * Block of text following the symbol '>'
     */
    public static final MarkdownText BLOCK_QUOTE = new MarkdownText("BLOCK_QUOTE", false);

    /**
     * A block formed by triple backticks and its enclosed content and the closing backticks.
     */
    public static final MarkdownText CODE_FENCE = new MarkdownText("CODE_FENCE", false);
    /**
     * A separate type from CODE_FENCE, with its own name string.
     */
    public static final MarkdownText CODE_BLOCK = new MarkdownText("CODE_BLOCK", false);

    /**
     * Shorthand for a single line of code. Delimited by backticks
     */
    public static final MarkdownText CODE_SPAN = new MarkdownText("CODE_SPAN", false);

    public static final MarkdownText HTML_BLOCK = new MarkdownText("HTML_BLOCK", false);

    /**
     * The only type above the link group created with true.
     */
    public static final MarkdownText PARAGRAPH = new MarkdownText("PARAGRAPH", true);

    /**
     * EMPH (*text* or _text_) - corresponds to <em> in HTML
     */
    public static final MarkdownText EMPH = new MarkdownText("EMPH", false);
    /**
     * STRONG (**text** or __text__) - corresponds to <strong> in HTML
     */
    public static final MarkdownText STRONG = new MarkdownText("STRONG", false);

    /**
     * A definition for a reference, defined once, used many times with simple short-hand.
     */
    public static final MarkdownText LINK_DEFINITION = new MarkdownText("LINK_DEFINITION", false);

    /**
     * These four link parts are created with true, unlike INLINE_LINK and the reference links
     * below.
     */
    public static final MarkdownText LINK_LABEL = new MarkdownText("LINK_LABEL", true);
    public static final MarkdownText LINK_DESTINATION = new MarkdownText("LINK_DESTINATION", true);
    public static final MarkdownText LINK_TITLE = new MarkdownText("LINK_TITLE", true);
    public static final MarkdownText LINK_TEXT = new MarkdownText("LINK_TEXT", true);
    /**
     * An inline markdown link with text and link destination both inlined
     */
    public static final MarkdownText INLINE_LINK = new MarkdownText("INLINE_LINK", false);
    /**
     * A markdown link with a link label defined elsewhere.
     */
    public static final MarkdownText FULL_REFERENCE_LINK = new MarkdownText("FULL_REFERENCE_LINK", false);
    /**
     * Sits next to FULL_REFERENCE_LINK as a distinct type, created with false.
     */
    public static final MarkdownText SHORT_REFERENCE_LINK = new MarkdownText("SHORT_REFERENCE_LINK", false);

    public static final MarkdownText IMAGE = new MarkdownText("IMAGE", false);

    public static final MarkdownText AUTOLINK = new MarkdownText("AUTOLINK", false);

    /**
     * One constant per level, in the same way as the ATX_ headers below.
     */
    public static final MarkdownText SETEXT_1 = new MarkdownText("SETEXT_1", false);
    public static final MarkdownText SETEXT_2 = new MarkdownText("SETEXT_2", false);

    /**
     * Level 1 ATX_HEADER with a single hash e.g., # header
     */
    public static final MarkdownText ATX_1 = new MarkdownText("ATX_1", false);
    /**
     * The number after ATX_ is the heading level, as for ATX_1, and runs up to 6.
     */
    public static final MarkdownText ATX_2 = new MarkdownText("ATX_2", false);
    public static final MarkdownText ATX_3 = new MarkdownText("ATX_3", false);
    public static final MarkdownText ATX_4 = new MarkdownText("ATX_4", false);
    public static final MarkdownText ATX_5 = new MarkdownText("ATX_5", false);
    public static final MarkdownText ATX_6 = new MarkdownText("ATX_6", false);
}
