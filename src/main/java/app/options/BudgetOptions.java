/*
 * Holds the six budget keys in display order and maps a key to its label; the keys in BUDGETS are
 * exactly the cases the lookup recognises.
 */
package app.options;

import com.selnenix.app.R;

import kotlin.collections.CollectionsKt;

import java.util.List;

/** Budget options and their label resources. */
public abstract class BudgetOptions {

  public static final List<String> BUDGETS = CollectionsKt.listOf(new String[]{
      "budget_5_10",
      "budget_10_20",
      "budget_20_30",
      "budget_30_40",
      "budget_40_50",
      "budget_50_plus"
  });

  public static int getBudgetLabelRes(String budget) {
    if (budget != null) {
      switch (budget) {
        case "budget_5_10": return R.string.budget_5_10k;
        case "budget_10_20": return R.string.budget_10_20k;
        case "budget_20_30": return R.string.budget_20_30k;
        case "budget_30_40": return R.string.budget_30_40k;
        case "budget_40_50": return R.string.budget_40_50k;
        case "budget_50_plus": return R.string.budget_50k_plus;
        default: break;
      }
    }
    // Null, and any key that is not one of the six cases (for example "budget_60"), falls through
    // to the not-selected label.
    return R.string.budget_not_selected;
  }
}
