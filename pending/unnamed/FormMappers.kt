/*
 * Converts messaging form formats into stored DatabaseFormInputs, stored options into title option
 * items, and form responses into FormResultPayload, all keyed by the parent entry id. Each when is
 * an expression with no else branch, so every subtype needs its own branch.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.ExperienceTypeFormResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat

fun FormFormat.toFormEntry(parentEntryId: String): DatabaseFormInputs {
  return when(this) {
    is FormFormat.InputsFormat -> {
      val title = this.formTitle
      // Inputs forms keep the form title and the message title; inputs and the confirm message
      // stay null.
      DatabaseFormInputs(parentEntryId, title.title, this.message.title, null, null, FormFormat.FormFormatType.Inputs)
    }

    is FormFormat.ExperienceTypeFormat -> {
      // Experience-type forms have no title, so an empty string is stored; a null message also
      // becomes empty.
      DatabaseFormInputs(parentEntryId,
        "",
        this.message ?: "",
        this.inputs,
        this.confirm?.message,
        FormFormat.FormFormatType.ExperienceType
      )
    }
  }
}

fun DatabaseOptionItem.toTitleOptionItem(position: Long): OptionItem.TypedOptionItem.TitleOptionItem {
  // The position is stored as a string, so 3 becomes "3", and a null title becomes an empty title
  // item.
  return OptionItem.TypedOptionItem.TitleOptionItem(
    this.optionId,
    position.toString(),
    TitleItem.DefaultTitleItem(this.title ?: ""),
  )
}

fun FormResponseFormat.toFormResponseEntry(parentEntryId: String): FormResultPayload {
  return when(this)  {
    is FormResponseFormat.InputsFormResponseFormat -> {
      val title = this.formTitle.title
      FormResultPayload(
        guid = parentEntryId,
        formResultType = FormResult.FormResultType.FormInputsResponse,
        title = title
      )
    }

    is FormResponseFormat.ExperienceTypeResponseFormat -> {
      // The response's input values become the payload items; no result type or title is passed.
      return when(val response = this.experienceTypeResponse) {
        is ExperienceTypeFormResponse.ExperienceTypeFormResponseValues -> {
          FormResultPayload(
            guid = parentEntryId,
            items = response.inputValues
          )
        }
      }
    }

    is FormResponseFormat.ResultFormResponseFormat -> {
      FormResultPayload(
        guid = parentEntryId,
      )
    }
  }
}
