/*
 * Immutable value holding a float position and an integer size, with value equality so instances
 * can serve as keys in hash maps and sets.
 */
package app.table;

public final class BallPosition {
    public final float x, y;
    public final int width, height;

    public BallPosition(float x, float y, int w, int h) {
        this.x = x;
        this.y = y;
        this.width = w;
        this.height = h;
    }

     @Override
    public boolean equals(
             Object o) {
        if (this == o) return true;
        if (!(o instanceof BallPosition)) return false;

        BallPosition that = (BallPosition) o;
        // Float.compare rather than == treats NaN as equal to itself and tells 0.0 from -0.0,
        // which keeps equals consistent with the floatToIntBits hash below.
        return Float.compare(that.x, x) == 0 &&
               Float.compare(that.y, y) == 0 &&
               width == that.width &&
               height == that.height;
    }

     @Override
    public int hashCode() {
        int result = Float.floatToIntBits(x);
        result = 31 * result + Float.floatToIntBits(y);
        result = 31 * result + width;
        result = 31 * result + height;
        return result;
    }

     @Override
    public String toString() {
        return "BallPosition(x=" + x + ", y=" + y + ", w=" + width + ", h=" + height + ")";
    }
}
