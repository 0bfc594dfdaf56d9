@file:JvmName("ObjectHelpersKt")
@file:JvmMultifileClass
package unnamed

// ObjectHelpersKt's feature-flag helper, moved unchanged from ObjectHelpersKtPending.kt (where it waited on
// DelegatingHelper, which now compiles), so that the view models that call it (AddToCartConfirmationViewModel,
// MultiCaseCollector, NativeConversationCoroutine) come in with DelegatingHelper and not with that file's other parts.

fun hasKey(featureFlag: FeatureFlag, delegatingHelper: DelegatingHelper): Boolean {
    return delegatingHelper.getAssignment(featureFlag.key).isEnabled
}
