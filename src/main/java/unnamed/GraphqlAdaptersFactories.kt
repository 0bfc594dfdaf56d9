package unnamed

import android.content.Context

// GraphqlAdapters' (FeaturesUseCase, Context, HttpConfig) constructor, moved out as a same-form factory (the
// component's call GraphqlAdapters(features, context, streamHttpConfig) reads as before): FeaturesUseCase
// (TaggedHolder2, FeatureFlagRepository) and HttpConfig (RequestHeaderBuilder, AppBuildInfo) wait in pending/, and the
// search query's input adapter (kind 14) needs neither.
    // The arguments are only checked for null; this variant uses none of them.
fun GraphqlAdapters(featuresUseCase: FeaturesUseCase, context: Context, httpConfig: HttpConfig): GraphqlAdapters = GraphqlAdapters(25)
