/*
 * Feed item of type FEATURES carrying product features and optional tour-guide language data.
 */
package unnamed

data class PdpFeatures(
   val productFeatures: Map<*, *>,
   val tourGuideLanguageData: PdpTourGuideLanguageData?
) : CancellationPolicyItem2(FeedItemType.FEATURES)
