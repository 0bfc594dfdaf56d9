package com.salesforce.android.smi.network.data.domain.webview

import android.net.Uri

/** A web view message's page: [formattedUri] is the address to open, null until it is known. */
public interface TemplatedWebView {
    public val formattedUri: Uri?
}
