package net;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Formatter;

import net.telvivex.RenderCube;

public class Mod {
	
	public String name;				//Mod Name
	
	public ArrayList<Blocks> blocks = new ArrayList<Blocks>();						//List of loaded blocks
	public ArrayList<Items> items = new ArrayList<Items>();							//List of loaded items
	public ArrayList<Recipes> recipes = new ArrayList<Recipes>();					//List of loaded recipes
	public ArrayList<FurnaceRecipes> furnRecipes = new ArrayList<FurnaceRecipes>();	//List of loaded furnace recipes
	public ArrayList<Mobs> mobs = new ArrayList<Mobs>();							//List of loaded mobs
	public ArrayList<Models> models = new ArrayList<Models>();						//List of loaded entity models/cubes
	public ArrayList<ToolMaterials> toolMaterials = new ArrayList<ToolMaterials>();	//List of loaded tool materials
	public ArrayList<Structures> structures = new ArrayList<Structures>();			//List of loaded structures
	public ArrayList<Armor> armor = new ArrayList<Armor>();							//List of loaded armor
	public ArrayList<Biomes> biomes = new ArrayList<Biomes>();						//List of loaded biomes
	public ArrayList<Action> actions = new ArrayList<Action>();						//List of loaded custom actions
	public ArrayList<Event> events = new ArrayList<Event>();						//List of loaded custom events
	private static File modFile;
	private static boolean overwrite;	//Whether to clear the loaded mod and overwrite it or add the mod
	
	/**
	 * The file and overwrite flag are static, so a second Mod overwrites them for every instance.
	 * An IOException is only printed, leaving the lists filled with whatever was read before the
	 * failure.
	 */
	public Mod(File file, boolean overwriteExisting){
		modFile = file;
		overwrite = overwriteExisting;
		
		try {
			open();
		} catch (IOException e){
			System.out.println("Open File Failed");
		}
	}
	public static boolean isLoaded = true;
	/**
	 * Pushes this mod's loaded entries into the global lists, refreshes all ten UI lists, then
	 * shifts IDs so that none is below WindowMain.defaultID.
	 */
	public void addLoadedModToList(){
		WindowMain.modName.setText(name);
		
		for (int i = 0; i < blocks.size(); i++){
			Blocks.addBlock(blocks.get(i));
		}
		for (int i = 0; i < items.size(); i++){
			Items.addItem(items.get(i));
		}
		for (int i = 0; i < recipes.size(); i++){
			Recipes.addRecipe(recipes.get(i));
		}
		for (int i = 0; i < furnRecipes.size(); i++){
			FurnaceRecipes.addFurnaceRecipe(furnRecipes.get(i));
		}
		for (int i = 0; i < mobs.size(); i++){
			Mobs.addMob(mobs.get(i));
		}
		for (int i = 0; i < models.size(); i++){
			Models.addModel(models.get(i));
		}
		for (int i = 0; i < toolMaterials.size(); i++){
			ToolMaterials.addToolMaterial(toolMaterials.get(i));
		}
		for (int i = 0; i < structures.size(); i++){
			Structures.addStructure(structures.get(i));
		}
		for (int i = 0; i < armor.size(); i++){
			Armor.addArmor(armor.get(i));
		}
		for (int i = 0; i < biomes.size(); i++){
			Biomes.addBiome(biomes.get(i));
		}
		for (int i = 0; i < actions.size(); i++){
			Action.addAction(actions.get(i));
		}
		for (int i = 0; i < events.size(); i++){
			Event.addEvent(events.get(i));
		}
		
		// Refreshes lists 1 to 9, then 0, after the globals change.
		WindowMain.listsUpdateAndRemove(1); 
		WindowMain.listsUpdateAndRemove(2); 
		WindowMain.listsUpdateAndRemove(3); 
		WindowMain.listsUpdateAndRemove(4); 
		WindowMain.listsUpdateAndRemove(5); 
		WindowMain.listsUpdateAndRemove(6); 
		WindowMain.listsUpdateAndRemove(7); 
		WindowMain.listsUpdateAndRemove(8); 
		WindowMain.listsUpdateAndRemove(9);
		WindowMain.listsUpdateAndRemove(0);
		// Looks for the lowest block or item ID; for example, with defaultID 500 and a lowest ID
		// of 480, everything is shifted by 20.
		int lowestID = WindowMain.defaultID;
		for (int i = 0; i < Blocks.blocksList.size(); i++){
			if (Blocks.blocksList.get(i).getID() < lowestID){
				lowestID = Blocks.blocksList.get(i).getID();
			}
		}
		for (int i = 0; i < Items.itemsList.size(); i++){
			if (Items.itemsList.get(i).getID() < lowestID){
				lowestID = Items.itemsList.get(i).getID();
			}
		}
		if (lowestID < WindowMain.defaultID){ShiftIdsWindow.shift(WindowMain.defaultID - lowestID);}
	}
	
	//===========Saving section===========//
	public static final String getVersion(){
		return "v0.143";
	}
	
