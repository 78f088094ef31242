/*
 * Holds a fixed, in-memory catalog: one list of nine department key and display-name pairs, plus
 * nine course lists, one per department, each made of CourseData rows built from seven literal
 * arguments. Every field is a static final that the class's static initializer builds, so the
 * first access to any one field builds all ten lists at once, and they are never rebuilt. Nothing
 * here maps a key to its course list. The only link is naming and order: the key
 * "civil_engineering" matches the field civilEngineeringCourses, and the pairs are listed in the
 * same order as the list fields below. The class is abstract and has no instance members, so it
 * only holds these constants.
 */
package app.resume;

import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/** Department keys with display names, and the course list of each department. */
public abstract class CourseCatalog {

    /**
     * Declared as Object although it holds a List of kotlin.Pair, so Java callers must cast it
     * before they can iterate. In each Pair, first is the snake_case key and second is the display
     * name. There are nine pairs with no repeated key, one for each course list field below.
     * Because listOf wraps the argument array, the list has a fixed size, and adding or removing
     * entries at runtime throws UnsupportedOperationException.
     */
    public static final Object departments = CollectionsKt.listOf(
            new Pair("architecture", "Architecture"),
            new Pair("mechanical_engineering", "Mechanical Engineering"),
            new Pair("computer_engineering", "Computer Engineering"),
            new Pair("civil_engineering", "Civil Engineering"),
            new Pair("electrical_engineering", "Electrical Engineering"),
            new Pair("graphic_design", "Graphic Design"),
            new Pair("industrial_engineering", "Industrial Engineering"),
            new Pair("mathematics", "Mathematics"),
            new Pair("physics", "Physics")
    );

    public static final List architectureCourses = CollectionsKt.listOf(new CourseData[]{
            new CourseData("Architectural Design I", "\u0637\u0631\u0627\u062d\u06cc \u0645\u0639\u0645\u0627\u0631\u06cc \u06f1", 6, "Practical", "Core", 2, 4),
            new CourseData("Architectural Design II", "\u0637\u0631\u0627\u062d\u06cc \u0645\u0639\u0645\u0627\u0631\u06cc \u06f2", 6, "Practical", "Core", 2, 4),
            new CourseData("Building Materials", "\u0645\u0635\u0627\u0644\u062d \u0633\u0627\u062e\u062a\u0645\u0627\u0646\u06cc", 3, "Theory", "Core", 3, 0),
            new CourseData("Structural Systems", "\u0633\u0627\u0632\u0647\u200c\u0647\u0627\u06cc \u0633\u0627\u062e\u062a\u0645\u0627\u0646\u06cc", 3, "Theory", "Core", 3, 0),
            new CourseData("History of Architecture", "\u062a\u0627\u0631\u06cc\u062e \u0645\u0639\u0645\u0627\u0631\u06cc", 3, "Theory", "General", 3, 0),
            new CourseData("Urban Design", "\u0637\u0631\u0627\u062d\u06cc \u0634\u0647\u0631\u06cc", 3, "Theory", "Core", 2, 1),
            new CourseData("Landscape Architecture", "\u0645\u0639\u0645\u0627\u0631\u06cc \u0645\u0646\u0638\u0631", 3, "Theory", "Elective", 2, 1),
            new CourseData("Environmental Design", "\u0637\u0631\u0627\u062d\u06cc \u0645\u062d\u06cc\u0637\u06cc", 3, "Theory", "Elective", 3, 0),
            new CourseData("Construction Technology", "\u062a\u06a9\u0646\u0648\u0644\u0648\u0698\u06cc \u0633\u0627\u062e\u062a", 3, "Mixed", "Core", 2, 1),
            new CourseData("Professional Practice", "\u0631\u0648\u0634 \u0627\u062c\u0631\u0627\u06cc \u067e\u0631\u0648\u0698\u0647\u200c\u0647\u0627\u06cc \u0645\u0639\u0645\u0627\u0631\u06cc", 3, "Theory", "Core", 3, 0),
            new CourseData("Thesis Project", "\u067e\u0631\u0648\u0698\u0647 \u0641\u0627\u0631\u063a\u200c\u0627\u0644\u062a\u062d\u0635\u06cc\u0644\u06cc", 6, "Practical", "Core", 0, 6),
            new CourseData("Computer Aided Design", "\u0637\u0631\u0627\u062d\u06cc \u0628\u0647 \u06a9\u0645\u06a9 \u0631\u0627\u06cc\u0627\u0646\u0647", 3, "Practical", "Elective", 1, 2),
    });

