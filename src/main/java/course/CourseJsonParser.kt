/*
 * Builds a CourseData from one JSON object, filling each absent field with a default so that
 * partial records still parse.
 */
package course

import academic.CourseData
import org.json.JSONObject
import java.util.Locale

object CourseJsonParser {

    fun parseCourse(json: JSONObject): CourseData {
        val nameEn = json.optString("nameEn", "")
        val nameFa = json.optString("nameFa", "")
        val type = json.optString("courseType", "Theory")
        val credits = json.optInt("credits", 0)

        // Extract hours and split them based on type if contextual fields are missing
        val hours = json.optInt("hours", 0)
        var theoryHours = 0
        var practicalHours = 0

        // An explicit theoryHours wins. Otherwise total hours count as theory for Theory and Mixed
        // courses, so a Mixed course without split fields gets no practical hours.
        if (json.has("theoryHours")) theoryHours = json.optInt("theoryHours", 0)
        else if (type == "Theory" || type == "Mixed") theoryHours = hours

        // practicalHours falls back to total hours only for Practical; any other courseType leaves
        // it at 0.
        if (json.has("practicalHours")) practicalHours = json.optInt("practicalHours", 0)
        else if (type == "Practical") practicalHours = hours

        // The fallback id slugs the English name: runs outside a-z and 0-9 become one hyphen and
        // edge hyphens are dropped. For example, 'Calculus I (2)' gives 'calculus-i-2'.
        val defaultId = nameEn.lowercase(java.util.Locale.ROOT).replace(Regex("[^a-z0-9]+"), "-").trim('-')
        val id = json.optString("id", defaultId)
        val code = json.optString("code", "")

        // A blank code or ectsSource becomes null, while ects and semester are null only when
        // their keys are absent.
        return CourseData(
            id = id,
            nameEn = nameEn,
            nameFa = nameFa,
            code = if (code.isBlank()) null else code,
            credits = credits,
            ects = if (json.has("ects")) json.optDouble("ects").toFloat() else null,
            theoryHours = theoryHours,
            practicalHours = practicalHours,
            hoursUnit = json.optString("hoursUnit", "weekly"), // Default to weekly
            courseType = type,
            category = json.optString("category", "General"),
            semester = if (json.has("semester")) json.optInt("semester") else null,
            isRequired = json.optBoolean("isRequired", true),
            isElective = json.optBoolean("isElective", false),
            source = json.optString("source", "major-default"),
            ectsSource = json.optString("ectsSource", "").takeIf { it.isNotBlank() }
        )
    }
}
