/*
 * Immutable value for one embassy document entry, whose equality, hashing and text form all use
 * the same four fields.
 */
package app.ui.screens;

import util.ComposeHelpers;

public final class EmbassyDocItem {
    public final String id;
    public final boolean isChecked;
    public final boolean isRequired;
    public final String title;

    public EmbassyDocItem(String id, String title, boolean isRequired, boolean isChecked) {
        this.id = id;
        this.title = title;
        this.isRequired = isRequired;
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmbassyDocItem)) {
            return false;
        }
        EmbassyDocItem embassyDocItem = (EmbassyDocItem) other;
        // id and title must be non-null, since both are dereferenced here and in hashCode; items
        // that are equal therefore always hash alike.
        return this.id.equals(embassyDocItem.id) && this.title.equals(embassyDocItem.title) && this.isRequired == embassyDocItem.isRequired && this.isChecked == embassyDocItem.isChecked;
    }

    @Override
    public final int hashCode() {
        // Folds id, title and isRequired with multiplier 31 through ComposeHelpers, then adds
        // Boolean.hashCode of isChecked, which is 1231 for true and 1237 for false.
        int iCombined = ComposeHelpers.combineWithBoolean(ComposeHelpers.combineWithString(this.id.hashCode() * 31, this.title, 31), this.isRequired, 31);
        return Boolean.hashCode(this.isChecked) + iCombined;
    }

    @Override
    public final String toString() {
        return "EmbassyDocItem(id=" + this.id + ", title=" + this.title + ", isRequired=" + this.isRequired + ", isChecked=" + this.isChecked + ")";
    }
}
