package com.salesforce.android.smi.network.data.domain.webview

import android.net.Uri
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter

/**
 * A web view page whose address is built from [baseUrl] and its [parameters]: [constructUri]
 * sets [formattedUri] to the base address with each parameter added as a query parameter.
 */
public class MutableTemplatedWebView(
    public val baseUrl: String,
    public val parameters: List<SurveyParameter>?,
    override var formattedUri: Uri? = null,
) : TemplatedWebView {

    public fun constructUri() {
        formattedUri = Uri.parse(baseUrl).buildUpon().apply {
            parameters?.forEach { parameter ->
                appendQueryParameter(parameter.name, parameter.value.textValue)
            }
        }.build()
    }
}
