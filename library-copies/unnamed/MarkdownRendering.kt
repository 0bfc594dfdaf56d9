// Library copy of the multiplatform markdown renderer (com.mikepenz.markdown.annotator) buildMarkdownAnnotatedString internals (appendMarkdownChildren, appendMarkdownLink, appendAutoLink), out of the build: the build uses the library itself.
@file:JvmName("MarkdownRendering")

package unnamed

/** Renders a node as a link whose text is its destination: the autolink child if there is one, else the node itself. */
fun AnnotatedStringBuilder.renderTextNode(
    content: String,
    node: TypedElement,
    annotatorSettings: ContinuationOwner3,
) {
    // The autolink child is found by matching type names; when there is none, the node itself
    // supplies the text, which covers bare URL items passed in from renderNodes.
    val destination = node.items.firstOrNull { it.type.name == MarkdownNodeTypes.AUTOLINK.name }
    // The same plain-text string serves as both the visible label and the link destination.
    val labelAndDestinationText = htmlToPlainText(destination ?: node, content)

    // This registers the text as its own destination, so a later reference with the same label can
    // resolve it in renderLinkNode. That lookup lowercases the label first. Nothing is registered
    // when no labelMap is set.
    annotatorSettings.labelMap?.putLowercase(labelAndDestinationText, labelAndDestinationText)

    val annotation = AnnLink(
        labelAndDestinationText,
        annotatorSettings.priceSummary,
        annotatorSettings.linkInteraction,
    )
    // Popping in finally keeps the builder's push/pop stack balanced even if append throws.
    val style = pushLink(annotation)
    try {
        append(labelAndDestinationText)
    } finally {
        pop(style)
    }
}

/**
 * reference-style link: label to url is resolved through the [ContinuationOwner3.labelMap].
 * If no url is known for the label the plain text of the whole node is emitted and no link annotation attaches.
 */
fun AnnotatedStringBuilder.renderLinkNode(
    content: String,
    node: TypedElement,
    annotatorSettings: ContinuationOwner3,
) {
    // In a full reference link the visible text comes from LINK_TEXT and the lookup key from
    // LINK_LABEL. In a short reference link the label serves as both.
    val isFullReferenceLink = node.type == MarkdownNodeTypes.FULL_REFERENCE_LINK

    val linkLabelNode = node.findByType(MarkdownNodeTypes.LINK_LABEL)
    val label = if (isFullReferenceLink) {
        // dropFirstAndLast strips the first and last child tokens, which are the enclosing
        // delimiters, and keeps only the inner content.
        node.findByType(MarkdownNodeTypes.LINK_TEXT)?.items?.dropFirstAndLast()
    } else {
        linkLabelNode?.items?.dropFirstAndLast()
    }

    // Both parts are needed: the label for what is shown and the label node for the map key. If
    // either is missing, the whole node is written as plain text with no link.
    if (label == null || linkLabelNode == null) {
        append(htmlToPlainText(node, content))
        return
    }

    val labelText = htmlToPlainText(linkLabelNode, content)
    // The key is lowercased before lookup, and a mapped empty string counts as unknown. Either way
    // the else branch falls back to plain text.
    val destination = annotatorSettings.labelMap?.entries?.get(labelText.lowercase())?.takeIf { it.isNotEmpty() }

    if (destination != null) {
        val annotation = AnnLink(destination, annotatorSettings.priceSummary, annotatorSettings.linkInteraction)
        val style = pushLink(annotation)
        try {
            // The label children go through withTargetType and are rendered recursively inside the
            // link span, so nested styling stays inside the link.
            renderNodes(content, withTargetType(TokenKinds.TEXT, label), annotatorSettings)
        } finally {
            pop(style)
        }
    } else {
        append(htmlToPlainText(node, content))
    }
}

fun AnnotatedStringBuilder.renderChildren(
    content: String,
    node: TypedElement,
    annotatorSettings: ContinuationOwner3,
) {
    renderNodes(content, node.items, annotatorSettings)
}

