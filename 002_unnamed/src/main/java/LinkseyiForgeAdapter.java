import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraftforge.common.EnumHelper;
import net.minecraftforge.common.MinecraftForge;

/**
 * Adapter to mimic EnumHelper and MinecraftForge & FML
 * registries.
 */
public class LinkseyiForgeAdapter {
	/**
	 * Adds a new tool material.
	 * 
	 * @param name
	 * @param harvestLevel
	 * @param maxUses
	 * @param efficiency
	 * @param damage
	 * @param enchantability
	 * @return The material
	 */
	public static yc addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, int damage,
			int enchantability) {
		// Only forwards to EnumHelper, so callers can create a tool material without naming the
		// Forge helper class; every argument passes through unchanged.
		return EnumHelper.addToolMaterial(name, harvestLevel, maxUses, efficiency, damage, enchantability);
	}

	/**
	 * Adds a new armor material.
	 * 
	 * @param name
	 * @param durability
	 * @param reductionAmounts
	 * @param enchantability
	 * @return The material
	 */
	public static wi addArmorMaterial(String name, int durability, int[] reductionAmounts,
			int enchantability) {
		// The reduction amounts array goes through as given, with no copy or length check made
		// here.
		return EnumHelper.addArmorMaterial(name, durability, reductionAmounts, enchantability);
	}

	/**
	 * Adds a new creature type.
	 * @param name
	 * @param typeClass
	 * @param maxNumber
	 * @param material
	 * @param peaceful
	 * @return The type
	 */
	public static og addCreatureType(String name, Class typeClass, int maxNumber, ajz material,
			boolean peaceful) {
		// Like the other material helpers, this adds the creature type at runtime through
		// EnumHelper and returns it as is.
		return EnumHelper.addCreatureType(name, typeClass, maxNumber, material, peaceful);
	}

	public static void addRegisteredName(Object object, String name) {
		LanguageRegistry.addName(object, name);
	}

	/**
	 * The id, tracking range and update frequency are passed to EntityRegistry as given, with no
	 * range check made here.
	 */
	public static void registerModEntity(Class<? extends nm> entityClass, String entityName, int id,
			Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		EntityRegistry.registerModEntity(entityClass, entityName, id, mod, trackingRange, updateFrequency,
				sendsVelocityUpdates);
	}
	
	/**
	 * Sets the harvest tier that the named tool class needs to harvest this block.
	 */
	public static void setBlockHarvestLevel(aqw block, String toolClass, int tier) {
		MinecraftForge.setBlockHarvestLevel(block, toolClass, tier);
	}
	
	/**
	 * Smelting input is keyed by the raw item ID, not an item stack.
	 */
	public static void addSmelting(int inputItemID, yd result, float experience){
		GameRegistry.addSmelting(inputItemID, result, experience);
	}
}
