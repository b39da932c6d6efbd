/* Stand-in for Forge, so that the helper classes of 002_unnamed compile and can be tried. Not Forge. */
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import game.yd;

public class GameRegistry {
	public static Map<Integer, yd> smelting = new HashMap<Integer, yd>();

	public static void addSmelting(int input, yd output, float experience) {
		// Drops the experience, which FML passes on to the furnace recipes.
		smelting.put(input, output);
	}
}
