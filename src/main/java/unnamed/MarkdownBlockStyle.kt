package unnamed

/** The style of a code block, block quote or block-quote text that MarkdownStyle holds (no file reads its members). */
interface MarkdownBlockStyle
