/*
 * Describes the reportUserPhoto GraphQL mutation for Apollo: it holds the three variables, writes
 * them as JSON and supplies the operation text, a fixed id, the response adapter and the root
 * field. Equality, hashing and the string form all use every variable. The variable names written
 * in serializeVariables must match those declared in the document string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

class ReportUserPhotoMutation(
    val comment: Optional<*>,
    val mediaRef: String,
    val reasonRef: String
) : Mutation<CheckResultDto> {

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("mediaRef")
        // Writes the mediaRef value, then the name of the following field.
        WriterHelpers.writeStringThenName(this.mediaRef, "value", writer, this.mediaRef, "reasonRef")
        // The helper has already written the name "reasonRef", so only its value is written here;
        // JsonWriter expects names and values to alternate in this order.
        writer.value(this.reasonRef)
        (comment as? Optional.Present?)?.also {
            // Only runs when comment is Optional.Present. Absent leaves the key out entirely,
            // while Present(null) writes "comment": null.
            writer.name("comment")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, it as Optional.Present<String?>)
        }
    }

    override fun adapter(): Adapter<CheckResultDto> {
        // Wraps ReportUserPhotoFields in Apollo's object adapter, with buffering off.
        return ReportUserPhotoFields.obj(false)
    }

    override fun name(): String {
        return "reportUserPhoto"
    }

    override fun id(): String {
        return "fd5f7e191b37e2428243086e30e8d39152329dd1ce34f7c69ca608492af21b01"
    }

    override fun rootField(): CompiledField {
        val reviewRefField = MutationSchema2.reviewRefField
        val mutationType = MutationSchema2.mutationType
        // The root field is named "data" and has the mutation type, with no alias, conditions or
        // arguments; its selections come from ReportUserPhotoDefinition.
        return CompiledField.Builder(
            "data",
            mutationType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            ReportUserPhotoDefinition.definitions
        ).build(
        )
    }

    override fun document(): String {
        return "mutation reportUserPhoto(\$mediaRef: ID!, \$reasonRef: ID!, \$comment: String) { reportUserPhoto(mediaRef: \$mediaRef, reasonRef: \$reasonRef, comment: \$comment) }"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReportUserPhotoMutation) {
            return false
        }
        val otherMutation = other as ReportUserPhotoMutation
        if (mediaRef != otherMutation.mediaRef) {
            return false
        }
        if (reasonRef != otherMutation.reasonRef) {
            return false
        }
        // Compared through Optional's own equals, so an Absent comment never equals a Present one,
        // even Present(null).
        if (comment != otherMutation.comment) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // This mixes mediaRef, reasonRef and comment in that order with factor 31; if their hashes
        // were 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
        return comment.hashCode() + ((mediaRef.hashCode() * 31 + reasonRef.hashCode()) * 31)
    }

    override fun toString(): String {
        var sb = StringBuilder("ReportUserPhotoMutation(mediaRef=")
        sb = sb.append(mediaRef)
        sb = sb.append(", reasonRef=")
        sb = sb.append(reasonRef)
        sb = sb.append(", comment=")
        sb = sb.append(comment)
        sb = sb.append(')')
        return sb.toString()
    }
}
