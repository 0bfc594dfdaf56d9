package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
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
                CompiledField.Builder(
                    name = "createdTime",
                    type = TimestampTypes.timestampType.notNull(),
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = emptyList(),
                ).build(
                ),
                CompiledField.Builder(
                    name = "messageReference",
                    type = GraphQLID.type.notNull(),
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = emptyList(),
                ).build(
                ),
                CompiledField.Builder(
                    name = "text",
                    type = GraphQLString.type.notNull(),
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = emptyList(),
                ).build(
                ),
                CompiledField.Builder(
                    name = "unread",
                    type = GraphQLBoolean.type.notNull(),
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = emptyList(),
                ).build(
                ),
            )
        // Only the supplier's code is selected, reached as bookedProduct.supplier.code.
        codeFields =
            listOf(
                CompiledField.Builder(
                    name = "code",
                    type = GraphQLID.type.notNull(),
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = emptyList(),
                ).build(
                ),
            )
        // The supplier object under bookedProduct selects nothing but codeFields.
        supplierFields =
            listOf(
                CompiledField.Builder(
                    name = "supplier",
                    type = SupplierDefinitions.SUPPLIER.notNull(),
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = codeFields,
                ).build(
                ),
            )
        // __typename sits beside the ImageSize fragment so the returned type can be checked
        // against the fragment's type condition before its fields apply. The fragment's own fields
        // come from ImageSizeSelections.
        imageSizeFields =
            listOf(
                CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull(),
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = emptyList(),
                ).build(
                ),
                CompiledFragment.Builder(
                    "ImageSize",
                    possibleTypes = listOf("ImageSize"),
                ).condition(
                    condition = emptyList(),
                ).selections(
                    selections = ImageSizeSelections.selections,
                ).build(
                ),
            )
        // sizes is built with createListType of ImageSize entries, unlike the other object fields
        // here. Each entry is read with imageSizeFields.
        sizesFields =
            listOf(
                CompiledField.Builder(
                    name = "sizes",
                    type = ImageSizeTypes.IMAGE_SIZE.notNull().list().notNull(),
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = imageSizeFields,
                ).build(
                ),
            )
        // text passes StringType.type as is, without createNotNullScalarType, unlike the scalars
        // in messageFields.
        textFields =
            listOf(
                CompiledField.Builder(
                    name = "text",
                    type = GraphQLString.type,
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = emptyList(),
                ).build(
                ),
            )
        // defaultPhoto nests sizesFields and title nests textFields, giving the paths
        // product.defaultPhoto.sizes and product.title.text.
        photoAndTitleFields =
            listOf(
                CompiledField.Builder(
                    name = "defaultPhoto",
                    type = PhotoFieldType.type.notNull(),
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = sizesFields,
                ).build(
                ),
                CompiledField.Builder(
                    name = "title",
                    type = TextValueDefaults.textValueType.notNull(),
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = textFields,
                ).build(
                ),
            )
        // Fields under booking. For example, the deepest path through bookedProduct is
        // booking.bookedProduct.supplier.code.
        productFields =
            listOf(
                CompiledField.Builder(
                    name = "id",
                    type = GraphQLID.type.notNull(),
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = emptyList(),
                ).build(
                ),
                CompiledField.Builder(
                    name = "bookedProduct",
                    type = BookedProductSchema.SCHEMA.notNull(),
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = supplierFields,
                ).build(
                ),
                CompiledField.Builder(
                    name = "product",
                    type = PdpProductSelections.productType,
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = photoAndTitleFields,
                ).build(
                ),
            )
        // Fields of a BookingConversation. lastMessage nests messageFields and booking nests
        // productFields. url, product and booking pass their types without a not-null wrapper,
        // unlike active and conversationReference.
        bookingFields =
            listOf(
                CompiledField.Builder(
                    name = "active",
                    type = GraphQLBoolean.type.notNull(),
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = emptyList(),
                ).build(
                ),
                CompiledField.Builder(
                    name = "conversationReference",
                    type = GraphQLID.type.notNull(),
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = emptyList(),
                ).build(
                ),
                CompiledField.Builder(
                    name = "lastMessage",
                    type = MessageTypeDefinitions.messageType.notNull(),
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = messageFields,
                ).build(
                ),
                CompiledField.Builder(
                    name = "url",
                    type = GraphQLString.type,
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = emptyList(),
                ).build(
                ),
                CompiledField.Builder(
                    name = "booking",
                    type = BookingItemResultSchema.BOOKING_ITEM_RESULT_TYPE,
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = productFields,
                ).build(
                ),
            )
        // Each conversation entry selects __typename plus a BookingConversation fragment.
        // bookingFields therefore apply only to entries whose type is BookingConversation.
        bookingConversationFields =
            listOf(
                CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull(),
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = emptyList(),
                ).build(
                ),
                CompiledFragment.Builder(
                    "BookingConversation",
                    possibleTypes = listOf("BookingConversation"),
                ).condition(
                    condition = emptyList(),
                ).selections(
                    selections = bookingFields,
                ).build(
                ),
            )
        // The conversations type is a list of non-null ConversationType entries, built with
        // ListFieldFactory rather than MiscUtils2. hasMoreConversations is a non-null Boolean.
        conversationsFields =
            listOf(
                CompiledField.Builder(
                    name = "conversations",
                    type = ConversationType.type.notNull().list(),
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = bookingConversationFields,
                ).build(
                ),
                CompiledField.Builder(
                    name = "hasMoreConversations",
                    type = GraphQLBoolean.type.notNull(),
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = emptyList(),
                ).selections(
                    selections = emptyList(),
                ).build(
                ),
            )
        // The root conversations field takes one argument, bound to the operation variable named
        // input rather than a literal. Its result is read with conversationsFields.
        rootFields =
            listOf(
                CompiledField.Builder(
                    name = "conversations",
                    type = ConversationsResponseSchema,
                ).alias(
                    alias = null,
                ).condition(
                    condition = emptyList(),
                ).arguments(
                    arguments = listOf(CompiledArgument.Builder(inputArgument1).value(CompiledVariable("input")).build()),
                ).selections(
                    selections = conversationsFields,
                ).build(
                ),
            )
    }
}
