package bf.task;

/**
 * The gun swaying while nothing else runs.
 */
public class IdleTask extends Task {
	public IdleTask() {
		super(60);
	}
}
