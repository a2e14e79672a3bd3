package colormath;

/**
 * Matrices between linear sRGB, CIE XYZ (D65, Y of white = 100) and the CAM16 cone space, and the
 * sRGB transfer function.
 */
public final class ColorMatrices {
    public static final float[][] rgbToXyz = {
            {0.41233895F, 0.35762064F, 0.18051042F},
            {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.95034478F}};
    public static final float[][] xyzToRgb = {
            {3.2413774F, -1.5376652F, -0.49885366F},
            {-0.96914525F, 1.8758854F, 0.041565856F},
            {0.055620937F, -0.20395525F, 1.0571799F}};
    public static final float[][] xyzToCone = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] coneToXyz = {
            {1.8620678F, -1.0112547F, 0.14918678F},
            {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};

    private ColorMatrices() {
    }

    /**
     * An 8-bit sRGB channel as a linear value from 0 to 100.
     */
    public static float linearize(int component) {
        float normalized = component / 255.0F;
        if (normalized <= 0.040449936F) {
            return normalized / 12.92F * 100.0F;
        }
        return (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4F) * 100.0F;
    }

    /**
     * A linear value from 0 to 100 as an 8-bit sRGB channel, clamped to 0..255.
     */
    public static int delinearize(float linear) {
        float normalized = linear / 100.0F;
        float encoded = normalized <= 0.0031308F
                ? normalized * 12.92F
                : 1.055F * (float) Math.pow(normalized, 1.0 / 2.4) - 0.055F;
        return Math.max(0, Math.min(255, Math.round(encoded * 255.0F)));
    }
}
