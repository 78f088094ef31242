package app.options;

import com.selnenix.app.R;

import kotlin.collections.CollectionsKt;

import java.util.List;

/** Visa type options and their label resources. */
public abstract class VisaTypeOptions {

  public static final List<String> VISA_TYPES = CollectionsKt.listOf(new String[]{
      "student",
      "work",
      "investment",
      "other"
  });

  public static int getVisaTypeLabelRes(String visaType) {
    // Null and unknown keys map to the other label, the same as "other" itself.
    if (visaType == null) return R.string.visa_type_other;
    switch (visaType) {
      case "student": return R.string.visa_type_student;
      case "work": return R.string.visa_type_work;
      case "investment": return R.string.visa_type_investment;
      case "other": return R.string.visa_type_other;
      default: return R.string.visa_type_other;
    }
  }

  /** The visa types under the name the partner forms use. */
  public static final List<String> OPTIONS = VISA_TYPES;
}