fun AnnotatedStringBuilder.renderNodes(
    content: String,
    children: List<TypedElement>,
    annotatorSettings: ContinuationOwner3,
) {
    // The pending skip is cleared only when a child of that type is reached. Children of other
    // types in between leave it armed.
    var skipNext: IElementType? = null

    // The transform gets the first chance at each child. Returning true means it wrote the output
    // itself, and default handling is skipped.
    val preprocessing = annotatorSettings.renderConfig.transform
    val softBreakIsNewline = annotatorSettings.renderConfig.config.softBreakIsNewline

    children.forEach {
        if (skipNext != null && skipNext == it.type) {
            skipNext = null
            return@forEach
        }

        // The skip check runs before the transform, so a skipped child never reaches it.
        if (preprocessing != null && preprocessing(this, content, it)) {
            // already handled by the custom transform
            return@forEach
        }

        // The type of the child's listener decides, below, how LINK_ITEM and EMPHASIS_MARK are
        // rendered.
        val parentType = it.listener?.type
        when (it.type) {
            MarkdownNodeTypes.PARAGRAPH -> {
                renderChildren(content, it, annotatorSettings)
            }

            // Only the destination is emitted, as inline content under the "MARKDOWN_IMAGE_URL"
            // id. Alt text is not rendered, and an image with no destination produces nothing.
            MarkdownNodeTypes.IMAGE -> {
                // the image destination is emitted as inline content
                it.findNodeByType(MarkdownNodeTypes.LINK_DESTINATION)
                    ?.let { linkDestination ->
                        appendInlineContent(
                            "MARKDOWN_IMAGE_URL",
                            htmlToPlainText(linkDestination, content),
                        )
                    }
            }

            MarkdownNodeTypes.EMPH -> {
                // Each pushStyle in these branches is paired with a pop after the children, so
                // nested spans close in order.
                pushStyle(SpanStyle(fontStyle = FontStyle(1)))
                renderChildren(content, it, annotatorSettings)
                pop()
            }

            MarkdownNodeTypes.STRONG -> {
                pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                renderChildren(content, it, annotatorSettings)
                pop()
            }

            HtmlNodeTypes.UNDERLINE -> {
                pushStyle(SpanStyle(textDecoration = TextDecoration.Underline))
                renderChildren(content, it, annotatorSettings)
                pop()
            }

            MarkdownNodeTypes.CODE_SPAN -> {
                pushStyle(annotatorSettings.spanStyle)
                // The padding spaces are appended inside the pushed style, so they take the code
                // span's styling.
                append(' ')
                // The first and last children, the backtick delimiters, are dropped, and only the
                // inner tokens are rendered.
                renderNodes(content, it.items.dropFirstAndLast(), annotatorSettings)
                append(' ')
                pop()
            }

            // Autolink: <https://example.com>
            MarkdownNodeTypes.AUTOLINK -> {
                renderTextNode(content, it, annotatorSettings)
            }

            // inline form: [text](url) or [text](url "title")
            MarkdownNodeTypes.INLINE_LINK -> {
                // The text between the outer delimiters of LINK_TEXT becomes the visible link
                // text.
                val linkText = it.findByType(MarkdownNodeTypes.LINK_TEXT)?.items
                    ?.dropFirstAndLast()

                if (linkText == null) {
                    // With no link text, the raw plain text of the whole link is written instead.
                    append(htmlToPlainText(it, content))
                    return@forEach
                }

                val firstItem = linkText.firstOrNull()
                val firstItemPlainText = firstItem?.let { htmlToPlainText(it, content) }

                val destinationNodeContent = it.findByType(MarkdownNodeTypes.LINK_DESTINATION)
                    ?.let { destNode -> htmlToPlainText(destNode, content) }
                val labelNodeContent = it.findByType(MarkdownNodeTypes.LINK_LABEL)
                    ?.let { labelNode -> htmlToPlainText(labelNode, content) }

                // The destination falls back to the LINK_LABEL text. If neither exists, the text
                // is rendered without a link annotation.
                val destination = destinationNodeContent ?: labelNodeContent
                if (destination == null) {
                    renderNodes(content, linkText, annotatorSettings)
                    return@forEach
                }

                if (firstItemPlainText != null) {
                    // Registering the link here lets a later short reference with that label
                    // resolve to the same URL.
                    annotatorSettings.labelMap?.putLowercase(firstItemPlainText, destination)
                }

                val annotation = AnnLink(destination, annotatorSettings.priceSummary, annotatorSettings.linkInteraction)
                val style = pushLink(annotation)
                try {
                    renderNodes(content, withTargetType(TokenKinds.TEXT, linkText), annotatorSettings)
                } finally {
                    pop(style)
                }
            }

            MarkdownNodeTypes.SHORT_REFERENCE_LINK -> {
                renderLinkNode(content, it, annotatorSettings)
            }

            MarkdownNodeTypes.FULL_REFERENCE_LINK -> {
                renderLinkNode(content, it, annotatorSettings)
            }

            // plain text is emitted as is
            TokenKinds.TEXT -> {
                append(htmlToPlainText(it, content))
            }

            // bare URL: plain text when its parent equals LINK_TEXT, otherwise rendered as a link
            ExtraNodeTypes.LINK_ITEM -> {
                // Inside link text a bare URL stays plain text, which avoids a link annotation
                // nested within another link.
                if (parentType == MarkdownNodeTypes.LINK_TEXT) {
                    append(htmlToPlainText(it, content))
                } else {
                    renderTextNode(content, it, annotatorSettings)
                }
            }

            // punctuation tokens are emitted as their characters
            TokenKinds.APOSTROPHE -> append('\'')
            TokenKinds.QUOTE -> append('"')
            TokenKinds.PAREN_OPEN -> append('(')
            TokenKinds.PAREN_CLOSE -> append(')')
            TokenKinds.BRACKET_OPEN -> append('[')
            TokenKinds.BRACKET_CLOSE -> append(']')
            TokenKinds.ANGLE_OPEN -> append('<')
            TokenKinds.ANGLE_CLOSE -> append('>')
            TokenKinds.COLON -> append(':')
            TokenKinds.BANG -> append('!')
            TokenKinds.BACKTICK -> append('`')

            // hard line break; the soft break right after it is skipped
            TokenKinds.HARD_BREAK -> {
                // A hard break emits a newline and arms a skip of the next soft break, so the line
                // ends only once.
                append('\n')
                skipNext = TokenKinds.SOFT_BREAK
            }

            // `*` not closing over a bold/italic span stays literal
            TokenKinds.EMPHASIS_MARK -> {
                // Emphasis marks under EMPH or STRONG are delimiters and are dropped. Anywhere
                // else they are written out as a literal '*'.
                if (parentType != MarkdownNodeTypes.EMPH && parentType != MarkdownNodeTypes.STRONG) {
                    append('*')
                }
            }

            // soft line break, rendered as configured
            TokenKinds.SOFT_BREAK -> {
                // The configuration flag chooses between a newline and a single space.
                if (softBreakIsNewline) {
                    append('\n')
                } else {
                    append(' ')
                }
            }

            // whitespace is dropped at the start of the text
            TokenKinds.SPACE -> {
                // length is the builder's current length, so a space is dropped when nothing has
                // been written yet.
                if (length > 0) {
                    append(' ')
                }
            }

            TokenKinds.SPACE_PREFIX -> {
                // SPACE_PREFIX writes nothing and arms a skip of the next SPACE token.
                skipNext = TokenKinds.SPACE
            }
        }
    }
}
