package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Selection sets for the conversations query, one list per level of the response tree, with
 * rootFields at the top. Parents hold child lists by reference: a field's selections is the child
 * list itself, so editing one list changes every field that embeds it.
 */
object ConversationsQueryFields {
    val messageFields: List<CompiledField>
    val codeFields: List<CompiledField>
    val supplierFields: List<CompiledField>
    val imageSizeFields: List<CompiledSelection>
    val sizesFields: List<CompiledField>
    val textFields: List<CompiledField>
    val photoAndTitleFields: List<CompiledField>
    val productFields: List<CompiledField>
    val bookingFields: List<CompiledField>
    val bookingConversationFields: List<CompiledSelection>
    val conversationsFields: List<CompiledField>
    val rootFields: List<CompiledField>

    /**
     * Lists are assigned children first because each list reads the lists it nests. Kotlin rejects
     * reading a val here before it is assigned, so moving a parent above one of its children will
     * not compile.
     */
    init {
        // Fields read under lastMessage. All four are built with createNotNullScalarType.
        messageFields =
            listOf(
                CompiledField(
                    name = "createdTime",
                    type = MiscUtils2.createNotNullScalarType(
                        schemaType = TimestampTypes.timestampType,
                        definitionInfo = "createdTime",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    ),
                    alias = null,
                    condition = emptyList(),
                    arguments = emptyList(),
                    selections = emptyList(),
                ),
                CompiledField(
                    name = "messageReference",
                    type = MiscUtils2.createNotNullScalarType(
                        schemaType = IdSchemaTypes.type,
                        definitionInfo = "messageReference",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    ),
                    alias = null,
                    condition = emptyList(),
                    arguments = emptyList(),
                    selections = emptyList(),
                ),
                CompiledField(
                    name = "text",
                    type = MiscUtils2.createNotNullScalarType(
                        schemaType = StringType.type,
                        definitionInfo = "text",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    ),
                    alias = null,
                    condition = emptyList(),
                    arguments = emptyList(),
                    selections = emptyList(),
                ),
                CompiledField(
                    name = "unread",
                    type = MiscUtils2.createNotNullScalarType(
                        schemaType = BooleanColumnType.type,
                        definitionInfo = "unread",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    ),
                    alias = null,
                    condition = emptyList(),
                    arguments = emptyList(),
                    selections = emptyList(),
                ),
            )
        // Only the supplier's code is selected, reached as bookedProduct.supplier.code.
        codeFields =
            listOf(
                CompiledField(
                    name = "code",
                    type = MiscUtils2.createNotNullScalarType(
                        schemaType = IdSchemaTypes.type,
                        definitionInfo = "code",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    ),
                    alias = null,
                    condition = emptyList(),
                    arguments = emptyList(),
                    selections = emptyList(),
                ),
            )
        // The supplier object under bookedProduct selects nothing but codeFields.
        supplierFields =
            listOf(
                CompiledField(
                    name = "supplier",
                    type = MiscUtils2.createNotNullObjectType(
                        schemaType = SupplierDefinitions.SUPPLIER,
                        definitionInfo = "supplier",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    ),
                    alias = null,
                    condition = emptyList(),
                    arguments = PayloadUtils.emptyListChecked(
                        definitionInfo = "selections",
                        variableInfoList = codeFields,
                    ),
                    selections = codeFields,
                ),
            )
        // __typename sits beside the ImageSize fragment so the returned type can be checked
        // against the fragment's type condition before its fields apply. The fragment's own fields
        // come from ImageSizeSelections.
        imageSizeFields =
            listOf(
                CompiledField(
                    name = "__typename",
                    type = MiscUtils2.createNotNullScalarType(
                        schemaType = StringType.type,
                        definitionInfo = "__typename",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    ),
                    alias = null,
                    condition = emptyList(),
                    arguments = emptyList(),
                    selections = emptyList(),
                ),
                CompiledFragment(
                    schemaType = "ImageSize",
                    possibleTypes = PayloadUtils.singletonListOf(
                        s = "ImageSize",
                        typeCondition = "ImageSize",
                        schemaTypes = "typeCondition",
                        definitionInfoTypes = "possibleTypes",
                    ),
                    condition = emptyList(),
                    selections = ImageSizeSelections.selections,
                ),
            )
        // sizes is built with createListType of ImageSize entries, unlike the other object fields
        // here. Each entry is read with imageSizeFields.
        sizesFields =
            listOf(
                CompiledField(
                    name = "sizes",
                    type = MiscUtils2.createListType(
                        schemaType = ImageSizeDefinitions.imageSizeDefinition,
                        definitionInfo = "sizes",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    ),
                    alias = null,
                    condition = emptyList(),
                    arguments = PayloadUtils.emptyListChecked(
                        definitionInfo = "selections",
                        variableInfoList = imageSizeFields,
                    ),
                    selections = imageSizeFields,
                ),
            )
        // text passes StringType.type as is, without createNotNullScalarType, unlike the scalars
        // in messageFields.
        textFields =
            listOf(
                CompiledField(
                    name = "text",
                    type = StringType.type,
                    alias = null,
                    condition = emptyList(),
                    arguments = emptyList(),
                    selections = emptyList(),
                ),
            )
        // defaultPhoto nests sizesFields and title nests textFields, giving the paths
        // product.defaultPhoto.sizes and product.title.text.
        photoAndTitleFields =
            listOf(
                CompiledField(
                    name = "defaultPhoto",
                    type = MiscUtils2.createNotNullObjectType(
                        schemaType = PhotoFieldType.type,
                        definitionInfo = "defaultPhoto",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    ),
                    alias = null,
                    condition = emptyList(),
                    arguments = PayloadUtils.emptyListChecked(
                        definitionInfo = "selections",
                        variableInfoList = sizesFields,
                    ),
                    selections = sizesFields,
                ),
                CompiledField(
                    name = "title",
                    type = MiscUtils2.createNotNullObjectType(
                        schemaType = TextValueDefaults.textValueType,
                        definitionInfo = "title",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    ),
                    alias = null,
                    condition = emptyList(),
                    arguments = PayloadUtils.emptyListChecked(
                        definitionInfo = "selections",
                        variableInfoList = textFields,
                    ),
                    selections = textFields,
                ),
            )
        // Fields under booking. For example, the deepest path through bookedProduct is
        // booking.bookedProduct.supplier.code.
        productFields =
            listOf(
                CompiledField(
                    name = "id",
                    type = MiscUtils2.createNotNullScalarType(
                        schemaType = IdSchemaTypes.type,
                        definitionInfo = "id",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    ),
                    alias = null,
                    condition = emptyList(),
                    arguments = emptyList(),
                    selections = emptyList(),
                ),
                CompiledField(
                    name = "bookedProduct",
                    type = MiscUtils2.createNotNullObjectType(
                        schemaType = BookedProductSchema.SCHEMA,
                        definitionInfo = "bookedProduct",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    ),
                    alias = null,
                    condition = emptyList(),
                    arguments = PayloadUtils.emptyListChecked(
                        definitionInfo = "selections",
                        variableInfoList = supplierFields,
                    ),
                    selections = supplierFields,
                ),
                CompiledField(
                    name = "product",
                    type = PdpProductSelections.productType,
                    alias = null,
                    condition = MiscUtils2.emptyFieldList(
                        schemaType = PdpProductSelections.productType,
                        definitionInfo = "product",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    ),
                    arguments = PayloadUtils.emptyListChecked(
                        definitionInfo = "selections",
                        variableInfoList = photoAndTitleFields,
                    ),
                    selections = photoAndTitleFields,
                ),
            )
        // Fields of a BookingConversation. lastMessage nests messageFields and booking nests
        // productFields. url, product and booking pass their types without a not-null wrapper,
        // unlike active and conversationReference.
        bookingFields =
            listOf(
                CompiledField(
                    name = "active",
                    type = MiscUtils2.createNotNullScalarType(
                        schemaType = BooleanColumnType.type,
                        definitionInfo = "active",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    ),
                    alias = null,
                    condition = emptyList(),
                    arguments = emptyList(),
                    selections = emptyList(),
                ),
                CompiledField(
                    name = "conversationReference",
                    type = MiscUtils2.createNotNullScalarType(
                        schemaType = IdSchemaTypes.type,
                        definitionInfo = "conversationReference",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    ),
                    alias = null,
                    condition = emptyList(),
                    arguments = emptyList(),
                    selections = emptyList(),
                ),
                CompiledField(
                    name = "lastMessage",
                    type = MiscUtils2.createNotNullObjectType(
                        schemaType = MessageTypeDefinitions.messageType,
                        definitionInfo = "lastMessage",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    ),
                    alias = null,
                    condition = emptyList(),
                    arguments = PayloadUtils.emptyListChecked(
                        definitionInfo = "selections",
                        variableInfoList = messageFields,
                    ),
                    selections = messageFields,
                ),
                CompiledField(
                    name = "url",
                    type = StringType.type,
                    alias = null,
                    condition = emptyList(),
                    arguments = emptyList(),
                    selections = emptyList(),
                ),
                CompiledField(
                    name = "booking",
                    type = BookingItemResultSchema.BOOKING_ITEM_RESULT_TYPE,
                    alias = null,
                    condition = MiscUtils2.emptyFieldList(
                        schemaType = BookingItemResultSchema.BOOKING_ITEM_RESULT_TYPE,
                        definitionInfo = "booking",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    ),
                    arguments = PayloadUtils.emptyListChecked(
                        definitionInfo = "selections",
                        variableInfoList = productFields,
                    ),
                    selections = productFields,
                ),
            )
        // Each conversation entry selects __typename plus a BookingConversation fragment.
        // bookingFields therefore apply only to entries whose type is BookingConversation.
        bookingConversationFields =
            listOf(
                CompiledField(
                    name = "__typename",
                    type = MiscUtils2.createNotNullScalarType(
                        schemaType = StringType.type,
                        definitionInfo = "__typename",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    ),
                    alias = null,
                    condition = emptyList(),
                    arguments = emptyList(),
                    selections = emptyList(),
                ),
                CompiledFragment(
                    schemaType = "BookingConversation",
                    possibleTypes = PayloadUtils.singletonListOf(
                        s = "BookingConversation",
                        typeCondition = "BookingConversation",
                        schemaTypes = "typeCondition",
                        definitionInfoTypes = "possibleTypes",
                    ),
                    condition = PayloadUtils.emptyListChecked(
                        definitionInfo = "selections",
                        variableInfoList = bookingFields,
                    ),
                    selections = bookingFields,
                ),
            )
        // The conversations type is a list of non-null ConversationType entries, built with
        // ListFieldFactory rather than MiscUtils2. hasMoreConversations is a non-null Boolean.
        conversationsFields =
            listOf(
                CompiledField(
                    name = "conversations",
                    type = (ofType = (ofType = ConversationType.type).notNull()).list(),
                    alias = null,
                    condition = emptyList(),
                    arguments = PayloadUtils.emptyListChecked(
                        definitionInfo = "selections",
                        variableInfoList = bookingConversationFields,
                    ),
                    selections = bookingConversationFields,
                ),
                CompiledField(
                    name = "hasMoreConversations",
                    type = MiscUtils2.createNotNullScalarType(
                        schemaType = BooleanColumnType.type,
                        definitionInfo = "hasMoreConversations",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    ),
                    alias = null,
                    condition = emptyList(),
                    arguments = emptyList(),
                    selections = emptyList(),
                ),
            )
        // The root conversations field takes one argument, bound to the operation variable named
        // input rather than a literal. Its result is read with conversationsFields.
        rootFields =
            listOf(
                CompiledField(
                    name = "conversations",
                    type = ConversationsResponseSchema.type,
                    alias = null,
                    condition = SchemaHelpers.emptyListFor(
                        schemaType = ConversationsResponseSchema.type,
                        definitionInfo = "conversations",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    ),
                    arguments = PayloadUtils.listOfChecked(
                        ArgumentDefinitions.definitionField,
                        Variable(
                            MiscUtils2.createVariable(
                                schema = ArgumentDefinitions.definitionField,
                                definition = "definition",
                                name = "input",
                            ),
                        ),
                        "arguments",
                        conversationsFields,
                        "selections",
                    ),
                    selections = conversationsFields,
                ),
            )
    }
}
