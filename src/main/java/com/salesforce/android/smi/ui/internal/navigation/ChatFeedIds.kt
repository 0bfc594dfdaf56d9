package com.salesforce.android.smi.ui.internal.navigation

// Ids that ChatFeedDestination puts into its route arguments, which are strings.
typealias ConversationEntryId = String
typealias AttachmentId = String
