package app.options;

import com.selnenix.app.R;

import kotlin.collections.CollectionsKt;

import java.util.List;

/** Talk time options and their label resources. */
public abstract class TalkTimeOptions {

  public static final List<String> TIMES = CollectionsKt.listOf(new String[]{
      "morning",
      "afternoon",
      "evening"
  });

  public static int getTalkTimeLabelRes(String time) {
    // Null and unknown keys fall back to the morning label.
    if (time == null) return R.string.talk_morning;
    switch (time) {
      case "morning": return R.string.talk_morning;
      case "afternoon": return R.string.talk_afternoon;
      case "evening": return R.string.talk_evening;
      default: return R.string.talk_morning;
    }
  }

  /** The talk times under the name the partner forms use. */
  public static final List<String> OPTIONS = TIMES;
}
