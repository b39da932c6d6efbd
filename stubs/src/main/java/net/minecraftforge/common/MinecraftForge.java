/* Stand-in for Forge, so that the helper classes of 002_unnamed compile and can be tried. Not Forge. */
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import game.aqw;

public class MinecraftForge {
	public static Map<String, Integer> harvestLevels = new HashMap<String, Integer>();

	public static void setBlockHarvestLevel(aqw block, String toolClass, int tier) {
		harvestLevels.put(toolClass, tier);
	}
}
