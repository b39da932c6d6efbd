/*
 * Fills a 9 by 9 by 9 cube around the origin with stone on the negative x side and netherrack
 * elsewhere. It then runs a 40-step vein of block 600 from the origin and checks that only
 * netherrack was replaced.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

public class WorldGenNetherLinkTest {

	@Test
	public void theVeinReplacesNetherrackAndNothingElse() {
		bab world = new bab();
		// Netherrack where x >= 0 and stone where x < 0, in a 9 by 9 by 9 cube around the origin.
		for (int x = -4; x <= 4; x++) {
			for (int y = -4; y <= 4; y++) {
				for (int z = -4; z <= 4; z++) {
					world.od(x, y, z, x < 0 ? 1 : 87, 0, 2);
				}
			}
		}
		assertTrue(new WorldGenNetherLink(600, 40).a(world, new Random(5), 0, 0, 0));
		int ore = 0;
		for (String place : world.blocks.keySet()) {
			int id = world.blocks.get(place);
			int x = Integer.parseInt(place.split(",")[0]);
			if (id == 600) {
				ore++;
			}
			// Each place must hold stone where x < 0, and otherwise either ore or netherrack.
			assertEquals(place, x < 0 ? 1 : id == 600 ? 600 : 87, id);
		}
		// 729 is 9 cubed, so the walk added no block outside the cube, where every place reads as
		// air and is never replaced.
		assertEquals(729, world.blocks.size());
		// Each step places at most one ore, so there can be no more than 40.
		assertTrue(ore > 1 && ore <= 40);
	}
}
