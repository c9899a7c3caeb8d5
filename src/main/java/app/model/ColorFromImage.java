/*
 * Immutable value pairing an int color with its hex text, with equality, hashing and printing over
 * both fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ColorFromImage {
    public final int color;
    public final String hexCode;

    /**
     * hexCode must be non-null; a null value ends in Intrinsics.checkParameterIsNotNull and a thrown
     * exception.
     */
    public ColorFromImage(int color, String hexCode) {
        if (hexCode != null) {
            this.color = color;
            this.hexCode = hexCode;
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "hexCode");
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ColorFromImage) {
                ColorFromImage colorFromImage = (ColorFromImage) obj;
                // Color is compared by int value and hexCode by Intrinsics.areEqual, so two
                // instances holding the same pair are equal.
                if (this.color != colorFromImage.color || !Intrinsics.areEqual(this.hexCode, colorFromImage.hexCode)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is color * 31 plus the hex string's hash; for color 2 and a hex hash of h the
        // result is 62 + h, wrapping on int overflow.
        int colorHash = this.color * 31;
        String hexCode = this.hexCode;
        return colorHash + (hexCode != null ? hexCode.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ColorFromImage(color=");
        sb.append(this.color);
        sb.append(", hexCode=");
        sb.append(this.hexCode);
        sb.append(")");
        return sb.toString();
    }
}
