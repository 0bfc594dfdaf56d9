/*
 * Text element descriptor that Gson serializes with its text content and an isStyle flag
 * initialized to true.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TextStyleBlock(textContent: String, position: Int) :
    ElementDescriptor(position, ElementKind.Text.elementType) {
    @SerializedName("textContent")
    private var textContent: String = textContent

    @SerializedName("isStyle")
    private var isStyle: Boolean? = true
}
