package unnamed

import android.content.Context

// TaggedHolder's in-app-review role (kind 19), which FeatureViewModelProvider hands OperationHolder as its in-app review UI:
// its factory, moved from TaggedHolderPending.kt so that it comes into the build with TaggedHolder and not with
// that file's other members. Its lazy secondary (built by a kind-19 lambda class that no file holds; nothing reads it)
// stays there (initInAppReviewSecondary).
fun TaggedHolder(context: Context): TaggedHolder =
    TaggedHolder(19, context, null)
