package bf.recoil;

/**
 * How a held gun moves when it fires: an offset and a rotation (degrees) of the first-person model.
 */
public class RecoilPattern {
	public interface Type {
	}

	public static class Values implements Type {
		public final double offsetX, offsetY, offsetZ;
		public final float rotationX, rotationY, rotationZ;

		public Values(double offsetX, double offsetY, double offsetZ, float rotationX, float rotationY, float rotationZ) {
			this.offsetX = offsetX;
			this.offsetY = offsetY;
			this.offsetZ = offsetZ;
			this.rotationX = rotationX;
			this.rotationY = rotationY;
			this.rotationZ = rotationZ;
		}
	}
}
