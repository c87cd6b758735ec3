package bf.task;

/**
 * The kick of the gun after a shot.
 */
public class ShootTask extends Task {
	public ShootTask() {
		super(4);
	}
}
