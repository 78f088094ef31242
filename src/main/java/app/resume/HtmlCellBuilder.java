/*
 * Builds the HTML for one signature table cell. The cell is a bordered, centered td with an empty
 * spacer block, followed by four lines; each line is a label from row (name, position, university,
 * signature) followed by a dotted blank. Both mode values produce identical markup.
 */
package app.resume;

import functions.Function1;
import app.ui.screen2.ViewUtils;
import app.support.Utils;

public final class HtmlCellBuilder implements Function1 {
    public final int mode;
    public final HtmlLabels row;

    public HtmlCellBuilder(HtmlLabels row, int i) {
        this.mode = i;
        this.row = row;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((Number) obj).intValue();
                HtmlLabels row = this.row;
                String str = row.signName;
                String str2 = row.signPosition;
                String str3 = row.signUniversity;
                String str4 = row.signSignature;
                // The first three labels are spliced between the fixed fragments here. appendAll
                // then adds the university and signature labels and the closing tags, in that
                // order.
                StringBuilder builderWithFourStrings = Utils.builderWithFourStrings("<td style=\"border:1px solid #cbd5e1;padding:12px;text-align:center;vertical-align:top;\">\n            <div style=\"min-height:60px;\"></div>\n            <div style=\"margin-top:20px;font-size:13px;\">", str, ": ......................</div>\n            <div style=\"font-size:13px;\">", str2, ": ......................</div>\n            <div style=\"font-size:13px;\">");
                return ViewUtils.appendAll(builderWithFourStrings, str3, ": ......................</div>\n            <div style=\"font-size:13px;\">", str4, ": ......................</div>\n        </td>");
            // Produces the same markup as mode 0, from the same four labels.
            default:
                ((Number) obj).intValue();
                HtmlLabels row2 = this.row;
                String str5 = row2.signName;
                String str6 = row2.signPosition;
                String str7 = row2.signUniversity;
                String str8 = row2.signSignature;
                StringBuilder builderWithFourStrings2 = Utils.builderWithFourStrings("<td style=\"border:1px solid #cbd5e1;padding:12px;text-align:center;vertical-align:top;\">\n            <div style=\"min-height:60px;\"></div>\n            <div style=\"margin-top:20px;font-size:13px;\">", str5, ": ......................</div>\n            <div style=\"font-size:13px;\">", str6, ": ......................</div>\n            <div style=\"font-size:13px;\">");
                return ViewUtils.appendAll(builderWithFourStrings2, str7, ": ......................</div>\n            <div style=\"font-size:13px;\">", str8, ": ......................</div>\n        </td>");
        }
    }
}
