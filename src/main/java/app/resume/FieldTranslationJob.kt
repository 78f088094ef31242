/*
 * Picks one of two HTML builders by caseIndex and passes it the current values of the source and
 * eight input states. It writes the returned text into resultFlow and only then sets doneFlow to
 * true, so an observer reacting to doneFlow finds the result already in place.
 */
package app.resume

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * Builds the document selected by caseIndex from the field values, stores it in
 * resultFlow and then marks doneFlow.
 */
suspend fun FieldTranslationJob(
    caseIndex: Int,
    context: Context,
    sourceFlow: MutableState<String?>,
    input1: MutableState<String?>,
    input2: MutableState<String?>,
    input3: MutableState<String?>,
    input4: MutableState<String?>,
    input5: MutableState<String?>,
    input6: MutableState<String?>,
    input7: MutableState<String?>,
    input8: MutableState<String?>,
    resultFlow: MutableState<String?>,
    doneFlow: MutableState<Boolean>
) {
    // Only 0 selects the letter builder; every other value, such as 1 or -1, selects the statement
    // builder.
    when (caseIndex) {
        0 -> {
            resultFlow.value = buildLetterHtml(
                context,
                sourceFlow.value, input1.value, input2.value, input3.value,
                input4.value, input5.value, input6.value, input7.value, input8.value
            )
            doneFlow.value = true
        }
        else -> {
            resultFlow.value = buildSopHtml(
                context,
                sourceFlow.value, input1.value, input2.value, input3.value,
                input4.value, input5.value, input6.value, input7.value, input8.value
            )
            doneFlow.value = true
        }
    }
}