    /**
     * There are 12 rows here. Every first int is 3 except Senior Design Project's 6, which gives a
     * total of 11×3+6 = 39. CAD/CAM is the only Elective row, and Mixed rows split their 3 as 2
     * and 1. The Control Systems row has exactly the same arguments as the one in the electrical
     * list, but each list creates its own CourseData objects with new, so the two rows are
     * distinct instances.
     */
    public static final List mechanicalEngineeringCourses = CollectionsKt.listOf(new CourseData[]{
            new CourseData("Engineering Mechanics I", "\u0645\u0642\u0627\u0648\u0645\u062a \u0645\u0635\u0627\u0644\u062d", 3, "Theory", "Core", 3, 0),
            new CourseData("Engineering Mechanics II", "\u0627\u0633\u062a\u0627\u062a\u06cc\u06a9", 3, "Theory", "Core", 3, 0),
            new CourseData("Thermodynamics I", "\u062a\u0631\u0645\u0648\u062f\u06cc\u0646\u0627\u0645\u06cc\u06a9 \u06f1", 3, "Theory", "Core", 3, 0),
            new CourseData("Thermodynamics II", "\u062a\u0631\u0645\u0648\u062f\u06cc\u0646\u0627\u0645\u06cc\u06a9 \u06f2", 3, "Theory", "Core", 3, 0),
            new CourseData("Fluid Mechanics", "\u0645\u06a9\u0627\u0646\u06cc\u06a9 \u0633\u06cc\u0627\u0644\u0627\u062a", 3, "Theory", "Core", 3, 0),
            new CourseData("Heat Transfer", "\u0627\u0646\u062a\u0642\u0627\u0644 \u062d\u0631\u0627\u0631\u062a", 3, "Theory", "Core", 3, 0),
            new CourseData("Machine Design", "\u0637\u0631\u0627\u062d\u06cc \u0645\u0627\u0634\u06cc\u0646\u200c\u0622\u0644\u0627\u062a", 3, "Mixed", "Core", 2, 1),
            new CourseData("Manufacturing Processes", "\u0631\u0648\u0634\u200c\u0647\u0627\u06cc \u062a\u0648\u0644\u06cc\u062f", 3, "Mixed", "Core", 2, 1),
            new CourseData("Control Systems", "\u0633\u06cc\u0633\u062a\u0645\u200c\u0647\u0627\u06cc \u06a9\u0646\u062a\u0631\u0644", 3, "Theory", "Core", 3, 0),
            new CourseData("Material Science", "science \u0645\u0648\u0627\u062f \u0645\u0647\u0646\u062f\u0633\u06cc", 3, "Theory", "Core", 3, 0),
            new CourseData("CAD/CAM", "\u0637\u0631\u0627\u062d\u06cc \u0648 \u0633\u0627\u062e\u062a \u0628\u0647 \u06a9\u0645\u06a9 \u0631\u0627\u06cc\u0627\u0646\u0647", 3, "Practical", "Elective", 1, 2),
            new CourseData("Senior Design Project", "\u067e\u0631\u0648\u0698\u0647 \u0637\u0631\u0627\u062d\u06cc \u0646\u0647\u0627\u06cc\u06cc", 6, "Practical", "Core", 0, 6),
    });

