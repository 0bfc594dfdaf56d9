/*
 * Both composable render methods ignore the value they are given and only draw
 * ReaderErrors.ErrorText for the owner and name passed at construction.
 */
package unnamed

import androidx.compose.runtime.Composable

class ContentSlotRenderer(private val owner: Alignment2, private val name: String) {

    @Composable
    fun renderScrollConfig(scrollConfig: ScrollConfig) {
        ReaderErrors.ErrorText(owner, name)
    }

    @Composable
    fun renderCallbackHolder(callbackHolder: CallbackHolder2) {
        ReaderErrors.ErrorText(owner, name)
    }
}
