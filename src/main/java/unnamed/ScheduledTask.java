/*
 * Base runnable that carries a time value and a flag saying whether it repeats.
 */
package unnamed;

public abstract class ScheduledTask implements Runnable {
	public long time;
	public boolean repeating;
	
	public ScheduledTask(long time, boolean repeating) {
		this.time = time;
		this.repeating = repeating;
	}
}
