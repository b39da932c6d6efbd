/*
 * Defines blocks with texture paths, physical values, world generation settings, drops and display
 * choices. They are stored in blocksList, with their names at the same index in blockNames. Add,
 * change, delete and clear keep both lists aligned and then call WindowMain.listsUpdateAndRemove
 * with 0. Changing a block also repoints the actions in Action.actionsList that belong to the old
 * block, and deleting one removes them.
 */
package net;

import java.util.ArrayList;

public class Blocks {
	/**
	 * Building a block does not register it; addBlock does, and the refresh with 0 runs both here
	 * and there.
	 */
	public Blocks(String name, String[] texPathOnPC,double hardness, double resistance, double emittance,
			boolean doesPower, int ID, int material, boolean doesGenNaturally, int genHeight,
			int rarity, int clump, String displayName, double fuelValue, int dropped,
			int amountDropped, int breakSound, boolean genOnSurface, boolean genInNether, String creativeList, String blockModel, int dropDamage) {
		setName(name);
		setTexPath(texPathOnPC);
		setHardness(hardness);
		setResistance(resistance);
		setEmittance(emittance);
		setDoesPower(doesPower);
		setID(ID);
		setMaterial(material);
		setDoesGenNaturally(doesGenNaturally);
		// Generation values are kept only when doesGenNaturally is true; otherwise genHeight,
		// rarity and clump are forced to 0. So passing false, 64, 5, 8 stores false, 0, 0, 0.
		if(doesGenNaturally){
			setDoesGenNaturally(doesGenNaturally);
			setGenHeight(genHeight);
			setRarity(rarity);
			setClump(clump);
		}else{
			setDoesGenNaturally(doesGenNaturally);
			setGenHeight(0);
			setRarity(0);
			setClump(0);
		}
		setDisplayName(displayName);
		setFuelValue(fuelValue);
		setDropped(dropped);
		setAmountDropped(amountDropped);
		setBreakSound(breakSound);
		setGenOnSurface(genOnSurface);
		setGenInNether(genInNether);
		setCreativeList(creativeList);
		setBlockModel(blockModel);
		setDropDamage(dropDamage);
		WindowMain.listsUpdateAndRemove(0);
	}
	
	@Override
	public String toString(){
		return getName();
	}
	
	/**
	 * Option texts for the creative list and block model; the creativeList and blockModel fields
	 * hold a String, not a position in these arrays.
	 */
	public static String[] creativeLists = {"None","Block","Brewing","Combat","Deco","Food","Materials","Misc","Redstone","Tools","Transportation"};
	public static String[] blockModels = {"Normal","Flower","Slab","Wheat"};

	private String name;
	private String[] texPathOnPC;
	private double hardness;
	private double resistance;
	private double emittance;
	private boolean doesPower;
	private int ID;
	private int material;
	private boolean doesGenNaturally;
	private int genHeight;
	private int rarity;
	private int clump;
	private String displayName;
	private double fuelValue;
	private int dropped;
	private int amountDropped;
	private int breakSound;
	private boolean genOnSurface;
	private boolean genInNether;
	private String creativeList;
	private String blockModel;
	private int dropDamage;
	
	/**
	 * blockNames.get(i) belongs to blocksList.get(i), and every index-based method below depends
	 * on the two lists having equal length.
	 */
	public static ArrayList<Blocks> blocksList = new ArrayList<Blocks>();
	public static ArrayList<String> blockNames = new ArrayList<String>();
	
	public static void clearList(){
		blocksList.clear();
		blockNames.clear();
		WindowMain.listsUpdateAndRemove(0);
	}
	