    /**
     * There are 12 rows, totalling 11×3+6 = 39 in the first int, the same as the mechanical list.
     * Three rows are Elective (Artificial Intelligence, Machine Learning, Compiler Design) and the
     * rest are Core. The two Mixed rows, Database Systems and Digital Logic Design, carry 2 and 1
     * in the last two ints, and the final project row carries 0 and 6.
     */
    public static final List computerEngineeringCourses = CollectionsKt.listOf(new CourseData[]{
            new CourseData("Data Structures", "\u0633\u0627\u062e\u062a\u0627\u0631 \u062f\u0627\u062f\u0647\u200c\u0647\u0627", 3, "Theory", "Core", 3, 0),
            new CourseData("Algorithms", "\u0627\u0644\u06af\u0648\u0631\u06cc\u062a\u0645\u200c\u0647\u0627", 3, "Theory", "Core", 3, 0),
            new CourseData("Computer Architecture", "\u0645\u0639\u0645\u0627\u0631\u06cc \u06a9\u0627\u0645\u067e\u06cc\u0648\u062a\u0631", 3, "Theory", "Core", 3, 0),
            new CourseData("Operating Systems", "\u0633\u06cc\u0633\u062a\u0645\u200c\u0639\u0627\u0645\u0644", 3, "Theory", "Core", 3, 0),
            new CourseData("Database Systems", "\u067e\u0627\u06cc\u06af\u0627\u0647 \u062f\u0627\u062f\u0647", 3, "Mixed", "Core", 2, 1),
            new CourseData("Computer Networks", "\u0634\u0628\u06a9\u0647\u200c\u0647\u0627\u06cc \u06a9\u0627\u0645\u067e\u06cc\u0648\u062a\u0631\u06cc", 3, "Theory", "Core", 3, 0),
            new CourseData("Software Engineering", "\u0645\u0647\u0646\u062f\u0633\u06cc \u0646\u0631\u0645\u200c\u0627\u0641\u0632\u0627\u0631", 3, "Theory", "Core", 3, 0),
            new CourseData("Artificial Intelligence", "\u0647\u0648\u0634 \u0645\u0635\u0646\u0648\u0639\u06cc", 3, "Theory", "Elective", 3, 0),
            new CourseData("Machine Learning", "\u06cc\u0627\u062f\u06af\u06cc\u0631\u06cc \u0645\u0627\u0634\u06cc\u0646", 3, "Theory", "Elective", 3, 0),
            new CourseData("Compiler Design", "\u0637\u0631\u0627\u062d\u06cc \u06a9\u0627\u0645\u067e\u0627\u06cc\u0644\u0631", 3, "Theory", "Elective", 3, 0),
            new CourseData("Digital Logic Design", "\u0637\u0631\u0627\u062d\u06cc \u0645\u0646\u0637\u0642 \u062f\u06cc\u062c\u06cc\u062a\u0627\u0644", 3, "Mixed", "Core", 2, 1),
            new CourseData("Senior Design Project", "\u067e\u0631\u0648\u0698\u0647 \u0646\u0647\u0627\u06cc\u06cc", 6, "Practical", "Core", 0, 6),
    });

