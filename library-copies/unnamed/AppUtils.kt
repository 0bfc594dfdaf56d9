// Library copy of AndroidX Navigation's type-safe route NavType lookup (SerialDescriptor.computeNavType in androidx.navigation.serialization: typeMap first, then the built-in NavTypes by serial kind, Parcelable/Enum/Serializable class types); AppUtils' resolveNavType, which nothing in the app calls, out of the build: the build uses the library itself.
package unnamed

        /**
         * A typeMap entry whose key type matches the descriptor wins. Otherwise the type is picked
         * from the descriptor's serial kind. Null is returned when neither path gives a type.
         */
        @JvmStatic
        fun resolveNavType(descriptor: TypeDescriptor, typeMap: Map<KType, NavTypeSpec>): NavTypeSpec? {
            var matchedType: KType? = null
            for (type in typeMap.keys) {
                // Keys whose nullability differs from the descriptor are skipped without a
                // serializer lookup. For the remaining keys, a missing serializer throws instead
                // of skipping the key.
                val matches = if (descriptor.isNullable() != type.isMarkedNullable) {
                    false
                } else {
                    val serializer = SerializerLookup.serializerOrNull(SerializerModules.EMPTY, type)
                        ?: throw IllegalStateException(
                            "Cannot find KSerializer for [" + descriptor.serialName() +
                                "]. If applicable, custom KSerializers for custom and third-party KType is currently not supported when declared directly on a class field via @Serializable(with = ...). Please use @Serializable or @Serializable(with = ...) on the class or object declaration.",
                        )
                    // The first key in typeMap iteration order whose serializer descriptor equals
                    // this descriptor is taken. A later key that would also match is never
                    // consulted.
                    descriptor == serializer.descriptor
                }
                if (matches) {
                    matchedType = type
                    break
                }
            }
            var navType: NavTypeSpec? = if (matchedType != null) typeMap[matchedType] else null
            val unknown = NavTypeSentinels.UNKNOWN
            if (navType == null) {
                val cases = NavKindSwitchMap.CASES
                // NavKindSwitchMap.CASES maps the kind's ordinal to a case number. An ordinal
                // mapped to no listed case falls into the else branch and resolves to unknown.
                navType = when (cases[NavKinds.kindOf(descriptor).ordinal]) {
                    1 -> CommonComponents.KIND_1
                    2 -> NavTypeSpec.KIND_2
                    3 -> NavTypeSpec.KIND_3
                    4 -> NavTypeSpec.KIND_4
                    5 -> CommonComponents.KIND_5
                    6 -> NavTypeSpec.KIND_6
                    7 -> NavTypeSpec.KIND_7
                    8 -> {
                        val clazz = SharedFunctions.javaClassOf(descriptor)
                        // Order matters here. An enum class also implements java.io.Serializable,
                        // so testing Enum before Serializable sends enums to EnumNavType. A class
                        // that is none of the three resolves to unknown.
                        val classType: NavTypeSpec? = if (Parcelable::class.java.isAssignableFrom(clazz)) {
                            ParcelableNavType(clazz)
                        } else if (Enum::class.java.isAssignableFrom(clazz)) {
                            EnumNavType(clazz)
                        } else if (Serializable::class.java.isAssignableFrom(clazz)) {
                            SerializableNavType(clazz)
                        } else {
                            null
                        }
                        classType ?: unknown
                    }
                    9 -> CommonComponents.KIND_9
                    10 -> CommonComponents.KIND_10
                    11 -> CommonComponents.KIND_11
                    12 -> CommonComponents.KIND_12
                    13 -> CommonComponents.KIND_13
                    14 -> NavTypeSpec.KIND_14
                    15 -> NavTypeSpec.KIND_15
                    16 -> CommonComponents.KIND_16
                    17 -> NavTypeSpec.KIND_17
                    18 -> NavTypeSpec.KIND_18
                    // For lists, only element kinds mapped to cases 1 and 2 have a type. Any other
                    // element kind, class elements included, gives unknown and therefore null.
                    19 -> when (cases[NavKinds.kindOf(descriptor.elementDescriptor(0)).ordinal]) {
                        1 -> NavTypeSpec.LIST_KIND_1
                        2 -> CommonComponents.LIST_KIND_2
                        else -> unknown
                    }
                    20 -> when (cases[NavKinds.kindOf(descriptor.elementDescriptor(0)).ordinal]) {
                        1 -> NavTypeSpec.ARRAY_KIND_1
                        2 -> CommonComponents.ARRAY_KIND_2
                        3 -> NavTypeSpec.ARRAY_KIND_3
                        4 -> NavTypeSpec.ARRAY_KIND_4
                        5 -> CommonComponents.ARRAY_KIND_5
                        6 -> NavTypeSpec.ARRAY_KIND_6
                        7 -> NavTypeSpec.ARRAY_KIND_7
                        // Arrays of class elements, unlike lists, get a type built from the
                        // element descriptor's Java class.
                        8 -> ClassArrayNavType(SharedFunctions.javaClassOf(descriptor.elementDescriptor(0)))
                        else -> unknown
                    }
                    21 -> {
                        val clazz = SharedFunctions.javaClassOf(descriptor)
                        if (Enum::class.java.isAssignableFrom(clazz)) {
                            EnumValueNavType(clazz)
                        } else {
                            unknown
                        }
                    }
                    else -> unknown
                }
            }
            // The UNKNOWN sentinel is turned into null, so a typeMap value equal to UNKNOWN is
            // also reported as null.
            if (navType == unknown) {
                return null
            }
            return navType
        }
