package app.options;

import com.selnenix.app.R;

import kotlin.collections.CollectionsKt;

/** Gender options and their label resources. */
public abstract class GenderOptions {

  public static final int DEFAULT_INDEX;

  static {
    // Index 0 is the first entry, "male".
    DEFAULT_INDEX = 0;
    // The option list is built but not kept
    CollectionsKt.listOf(new String[]{
        "male",
        "female",
        "any"
    });
  }

  public static int getGenderLabelRes(String gender) {
    // Null and unknown keys fall back to the male label, not a neutral one.
    if (gender == null) return R.string.gender_male;
    switch (gender) {
      case "male": return R.string.gender_male;
      case "female": return R.string.gender_female;
      case "any": return R.string.gender_any;
      default: return R.string.gender_male;
    }
  }
}
