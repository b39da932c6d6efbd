/* Stand-in for Forge, so that the helper classes of 002_unnamed compile and can be tried. Not Forge. */
package net.minecraftforge.common;

import game.ajz;
import game.og;
import game.wi;
import game.yc;

/**
 * Stub uses only the name; Forge uses every argument.
 */
public class EnumHelper {
	public static yc addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, int damage, int enchantability) {
		return new yc(name);
	}

	public static wi addArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability) {
		return new wi(name);
	}

	public static og addCreatureType(String name, Class typeClass, int maxNumber, ajz material, boolean peaceful) {
		return new og(name);
	}
}
