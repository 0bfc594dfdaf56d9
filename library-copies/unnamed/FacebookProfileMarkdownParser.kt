// Library copy: an R8-merged class of library roles only (Facebook core Profile fetch callback, JetBrains markdown 0.7.3 MarkdownParser.parse with the GFM marker processor, a SHA-256 MessageDigest factory, a Uri stream model-loader factory, 15-bit packed components); nothing in the app names it (only the copies TextRangeParser and TouchBoundsNode), out of the build: the build uses the libraries themselves.
package unnamed

import android.net.Uri
import com.facebook.FacebookException
import com.facebook.Profile
import org.intellij.markdown.MarkdownParsingException
import org.json.JSONObject
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Objects

class FacebookProfileMarkdownParser : StringCallback, ProfileJsonCallback, ObjectFactory, LoaderFactory, Stoppable {

    companion object {
        // Reads one 15-bit component out of a packed value.
        @JvmStatic
        fun component(index: Int, packed: Long): Int {
            // The shift picks component index 0 to 3 from bits 0, 15, 30 or 45, and the mask keeps
            // 15 bits; with p = pack(1, 2, 3, 4), component(1, p) shifts by 15 and returns 2.
            PackedComponents.defaultValue
            return (packed shr (index * 15)).toInt() and 0x7fff
        }

        // Packs four 15-bit components into one long with the top bit set.
        @JvmStatic
        fun pack(first: Int, second: Int, third: Int, fourth: Int): Long {
            // Each component is masked to its low 15 bits, so 32768 is stored as 0 and -1 as
            // 32767; Long.MIN_VALUE sets bit 63, so a packed value is negative and never zero,
            // even when all four components are 0.
            return ((second and 0x7fff).toLong() shl 15) or (first and 0x7fff).toLong() or
                ((third and 0x7fff).toLong() shl 30) or ((fourth and 0x7fff).toLong() shl 45) or
                Long.MIN_VALUE
        }
    }

    override fun onValue(value: String?) {
    }

    /**
     * Builds a Profile from the Graph-style JSON fields and publishes it.
     */
    override fun onSuccess(json: JSONObject?) {
        // A null JSON object ends the call with nothing published.
        val id: String? = json?.optString("id")
        if (json == null || id == null) {
            return
        }
        val link: String? = json.optString("link")
        // Unlike the other fields, profile_picture falls back to null, so a missing key gives a
        // null picture Uri, while a missing link is passed to Uri.parse as the empty string that
        // optString returns.
        val picture: String? = json.optString("profile_picture", null)
        val profile = Profile(
            id, json.optString("first_name"), json.optString("middle_name"),
            json.optString("last_name"), json.optString("name"),
            if (link != null) Uri.parse(link) else null,
            if (picture != null) Uri.parse(picture) else null
        )
        SharedComponent.defaultsHolder.buildTransportContext().setCurrentProfile(profile, true)
    }

    override fun onFailure(error: FacebookException?) {
        Objects.toString(error)
    }

