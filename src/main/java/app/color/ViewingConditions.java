/*
 * make turns four viewing inputs into the constants a CAM16 conversion needs, computing each once;
 * DEFAULT is make applied to fixed inputs and is built when the class loads.
 */
package app.color;

import colormath.ColorMatrices;

/**
 * The CAM16 viewing conditions: what the eye adapts to. DEFAULT is a D65 white, an adapting
 * luminance of 200/pi times the luminance of mid grey, a mid-grey background and an average
 * surround.
 */
public final class ViewingConditions {
    /**
     * With L* 50 the mid-grey Y is about 18.42, so the adapting luminance is 200/pi times 0.1842,
     * about 11.73.
     */
    public static final ViewingConditions DEFAULT = make(new float[]{95.047F, 100.0F, 108.883F},
            (float) (200.0 / Math.PI * yFromLstar(50.0F) / 100.0), 50.0F, 2.0F);

    public final float n;
    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float surround;
    public final float nc;
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;

    public ViewingConditions(float n, float aw, float nbb, float ncb, float surround, float nc,
                             float[] rgbD, float fl, float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surround = surround;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    private static float yFromLstar(float lstar) {
        if (lstar > 8.0F) {
            double cube = (lstar + 16.0) / 116.0;
            return (float) (cube * cube * cube * 100.0);
        }
        return lstar / (24389.0F / 27.0F) * 100.0F;
    }

    private static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }

    /**
     * surroundLevel is 0 for dark, 1 for dim and 2 for average surroundings.
     */
    public static ViewingConditions make(float[] whitePoint, float adaptingLuminance,
                                         float backgroundLstar, float surroundLevel) {
        float[][] m = ColorMatrices.xyzToCone;
        float rW = whitePoint[0] * m[0][0] + whitePoint[1] * m[0][1] + whitePoint[2] * m[0][2];
        float gW = whitePoint[0] * m[1][0] + whitePoint[1] * m[1][1] + whitePoint[2] * m[1][2];
        float bW = whitePoint[0] * m[2][0] + whitePoint[1] * m[2][1] + whitePoint[2] * m[2][2];
        float f = 0.8F + surroundLevel / 10.0F;
        // Surround levels 0, 1 and 2 give f 0.8, 0.9 and 1.0 and c 0.525, 0.59 and 0.69; c is
        // stored as surround and f as nc.
        float c = f >= 0.9F ? lerp(0.59F, 0.69F, (f - 0.9F) * 10.0F) : lerp(0.525F, 0.59F, (f - 0.8F) * 10.0F);
        float d = f * (1.0F - (1.0F / 3.6F) * (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F));
        // Degree of adaptation, clamped to 0..1; for the default inputs it is about 0.845.
        d = Math.max(0.0F, Math.min(1.0F, d));
        // Blends full adaptation (100 over the white's cone response) with none (1) by d; a d of 0
        // makes every gain 1.
        float[] rgbD = {d * (100.0F / rW) + 1.0F - d, d * (100.0F / gW) + 1.0F - d, d * (100.0F / bW) + 1.0F - d};
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        // For luminance 11.73, k is about 0.0168, so k4 is negligible and fl is about 0.1 times
        // cbrt(58.6), roughly 0.388.
        float fl = k4 * adaptingLuminance + 0.1F * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        float n = yFromLstar(backgroundLstar) / whitePoint[1];
        float z = 1.48F + (float) Math.sqrt(n);
        // For the default background n is about 0.184, which gives z about 1.91 and nbb about
        // 1.017.
        float nbb = 0.725F / (float) Math.pow(n, 0.2);
        float[] rgbAFactors = {
                (float) Math.pow(fl * rgbD[0] * rW / 100.0, 0.42),
                (float) Math.pow(fl * rgbD[1] * gW / 100.0, 0.42),
                (float) Math.pow(fl * rgbD[2] * bW / 100.0, 0.42)};
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbA[i] = 400.0F * rgbAFactors[i] / (rgbAFactors[i] + 27.13F);
        }
        // Achromatic response of the adapted white, weighting the three channels 2, 1 and 0.05.
        float aw = (2.0F * rgbA[0] + rgbA[1] + 0.05F * rgbA[2]) * nbb;
        // nbb fills both the nbb and ncb fields; flRoot is fl to the fourth root, computed once
        // here.
        return new ViewingConditions(n, aw, nbb, nbb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }
}
