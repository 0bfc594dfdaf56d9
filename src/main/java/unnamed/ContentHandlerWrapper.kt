package unnamed

import android.text.Editable
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.Locator

/**
 * The content handler that [ContentHandlerTagHandler] installs on the HTML reader at its replacement tag.
 * Every SAX event goes on to [originalContentHandler], so the text keeps being built into [output] by
 * the handler that was current before.
 */
class ContentHandlerWrapper(
    private val originalContentHandler: ContentHandler,
    val output: Editable,
) : ContentHandler {

    override fun setDocumentLocator(locator: Locator?) {
        originalContentHandler.setDocumentLocator(locator)
    }

    override fun startDocument() {
        originalContentHandler.startDocument()
    }

    override fun endDocument() {
        originalContentHandler.endDocument()
    }

    override fun startPrefixMapping(prefix: String?, uri: String?) {
        originalContentHandler.startPrefixMapping(prefix, uri)
    }

    override fun endPrefixMapping(prefix: String?) {
        originalContentHandler.endPrefixMapping(prefix)
    }

    override fun startElement(uri: String?, localName: String?, qName: String?, atts: Attributes?) {
        originalContentHandler.startElement(uri, localName, qName, atts)
    }

    override fun endElement(uri: String?, localName: String?, qName: String?) {
        originalContentHandler.endElement(uri, localName, qName)
    }

    override fun characters(ch: CharArray?, start: Int, length: Int) {
        originalContentHandler.characters(ch, start, length)
    }

    override fun ignorableWhitespace(ch: CharArray?, start: Int, length: Int) {
        originalContentHandler.ignorableWhitespace(ch, start, length)
    }

    override fun processingInstruction(target: String?, data: String?) {
        originalContentHandler.processingInstruction(target, data)
    }

    override fun skippedEntity(name: String?) {
        originalContentHandler.skippedEntity(name)
    }
}
