@file:OptIn(InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Kept from shrinking; serializable via kotlinx, Android Parcel and Java serialization. Names may
 * be null. Parcel order is id, names, age group, isLead as an int, then the answers, count first
 * (BookingTravellerCreator).
 */
@Keep
@Serializable
public data class BookingTraveller(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val ageGroup: AgeGroup,
    val isLead: Boolean,
    val answers: List<Answer>
) : Parcelable, java.io.Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(firstName)
        dest.writeString(lastName)
        ageGroup.writeToParcel(dest, flags)
        dest.writeInt(if (isLead) 1 else 0)
        dest.writeInt(answers.size)
        answers.forEach { it.writeToParcel(dest, flags) }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BookingTraveller> = BookingTravellerCreator()
    }

    /**
     * A question the operator asks each traveller, and the units an answer may be given in.
     * Serialized by QuestionSerializer; parcelled as the type, then the units, count first
     * (QuestionCreator).
     */
    @Serializable(with = QuestionSerializer::class)
    public data class Question(
        val type: Type,
        val units: List<Unit> = emptyList(),
    ) : Parcelable, java.io.Serializable {

        // Used by QuestionSerializer; type is required, units may be left out.
        @Suppress("UNCHECKED_CAST")
        public constructor(seen: Int, type: Type?, units: List<*>?) :
            this(allRead(seen, type), if (seen and 2 == 0) emptyList() else units as List<Unit>)

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            type.writeToParcel(dest, flags)
            dest.writeInt(units.size)
            units.forEach { it.writeToParcel(dest, flags) }
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Question> = QuestionCreator()

            // Serializers by element index, as QuestionSerializer reads them.
            @JvmField
            public val serializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { Type.serializer() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Unit.serializer()) as KSerializer<Any> },
            )

            private fun allRead(seen: Int, type: Type?): Type {
                if (1 != (seen and 1)) throwMissingFieldException(seen, 1, QuestionSerializer.descriptor)
                return type!!
            }
        }

        /** What is asked. Parcelled by name (QuestionTypeCreator). */
        @Keep
        @Serializable
        public enum class Type : Parcelable {
            DATE_OF_BIRTH,
            HEIGHT,
            WEIGHT,
            PASSPORT_EXPIRY,
            PASSPORT_NATIONALITY,
            PASSPORT_NUMBER;

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
            }

            public companion object {
                @JvmField
                public val CREATOR: Parcelable.Creator<Type> = QuestionTypeCreator()
            }
        }

        /** A unit a height or weight is given in. Parcelled by name (QuestionUnitCreator). */
        @Keep
        @Serializable
        public enum class Unit : Parcelable {
            KILOGRAM,
            POUND,
            CENTIMETRE,
            FEET_INCH;

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
            }

            public companion object {
                @JvmField
                public val CREATOR: Parcelable.Creator<Unit> = QuestionUnitCreator()
            }
        }
    }

    /**
     * A traveller's answer to one question, with the unit it was given in. Serialized by
     * AnswerSerializer; parcelled as the type, the unit behind an int flag (0 for none), then the
     * answer (BookingTravellerAnswerCreator).
     */
    @Serializable(with = AnswerSerializer::class)
    public data class Answer(
        val questionType: Question.Type,
        val questionUnit: Question.Unit?,
        val answer: String?,
    ) : Parcelable, java.io.Serializable {

        // Used by AnswerSerializer; all three elements are required, though two may be null.
        public constructor(seen: Int, questionType: Question.Type?, questionUnit: Question.Unit?, answer: String?) :
            this(allRead(seen, questionType), questionUnit, answer)

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            questionType.writeToParcel(dest, flags)
            if (questionUnit == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                questionUnit.writeToParcel(dest, flags)
            }
            dest.writeString(answer)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Answer> = BookingTravellerAnswerCreator()

            // Serializers of the question type (0) and unit (1), by element index.
            @JvmField
            public val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { Question.Type.serializer() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { Question.Unit.serializer() as KSerializer<Any> },
            )

            private fun allRead(seen: Int, questionType: Question.Type?): Question.Type {
                if (7 != (seen and 7)) throwMissingFieldException(seen, 7, AnswerSerializer.descriptor)
                return questionType!!
            }
        }
    }
}
