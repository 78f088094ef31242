package app.options;

import com.selnenix.app.R;

import kotlin.collections.CollectionsKt;

/** Degree options and their label resources. */
public abstract class DegreeOptions {

  public static final int DEFAULT_INDEX;

  static {
    // Index 0 is the first entry, "diploma".
    DEFAULT_INDEX = 0;
    // The option list is built but not kept
    CollectionsKt.listOf(new String[]{
        "diploma",
        "associate",
        "bachelor",
        "master",
        "phd"
    });
  }

  public static int getDegreeLabelRes(String degree) {
    // Null and unknown keys map to the not-selected label.
    if (degree == null) return R.string.degree_not_selected;
    switch (degree) {
      case "diploma": return R.string.degree_diploma;
      case "associate": return R.string.degree_associate;
      case "bachelor": return R.string.degree_bachelor;
      case "master": return R.string.degree_master;
      case "phd": return R.string.degree_phd;
      default: return R.string.degree_not_selected;
    }
  }

  /** The label resource under the name the scholarship card uses. */
  public static int labelRes(String degree) {
    return getDegreeLabelRes(degree);
  }
}
