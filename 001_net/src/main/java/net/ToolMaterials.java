/*
 * Stores one tool material's name, harvest level, maximum uses, efficiency, damage and
 * enchantability, and keeps all materials in the parallel static lists toolMaterialsList and
 * toolMaterialNames. Changing or deleting a material first rewrites every item in Items.itemsList
 * that holds the old object, then updates both lists at the same index and calls
 * WindowMain.listsUpdateAndRemove(6).
 */
package net;

import java.util.ArrayList;

public class ToolMaterials {
	private String name;
	private int harvestLevel;
	private int maxUses;
	private float efficiency;
	private int damageVsEntity;
	private int enchantability;
	
	public ToolMaterials(String name, int harvestLevel, int maxUses, float efficiency, int damageVsEntity, int enchantability) {
		setName(name);
		setHarvestLevel(harvestLevel);
		setMaxUses(maxUses);
		setEfficiency(efficiency);
		setDamageVsEntity(damageVsEntity);
		setEnchantability(enchantability);
		// Building a material already triggers the list refresh, before addToolMaterial puts it in
		// any list.
		WindowMain.listsUpdateAndRemove(6);
	}

	@Override
	public String toString() {
		return name;
	}
	
	public static ArrayList<ToolMaterials> toolMaterialsList = new ArrayList<ToolMaterials>();
	public static ArrayList<String> toolMaterialNames = new ArrayList<String>();
	
	public static void clearList() {
		toolMaterialsList.clear();
		toolMaterialNames.clear();
		WindowMain.listsUpdateAndRemove(6);
	}
	
	public static void addToolMaterial(ToolMaterials toolMaterial) {
		toolMaterialsList.add(toolMaterial);
		toolMaterialNames.add(toolMaterial.getName());
		WindowMain.listsUpdateAndRemove(6);
	}
	
	public static void changeToolMaterial(int index, ToolMaterials toolMaterial, String name) {
		// Runs before set because the old material is still read from the list at index; swapping
		// the two lines would search the items for the new object instead.
		replaceInItems(toolMaterialsList.get(index), toolMaterial);
		toolMaterialsList.set(index, toolMaterial);
		toolMaterialNames.set(index, name);
		WindowMain.listsUpdateAndRemove(6);
	}
	
	public static void deleteToolMaterial(int index) {
		// Items are detached before removal, and both removals use the same index so the lists
		// stay aligned.
		replaceInItems(toolMaterialsList.get(index), null);
		toolMaterialsList.remove(index);
		toolMaterialNames.remove(index);
		WindowMain.listsUpdateAndRemove(6);
	}

	/**
	 * Items that use the old material get the replacement; with none they go back to no tool.
	 */
	private static void replaceInItems(ToolMaterials old, ToolMaterials replacement) {
		for (Items item : Items.itemsList) {
			// Matches by identity, so an item holding a different object with equal values keeps
			// it.
			if (item.getToolMaterial() == old) {
				item.setToolMaterial(replacement);
				if (replacement == null) {
					item.setToolType(0);
				}
			}
		}
	}

	public String getName() {
		return name;
	}

	public int getHarvestLevel() {
		return harvestLevel;
	}

	public int getMaxUses() {
		return maxUses;
	}

	public float getEfficiency() {
		return efficiency;
	}

	public int getDamageVsEntity() {
		return damageVsEntity;
	}

	public int getEnchantability() {
		return enchantability;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setHarvestLevel(int harvestLevel) {
		this.harvestLevel = harvestLevel;
	}

	public void setMaxUses(int maxUses) {
		this.maxUses = maxUses;
	}

	public void setEfficiency(float efficiency) {
		this.efficiency = efficiency;
	}

	public void setDamageVsEntity(int damageVsEntity) {
		this.damageVsEntity = damageVsEntity;
	}

	public void setEnchantability(int enchantability) {
		this.enchantability = enchantability;
	}
}
