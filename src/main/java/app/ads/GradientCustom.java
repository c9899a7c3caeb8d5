/*
 * Holds a primary and a secondary RgbColor as a pair. Equality, hashing and the text form all use
 * both colors, so two gradients with matching colors compare equal.
 */
package app.ads;

import java.util.Objects;

import app.model.rgb.RgbColor;
import kotlin.jvm.internal.Intrinsics;

public final class GradientCustom {
    /**
     * The fields are public and mutable, so later assignments can store null even though the
     * constructor rejects it; equals and hashCode both handle null colors.
     */
    public RgbColor primaryColor;
    public RgbColor secondaryColor;

    public GradientCustom(RgbColor primaryColor, RgbColor secondaryColor) {
        // Both colors are required; a null one fails through Intrinsics.checkParameterIsNotNull with
        // that parameter's name.
        if (primaryColor == null) {
            Intrinsics.checkParameterIsNotNull(null, "primaryColor");
            throw null;
        } else if (secondaryColor != null) {
            this.primaryColor = primaryColor;
            this.secondaryColor = secondaryColor;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "secondaryColor");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        // An instance is equal to itself at once; otherwise both colors must match through
        // Objects.equals, which treats two nulls as equal.
        if (this != other) {
            if (!(other instanceof GradientCustom)) {
                return false;
            }
            GradientCustom gradientCustom = (GradientCustom) other;
            if (!Objects.equals(this.primaryColor, gradientCustom.primaryColor) || !Objects.equals(this.secondaryColor, gradientCustom.secondaryColor)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        RgbColor primary = this.primaryColor;
        int secondaryHash = 0;
        // The result is 31 * primaryHash + secondaryHash, with a null color counting as 0; for
        // example, hashes 2 and 5 give 31 * 2 + 5 = 67.
        int hashCode = (primary != null ? primary.hashCode() : 0) * 31;
        RgbColor secondary = this.secondaryColor;
        if (secondary != null) {
            secondaryHash = secondary.hashCode();
        }
        return hashCode + secondaryHash;
    }

    @Override
    public String toString() {
        return "GradientCustom(primaryColor=" + primaryColor + ", secondaryColor=" + secondaryColor + ")";
    }
}
