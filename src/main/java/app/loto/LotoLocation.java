/*
 * Immutable value type giving a tile's position and pixel size, with equality, hashing and text
 * form derived from every field.
 */
package app.loto;

public final class LotoLocation {
    public final int height;
    public final float posX;
    public final float posY;
    /**
     * Fixed at 0.8 for every instance, so it never makes two locations differ in equals or
     * hashCode.
     */
    public final float scale = 0.8f;
    public final int width;

    public LotoLocation(float posX, float posY, int width, int height) {
        this.width = width;
        this.height = height;
        this.posX = posX;
        this.posY = posY;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference returns true at once, otherwise all five fields must match.
        if (this != obj) {
            if (obj instanceof LotoLocation) {
                LotoLocation lotoLocation = (LotoLocation) obj;
                if (this.width == lotoLocation.width) {
                    if (this.height == lotoLocation.height) {
                        // Float.compare is used instead of == so that NaN equals NaN and 0.0
                        // differs from -0.0, matching the bit-based hashCode below.
                        if (Float.compare(this.posX, lotoLocation.posX) == 0) {
                            if (Float.compare(this.posY, lotoLocation.posY) == 0 && Float.compare(this.scale, lotoLocation.scale) == 0) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chaining: width 2 and height 3 give 2*31+3 = 65, then 65*31 plus
        // the bits of posX, and so on for posY and scale.
        int result = (((this.width * 31) + this.height) * 31) + Float.floatToIntBits(this.posX);
        result = (result * 31) + Float.floatToIntBits(this.posY);
        // Every field compared in equals feeds the hash, so equal locations always hash alike.
        return (result * 31) + Float.floatToIntBits(this.scale);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LotoLocation(w=");
        stringBuilder.append(this.width);
        stringBuilder.append(", h=");
        stringBuilder.append(this.height);
        stringBuilder.append(", posX=");
        stringBuilder.append(this.posX);
        stringBuilder.append(", posY=");
        stringBuilder.append(this.posY);
        stringBuilder.append(", scale=");
        stringBuilder.append(this.scale);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
