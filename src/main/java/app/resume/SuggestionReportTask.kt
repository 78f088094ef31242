/*
 * Turns nine text holders into one AI prompt and hands it to AiToolViewModel, with caseIndex
 * choosing the prompt builder, the submit call and the viewer action code. Indexes 0 to 3 build
 * with AiPromptTranslator; every other index, negatives included, builds with
 * AiTranslationService. Indexes 0, 2, 4 and 6 call submit, while 1, 3, 5 and the else branch call
 * submitWithTitle with an "LOR - " or "SOP - " title. The holders are read inside run, so each run
 * sees their contents at that moment, not at construction.
 */
package app.resume

import android.content.Context
import app.checklist.ui.ViewerActionLambda
import app.util.ComposeHelpers
import app.db.e1_2

/**
 * caseIndex is fixed when the task is built, while the nine e1_2 holders are only read later, in
 * run, so edits made before run still reach the prompt.
 */
class SuggestionReportTask(
    private val context: Context,
    private val handler: AiToolViewModel,
    private val labelOne: e1_2<String>,
    private val labelTwo: e1_2<String>,
    private val labelThree: e1_2<String>,
    private val labelFour: e1_2<String>,
    private val labelFive: e1_2<String>,
    private val labelSix: e1_2<String>,
    private val labelSeven: e1_2<String>,
    private val labelEight: e1_2<String>,
    private val labelNine: e1_2<String>,
    private val caseIndex: Int
) {
    /**
     * Makes exactly one call on handler per run, and every branch passes the nine values to
     * buildPrompt in label order one to nine.
     */
    suspend fun run() {
        when (this.caseIndex) {
            0 -> {
                val items = AiPromptTranslator.items
                val valueOne = this.labelOne.value
                val valueTwo = this.labelTwo.value
                val valueThree = this.labelThree.value
                val valueFour = this.labelFour.value
                val valueFive = this.labelFive.value
                val valueSix = this.labelSix.value
                val valueSeven = this.labelSeven.value
                val valueEight = this.labelEight.value
                val valueNine = this.labelNine.value
                // Swapping any two arguments hands each value to a different buildPrompt
                // parameter, so the order must match the labels.
                val prompt = AiPromptTranslator.buildPrompt(this.context, valueOne, valueTwo, valueThree, valueFour, valueFive, valueSix, valueSeven, valueEight, valueNine)
                // Case 0 submits without a title; the viewer action code differs per branch, 9 to
                // 12 for the translator cases and 20 to 23 for the rest.
                this.handler.submit(prompt, ViewerActionLambda(this.context, 9))
            }
            1 -> {
                val items = AiPromptTranslator.items
                val valueOne = this.labelOne.value
                val valueTwo = this.labelTwo.value
                val valueThree = this.labelThree.value
                val valueFour = this.labelFour.value
                val valueFive = this.labelFive.value
                val valueSix = this.labelSix.value
                val valueSeven = this.labelSeven.value
                val valueEight = this.labelEight.value
                val valueNine = this.labelNine.value
                val prompt = AiPromptTranslator.buildPrompt(this.context, valueOne, valueTwo, valueThree, valueFour, valueFive, valueSix, valueSeven, valueEight, valueNine)
                val itemsAgain = AiPromptTranslator.items
                // The title is built from the "LOR - " prefix and labelFour, so a labelFour of
                // "Mentor" gives a title made from "LOR - " and "Mentor".
                this.handler.submitWithTitle(prompt, ComposeHelpers.concat("LOR - ", this.labelFour.value), ViewerActionLambda(this.context, 10))
            }
            2 -> {
                val items = AiPromptTranslator.items
                val valueOne = this.labelOne.value
                val valueTwo = this.labelTwo.value
                val valueThree = this.labelThree.value
                val valueFour = this.labelFour.value
                val valueFive = this.labelFive.value
                val valueSix = this.labelSix.value
                val valueSeven = this.labelSeven.value
                val valueEight = this.labelEight.value
                val valueNine = this.labelNine.value
                val prompt = AiPromptTranslator.buildPrompt(this.context, valueOne, valueTwo, valueThree, valueFour, valueFive, valueSix, valueSeven, valueEight, valueNine)
                // Same as case 0 apart from the viewer action code 11.
                this.handler.submit(prompt, ViewerActionLambda(this.context, 11))
            }
            3 -> {
                val items = AiPromptTranslator.items
                val valueOne = this.labelOne.value
                val valueTwo = this.labelTwo.value
                val valueThree = this.labelThree.value
                val valueFour = this.labelFour.value
                val valueFive = this.labelFive.value
                val valueSix = this.labelSix.value
                val valueSeven = this.labelSeven.value
                val valueEight = this.labelEight.value
                val valueNine = this.labelNine.value
                val prompt = AiPromptTranslator.buildPrompt(this.context, valueOne, valueTwo, valueThree, valueFour, valueFive, valueSix, valueSeven, valueEight, valueNine)
                val itemsAgain = AiPromptTranslator.items
                // Same as case 1 apart from the viewer action code 12.
                this.handler.submitWithTitle(prompt, ComposeHelpers.concat("LOR - ", this.labelFour.value), ViewerActionLambda(this.context, 12))
            }
            // From here on the prompt comes from AiTranslationService, still with the same nine
            // values in the same order.
            4 -> {
                val valueOne = this.labelOne.value
                val valueTwo = this.labelTwo.value
                val valueThree = this.labelThree.value
                val valueFour = this.labelFour.value
                val valueFive = this.labelFive.value
                val valueSix = this.labelSix.value
                val valueSeven = this.labelSeven.value
                val valueEight = this.labelEight.value
                val valueNine = this.labelNine.value
                val prompt = AiTranslationService.buildPrompt(this.context, valueOne, valueTwo, valueThree, valueFour, valueFive, valueSix, valueSeven, valueEight, valueNine)
                this.handler.submit(prompt, ViewerActionLambda(this.context, 20))
            }
            5 -> {
                val valueOne = this.labelOne.value
                val valueTwo = this.labelTwo.value
                val valueThree = this.labelThree.value
                val valueFour = this.labelFour.value
                val valueFive = this.labelFive.value
                val valueSix = this.labelSix.value
                val valueSeven = this.labelSeven.value
                val valueEight = this.labelEight.value
                val valueNine = this.labelNine.value
                val prompt = AiTranslationService.buildPrompt(this.context, valueOne, valueTwo, valueThree, valueFour, valueFive, valueSix, valueSeven, valueEight, valueNine)
                // SOP titles are built from labelOne, whereas the LOR titles use labelFour.
                this.handler.submitWithTitle(prompt, ComposeHelpers.concat("SOP - ", this.labelOne.value), ViewerActionLambda(this.context, 21))
            }
            6 -> {
                val valueOne = this.labelOne.value
                val valueTwo = this.labelTwo.value
                val valueThree = this.labelThree.value
                val valueFour = this.labelFour.value
                val valueFive = this.labelFive.value
                val valueSix = this.labelSix.value
                val valueSeven = this.labelSeven.value
                val valueEight = this.labelEight.value
                val valueNine = this.labelNine.value
                val prompt = AiTranslationService.buildPrompt(this.context, valueOne, valueTwo, valueThree, valueFour, valueFive, valueSix, valueSeven, valueEight, valueNine)
                // Same as case 4 apart from the viewer action code 22.
                this.handler.submit(prompt, ViewerActionLambda(this.context, 22))
            }
            else -> {
                // Reached for 7 and for any index matched by no branch above, negatives included,
                // so an out-of-range caseIndex still sends a titled SOP request with code 23.
                val valueOne = this.labelOne.value
                val valueTwo = this.labelTwo.value
                val valueThree = this.labelThree.value
                val valueFour = this.labelFour.value
                val valueFive = this.labelFive.value
                val valueSix = this.labelSix.value
                val valueSeven = this.labelSeven.value
                val valueEight = this.labelEight.value
                val valueNine = this.labelNine.value
                val prompt = AiTranslationService.buildPrompt(this.context, valueOne, valueTwo, valueThree, valueFour, valueFive, valueSix, valueSeven, valueEight, valueNine)
                this.handler.submitWithTitle(prompt, ComposeHelpers.concat("SOP - ", this.labelOne.value), ViewerActionLambda(this.context, 23))
            }
        }
    }
}
