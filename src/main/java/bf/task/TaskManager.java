package bf.task;

/**
 * Runs the one gun animation that is playing on this client.
 */
public class TaskManager {
	private static final TaskManager INSTANCE = new TaskManager();
	private Task current;

	public static TaskManager getInstance() {
		return INSTANCE;
	}

	public void start(Task task) {
		this.current = task;
	}

	public void stopAll() {
		this.current = null;
	}

	public Task getCurrent() {
		return this.current;
	}

	public void tick() {
		if (this.current != null) {
			this.current.tick();
			if (this.current.isDone()) {
				this.current = null;
			}
		}
	}
}
