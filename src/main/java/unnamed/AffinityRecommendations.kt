package unnamed

/** CartAdapter2 names the cart's last item (with its affinity recommendations) this way. */
typealias AffinityRecommendations = LastItem
