package unnamed

// ItemRefAdapter(29) writes each cart item reference as a plain string: MultiTypeAdapter's kind 29,
// an unlisted kind that its toJson/fromJson treat as a String.
typealias ItemRefAdapter = MultiTypeAdapter
