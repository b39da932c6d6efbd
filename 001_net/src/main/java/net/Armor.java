/*
 * Holds armor material definitions in two parallel static lists, one of Armor objects and one of
 * their names, kept at matching indices. Every add, change, delete or clear edits both lists
 * together and then calls WindowMain.listsUpdateAndRemove with 8. changeArmor also repoints any
 * Items whose material is the entry being replaced.
 */
package net;

import java.util.ArrayList;

public class Armor {
	
	/**
	 * Only builds the object; it joins the shared lists only through addArmor.
	 */
	public Armor(String renderPath1,String renderPath2,int enchantability,String armorName,int resistance,int[] reduction){
		setArmorName(armorName);
		setEnchantability(enchantability);
		setRenderPath2(renderPath2);
		setRenderPath1(renderPath1);
		setResistance(resistance);
		setReduction(reduction);
	}
	
	@Override
	public String toString(){
		return armorName;
	}

	/**
	 * armorNames.get(i) is the name stored for armorList.get(i), and the index-based methods rely
	 * on both lists having the same length.
	 */
	public static ArrayList<Armor> armorList = new ArrayList<Armor>();
	public static ArrayList<String> armorNames = new ArrayList<String>();
	
	private String renderPath1;
	private String renderPath2;
	private int enchantability;
	private String armorName;
	private int resistance;
	private int[] reduction;
	
	public static void clearList(){
		armorList.clear();
		armorNames.clear();
		WindowMain.listsUpdateAndRemove(8);
	}
	
	public static void addArmor(Armor armor){
		armorList.add(armor);
		armorNames.add(armor.getArmorName());
		WindowMain.listsUpdateAndRemove(8);
	}
	/**
	 * The items loop must run before set, because it finds users by identity while the old entry
	 * is still in armorList. The name stored is the armorName argument, which need not equal
	 * armor.getArmorName().
	 */
	public static void changeArmor(int index, Armor armor, String armorName){
		// Items that use the material follow it to its edited form.
		for (Items item : Items.itemsList) {
			if (item.getArmorMaterial() == armorList.get(index)) {
				item.setArmorMaterial(armor);
			}
		}
		armorList.set(index, armor);
		armorNames.set(index, armorName);
		WindowMain.listsUpdateAndRemove(8);
	}
	public static void deleteArmor(int index){
		armorList.remove(index);
		armorNames.remove(index);
		WindowMain.listsUpdateAndRemove(8);
	}
	
	public void setArmorName(String armorName) {
		this.armorName = armorName;
	}
	public void setEnchantability(int enchantability) {
		this.enchantability = enchantability;
	}
	public void setRenderPath2(String renderPath2) {
		this.renderPath2 = renderPath2;
	}
	public void setRenderPath1(String renderPath1) {
		this.renderPath1 = renderPath1;
	}
	public void setResistance(int resistance) {
		this.resistance = resistance;
	}
	/**
	 * The array is kept by reference, so later edits to the caller's array, or to the one
	 * getReduction returns, change this armor.
	 */
	public void setReduction(int[] reduction) {
		this.reduction = reduction;
	}
	
	public int getEnchantability() {
		return enchantability;
	}
	public String getRenderPath2() {
		return renderPath2;
	}
	public String getRenderPath1() {
		return renderPath1;
	}
	public String getArmorName() {
		return armorName;
	}
	public int getResistance() {
		return resistance;
	}
	public int[] getReduction() {
		return reduction;
	}
}