    /**
     * There are 11 rows. Surveying is the only row whose first int is 2, split as 1 and 1, so the
     * total is 9×3+2+6 = 35, the smallest of the nine lists. Transportation Engineering is the
     * only Elective row here. Senior Design Project repeats its English title across several
     * lists, so the title alone does not identify a row across the catalog.
     */
    public static final List civilEngineeringCourses = CollectionsKt.listOf(new CourseData[]{
            new CourseData("Structural Analysis I", "\u062a\u062d\u0644\u06cc\u0644 \u0633\u0627\u0632\u0647\u200c\u0647\u0627 \u06f1", 3, "Theory", "Core", 3, 0),
            new CourseData("Structural Analysis II", "\u062a\u062d\u0644\u06cc\u0644 \u0633\u0627\u0632\u0647\u200c\u0647\u0627 \u06f2", 3, "Theory", "Core", 3, 0),
            new CourseData("Concrete Design", "\u0637\u0631\u0627\u062d\u06cc \u0633\u0627\u0632\u0647\u200c\u0647\u0627\u06cc \u0628\u062a\u0646\u06cc", 3, "Theory", "Core", 3, 0),
            new CourseData("Steel Design", "\u0637\u0631\u0627\u062d\u06cc \u0633\u0627\u0632\u0647\u200c\u0647\u0627\u06cc \u0641\u0644\u0632\u06cc", 3, "Theory", "Core", 3, 0),
            new CourseData("Soil Mechanics", "\u0645\u06a9\u0627\u0646\u06cc\u06a9 \u062e\u0627\u06a9", 3, "Theory", "Core", 3, 0),
            new CourseData("Foundation Engineering", "\u0645\u0647\u0646\u062f\u0633\u06cc \u067e\u06cc", 3, "Theory", "Core", 3, 0),
            new CourseData("Hydraulics", "\u0647\u06cc\u062f\u0631\u0648\u0644\u06cc\u06a9", 3, "Theory", "Core", 3, 0),
            new CourseData("Transportation Engineering", "\u0645\u0647\u0646\u062f\u0633\u06cc \u062a\u0631\u0627\u0641\u06cc\u06a9", 3, "Theory", "Elective", 3, 0),
            new CourseData("Construction Management", "\u0645\u062f\u06cc\u0631\u06cc\u062a \u0627\u062c\u0631\u0627\u06cc \u067e\u0631\u0648\u0698\u0647", 3, "Theory", "Core", 3, 0),
            new CourseData("Surveying", "\u0646\u0642\u0634\u0647\u200c\u0628\u0631\u062f\u0627\u0631\u06cc", 2, "Mixed", "Core", 1, 1),
            new CourseData("Senior Design Project", "\u067e\u0631\u0648\u0698\u0647 \u0646\u0647\u0627\u06cc\u06cc", 6, "Practical", "Core", 0, 6),
    });

    /**
     * There are 11 rows, and the first ints total 10×3+6 = 36. Digital Signal Processing and
     * Communication Systems are the two Elective rows. All rows except the last are Theory with 3
     * and 0. The Control Systems row duplicates the one in the mechanical list but is a separate
     * object.
     */
    public static final List electricalEngineeringCourses = CollectionsKt.listOf(new CourseData[]{
            new CourseData("Circuit Analysis I", "\u062a\u062d\u0644\u06cc\u0644 \u0645\u062f\u0627\u0631 \u06f1", 3, "Theory", "Core", 3, 0),
            new CourseData("Circuit Analysis II", "\u062a\u062d\u0644\u06cc\u0644 \u0645\u062f\u0627\u0631 \u06f2", 3, "Theory", "Core", 3, 0),
            new CourseData("Electromagnetics", "\u0627\u0644\u06a9\u062a\u0631\u0648\u0645\u063a\u0646\u0627\u0637\u06cc\u0633", 3, "Theory", "Core", 3, 0),
            new CourseData("Electronics I", "\u0627\u0644\u06a9\u062a\u0631\u0648\u0646\u06cc\u06a9 \u06f1", 3, "Theory", "Core", 3, 0),
            new CourseData("Electronics II", "\u0627\u0644\u06a9\u062a\u0631\u0648\u0646\u06cc\u06a9 \u06f2", 3, "Theory", "Core", 3, 0),
            new CourseData("Signals and Systems", "\u0633\u06cc\u06af\u0646\u0627\u0644\u200c\u0647\u0627 \u0648 \u0633\u06cc\u0633\u062a\u0645\u200c\u0647\u0627", 3, "Theory", "Core", 3, 0),
            new CourseData("Power Systems", "\u0633\u06cc\u0633\u062a\u0645\u200c\u0647\u0627\u06cc \u0642\u062f\u0631\u062a", 3, "Theory", "Core", 3, 0),
            new CourseData("Control Systems", "\u0633\u06cc\u0633\u062a\u0645\u200c\u0647\u0627\u06cc \u06a9\u0646\u062a\u0631\u0644", 3, "Theory", "Core", 3, 0),
            new CourseData("Digital Signal Processing", "\u067e\u0631\u062f\u0627\u0632\u0634 \u0633\u06cc\u06af\u0646\u0627\u0644 \u062f\u06cc\u062c\u06cc\u062a\u0627\u0644", 3, "Theory", "Elective", 3, 0),
            new CourseData("Communication Systems", "\u0633\u06cc\u0633\u062a\u0645\u200c\u0647\u0627\u06cc \u0645\u062e\u0627\u0628\u0631\u0627\u062a\u06cc", 3, "Theory", "Elective", 3, 0),
            new CourseData("Senior Design Project", "\u067e\u0631\u0648\u0698\u0647 \u0646\u0647\u0627\u06cc\u06cc", 6, "Practical", "Core", 0, 6),
    });

