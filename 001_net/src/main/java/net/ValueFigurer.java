/*
 * Turns editor values into generated-code strings and numbers: it finds a free ID and maps mob
 * types, tool types, tool materials, step sounds, creative tabs and model names, many of them to
 * constants inherited from ClassList. Every method is static and independent; only getAvailableID
 * reads shared state, namely the block and item lists and WindowMain.startingBlockId.
 */
package net;

import java.util.ArrayList;

public class ValueFigurer extends ClassList {
	public static int getAvailableID() {
		ArrayList<Integer> usedIds = new ArrayList<Integer>();
		for(int i = 0; i < Blocks.blocksList.size(); i++) {
			usedIds.add(Blocks.blocksList.get(i).getID());
		}
		for(int i = 0; i < Items.itemsList.size(); i++) {
			usedIds.add(Items.itemsList.get(i).getID());
		}
		// The scan starts from the starting-ID spinner's current value.
		int startId = Integer.parseInt(WindowMain.startingBlockId.getValue().toString());
		// With no blocks or items the start value is returned without any range check.
		if(usedIds.size() == 0) {
			return startId;
		}
		// Returns the lowest unused ID from startId up to 4095; with IDs 600 and 601 in use and a
		// start of 600, the result is 602. When every ID in that range is taken, or startId is
		// 4096 or more, the loop ends and 0 is returned.
		for(int j = startId; j < 0x1000; j++) {
			if(!(usedIds.contains(j))) {
				return j;
			}
		}
		return 0;
	}
	
	public static String figureMobType(String mobType) {
		if(mobType == "Passive") {
			return "Creature";
		}
		if(mobType == "Aggressive") {
			return "Mob";
		}
		if(mobType == "Water") {
			return "WaterMob";
		}
		// Any other type gives an empty string.
		return "";
	}
	
	public static int figureMobIndex(String mobType) {
		if(mobType == "Creature") {
			return 0;
		}
		if(mobType == "Mob") {
			return 1;
		}
		if(mobType == "WaterMob") {
			return 2;
		}
		// Unknown types give 0, the same index as Creature.
		return 0;
	}
	
	public static String getItemToolType(int type) {
		if(type == 1) {
			return ItemSword;
		}
		if(type == 2) {
			return ItemAxe;
		}
		if(type == 3) {
			return ItemSpade;
		}
		if(type == 4) {
			return ItemPickaxe;
		}
		if(type == 5) {
			return ItemHoe;
		}
		// Types outside 1 to 5, including 0, give an empty string.
		return "";
	}
	
	public static String getItemToolTypeDeob(int type) {
		if(type == 1) {
			return "Sword";
		}
		if(type == 2) {
			return "Axe";
		}
		if(type == 3) {
			return "Spade";
		}
		if(type == 4) {
			return "Pickaxe";
		}
		if(type == 5) {
			return "Hoe";
		}
		return "";
	}
	
	public static String getItemToolMaterial(int type) {
		if(type == 1) {
			return "d";
		}
		if(type == 2) {
			return "e";
		}
		if(type == 3) {
			return "c";
		}
		if(type == 4) {
			return "b";
		}
		if(type == 5) {
			return "a";
		}
		return "";
	}
	
	public static String getRealStepSound(int index) {
		if(index == 0) {
			return soundPowderFootstep;
		}
		if(index == 1) {
			return soundWoodFootstep;
		}
		if(index == 2) {
			return soundGravelFootstep;
		}
		if(index == 3) {
			return soundGrassFootstep;
		}
		if(index == 4) {
			return soundStoneFootstep;
		}
		if(index == 5) {
			return soundMetalFootstep;
		}
		if(index == 6) {
			return soundGlassFootstep;
		}
		if(index == 7) {
			return soundClothFootstep;
		}
		if(index == 8) {
			return soundSandFootstep;
		}
		if(index == 9) {
			return soundSnowFootstep;
		}
		if(index == 10) {
			return soundLadderFootstep;
		}
		if(index == 11) {
			return soundAnvilFootstep;
		}
		// Any index outside 0 to 11 falls back to the same sound as index 0.
		return soundPowderFootstep;
	}
	
	public static String getCreativeTab(String creativeList) {
		// Each check matches the whole text; "None" gives no tab and an unrecognised name gives
		// the text "null".
		if(creativeList.contentEquals("None")) {
			return "";
		}
		if(creativeList.contentEquals("Block")) {
			return CreativeTabs + "." + ctBlock;
		}
		if(creativeList.contentEquals("Brewing")) {
			return CreativeTabs + "." + ctBrewing;
		}
		if(creativeList.contentEquals("Combat")) {
			return CreativeTabs + "." + ctCombat;
		}
		if(creativeList.contentEquals("Deco")) {
			return CreativeTabs + "." + ctDeco;
		}
		if(creativeList.contentEquals("Food")) {
			return CreativeTabs + "." + ctFood;
		}
		if(creativeList.contentEquals("Materials")) {
			return CreativeTabs + "." + ctMaterials;
		}
		if(creativeList.contentEquals("Misc")) {
			return CreativeTabs + "." + ctMisc;
		}
		if(creativeList.contentEquals("Redstone")) {
			return CreativeTabs + "." + ctRedstone;
		}
		if(creativeList.contentEquals("Tools")) {
			return CreativeTabs + "." + ctTools;
		}
		if(creativeList.contentEquals("Transportation")) {
			return CreativeTabs + "." + ctTransportation;
		}
		return "null";
	}
	
	public static int getRenderType(String model) {
		// Uses substring checks in this order and returns the first hit, so "Glass Pane" gives 18;
		// Normal, Slab and unmatched names all give 0.
		if(model.contains("Normal")) {
			return 0;
		}
		if(model.contains("Flower")) {
			return 1;
		}
		if(model.contains("Pane")) {
			return 18;
		}
		if(model.contains("Wheat")) {
			return 6;
		}
		if(model.contains("Stairs")) {
			return 10;
		}
		if(model.contains("Slab")) {
			return 0;
		}
		return 0;
	}
}
