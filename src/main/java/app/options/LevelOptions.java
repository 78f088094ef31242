/*
 * Holds the six language level keys, a1 through c2, in order and maps a key to its label, with the
 * a1 label as the fallback.
 */
package app.options;

import com.selnenix.app.R;

import kotlin.collections.CollectionsKt;

import java.util.List;

/** Language level options and their label resources. */
public abstract class LevelOptions {

  /**
   * OPTIONS is assigned this same list object, so both names always give the same keys in the same
   * order.
   */
  public static final List<String> LEVELS = CollectionsKt.listOf(new String[]{
      "a1",
      "a2",
      "b1",
      "b2",
      "c1",
      "c2"
  });

  public static int getLevelLabelRes(String level) {
    // No not-selected label exists here: null and unknown keys such as "d1" both get the a1 label.
    if (level == null) return R.string.level_a1;
    switch (level) {
      case "a1": return R.string.level_a1;
      case "a2": return R.string.level_a2;
      case "b1": return R.string.level_b1;
      case "b2": return R.string.level_b2;
      case "c1": return R.string.level_c1;
      case "c2": return R.string.level_c2;
      default: return R.string.level_a1;
    }
  }

  /** The levels under the name the partner forms use. */
  public static final List<String> OPTIONS = LEVELS;
}
