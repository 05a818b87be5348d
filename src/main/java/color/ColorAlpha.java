/*
 * Builds an ARGB int from a colour's low 24 RGB bits and an alpha from 0 to 255.
 */
package color;

public abstract class ColorAlpha {

    public static int withAlpha(int baseColor, int alpha) {
        if (alpha < 0 || alpha > 255) throw new IllegalArgumentException("alpha must be between 0 and 255.");
        // Alpha 128 with 0xFF336699 gives 0x80336699, because the old alpha byte is masked off.
        return alpha << 24 | (baseColor & 0x00FFFFFF);
    }
}