    /**
     * Walks the text one position at a time, updating the block constraints, offering the position
     * to the open marker blocks, opening new blocks and skipping constraint prefixes, then closes
     * every block and builds the tree from the collected productions.
     */
    fun parse(type: CompositeElementType, text: String): AstNode {
        val holder = ProductionHolder(3)
        val productions = holder.productions
        val processor = MarkerProcessor(holder, CommonConstraints.BASE)
        // Taken before the loop moves the holder, this is the start of the root production added
        // at the end.
        val startOffset = holder.currentPosition
        // A null start position skips the loop, so only the closing step and the root production
        // run.
        var position = TypedHolder(text, 8).startPosition as TextPosition?
        while (position != null) {
            val offset = position.offset
            // The holder tracks the offset now being processed, so productions made in this step
            // see it.
            holder.currentPosition = offset
            val lineOffset = position.lineIndex
            val line = position.lineText
            val markersStack = processor.markersStack

            // Update the constraints state for a new line or a constraint-ending offset.
            if (lineOffset == -1) {
                // At a position with lineIndex -1, the constraints for the next line are derived
                // from startConstraints and the top constraints become the current ones.
                val nextConstraints = (processor.startConstraints as BlockConstraints).applyToNextLine(position)
                val topConstraints = processor.topConstraints
                processor.stateInfo = ConstraintsState(topConstraints, nextConstraints, markersStack)
            } else {
                val nextConstraints = processor.stateInfo.nextConstraints
                // Once the position reaches the end of the prefix the next constraints eat, they
                // may gain a modifier; a null from addModifierIfNeeded keeps them unchanged.
                if (lineOffset == ConstraintsUtils.charsEaten(nextConstraints, line)) {
                    val currentConstraints = processor.stateInfo.nextConstraints
                    var updatedConstraints = (currentConstraints as BlockConstraints).addModifierIfNeeded(position)
                    if (updatedConstraints == null) {
                        updatedConstraints = processor.stateInfo.nextConstraints
                    }
                    processor.stateInfo = ConstraintsState(currentConstraints, updatedConstraints, markersStack)
                }
            }

            var changed: Boolean
            // Blocks are consulted only once the offset reaches nextInterestingOffset; positions
            // before it leave the stack alone.
            if (offset >= processor.nextInterestingOffset) {
                // Let the open marker blocks process the token, innermost first.
                var index = markersStack.size
                while (index > 0) {
                    index--
                    if (index < markersStack.size) {
                        val block = markersStack[index] as MarkerBlock
                        val currentConstraints = processor.stateInfo.currentConstraints
                        val blockOffset = block.nextOffset
                        val result: ProcessingResult
                        // A block with a cached result that is not due at this offset continues
                        // untouched; a due block, nextOffset not -1 and at most the offset, passes
                        // if it was overshot and this offset is not interesting to it. For
                        // example, nextOffset 10 at offset 12 with isInterestingOffset false gives
                        // PASS.
                        if (blockOffset != offset && block.cachedResult != null) {
                            result = ProcessingResult.CONTINUE
                        } else if (blockOffset != -1 && blockOffset <= offset) {
                            if (blockOffset < offset && !block.isInterestingOffset(position)) {
                                result = ProcessingResult.PASS
                            } else {
                                result = block.cachedResult ?: block.processToken(position, currentConstraints)
                            }
                        } else {
                            result = ProcessingResult.PASS
                        }
                        if (result != ProcessingResult.PASS) {
                            // Blocks above this one are closed first, as childrenAction says,
                            // before the block itself acts on selfAction.
                            processor.closeChildren(index, result.childrenAction)
                            if (block.acceptAction(result.selfAction)) {
                                markersStack.removeAt(index)
                                processor.onStackChanged()
                            }
                            // CANCEL keeps the outer blocks from seeing this position.
                            if (result.eventAction == EventAction.CANCEL) {
                                break
                            }
                        }
                    }
                }
                // The flag is set even when every block passed, so the next interesting offset is
                // recomputed.
                changed = true
            } else {
                changed = false
            }

            val currentConstraints = processor.stateInfo.currentConstraints
            val eaten = ConstraintsUtils.charsEaten(currentConstraints, line)
            val productionHolder = processor.productionHolder
            // New blocks can only start where the current constraints' prefix ends, and only under
            // a block that allows sub-blocks or on an empty stack.
            if (lineOffset == eaten) {
                val lastBlock = markersStack.lastOrNull() as MarkerBlock?
                if (lastBlock == null || lastBlock.allowsSubBlocks()) {
                    val newBlocks: List<*>
                    if (lineOffset != -1) {
                        if (lineOffset != ConstraintsUtils.charsEaten(processor.stateInfo.currentConstraints, line)) {
                            throw MarkdownParsingException("")
                        }
                        // The first provider that yields blocks wins; otherwise fall back to a paragraph.
                        var providedBlocks: List<*> = emptyList<Any?>()
                        val providers = processor.providers.iterator()
                        // Providers are tried in order and the first non-empty list wins; if none
                        // yields blocks, a paragraph opens only when the position is past the next
                        // constraints' prefix and text remains.
                        do {
                            if (!providers.hasNext()) {
                                providedBlocks = if (lineOffset >= ConstraintsUtils.charsEaten(processor.stateInfo.nextConstraints, line) &&
                                    position.remainingText() != null
                                ) {
                                    listOf(
                                        ParagraphBlock(
                                            processor.stateInfo.currentConstraints,
                                            ProductionMark(productionHolder),
                                            processor.interruptsParagraph
                                        )
                                    )
                                } else {
                                    emptyList<Any?>()
                                }
                                break
                            }
                            providedBlocks = (providers.next() as MarkerBlockProvider)
                                .createMarkerBlocks(position, productionHolder, processor.stateInfo)
                        } while (providedBlocks.isEmpty())
                        newBlocks = providedBlocks
                    } else {
                        // At a position with lineIndex -1, the processor's emptyLineBlocks are
                        // used instead of the providers.
                        newBlocks = processor.emptyLineBlocks
                    }
                    // Each block is pushed in list order, so the last one is innermost, and the
                    // stack change is reported per block.
                    for (newBlock in newBlocks) {
                        markersStack.add(newBlock as MarkerBlock)
                        processor.onStackChanged()
                        changed = true
                    }
                }
            }

            if (changed) {
                val lastBlock = markersStack.lastOrNull() as MarkerBlock?
                var nextOffset: Int
                if (lastBlock != null) {
                    // A top block with a cached result is consulted again at the very next offset,
                    // so offset 5 gives 6; otherwise its nextOffset is recalculated only once it
                    // has been reached.
                    if (lastBlock.cachedResult != null) {
                        nextOffset = offset + 1
                    } else {
                        val blockOffset = lastBlock.nextOffset
                        if (blockOffset != -1 && blockOffset <= offset) {
                            lastBlock.nextOffset = lastBlock.calcNextInterestingOffset(position)
                        }
                        nextOffset = lastBlock.nextOffset
                    }
                } else {
                    // With no open block the next stop is the start of the next line.
                    nextOffset = position.nextLineOffset()
                }
                if (nextOffset == -1) {
                    // -1 means no further stop, and Int.MAX_VALUE keeps every later offset below
                    // it.
                    nextOffset = Int.MAX_VALUE
                }
                processor.nextInterestingOffset = nextOffset
            }

            if (lineOffset == -1 || lineOffset == ConstraintsUtils.charsEaten(processor.stateInfo.currentConstraints, line)) {
                // When the next constraints eat more characters than the position has covered, the
                // difference is a prefix that is tokenized and stepped over in one move.
                val delta = ConstraintsUtils.charsEaten(processor.stateInfo.nextConstraints, line) - lineOffset
                if (delta > 0) {
                    if (lineOffset != -1 &&
                        (processor.stateInfo.nextConstraints as BlockConstraints).level() <=
                        (processor.startConstraints as BlockConstraints).level()
                    ) {
                        val nextConstraints = processor.stateInfo.nextConstraints
                        if (nextConstraints is CommonConstraints && nextConstraints.isListItem) {
                            val absoluteOffset = position.offset
                            val lineStart = position.lineIndex
                            var bracketIndex = lineStart
                            // The scan stops at the end of the constraint prefix, so a '[' in the
                            // item text is never taken for a check box.
                            val prefixEnd = Math.min(ConstraintsUtils.charsEaten(nextConstraints, line), line.length)
                            while (bracketIndex < prefixEnd && line[bracketIndex] != '[') {
                                bracketIndex++
                            }
                            if (bracketIndex >= prefixEnd) {
                                // No '[' within the prefix, so the prefix gets the usual
                                // constraint tokens.
                                processor.populateConstraintTokens(productionHolder, position, nextConstraints)
                            } else {
                                // Marker token up to the '[', then a check box token for the rest.
                                val markerType = (nextConstraints as BlockConstraints).markerTypes.lastOrNull()
                                // Marker '>' gives a block-quote token, '.' or ')' a list-number
                                // token and any other marker a bullet token.
                                val markerToken = if (markerType != '>') {
                                    if (markerType != '.' && markerType != ')') TokenTypes.LIST_BULLET else TokenTypes.LIST_NUMBER
                                } else {
                                    TokenTypes.BLOCK_QUOTE
                                }
                                // shift is the absolute offset where the line starts; with a line
                                // at 100, the '[' at index 2 and a prefix of 6 characters, the
                                // marker covers 100..102 and the check box covers 102..106, capped
                                // at the next line's start.
                                val shift = absoluteOffset - lineStart
                                val bracketOffset = bracketIndex + shift
                                val end = Math.min(
                                    ConstraintsUtils.charsEaten(nextConstraints, line) + shift,
                                    position.nextLineOffset()
                                )
                                productionHolder.addProductions(
                                    listOf(
                                        SequentialNode(IntRange(absoluteOffset, bracketOffset), markerToken),
                                        SequentialNode(IntRange(bracketOffset, end), ExtendedTokenTypes.CHECK_BOX)
                                    )
                                )
                            }
                        } else {
                            processor.populateConstraintTokens(productionHolder, position, nextConstraints)
                        }
                    }
                    // The loop restarts right after the prefix, which skips the jump below.
                    position = position.advance(delta)
                    continue
                }
            }
            // Offsets before the next interesting one are never visited; the loop ends when
            // advance returns null.
            position = position.advance(processor.nextInterestingOffset - offset)
        }
        holder.currentPosition = text.length
        // Closing from index -1 closes every block still open, after the holder has been moved to
        // the end of the text.
        processor.closeChildren(-1, ClosingAction.DEFAULT)
        // The root production, of the requested type, spans from the start offset to the text
        // length and is added after all block productions.
        productions.add(SequentialNode(IntRange(startOffset, holder.currentPosition), type))
        val nodeBuilder = NodeBuilder(this, text)
        return TreeBuilder(nodeBuilder).buildTree(productions)
    }

    /**
     * Each call wraps a new SHA-256 MessageDigest; a missing algorithm is rethrown as an unchecked
     * RuntimeException.
     */
    override fun create(): Any {
        try {
            return MessageDigestWrapper(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun build(registry: LoaderRegistry): ModelLoaderBase {
        // Takes the registry's Uri-to-InputStream loader and wraps it in a UriStreamLoader with
        // the argument 0.
        return UriStreamLoader(registry.build(Uri::class.java, InputStream::class.java), 0)
    }

    override fun stop() {
    }
}
