package bf.task;

/**
 * A first-person gun animation that runs for a number of client ticks.
 */
public abstract class Task {
	private final int duration;
	protected int ticks = 0;

	protected Task(int duration) {
		this.duration = duration;
	}

	public void tick() {
		this.ticks++;
	}

	public boolean isDone() {
		return this.ticks >= this.duration;
	}
}