    /**
     * There are 11 rows, and the first ints total 10×3+6 = 36. Most rows are Practical and split 3
     * as 1 and 2, while Color Theory, Branding & Identity and History of Graphic Design are Theory
     * with 3 and 0. "General" appears in only two rows of the whole catalog: History of Graphic
     * Design here and History of Architecture in the architecture list. The last row is titled
     * Senior Project rather than Senior Design Project.
     */
    public static final List graphicDesignCourses = CollectionsKt.listOf(new CourseData[]{
            new CourseData("Typography", "\u062a\u0627\u06cc\u067e\u0648\u06af\u0631\u0627\u0641\u06cc", 3, "Practical", "Core", 1, 2),
            new CourseData("Color Theory", "\u062a\u0626\u0648\u0631\u06cc \u0631\u0646\u06af", 3, "Theory", "Core", 3, 0),
            new CourseData("Graphic Design I", "\u0637\u0631\u0627\u062d\u06cc \u06af\u0631\u0627\u0641\u06cc\u06a9 \u06f1", 3, "Practical", "Core", 1, 2),
            new CourseData("Graphic Design II", "\u0637\u0631\u0627\u062d\u06cc \u06af\u0631\u0627\u0641\u06cc\u06a9 \u06f2", 3, "Practical", "Core", 1, 2),
            new CourseData("Digital Illustration", "\u062a\u0635\u0648\u06cc\u0631\u0633\u0627\u0632\u06cc \u062f\u06cc\u062c\u06cc\u062a\u0627\u0644", 3, "Practical", "Core", 1, 2),
            new CourseData("Photography", "\u0639\u06a9\u0627\u0633\u06cc", 3, "Practical", "Elective", 1, 2),
            new CourseData("Web Design", "\u0637\u0631\u0627\u062d\u06cc \u0648\u0628", 3, "Practical", "Elective", 1, 2),
            new CourseData("Motion Graphics", "\u0645\u0648\u0634\u0646 \u06af\u0631\u0627\u0641\u06cc\u06a9", 3, "Practical", "Elective", 1, 2),
            new CourseData("Branding & Identity", "\u0628\u0631\u0646\u062f\u0633\u0627\u0632\u06cc \u0648 \u0647\u0648\u06cc\u062a \u0628\u0635\u0631\u06cc", 3, "Theory", "Core", 3, 0),
            new CourseData("History of Graphic Design", "\u062a\u0627\u0631\u06cc\u062e \u0637\u0631\u0627\u062d\u06cc \u06af\u0631\u0627\u0641\u06cc\u06a9", 3, "Theory", "General", 3, 0),
            new CourseData("Senior Project", "\u067e\u0631\u0648\u0698\u0647 \u0646\u0647\u0627\u06cc\u06cc", 6, "Practical", "Core", 0, 6),
    });

