/*
 * Converts colours between packed ARGB ints and the CAM16 appearance model, storing hue, chroma,
 * lightness J and CAM16-UCS coordinates. fromArgb linearises the red, green and blue channels and
 * maps them through ColorMatrices into XYZ and then cone space. It then applies the viewing
 * conditions' adaptation and compression and derives hue, lightness and chroma from the opponent
 * responses. fromJch fills the same record directly from J, C and h. toArgb runs the forward steps
 * in reverse with caller-supplied conditions and hands the XYZ result to XyzColorConverter; both
 * factories use ViewingConditions.DEFAULT, so pass those to toArgb to reverse them.
 */
package app.color;

import android.graphics.Color;

import colormath.ColorMatrices;

import colorutil.XyzColorConverter;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class Cam16Color {
    /**
     * Degrees; fromArgb keeps it in [0, 360), while fromJch stores the given value unchanged.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * J* = 1.7J / (1 + 0.007J); for example, J = 50 gives 85 / 1.35 ≈ 62.96.
     */
    public final float ucsLightness;
    /**
     * UCS a coordinate, the log-compressed colourfulness times cos(hue), and not the raw opponent
     * value used to find the hue; opponentB uses sin(hue).
     */
    public final float opponentA;
    public final float opponentB;

    public static Cam16Color fromArgb(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // Alpha is ignored; only the three colour channels feed the model.
        float red = ColorMatrices.linearize(Color.red(argb));
        float green = ColorMatrices.linearize(Color.green(argb));
        float blue = ColorMatrices.linearize(Color.blue(argb));
        float[][] matrix = ColorMatrices.rgbToXyz;
        float[] row = matrix[0];
        float x = row[0] * red + row[1] * green + row[2] * blue;
        row = matrix[1];
        float y = row[0] * red + row[1] * green + row[2] * blue;
        row = matrix[2];
        float z = red * row[0] + green * row[1] + blue * row[2];
        matrix = ColorMatrices.xyzToCone;
        row = matrix[0];
        float coneR = row[0] * x + row[1] * y + row[2] * z;
        row = matrix[1];
        float coneG = row[0] * x + row[1] * y + row[2] * z;
        row = matrix[2];
        float coneB = x * row[0] + y * row[1] + z * row[2];
        float[] rgbD = viewingConditions.rgbD;
        float redD = rgbD[0] * coneR;
        float greenD = rgbD[1] * coneG;
        float blueD = rgbD[2] * coneB;
        // Works on the magnitude so pow never sees a negative base; signum restores the sign in
        // the next step.
        float redF = (float) Math.pow(Math.abs(redD) * viewingConditions.fl / 100.0, 0.42);
        float greenF = (float) Math.pow(Math.abs(greenD) * viewingConditions.fl / 100.0, 0.42);
        float blueF = (float) Math.pow(Math.abs(blueD) * viewingConditions.fl / 100.0, 0.42);
        float redA = Math.signum(redD) * 400.0F * redF / (redF + 27.13F);
        float greenA = Math.signum(greenD) * 400.0F * greenF / (greenF + 27.13F);
        float blueA = Math.signum(blueD) * 400.0F * blueF / (blueF + 27.13F);

        double blueADouble = blueA;
        float aComponent = (float) (greenA * -12.0 + redA * 11.0 + blueADouble) / 11.0F;
        float bComponent = (float) (redA + greenA - blueADouble * 2.0) / 9.0F;
        float greenA20 = greenA * 20.0F;
        float u = (21.0F * blueA + (redA * 20.0F + greenA20)) / 20.0F;
        float p2 = (redA * 40.0F + greenA20 + blueA) / 20.0F;
        // atan2 returns −180 to 180 degrees; for example, −90 is wrapped to 270.
        float hue = (float) Math.atan2(bComponent, aComponent) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }

        float hueRadians = 3.1415927F * hue / 180.0F;
        // J = 100 · (A · nbb / aw)^(c · z), where p2 is the achromatic response A; toArgb inverts
        // this.
        float lightness = (float) Math.pow(p2 * viewingConditions.nbb / viewingConditions.aw,
                viewingConditions.surround * viewingConditions.z) * 100.0F;
        Math.sqrt(lightness / 100.0F);
        // Hue-dependent eccentricity term, scaled by the opponent magnitude and divided by u +
        // 0.305; hues below 20.14 are shifted up by 360 first.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.nc * viewingConditions.ncb
                * (float) Math.sqrt(bComponent * bComponent + aComponent * aComponent) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma scales alpha by √(J/100), so J = 0 gives chroma 0 whatever alpha is.
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        float colorfulness = viewingConditions.flRoot * chroma;
        Math.sqrt(alpha * viewingConditions.surround / (viewingConditions.aw + 4.0F));
        // Colourfulness is log-compressed into the UCS radius, which the hue angle then splits
        // into a and b.
        float ucsColorfulness = (float) Math.log(colorfulness * 0.0228F + 1.0F) * 43.85965F;
        float ucsA = ucsColorfulness * (float) Math.cos(hueRadians);
        float ucsB = ucsColorfulness * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), ucsA, ucsB);
    }

    /**
     * Needs no RGB input: only colourfulness and the UCS coordinates are derived, and J, C and h
     * are stored without range checks.
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        double lightnessFraction = lightness / 100.0;
        Math.sqrt(lightnessFraction);
        float colorfulness = viewingConditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessFraction) * viewingConditions.surround / (viewingConditions.aw + 4.0F));
        float ucsColorfulness = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float ucsA = ucsColorfulness * (float) Math.cos(hueRadians);
        float ucsB = ucsColorfulness * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), ucsA, ucsB);
    }

    public int toArgb(ViewingConditions viewingConditions) {
        float alpha;
        float tInner;
        // Guards the division below: with J = 0 the square root is 0, and C / 0 would give
        // infinity or NaN.
        if (chroma == 0.0F || lightness == 0.0F) {
            alpha = 0.0F;
        } else {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0D);
        }

        // Inverts alpha = (1.64 − 0.29^n)^0.73 · t^0.9 from fromArgb; 1.111… is 1/0.9.
        tInner = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Inverts J = 100 · (A/aw)^(c · z) to recover the achromatic response before nbb is
        // divided out.
        float ac = viewingConditions.aw * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.surround / viewingConditions.z);
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // Solves for the opponent magnitude gamma from t, the hue and the achromatic response; a
        // and b are its cosine and sine parts.
        float gamma = 23.0F * (p2 + 0.305F) * tInner / (23.0F * p1 + 11.0F * tInner * hCos + 108.0F * tInner * hSin);
        float a = gamma * hCos;
        float b = gamma * hSin;
        // The fixed coefficients recover the three adapted responses from p2, a and b, reversing
        // the combinations used in fromArgb.
        float rA = (460.0F * p2 + 451.0F * a + 288.0F * b) / 1403.0F;
        float gA = (460.0F * p2 - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (460.0F * p2 - 220.0F * a - 6300.0F * b) / 1403.0F;

        // Undoes the 0.42 power compression (2.380952… is 1/0.42); magnitudes above 400 make the
        // fraction negative, and max clamps it to 0.
        float rC = Math.signum(rA) * (100.0F / viewingConditions.fl)
                * (float) Math.pow((float) Math.max(0.0, 27.13 * Math.abs(rA) / (400.0 - Math.abs(rA))), 2.380952380952381);
        float gC = Math.signum(gA) * (100.0F / viewingConditions.fl)
                * (float) Math.pow((float) Math.max(0.0, 27.13 * Math.abs(gA) / (400.0 - Math.abs(gA))), 2.380952380952381);
        float bC = Math.signum(bA) * (100.0F / viewingConditions.fl)
                * (float) Math.pow((float) Math.max(0.0, 27.13 * Math.abs(bA) / (400.0 - Math.abs(bA))), 2.380952380952381);
        // Removes the per-channel adaptation that fromArgb applied by multiplying with rgbD.
        float r1 = rC / viewingConditions.rgbD[0];
        float g1 = gC / viewingConditions.rgbD[1];
        float b1 = bC / viewingConditions.rgbD[2];

        float[][] coneToXyz = ColorMatrices.coneToXyz;
        float x1 = coneToXyz[0][0] * r1 + coneToXyz[0][1] * g1 + coneToXyz[0][2] * b1;
        float y1 = coneToXyz[1][0] * r1 + coneToXyz[1][1] * g1 + coneToXyz[1][2] * b1;
        float z1 = r1 * coneToXyz[2][0] + g1 * coneToXyz[2][1] + b1 * coneToXyz[2][2];

        return XyzColorConverter.xyzToArgb(x1, y1, z1);
    }
}
