package unnamed

/** Apollo's fragment data type, as the app's fragment classes (the ...Attributes fragments) name it. */
typealias ArticleAttributes = com.apollographql.apollo.api.Fragment.Data
