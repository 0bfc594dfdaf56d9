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
                CompiledField.Builder("createdTime", TimestampTypes.timestampType.notNull()).build(),
                CompiledField.Builder("messageReference", GraphQLID.type.notNull()).build(),
                CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
                CompiledField.Builder("unread", GraphQLBoolean.type.notNull()).build(),
            )
        // Only the supplier's code is selected, reached as bookedProduct.supplier.code.
        codeFields =
            listOf(
                CompiledField.Builder("code", GraphQLID.type.notNull()).build(),
            )
        // The supplier object under bookedProduct selects nothing but codeFields.
        supplierFields =
            listOf(
                CompiledField.Builder("supplier", SupplierDefinitions.SUPPLIER.notNull()).selections(codeFields).build(),
            )
        // __typename sits beside the ImageSize fragment so the returned type can be checked
        // against the fragment's type condition before its fields apply. The fragment's own fields
        // come from ImageSizeSelections.
        imageSizeFields =
            listOf(
                CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
                CompiledFragment.Builder("ImageSize", listOf("ImageSize")).selections(ImageSizeSelections.selections).build(),
            )
        // sizes is built with createListType of ImageSize entries, unlike the other object fields
        // here. Each entry is read with imageSizeFields.
        sizesFields =
            listOf(
                CompiledField.Builder("sizes", ImageSizeDefinitions.imageSizeDefinition.notNull().list().notNull()).selections(imageSizeFields).build(),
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
                CompiledField.Builder("defaultPhoto", PhotoFieldType.type.notNull()).selections(sizesFields).build(),
                CompiledField.Builder("title", TextValueDefaults.textValueType.notNull()).selections(textFields).build(),
            )
        // Fields under booking. For example, the deepest path through bookedProduct is
        // booking.bookedProduct.supplier.code.
        productFields =
            listOf(
                CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
                CompiledField.Builder("bookedProduct", BookedProductSchema.SCHEMA.notNull()).selections(supplierFields).build(),
                CompiledField.Builder("product", PdpProductSelections.productType).selections(photoAndTitleFields).build(),
            )
        // Fields of a BookingConversation. lastMessage nests messageFields and booking nests
        // productFields. url, product and booking pass their types without a not-null wrapper,
        // unlike active and conversationReference.
        bookingFields =
            listOf(
                CompiledField.Builder("active", GraphQLBoolean.type.notNull()).build(),
                CompiledField.Builder("conversationReference", GraphQLID.type.notNull()).build(),
                CompiledField.Builder("lastMessage", MessageTypeDefinitions.messageType.notNull()).selections(messageFields).build(),
                CompiledField.Builder("url", GraphQLString.type).build(),
                CompiledField.Builder("booking", BookingItemResultSchema.BOOKING_ITEM_RESULT_TYPE).selections(productFields).build(),
            )
        // Each conversation entry selects __typename plus a BookingConversation fragment.
        // bookingFields therefore apply only to entries whose type is BookingConversation.
        bookingConversationFields =
            listOf(
                CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
                CompiledFragment.Builder("BookingConversation", listOf("BookingConversation")).selections(bookingFields).build(),
            )
        // The conversations type is a list of non-null ConversationType entries, built with
        // ListFieldFactory rather than MiscUtils2. hasMoreConversations is a non-null Boolean.
        conversationsFields =
            listOf(
                CompiledField.Builder("conversations", (ofType = (ofType = ConversationType.type).notNull()).list()).selections(bookingConversationFields).build(),
                CompiledField.Builder("hasMoreConversations", GraphQLBoolean.type.notNull()).build(),
            )
        // The root conversations field takes one argument, bound to the operation variable named
        // input rather than a literal. Its result is read with conversationsFields.
        rootFields =
            listOf(
                CompiledField.Builder("conversations", ConversationsResponseSchema.type).arguments(listOf(CompiledArgument.Builder(ArgumentDefinitions.definitionField).value((CompiledVariable("input") as Optional.Present<*>).value).build())).selections(conversationsFields).build(),
            )
    }
}
