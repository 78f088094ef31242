/*
 * A value type for one country's grading scale: a country code, a name resource id, the maximum
 * and passing grades, and a scale name. equals and hashCode both cover all five fields, so equal
 * instances can be used interchangeably in sets or as map keys.
 */
package app.calculator;


public final class GpaSystem {
    public final String countryCode;
    public final int nameResId;
    public final float maxGrade;
    public final float passingGrade;
    public final String scaleName;

    public GpaSystem(String countryCode, int nameResId, float maxGrade, float passingGrade, String scaleName) {
        this.countryCode = countryCode;
        this.nameResId = nameResId;
        this.maxGrade = maxGrade;
        this.passingGrade = passingGrade;
        this.scaleName = scaleName;
    }

    public final String toString() {
        return "GpaSystem(countryCode=" + this.countryCode + ", nameResId=" + this.nameResId + ", maxGrade=" + this.maxGrade + ", passingGrade=" + this.passingGrade + ", scaleName=" + this.scaleName + ")";
    }

    public final int hashCode() {
        // Fields are combined in declared order with multiplier 31: with hashes h1..h5 the result
        // is (((h1*31+h2)*31+h3)*31+h4)*31+h5.
        return this.scaleName.hashCode() + (Float.hashCode(this.passingGrade) + (Float.hashCode(this.maxGrade) + (this.nameResId + this.countryCode.hashCode() * 31) * 31) * 31) * 31;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
            // This stays consistent with Float.hashCode above.
            return (o instanceof GpaSystem) && this.countryCode.equals(((GpaSystem) o).countryCode) && this.nameResId == ((GpaSystem) o).nameResId && Float.compare(this.maxGrade, ((GpaSystem) o).maxGrade) == 0 && Float.compare(this.passingGrade, ((GpaSystem) o).passingGrade) == 0 && this.scaleName.equals(((GpaSystem) o).scaleName);
        }
        return true;
    }
}
