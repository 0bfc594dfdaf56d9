package unnamed

import android.content.Context

// TaggedHolder's in-app-review role (kind 19), which FeatureViewModelProvider hands OperationHolder as its in-app review UI:
// its factory. Its lazy secondary (built by a kind-19 lambda class that no file holds; nothing reads it)
// is in TaggedHolderPending.kt (initInAppReviewSecondary).
fun TaggedHolder(context: Context): TaggedHolder =
    TaggedHolder(19, context, null)
