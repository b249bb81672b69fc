/*
 * Computes a decay step toward a target from velocity times scale. computeStep depends on
 * computeLogDecay.
 */
package unnamed;

public final class SpringSolver {
    public float velocity;
    public float scale;

    public SpringSolver() {
    }

    public SpringState computeStep(float targetPosition) {
        // Example: target 100 with velocity*scale 35 gives log(35/35)=0, so distance is 35 and
        // duration is 1000 ms for any rate.
        double logDecay = computeLogDecay(targetPosition);
        double decelerationRate = DecayConstants.DECELERATION_RATE;
        double rateMinusOne = decelerationRate - 1.0;
        double magnitude = velocity * this.scale;
        float distance = (float) (Math.exp(decelerationRate / rateMinusOne * logDecay) * magnitude);
        long duration = (long) (Math.exp(logDecay / rateMinusOne) * 1000.0);
        return new SpringState(targetPosition, distance, duration);
    }

    public double computeLogDecay(float targetPosition) {
        float[] table = SpringData.table;
        float magnitude = this.velocity * scale;
        // The natural log of 0.35 times the absolute target over velocity*scale.
        return Math.log((double) (Math.abs(targetPosition) * 0.35F) / magnitude);
    }

    public SpringSolver(int i) {
    }
}
