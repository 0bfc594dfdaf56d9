package unnamed

// LanguageAdapter(0) writes SearchFiltersInput.languages, the filter's language options, each as a
// plain string: MultiTypeAdapter's kind 0, which its toJson/fromJson treat as a String.
typealias LanguageAdapter = MultiTypeAdapter
