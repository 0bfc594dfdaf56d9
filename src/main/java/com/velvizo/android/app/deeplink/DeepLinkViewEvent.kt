package com.velvizo.android.app.deeplink

/** What DeepLinkViewModel asks DeepLinkActivity to do with a link; each event is handled once. */
abstract class DeepLinkViewEvent
