/*
 * Mutable value holding a gradient's int type and two color strings, compared, hashed and printed
 * over all three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Gradient {

    /**
     * The fields are public and mutable, so changing one after the object is placed in a
     * hash-based collection changes its hash.
     */
    public int type;
    public String primaryColor;
    public String secondaryColor;

    /**
     * Both color strings are required and primaryColor is checked first; a null one ends in
     * Intrinsics.checkParameterIsNotNull and a thrown exception.
     */
    public Gradient(int type, String primaryColor, String secondaryColor) {
        if (primaryColor == null) {
            Intrinsics.checkParameterIsNotNull(null, "primaryColor");
            throw null;
        } else if (secondaryColor != null) {
            this.type = type;
            this.primaryColor = primaryColor;
            this.secondaryColor = secondaryColor;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "secondaryColor");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Gradient) {
                Gradient gradient = (Gradient) obj;
                // Colors are compared as text, so two spellings of one color count as different.
                if (this.type != gradient.type || !Intrinsics.areEqual(this.primaryColor, gradient.primaryColor) || !Intrinsics.areEqual(this.secondaryColor, gradient.secondaryColor)) {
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
        int typeHash = this.type * 31;
        String primaryColor = this.primaryColor;
        int secondaryHash = 0;
        // Fields are folded in the order type, primaryColor, secondaryColor: for type 1 the result
        // is (31 + primary hash) * 31 + secondary hash.
        int withPrimaryHash = (typeHash + (primaryColor != null ? primaryColor.hashCode() : 0)) * 31;
        String secondaryColor = this.secondaryColor;
        if (secondaryColor != null) {
            secondaryHash = secondaryColor.hashCode();
        }
        return withPrimaryHash + secondaryHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Gradient(type=");
        sb.append(this.type);
        sb.append(", primaryColor=");
        sb.append(this.primaryColor);
        sb.append(", secondaryColor=");
        sb.append(this.secondaryColor);
        sb.append(")");
        return sb.toString();
    }
}
