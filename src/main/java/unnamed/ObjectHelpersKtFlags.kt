@file:JvmName("ObjectHelpersKt")
@file:JvmMultifileClass
package unnamed

// ObjectHelpersKt's feature-flag helper; the view models that call it are AddToCartConfirmationViewModel,
// MultiCaseCollector and NativeConversationCoroutine.

fun hasKey(featureFlag: FeatureFlag, delegatingHelper: DelegatingHelper): Boolean {
    return delegatingHelper.getAssignment(featureFlag.key).isEnabled
}
