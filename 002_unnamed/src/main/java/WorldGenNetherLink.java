import java.util.Random;

/**
 * Generates a vein of a mod's block in the Nether, as WorldGenMinable does above ground. The
 * generated mod calls it for each block that generates in the Nether.
 */
public class WorldGenNetherLink {
	/** Netherrack, the only block a vein replaces. */
	private static final int NETHERRACK = 87;

	private final int blockId;
	private final int clumpSize;

	public WorldGenNetherLink(int blockId, int clumpSize) {
		this.blockId = blockId;
		this.clumpSize = clumpSize;
	}

	/**
	 * Walks clumpSize random steps from (x, y, z), each to a neighbouring place, and puts the block
	 * at every place on the way that holds netherrack. So a vein has at most clumpSize blocks.
	 */
	public boolean a(bab world, Random random, int x, int y, int z) {
		for (int i = 0; i < clumpSize; i++) {
			if (world.ob(x, y, z) == NETHERRACK) {
				world.od(x, y, z, blockId, 0, 2);
			}
			// Each axis moves by -1, 0 or +1, so a step can be diagonal or stay put; revisiting a
			// place already set adds nothing, so a vein can have fewer than clumpSize blocks.
			x += random.nextInt(3) - 1;
			y += random.nextInt(3) - 1;
			z += random.nextInt(3) - 1;
		}
		// Always reports success, even when no netherrack was found on the walk.
		return true;
	}
}
