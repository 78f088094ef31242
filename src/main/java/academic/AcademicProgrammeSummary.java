/*
 * Immutable value object that bundles course, credit, ECTS and hour totals for a programme. All
 * thirteen values are set once in the constructor and exposed as public final fields. The
 * constructor stores the arguments as given and checks nothing, so whoever builds it must keep the
 * totals consistent, for example theory plus practical credits against totalCredits. equals,
 * hashCode and toString each walk the same thirteen fields in the same order, so a new field must
 * be added to all three and to the constructor to keep equal objects hashing alike.
 */
package academic;

/**
 * Aggregated summary for an academic programme
 */
public final class AcademicProgrammeSummary {
    public final int courseCount;
    public final int totalCredits;
    public final int totalTheoryCredits;
    public final int totalPracticalCredits;
    /**
     * totalECTS is the only float field, which is why equals and hashCode treat it with Float
     * methods instead of plain int operators.
     */
    public final float totalECTS;
    public final int totalTheoryHours;
    public final int totalPracticalHours;
    public final int totalContactHours;
    public final int requiredCoursesCount;
    public final int electiveCoursesCount;
    public final int theoryCoursesCount;
    public final int practicalCoursesCount;
    public final int mixedCoursesCount;

    /**
     * Arguments are copied straight into the fields with no range or sum checks, so negative
     * counts or mismatched totals are accepted as is.
     */
    public AcademicProgrammeSummary(
        final int courseCount,
        final int totalCredits,
        final int totalTheoryCredits,
        final int totalPracticalCredits,
        final float totalECTS,
        final int totalTheoryHours,
        final int totalPracticalHours,
        final int totalContactHours,
        final int requiredCoursesCount,
        final int electiveCoursesCount,
        final int theoryCoursesCount,
        final int practicalCoursesCount,
        final int mixedCoursesCount
    ) {
        this.courseCount = courseCount;
        this.totalCredits = totalCredits;
        this.totalTheoryCredits = totalTheoryCredits;
        this.totalPracticalCredits = totalPracticalCredits;
        this.totalECTS = totalECTS;
        this.totalTheoryHours = totalTheoryHours;
        this.totalPracticalHours = totalPracticalHours;
        this.totalContactHours = totalContactHours;
        this.requiredCoursesCount = requiredCoursesCount;
        this.electiveCoursesCount = electiveCoursesCount;
        this.theoryCoursesCount = theoryCoursesCount;
        this.practicalCoursesCount = practicalCoursesCount;
        this.mixedCoursesCount = mixedCoursesCount;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without a separate check;
        // the class is final, so no subclass can break symmetry.
        if (!(other instanceof AcademicProgrammeSummary)) return false;
        AcademicProgrammeSummary that = (AcademicProgrammeSummary) other;
        if (this.courseCount != that.courseCount) return false;
        if (this.totalCredits != that.totalCredits) return false;
        if (this.totalTheoryCredits != that.totalTheoryCredits) return false;
        if (this.totalPracticalCredits != that.totalPracticalCredits) return false;
        // Float.compare is used instead of != so that two NaN totals count as equal and 0.0f and
        // -0.0f count as different, matching Float.hashCode and keeping the equals/hashCode
        // contract.
        if (Float.compare(this.totalECTS, that.totalECTS) != 0) return false;
        if (this.totalTheoryHours != that.totalTheoryHours) return false;
        if (this.totalPracticalHours != that.totalPracticalHours) return false;
        if (this.totalContactHours != that.totalContactHours) return false;
        if (this.requiredCoursesCount != that.requiredCoursesCount) return false;
        if (this.electiveCoursesCount != that.electiveCoursesCount) return false;
        if (this.theoryCoursesCount != that.theoryCoursesCount) return false;
        if (this.practicalCoursesCount != that.practicalCoursesCount) return false;
        return this.mixedCoursesCount == that.mixedCoursesCount;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold: each step multiplies the running value by 31 and adds the
        // next field's hash, and int overflow wraps silently; for example courseCount 2 and
        // totalCredits 5 give 2*31+5 = 67 before the third field is mixed in.
        int result = Integer.hashCode(courseCount);
        result = result * 31 + Integer.hashCode(totalCredits);
        result = result * 31 + Integer.hashCode(totalTheoryCredits);
        result = result * 31 + Integer.hashCode(totalPracticalCredits);
        result = result * 31 + Float.hashCode(totalECTS);
        result = result * 31 + Integer.hashCode(totalTheoryHours);
        result = result * 31 + Integer.hashCode(totalPracticalHours);
        result = result * 31 + Integer.hashCode(totalContactHours);
        result = result * 31 + Integer.hashCode(requiredCoursesCount);
        result = result * 31 + Integer.hashCode(electiveCoursesCount);
        result = result * 31 + Integer.hashCode(theoryCoursesCount);
        result = result * 31 + Integer.hashCode(practicalCoursesCount);
        result = result * 31 + Integer.hashCode(mixedCoursesCount);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order inside parentheses, e.g.
        // "AcademicProgrammeSummary(courseCount=2, totalCredits=5, ...)".
        return "AcademicProgrammeSummary(" +
                "courseCount=" + courseCount + ", " +
                "totalCredits=" + totalCredits + ", " +
                "totalTheoryCredits=" + totalTheoryCredits + ", " +
                "totalPracticalCredits=" + totalPracticalCredits + ", " +
                "totalECTS=" + totalECTS + ", " +
                "totalTheoryHours=" + totalTheoryHours + ", " +
                "totalPracticalHours=" + totalPracticalHours + ", " +
                "totalContactHours=" + totalContactHours + ", " +
                "requiredCoursesCount=" + requiredCoursesCount + ", " +
                "electiveCoursesCount=" + electiveCoursesCount + ", " +
                "theoryCoursesCount=" + theoryCoursesCount + ", " +
                "practicalCoursesCount=" + practicalCoursesCount + ", " +
                "mixedCoursesCount=" + mixedCoursesCount + ")";
    }
}
