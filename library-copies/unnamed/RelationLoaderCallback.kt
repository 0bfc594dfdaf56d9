// Library copy of the Salesforce in-app messaging SDK's Room-generated relation loader callbacks of its conversation DAO; nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

/**
 * Forwards one map to one of thirty relation loaders on owner. caseIndex is fixed at construction
 * and picks the loader. argument is passed through unchanged as the loader's first parameter.
 * invoke always returns Unit and drops anything the loader gives back.
 */
class RelationLoaderCallback(
    val owner: ConversationMapWriter,
    val argument: DatabaseConnection,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    /**
     * invoke accepts Any?, so the map's type is checked only by the cast in each branch. A null or
     * a value of another type makes that cast throw before any loader runs.
     */
    override fun invoke(it: Any?) {
        // Indexes 0 to 28 run the loader with the same number. Every other value falls to else, so
        // 29, 35 and -1 all run loadRelation29.
        when(caseIndex) {
            0 -> {
                // Every branch except 17 and 18 expects an ArrayMapStore.
                val map = it as ArrayMapStore
                owner.loadRelation0(argument, map)
            }
            1 -> {
                val map = it as ArrayMapStore
                owner.loadRelation1(argument, map)
            }
            2 -> {
                val map = it as ArrayMapStore
                owner.loadRelation2(argument, map)
            }
            3 -> {
                val map = it as ArrayMapStore
                owner.loadRelation3(argument, map)
            }
            4 -> {
                val map = it as ArrayMapStore
                owner.loadRelation4(argument, map)
            }
            5 -> {
                val map = it as ArrayMapStore
                owner.loadRelation5(argument, map)
            }
            6 -> {
                val map = it as ArrayMapStore
                owner.loadRelation6(argument, map)
            }
            7 -> {
                val map = it as ArrayMapStore
                owner.loadRelation7(argument, map)
            }
            8 -> {
                val map = it as ArrayMapStore
                owner.loadRelation8(argument, map)
            }
            9 -> {
                val map = it as ArrayMapStore
                owner.loadRelation9(argument, map)
            }
            10 -> {
                val map = it as ArrayMapStore
                owner.loadRelation10(argument, map)
            }
            11 -> {
                val map = it as ArrayMapStore
                owner.loadRelation11(argument, map)
            }
            12 -> {
                val map = it as ArrayMapStore
                owner.loadRelation12(argument, map)
            }
            13 -> {
                val map = it as ArrayMapStore
                owner.loadRelation13(argument, map)
            }
            14 -> {
                val map = it as ArrayMapStore
                owner.loadRelation14(argument, map)
            }
            15 -> {
                val map = it as ArrayMapStore
                owner.loadRelation15(argument, map)
            }
            16 -> {
                val map = it as ArrayMapStore
                owner.loadRelation16(argument, map)
            }
            17 -> {
                // Indexes 17 and 18 take a LongKeyMap instead. Because of the star projection,
                // only the map type itself is checked at runtime, not its value type.
                val map = it as LongKeyMap<*>
                owner.loadRelation17(argument, map)
            }
            18 -> {
                val map = it as LongKeyMap<*>
                owner.loadRelation18(argument, map)
            }
            19 -> {
                val map = it as ArrayMapStore
                owner.loadRelation19(argument, map)
            }
            20 -> {
                val map = it as ArrayMapStore
                owner.loadRelation20(argument, map)
            }
            21 -> {
                val map = it as ArrayMapStore
                owner.loadRelation21(argument, map)
            }
            22 -> {
                val map = it as ArrayMapStore
                owner.loadRelation22(argument, map)
            }
            23 -> {
                val map = it as ArrayMapStore
                owner.loadRelation23(argument, map)
            }
            24 -> {
                val map = it as ArrayMapStore
                owner.loadRelation24(argument, map)
            }
            25 -> {
                val map = it as ArrayMapStore
                owner.loadRelation25(argument, map)
            }
            26 -> {
                val map = it as ArrayMapStore
                owner.loadRelation26(argument, map)
            }
            27 -> {
                val map = it as ArrayMapStore
                owner.loadRelation27(argument, map)
            }
            28 -> {
                val map = it as ArrayMapStore
                owner.loadRelation28(argument, map)
            }
            else -> {
                // Any index outside 0 to 28 reaches this branch, so an out-of-range index never
                // fails the when but calls the last loader.
                val map = it as ArrayMapStore
                owner.loadRelation29(argument, map)
            }
        }
    }
}