	/**
	 * Writes every global list in a fixed record order: tool materials and armor before items, and
	 * blocks and items before actions, so that open() can resolve references by name. Each record
	 * is a "Type:" header, one value per line, then an ":Add" marker.
	 */
	public static void save(String saveLoc) throws FileNotFoundException{	//Creates the file
		Formatter file;							//The file that we are saving to
		
		// The ".lksyi" extension is added only when it is missing.
		if (saveLoc.endsWith(".lksyi")) {
			file = new Formatter(saveLoc);
		} else {
			file = new Formatter(saveLoc + ".lksyi");
		}
		
		// Saved text is passed as an argument to "%s", never as the format string, so a '%' in it
		// is written as it is. The file is closed even when writing fails.
		try {
		file.format("?VERSION: " + getVersion() + "\r\n");
		//Mod information
		file.format("?MODNAME:" + "\r\n");
		file.format("%s", WindowMain.modName.getText() + "\r\n");
		//Block list
		for (int i = 0; i < Blocks.blocksList.size(); i++){
			file.format("Block:" + "\r\n");	//tell us what type it is so we can read it later
			file.format("%s", Blocks.blocksList.get(i).getName() + "\r\n");	//save the name
			for (int j = 0; j < 4; j++){
				// Null texture slots are skipped, so a block with no textures writes an empty
				// line.
				if (Blocks.blocksList.get(i).getTexPath()[j] != null)
					file.format("%s", Blocks.blocksList.get(i).getTexPath()[j] + ",");
			}
			file.format("\r\n");
			file.format(Blocks.blocksList.get(i).getHardness() + "\r\n");
			file.format(Blocks.blocksList.get(i).getResistance() + "\r\n");
			file.format(Blocks.blocksList.get(i).getEmittance() + "\r\n");
			file.format(Blocks.blocksList.get(i).getDoesPower() + "\r\n");
			file.format(Blocks.blocksList.get(i).getID() + "\r\n");
			file.format(Blocks.blocksList.get(i).getMaterial() + "\r\n");
			file.format(Blocks.blocksList.get(i).getDoesGenNaturally() + "\r\n");
			file.format(Blocks.blocksList.get(i).getGenHeight() + "\r\n");
			file.format(Blocks.blocksList.get(i).getRarity() + "\r\n");
			file.format(Blocks.blocksList.get(i).getClump() + "\r\n");
			file.format("%s", Blocks.blocksList.get(i).getDisplayName() + "\r\n");
			file.format(Blocks.blocksList.get(i).getFuelValue() + "\r\n");
			file.format(Blocks.blocksList.get(i).getDropped() + "\r\n");
			file.format(Blocks.blocksList.get(i).getAmountDropped() + "\r\n");
			file.format(Blocks.blocksList.get(i).getBreakSound() + "\r\n");
			file.format(Blocks.blocksList.get(i).getGenOnSurface() + "\r\n");
			file.format(Blocks.blocksList.get(i).getGenInNether() + "\r\n");
			file.format("%s", Blocks.blocksList.get(i).getCreativeList() + "\r\n");
			file.format("%s", Blocks.blocksList.get(i).getBlockModel() + "\r\n");
			file.format(Blocks.blocksList.get(i).getDropDamage() + "\r\n");
			file.format(":Add Block" + "\r\n");	//Tells us when to stop reading and add it
		}
		//Tool Material list
		for (int i = 0; i < ToolMaterials.toolMaterialsList.size(); i++){
			file.format("ToolMaterial:" + "\r\n");
			file.format("%s", ToolMaterials.toolMaterialsList.get(i).getName() + "\r\n");
			file.format(ToolMaterials.toolMaterialsList.get(i).getHarvestLevel() + "\r\n");
			file.format(ToolMaterials.toolMaterialsList.get(i).getMaxUses() + "\r\n");
			file.format(ToolMaterials.toolMaterialsList.get(i).getEfficiency() + "\r\n");
			file.format(ToolMaterials.toolMaterialsList.get(i).getDamageVsEntity() + "\r\n");
			file.format(ToolMaterials.toolMaterialsList.get(i).getEnchantability() + "\r\n");
			file.format(":Add ToolMaterial" + "\r\n");
		}
		//Armor material list
		for (int i = 0; i < Armor.armorList.size(); i++){
			file.format("Armor:" + "\r\n");
			file.format("%s", Armor.armorList.get(i).getRenderPath1() + "\r\n");
			file.format("%s", Armor.armorList.get(i).getRenderPath2() + "\r\n");
			file.format(Armor.armorList.get(i).getEnchantability() + "\r\n");
			file.format("%s", Armor.armorList.get(i).getArmorName() + "\r\n");
			file.format(Armor.armorList.get(i).getResistance() + "\r\n");
			file.format(Armor.armorList.get(i).getReduction()[0] + " " + Armor.armorList.get(i).getReduction()[1] + " " + Armor.armorList.get(i).getReduction()[2] + " " + Armor.armorList.get(i).getReduction()[3] + "\r\n");
			file.format(":Add Armor" + "\r\n");
		}
		//Item list
		for (int i = 0; i < Items.itemsList.size(); i++){
			file.format("Item:" + "\r\n");
			file.format("%s", Items.itemsList.get(i).getName() + "\r\n");
			file.format("%s", Items.itemsList.get(i).getDisplayName() + "\r\n");
			file.format("%s", Items.itemsList.get(i).getTexPath() + "\r\n");
			file.format(Items.itemsList.get(i).getFoodLevel() + "\r\n");
			file.format(Items.itemsList.get(i).getID() + "\r\n");
			file.format(Items.itemsList.get(i).getFuelValue() + "\r\n");
			file.format(Items.itemsList.get(i).getToolType() + "\r\n");
			file.format("%s", Items.itemsList.get(i).getToolMaterial() + "\r\n");
			file.format(Items.itemsList.get(i).getMaxStackSize() + "\r\n");
			file.format("%s", Items.itemsList.get(i).getCreativeTab() + "\r\n");
			file.format(Items.itemsList.get(i).getArmorType() + "\r\n");
			file.format("%s", Items.itemsList.get(i).getArmorMaterial() + "\r\n");
			file.format(Items.itemsList.get(i).getSaturation() + "\r\n");
			file.format(":Add Item" + "\r\n");
		}
		//Crafting recipe list
		for (int i = 0; i < Recipes.recipesList.size(); i++){
			file.format("Recipe:" + "\r\n");
			file.format("%s", Recipes.recipesList.get(i).getName() + "\r\n");
			file.format(Recipes.recipesList.get(i).getTableContents(0) + ",");
			file.format(Recipes.recipesList.get(i).getTableContents(1) + ",");
			file.format(Recipes.recipesList.get(i).getTableContents(2) + ",");
			file.format(Recipes.recipesList.get(i).getTableContents(3) + ",");
			file.format(Recipes.recipesList.get(i).getTableContents(4) + ",");
			file.format(Recipes.recipesList.get(i).getTableContents(5) + ",");
			file.format(Recipes.recipesList.get(i).getTableContents(6) + ",");
			file.format(Recipes.recipesList.get(i).getTableContents(7) + ",");
			file.format(Recipes.recipesList.get(i).getTableContents(8) + "\r\n");
			file.format(Recipes.recipesList.get(i).getOutputNumber() + "\r\n");
			file.format(Recipes.recipesList.get(i).getOutput() + "\r\n");
			file.format(Recipes.recipesList.get(i).getIsShapeless() + "\r\n");
			file.format(Recipes.recipesList.get(i).getTableDamages(0) + ",");
			file.format(Recipes.recipesList.get(i).getTableDamages(1) + ",");
			file.format(Recipes.recipesList.get(i).getTableDamages(2) + ",");
			file.format(Recipes.recipesList.get(i).getTableDamages(3) + ",");
			file.format(Recipes.recipesList.get(i).getTableDamages(4) + ",");
			file.format(Recipes.recipesList.get(i).getTableDamages(5) + ",");
			file.format(Recipes.recipesList.get(i).getTableDamages(6) + ",");
			file.format(Recipes.recipesList.get(i).getTableDamages(7) + ",");
			file.format(Recipes.recipesList.get(i).getTableDamages(8) + "\r\n");
			file.format(Recipes.recipesList.get(i).getOutputDamage() + "\r\n");
			file.format(":Add Recipe" + "\r\n");
		}
		//Furnace recipe list
		for (int i = 0; i < FurnaceRecipes.furnaceRecipesList.size(); i++){
			file.format("Furnace Recipe:" + "\r\n");
			file.format("%s", FurnaceRecipes.furnaceRecipesList.get(i).getName() + "\r\n");
			file.format(FurnaceRecipes.furnaceRecipesList.get(i).getInput() + "\r\n");
			file.format(FurnaceRecipes.furnaceRecipesList.get(i).getOutput() + "\r\n");
			file.format(FurnaceRecipes.furnaceRecipesList.get(i).getOutputNumber() + "\r\n");
			file.format(FurnaceRecipes.furnaceRecipesList.get(i).getInputDamage() + "\r\n");
			file.format(FurnaceRecipes.furnaceRecipesList.get(i).getOutputDamage() + "\r\n");
			file.format(":Add FurnaceRecipe" + "\r\n");
		}
		//Mob list
		for (int i = 0; i < Mobs.mobsList.size(); i++){
			file.format("Mob:" + "\r\n");
			file.format("%s", Mobs.mobsList.get(i).getName() + "\r\n");
			file.format(Mobs.mobsList.get(i).getSpawnProb() + "\r\n");
			file.format(Mobs.mobsList.get(i).getMinPerChunk() + "\r\n");
			file.format(Mobs.mobsList.get(i).getMaxPerChunk() + "\r\n");
			file.format(Mobs.mobsList.get(i).getCreatureType() + "\r\n");
			file.format("%s", Mobs.mobsList.get(i).getModelType() + "\r\n");
			file.format("%s", Mobs.mobsList.get(i).getTexPath() + "\r\n");
			file.format(Mobs.mobsList.get(i).getMoveSpeed() + "\r\n");
			file.format(Mobs.mobsList.get(i).getMaxHealth() + "\r\n");
			file.format(Mobs.mobsList.get(i).getDropID() + "\r\n");
			file.format("%s", Mobs.mobsList.get(i).getSoundSet() + "\r\n");
			file.format(Mobs.mobsList.get(i).getCanDespawn() + "\r\n");
			file.format(Mobs.mobsList.get(i).getDamageDropped() + "\r\n");
			file.format("%s", Mobs.mobsList.get(i).getHeldItem() + "\r\n");
			file.format("%s", Mobs.mobsList.get(i).getEnabledBiomes() + "\r\n");
			file.format(Mobs.mobsList.get(i).getSpawnNaturally() + "\r\n");
			file.format(":Add Mob" + "\r\n");
		}
		//Entity Model list
		for (int i = 0; i < Models.modelsList.size(); i++){
			file.format("Model:" + "\r\n");
			file.format("%s", Models.modelsList.get(i).getName() + "\r\n");
			// Each cube is its own "Cube:<name>" ... ":Cube" sub-record inside the model record;
			// the field order here must match the cube counter in open().
			for (int j = 0; j < Models.modelsList.get(i).getCubes().length; j++){
				RenderCube cube = Models.modelsList.get(i).getCubes()[j];
				file.format("%s", "Cube:" + cube.name + "\r\n");
				file.format(cube.posX + "\r\n");
				file.format(cube.posY + "\r\n");
				file.format(cube.posZ + "\r\n");
				file.format(cube.rotX + "\r\n");
				file.format(cube.rotY + "\r\n");
				file.format(cube.rotZ + "\r\n");
				file.format(cube.sizeX + "\r\n");
				file.format(cube.sizeY + "\r\n");
				file.format(cube.sizeZ + "\r\n");
				file.format(cube.offsetX + "\r\n");
				file.format(cube.offsetY + "\r\n");
				file.format(cube.offsetZ + "\r\n");
				file.format(cube.rotAngleX + "\r\n");
				file.format(cube.rotAngleY + "\r\n");
				file.format(cube.rotAngleZ + "\r\n");
				file.format(cube.rotSpeed + "\r\n");
				file.format(cube.invertAnimation + "\r\n");
				file.format(":Cube" + "\r\n");
			}
			file.format(":Add Model" + "\r\n");
		}
		//Structure list data
		for (int i = 0; i < Structures.structuresList.size(); i++){
			file.format("Structure:" + "\r\n");
			file.format("%s", Structures.structuresList.get(i).getName() + "\r\n");
			file.format("%s", Structures.structuresList.get(i).getSchematicPath() + "\r\n");
			file.format(Structures.structuresList.get(i).getRarity() + "\r\n");
			file.format(Structures.structuresList.get(i).getMaxHeight() + "\r\n");
			file.format(Structures.structuresList.get(i).getSurface() + "\r\n");
			file.format(Structures.structuresList.get(i).getNether() + "\r\n");
			file.format(Structures.structuresList.get(i).getGenerateAir() + "\r\n");
			file.format("%s", Structures.structuresList.get(i).getBiome() + "\r\n");
			file.format(":Add Structure" + "\r\n");
		}
		//Biomes list
		for (int i = 0; i < Biomes.biomesList.size(); i++){
			file.format("Biome:" + "\r\n");
			file.format("%s", Biomes.biomesList.get(i).getName() + "\r\n");
			file.format(Biomes.biomesList.get(i).getColor().getRGB() + "\r\n");
			file.format(Biomes.biomesList.get(i).getTopBlock() + "\r\n");
			file.format(Biomes.biomesList.get(i).getFillBlock() + "\r\n");
			file.format(Biomes.biomesList.get(i).getMinHeight() + "\r\n");
			file.format(Biomes.biomesList.get(i).getMaxHeight() + "\r\n");
			file.format(Biomes.biomesList.get(i).getDisableRain() + "\r\n");
			file.format(Biomes.biomesList.get(i).getMinTemperature() + "\r\n");
			file.format(Biomes.biomesList.get(i).getMaxTemperature() + "\r\n");
			file.format(Biomes.biomesList.get(i).getTreesPerChunk() + "\r\n");
			file.format(Biomes.biomesList.get(i).getFlowersPerChunk() + "\r\n");
			file.format(Biomes.biomesList.get(i).getGrassPerChunk() + "\r\n");
			file.format(":Add Biome" + "\r\n");
		}
		//Custom action list data
		for (int i = 0; i < Action.actionsList.size(); i++){
			// The record is built first and written whole, so an action with a null part, which
			// aborts it partway through, leaves nothing in the file.
			try {
				StringBuilder record = new StringBuilder();
				record.append("Action:" + "\r\n");
				record.append(Action.actionsList.get(i).getActionType() + "\r\n");
				record.append(Action.actionsList.get(i).getName() + "\r\n");
				record.append(Action.actionsList.get(i).getObjectType() + "\r\n");
				// Only object types 0 (block) and 1 (item) write a target name; other types write
				// no fourth line.
				switch (Action.actionsList.get(i).getObjectType()){
				case Action.BLOCKS:
					record.append(((Blocks)Action.actionsList.get(i).getSuperType()).getName() + "\r\n");
					break;
				case Action.ITEMS:
					record.append(((Items)Action.actionsList.get(i).getSuperType()).getName() + "\r\n");
					break;
				}
				record.append(":Add Action" + "\r\n");
				file.format("%s", record);
			} catch (NullPointerException e) {}
		}
		//Custom event list data
		for (int i = 0; i < Event.eventsList.size(); i++){
			try {
				file.format("Event:" + "\r\n");
				file.format(Event.eventsList.get(i).getEventType() + "\r\n");
				file.format("%s", Event.eventsList.get(i).getAction().getName() + "\r\n");
				file.format("%s", Event.eventsList.get(i).getObjName() + "\r\n");
				
				for (int j = 0; j < Event.eventsList.get(i).getArgs().length; j++){
					file.format("%s", Event.eventsList.get(i).getArgs()[j] + ",");
				}
				file.format("\r\n");
				
				file.format(":Add Event" + "\r\n");
			} catch (NullPointerException e) {}
		}
		//Ending character
		file.format("END");
		
		} finally {
			file.close();
		}
	}
	
