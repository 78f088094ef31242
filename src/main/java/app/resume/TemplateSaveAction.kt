/*
 * Runs as a no-argument callback that turns the text held in six MutableStates into either a new
 * CourseData or a CourseOverride, then passes it to onSave. The constructor that was used fixes
 * mode: the CourseData constructor sets 0 and the String constructor sets 1, so the cast of source
 * in invoke always matches its type. The states are read by position rather than by their names,
 * and each one feeds a different field in each mode.
 */
package app.resume

import academic.CourseData
import academic.CourseOverride
import app.db.MutableState
import text.IntParser
import text.StringUtils
import java.util.UUID

internal class TemplateSaveAction : Function0<Unit> {
    // 0 saves an override for an existing course, 1 creates a new course
    private val mode: Int
    private val onSave: Function1<Any?, Unit>
    private val titleState: MutableState<*>
    private val subtitleState: MutableState<*>
    private val levelState: MutableState<*>
    private val countState: MutableState<*>
    /**
     * Holds a CourseData in mode 0, whose id becomes the override target, or a String in mode 1
     * that is used when countState is blank.
     */
    private val source: Any
    private val extraState: MutableState<*>
    private val detailState: MutableState<*>

    constructor(
        onSave: Function1<Any?, Unit>,
        courseData: CourseData,
        titleState: MutableState<*>,
        subtitleState: MutableState<*>,
        levelState: MutableState<*>,
        countState: MutableState<*>,
        extraState: MutableState<*>,
        detailState: MutableState<*>
    ) {
        this.mode = 0
        this.onSave = onSave
        this.source = courseData
        this.titleState = titleState
        this.subtitleState = subtitleState
        this.levelState = levelState
        this.countState = countState
        this.extraState = extraState
        this.detailState = detailState
    }

    constructor(
        onSave: Function1<Any?, Unit>,
        titleState: MutableState<*>,
        subtitleState: MutableState<*>,
        levelState: MutableState<*>,
        countState: MutableState<*>,
        source: String,
        extraState: MutableState<*>,
        detailState: MutableState<*>
    ) {
        this.mode = 1
        this.onSave = onSave
        this.titleState = titleState
        this.subtitleState = subtitleState
        this.levelState = levelState
        this.countState = countState
        this.source = source
        this.extraState = extraState
        this.detailState = detailState
    }

    override fun invoke() {
        if (mode == 1) {
            val fallbackName = source as String
            // In mode 1, titleState and subtitleState are parsed as integers, and any text that
            // IntParser.toIntOrNull turns into null falls back to 3.
            val intLevel = IntParser.toIntOrNull(titleState.value as String?) ?: 3
            val intStart = IntParser.toIntOrNull(subtitleState.value as String?) ?: 3
            // Only the exact, case-sensitive string "Theory" counts as theory: the parsed count
            // then goes to theory and practical gets 0. Any other level reverses this, so subtitle
            // "4" with level "Lab" gives theory 0 and practical 4.
            val isTheory = (levelState.value as String?) == "Theory"
            // A fresh random id is made on every invoke, so two calls pass two CourseData objects
            // with different ids.
            val uuid = UUID.randomUUID().toString()
            val dept = countState.value as String?
            val deptValue = if (StringUtils.isBlank(dept)) fallbackName else dept
            
            val extra = extraState.value as String?
            val theory = if (isTheory) intStart else 0
            val practical = if (isTheory) 0 else intStart
            
            // levelState is read a second time and passed as category, so a value such as "Theory"
            // decides the hour split and also becomes the category.
            val category = levelState.value as String?
            val subfield = detailState.value as String?
            
            val courseData = CourseData(
                uuid, deptValue, extra, null,
                intLevel,
                null,
                theory, practical,
                null,
                category, subfield,
                null,
                false, false,
                null, null,
                4192552
            )
            onSave.invoke(courseData)
        } else {
            val targetId = (source as CourseData).id
            // In mode 0, blank text becomes null for the three text fields, while the three number
            // fields have no default and stay null when parsing yields null.
            val subfield = titleState.value as String?
            val finalSubfield = if (StringUtils.isBlank(subfield)) null else subfield
            val phd = subtitleState.value as String?
            val finalPhd = if (StringUtils.isBlank(phd)) null else phd
            val category = levelState.value as String?
            val finalCategory = if (StringUtils.isBlank(category)) null else category
            
            val seminar1 = IntParser.toIntOrNull(countState.value as String?)
            val seminar2 = IntParser.toIntOrNull(extraState.value as String?)
            val discReview = IntParser.toIntOrNull(detailState.value as String?)
            
            val courseOverride = CourseOverride(
                targetId, finalSubfield, finalPhd, finalCategory,
                seminar1, null,
                seminar2, discReview,
                16160
            )
            onSave.invoke(courseOverride)
        }
    }
}