    /**
     * There are 11 rows, and the first ints total 10×3+6 = 36. Simulation is the only Practical
     * row apart from the final project, and it splits its 3 as 1 and 2. Work Study is the only
     * Mixed row, with 2 and 1. Ergonomics, Simulation and Safety Engineering are the Elective
     * rows.
     */
    public static final List industrialEngineeringCourses = CollectionsKt.listOf(new CourseData[]{
            new CourseData("Operations Research", "\u062a\u062d\u0642\u06cc\u0642 \u062f\u0631 \u0639\u0645\u0644\u06cc\u0627\u062a", 3, "Theory", "Core", 3, 0),
            new CourseData("Production Planning", "\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0631\u06cc\u0632\u06cc \u062a\u0648\u0644\u06cc\u062f", 3, "Theory", "Core", 3, 0),
            new CourseData("Quality Control", "\u06a9\u0646\u062a\u0631\u0644 \u06a9\u06cc\u0641\u06cc\u062a", 3, "Theory", "Core", 3, 0),
            new CourseData("Supply Chain Management", "\u0645\u062f\u06cc\u0631\u06cc\u062a \u0632\u0646\u062c\u06cc\u0631\u0647 \u062a\u0623\u0645\u06cc\u0646", 3, "Theory", "Core", 3, 0),
            new CourseData("Facility Layout", "\u0686\u06cc\u062f\u0645\u0627\u0646 \u062a\u0633\u0647\u06cc\u0644\u0627\u062a", 3, "Theory", "Core", 3, 0),
            new CourseData("Work Study", "\u0645\u0637\u0627\u0644\u0639\u0647 \u06a9\u0627\u0631", 3, "Mixed", "Core", 2, 1),
            new CourseData("Ergonomics", "\u0627\u0631\u06af\u0648\u0646\u0648\u0645\u06cc", 3, "Theory", "Elective", 3, 0),
            new CourseData("Engineering Economy", "\u0627\u0642\u062a\u0635\u0627\u062f \u0645\u0647\u0646\u062f\u0633\u06cc", 3, "Theory", "Core", 3, 0),
            new CourseData("Simulation", "\u0634\u0628\u06cc\u0647\u200c\u0633\u0627\u0632\u06cc", 3, "Practical", "Elective", 1, 2),
            new CourseData("Safety Engineering", "\u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0645\u0646\u06cc", 3, "Theory", "Elective", 3, 0),
            new CourseData("Senior Design Project", "\u067e\u0631\u0648\u0698\u0647 \u0646\u0647\u0627\u06cc\u06cc", 6, "Practical", "Core", 0, 6),
    });

    public static final List mathematicsCourses = CollectionsKt.listOf(new CourseData[]{
            new CourseData("Calculus I", "\u062d\u0633\u0627\u0628 \u062f\u06cc\u0641\u0631\u0627\u0646\u0633\u06cc\u0644 \u06f1", 4, "Theory", "Core", 4, 0),
            new CourseData("Calculus II", "\u062d\u0633\u0627\u0628 \u062f\u06cc\u0641\u0631\u0627\u0646\u0633\u06cc\u0644 \u06f2", 4, "Theory", "Core", 4, 0),
            new CourseData("Linear Algebra", "\u062c\u0628\u0631 \u062e\u0637\u06cc", 3, "Theory", "Core", 3, 0),
            new CourseData("Differential Equations", "\u0645\u0639\u0627\u062f\u0644\u0627\u062a \u062f\u06cc\u0641\u0631\u0627\u0646\u0633\u06cc\u0644", 3, "Theory", "Core", 3, 0),
            new CourseData("Probability & Statistics", "\u0627\u062d\u062a\u0645\u0627\u0644\u0627\u062a \u0648 \u0622\u0645\u0627\u0631", 3, "Theory", "Core", 3, 0),
            new CourseData("Real Analysis", "\u0622\u0646\u0627\u0644\u06cc\u0632 \u0648\u0627\u0642\u0639\u06cc", 3, "Theory", "Core", 3, 0),
            new CourseData("Abstract Algebra", "\u062c\u0628\u0631 \u0627\u0646\u062a\u0632\u0627\u0639\u06cc", 3, "Theory", "Elective", 3, 0),
            new CourseData("Complex Analysis", "\u0622\u0646\u0627\u0644\u06cc\u0632 \u0645\u062e\u062a\u0644\u0637", 3, "Theory", "Elective", 3, 0),
            new CourseData("Numerical Analysis", "\u0622\u0646\u0627\u0644\u06cc\u0632 \u0639\u062f\u062f\u06cc", 3, "Mixed", "Core", 2, 1),
            new CourseData("Topology", "\u062a\u0648\u067e\u0648\u0644\u0648\u0698\u06cc", 3, "Theory", "Elective", 3, 0),
            new CourseData("Senior Thesis", "\u067e\u0627\u06cc\u0627\u0646\u200c\u0646\u0627\u0645\u0647", 6, "Practical", "Core", 0, 6),
    });

