package unnamed

import android.content.Context

// GraphqlAdapters' (FeaturesUseCase, Context, HttpConfig) constructor, as a same-form factory (the component calls
// GraphqlAdapters(features, context, streamHttpConfig)).
    // The arguments are only checked for null; this variant uses none of them.
fun GraphqlAdapters(featuresUseCase: FeaturesUseCase, context: Context, httpConfig: HttpConfig): GraphqlAdapters = GraphqlAdapters(25)