	//===========Opening section===========//
	public void open() throws IOException{	//Reads the file
		// Each record type has one reusable active object with "" as its name, so an untouched
		// placeholder is later recognized and removed as unnamed.
		Blocks activeBlock = new Blocks("",null,0,0,0,false,0,0,false,0,0,0,null,0,0,0,0,false,false,null,null,0);	//This needs to be added to when new block vars are added
		Items activeItem = new Items("",null,null,0,0,0,0,null,0,null,0,null,0);	//This needs to be added to when new item vars are added
		Recipes activeRecipe = new Recipes("",null,0,0,false,null,0);				//This needs to be added to when new recipe vars are added
		FurnaceRecipes activeFurnaceRecipe = new FurnaceRecipes("",0,0,0,0,0);		//This needs to be added to when new furnace recipe vars are added
		Mobs activeMob = new Mobs("",0,0,0,0,"","",0,0,0,null,false,0,null,null,false);	//This needs to be added to when new mob vars are added
		Models activeModel = new Models("",null);
		ToolMaterials activeToolMaterial = new ToolMaterials("",0,0,0,0,0);
		Structures activeStructure = new Structures("",null,0,0,false,false,false,null);	//This needs to be added to when new structure vars are added
		Armor activeArmor = new Armor(null,null,0,"",0,null);
		Biomes activeBiome = new Biomes("",null,0,0,0,0,0,0,false,0,0,0);
		Action activeAction = new Action(0,"",0,null);
		Event activeEvent = new Event(0,activeAction,null,new Object[0]);	//This needs to be added to when new event vars are added
		
		FileReader input = new FileReader(modFile);
		BufferedReader reader = new BufferedReader(input);
		// The reader is closed even when reading fails.
		try {
		
		// Overwriting clears the global lists before reading, so on a failed read the previous mod
		// is already gone.
		if (overwrite){
			newOne();
		}

		//This needs to be added to when new block vars are added
		int blockPropCounter = -1;
		int itemPropCounter = -1;
		int recipePropCounter = -1;
		int furnaceRecipePropCounter = -1;
		int mobPropCounter = -1;
		int modelPropCounter = -1;
		int cubePropCounter = -1;
		int toolMaterialPropCounter = -1;
		int structurePropCounter = -1;
		int armorPropCounter = -1;
		int biomePropCounter = -1;
		int actionPropCounter = -1;
		int eventPropCounter = -1;
		int modNameData = -1;
		
		RenderCube activeCube = new RenderCube();
		
		ArrayList<RenderCube> cubesList = new ArrayList<RenderCube>();
		
		String line;
		readLoop:
		while ((line = reader.readLine()) != null){
		// Branch order matters: the mod name and every ":Add" marker are tested before any header
		// or counter, and each type's header is tested before its own counter, so a marker always
		// ends a record even in the middle of one.
		try {
			//This needs to be added to when new block vars are added
			//Mod data reader. Read mod data if  there is a '?MODNAME' line
			if (line.startsWith("?MODNAME:")){
				modNameData = 0;
			//MODNAME data reader section
			}else if (modNameData == 0){
				modNameData = -1;
				name = line;
			
			//If we have finished reading block data then add active block and create a new one
			}else if (line.startsWith(":Add Block")){
				blocks.add(activeBlock);
				activeBlock = new Blocks("",null,0,0,0,false,0,0,false,0,0,0,null,0,0,0,0,false,false,null,null,0);
				blockPropCounter = -1;	//prevents errors during the read process
			//If we have finished reading ToolMaterial data then add active tool and create a new one
			}else if (line.startsWith(":Add ToolMaterial")){
				toolMaterials.add(activeToolMaterial);
				activeToolMaterial = new ToolMaterials("",0,0,0,0,0);
				toolMaterialPropCounter = -1;
			//If we have finished reading Armor data then add active armor and create a new one
			}else if (line.startsWith(":Add Armor")){
				armor.add(activeArmor);
				activeArmor = new Armor(null,null,0,"",0,null);
				armorPropCounter = -1;
			//If we have finished reading item data then add active item and create a new one
			}else if (line.startsWith(":Add Item")){
				items.add(activeItem);
				activeItem = new Items("",null,null,0,0,0,0,null,0,null,0,null,0);	//This needs to be added to when new item vars are added
				itemPropCounter = -1;	//prevents errors during the read process
			//If we have finished reading recipe data then add active recipe and create a new one
			}else if (line.startsWith(":Add Recipe")){
				recipes.add(activeRecipe);
				activeRecipe = new Recipes("",null,0,0,false,null,0);	//This needs to be added to when new recipe vars are added
				recipePropCounter = -1;	//prevents errors during the read process
			//If we have finished reading furnace recipe data then add active furnace recipe and create a new one
			}else if (line.startsWith(":Add FurnaceRecipe")){
				furnRecipes.add(activeFurnaceRecipe);
				activeFurnaceRecipe = new FurnaceRecipes("",0,0,0,0,0);	//This needs to be added to when new recipe vars are added
				furnaceRecipePropCounter = -1;	//prevents errors during the read process
			//If we have finished reading mob data then add active mob and create a new one
			}else if (line.startsWith(":Add Mob")){
				mobs.add(activeMob);
				activeMob = new Mobs("",0,0,0,0,"","",0,0,0,null,false,0,null,null,false);	//This needs to be added to when new mob vars are added
				mobPropCounter = -1;	//prevents errors during the read process
			//If we have finished reading model data then add active model and create a new one
			}else if (line.startsWith(":Add Model")){
				RenderCube[] cubes = new RenderCube[cubesList.size()];
				for (int i = 0; i < cubesList.size(); i++){
					cubes[i] = cubesList.get(i);
				}
				activeModel.setCubes(cubes);
				cubesList.clear();
				models.add(activeModel);
				activeModel = new Models("",null);	//This needs to be added to when new model vars are added
				modelPropCounter = -1;	//prevents errors during the read process
			//If we have finished reading cube data then add active cube and create a new one
			}else if (line.startsWith(":Cube")){
				cubesList.add(activeCube);
				activeCube = new RenderCube();
				cubePropCounter = -1;	//prevents errors during the read process
			//If we have finished reading Structure data then add active structure and create a new one
			}else if (line.startsWith(":Add Structure")){
				structures.add(activeStructure);
				activeStructure = new Structures("",null,0,0,false,false,false,null);	//This needs to be added to when new structure vars are added
				structurePropCounter = -1;	//prevents errors during the read process
			//If we have finished reading Biome data then add active biome and create a new one
			}else if (line.startsWith(":Add Biome")){
				biomes.add(activeBiome);
				activeBiome = new Biomes("",null,0,0,0,0,0,0,false,0,0,0);
				biomePropCounter = -1;	//prevents errors during the read process
			//If we have finished reading action data then add active action and create a new one
			}else if (line.startsWith(":Add Action")){
				actions.add(activeAction);
				activeAction = new Action(0,"",0,null);
				actionPropCounter = -1;	//prevents errors during the read process
			//If we have finished reading event data then add active event and create a new one
			}else if (line.startsWith(":Add Event")){
				events.add(activeEvent);
				activeEvent = new Event(0,null,"",new Object[0]);
				eventPropCounter = -1;	//prevents errors during the read process
			
			//This needs to be added to when new block vars are added
			//Block data reader. Read block data if there is a "Block:" line
			}else if (line.startsWith("Block:")){
				blockPropCounter = 0;
			//Data reader section
			}else if (blockPropCounter == 0){
				activeBlock.setName(line);
				blockPropCounter ++;
			}else if (blockPropCounter == 1){
				// A block has up to four texture paths; save() writes each non-null one followed
				// by a comma, so "a,b," splits into two entries and the rest stay null.
				String[] texPaths = new String[4];
				try{
					for (int i = 0; i < line.split(",").length; i++){
						texPaths[i] = line.split(",")[i];
					}
				} catch (ArrayIndexOutOfBoundsException e){
					texPaths[0] = line;
				}
				activeBlock.setTexPath(texPaths);
				blockPropCounter ++;
			}else if (blockPropCounter == 2){
				activeBlock.setHardness(Double.parseDouble(line));
				blockPropCounter ++;
			}else if (blockPropCounter == 3){
				activeBlock.setResistance(Double.parseDouble(line));
				blockPropCounter ++;
			}else if (blockPropCounter == 4){
				activeBlock.setEmittance(Double.parseDouble(line));
				blockPropCounter ++;
			}else if (blockPropCounter == 5){
				activeBlock.setDoesPower(Boolean.parseBoolean(line));
				blockPropCounter ++;
			}else if (blockPropCounter == 6){
				activeBlock.setID(Integer.parseInt(line));
				blockPropCounter ++;
			}else if (blockPropCounter == 7){
				activeBlock.setMaterial(Integer.parseInt(line));
				blockPropCounter ++;
			}else if (blockPropCounter == 8){
				activeBlock.setDoesGenNaturally(Boolean.parseBoolean(line));
				blockPropCounter ++;
			}else if (blockPropCounter == 9){
				activeBlock.setGenHeight(Integer.parseInt(line));
				blockPropCounter ++;
			}else if (blockPropCounter == 10){
				activeBlock.setRarity(Integer.parseInt(line));
				blockPropCounter ++;
			}else if (blockPropCounter == 11){
				activeBlock.setClump(Integer.parseInt(line));
				blockPropCounter ++;
			}else if (blockPropCounter == 12){
				activeBlock.setDisplayName(line);
				blockPropCounter ++;
			}else if (blockPropCounter == 13){
				activeBlock.setFuelValue(Double.parseDouble(line));
				blockPropCounter ++;
			}else if (blockPropCounter == 14){
				activeBlock.setDropped(Integer.parseInt(line));
				blockPropCounter ++;
			}else if (blockPropCounter == 15){
				activeBlock.setAmountDropped(Integer.parseInt(line));
				blockPropCounter ++;
			}else if (blockPropCounter == 16){
				activeBlock.setBreakSound(Integer.parseInt(line));
				blockPropCounter ++;
			}else if (blockPropCounter == 17){
				activeBlock.setGenOnSurface(Boolean.parseBoolean(line));
				blockPropCounter ++;
			}else if (blockPropCounter == 18){
				activeBlock.setGenInNether(Boolean.parseBoolean(line));
				blockPropCounter ++;
			}else if (blockPropCounter == 19){
				activeBlock.setCreativeList(line);
				blockPropCounter ++;
			}else if (blockPropCounter == 20){
				activeBlock.setBlockModel(line);
				blockPropCounter ++;
			}else if (blockPropCounter == 21){
				activeBlock.setDropDamage(Integer.parseInt(line));
				blockPropCounter ++;
				
			//This needs to be added to when new item vars are added
			//Item data reader. Read item data if there is a "Item:" line
			}else if (line.startsWith("Item:")){
				itemPropCounter = 0;
			//Data reader section
			}else if (itemPropCounter == 0){
				activeItem.setName(line);
				itemPropCounter ++;
			}else if (itemPropCounter == 1){
				activeItem.setDisplayName(line);
				itemPropCounter ++;
			}else if (itemPropCounter == 2){
				activeItem.setTexPath(line);
				itemPropCounter ++;
			}else if (itemPropCounter == 3){
				activeItem.setFoodLevel(Integer.parseInt(line));
				itemPropCounter ++;
			}else if (itemPropCounter == 4){
				activeItem.setID(Integer.parseInt(line));
				itemPropCounter ++;
			}else if (itemPropCounter == 5){
				activeItem.setFuelValue(Double.parseDouble(line));
				itemPropCounter ++;
			}else if (itemPropCounter == 6){
				activeItem.setToolType(Integer.parseInt(line));
				itemPropCounter ++;
			}else if (itemPropCounter == 7){
				// The tool material is matched by toString() against materials already read from
				// this file, so tool materials must come before items; without a match the item
				// keeps its default.
				for (ToolMaterials mat : toolMaterials){
					if (line.contentEquals(mat.toString())){
						activeItem.setToolMaterial(mat);
						break;
					}
				}
				itemPropCounter ++;	
			}else if (itemPropCounter == 8){
				activeItem.setMaxStackSize(Integer.parseInt(line));
				itemPropCounter ++;
			}else if (itemPropCounter == 9){
				activeItem.setCreativeTab(line);
				itemPropCounter ++;
			}else if (itemPropCounter == 10){
				activeItem.setArmorType(Integer.parseInt(line));
				itemPropCounter ++;
			}else if (itemPropCounter == 11){
				// Armor is matched by name against armor already read, which save() writes before
				// items.
				for (Armor mat : armor){
					if (line.contentEquals(mat.getArmorName())){
						activeItem.setArmorMaterial(mat);
						break;
					}
				}
				itemPropCounter ++;	
			}else if (itemPropCounter == 12){
				activeItem.setSaturation(Float.parseFloat(line));
				itemPropCounter ++;
				
			//This needs to be added to when new recipe vars are added
			//Recipe data reader. Read recipe data if there is a "Recipe:" line
			}else if (line.startsWith("Recipe:")){
				recipePropCounter = 0;
			//Data reader section
			}else if (recipePropCounter == 0){
				activeRecipe.setName(line);
				recipePropCounter ++;
			}else if (recipePropCounter == 1){
				// At most nine slots are read; fewer values leave the remaining slots at 0, and
				// more than nine throws ArrayIndexOutOfBoundsException, which is not caught here.
				String sids[] = line.split(",");
				int ids[] = new int[9];
				for (int i = 0; i < sids.length; i++){
					ids[i] = Integer.parseInt(sids[i]);
				}
				activeRecipe.setTableContents(ids);
				recipePropCounter ++;
			}else if (recipePropCounter == 2){
				activeRecipe.setOutputNumber(Integer.parseInt(line));
				recipePropCounter ++;
			}else if (recipePropCounter == 3){
				activeRecipe.setOutput(Integer.parseInt(line));
				recipePropCounter ++;
			}else if (recipePropCounter == 4){
				activeRecipe.setIsShapeless(Boolean.parseBoolean(line));
				recipePropCounter ++;
			}else if (recipePropCounter == 5){
				String sdamages[] = line.split(",");
				int damages[] = new int[9];
				for (int i = 0; i < sdamages.length; i++){
					damages[i] = Integer.parseInt(sdamages[i]);
				}
				activeRecipe.setTableDamages(damages);
				recipePropCounter ++;
			}else if (recipePropCounter == 6){
				activeRecipe.setOutputDamage(Integer.parseInt(line));
				recipePropCounter ++;
			
			//This needs to be added to when new furnace recipe vars are added
			//Furnace recipe data reader. Read furnace recipe data if there is a "Furnace Recipe:" line
			}else if (line.startsWith("Furnace Recipe:")){
				furnaceRecipePropCounter = 0;
			//Data reader section
			}else if (furnaceRecipePropCounter == 0){
				activeFurnaceRecipe.setName(line);
				furnaceRecipePropCounter ++;
			}else if (furnaceRecipePropCounter == 1){
				activeFurnaceRecipe.setInput(Integer.parseInt(line));
				furnaceRecipePropCounter ++;
			}else if (furnaceRecipePropCounter == 2){
				activeFurnaceRecipe.setOutput(Integer.parseInt(line));
				furnaceRecipePropCounter ++;
			}else if (furnaceRecipePropCounter == 3){
				activeFurnaceRecipe.setOutputNumber(Integer.parseInt(line));
				furnaceRecipePropCounter ++;
			}else if (furnaceRecipePropCounter == 4){
				activeFurnaceRecipe.setInputDamage(Integer.parseInt(line));
				furnaceRecipePropCounter ++;
			}else if (furnaceRecipePropCounter == 5){
				activeFurnaceRecipe.setOutputDamage(Integer.parseInt(line));
				furnaceRecipePropCounter ++;
				
			//This needs to be added to when new mob vars are added
			//Mob data reader. Read mob data if there is a "Mob:" line
			}else if (line.startsWith("Mob:")){
				mobPropCounter = 0;
			//Data reader section
			}else if (mobPropCounter == 0){
				activeMob.setName(line);
				mobPropCounter ++;
			}else if (mobPropCounter == 1){
				activeMob.setSpawnProb(Integer.parseInt(line));
				mobPropCounter ++;
			}else if (mobPropCounter == 2){
				activeMob.setMinPerChunk(Integer.parseInt(line));
				mobPropCounter ++;
			}else if (mobPropCounter == 3){
				activeMob.setMaxPerChunk(Integer.parseInt(line));
				mobPropCounter ++;
			}else if (mobPropCounter == 4){
				activeMob.setCreatureType(Integer.parseInt(line));
				mobPropCounter ++;
			}else if (mobPropCounter == 5){
				activeMob.setModelType(line);
				mobPropCounter ++;
			}else if (mobPropCounter == 6){
				activeMob.setTexPath(line);
				mobPropCounter ++;
			}else if (mobPropCounter == 7){
				activeMob.setMoveSpeed(Float.parseFloat(line));
				mobPropCounter ++;
			}else if (mobPropCounter == 8){
				activeMob.setMaxHealth(Integer.parseInt(line));
				mobPropCounter ++;
			}else if (mobPropCounter == 9){
				activeMob.setDropID(Integer.parseInt(line));
				mobPropCounter ++;
			}else if (mobPropCounter == 10){
				activeMob.setSoundSet(line);
				mobPropCounter ++;
			}else if (mobPropCounter == 11){
				activeMob.setCanDespawn(Boolean.parseBoolean(line));
				mobPropCounter ++;
			}else if (mobPropCounter == 12){
				activeMob.setDamageDropped(Integer.parseInt(line));
				mobPropCounter ++;
			}else if (mobPropCounter == 13){
				activeMob.setHeldItem(line);
				mobPropCounter ++;
			}else if (mobPropCounter == 14){
				activeMob.setEnabledBiomes(line);
				mobPropCounter ++;
			}else if (mobPropCounter == 15){
				activeMob.setSpawnNaturally(Boolean.parseBoolean(line));
				mobPropCounter ++;
				
			//This needs to be added to when new model/cube vars are added
			//Model data reader. Read model data if there is a "Model:" line
			}else if (line.startsWith("Model:")){
				modelPropCounter = 0;
			//Data reader section
			}else if (modelPropCounter == 0){
				activeModel.setName(line);
				modelPropCounter ++;
			//Cube data reader. Read cube data if there is a "Cube:" line
			}else if (line.startsWith("Cube:")){
				cubePropCounter = 0;
				// The cube name is all the text after the first colon, colons and an empty name
				// included.
				activeCube.name = line.split(":", 2)[1];
			//Data reader section
			}else if (cubePropCounter == 0){
				activeCube.posX = Float.parseFloat(line);
				cubePropCounter ++;
			}else if (cubePropCounter == 1){
				activeCube.posY = Float.parseFloat(line);
				cubePropCounter ++;
			}else if (cubePropCounter == 2){
				activeCube.posZ = Float.parseFloat(line);
				cubePropCounter ++;
			}else if (cubePropCounter == 3){
				activeCube.rotX = Float.parseFloat(line);
				cubePropCounter ++;
			}else if (cubePropCounter == 4){
				activeCube.rotY = Float.parseFloat(line);
				cubePropCounter ++;
			}else if (cubePropCounter == 5){
				activeCube.rotZ = Float.parseFloat(line);
				cubePropCounter ++;
			}else if (cubePropCounter == 6){
				activeCube.sizeX = Integer.parseInt(line);
				cubePropCounter ++;
			}else if (cubePropCounter == 7){
				activeCube.sizeY = Integer.parseInt(line);
				cubePropCounter ++;
			}else if (cubePropCounter == 8){
				activeCube.sizeZ = Integer.parseInt(line);
				cubePropCounter ++;
			}else if (cubePropCounter == 9){
				activeCube.offsetX = Float.parseFloat(line);
				cubePropCounter ++;
			}else if (cubePropCounter == 10){
				activeCube.offsetY = Float.parseFloat(line);
				cubePropCounter ++;
			}else if (cubePropCounter == 11){
				activeCube.offsetZ = Float.parseFloat(line);
				cubePropCounter ++;
			}else if (cubePropCounter == 12){
				activeCube.rotAngleX = Float.parseFloat(line);
				cubePropCounter ++;
			}else if (cubePropCounter == 13){
				activeCube.rotAngleY = Float.parseFloat(line);
				cubePropCounter ++;
			}else if (cubePropCounter == 14){
				activeCube.rotAngleZ = Float.parseFloat(line);
				cubePropCounter ++;
			}else if (cubePropCounter == 15){
				activeCube.rotSpeed = Float.parseFloat(line);
				cubePropCounter ++;
			}else if (cubePropCounter == 16){
				activeCube.invertAnimation = Boolean.parseBoolean(line);
				cubePropCounter ++;
				
			//This needs to be added when new tool material vars are added
			//ToolMaterial data reader. Read tool data if there is a "ToolMaterial:" line
			}else if (line.startsWith("ToolMaterial:")){
				toolMaterialPropCounter = 0;
			//Data reader section
			}else if (toolMaterialPropCounter == 0){
				activeToolMaterial.setName(line);
				toolMaterialPropCounter ++;
			}else if (toolMaterialPropCounter == 1){
				activeToolMaterial.setHarvestLevel(Integer.parseInt(line));
				toolMaterialPropCounter ++;
			}else if (toolMaterialPropCounter == 2){
				activeToolMaterial.setMaxUses(Integer.parseInt(line));
				toolMaterialPropCounter ++;
			}else if (toolMaterialPropCounter == 3){
				activeToolMaterial.setEfficiency(Float.parseFloat(line));
				toolMaterialPropCounter ++;
			}else if (toolMaterialPropCounter == 4){
				activeToolMaterial.setDamageVsEntity(Integer.parseInt(line));
				toolMaterialPropCounter ++;
			}else if (toolMaterialPropCounter == 5){
				activeToolMaterial.setEnchantability(Integer.parseInt(line));
				toolMaterialPropCounter ++;
				
			//This needs to be added when new structure vars are added
			//Structure data reader. Read structure data if there is a "Structure:" line
			}else if (line.startsWith("Structure:")){
				structurePropCounter = 0;
			//Data reader section
			}else if (structurePropCounter == 0){
				activeStructure.setName(line);
				structurePropCounter ++;
			}else if (structurePropCounter == 1){
				activeStructure.setSchematicPath(line);
				structurePropCounter ++;
			}else if (structurePropCounter == 2){
				activeStructure.setRarity(Integer.parseInt(line));
				structurePropCounter ++;
			}else if (structurePropCounter == 3){
				activeStructure.setMaxHeight(Integer.parseInt(line));
				structurePropCounter ++;
			}else if (structurePropCounter == 4){
				activeStructure.setSurface(Boolean.parseBoolean(line));
				structurePropCounter ++;
			}else if (structurePropCounter == 5){
				activeStructure.setNether(Boolean.parseBoolean(line));
				structurePropCounter ++;
			}else if (structurePropCounter == 6){
				activeStructure.setGenerateAir(Boolean.parseBoolean(line));
				structurePropCounter ++;
			}else if (structurePropCounter == 7){
				activeStructure.setBiome(line);
				structurePropCounter ++;
				
			//This needs to be added when new armor vars are added
			//Armor data reader. Read armor data if there is a "Armor:" line
			}else if (line.startsWith("Armor:")){
				armorPropCounter = 0;
			//Data reader section
			}else if (armorPropCounter == 0){
				activeArmor.setRenderPath1(line);
				armorPropCounter ++;
			}else if (armorPropCounter == 1){
				activeArmor.setRenderPath2(line);
				armorPropCounter ++;
			}else if (armorPropCounter == 2){
				activeArmor.setEnchantability(Integer.parseInt(line));
				armorPropCounter ++;
			}else if (armorPropCounter == 3){
				activeArmor.setArmorName(line);
				armorPropCounter ++;
			}else if (armorPropCounter == 4){
				activeArmor.setResistance(Integer.parseInt(line));
				armorPropCounter ++;
			}else if (armorPropCounter == 5){
				// The four reduction values are space-separated on one line, matching save().
				int[] reduction = new int[4];
				reduction[0] = Integer.parseInt(line.split(" ") [0]);
				reduction[1] = Integer.parseInt(line.split(" ") [1]);
				reduction[2] = Integer.parseInt(line.split(" ") [2]);
				reduction[3] = Integer.parseInt(line.split(" ") [3]);
				activeArmor.setReduction(reduction);
				armorPropCounter ++;
				
			//This needs to be added when new biome vars are added
			//Biome data reader. Read biome data if there is a "Biome:" line
			}else if (line.startsWith("Biome:")){
				biomePropCounter = 0;
			//Data reader section
			}else if (biomePropCounter == 0){
				activeBiome.setName(line);
				biomePropCounter ++;
			}else if (biomePropCounter == 1){
				// The color is stored as the signed ARGB int from getRGB(); new Color(int) keeps
				// only the RGB part, so alpha is read back as opaque.
				activeBiome.setColor(new Color(Integer.parseInt(line)));
				biomePropCounter ++;
			}else if (biomePropCounter == 2){
				activeBiome.setTopBlock(Integer.parseInt(line));
				biomePropCounter ++;
			}else if (biomePropCounter == 3){
				activeBiome.setFillBlock(Integer.parseInt(line));
				biomePropCounter ++;
			}else if (biomePropCounter == 4){
				activeBiome.setMinHeight(Float.parseFloat(line));
				biomePropCounter ++;
			}else if (biomePropCounter == 5){
				activeBiome.setMaxHeight(Float.parseFloat(line));
				biomePropCounter ++;
			}else if (biomePropCounter == 6){
				activeBiome.setDisableRain(Boolean.parseBoolean(line));
				biomePropCounter ++;
			}else if (biomePropCounter == 7){
				activeBiome.setMinTemperature(Float.parseFloat(line));
				biomePropCounter ++;
			}else if (biomePropCounter == 8){
				activeBiome.setMaxTemperature(Float.parseFloat(line));
				biomePropCounter ++;
			}else if (biomePropCounter == 9){
				activeBiome.setTreesPerChunk(Integer.parseInt(line));
				biomePropCounter ++;
			}else if (biomePropCounter == 10){
				activeBiome.setFlowersPerChunk(Integer.parseInt(line));
				biomePropCounter ++;
			}else if (biomePropCounter == 11){
				activeBiome.setGrassPerChunk(Integer.parseInt(line));
				biomePropCounter ++;
				
			//This needs to be added when new action vars are added
			//Action data reader. Read action data if there is a "Action:" line
			}else if (line.startsWith("Action:")){
				actionPropCounter = 0;
			//Data reader section
			}else if (actionPropCounter == 0){
				activeAction.setActionType(Integer.parseInt(line));
				actionPropCounter ++;
			}else if (actionPropCounter == 1){
				activeAction.setName(line);
				actionPropCounter ++;
			}else if (actionPropCounter == 2){
				activeAction.setObjectType(Integer.parseInt(line));
				actionPropCounter ++;
			}else{
				// The fourth action line names its target block or item; a match is resolved
				// against entries already read from this file, so those must appear before the
				// action. On a match the rest of the loop body is skipped.
				if (actionPropCounter == 3){
					if (activeAction.getObjectType() == Action.ITEMS){
						for (int i = 0; i < items.size(); i++){
							if (items.get(i).getName().contentEquals(line)){
								activeAction.setSuperType(items.get(i));
								continue readLoop;
							}
						}
					}
					if (activeAction.getObjectType() == Action.BLOCKS){
						for (int i = 0; i < blocks.size(); i++){
							if (blocks.get(i).getName().contentEquals(line)){
								activeAction.setSuperType(blocks.get(i));
								continue readLoop;
							}
						}
					}
					//No matching block or item, so the line is checked as event data
				}
				
				//This needs to be added when new event vars are added
				//Event data reader. Read event data if there is a "Event:" line
				if (line.startsWith("Event:")){
					eventPropCounter = 0;
				//Data reader section
				}else if (eventPropCounter == 0){
					activeEvent.setEventType(Integer.parseInt(line));
					eventPropCounter ++;
				}else if (eventPropCounter == 1){
					for (int i = 0; i < actions.size(); i++){
						if (actions.get(i).getName().contentEquals(line)){
							activeEvent.setAction(actions.get(i));
							break;
						}
					}
					eventPropCounter ++;
				}else if (eventPropCounter == 2){
					activeEvent.setObjName(line);
					eventPropCounter ++;
				}else if (eventPropCounter == 3){
					
					// Event args are read back as Strings, whatever type they had when saved; the
					// trailing comma written by save() adds no empty entry, because split drops
					// trailing empties.
					Object[] args = new Object[line.split(",").length];
					for (int i = 0; i < line.split(",").length; i++){
						args[i] = line.split(",")[i];
					}
					activeEvent.setArgs(args);
				}
			}
		} catch (NumberFormatException e){
			//just ignore it
		}
		}
		
		//Adds the data from the active objects
		blocks.add(activeBlock);
		items.add(activeItem);
		recipes.add(activeRecipe);
		furnRecipes.add(activeFurnaceRecipe);
		mobs.add(activeMob);
		models.add(activeModel);
		toolMaterials.add(activeToolMaterial);
		structures.add(activeStructure);
		armor.add(activeArmor);
		biomes.add(activeBiome);
		actions.add(activeAction);
		events.add(activeEvent);
		//Removes unnamed placeholder objects and duplicates
		for (int i = 0; i < blocks.size(); i++){
			// Removing at i shifts the next entry into slot i, so i steps back to check it too.
			if (blocks.get(i).getName().isEmpty()){blocks.remove(i); i--; continue;}
			for (int j = i + 1; j < blocks.size(); j++){
				// A later block with the same name is removed, so the first one, which actions are
				// bound to, is kept.
				if (blocks.get(i).getName().equals(blocks.get(j).getName())){blocks.remove(j); j--;}
			}
		}
		for (int i = 0; i < items.size(); i++){
			if (items.get(i).getName().isEmpty()){items.remove(i); i--; continue;}
			for (int j = i + 1; j < items.size(); j++){
				if (items.get(i).getName().equals(items.get(j).getName())){items.remove(j); j--;}
			}
		}
		for (int i = 0; i < recipes.size(); i++){
			if (recipes.get(i).getName().isEmpty()){recipes.remove(i); i--; continue;}
			for (int j = i + 1; j < recipes.size(); j++){
				// As for blocks and items, the later duplicate j is removed, so the first recipe
				// with that name is the one kept.
				if (recipes.get(i).getName() == recipes.get(j).getName()){recipes.remove(j);}
			}
		}
		for (int i = 0; i < furnRecipes.size(); i++){
			if (furnRecipes.get(i).getName().isEmpty()){furnRecipes.remove(i); i--; continue;}
			for (int j = i + 1; j < furnRecipes.size(); j++){
				if (furnRecipes.get(i).getName() == furnRecipes.get(j).getName()){furnRecipes.remove(j);}
			}
		}
		for (int i = 0; i < mobs.size(); i++){
			if (mobs.get(i).getName().isEmpty()){mobs.remove(i); i--; continue;}
			for (int j = i + 1; j < mobs.size(); j++){
				if (mobs.get(i).getName().equals(mobs.get(j).getName())){mobs.remove(j); j--;}
			}
		}
		for (int i = 0; i < models.size(); i++){
			if (models.get(i).getName().isEmpty()){models.remove(i); i--; continue;}
			for (int j = i + 1; j < models.size(); j++){
				if (models.get(i).getName().equals(models.get(j).getName())){models.remove(j); j--;}
			}
		}
		for (int i = 0; i < toolMaterials.size(); i++){
			if (toolMaterials.get(i).getName().isEmpty()){toolMaterials.remove(i); i--; continue;}
			for (int j = i + 1; j < toolMaterials.size(); j++){
				if (toolMaterials.get(i).getName().equals(toolMaterials.get(j).getName())){toolMaterials.remove(j); j--;}
			}
		}
		for (int i = 0; i < structures.size(); i++){
			if (structures.get(i).getName().isEmpty()){structures.remove(i); i--; continue;}
			for (int j = i + 1; j < structures.size(); j++){
				if (structures.get(i).getName() == structures.get(j).getName()){structures.remove(j);}
			}
		}
		for (int i = 0; i < armor.size(); i++){
			if (armor.get(i).getArmorName().isEmpty()){armor.remove(i); i--; continue;}
			for (int j = i + 1; j < armor.size(); j++){
				if (armor.get(i).getArmorName() == armor.get(j).getArmorName()){armor.remove(j);}
			}
		}
		for (int i = 0; i < biomes.size(); i++){
			if (biomes.get(i).getName().isEmpty()){biomes.remove(i); i--; continue;}
			for (int j = i + 1; j < biomes.size(); j++){
				if (biomes.get(i).getName().equals(biomes.get(j).getName())){biomes.remove(j); j--;}
			}
		}
		for (int i = 0; i < actions.size(); i++){
			if (actions.get(i).getName().isEmpty()){actions.remove(i); i--; continue;}
			for (int j = i + 1; j < actions.size(); j++){
				if (actions.get(i).getName() == actions.get(j).getName()){actions.remove(j);}
			}
		}
		for (int i = 0; i < events.size(); i++){
			// An event is kept only when both its object name and its action are set; a resolved
			// action depends on an "Action:" block with a matching name appearing earlier in the
			// file.
			if (events.get(i).getObjName() == null){ events.remove(i); i--;
			}else if (events.get(i).getAction() == null){ events.remove(i); i--;
			}else{
				for (int j = i + 1; j < events.size(); j++){
					if (events.get(i).getObjName() == events.get(j).getObjName()){ events.remove(j); }
				}
			}
		}
		
		} finally {
			reader.close();
		}
	}

	//===========New Mod Section===========//
	public static void newOne(){
		Blocks.clearList();
		Items.clearList();
		Recipes.clearList();
		FurnaceRecipes.clearList();
		Mobs.clearList();
		Models.clearList();
		ToolMaterials.clearList();
		Structures.clearList();
		Armor.clearList();
		Biomes.clearList();
		Action.actionsList.clear();
		Event.eventsList.clear();
		
		WindowMain.listsUpdateAndRemove(1); 
		WindowMain.listsUpdateAndRemove(2); 
		WindowMain.listsUpdateAndRemove(3); 
		WindowMain.listsUpdateAndRemove(4); 
		WindowMain.listsUpdateAndRemove(5); 
		WindowMain.listsUpdateAndRemove(6); 
		WindowMain.listsUpdateAndRemove(7); 
		WindowMain.listsUpdateAndRemove(8); 
		WindowMain.listsUpdateAndRemove(9);
		WindowMain.listsUpdateAndRemove(0);
		WindowMain.modName.setText("");
		isLoaded = false;
	}
}
