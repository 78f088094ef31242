/*
 * Holds fifteen free-text resume fields and turns some of them into lists. languages, languageCert
 * and skills are split on commas and newlines, trimmed and filtered by the same inline steps.
 * experience is split into lines, and each line into pipe-separated fields that become
 * ExperienceEntry objects. certificateList and experienceList call these parsers, which recompute
 * their result on each call rather than caching it. equals, hashCode and toString cover all fields
 * in declaration order.
 */
package app.resume;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * equals, hashCode and the parsers call methods on the fields, so none may be null; an empty
 * string is accepted and parses to an empty list.
 */
public final class ResumeData {
    public final String name;
    public final String age;
    public final String gender;
    public final String degree;
    public final String degreeCountry;
    public final String gpa;
    public final String major;
    public final String languages;
    public final String languageCert;
    public final String currentCountry;
    public final String targetUniversity;
    public final String summary;
    public final String experience;
    public final String skills;
    public final String accentColor;

    public ResumeData(String name, String age, String gender, String degree, String degreeCountry, String gpa, String major, String languages, String languageCert, String currentCountry, String targetUniversity, String summary, String experience, String skills, String accentColor) {
        this.name = name;
        this.age = age;
        this.gender = gender;
        this.degree = degree;
        this.degreeCountry = degreeCountry;
        this.gpa = gpa;
        this.major = major;
        this.languages = languages;
        this.languageCert = languageCert;
        this.currentCountry = currentCountry;
        this.targetUniversity = targetUniversity;
        this.summary = summary;
        this.experience = experience;
        this.skills = skills;
        this.accentColor = accentColor;
    }