	public static void addBlock(Blocks block){
		blocksList.add(block);
		blockNames.add(block.getName());
		WindowMain.listsUpdateAndRemove(0);
	}
	public static void changeBlock(int index, Blocks block, String name){
		// The actions are repointed before set, because the loop reads the old block from
		// blocksList.get(index); after set, that slot would already hold the new block.
		for(Action action:Action.actionsList){
			if(action.getSuperType().toString()==Blocks.blocksList.get(index).toString()){
				action.setSuperType(block);
			}
		}
		Blocks.blocksList.set(index, block);
		Blocks.blockNames.set(index, name);
		WindowMain.listsUpdateAndRemove(0);
	}
	public static void deleteBlock(int index){
		// Example: with actions [A on X, B on X, C] and X being deleted, A is removed at 0 and the
		// index steps back. B, now at 0, is removed on the next pass, leaving [C].
		for(int i=0;i<Action.actionsList.size();i++){
			if(Action.actionsList.get(i).getSuperType() instanceof Blocks){
				if(((Blocks)Action.actionsList.get(i).getSuperType()).getName()
						== Blocks.blocksList.get(index).getName()){
					Action.actionsList.remove(i);
					// stay on this position, the next action has moved into it
					i--;
				}
			}
		}
		// Actions are cleared first because the loop reads the name through blocksList.get(index),
		// which would name another block after this removal.
		Blocks.blocksList.remove(index);
		Blocks.blockNames.remove(index);
		WindowMain.listsUpdateAndRemove(0);
	}
	
	public String getName() {
		return name;
	}
	public String[] getTexPath(){
		return texPathOnPC;
	}
	public double getHardness() {
		return hardness;
	}
	public double getResistance() {
		return resistance;
	}
	public double getEmittance() {
		return emittance;
	}
	public boolean getDoesPower() {
		return doesPower;
	}
	public int getID() {
		return ID;
	}
	public int getMaterial() {
		return material;
	}
	public boolean getDoesGenNaturally() {
		return doesGenNaturally;
	}
	public int getGenHeight() {
		return genHeight;
	}
	public int getRarity() {
		return rarity;
	}
	public int getClump() {
		return clump;
	}
	public String getDisplayName() {
		return displayName;
	}
	public double getFuelValue() {
		return fuelValue;
	}
	public int getDropped() {
		return dropped;
	}
	public int getAmountDropped() {
		return amountDropped;
	}
	public int getBreakSound() {
		return breakSound;
	}
	public boolean getGenOnSurface() {
		return genOnSurface;
	}
	public boolean getGenInNether() {
		return genInNether;
	}
	public String getCreativeList(){
		return creativeList;
	}
	public String getBlockModel(){
		return blockModel;
	}
	public int getDropDamage(){
		return dropDamage;
	}


	public void setName(String name) {
		this.name = name;
	}
	/**
	 * The array is kept by reference, not copied, so later changes to it show in getTexPath.
	 */
	public void setTexPath(String[] texPath){
		texPathOnPC = texPath;
	}
	public void setHardness(double hardness) {
		this.hardness = hardness;
	}
	public void setResistance(double resistance) {
		this.resistance = resistance;
	}
	public void setEmittance(double emittance) {
		this.emittance = emittance;
	}
	public void setDoesPower(boolean doesPower) {
		this.doesPower = doesPower;
	}
	/**
	 * The ID is stored as given, with no check against other blocks' IDs.
	 */
	public void setID(int iD) {
		this.ID = iD;
	}
	public void setMaterial(int material) {
		this.material = material;
	}
	public void setDoesGenNaturally(boolean doesGenNaturally) {
		this.doesGenNaturally = doesGenNaturally;
	}
	public void setGenHeight(int genHeight) {
		this.genHeight = genHeight;
	}
	public void setRarity(int rarity) {
		this.rarity = rarity;
	}
	public void setClump(int clump) {
		this.clump = clump;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	public void setFuelValue(double fuelValue) {
		this.fuelValue = fuelValue;
	}
	public void setDropped(int dropped) {
		this.dropped = dropped;
	}
	public void setAmountDropped(int amountDropped) {
		this.amountDropped = amountDropped;
	}
	public void setBreakSound(int breakSound) {
		this.breakSound = breakSound;
	}
	public void setGenOnSurface(boolean genOnSurface) {
		this.genOnSurface = genOnSurface;
	}
	public void setGenInNether(boolean genInNether) {
		this.genInNether = genInNether;
	}
	public void setCreativeList(String creativeList){
		this.creativeList = creativeList;
	}
	public void setBlockModel(String blockModel){
		this.blockModel = blockModel;
	}
	public void setDropDamage(int dropDamage){
		this.dropDamage = dropDamage;
	}

}
