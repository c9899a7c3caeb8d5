/*
 * Mutable record of a saved color: an optional id, an int type and color value, a name and code,
 * and a bookmark flag. The short constructor leaves id null and bookmarked false, and equality,
 * hashing and printing span all six fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class SavedColor {

    /**
     * Boxed so it can be null before an id is assigned; Intrinsics.areEqual then treats two null
     * ids as equal.
     */
    public Integer id;
    public int type;
    public int color;
    public String colorName;
    public String colorCode;
    public boolean bookmarked;

    public final int getType() {
        return type;
    }

    public SavedColor(int type, int color, String colorName, String colorCode) {
        this(null, type, color, colorName, colorCode, false);
    }

    /**
     * colorName and colorCode are required and checked in that order; a null one ends in
     * Intrinsics.checkParameterIsNotNull and a thrown exception.
     */
    public SavedColor(Integer id, int type, int color, String colorName, String colorCode, boolean bookmarked) {
        if (colorName == null) {
            Intrinsics.checkParameterIsNotNull(null, "colorName");
            throw null;
        } else if (colorCode != null) {
            this.id = id;
            this.type = type;
            this.color = color;
            this.colorName = colorName;
            this.colorCode = colorCode;
            this.bookmarked = bookmarked;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "colorCode");
            throw null;
        }
    }

    public final boolean isBookmarked() {
        return this.bookmarked;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SavedColor) {
            SavedColor savedColor = (SavedColor) obj;
            // Because id and bookmarked are compared as well, the same color saved under two ids,
            // or bookmarked in only one copy, is not equal.
            if (!Intrinsics.areEqual(this.id, savedColor.id) || this.type != savedColor.type || this.color != savedColor.color || !Intrinsics.areEqual(this.colorName, savedColor.colorName) || !Intrinsics.areEqual(this.colorCode, savedColor.colorCode) || this.bookmarked != savedColor.bookmarked) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        int colorCodeHash = 0;
        // Example: with a null id, type 2 and color 5, this head is ((0 * 31 + 2) * 31 + 5) * 31 =
        // 2077; the name, the code and the bookmark flag (1 or 0) are then folded in after it the
        // same way.
        int headHash = (((((id != null ? id.hashCode() : 0) * 31) + this.type) * 31) + this.color) * 31;
        String colorName = this.colorName;
        int withNameHash = (headHash + (colorName != null ? colorName.hashCode() : 0)) * 31;
        String colorCode = this.colorCode;
        if (colorCode != null) {
            colorCodeHash = colorCode.hashCode();
        }
        int withCodeHash = (withNameHash + colorCodeHash) * 31;
        int bookmarkedHash = this.bookmarked ? 1 : 0;
        return withCodeHash + bookmarkedHash;
    }

    @Override
    public String toString() {
        // Printed with the prefix "Color(" rather than the class name.
        StringBuilder sb = new StringBuilder("Color(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", colorName=");
        sb.append(this.colorName);
        sb.append(", colorCode=");
        sb.append(this.colorCode);
        sb.append(", bookmarked=");
        sb.append(this.bookmarked);
        sb.append(")");
        return sb.toString();
    }
}
