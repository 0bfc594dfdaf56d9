package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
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
                CompiledField.Builder("createdTime", MiscUtils2.createNotNullScalarType(
                        schemaType = TimestampTypes.timestampType,
                        definitionInfo = "createdTime",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    )).build(),
                CompiledField.Builder("messageReference", MiscUtils2.createNotNullScalarType(
                        schemaType = GraphQLID.type,
                        definitionInfo = "messageReference",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    )).build(),
                CompiledField.Builder("text", MiscUtils2.createNotNullScalarType(
                        schemaType = GraphQLString.type,
                        definitionInfo = "text",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    )).build(),
                CompiledField.Builder("unread", MiscUtils2.createNotNullScalarType(
                        schemaType = GraphQLBoolean.type,
                        definitionInfo = "unread",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    )).build(),
            )
        // Only the supplier's code is selected, reached as bookedProduct.supplier.code.
        codeFields =
            listOf(
                CompiledField.Builder("code", MiscUtils2.createNotNullScalarType(
                        schemaType = GraphQLID.type,
                        definitionInfo = "code",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    )).build(),
            )
        // The supplier object under bookedProduct selects nothing but codeFields.
        supplierFields =
            listOf(
                CompiledField.Builder("supplier", MiscUtils2.createNotNullObjectType(
                        schemaType = SupplierDefinitions.SUPPLIER,
                        definitionInfo = "supplier",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    )).arguments(PayloadUtils.emptyListChecked(
                        definitionInfo = "selections",
                        variableInfoList = codeFields,
                    )).selections(codeFields).build(),
            )
        // __typename sits beside the ImageSize fragment so the returned type can be checked
        // against the fragment's type condition before its fields apply. The fragment's own fields
        // come from ImageSizeSelections.
        imageSizeFields =
            listOf(
                CompiledField.Builder("__typename", MiscUtils2.createNotNullScalarType(
                        schemaType = GraphQLString.type,
                        definitionInfo = "__typename",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    )).build(),
                CompiledFragment.Builder("ImageSize", PayloadUtils.singletonListOf(
                        s = "ImageSize",
                        typeCondition = "ImageSize",
                        schemaTypes = "typeCondition",
                        definitionInfoTypes = "possibleTypes",
                    )).selections(ImageSizeSelections.selections).build(),
            )
        // sizes is built with createListType of ImageSize entries, unlike the other object fields
        // here. Each entry is read with imageSizeFields.
        sizesFields =
            listOf(
                CompiledField.Builder("sizes", MiscUtils2.createListType(
                        schemaType = ImageSizeDefinitions.imageSizeDefinition,
                        definitionInfo = "sizes",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    )).arguments(PayloadUtils.emptyListChecked(
                        definitionInfo = "selections",
                        variableInfoList = imageSizeFields,
                    )).selections(imageSizeFields).build(),
            )
        // text passes StringType.type as is, without createNotNullScalarType, unlike the scalars
        // in messageFields.
        textFields =
            listOf(
                CompiledField.Builder("text", GraphQLString.type).build(),
            )
        // defaultPhoto nests sizesFields and title nests textFields, giving the paths
        // product.defaultPhoto.sizes and product.title.text.
        photoAndTitleFields =
            listOf(
                CompiledField.Builder("defaultPhoto", MiscUtils2.createNotNullObjectType(
                        schemaType = PhotoFieldType.type,
                        definitionInfo = "defaultPhoto",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    )).arguments(PayloadUtils.emptyListChecked(
                        definitionInfo = "selections",
                        variableInfoList = sizesFields,
                    )).selections(sizesFields).build(),
                CompiledField.Builder("title", MiscUtils2.createNotNullObjectType(
                        schemaType = TextValueDefaults.textValueType,
                        definitionInfo = "title",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    )).arguments(PayloadUtils.emptyListChecked(
                        definitionInfo = "selections",
                        variableInfoList = textFields,
                    )).selections(textFields).build(),
            )
        // Fields under booking. For example, the deepest path through bookedProduct is
        // booking.bookedProduct.supplier.code.
        productFields =
            listOf(
                CompiledField.Builder("id", MiscUtils2.createNotNullScalarType(
                        schemaType = GraphQLID.type,
                        definitionInfo = "id",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    )).build(),
                CompiledField.Builder("bookedProduct", MiscUtils2.createNotNullObjectType(
                        schemaType = BookedProductSchema.SCHEMA,
                        definitionInfo = "bookedProduct",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    )).arguments(PayloadUtils.emptyListChecked(
                        definitionInfo = "selections",
                        variableInfoList = supplierFields,
                    )).selections(supplierFields).build(),
                CompiledField.Builder("product", PdpProductSelections.productType).condition(MiscUtils2.emptyFieldList(
                        schemaType = PdpProductSelections.productType,
                        definitionInfo = "product",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    )).arguments(PayloadUtils.emptyListChecked(
                        definitionInfo = "selections",
                        variableInfoList = photoAndTitleFields,
                    )).selections(photoAndTitleFields).build(),
            )
        // Fields of a BookingConversation. lastMessage nests messageFields and booking nests
        // productFields. url, product and booking pass their types without a not-null wrapper,
        // unlike active and conversationReference.
        bookingFields =
            listOf(
                CompiledField.Builder("active", MiscUtils2.createNotNullScalarType(
                        schemaType = GraphQLBoolean.type,
                        definitionInfo = "active",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    )).build(),
                CompiledField.Builder("conversationReference", MiscUtils2.createNotNullScalarType(
                        schemaType = GraphQLID.type,
                        definitionInfo = "conversationReference",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    )).build(),
                CompiledField.Builder("lastMessage", MiscUtils2.createNotNullObjectType(
                        schemaType = MessageTypeDefinitions.messageType,
                        definitionInfo = "lastMessage",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    )).arguments(PayloadUtils.emptyListChecked(
                        definitionInfo = "selections",
                        variableInfoList = messageFields,
                    )).selections(messageFields).build(),
                CompiledField.Builder("url", GraphQLString.type).build(),
                CompiledField.Builder("booking", BookingItemResultSchema.BOOKING_ITEM_RESULT_TYPE).condition(MiscUtils2.emptyFieldList(
                        schemaType = BookingItemResultSchema.BOOKING_ITEM_RESULT_TYPE,
                        definitionInfo = "booking",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    )).arguments(PayloadUtils.emptyListChecked(
                        definitionInfo = "selections",
                        variableInfoList = productFields,
                    )).selections(productFields).build(),
            )
        // Each conversation entry selects __typename plus a BookingConversation fragment.
        // bookingFields therefore apply only to entries whose type is BookingConversation.
        bookingConversationFields =
            listOf(
                CompiledField.Builder("__typename", MiscUtils2.createNotNullScalarType(
                        schemaType = GraphQLString.type,
                        definitionInfo = "__typename",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    )).build(),
                CompiledFragment.Builder("BookingConversation", PayloadUtils.singletonListOf(
                        s = "BookingConversation",
                        typeCondition = "BookingConversation",
                        schemaTypes = "typeCondition",
                        definitionInfoTypes = "possibleTypes",
                    )).condition(PayloadUtils.emptyListChecked(
                        definitionInfo = "selections",
                        variableInfoList = bookingFields,
                    )).selections(bookingFields).build(),
            )
        // The conversations type is a list of non-null ConversationType entries, built with
        // ListFieldFactory rather than MiscUtils2. hasMoreConversations is a non-null Boolean.
        conversationsFields =
            listOf(
                CompiledField.Builder("conversations", (ofType = (ofType = ConversationType.type).notNull()).list()).arguments(PayloadUtils.emptyListChecked(
                        definitionInfo = "selections",
                        variableInfoList = bookingConversationFields,
                    )).selections(bookingConversationFields).build(),
                CompiledField.Builder("hasMoreConversations", MiscUtils2.createNotNullScalarType(
                        schemaType = GraphQLBoolean.type,
                        definitionInfo = "hasMoreConversations",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    )).build(),
            )
        // The root conversations field takes one argument, bound to the operation variable named
        // input rather than a literal. Its result is read with conversationsFields.
        rootFields =
            listOf(
                CompiledField.Builder("conversations", ConversationsResponseSchema.type).condition(SchemaHelpers.emptyListFor(
                        schemaType = ConversationsResponseSchema.type,
                        definitionInfo = "conversations",
                        variableInfo0 = "name",
                        variableInfo1 = "type",
                    )).arguments(listOf(CompiledArgument.Builder(ArgumentDefinitions.definitionField).value((MiscUtils2.createVariable(
                                schema = ArgumentDefinitions.definitionField,
                                definition = "definition",
                                name = "input",
                            ) as Optional.Present<*>).value).build())).selections(conversationsFields).build(),
            )
    }
}
