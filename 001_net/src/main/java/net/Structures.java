/*
 * Stores one structure entry's settings (name, schematic path, rarity, maximum height, three flags
 * and a biome) and keeps every entry in two static lists, structuresList and structureNames, that
 * share indices. The static add, change, delete and clear methods each update both lists and then
 * call WindowMain.listsUpdateAndRemove(7), so callers should go through them rather than touching
 * the lists directly, or the names fall out of step with the objects.
 */
package net;

import java.util.ArrayList;

public class Structures {
	public Structures(String name, String schematicPath, int rarity, int maxHeight, boolean surface, boolean nether, boolean generateAir, String biome) {
		setName(name);
		setSchematicPath(schematicPath);
		setRarity(rarity);
		setMaxHeight(maxHeight);
		setSurface(surface);
		setNether(nether);
		setGenerateAir(generateAir);
		setBiome(biome);
		// The constructor already calls the list refresh with 7, so building an object updates the
		// UI even before it is added.
		WindowMain.listsUpdateAndRemove(7);
	}
	
	/**
	 * Index i here and index i in structureNames describe the same entry; every static mutator
	 * changes both at the same index.
	 */
	public static ArrayList<Structures> structuresList = new ArrayList<Structures>();
	public static ArrayList<String> structureNames = new ArrayList<String>();
	
	public static void clearList() {
		structuresList.clear();
		structureNames.clear();
		WindowMain.listsUpdateAndRemove(7);
	}
	
	public static void addStructure(Structures structure) {
		structuresList.add(structure);
		structureNames.add(structure.getName());
		WindowMain.listsUpdateAndRemove(7);
	}
	
	/**
	 * The stored name comes from the name argument, not from structure.getName(), so the two can
	 * differ after a change.
	 */
	public static void changeStructure(int index, Structures structure, String name) {
		structuresList.set(index, structure);
		structureNames.set(index, name);
		WindowMain.listsUpdateAndRemove(7);
	}
	
	public static void deleteStructure(int index) {
		// An out-of-range index throws here, before structureNames is touched, so the two lists
		// stay aligned.
		structuresList.remove(index);
		structureNames.remove(index);
		WindowMain.listsUpdateAndRemove(7);
	}
	
	private String name, schematicPath;
	private int rarity, maxHeight;
	private boolean surface, nether, generateAir;
	private String biome;
	
	public String getName() {
		return name;
	}

	public String getSchematicPath() {
		return schematicPath;
	}

	public int getRarity() {
		return rarity;
	}

	public int getMaxHeight() {
		return maxHeight;
	}

	public boolean getSurface() {
		return surface;
	}

	public boolean getNether() {
		return nether;
	}

	public boolean getGenerateAir() {
		return generateAir;
	}

	public String getBiome() {
		return biome;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSchematicPath(String schematicPath) {
		this.schematicPath = schematicPath;
	}

	public void setRarity(int rarity) {
		this.rarity = rarity;
	}

	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
	}

	public void setSurface(boolean surface) {
		this.surface = surface;
	}

	public void setNether(boolean nether) {
		this.nether = nether;
	}

	public void setGenerateAir(boolean generateAir) {
		this.generateAir = generateAir;
	}

	public void setBiome(String biome) {
		this.biome = biome;
	}
}