    /* Splits on commas and newlines, trims every entry and drops blank ones. */
    public final ArrayList languageCertList() {
        List collection;
        // The character class matches one comma or one newline, so each separator is a single
        // character and adjacent separators produce empty pieces.
        Pattern compile = Pattern.compile("[,\n]");
        compile.getClass();
        Matcher matcher = compile.matcher(this.languageCert);
        // With no separator the whole string is the only piece, so "C1" gives ["C1"] and "" gives
        // [""], which the blank filter later empties.
        if (!matcher.find()) {
            collection = java.util.Collections.singletonList(this.languageCert.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int i = 0;
            // Each match ends the current piece at matcher.start(); i then moves past the
            // separator to matcher.end(), which is start + 1 for this pattern.
            do {
                arrayList.add(this.languageCert.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            // The text after the last separator becomes the final piece, which is empty when the
            // string ends in a separator.
            arrayList.add(this.languageCert.subSequence(i, this.languageCert.length()).toString());
            collection = arrayList;
        }
        Iterable<String> iterable = (Iterable) collection;
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String str : iterable) {
            // Trimming strips spaces around each piece and a carriage return left before a
            // newline, so "C1\r" becomes "C1".
            arrayList2.add(kotlin.text.StringsKt.trim((CharSequence) str).toString());
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : arrayList2) {
            // Worked example: "C1, B2\n\n" splits into "C1", " B2", "", "", trims to "C1", "B2",
            // "", "" and keeps ["C1", "B2"].
            if (!kotlin.text.StringsKt.isBlank((String) obj)) {
                arrayList3.add(obj);
            }
        }
        return arrayList3;
    }

    /* Each non-blank line holds fields separated by "|"; lines with fewer than three fields are skipped. */
    public final ArrayList experienceEntries() {
        String[] strArr = {"\n"};
        // Splits only on \n with no limit; a \r before it is removed by the trim below.
        Iterable<String> iterable = (Iterable) kotlin.text.StringsKt.split(this.experience, strArr, false, 0);
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String str : iterable) {
            arrayList.add(kotlin.text.StringsKt.trim((CharSequence) str).toString());
        }
        ArrayList<String> arrayList2 = new ArrayList<>();
        for (Object obj : arrayList) {
            // Blank lines are dropped before any field splitting, so empty lines between entries
            // are ignored.
            if (!kotlin.text.StringsKt.isBlank((String) obj)) {
                arrayList2.add((String) obj);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        for (String str2 : arrayList2) {
            // Splits on the literal "|" character, not a regex, and trims each part; empty parts
            // are kept, so "A||C" still has three fields.
            Iterable<String> iterable2 = (Iterable) kotlin.text.StringsKt.split(str2, new String[]{"|"}, false, 0);
            ArrayList arrayList4 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (String str3 : iterable2) {
                arrayList4.add(kotlin.text.StringsKt.trim((CharSequence) str3).toString());
            }
            ExperienceEntry experienceEntry = null;
            // Example: "Tutor | Library | two years | Ran sessions" gives four fields, while
            // "Tutor | Library" gives two and produces no entry.
            if (arrayList4.size() >= 3) {
                // getOrNull returns null when only three fields exist, so the fourth value
                // defaults to an empty string; a fifth field or beyond is ignored.
                String str4 = (String) kotlin.collections.CollectionsKt.getOrNull(arrayList4, 3);
                if (str4 == null) {
                    str4 = "";
                }
                experienceEntry = new ExperienceEntry((String) arrayList4.get(0), (String) arrayList4.get(1), (String) arrayList4.get(2), str4);
            }
            if (experienceEntry != null) {
                arrayList3.add(experienceEntry);
            }
        }
        return arrayList3;
    }

    /* The certificates, as languageCertList gives them. */
    public final List<String> certificateList() {
        // Each call reparses languageCert and returns a new list.
        return languageCertList();
    }

    /* The experience entries, as experienceEntries gives them. */
    public final List<ExperienceEntry> experienceList() {
        // Each call reparses experience and creates new ExperienceEntry objects.
        return experienceEntries();
    }

    /* Splits on commas and newlines, trims every entry and drops blank ones. */
    public final ArrayList languageList() {
        List collection;
        Pattern compile = Pattern.compile("[,\n]");
        compile.getClass();
        // Same steps as languageCertList applied to languages: "French,\nGerman" gives ["French",
        // "German"].
        Matcher matcher = compile.matcher(this.languages);
        if (!matcher.find()) {
            collection = java.util.Collections.singletonList(this.languages.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int i = 0;
            do {
                arrayList.add(this.languages.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            arrayList.add(this.languages.subSequence(i, this.languages.length()).toString());
            collection = arrayList;
        }
        Iterable<String> iterable = (Iterable) collection;
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String str : iterable) {
            arrayList2.add(kotlin.text.StringsKt.trim((CharSequence) str).toString());
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : arrayList2) {
            if (!kotlin.text.StringsKt.isBlank((String) obj)) {
                arrayList3.add(obj);
            }
        }
        return arrayList3;
    }

    /* Splits on commas and newlines, trims every entry and drops blank ones. */
    public final ArrayList skillList() {
        List collection;
        Pattern compile = Pattern.compile("[,\n]");
        compile.getClass();
        // Same steps applied to skills; a value made only of separators, such as ",,", yields an
        // empty list.
        Matcher matcher = compile.matcher(this.skills);
        if (!matcher.find()) {
            collection = java.util.Collections.singletonList(this.skills.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int i = 0;
            do {
                arrayList.add(this.skills.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            arrayList.add(this.skills.subSequence(i, this.skills.length()).toString());
            collection = arrayList;
        }
        Iterable<String> iterable = (Iterable) collection;
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String str : iterable) {
            arrayList2.add(kotlin.text.StringsKt.trim((CharSequence) str).toString());
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : arrayList2) {
            if (!kotlin.text.StringsKt.isBlank((String) obj)) {
                arrayList3.add(obj);
            }
        }
        return arrayList3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof ResumeData)) {
            return false;
        }
        ResumeData resumeData = (ResumeData) obj;
        // All fifteen fields are compared with String.equals, case-sensitively, stopping at the
        // first mismatch; "3.5" and " 3.5" as gpa make two resumes unequal.
        if (!this.name.equals(resumeData.name) || !this.age.equals(resumeData.age) || !this.gender.equals(resumeData.gender) || !this.degree.equals(resumeData.degree) || !this.degreeCountry.equals(resumeData.degreeCountry) || !this.gpa.equals(resumeData.gpa) || !this.major.equals(resumeData.major) || !this.languages.equals(resumeData.languages) || !this.languageCert.equals(resumeData.languageCert) || !this.currentCountry.equals(resumeData.currentCountry) || !this.targetUniversity.equals(resumeData.targetUniversity) || !this.summary.equals(resumeData.summary) || !this.experience.equals(resumeData.experience) || !this.skills.equals(resumeData.skills) || !this.accentColor.equals(resumeData.accentColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Base-31 fold in declaration order: name.hashCode() * 31 starts it, each hashStep adds
        // the next field's hash and multiplies by 31, and accentColor is added last unscaled. With
        // name hash n and age hash a, the first step gives (31n + a) * 31. Overflow wraps in int
        // arithmetic, and the fields are the same fifteen that equals compares.
        return this.accentColor.hashCode() + hashStep(hashStep(hashStep(hashStep(hashStep(hashStep(hashStep(hashStep(hashStep(hashStep(hashStep(hashStep(hashStep(this.name.hashCode() * 31, this.age, 31), this.gender, 31), this.degree, 31), this.degreeCountry, 31), this.gpa, 31), this.major, 31), this.languages, 31), this.languageCert, 31), this.currentCountry, 31), this.targetUniversity, 31), this.summary, 31), this.experience, 31), this.skills, 31);
    }

    @Override
    public final String toString() {
        // Produces "ResumeData(name=…, age=…, …, accentColor=…)" in declaration order; each
        // append4 writes a value, the next label, the next value and the following label.
        StringBuilder q = builderOf("ResumeData(name=", this.name, ", age=", this.age, ", gender=");
        append4(q, this.gender, ", degree=", this.degree, ", degreeCountry=");
        append4(q, this.degreeCountry, ", gpa=", this.gpa, ", major=");
        append4(q, this.major, ", languages=", this.languages, ", languageCert=");
        append4(q, this.languageCert, ", currentCountry=", this.currentCountry, ", targetUniversity=");
        append4(q, this.targetUniversity, ", summary=", this.summary, ", experience=");
        append4(q, this.experience, ", skills=", this.skills, ", accentColor=");
        return finish(q, this.accentColor, ")");
    }

    /**
     * One fold step: adds value's hash to the running hash and scales by multiplier, e.g. hash 62
     * and value hash 3 give (62 + 3) * 31 = 2015.
     */
    private static int hashStep(int hash, String value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    private static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    private static void append4(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /**
     * Appends the last value and the closing text, then returns the finished string.
     */
    private static String finish(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
