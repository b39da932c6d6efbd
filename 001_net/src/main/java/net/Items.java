/*
 * Describes an item and keeps every item in two static lists, itemsList and itemNames, that share
 * indexes. Each constructor call and list change calls WindowMain.listsUpdateAndRemove with 1.
 * Changing or deleting an item also updates Action.actionsList: a change points matching actions
 * at the new item, and a delete drops the actions tied to the old one.
 */
package net;

import java.util.ArrayList;

public class Items {

	/**
	 * Only stores the fields; the item joins itemsList through addItem, not here.
	 */
	public Items(String name, String displayName, String texPathOnPC, int foodLevel, int ID, double fuelValue, int toolType, ToolMaterials toolMaterial, int maxStackSize, String creativeTab, int armorType, Armor armorMaterial, float saturation) {
		this.setName(name);
		this.setDisplayName(displayName);
		this.setTexPath(texPathOnPC);
		this.setFoodLevel(foodLevel);
		this.setID(ID);
		this.setFuelValue(fuelValue);
	    this.setToolType(toolType);
	    this.setToolMaterial(toolMaterial);
	    this.setMaxStackSize(maxStackSize);
	    this.setCreativeTab(creativeTab);
	    this.setArmorType(armorType);
	    this.setArmorMaterial(armorMaterial);
	    this.setSaturation(saturation);
		WindowMain.listsUpdateAndRemove(1);
	}
	
	/**
	 * Parallel to itemNames: index i of each describes the same item, so every modifier touches
	 * both.
	 */
	public static ArrayList<Items> itemsList = new ArrayList<Items>();
	public static ArrayList<String> itemNames = new ArrayList<String>();
	
	// Instance Objects
	
	private String name;
	private String displayName;
	private String texPathOnPC;
	private int foodLevel;
	private int ID;
	private double fuelValue;
	private int toolType;
	private ToolMaterials toolMaterial;
	private int maxStackSize;
	private String creativeTab;
	private int armorType;
	private Armor armorMaterial;
	private float saturation;
	
	// List Modifiers
	
	public String toString() {
		// Returns the name, so an item with a null name gives null here.
		return this.getName();
	}
	
	public static void clearList() {
		itemsList.clear();
		itemNames.clear();
		WindowMain.listsUpdateAndRemove(1);
	}
	
	public static void addItem(Items item) {
		itemsList.add(item);
		// Stores the name as it is at add time; a later setName on the item leaves itemNames
		// unchanged.
		itemNames.add(item.getName());
		WindowMain.listsUpdateAndRemove(1);
	}
	
	/**
	 * The name argument goes into itemNames and can differ from item.getName(); an index outside
	 * the list throws IndexOutOfBoundsException.
	 */
	public static void changeItem(int index, Items item, String name) {
		for (Action action : Action.actionsList) {
			// Actions whose super type prints the same as the old item are moved to the new item
			// before it replaces the old one.
			if (action.getSuperType().toString() == itemsList.get(index).toString()) {
				action.setSuperType(item);
			}
		}
		itemsList.set(index, item);
		itemNames.set(index, name);
		WindowMain.listsUpdateAndRemove(1);
	}
	
	public static void deleteItem(int index) {
		// Must run before the removals below, since it reads the item at index; i-- re-checks the
		// slot that the next action shifts into.
		for(int i = 0; i < Action.actionsList.size(); i++) {
			if(Action.actionsList.get(i).getSuperType() instanceof Items && ((Items) Action.actionsList.get(i).getSuperType()).getName() == Items.itemsList.get(index).getName()) {
				Action.actionsList.remove(i);
				i--;
			}
		}
		itemsList.remove(index);
		itemNames.remove(index);
		WindowMain.listsUpdateAndRemove(1);
	}
	
	// Instance Object Getter Methods
	
	public String getName() {
		return this.name;
	}
	
	public String getTexPath() {
		return this.texPathOnPC;
	}
	
	public int getFoodLevel() {
		return this.foodLevel;
	}
	
	public String getDisplayName() {
	    return this.displayName;
	}

	public int getID() {
	    return this.ID;
	}
	
	public double getFuelValue() {
	    return this.fuelValue;
	}
	
	public int getToolType() {
	    return this.toolType;
	}
	
	public ToolMaterials getToolMaterial() {
	    return this.toolMaterial;
	}
	
	public int getMaxStackSize() {
	    return this.maxStackSize;
	}
	
	public String getCreativeTab() {
	    return this.creativeTab;
	}
	
	public int getArmorType() {
	    return this.armorType;
	}
	
	public Armor getArmorMaterial() {
	    return this.armorMaterial;
	}
	
	public float getSaturation() {
	    return this.saturation;
	}
	
	// Instance Object Setter Methods
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setDisplayName(String displayName) {
	    this.displayName = displayName;
	}
	
	public void setTexPath(String texPath) {
		this.texPathOnPC = texPath;
	}
	
	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void setID(int ID) {
	    this.ID = ID;
	}
	
	public void setFuelValue(double fuelValue) {
	    this.fuelValue = fuelValue;
	}
	
	public void setToolType(int toolType) {
	    this.toolType = toolType;
	}
	
	public void setToolMaterial(ToolMaterials toolMaterial) {
	    this.toolMaterial = toolMaterial;
	}
	
	public void setMaxStackSize(int maxStackSize) {
	    this.maxStackSize = maxStackSize;
	}
	
	public void setCreativeTab(String creativeTab) {
	    this.creativeTab = creativeTab;
	}
	
	public void setArmorType(int armorType) {
	    this.armorType = armorType;
	}
	
	public void setArmorMaterial(Armor armorMaterial) {
	    this.armorMaterial = armorMaterial;
	}
	
	public void setSaturation(float saturation) {
	    this.saturation = saturation;
	}
	
}
