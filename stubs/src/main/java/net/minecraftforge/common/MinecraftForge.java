/* Stand-in for Forge, so that the helper classes of 002_unnamed compile and can be tried. Not Forge. */
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import game.aqw;

public class MinecraftForge {
	/** Each block's harvest level by tool class. */
	public static Map<aqw, Map<String, Integer>> harvestLevels = new HashMap<aqw, Map<String, Integer>>();

	public static void setBlockHarvestLevel(aqw block, String toolClass, int tier) {
		harvestLevels.computeIfAbsent(block, b -> new HashMap<String, Integer>()).put(toolClass, tier);
	}
}
