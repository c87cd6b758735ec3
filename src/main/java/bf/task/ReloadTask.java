package bf.task;

/**
 * The gun lowered while it reloads.
 */
public class ReloadTask extends Task {
	public ReloadTask() {
		super(40);
	}
}
