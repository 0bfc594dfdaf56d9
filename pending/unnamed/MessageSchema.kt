/*
 * Declares field selections for a message and its attachments, pairing each response field name
 * with a nullable, non-null or list type built by SchemaFactory.
 */
package unnamed

abstract class MessageSchema {
    companion object {
        /**
         * The fields picked from each attachment. Only mimeType may be null.
         */
        val referenceSpecs = listOf(
            FieldSpec("attachmentName", SchemaFactory.nonNullScalar(CoreTypes.type)), FieldSpec("attachmentReference", SchemaFactory.nonNullScalar(IdSchemaTypes.type)), FieldSpec("mimeType", SchemaFactory.nullableScalar(CoreTypes.type)), FieldSpec("url", SchemaFactory.nonNullScalar(CoreTypes.type)))

        /**
         * The attachments field reuses referenceSpecs as its nested selections, so a change there
         * alters what every message's attachments read.
         */
        val messageSpecs = listOf(
            FieldSpec("attachments", SchemaFactory.nonNullList(AttachmentDefinitions.attachment), selections = referenceSpecs), FieldSpec("authorName", SchemaFactory.nonNullScalar(CoreTypes.type)), FieldSpec("createdTime", SchemaFactory.nonNullScalar(DateTimeType.type)), FieldSpec("messageReference", SchemaFactory.nonNullScalar(IdSchemaTypes.type)), FieldSpec("text", SchemaFactory.nonNullScalar(CoreTypes.type)), FieldSpec("unread", SchemaFactory.nonNullScalar(BooleanColumnType.type)), FieldSpec("authorType", SchemaFactory.nonNullScalar(AuthorType2.type)))
    }
}
