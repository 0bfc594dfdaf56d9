package unnamed

/**
 * OperationHolder's mutation without variables (type 4, built from an Apollo service and an error
 * handler alone): recogniseVisitor, the visitor recognition that TaggedHolder6.loadVisitorRecognition
 * runs. Its answer goes through ResponseMapper5 kind 19 (the adapter kinds 16 to 18 of types 4, 7 and
 * 8 map through ResponseMapper5 kinds 19 to 21) and is cached as a RecogniseVisitorResponse.
 * deactivateMe, the other mutation without variables, is run by AuthServiceImpl itself.
 */
typealias ParameterlessMutation = RecogniseVisitorQuery