    /**
     * There are 11 rows, totalling 4+4+7×3+2+6 = 37. Classical Mechanics and Electromagnetism use
     * 4 with 4 and 0. Lab Course is the only row with a first int of 2, and it is split as 0 and
     * 2, so its whole value sits in the last int. Three rows are Elective, including Computational
     * Physics, the only Mixed row, which is split as 2 and 1.
     */
    public static final List physicsCourses = CollectionsKt.listOf(new CourseData[]{
            new CourseData("Classical Mechanics", "\u0645\u06a9\u0627\u0646\u06cc\u06a9 \u06a9\u0644\u0627\u0633\u06cc\u06a9", 4, "Theory", "Core", 4, 0),
            new CourseData("Electromagnetism", "\u0627\u0644\u06a9\u062a\u0631\u0648\u0645\u063a\u0646\u0627\u0637\u06cc\u0633", 4, "Theory", "Core", 4, 0),
            new CourseData("Quantum Mechanics I", "\u0645\u06a9\u0627\u0646\u06cc\u06a9 \u06a9\u0648\u0627\u0646\u062a\u0648\u0645\u06cc \u06f1", 3, "Theory", "Core", 3, 0),
            new CourseData("Quantum Mechanics II", "\u0645\u06a9\u0627\u0646\u06cc\u06a9 \u06a9\u0648\u0627\u0646\u062a\u0648\u0645\u06cc \u06f2", 3, "Theory", "Core", 3, 0),
            new CourseData("Thermodynamics & Stat Mech", "\u062a\u0631\u0645\u0648\u062f\u06cc\u0646\u0627\u0645\u06cc\u06a9 \u0648 \u0645\u06a9\u0627\u0646\u06cc\u06a9 \u0622\u0645\u0627\u0631\u06cc", 3, "Theory", "Core", 3, 0),
            new CourseData("Optics", "\u0646\u0648\u0631\u0634\u0646\u0627\u0633\u06cc", 3, "Theory", "Core", 3, 0),
            new CourseData("Solid State Physics", "\u0641\u06cc\u0632\u06cc\u06a9 \u062d\u0627\u0644\u062a \u062c\u0627\u0645\u062f", 3, "Theory", "Elective", 3, 0),
            new CourseData("Nuclear Physics", "\u0641\u06cc\u0632\u06cc\u06a9 \u0647\u0633\u062a\u0647\u200c\u0627\u06cc", 3, "Theory", "Elective", 3, 0),
            new CourseData("Computational Physics", "\u0641\u06cc\u0632\u06cc\u06a9 \u0645\u062d\u0627\u0633\u0628\u0627\u062a\u06cc", 3, "Mixed", "Elective", 2, 1),
            new CourseData("Lab Course", "\u06a9\u0627\u0631\u06af\u0627\u0647 \u0622\u0632\u0645\u0627\u06cc\u0634\u06af\u0627\u0647", 2, "Practical", "Core", 0, 2),
            new CourseData("Senior Thesis", "\u067e\u0627\u06cc\u0627\u0646\u200c\u0646\u0627\u0645\u0647", 6, "Practical", "Core", 0, 6),
    });
}
