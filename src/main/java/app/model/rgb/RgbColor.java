/*
 * Mutable red, green, blue triple with field-wise equality and a hash built from the three ints.
 */
package app.model.rgb;

public final class RgbColor {

    public int blue;
    public int green;
    public int red;

    /**
     * Components are stored as given, and no range check keeps them within 0..255.
     */
    public RgbColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RgbColor) {
                RgbColor rgbColor = (RgbColor) obj;
                if (this.red != rgbColor.red || this.green != rgbColor.green || this.blue != rgbColor.blue) {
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
        // Example: (1, 2, 3) hashes to (1 * 31 + 2) * 31 + 3 = 1026.
        return (((this.red * 31) + this.green) * 31) + this.blue;
    }

    @Override
    public String toString() {
        // Prints as "( r, g, b )", for example "( 1, 2, 3 )".
        StringBuilder sb = new StringBuilder("( ");
        sb.append(this.red);
        sb.append(", ");
        sb.append(this.green);
        sb.append(", ");
        sb.append(this.blue);
        sb.append(" )");
        return sb.toString();
    }

}
