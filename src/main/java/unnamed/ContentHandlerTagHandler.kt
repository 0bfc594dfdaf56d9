/*
 * When Html parsing opens the marker tag, this handler replaces the XML reader's content handler
 * with a ContentHandlerWrapper around it, writing into the same Editable. Closing tags and other
 * tags are ignored.
 */
package unnamed

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

class ContentHandlerTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
        if (xmlReader != null && output != null && opening && tag == "ContentHandlerReplacementTag") {
            val originalContentHandler = xmlReader.contentHandler
            xmlReader.contentHandler = ContentHandlerWrapper(originalContentHandler, output)
        }
    }
}
