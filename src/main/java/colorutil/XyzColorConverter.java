package colorutil;

import android.graphics.Color;

import app.color.Cam16Color;
import app.color.ViewingConditions;

import colormath.ColorMatrices;

/**
 * Conversions of colours from CIE XYZ and blending in the CAM16 uniform colour space.
 */
public final class XyzColorConverter {
    private XyzColorConverter() {
    }

    public static int xyzToArgb(float x, float y, float z) {
        float[][] m = ColorMatrices.xyzToRgb;
        float r = m[0][0] * x + m[0][1] * y + m[0][2] * z;
        float g = m[1][0] * x + m[1][1] * y + m[1][2] * z;
        float b = m[2][0] * x + m[2][1] * y + m[2][2] * z;
        return Color.rgb(ColorMatrices.delinearize(r), ColorMatrices.delinearize(g), ColorMatrices.delinearize(b));
    }

    /**
     * The colour at fraction (0..1) of the way from one colour to the other, interpolated in
     * CAM16-UCS so the steps look even.
     */
    public static int blend(float fraction, int fromColor, int toColor) {
        Cam16Color from = Cam16Color.fromArgb(fromColor);
        Cam16Color to = Cam16Color.fromArgb(toColor);
        float jStar = from.ucsLightness + (to.ucsLightness - from.ucsLightness) * fraction;
        float a = from.opponentA + (to.opponentA - from.opponentA) * fraction;
        float b = from.opponentB + (to.opponentB - from.opponentB) * fraction;
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        float colorfulness = (float) (Math.exp(Math.hypot(a, b) * 0.0228) - 1.0) / 0.0228F;
        float chroma = colorfulness / conditions.flRoot;
        float hue = (float) Math.toDegrees(Math.atan2(b, a));
        if (hue < 0.0F) {
            hue += 360.0F;
        }
        float lightness = jStar / (1.7F - 0.007F * jStar);
        return Cam16Color.fromJch(lightness, chroma, hue).toArgb(conditions);
    }
}
