package unnamed

/**
 * VtrTabView's label binding (DeferredAction case 25 binds it from @android:id/text1): the same
 * one-VtrTextView holder as TextViewHolder, whose inflate VtrTabView calls.
 */
typealias TabLabelBinding = TextViewHolder
