/*
 * Immutable holder of 21 label strings that is set once through the constructor and compared by
 * value. equals checks every field, and hashCode folds every field plus one fixed table label
 * through ComposeHelpers.combineHash. toString prints the fields in declaration order. The fixed
 * label is not a field, so it never makes two instances differ.
 */
package app.resume;

import app.support.Utils;
import r.ComposeHelpers;

public final class HtmlLabels {
    /**
     * Every field must be non-null, because equals and hashCode call methods on each one directly
     * and a null field throws NullPointerException.
     */
    public final String certifyTemplate;
    public final String desc;
    public final String theoryNote;
    public final String practicalNote;
    public final String internshipNote;
    public final String signatures;
    public final String total;
    public final String tableIndex;
    public final String tableName;
    public final String tableCode;
    public final String tableType;
    public final String tableCategory;
    public final String tableCredits;
    public final String theoryCredits;
    public final String practicalCredits;
    public final String theoryHours;
    public final String practicalHours;
    public final String signName;
    public final String signPosition;
    public final String signUniversity;
    public final String signSignature;

    /**
     * Assigns the 21 arguments in the order given, with no checks. Since they are all Strings,
     * swapping two arguments still compiles but silently swaps the two fields.
     */
    public HtmlLabels(String certifyTemplate, String desc, String theoryNote, String practicalNote,
            String internshipNote, String signatures, String total, String tableIndex, String tableName,
            String tableCode, String tableType, String tableCategory, String tableCredits, String theoryCredits,
            String practicalCredits, String theoryHours, String practicalHours, String signName,
            String signPosition, String signUniversity, String signSignature) {
        this.certifyTemplate = certifyTemplate;
        this.desc = desc;
        this.theoryNote = theoryNote;
        this.practicalNote = practicalNote;
        this.internshipNote = internshipNote;
        this.signatures = signatures;
        this.total = total;
        this.tableIndex = tableIndex;
        this.tableName = tableName;
        this.tableCode = tableCode;
        this.tableType = tableType;
        this.tableCategory = tableCategory;
        this.tableCredits = tableCredits;
        this.theoryCredits = theoryCredits;
        this.practicalCredits = practicalCredits;
        this.theoryHours = theoryHours;
        this.practicalHours = practicalHours;
        this.signName = signName;
        this.signPosition = signPosition;
        this.signUniversity = signUniversity;
        this.signSignature = signSignature;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity shortcut skips the 21 string comparisons when an instance is compared with
        // itself.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(o instanceof HtmlLabels)) {
            return false;
        }
        HtmlLabels other = (HtmlLabels) o;
        // Compares field by field in declaration order and stops at the first difference, so two
        // instances match only when all 21 strings are equal, case included.
        return certifyTemplate.equals(other.certifyTemplate) && desc.equals(other.desc)
                && theoryNote.equals(other.theoryNote) && practicalNote.equals(other.practicalNote)
                && internshipNote.equals(other.internshipNote) && signatures.equals(other.signatures)
                && total.equals(other.total) && tableIndex.equals(other.tableIndex)
                && tableName.equals(other.tableName) && tableCode.equals(other.tableCode)
                && tableType.equals(other.tableType) && tableCategory.equals(other.tableCategory)
                && tableCredits.equals(other.tableCredits) && theoryCredits.equals(other.theoryCredits)
                && practicalCredits.equals(other.practicalCredits) && theoryHours.equals(other.theoryHours)
                && practicalHours.equals(other.practicalHours) && signName.equals(other.signName)
                && signPosition.equals(other.signPosition) && signUniversity.equals(other.signUniversity)
                && signSignature.equals(other.signSignature);
    }

    @Override
    public final int hashCode() {
        // Starts from certifyTemplate's hash times 31, then feeds the next eleven fields, desc
        // through tableCategory, one at a time into combineHash with factor 31. It must stay
        // consistent with equals, so a field added there needs adding here too.
        int hash = ComposeHelpers.combineHash(ComposeHelpers.combineHash(ComposeHelpers.combineHash(
                ComposeHelpers.combineHash(ComposeHelpers.combineHash(ComposeHelpers.combineHash(
                ComposeHelpers.combineHash(ComposeHelpers.combineHash(ComposeHelpers.combineHash(
                ComposeHelpers.combineHash(ComposeHelpers.combineHash(certifyTemplate.hashCode() * 31,
                desc, 31), theoryNote, 31), practicalNote, 31), internshipNote, 31), signatures, 31), total, 31),
                tableIndex, 31), tableName, 31), tableCode, 31), tableType, 31), tableCategory, 31);
        // 2122653 is the hash code of the fixed "ECTS" table label
        int hash1 = ComposeHelpers.combineHash(ComposeHelpers.combineHash(ComposeHelpers.combineHash(
                ComposeHelpers.combineHash(ComposeHelpers.combineHash(ComposeHelpers.combineHash(
                ComposeHelpers.combineHash(((tableCredits.hashCode() + hash) * 31 + 2122653) * 31,
                theoryCredits, 31), practicalCredits, 31), theoryHours, 31), practicalHours, 31), signName, 31),
                signPosition, 31), signUniversity, 31);
        // signSignature is added last, with no further multiply, and this ends the chain.
        return signSignature.hashCode() + hash1;
    }

    @Override
    public final String toString() {
        // The builder starts with the class prefix and the first two fields, and the rest follow
        // in declaration order, so the printed order mirrors the constructor's.
        StringBuilder builder = Utils.builderWithFourStrings("HtmlLabels(certifyTemplate=", certifyTemplate, ", desc=", desc, ", theoryNote=");
        builder.append(theoryNote).append(", practicalNote=").append(practicalNote).append(", internshipNote=");
        builder.append(internshipNote).append(", signatures=").append(signatures).append(", total=");
        builder.append(total).append(", tableIndex=").append(tableIndex).append(", tableName=");
        builder.append(tableName).append(", tableCode=").append(tableCode).append(", tableType=");
        builder.append(tableType).append(", tableCategory=").append(tableCategory).append(", tableCredits=");
        // tableEcts=ECTS is written as literal text, so every instance prints the same value
        // there.
        builder.append(tableCredits).append(", tableEcts=ECTS, theoryCredits=").append(theoryCredits).append(", practicalCredits=");
        builder.append(practicalCredits).append(", theoryHours=").append(theoryHours).append(", practicalHours=");
        builder.append(practicalHours).append(", signName=").append(signName).append(", signPosition=");
        builder.append(signPosition).append(", signUniversity=").append(signUniversity).append(", signSignature=");
        return builder.append(signSignature).append(")").toString();
    }
}
