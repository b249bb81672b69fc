/*
 * Computes sunrise, sunset and a day-or-night state for a time, latitude and longitude from a
 * sine-series solar model, writing the results into mutable fields. Each calculate call overwrites
 * the previous results, so one instance holds only the latest answer.
 */
package unnamed;

public final class SunTimeCalculator {
    public static final SunTimeCalculator EMPTY;
    public static SunTimeCalculator sInstance;
    public long sunsetMillis;
    public long sunriseMillis;
    // 0 while the sun is up, 1 otherwise
    public int polarState;

    static {
        // Sentinel whose polarState -3 is a value calculate never assigns.
        EMPTY = new SunTimeCalculator(-9223372036854775807L, -3, -1);
    }

    public SunTimeCalculator(long sunsetMillis, int polarState, long sunriseMillis) {
        this.polarState = polarState;
        this.sunsetMillis = sunsetMillis;
        this.sunriseMillis = sunriseMillis;
    }

    public SunTimeCalculator() {
    }

    public void calculate(long time, double latitude, double longitude) {
        // Days since the reference epoch, as a float; time 946728000000 gives 0, and 86400000 ms
        // later gives 1.
        float daysSince2000 = (time - 946728000000L) / 8.64E07F;
        // The anomaly grows by about 0.0172 radians per day, roughly one full turn per year.
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double anomaly = meanAnomaly;
        double center = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        center = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center;
        // Adds sine terms of one, two and three times the anomaly, then two constant offsets, to
        // get the longitude used below.
        double solarLng = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center + 1.796593063 + 3.141592653589793;
        double arcLongitude = -longitude / 360.0;
        // Rounds to the nearest whole day, shifted by longitude; longitude 90 gives arcLongitude
        // -0.25.
        double transit = Math.round(daysSince2000 - 0.0009F - arcLongitude) + 0.0009F + arcLongitude;
        transit = Math.sin(anomaly) * 0.0053 + transit;
        double solarTransit = Math.sin(2.0 * solarLng) * -0.0069 + transit;
        double solarDec = Math.asin(Math.sin(0.4092797040939331) * Math.sin(solarLng));
        double latRad = 0.01745329238474369 * latitude;
        // At 1 or above the sun never reaches the target angle that day; at -1 or below it never
        // drops under it.
        double cos = (Math.sin(-0.10471975803375244) - Math.sin(solarDec) * Math.sin(latRad)) / (Math.cos(solarDec) * Math.cos(latRad));
        if (cos >= 1.0) {
            polarState = 1;
            sunsetMillis = -1L;
            sunriseMillis = -1L;
        } else if (cos <= -1.0) {
            polarState = 0;
            sunsetMillis = -1L;
            sunriseMillis = -1L;
        } else {
            // Half the day's length as a fraction of a day; cos 0 gives π/2 over 2π, so 0.25,
            // placing sunrise and sunset six hours either side of transit.
            double hourAngle = (float) (Math.acos(cos) / 6.283185307179586);
            sunsetMillis = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
            sunriseMillis = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
            // The state is 0 only when time lies strictly between this sunrise and sunset.
            if (sunriseMillis < time && sunsetMillis > time) {
                polarState = 0;
            } else {
                polarState = 1;
            }
        }
    }
}
