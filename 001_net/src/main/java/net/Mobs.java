/*
 * Describes a mob's spawning, model, texture, stats and drops, and keeps all mobs in two static
 * lists, mobsList and mobNames, that share indexes. The constructor and each list modifier call
 * WindowMain.listsUpdateAndRemove with 4. Unlike items, changing or deleting a mob touches no
 * other list.
 */
package net;

import java.util.ArrayList;

public class Mobs {

	/**
	 * Only stores its arguments; the mob joins mobsList through addMob.
	 */
	public Mobs(String name, int spawnProb, int minPerChunk, int maxPerChunk, int creatureType, String modelType, String texPath, float moveSpeed, int maxHealth, int dropID, String soundSet, boolean canDespawn, int damageDropped, String heldItem, String biome, boolean spawnNaturally) {
		this.setName(name);
		this.setSpawnProb(spawnProb);
		this.setMinPerChunk(minPerChunk);
		this.setMaxPerChunk(maxPerChunk);
		this.setCreatureType(creatureType);
		this.setModelType(modelType);
		this.setTexPath(texPath);
		this.setMoveSpeed(moveSpeed);
		this.setMaxHealth(maxHealth);
		this.setDropID(dropID);
		this.setSoundSet(soundSet);
		this.setCanDespawn(canDespawn);
		this.setDamageDropped(damageDropped);
		this.setHeldItem(heldItem);
		this.setEnabledBiomes(biome);
		this.setSpawnNaturally(spawnNaturally);
		// Runs on every construction, even for a mob that is never added to mobsList.
		WindowMain.listsUpdateAndRemove(4);
	}
	
	/**
	 * These arrays are public and not final, so any code can replace or alter them.
	 */
	public static String[] creatureTypes = { "Passive", "Aggressive" };
	public static String[] modelTypes = { "Biped", "Cow", "Creeper", "Enderman", "Pig", "Sheep1", "Skeleton", "Zombie" };
	public static String[] biomes = { "ocean", "plains", "desert", "extremeHills", "forest", "taiga", "swampland", "river", "hell", "mushroomIsland", "jungle", "beach", "desertHills" };
	
	// Instance Objects
	
	private String name;
	private int spawnProb;
	private int minPerChunk;
	/**
	 * No check ties this to minPerChunk; any pair of ints is kept.
	 */
	private int maxPerChunk;
	private int creatureType;
	private String modelType;
	private String texPath;
	private float moveSpeed;
	private int maxHealth;
	private int dropID;
	private String soundSet;
	private boolean canDespawn;
	private int damageDropped;
	private String heldItem;
	/**
	 * Holds all enabled biomes in one String, set from the constructor's biome argument.
	 */
	private String enabledBiomes;
	private boolean spawnNaturally;
	
	/**
	 * Index i of mobsList and mobNames describes the same mob; each modifier changes both.
	 */
	public static ArrayList<Mobs> mobsList = new ArrayList<Mobs>();
	public static ArrayList<String> mobNames = new ArrayList<String>();
	
	// List Modifiers
	
	public static void clearList() {
		// Empties both lists together, then calls the update with 4 even when they were already
		// empty.
		mobsList.clear();
		mobNames.clear();
		WindowMain.listsUpdateAndRemove(4);
	}
	
	public static void addMob(Mobs mob) {
		mobsList.add(mob);
		// Copies the name at add time, so a later setName on the mob leaves mobNames unchanged.
		mobNames.add(mob.getName());
		WindowMain.listsUpdateAndRemove(4);
	}
	
	public static void changeMob(int index, Mobs mob, String name) {
		// The name argument is stored separately and may differ from mob.getName(); a bad index
		// throws before either list changes.
		mobsList.set(index, mob);
		mobNames.set(index, name);
		WindowMain.listsUpdateAndRemove(4);
	}
	
	public static void deleteMob(int index) {
		// Removing from both lists keeps the indexes aligned; a bad index throws at this first
		// removal, leaving both lists as they were.
		mobsList.remove(index);
		mobNames.remove(index);
		WindowMain.listsUpdateAndRemove(4);
	}
	
	// Instance Object Getter Methods
	
	public String getName() {
		return this.name;
	}
	
	public int getSpawnProb() {
		return this.spawnProb;
	}
	
	public int getMinPerChunk() {
		return this.minPerChunk;
	}
	
	public int getMaxPerChunk() {
		return this.maxPerChunk;
	}
	
	public int getCreatureType() {
		return this.creatureType;
	}
	
	public String getModelType() {
		return this.modelType;
	}
	
	public String getTexPath() {
		return this.texPath;
	}
	
	public float getMoveSpeed() {
		return this.moveSpeed;
	}
	
	public int getMaxHealth() {
		return this.maxHealth;
	}
	
	public int getDropID() {
		return this.dropID;
	}
	
	public String getSoundSet() {
		return this.soundSet;
	}
	
	public boolean getCanDespawn() {
		return this.canDespawn;
	}
	
	public int getDamageDropped() {
		return this.damageDropped;
	}
	
	public String getHeldItem() {
		return this.heldItem;
	}
	
	public String getEnabledBiomes() {
		return this.enabledBiomes;
	}
	
	public boolean getSpawnNaturally() {
		return this.spawnNaturally;
	}
	
	// Instance Object Setter Methods
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setSpawnProb(int spawnProb) {
		this.spawnProb = spawnProb;
	}
	
	public void setMinPerChunk(int minPerChunk) {
		this.minPerChunk = minPerChunk;
	}
	
	public void setMaxPerChunk(int maxPerChunk) {
		this.maxPerChunk = maxPerChunk;
	}
	
	public void setCreatureType(int creatureType) {
		this.creatureType = creatureType;
	}
	
	public void setModelType(String modelType) {
		this.modelType = modelType;
	}
	
	public void setTexPath(String texPath) {
		this.texPath = texPath;
	}
	
	public void setMoveSpeed(float moveSpeed) {
		this.moveSpeed = moveSpeed;
	}
	
	public void setMaxHealth(int maxHealth) {
		this.maxHealth = maxHealth;
	}
	
	public void setDropID(int dropID) {
		this.dropID = dropID;
	}
	
	public void setSoundSet(String soundSet) {
		this.soundSet = soundSet;
	}
	
	public void setCanDespawn(boolean canDespawn) {
		this.canDespawn = canDespawn;
	}
	
	public void setDamageDropped(int damageDropped) {
		this.damageDropped = damageDropped;
	}
	
	public void setHeldItem(String heldItem) {
		this.heldItem = heldItem;
	}
	
	public void setEnabledBiomes(String enabledBiomes) {
		this.enabledBiomes = enabledBiomes;
	}
	
	public void setSpawnNaturally(boolean spawnNaturally) {
		this.spawnNaturally = spawnNaturally;
	}
}
