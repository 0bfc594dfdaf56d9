package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Selection trees for the explore shelf types. Each per-shelf list holds __typename plus one
 * inline fragment on that shelf type. shelfSelections combines all of them under __typename and
 * id.
 */
object ExploreShelfSelections {
    /**
     * Each list is built once, in init, and is reused by shelfSelections below.
     */
    val attractionShelfSelections: List<CompiledSelection>
    val bannerShelfSelections: List<CompiledSelection>
    val destinationShelfSelections: List<CompiledSelection>
    val crmContentCardShelfSelections: List<CompiledSelection>
    val productsForTagShelfSelections: List<CompiledSelection>
    val productShelfSelections: List<CompiledSelection>
    val tagShelfSelections: List<CompiledSelection>
    val productWithDistanceShelfSelections: List<CompiledSelection>
    val disclaimerShelfSelections: List<CompiledSelection>
    val shelfSelections: List<CompiledSelection>
    /**
     * Properties are assigned in this order, and shelfSelections reads the eight per-shelf lists.
     * It must therefore be assigned after all of them, or a val would be read before it is set.
     */
    init {
        // ExploreAttractionShelf fragment선택 attractionShelfSelections
        attractionShelfSelections = run {
            // type field
            val wc: WrappedT = MiscUtils2.nonNullFieldType(StringType.reference, "__typename", "name", "type")
            // __typename is requested as a non-null String. It names the concrete type that the
            // inline fragment is matched against.
            val typeField = CompiledField(
                fieldName = "__typename",
                fieldType = wc,
                arguments = null,
                selections = emptyList(),
                conditions = emptyList(),
                directives = emptyList()
            )

            // fields from AttractionsSelections.querySelections
            val fields: List<CompiledSelection> = AttractionsSelections.querySelections

            // fragment types list
            val fragmentTypes: List<String> = PayloadUtils.singletonListOf(
                "ExploreAttractionShelf", "ExploreAttractionShelf", "typeCondition", "possibleTypes"
            )

            // construct
            val frag = CompiledFragment(
                typeCondition = "ExploreAttractionShelf",
                possibleTypes = fragmentTypes,
                selections = fields,
                directives = emptyList()
            )

            // Every shelf block returns the same shape: __typename first, then the fragment. Only
            // the type name and the inner selection source differ between blocks.
            listOf(typeField, frag)
        }

        // ExploreBanner fragment선택 bannerShelfSelections
        bannerShelfSelections = run {
            val wc: WrappedT = MiscUtils2.nonNullFieldType(StringType.reference, "__typename", "name", "type")
            val typeField = CompiledField(
                fieldName = "__typename",
                fieldType = wc,
                arguments = null,
                selections = emptyList(),
                conditions = emptyList(),
                directives = emptyList()
            )

            val fields: List<CompiledSelection> = BannerSelections.selections
            // possibleTypes is built from the type condition name alone, in every block here.
            val fragmentTypes: List<String> = PayloadUtils.singletonListOf(
                "ExploreBanner", "ExploreBanner", "typeCondition", "possibleTypes"
            )

            // The per-shelf fragments pass emptyList() for directives. The fragments in
            // shelfSelections instead derive them from emptyListChecked.
            val frag = CompiledFragment(
                typeCondition = "ExploreBanner",
                possibleTypes = fragmentTypes,
                selections = fields,
                directives = emptyList()
            )

            listOf(typeField, frag)
        }

        // ExploreDestinationShelf fragment선택 destinationShelfSelections
        destinationShelfSelections = run {
            val wc: WrappedT = MiscUtils2.nonNullFieldType(StringType.reference, "__typename", "name", "type")
            val typeField = CompiledField(
                fieldName = "__typename",
                fieldType = wc,
                arguments = null,
                selections = emptyList(),
                conditions = emptyList(),
                directives = emptyList()
            )

            // Destination shelves take DestinationSelections.rootSelections inside their fragment.
            val fields: List<CompiledSelection> = DestinationSelections.rootSelections
            val fragmentTypes: List<String> = PayloadUtils.singletonListOf(
                "ExploreDestinationShelf", "ExploreDestinationShelf", "typeCondition", "possibleTypes"
            )

            val frag = CompiledFragment(
                typeCondition = "ExploreDestinationShelf",
                possibleTypes = fragmentTypes,
                selections = fields,
                directives = emptyList()
            )

            listOf(typeField, frag)
        }

        // ExploreCrmContentCardShelf fragment선택 crmContentCardShelfSelections
        crmContentCardShelfSelections = run {
            val wc: WrappedT = MiscUtils2.nonNullFieldType(StringType.reference, "__typename", "name", "type")
            val typeField = CompiledField(
                fieldName = "__typename",
                fieldType = wc,
                arguments = null,
                selections = emptyList(),
                conditions = emptyList(),
                directives = emptyList()
            )

            // The CRM content card shelf selects only the fields from IdFieldSelections inside its
            // fragment.
            val fields: List<CompiledSelection> = IdFieldSelections.selections
            val fragmentTypes: List<String> = PayloadUtils.singletonListOf(
                "ExploreCrmContentCardShelf", "ExploreCrmContentCardShelf", "typeCondition", "possibleTypes"
            )

            val frag = CompiledFragment(
                typeCondition = "ExploreCrmContentCardShelf",
                possibleTypes = fragmentTypes,
                selections = fields,
                directives = emptyList()
            )

            listOf(typeField, frag)
        }

        // ExploreProductsForTagShelf fragment选择 productsForTagShelfSelections
        productsForTagShelfSelections = run {
            val wc: WrappedT = MiscUtils2.nonNullFieldType(StringType.reference, "__typename", "name", "type")
            val typeField = CompiledField(
                fieldName = "__typename",
                fieldType = wc,
                arguments = null,
                selections = emptyList(),
                conditions = emptyList(),
                directives = emptyList()
            )

            // Products-for-tag shelves use ProductTagSelections.rootFields, not the product shelf
            // selections used further down.
            val fields: List<CompiledSelection> = ProductTagSelections.rootFields
            val fragmentTypes: List<String> = PayloadUtils.singletonListOf(
                "ExploreProductsForTagShelf", "ExploreProductsForTagShelf", "typeCondition", "possibleTypes"
            )

            val frag = CompiledFragment(
                typeCondition = "ExploreProductsForTagShelf",
                possibleTypes = fragmentTypes,
                selections = fields,
                directives = emptyList()
            )

            listOf(typeField, frag)
        }

        // ExploreProductShelf fragment선택 productShelfSelections
        productShelfSelections = run {
            val wc: WrappedT = MiscUtils2.nonNullFieldType(StringType.reference, "__typename", "name", "type")
            val typeField = CompiledField(
                fieldName = "__typename",
                fieldType = wc,
                arguments = null,
                selections = emptyList(),
                conditions = emptyList(),
                directives = emptyList()
            )

            // Product shelves use ExploreSelections.selections. This is a different source from
            // the products-with-distance shelf below.
            val fields: List<CompiledSelection> = ExploreSelections.selections
            val fragmentTypes: List<String> = PayloadUtils.singletonListOf(
                "ExploreProductShelf", "ExploreProductShelf", "typeCondition", "possibleTypes"
            )

            val frag = CompiledFragment(
                typeCondition = "ExploreProductShelf",
                possibleTypes = fragmentTypes,
                selections = fields,
                directives = emptyList()
            )

            listOf(typeField, frag)
        }

        // ExploreTagShelf fragment选择 tagShelfSelections
        tagShelfSelections = run {
            val wc: WrappedT = MiscUtils2.nonNullFieldType(StringType.reference, "__typename", "name", "type")
            val typeField = CompiledField(
                fieldName = "__typename",
                fieldType = wc,
                arguments = null,
                selections = emptyList(),
                conditions = emptyList(),
                directives = emptyList()
            )

            // Tag shelves use TagQuerySelections.selections inside their fragment.
            val fields: List<CompiledSelection> = TagQuerySelections.selections
            val fragmentTypes: List<String> = PayloadUtils.singletonListOf(
                "ExploreTagShelf", "ExploreTagShelf", "typeCondition", "possibleTypes"
            )

            val frag = CompiledFragment(
                typeCondition = "ExploreTagShelf",
                possibleTypes = fragmentTypes,
                selections = fields,
                directives = emptyList()
            )

            listOf(typeField, frag)
        }

        // ExploreProductWithDistanceShelf fragment选择 productWithDistanceShelfSelections
        productWithDistanceShelfSelections = run {
            val wc: WrappedT = MiscUtils2.nonNullFieldType(StringType.reference, "__typename", "name", "type")
            val typeField = CompiledField(
                fieldName = "__typename",
                fieldType = wc,
                arguments = null,
                selections = emptyList(),
                conditions = emptyList(),
                directives = emptyList()
            )

            // The distance variant takes ExploreProductsSelections.productsSelections.
            val fields: List<CompiledSelection> = ExploreProductsSelections.productsSelections
            val fragmentTypes: List<String> = PayloadUtils.singletonListOf(
                "ExploreProductWithDistanceShelf", "ExploreProductWithDistanceShelf", "typeCondition", "possibleTypes"
            )

            val frag = CompiledFragment(
                typeCondition = "ExploreProductWithDistanceShelf",
                possibleTypes = fragmentTypes,
                selections = fields,
                directives = emptyList()
            )

            listOf(typeField, frag)
        }

        // ExploreDisclaimerShelf fragment선택 disclaimerShelfSelections
        disclaimerShelfSelections = run {
            val wc: WrappedT = MiscUtils2.nonNullFieldType(StringType.reference, "__typename", "name", "type")
            val typeField = CompiledField(
                fieldName = "__typename",
                fieldType = wc,
                arguments = null,
                selections = emptyList(),
                conditions = emptyList(),
                directives = emptyList()
            )

            // Disclaimer shelves use DisclaimerFieldDefs.definitions as their selections.
            val fields: List<CompiledSelection> = DisclaimerFieldDefs.definitions
            val fragmentTypes: List<String> = PayloadUtils.singletonListOf(
                "ExploreDisclaimerShelf", "ExploreDisclaimerShelf", "typeCondition", "possibleTypes"
            )

            val frag = CompiledFragment(
                typeCondition = "ExploreDisclaimerShelf",
                possibleTypes = fragmentTypes,
                selections = fields,
                directives = emptyList()
            )

            listOf(typeField, frag)
        }

        // root fields for shelfSelections: __typename, id, inline fragments for each shelf type
        shelfSelections = run {
            // __typename field
            val wc = MiscUtils2.nonNullFieldType(StringType.reference, "__typename", "name", "type")
            // The root __typename decides which of the fragments below applies to a given shelf.
            val typenameField = CompiledField(
                fieldName = "__typename",
                fieldType = wc,
                arguments = null,
                selections = emptyList(),
                conditions = emptyList(),
                directives = emptyList()
            )

            // id field
            val idType = ShelfType.ID.notNull()
            // id is non-null ShelfType.ID. It is selected only at this root level, not inside any
            // per-shelf list.
            val idField = CompiledField(
                fieldName = "id",
                fieldType = idType,
                arguments = null,
                selections = emptyList(),
                conditions = emptyList(),
                directives = emptyList()
            )

            // inline fragment types lists & fragments
            // ExploreAttractionShelf fragment
            val attractionPossibleTypes = PayloadUtils.singletonListOf(
                "ExploreAttractionShelf", "ExploreAttractionShelf", "typeCondition", "possibleTypes"
            )
            // Each fragment here takes the whole per-shelf list as its selections, so the type
            // condition appears twice: once here and once inside that list's own fragment.
            val attractionFragment = CompiledFragment(
                typeCondition = "ExploreAttractionShelf",
                possibleTypes = attractionPossibleTypes,
                directives = PayloadUtils.emptyListChecked("selections", attractionShelfSelections),
                selections = attractionShelfSelections
            )

            // ExploreBanner
            val bannerPossibleTypes = PayloadUtils.singletonListOf(
                "ExploreBanner", "ExploreBanner", "typeCondition", "possibleTypes"
            )
            val bannerFragment = CompiledFragment(
                typeCondition = "ExploreBanner",
                possibleTypes = bannerPossibleTypes,
                directives = PayloadUtils.emptyListChecked("selections", bannerShelfSelections),
                selections = bannerShelfSelections
            )

            // ExploreDestinationShelf
            val destinationPossibleTypes = PayloadUtils.singletonListOf(
                "ExploreDestinationShelf", "ExploreDestinationShelf", "typeCondition", "possibleTypes"
            )
            val destinationFragment = CompiledFragment(
                typeCondition = "ExploreDestinationShelf",
                possibleTypes = destinationPossibleTypes,
                directives = PayloadUtils.emptyListChecked("selections", destinationShelfSelections),
                selections = destinationShelfSelections
            )

            // ExploreCrmContentCardShelf
            val crmPossibleTypes = PayloadUtils.singletonListOf(
                "ExploreCrmContentCardShelf", "ExploreCrmContentCardShelf", "typeCondition", "possibleTypes"
            )
            val crmFragment = CompiledFragment(
                typeCondition = "ExploreCrmContentCardShelf",
                possibleTypes = crmPossibleTypes,
                directives = PayloadUtils.emptyListChecked("selections", crmContentCardShelfSelections),
                selections = crmContentCardShelfSelections
            )

            // ExploreProductsForTagShelf
            val productsForTagPossibleTypes = PayloadUtils.singletonListOf(
                "ExploreProductsForTagShelf", "ExploreProductsForTagShelf", "typeCondition", "possibleTypes"
            )
            val productsForTagFragment = CompiledFragment(
                typeCondition = "ExploreProductsForTagShelf",
                possibleTypes = productsForTagPossibleTypes,
                directives = PayloadUtils.emptyListChecked("selections", productsForTagShelfSelections),
                selections = productsForTagShelfSelections
            )

            // ExploreProductShelf
            val productPossibleTypes = PayloadUtils.singletonListOf(
                "ExploreProductShelf", "ExploreProductShelf", "typeCondition", "possibleTypes"
            )
            val productFragment = CompiledFragment(
                typeCondition = "ExploreProductShelf",
                possibleTypes = productPossibleTypes,
                directives = PayloadUtils.emptyListChecked("selections", productShelfSelections),
                selections = productShelfSelections
            )

            // ExploreTagShelf
            val tagPossibleTypes = PayloadUtils.singletonListOf(
                "ExploreTagShelf", "ExploreTagShelf", "typeCondition", "possibleTypes"
            )
            val tagFragment = CompiledFragment(
                typeCondition = "ExploreTagShelf",
                possibleTypes = tagPossibleTypes,
                directives = PayloadUtils.emptyListChecked("selections", tagShelfSelections),
                selections = tagShelfSelections
            )

            // ExploreProductWithDistanceShelf
            val productWithDistancePossibleTypes = PayloadUtils.singletonListOf(
                "ExploreProductWithDistanceShelf", "ExploreProductWithDistanceShelf", "typeCondition", "possibleTypes"
            )
            val productWithDistanceFragment = CompiledFragment(
                typeCondition = "ExploreProductWithDistanceShelf",
                possibleTypes = productWithDistancePossibleTypes,
                directives = PayloadUtils.emptyListChecked("selections", productWithDistanceShelfSelections),
                selections = productWithDistanceShelfSelections
            )

            val disclaimerPossibleTypes = PayloadUtils.singletonListOf(
                "ExploreDisclaimerShelf", "ExploreDisclaimerShelf", "typeCondition", "possibleTypes"
            )

            // Same as the other fragments, with the directives call moved into a local first.
            val directivesDisc = PayloadUtils.emptyListChecked("selections", disclaimerShelfSelections)

            val disclaimerFragment = CompiledFragment(
                typeCondition = "ExploreDisclaimerShelf",
                possibleTypes = disclaimerPossibleTypes,
                directives = directivesDisc,
                selections = disclaimerShelfSelections
            )

            // The result is __typename, then id, then one fragment per shelf, in the order the
            // lists are declared. Adding a shelf type needs its own list, an assignment in init
            // before this block, and an entry here.
            listOf(
                typenameField,
                idField,
                attractionFragment,
                bannerFragment,
                destinationFragment,
                crmFragment,
                productsForTagFragment,
                productFragment,
                tagFragment,
                productWithDistanceFragment,
                disclaimerFragment
            )
        }

    }

}
