package unnamed

/** The style of the block-quote bar that MarkdownStyle holds (no file reads its members). */
interface MarkdownBarStyle
