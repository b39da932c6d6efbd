/*
 * Builds a complete mod project from the static lists kept by Blocks, Items, Mobs, Recipes,
 * FurnaceRecipes, Structures, Biomes, Models and Armor, then compiles it. The constructor runs the
 * whole pipeline in order: it recreates the output folder, writes the main mod_ class and one
 * generated Java source per block, item, mob (entity plus renderer), structure, biome and model,
 * copies textures into the assets tree, writes and runs a platform-specific compile script, then
 * optionally deletes sources and copies prebuilt helper classes. The generated files refer to each
 * other by derived names (Block<Name>, tex<Name><Side>, modBiome<Name>, WorldGen<Name>), so a
 * naming pattern changed in one writer must be changed in every writer that uses it. Identifiers
 * of the target API come from inherited ClassList fields and are concatenated straight into the
 * generated text.
 */
package net;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.NoSuchElementException;
import java.util.Scanner;

import javax.imageio.ImageIO;

import net.Pelvedor.DummieWriterAdvanced;
import net.telvivex.ModelTexture;
import net.telvivex.RenderCube;

/**
 * Extends ClassList so that its identifier fields (Icon, registerBlock, World, setBlock and the
 * rest) can be used unqualified while generated source text is built.
 */
public class FileWriter extends ClassList{

	/**
	 * Constructing the object performs the whole build. Failures while copying images, writing
	 * dummy files, writing the compile script or running the compiler are caught and reported
	 * through WindowMain.throwError, so the build continues. A FileNotFoundException from one of
	 * the per-entity writers, or an IOException from copyUtilClasses, leaves the constructor
	 * instead, and the output folder is then never opened.
	 */
	public FileWriter(File file) throws IOException{
		// The debug window has to exist before anything calls
		// GenerationDebugWindow.addToOutputPane, which the writers and the compiler loop below do.
		GenerationDebugWindow.main(null);//Opens the window that shows the generation output
		
		// The parameter is replaced by a fixed subfolder of the chosen directory, and every later
		// path is built from this new value.
		file = new File(file.getAbsoluteFile()+"/minecraftdotjar");
		
		// File.delete returns false without throwing on a non-empty directory, so the deepest
		// known folders are emptied first, then the top-level entries, then the folder itself.
		if(file.exists()){
			// This listing is taken before the subfolders are emptied, so it also contains the
			// folder entries that the loop at the end tries to delete.
			File[] dotJar = file.listFiles();
			
			File[] linkseyi = new File(file.getAbsolutePath()+"/quillon").listFiles();
			// listFiles returns null when the directory does not exist, so each folder is checked
			// before its loop runs.
			if(linkseyi!=null){
				for(int i = 0; i<linkseyi.length; i++){
					linkseyi[i].delete();
				}
			}
			
			File[] items = new File(file.getAbsolutePath()+"/assets/minecraft/textures/items").listFiles();
			if(items!=null){
				for(int i = 0; i<items.length; i++){
					items[i].delete();
				}
			}
			
			File[] blocks = new File(file.getAbsolutePath()+"/assets/minecraft/textures/blocks").listFiles();
			if(blocks!=null){
				for(int i = 0; i<blocks.length; i++){
					blocks[i].delete();
				}
			}
			
			File[] armor = new File(file.getAbsolutePath()+"/assets/minecraft/textures/models/armor").listFiles();
			if(armor!=null){
				for(int i = 0; i<armor.length; i++){
					armor[i].delete();
				}
			}
			
			File[] entity = new File(file.getAbsolutePath()+"/assets/minecraft/textures/entity").listFiles();
			if(entity!=null){
				for(int i = 0; i<entity.length; i++){
					entity[i].delete();
				}
			}
			
			for(int i = 0; i<dotJar.length; i++){
				dotJar[i].delete();
			}
			
			file.delete();
		}
		// If the old folder could not be removed, mkdir returns false and the existing folder is
		// reused; the Formatters and streams below then overwrite the files that have the same
		// names.
		file.mkdir();
		
		File imgDirLinkseyi = new File(file.getAbsoluteFile()+ "/" + "quillon");
		imgDirLinkseyi.mkdir();
		imgDirLinkseyi.canWrite();
		
		// mkdirs also creates the missing parent folders (assets, textures, models), which plain
		// mkdir would not do.
		File items = new File(file.getAbsolutePath()+"/assets/minecraft/textures/items");
		items.mkdirs();
		File blocks = new File(file.getAbsolutePath()+"/assets/minecraft/textures/blocks");
		blocks.mkdirs();
		File armor = new File(file.getAbsolutePath()+"/assets/minecraft/textures/models/armor");
		File entity = new File(file.getAbsolutePath()+"/assets/minecraft/textures/entity");
		armor.mkdirs();
		entity.mkdirs();
		
		// The main class is written first. It needs no other generated file to exist, and the
		// project is then saved into the quillon folder under the mod name.
		writeMod_File(file);
		Mod.save(imgDirLinkseyi.getAbsolutePath()+"/"+WindowMain.modName.getText());
		
		// Each of these steps has its own try, so a failure in one is reported and the source
		// writing below still runs.
		try{copyImageFiles(file);}
		catch(IOException e){e.printStackTrace(); WindowMain.throwError("Error Copying Image Files");}
		try{DummieWriterAdvanced.writeFiles(file);}
		catch(IOException e){e.printStackTrace(); WindowMain.throwError("Error Writing Files");}
		catch(URISyntaxException e){WindowMain.throwError("Error Writing Files");}
		
		// Each writer gets the list index and reads its entry itself. Every mob gets an Entity and
		// a Render class, which matches the map.put entries that writeMod_File writes for each
		// mob.
		for(int i = 0; i<Blocks.blocksList.size(); i++){writeBlockFiles(file, i);}
		for(int i = 0; i<Items.itemsList.size(); i++){writeItemFiles(file, i);}
		for(int i = 0; i<Mobs.mobsList.size(); i++){writeMobFiles(file, i); writeRenderFiles(file, i);}
		for(int i = 0; i<Items.itemsList.size(); i++){Items.itemsList.get(i).getToolMaterial();}
		
		Armor.armorList.size();
		
		// Structure and biome classes must exist for the main class to compile, because it calls
		// WorldGen<Name>.a and constructs BiomeGen<Name>.
		for(int i = 0; i<Structures.structuresList.size(); i++){writeStructureFiles(file, i);}
		for(int i = 0; i<Biomes.biomesList.size(); i++){writeBiomeGenFiles(file, i);}
		for(int i = 0; i<Models.modelsList.size(); i++){writeModelFiles(file, i);}
		
		WindowMain.setProgressNote("Compiling");
		
		// compileAll only writes the script, so the script must exist before the process below is
		// started.
		try{ compileAll(file); }
		catch(IOException e){ e.printStackTrace(); WindowMain.throwError("Error Writing Compiler"); }
		
		String compileBatPath = file.getAbsolutePath()+"/compile.bat";
		ProcessBuilder pb;
		try {
			// Uses the same os.name test as compileAll, which writes compile.bat on Windows and
			// compile.sh elsewhere, so the script that is run is always the one that was written.
			if(System.getProperty("os.name").startsWith("Windows")){
				System.out.println(System.getProperty("os.name"));
				pb = new ProcessBuilder(file.getAbsolutePath()+"/compile.bat");
			}
			else{
				System.out.println("Compiling for Shell-Supporting OS");
				pb = new ProcessBuilder("sh", file.getAbsolutePath()+"/compile.sh");
			}
			// Merging stderr into stdout lets compiler errors appear in the debug window. Reading
			// until the stream ends also keeps this thread here until the compiler stops writing.
			pb.redirectErrorStream(true);
			Process p = pb.start();
			Scanner in = new Scanner(p.getInputStream());
			while(in.hasNext()){
				String temp = in.nextLine();
				GenerationDebugWindow.addToOutputPane(temp+"\r\n");
				// Lines that start with "Note:" get an extra hint line after them in the window.
				if(temp.startsWith("Note:"))GenerationDebugWindow.addToOutputPane("(You can ignore this.)\r\n");
				System.out.println(temp);
			}
			in.close();
		} catch (IOException e) { e.printStackTrace(); WindowMain.throwError("Error Processing Compiler"); }
		catch (NoSuchElementException e1) {
			e1.printStackTrace();
		}
		
        System.out.println(compileBatPath);
		WindowMain.setProgressNote("Deleting Source");
		// In debug mode the scripts, the generated sources and the dummy files are kept in the
		// folder so they can be inspected.
		if(!WindowMain.debugMode.isSelected()){
			new File(file.getAbsolutePath()+"/compile.bat").delete();
			new File(file.getAbsolutePath()+"/compile.sh").delete();
			DummieWriterAdvanced.deleteSource(file);
			DummieWriterAdvanced.deleteDummies(file);
		}
		// The helper classes are copied after compilation as ready .class files. If a source file
		// is missing, this throws, and the folder is not opened and finished() is not called.
		copyUtilClasses(file);
		copyBonusFiles(file);
		Desktop.getDesktop().open(new File(file.getAbsolutePath()));
		WindowMain.finished();
	}
	
	/**
	 * Writes mod_<modName>.java in one pass and in this order: icon fields, load(), surface
	 * generation, nether generation, renderer map, spawnEntity switch, fuel values,
	 * block/item/biome fields, getVersion and a static initializer. Content comes straight from
	 * the static lists, so list order decides the order of the generated statements and the entity
	 * ids. Being static, it can be called without a FileWriter.
	 */
	public static void writeMod_File(File file) throws FileNotFoundException{
		// Every piece of generated text here is passed to Formatter.format as the format string,
		// so a literal percent sign must be written as %%. Display names are passed as arguments,
		// so a % in them is written as it is.
		Formatter mod_file = new Formatter(file.getAbsoluteFile()+"/"+"mod_"+WindowMain.modName.getText()+".java");
		// The class name is mod_ plus the mod name text. Block files and compileAll build the same
		// name, so all of them have to read WindowMain.modName in the same way.
		mod_file.format("import java.util.Map;\r\nimport java.util.Random;\r\n\r\npublic class mod_"+WindowMain.modName.getText()+" extends BaseMod\r\n{\r\n");
		//Render Fields
		String imgPos = "Side";//Side Top Bottom Front
		// One Icon field is declared for each non-empty texture slot, with slots 0 to 3 named
		// Side, Top, Bottom and Front. For example, a block named Ore with side and top textures
		// gives texOreSide and texOreTop. writeBlockFiles assigns fields with these same names, so
		// both must keep the same slot order.
		for(int i = 0; i<Blocks.blocksList.size(); i++){
			for(int j = 0; j<4; j++){
				if(Blocks.blocksList.get(i).getTexPath()[j]!=null && !Blocks.blocksList.get(i).getTexPath()[j].isEmpty()){
					if(j == 0) imgPos = "Side";
					if(j == 1) imgPos = "Top";
					if(j == 2) imgPos = "Bottom";
					if(j == 3) imgPos = "Front";
					mod_file.format("\r\n\tpublic static "+Icon+" tex"+Blocks.blocksList.get(i).getName()+imgPos+";\r\n");
				}
			}
		}
		
		// Items get exactly one icon field each, whatever their texture path.
		for(int i = 0; i<Items.itemsList.size(); i++){
			mod_file.format("\r\n\tpublic static "+Icon+" tex"+Items.itemsList.get(i).getName()+";\r\n");
		}
		//Methods
		mod_file.format("");//Load
		mod_file.format("\r\n\tpublic void load()\r\n\t{\r\n");
		for(int i = 0; i<Blocks.blocksList.size(); i++){
			// Every block is registered and named, and every block gets the same harvest setting:
			// "shovel" at level 0.
			mod_file.format("\r\n\t\tModLoader."+registerBlock+"("+Blocks.blocksList.get(i).getName()+");");
			mod_file.format("\r\n\t\t"+LinkseyiForgeAdapter+"."+addRegisteredName+"((Object)"+Blocks.blocksList.get(i).getName()+", \"%s\");", Blocks.blocksList.get(i).getDisplayName());
			mod_file.format("\r\n\t\t"+LinkseyiForgeAdapter+"."+setBlockHarvestLevel+"("+Blocks.blocksList.get(i).getName()+", \"shovel\", 0);\r\n");
		}
		
		for(int i = 0; i<Items.itemsList.size(); i++){
			String itemName = Items.itemsList.get(i).getName();
			mod_file.format("\r\n\t\t"+LinkseyiForgeAdapter+"."+addRegisteredName+"((Object)"+itemName+", \"%s\");", Items.itemsList.get(i).getDisplayName());
		}
		
		for(int i = 0; i<Recipes.recipesList.size(); i++){
			// In a shapeless recipe, each non-empty slot of the 3x3 table becomes its own
			// ItemStack of count 1. The comma after the last element is valid inside a Java array
			// initializer.
			if(Recipes.recipesList.get(i).getIsShapeless()){
				// EnumIDModel.getIDOrFieldName turns a stored id into text that can stand in the
				// generated source as the first ItemStack argument.
				mod_file.format("\r\n\t\tModLoader."+addShapelessRecipe+"(new "+ItemStack+"("+EnumIDModel.getIDOrFieldName(Recipes.recipesList.get(i).getOutput())+", "+Recipes.recipesList.get(i).getOutputNumber()+", "+Recipes.recipesList.get(i).getOutputDamage()+"), new Object[] { ");
				for(int j = 0; j<9; j++){
					if(Recipes.recipesList.get(i).getTableContents(j)!=0){
						mod_file.format("new "+ItemStack+"("+EnumIDModel.getIDOrFieldName(Recipes.recipesList.get(i).getTableContents(j))+", 1, "+Recipes.recipesList.get(i).getTableDamages(j)+"), ");
					}
				}
				mod_file.format("});");
			}else{
				// Shaped recipes get their pattern rows and symbol/stack pairs from getRecipeGrid,
				// and that text is also passed through the format string.
				mod_file.format("\r\n\t\tModLoader."+addRecipe+"(new "+ItemStack+"("+EnumIDModel.getIDOrFieldName(Recipes.recipesList.get(i).getOutput())+", "+Recipes.recipesList.get(i).getOutputNumber()+", "+Recipes.recipesList.get(i).getOutputDamage()+"), new Object[] { "+getRecipeGrid(i)+" });");
			}
		}
		
		for(int i = 0; i<FurnaceRecipes.furnaceRecipesList.size(); i++){
			// The input ItemStack is built only so its id can be read through the ISItemID member.
			// Every smelting recipe gives 0.4F as the last argument.
			mod_file.format("\r\n\t\t"+LinkseyiForgeAdapter+"."+addSmelting+"(new "+ItemStack+"("+EnumIDModel.getIDOrFieldName(FurnaceRecipes.furnaceRecipesList.get(i).getInput())+", 1, 0)."+ISItemID+
					", new "+ItemStack+"("+EnumIDModel.getIDOrFieldName(FurnaceRecipes.furnaceRecipesList.get(i).getOutput())+", "+FurnaceRecipes.furnaceRecipesList.get(i).getOutputNumber()+
					", "+FurnaceRecipes.furnaceRecipesList.get(i).getOutputDamage()+"), 0.4F);");
		}
		
		for(int i = 0; i<Mobs.mobsList.size(); i++){
			// Every mob is registered with the same tracking arguments, 250, 1 and true, and with
			// a unique id that the generated code asks for while it runs.
			mod_file.format("\r\n\t\t"+LinkseyiForgeAdapter+"."+registerModEntity+"(Entity"+Mobs.mobsList.get(i).getName()+".class, \""+Mobs.mobsList.get(i).getName()+"\", "+ModLoader+"."+getUniqueEntityId+"(), this, 250, 1, true);");
			// Creature type 0 appends the passive constant and 1 the monster constant. Any other
			// type appends no constant after EnumCreatureType.
			if(Mobs.mobsList.get(i).getSpawnNaturally()){
				mod_file.format("\r\n\t\tModLoader."+addSpawn+"(Entity"+Mobs.mobsList.get(i).getName()+".class, "+Mobs.mobsList.get(i).getSpawnProb()+", "+Mobs.mobsList.get(i).getMinPerChunk()+", "+Mobs.mobsList.get(i).getMaxPerChunk()+", "+EnumCreatureType+"");
				if(Mobs.mobsList.get(i).getCreatureType()==0){mod_file.format("."+passive);}
				if(Mobs.mobsList.get(i).getCreatureType()==1){mod_file.format("."+monster);}
				// A biome string that starts with "All Biomes" ends the call with no biome list.
				// Any other string is used as the suffix of a modBiome field, which has to match a
				// biome name declared further down.
				if(Mobs.mobsList.get(i).getEnabledBiomes().startsWith("All Biomes")){
					mod_file.format(");");
				}else{
					mod_file.format(", new "+BiomeGenBase+"[] {modBiome"+Mobs.mobsList.get(i).getEnabledBiomes()+"});");
				}
			}
		}
		for(int i = 0; i<Biomes.biomesList.size(); i++){
			mod_file.format("\r\n\t\t"+ModLoader+"."+addBiome+"(modBiome"+Biomes.biomesList.get(i).getName()+");\r\n");
		}
		
		mod_file.format("\r\n\t}");
		
		// In the generated method, i and j are the block coordinates of the chunk corner.
		// biomeGenBase is fetched once so that the structure checks below can test it.
		mod_file.format("\r\n\t@Override\r\n\tpublic void "+generateSurface+"("+World+" world, Random random, int i, int j)\r\n\t{");
		mod_file.format("\r\n\t\t"+BiomeGenBase+" biomeGenBase = world."+getWorldChunkManager+"()."+getBiomeGenAt+"(i, j);");
		
		// Only blocks that generate naturally outside the nether are handled here. Surface blocks
		// get rarity/4 attempts by integer division, so a rarity of 10 gives 2 attempts and a
		// rarity of 3 gives 0. Underground blocks get the full rarity count.
		for(int i = 0; i<Blocks.blocksList.size(); i++){
			if(Blocks.blocksList.get(i).getDoesGenNaturally()){
				if(!Blocks.blocksList.get(i).getGenInNether()){
					if(Blocks.blocksList.get(i).getGenOnSurface()){
						mod_file.format("\r\n\t\tfor(int a = 0; a < "+Blocks.blocksList.get(i).getRarity()/4+"; a++){\r\n");
					}else{
						mod_file.format("\r\n\t\tfor(int a = 0; a < "+Blocks.blocksList.get(i).getRarity()+"; a++){\r\n");
					}
					mod_file.format("\t\t\tint posX = i + random.nextInt(16);\r\n");
					mod_file.format("\t\t\tint posZ = j + random.nextInt(16);\r\n");
					if(Blocks.blocksList.get(i).getGenOnSurface()){
						// The generated code walks down from y=255 while the block there is air
						// (id 0), and stops at y=2 at the lowest, so posY ends on the first
						// non-air block.
						mod_file.format("\t\t\tint posY = 255;\r\n\t\t\twhile (world."+getBlockId+"(posX, posY, posZ) == 0 && posY > 2){--posY;}\r\n");
						// This makes the generated loop skip an attempt unless nextInt(32) returns
						// 0, so about one attempt in 32 goes on to place a block.
						mod_file.format("\r\n\t\tif(random.nextInt(32)!=0)continue;\r\n\t\t\r\n");
						// The block is placed one above the found position, and only when that
						// position is a normal solid cube.
						mod_file.format("\t\t\tif(world."+isBlockNormalCube+"(posX, posY, posZ)){\r\n\t\t\tworld."+setBlock+"(posX, posY + 1, posZ, "+Blocks.blocksList.get(i).getID()+", 0, 0);\r\n\t\t}\r\n\t\t}\r\n");
					}else{
						// Underground blocks use a random height below getGenHeight and are placed
						// as a clump by WorldGenMinable, with the block's clump size.
						mod_file.format("\t\t\tint posY = random.nextInt("+Blocks.blocksList.get(i).getGenHeight()+");\r\n");
						mod_file.format("\t\t\t(new "+WorldGenMinable+"("+Blocks.blocksList.get(i).getID()+", "+Blocks.blocksList.get(i).getClump()+")).");
						mod_file.format(generate+"(("+World+")world, (Random)random, posX, posY + 1, posZ);\r\n\t\t}\r\n");
					}
				}
			}
		}
		
		// When a structure is limited to one biome, its code is wrapped in an instanceof test on
		// BiomeGen<biome>. The matching closing brace is written at the end under the same test,
		// so the braces always balance.
		for(int i = 0; i<Structures.structuresList.size(); i++){
			if(!Structures.structuresList.get(i).getBiome().startsWith("All Biomes")){
				mod_file.format("\r\n\t\tif(biomeGenBase instanceof BiomeGen"+Structures.structuresList.get(i).getBiome()+"){");
			}
			// Nether structures are left out here and written into the nether method below
			// instead.
			if(!Structures.structuresList.get(i).getNether()){
				mod_file.format("\r\n\t\tfor(int a = 0; a < "+Structures.structuresList.get(i).getRarity()+"; a++){\r\n");
				mod_file.format("\t\t\tint posX = i + random.nextInt(16);\r\n");
				mod_file.format("\t\t\tint posZ = j + random.nextInt(16);\r\n");
				if(Structures.structuresList.get(i).getSurface()){
					mod_file.format("\t\t\tint posY = 255;\r\n\t\t\twhile (world."+getBlockId+"(posX, posY, posZ) == 0 && posY > 2){--posY;}\r\n");
					// Surface structures need a one-in-100 roll and solid ground at the found
					// height, and then WorldGen<Name>.a is called at that spot.
					mod_file.format("\t\t\tif(random.nextInt(100)==0){\r\n"+"\t\t\tif(world."+isBlockNormalCube+"(posX, posY, posZ)){");
					mod_file.format("\t\t\t\t\tWorldGen"+Structures.structuresList.get(i).getName()+".a(("+World+")world, (Random)random, posX, posY, posZ);\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}");
				}else{
					// Underground structures are placed at a random height below getMaxHeight,
					// with no roll.
					mod_file.format("\t\t\tint posY = random.nextInt("+Structures.structuresList.get(i).getMaxHeight()+");\r\n");
					mod_file.format("\t\t\tWorldGen"+Structures.structuresList.get(i).getName()+".a(("+World+")world, (Random)random, posX, posY, posZ);\r\n\t\t}");
				}
			}
			if(!Structures.structuresList.get(i).getBiome().startsWith("All Biomes")){
				mod_file.format("\r\n\t\t}");
			}
		}
		mod_file.format("\r\n\t}\r\n");
		
		//Nether Generation
		mod_file.format("\r\n\t@Override\r\n\tpublic void "+generateNether+"("+World+" world, Random random, int i, int j)\r\n\t{");
		for(int i = 0; i<Blocks.blocksList.size(); i++){
			if(Blocks.blocksList.get(i).getDoesGenNaturally()){
				if(Blocks.blocksList.get(i).getGenInNether()){
					mod_file.format("\r\n\t\tfor(int a = 0; a < "+Blocks.blocksList.get(i).getRarity()+"; a++){\r\n");
					mod_file.format("\t\t\tint posX = i + random.nextInt(16);\r\n");
					mod_file.format("\t\t\tint posZ = j + random.nextInt(16);\r\n");
					mod_file.format("\t\t\tint posY = random.nextInt("+Blocks.blocksList.get(i).getGenHeight()+");\r\n");
					// WorldGenNetherLink is not generated here. copyUtilClasses copies its
					// compiled class when at least one block generates in the nether, which is the
					// same condition that writes this line.
					mod_file.format("\t\t\t(new WorldGenNetherLink("+Blocks.blocksList.get(i).getID()+", "+Blocks.blocksList.get(i).getClump()+")).a(("+World+")world, (Random)random, posX, posY, posZ);\r\n\t\t}\r\n");
				}
			}
		}
		for(int i = 0; i<Structures.structuresList.size(); i++){
			if(Structures.structuresList.get(i).getNether()){
				mod_file.format("\r\n\t\tfor(int a = 0; a < "+Structures.structuresList.get(i).getRarity()+"; a++){\r\n");
				// Nether structures use offsets within 5 blocks of the chunk corner and a
				// one-in-64 roll for each attempt.
				mod_file.format("\t\t\tint posX = i + random.nextInt(5);\r\n");
				mod_file.format("\t\t\tint posZ = j + random.nextInt(5);\r\n");
				mod_file.format("\t\t\tint posY = random.nextInt("+Structures.structuresList.get(i).getMaxHeight()+");\r\n");
				mod_file.format("\t\t\tif(random.nextInt(64)==0){\r\n");
				mod_file.format("\t\t\t\t\tWorldGen"+Structures.structuresList.get(i).getName()+".a(("+World+")world, (Random)random, posX, posY, posZ);\r\n\t\t\t}\r\n\t\t}");
			}
		}
		mod_file.format("\t}\r\n");
		//End Nether Generation
		mod_file.format("\r\n\t@Override\r\n\tpublic void "+addRenderer+"(Map map){");
		for(int i = 0; i<Mobs.mobsList.size(); i++){
			Mobs mob = Mobs.mobsList.get(i);
			// The model type gets a "Model" prefix, so "Biped" becomes "ModelBiped". If ClassList
			// has a public field with exactly that name, the field's string value replaces it.
			// Otherwise the name stays as it is, which matches the Model<Name> class that
			// writeModelFiles writes for a custom model.
			String modelType = mob.getModelType();
			modelType = "Model"+modelType;
			//Built-in models are looked up by name among the ClassList fields
			for(Field f : ClassList.class.getFields()){
				if(f.getName().contentEquals(modelType)){
					try{
						// Passing null to Field.get works only for static fields, so the built-in
						// model names have to be static String fields of ClassList.
						modelType = (String)f.get(null);
					}catch(IllegalArgumentException e){
						e.printStackTrace();
					}catch(IllegalAccessException e){
						e.printStackTrace();
					}
					
					
				}
			}
			// One map entry is written per mob: either inside the loop when a custom model name
			// matches, or by the fallback after it.
			boolean written = false;
			for(Models model : Models.modelsList){
				if(model.getName().contentEquals(mob.getModelType())){
					mod_file.format("\r\n\t\tmap.put(Entity"+Mobs.mobsList.get(i).getName()+".class, new Render"+mob.getName()+"(new "+modelType+"(), 0.5F));");
					written = true;
					break;
				}
			}
			if(!written){
				mod_file.format("\r\n\t\tmap.put(Entity"+Mobs.mobsList.get(i).getName()+".class, new Render"+mob.getName()+"(new "+modelType+"(), 0.5F));");
			}
		}
		mod_file.format("\r\n\t}");
		//Entity_____ spawnEntity
		mod_file.format("\r\n\t@Override\r\n\tpublic "+Entity+" "+spawnEntity+"(int id, "+World+" world, double x, double y, double z){\r\n\t\tswitch(id){\r\n\t\t\t");
		for(int i = 0; i<Mobs.mobsList.size(); i++){
			// Case labels start at -128 and follow list order, so mob 0 is -128 and mob 1 is -127.
			// Reordering Mobs.mobsList changes which id spawns which entity.
			mod_file.format("case "+(-128+i)+":\r\n\t\t\treturn new Entity"+Mobs.mobsList.get(i).getName()+"(world);\r\n\t\t\t");
		}
		mod_file.format("default:\r\n\t\t\treturn null;\r\n\t\t}\r\n\t}");
		
		// Fuel values are multiplied by 200 before the cast to int, so 1.5 becomes 300 and 0.5
		// becomes 100.
		mod_file.format("\t@Override\r\n\tpublic int "+addFuel+"(int i, int j){\r\n");
		// Only non-zero fuel values produce a check, and the generated method returns 0 for every
		// other id. The block field's blockID member is compared, so the static fields must
		// already be assigned when this runs.
		for(int i = 0; i<Blocks.blocksList.size(); i++){
			if(Blocks.blocksList.get(i).getFuelValue()!=0){
				mod_file.format("\t\tif(i=="+Blocks.blocksList.get(i).getName()+"."+blockID+"){\r\n\t\t\treturn "+((int)(Blocks.blocksList.get(i).getFuelValue()*200))+";\r\n\t\t}\r\n");
			}
		}
		for(int i = 0; i<Items.itemsList.size(); i++){
			if(Items.itemsList.get(i).getFuelValue()!=0){
				mod_file.format("\t\tif(i=="+Items.itemsList.get(i).getName()+"."+itemID+"){\r\n\t\t\treturn "+((int)(Items.itemsList.get(i).getFuelValue()*200))+";\r\n\t\t}\r\n");
			}
		}
		mod_file.format("\t\treturn 0;\r\n\t}");
		
		// These fields are blank finals. Java requires each of them to be assigned exactly once in
		// the static initializer below, or the generated class does not compile.
		for(int i = 0; i<Blocks.blocksList.size(); i++){
			String name = Blocks.blocksList.get(i).getName();
			mod_file.format("\tpublic static final "+Block+" "+name+";\r\n");
		}
		for(int i = 0; i<Items.itemsList.size(); i++){
			String name = Items.itemsList.get(i).getName();
			mod_file.format("\tpublic static final "+Item+" "+name+";\r\n");
		}
		
		for(int i = 0; i<Biomes.biomesList.size(); i++){
			String name = Biomes.biomesList.get(i).getName();
			// Biome ids start at 40 and follow list order, so the first biome gets 40 and the
			// second 41.
			mod_file.format("\t\tpublic static final "+BiomeGenBase+" modBiome"+name+" = (new BiomeGen"+name+"("+(40+i)+"));");
			mod_file.format("\r\n");
		}
		
		mod_file.format("\r\n\tpublic String getVersion(){\r\n\t\treturn \"Quillon's Modmaker "+Mod.getVersion()+": "+(WindowMain.modName.getText())+"\";\r\n\t}\r\n");
		
		mod_file.format("\tstatic{\r\n");
		for(int i = 0; i<Blocks.blocksList.size(); i++){
			String name = Blocks.blocksList.get(i).getName();
			// Blocks are built by a chain of setters, so each setter named by ClassList has to
			// return the block. The unlocalized name reuses the Front icon name, while the
			// resource location is the plain block name.
			mod_file.format("\t\t"+name+" = new Block"+name+"("+Blocks.blocksList.get(i).getID()+", 0).");
			mod_file.format(setHardness+"("+Blocks.blocksList.get(i).getHardness()+"F).");
			mod_file.format(setResistance+"("+Blocks.blocksList.get(i).getResistance()+"F).");
			mod_file.format(setLightValue+"("+Blocks.blocksList.get(i).getEmittance()+"F).");
			// ValueFigurer.getRealStepSound turns the stored break sound into the name of a static
			// member of Block.
			mod_file.format(setStepSound+"("+Block+"."+ValueFigurer.getRealStepSound(Blocks.blocksList.get(i).getBreakSound())+").");
			mod_file.format(setUnlocalizedName+"(\"tex"+Blocks.blocksList.get(i).getName()+"Front\").");
			mod_file.format(blockSetResourceLocation+"(\""+Blocks.blocksList.get(i).getName()+"\");\r\n");
		}
		
		for(int i = 0; i<Items.itemsList.size(); i++){
					// An exception for one item, such as a missing material, leaves that item's
					// assignment out and is reported; the remaining items are still written.
					try{
			String name = Items.itemsList.get(i).getName();
			// The item kind is chosen in this order: food (foodLevel not 0), then tool (toolType
			// above 0), then armor (armorType above -1), then plain. writeItemFiles uses the same
			// order, so each constructor call here matches the constructor signature written
			// there.
			if(Items.itemsList.get(i).getFoodLevel()!=0){
				mod_file.format("\t\t"+name+" = new Item"+name+"("+Items.itemsList.get(i).getID()+").");
				mod_file.format(itemsSetUnlocalizedName+"(\""+name+"\").");
				mod_file.format(itemSetResourceLocation+"(\""+Items.itemsList.get(i).getName()+"\");\r\n");
			}else if(Items.itemsList.get(i).getToolType()>0){
				ToolMaterials material = Items.itemsList.get(i).getToolMaterial();
				// Each tool item registers its material inline through addToolMaterial, with the
				// efficiency written as a float literal. Two items that share a material therefore
				// each register it.
				mod_file.format("\t\t"+name+" = new Item"+name+"("+Items.itemsList.get(i).getID()+", "+LinkseyiForgeAdapter+"."+addToolMaterial+"(\""+material.getName()+"\", "+material.getHarvestLevel()+", "+material.getMaxUses()+", "+material.getEfficiency()+"F, "+material.getDamageVsEntity()+", "+material.getEnchantability()+")).");
				mod_file.format(itemsSetUnlocalizedName+"(\""+name+"\").");
				mod_file.format(itemSetResourceLocation+"(\""+Items.itemsList.get(i).getName()+"\");\r\n");
			}else if(Items.itemsList.get(i).getArmorType()>-1){
				Armor a = Items.itemsList.get(i).getArmorMaterial();
				int[] reduction = a.getReduction();
				// getReduction must return at least four values, because indices 0 to 3 are read.
				// The argument given to addArmor concatenates the Armor object, so its toString()
				// text becomes the quoted name.
				mod_file.format("\t\t"+name+" = new Item"+name+"("+Items.itemsList.get(i).getID()+", "+LinkseyiForgeAdapter+"."+addArmorMaterial+"(\""+a.getArmorName()+"\", "+a.getResistance()+", new int[]{"+reduction[0]+", "+reduction[1]+", "+reduction[2]+", "+reduction[3]+"}, "+a.getEnchantability()+"), "+ModLoader+"."+addArmor+"(\""+Items.itemsList.get(i).getArmorMaterial()+"\"), "+Items.itemsList.get(i).getArmorType()+").");
				mod_file.format(itemsSetUnlocalizedName+"(\""+name+"\").");
				mod_file.format(itemSetResourceLocation+"(\""+Items.itemsList.get(i).getName()+"\");\r\n");
			}else{
				mod_file.format("\t\t"+name+" = new Item"+name+"("+Items.itemsList.get(i).getID()+").");
				mod_file.format(itemsSetUnlocalizedName+"(\""+name+"\").");
				mod_file.format(itemSetResourceLocation+"(\""+Items.itemsList.get(i).getName()+"\");\r\n");
			}
			
					}catch(Exception e){
						e.printStackTrace();
						GenerationDebugWindow.addToOutputPane("Item \""+Items.itemsList.get(i).getName()+"\": Material Missing or Incorrect\r\n");
					}
		}
		mod_file.format("\r\n");
		
		mod_file.format("\t}");
		mod_file.format("\r\n}");
		// Formatter buffers its output, so the file is complete on disk only after close.
		mod_file.close();
	}
	
	/**
	 * Writes Block<Name>.java for list index i. The base class comes from the block model, opacity
	 * from texture transparency, and icons, drops, render type and events follow. Default model
	 * and creative list values are stored back into the block entry itself, so later writers see
	 * them as well.
	 */
	public void writeBlockFiles(File file, int i) throws FileNotFoundException{
		if(Blocks.blocksList.get(i).getBlockModel()==null)Blocks.blocksList.get(i).setBlockModel("Normal");
		if(Blocks.blocksList.get(i).getCreativeList()==null)Blocks.blocksList.get(i).setCreativeList("None");
		Formatter BlockFile = new Formatter(file.getAbsoluteFile()+ "/"+"Block"+Blocks.blocksList.get(i).getName()+".java");
		String name = (Blocks.blocksList.get(i).getName());
		EnumIDModel.allIds();
		Blocks.blocksList.get(i).getDropped();
		// The damage value is read once here and written later as the body of damageDropped.
		int damage = Blocks.blocksList.get(i).getDropDamage();
		
		//A block with a transparent texture is not an opaque cube
		boolean opaqueCube = true;
		try{
			boolean side = false;
			boolean top = false;
			boolean bottom = false;
			boolean front = false;
			side = ImageChecker.doesContainTransparency(new File(Blocks.blocksList.get(i).getTexPath()[0]));
			if(Blocks.blocksList.get(i).getTexPath()[1]!=null){
				top = ImageChecker.doesContainTransparency(new File(Blocks.blocksList.get(i).getTexPath()[1]));
			}
			if(Blocks.blocksList.get(i).getTexPath()[2]!=null){
				bottom = ImageChecker.doesContainTransparency(new File(Blocks.blocksList.get(i).getTexPath()[2]));
			}
			if(Blocks.blocksList.get(i).getTexPath()[3]!=null){
				front = ImageChecker.doesContainTransparency(new File(Blocks.blocksList.get(i).getTexPath()[3]));
			}
			System.out.println(side);
			if(side || top || bottom || front)opaqueCube = false;
		}catch(Exception e){
			e.printStackTrace();
			opaqueCube = false;
		}
		
		if(!Blocks.blocksList.get(i).getBlockModel().contentEquals("Normal"))opaqueCube = false;
		// A model starting with "Slab" extends the half-slab class with (id, true, material) and
		// then calls h(0). A model starting with "Stairs" extends the stairs class. Every other
		// model extends Block. getMaterial is given the list index i, not the block id.
		if(Blocks.blocksList.get(i).getBlockModel().startsWith("Slab")){
			BlockFile.format("import java.util.Random;\r\n"+
					"\r\npublic class Block"+name+" extends "+BlockHalfSlab+"\r\n{\r\n\tpublic Block"+name+"(int i, int j)\r\n\t{\r\n\t\tsuper(i, true, "+Material+"."+getMaterial(i)+");\r\n\t\th(0);");
		}else if(!Blocks.blocksList.get(i).getBlockModel().startsWith("Stairs")){
			BlockFile.format("import java.util.Random;\r\n"+
					"\r\npublic class Block"+name+" extends "+Block+"\r\n{\r\n\tpublic Block"+name+"(int i, int j)\r\n\t{\r\n\t\tsuper(i, "+Material+"."+getMaterial(i)+");");
		}else{
			// Stairs take their model block, stone, in place of a material.
			BlockFile.format("import java.util.Random;\r\n"+
					"\r\npublic class Block"+name+" extends "+BlockStairs+"\r\n{\r\n\tpublic Block"+name+"(int i, int j)\r\n\t{\r\n\t\tsuper(i, "+Block+"."+getObfusField("stone", "Block", "public static final", Block)+", 0);");
		}
		
		// Any creative list text that contains "None" leaves out the setCreativeTab call.
		if(!Blocks.blocksList.get(i).getCreativeList().contains("None")){
			BlockFile.format("\r\n\t\tthis."+setCreativeTab+"("+ValueFigurer.getCreativeTab(Blocks.blocksList.get(i).getCreativeList())+");");
		}
		BlockFile.format("\r\n\t}");
		//Register
		BlockFile.format("\r\n\r\n\tpublic void "+registerIcons+"("+IconRegister+" i){\r\n\t\t");
		// The names assigned here must equal the tex<Name><Side> fields that writeMod_File
		// declares for the same non-empty slots.
		for(int j = 0; j<4; j++){
			String imgPos = "";//Side Top Bottom Front
			if(Blocks.blocksList.get(i).getTexPath()[j]!=null &&!Blocks.blocksList.get(i).getTexPath()[j].isEmpty()){
				if(j == 0)imgPos = "Side";
				if(j == 1)imgPos = "Top";
				if(j == 2)imgPos = "Bottom";
				if(j == 3)imgPos = "Front";
				BlockFile.format("\r\n\t\tmod_"+WindowMain.modName.getText()+".tex"+Blocks.blocksList.get(i).getName()+imgPos+" = i.") ;
				BlockFile.format(registerIcons+"(\"tex"+Blocks.blocksList.get(i).getName()+imgPos+"\");\r\n");
				
			}
		}
		
		BlockFile.format("\t}");
		
		//getIcons
		BlockFile.format("\r\n\r\n\tpublic "+Icon+" "+getIcon+"(int i, int c){\r\n\t\t");
		// The generated getIcon picks Top for side 1, Bottom for side 0 and Front for side 3 when
		// those textures exist. Every other side, and every missing slot, falls through to the
		// Side field.
		for(int j = 0; j<4; j++){
			if(Blocks.blocksList.get(i).getTexPath()[j]!=null &&!Blocks.blocksList.get(i).getTexPath()[j].isEmpty()){
				if(j==1)BlockFile.format("if(i == 1)\r\n\t\t\treturn mod_"+WindowMain.modName.getText()+".tex"+Blocks.blocksList.get(i).getName()+"Top;\r\n\t\t");
				if(j==2)BlockFile.format("if(i == 0)\r\n\t\t\treturn mod_"+WindowMain.modName.getText()+".tex"+Blocks.blocksList.get(i).getName()+"Bottom;\r\n\t\t");
				if(j==3)BlockFile.format("if(i == 3)\r\n\t\t\treturn mod_"+WindowMain.modName.getText()+".tex"+Blocks.blocksList.get(i).getName()+"Front;\r\n\t\t");
			}
		}
		BlockFile.format("\r\n\t\treturn mod_"+WindowMain.modName.getText()+".tex"+Blocks.blocksList.get(i).getName()+"Side;\r\n\t}");
		//End getIcon
		BlockFile.format("\r\n\r\n\tpublic int "+idDropped+"(int i, Random random, int j)\r\n\t{\r\n\t\treturn new "+ItemStack+"("+EnumIDModel.getIDOrFieldName(Blocks.blocksList.get(i).getDropped())+", 1, 0)."+ISItemID+";\r\n\t}");
		//damage dropped
		BlockFile.format("\r\n\r\n\tpublic int "+damageDropped+"(int i)\r\n\t{\r\n\t\treturn "+damage+";\r\n\t}");
		BlockFile.format("\r\n\r\n\tpublic int "+quantityDropped+"(Random random)\r\n\t{\r\n\t\treturn "+Blocks.blocksList.get(i).getAmountDropped()+";\r\n\t}");
		// A getRenderType override is written only when ValueFigurer gives a non-zero render type
		// for the model.
		if(ValueFigurer.getRenderType(Blocks.blocksList.get(i).getBlockModel())!=0){
			BlockFile.format("\r\n\t\r\n\tpublic int "+getRenderType+"(){\r\n\t\treturn "+ValueFigurer.getRenderType(Blocks.blocksList.get(i).getBlockModel())+";\r\n\t}");
		}
		// isOpaqueCube and renderAsNormalBlock both return the same opaqueCube value that was
		// worked out above.
		BlockFile.format("\r\n\r\n\tpublic boolean "+isOpaqueCube+"()\r\n\t{\r\n\t\treturn "+opaqueCube+";\r\n\t}");
		// Models whose name contains "Flower" or "Wheat" get an extra method e that returns null.
		if(Blocks.blocksList.get(i).getBlockModel().contains("Flower") || Blocks.blocksList.get(i).getBlockModel().contains("Wheat")){
			BlockFile.format("\r\n\r\n\tpublic "+AxisAlignedBB+" e("+World+" world, int i, int j, int k)\r\n\t{\r\n\t\treturn null;\r\n\t}");
		}
		BlockFile.format("\r\n\r\n\tpublic boolean "+renderAsNormalBlock+"()\r\n\t{\r\n\t\treturn "+opaqueCube+";\r\n\t}");
		
		// The event code goes in as a %s argument, so percent signs inside it are written as they
		// are and are not parsed.
		BlockFile.format("%s", EventWriter.getBlockActionEvents(i));
		BlockFile.format("\r\n}");
		BlockFile.close();
	}
	
	/**
	 * Writes Item<Name>.java. Its four branches follow the same food/tool/armor/plain order as
	 * writeMod_File's static initializer, and give the constructors (int), (int, material) and
	 * (int, material, int, int). The icon is registered under the item name, which matches the PNG
	 * that copyImageFiles writes to textures/items/<name>.png.
	 */
	public void writeItemFiles(File file, int i) throws FileNotFoundException{
		Formatter ItemFile = new Formatter(file.getAbsoluteFile()+ "/"+"Item"+Items.itemsList.get(i).getName()+".java");
		ItemFile.format("import java.util.Random;\r\n");
		if(Items.itemsList.get(i).getFoodLevel()!=0){
			// For food, super gets the food level, the saturation as a float literal, and true.
			ItemFile.format("public class Item"+Items.itemsList.get(i).getName()+" extends "+ItemFood+"\r\n{\r\n\tpublic Item"+Items.itemsList.get(i).getName()+"(int par1)\r\n\t{\r\n\t\t"+
		"super(par1, "+Items.itemsList.get(i).getFoodLevel()+", "+Items.itemsList.get(i).getSaturation()+"F, true);\r\n"+
		"\t\tthis."+maxStackSize+" = "+Items.itemsList.get(i).getMaxStackSize()+";\r\n\t");
			if(!Items.itemsList.get(i).getCreativeTab().contains("None")){ItemFile.format("this."+setTabToDisplayOn+"("+ValueFigurer.getCreativeTab(Items.itemsList.get(i).getCreativeTab())+");\r\n\t");}
			ItemFile.format("}");
		}else if(Items.itemsList.get(i).getToolType()>0){
			ItemFile.format("public class Item"+Items.itemsList.get(i).getName()+" extends "+ValueFigurer.getItemToolType(Items.itemsList.get(i).getToolType())+"\r\n{\r\n\tpublic Item"+Items.itemsList.get(i).getName()+"(int par1, "+EnumToolMaterial+" i)\r\n\t{\r\n\t\t"+
					"super(par1, i);\r\n"+
					"\t\tthis."+maxStackSize+" = "+Items.itemsList.get(i).getMaxStackSize()+";\r\n\t");
			if(!Items.itemsList.get(i).getCreativeTab().contains("None")){ItemFile.format("this."+setTabToDisplayOn+"("+ValueFigurer.getCreativeTab(Items.itemsList.get(i).getCreativeTab())+");\r\n\t");}
			ItemFile.format("}");
		}else if(Items.itemsList.get(i).getArmorType()>-1){
			ItemFile.format("public class Item"+Items.itemsList.get(i).getName()+" extends "+ItemArmor+"\r\n{\r\n\tpublic Item"+Items.itemsList.get(i).getName()+"(int par1, "+EnumArmorMaterial+" i, int par3, int par4)\r\n\t{\r\n\t\t"+
					"super(par1, i, par3, par4);\r\n"+
					"\t\tthis."+maxStackSize+" = "+Items.itemsList.get(i).getMaxStackSize()+";\r\n\t");
			if(!Items.itemsList.get(i).getCreativeTab().contains("None")){ItemFile.format("this."+setTabToDisplayOn+"("+ValueFigurer.getCreativeTab(Items.itemsList.get(i).getCreativeTab())+");\r\n\t");}
			ItemFile.format("}");
		}else{
			ItemFile.format("public class Item"+Items.itemsList.get(i).getName()+" extends "+Item+"\r\n{\r\n\tpublic Item"+Items.itemsList.get(i).getName()+"(int par1)\r\n\t{\r\n\t\t"+
			"super(par1);\r\n"+
			"\t\tthis."+maxStackSize+" = "+Items.itemsList.get(i).getMaxStackSize()+";\r\n\t");
			if(!Items.itemsList.get(i).getCreativeTab().contains("None")){ItemFile.format("this."+setTabToDisplayOn+"("+ValueFigurer.getCreativeTab(Items.itemsList.get(i).getCreativeTab())+");\r\n\t");}
			ItemFile.format("}");
		}
		ItemFile.format("%s", EventWriter.getItemActionEvents(i));
		ItemFile.format(
		"\r\n\tpublic void "+registerIcons+"("+IconRegister+" i){\r\n\t\tthis."+itemIcon+" = i."+registerIcons+"(\""+Items.itemsList.get(i).getName()+"\");\r\n\t}\r\n"+
		"}");
		ItemFile.close();
		
	}
	
	/**
	 * Writes Entity<Name>.java. The base class is EntityAnimal for creature type 0 and EntityMob
	 * for type 1. Health and speed are set through the attribute API as double literals, and the
	 * size is fixed at 1 by 1.
	 */
	public void writeMobFiles(File file, int i) throws FileNotFoundException{
		Formatter EntityFile = new Formatter(file.getAbsoluteFile()+ "/"+"Entity"+Mobs.mobsList.get(i).getName()+".java");
		String extension = "";
		if(Mobs.mobsList.get(i).getCreatureType()==0)extension = EntityAnimal;
		if(Mobs.mobsList.get(i).getCreatureType()==1)extension = EntityMob;
		
		Mobs mob = Mobs.mobsList.get(i);
		int id = Mobs.mobsList.get(i).getDropID();
		
		EntityFile.format("public class Entity"+Mobs.mobsList.get(i).getName()+" extends "+extension+"{\r\n\tpublic Entity"+Mobs.mobsList.get(i).getName()+"("+World+" world){\r\n\t\tsuper(world);\r\n\t\t"+"this."+getAttribute+"("+SharedMonsterAttributes+"."+attrMaxHealth+")."+setAttributeValue+"("+mob.getMaxHealth()+"D);\r\n\t\t");
		EntityFile.format("\r\n\t\tthis."+getAttribute+"("+SharedMonsterAttributes+"."+attrMovementSpeed+")."+setAttributeValue+"("+mob.getMoveSpeed()+"D);\r\n\t\t"+"\r\n\tthis."+setSize+"(1F, 1F);\r\n\t}\r\n\t");
		// The item-drop override is written only when the drop id is positive, and it drops one
		// stack with the mob's damage value.
		if(Mobs.mobsList.get(i).getDropID()>0){
			EntityFile.format("protected void "+dropFewItems+"(boolean par1, int par2){\r\n\t\tthis."+entityDropItem+"(new "+ItemStack+"("+EnumIDModel.getIDOrFieldName(id)+", 1, "+Mobs.mobsList.get(i).getDamageDropped()+"), 0.0F);\r\n\t}");
		}
		// The three sound methods all return empty strings.
		EntityFile.format("public String "+getLivingSound+"(){\r\n\t\treturn \"\";\r\n\t}\r\n\t");
		EntityFile.format("public String "+getHurtSound+"(){\r\n\t\treturn \"\";\r\n\t}\r\n\t");
		EntityFile.format("public String "+getDeathSound+"(){\r\n\t\treturn \"\";\r\n\t}");
		// Only animals (type 0) get method a, which returns a new instance of the same entity
		// class in this entity's world.
		if(Mobs.mobsList.get(i).getCreatureType()==0)EntityFile.format("public "+EntityAnimal+" a("+EntityAnimal+" i)"+"{\r\n\t\treturn new Entity"+Mobs.mobsList.get(i).getName()+"(this."+worldObj+");\r\n\t}");
		EntityFile.format("\r\n\tprotected boolean "+canDespawn+"(){\r\n\t\treturn "+Mobs.mobsList.get(i).getCanDespawn()+";\r\n\t}\r\n}");
		EntityFile.close();
	}
	
	/**
	 * The constructor does not call this method. It writes an enum with the user's tool materials
	 * first, each followed by a comma, then five fixed constants, the last of them ending in a
	 * semicolon, so the constant list is valid even when the user list is empty.
	 */
	@Deprecated
	public void writeEnumToolMaterial(File file) throws FileNotFoundException{
		Formatter ETM = new Formatter(file.getAbsoluteFile()+ "/"+"EnumToolMaterialLink.java");
		ETM.format("public enum EnumToolMaterialLink{\r\n\t");
		for(int i = 0; i<ToolMaterials.toolMaterialsList.size(); i++){
			int harvestLevel = ToolMaterials.toolMaterialsList.get(i).getHarvestLevel();
			int maxUses = ToolMaterials.toolMaterialsList.get(i).getMaxUses();
			float efficiency = ToolMaterials.toolMaterialsList.get(i).getEfficiency();
			int dve = ToolMaterials.toolMaterialsList.get(i).getDamageVsEntity();
			int enchantability = ToolMaterials.toolMaterialsList.get(i).getEnchantability();
			ETM.format(ToolMaterials.toolMaterialsList.get(i).getName()+"("+harvestLevel+", "+maxUses+", "+efficiency+"F, "+dve+", "+enchantability+"),\r\n\t");
		}
				ETM.format("Wood(0, 59, 2.0F, 0, 15),\r\n\t"+
				"Stone(1, 131, 4F, 1, 5),\r\n\tIron(2, 250, 6F, 2, 14),\r\n\tGold(0, 32, 12F, 0, 22),\r\n\tDiamond(3, 1561, 8F, 3, 10);\r\n");
				ETM.format("\r\n\r\n\tprivate final int harvestLevel;\r\n\tprivate final int maxUses;\r\n"+
		"\tprivate final float efficiencyOnProperMaterial;\r\n\tprivate final int damageVsEntity;\r\n\tprivate final int enchantability;\r\n\r\n\t");
				ETM.format("private EnumToolMaterialLink(int i, int j, float k, int l, int m){\r\n"+
		"\t\tharvestLevel = i;\r\n\t\tmaxUses = j;\r\n\t\tefficiencyOnProperMaterial = k;\r\n"+
		"\t\tdamageVsEntity = l;\r\n\t\tenchantability = m;\r\n\t}\r\n\t");
				ETM.format("public int getMaxUses(){\r\n\t\treturn maxUses;\r\n\t}\r\n"+
		"\tpublic float getEfficiencyOnProperMaterial(){\r\n\t\treturn efficiencyOnProperMaterial;\r\n"+
		"\t}\r\n\tpublic int getDamageVsEntity(){\r\n\t\treturn damageVsEntity;\r\n\t}\r\n"+
		"\tpublic int getHarvestLevel(){\r\n\t\treturn harvestLevel;\r\n\t}\r\n"+
				"\tpublic int getEnchantability(){\r\n\t\treturn enchantability;\r\n\t}");
				ETM.format("\r\n}");
		ETM.close();
	}
	
	@Deprecated
	public void writeEnumArmorMaterial(File file)throws FileNotFoundException{
		Formatter EAM = new Formatter(file.getAbsoluteFile()+ "/"+EnumArmorMaterial+".java");
		EAM.format("public enum "+EnumArmorMaterial+"{\r\n\t");
		for(int i = 0; i<Armor.armorList.size(); i++){
			Armor a = Armor.armorList.get(i);
			int damage = a.getResistance();
			int[] reduction = a.getReduction();
			int enchantability = a.getEnchantability();
			EAM.format(a.getArmorName()+"("+damage+", new int[] {"+reduction[0]+", "+
		reduction[1]+", "+reduction[2]+", "+reduction[3]+"}, "+enchantability+"),\r\n\t");
		}
		EAM.format("a(5, new int[]{1, 3, 2, 1}, 15),\r\n\tb(15, new int[]{2, 5, 4, 1}, 12),\r\n\t"+
		"c(15, new int[]{2, 6, 5, 2}, 9),\r\n\td(7, new int[]{2, 5, 3, 1}, 25),\r\n\te(33, new int[]{3, 8, 6, 3}, 10);\r\n");
		EAM.format("\r\n\tprivate int f;\r\n\tprivate int[] g;\r\n\tprivate int h;\r\n\r\n\t"+
		"private "+EnumArmorMaterial+"(int par3, int[] par4, int par5){\r\n\t\tthis.f = par3;\r\n\t\t"+
		"this.g = par4;\r\n\t\tthis.h = par5;\r\n\t}\r\n");
		EAM.format("\tpublic int a(int par1){\r\n\t\treturn "+ItemArmor+"."+getMaxDamageArray+"()[par1] * this.f;\r\n\t}\r\n");
		EAM.format("\tpublic int b(int par1){\r\n\t\treturn this.g[par1];\r\n\t}\r\n");
		EAM.format("\tpublic int a(){\r\n\t\treturn this.h;\r\n\t}\r\n\t");
		EAM.format("public int b(){\r\n\t\treturn this == a ? 334 : (this == b ? 265 : (this == d ? 266 : (this == c ? 265 : (this == e ? 264 : 0))));\r\n\t}\r\n}");
		EAM.close();
	}
	
	/**
	 * Writes WorldGen<Name>.java, whose static method a places every stored schematic block
	 * relative to (i, j, k) and fills container inventories. When the schematic cannot be read, an
	 * empty a() that returns true is still written, so the main class's calls to WorldGen<Name>.a
	 * still compile.
	 */
	public void writeStructureFiles(File file, int i) throws FileNotFoundException{
		Formatter WorldGen = new Formatter(file.getAbsolutePath()+ "/"+"WorldGen"+Structures.structuresList.get(i).getName()+".java");
		WorldGen.format("import java.util.Random;\r\n"+"public class WorldGen"+Structures.structuresList.get(i).getName()+" extends "+WorldGenerator+"{\r\n\t"+
		"public WorldGen"+Structures.structuresList.get(i).getName()+"(){\r\n\t}\r\n\r\n\t"+
		"public static boolean a("+World+" world, Random random, int i, int j, int k){\r\n\t\t");
		
		int len = 0;
		
		byte[] block = null;
		byte[] data = null;
		
		try{
			block = Schematic.getBlocks(Structures.structuresList.get(i).getSchematicPath());
			data = Schematic.getData(Structures.structuresList.get(i).getSchematicPath());
			len = block.length;
		}catch(NullPointerException e){
			//Write an empty generator and stop
			GenerationDebugWindow.addToOutputPane("Structure \""+Structures.structuresList.get(i).getName()+"\": Schematic File Incorrect\r\n");
			WorldGen.format("return true;\r\n\t}\r\n}");
			WorldGen.close();
			return;
		}
		// Index [2] of getXYZLength bounds the fastest-moving counter setZ, and index [0] bounds
		// setX. setY takes what is left.
		int widthX = Schematic.getXYZLength(Structures.structuresList.get(i).getSchematicPath())[2];
		int lengthZ = Schematic.getXYZLength(Structures.structuresList.get(i).getSchematicPath())[0];
		int setX = 0;
		int setZ = 0;
		int setY = 0;
		
		// The counters wrap lazily, at the start of the next index. For example, with widthX 2 and
		// lengthZ 3, index 2 resets setZ to 0 and sets setX to 1, and index 6 resets both and sets
		// setY to 1.
		for(int j = 0; j<len; j++){
			int num = block[j];
			
			if(setZ>=widthX){
				setZ=0;
				setX++;
			}
			if(setX>=lengthZ){
				setX=0;
				setY++;
			}
			// Air (id 0) is skipped unless the structure generates air, but setZ still advances,
			// so the positions stay in step with the array index.
			if(num==0&&!Structures.structuresList.get(i).getGenerateAir()){
				setZ++;
			}else{
				//Block ids are stored as signed bytes
				if(num<0)num=256+num;
				// The generated x offset comes from setZ and the z offset from setX. The metadata
				// comes from data at the same index as the block id.
				WorldGen.format("world."+setBlock+"(i+"+setZ+", j+"+setY+", k+"+setX+", "+num+", "+data[j]+", 0);\r\n\t\t");
				// For these block ids, the tile entity at the spot is fetched after the block is
				// placed, and each schematic inventory slot k is set to a stack with its id, size
				// and data. The variable name joins the three offsets, so offsets (1, 2, 3) give
				// tile123.
				switch(num){
					case 23://Dispenser Inventory
						Inventory inventory = Schematic.getTileEntityInventory(Structures.structuresList.get(i).getSchematicPath(), setZ, setY, setX);
						WorldGen.format(TileEntityDispenser+" tile"+setZ+setY+setX+" = ("+TileEntityDispenser+")world."+getBlockTileEntity+"(i+"+setZ+", j+"+setY+", k+"+setX+");\r\n\t\t");
						for(int k = 0; k<inventory.id.length; k++){
							WorldGen.format("\r\n\t\ttile"+setZ+setY+setX+"."+setInventorySlotContents+"("+k+", new "+ItemStack+"("+inventory.id[k]+", "+inventory.size[k]+", "+inventory.data[k]+"));\r\n\t\t");
						}
					break;
					case 54://Chest
						Inventory inventoryC = Schematic.getTileEntityInventory(Structures.structuresList.get(i).getSchematicPath(), setZ, setY, setX);
						WorldGen.format(TileEntityChest+" tile"+setZ+setY+setX+" = ("+TileEntityChest+")world."+getBlockTileEntity+"(i+"+setZ+", j+"+setY+", k+"+setX+");\r\n\t\t");
						for(int k = 0; k<inventoryC.id.length; k++){
							WorldGen.format("\r\n\t\ttile"+setZ+setY+setX+"."+setInventorySlotContents+"("+k+", new "+ItemStack+"("+inventoryC.id[k]+", "+inventoryC.size[k]+", "+inventoryC.data[k]+"));\r\n\t\t");
						}
					break;
					case 61://Furnace Inventory
						Inventory inventoryF = Schematic.getTileEntityInventory(Structures.structuresList.get(i).getSchematicPath(), setZ, setY, setX);
						WorldGen.format(TileEntityFurnace+" tile"+setZ+setY+setX+" = ("+TileEntityFurnace+")world."+getBlockTileEntity+"(i+"+setZ+", j+"+setY+", k+"+setX+");\r\n\t\t");
						for(int k = 0; k<inventoryF.id.length; k++){
							WorldGen.format("\r\n\t\ttile"+setZ+setY+setX+"."+setInventorySlotContents+"("+k+", new "+ItemStack+"("+inventoryF.id[k]+", "+inventoryF.size[k]+", "+inventoryF.data[k]+"));\r\n\t\t");
						}
					break;
					case 62://Furnace Inventory
						Inventory inventoryF2 = Schematic.getTileEntityInventory(Structures.structuresList.get(i).getSchematicPath(), setZ, setY, setX);
						WorldGen.format(TileEntityFurnace+" tile"+setZ+setY+setX+" = ("+TileEntityFurnace+")world."+getBlockTileEntity+"(i+"+setZ+", j+"+setY+", k+"+setX+");\r\n\t\t");
						for(int k = 0; k<inventoryF2.id.length; k++){
							WorldGen.format("\r\n\t\ttile"+setZ+setY+setX+"."+setInventorySlotContents+"("+k+", new "+ItemStack+"("+inventoryF2.id[k]+", "+inventoryF2.size[k]+", "+inventoryF2.data[k]+"));\r\n\t\t");
						}
					break;
				}
				setZ++;
			}
		}
		WorldGen.format("return true;\r\n\t}\r\n}");
		WorldGen.close();
	}
	
	/**
	 * Writes BiomeGen<Name>.java. Its constructor sets the name, colour, height range, blocks,
	 * climate values and decorator counts, and clears the creature spawn list.
	 */
	public void writeBiomeGenFiles(File file, int i) throws FileNotFoundException{
		String name = Biomes.biomesList.get(i).getName();
		int trees = Biomes.biomesList.get(i).getTreesPerChunk();
		int flowers = Biomes.biomesList.get(i).getFlowersPerChunk();
		int grass = Biomes.biomesList.get(i).getGrassPerChunk();
		
		//Top and filler block ids are written as signed bytes
		int numTopBlock = Biomes.biomesList.get(i).getTopBlock();
		int numFillBlock = Biomes.biomesList.get(i).getFillBlock();
		// Ids above 127 are written as their signed byte value, so 200 becomes -56.
		if(numTopBlock>127)numTopBlock-=256;
		if(numFillBlock>127)numFillBlock-=256;
		
		Formatter BiomeGen = new Formatter(file.getAbsoluteFile()+ "/"+"BiomeGen"+name+".java");
		// Color.getRGB includes the alpha byte, so an opaque colour is written as a negative int.
		// Opaque white, for example, is -1.
		BiomeGen.format("import java.util.List;\r\n"+"public class BiomeGen"+name+" extends "+BiomeGenBase+"{\r\n\t"+
		"public BiomeGen"+name+"(int i){\r\n\t\tsuper(i);\r\n\t\t"+
		setBiomeName+"(\""+name+"\");\r\n\t\t"+color+"=("+Biomes.biomesList.get(i).getColor().getRGB()+");\r\n\t\t"+minHeight+"="+Biomes.biomesList.get(i).getMinHeight()+"F;\r\n\t\t"+
		maxHeight+"="+Biomes.biomesList.get(i).getMaxHeight()+"F;");
		BiomeGen.format("\r\n\t\tthis."+spawnableCreatureList+".clear();\r\n\t\t"+
		"this."+topBlock+" = "+numTopBlock+";\r\n\t\tthis."+fillerBlock+" = "+numFillBlock+";\r\n\t\t"+
		"this."+temperature+" = "+Biomes.biomesList.get(i).getMinTemperature()+"F;\r\n\t\t"+
		"this."+rainfall+" = "+Biomes.biomesList.get(i).getMaxTemperature()+"F;");
		BiomeGen.format("\r\n\t\tthis."+theBiomeDecorator+"."+treesPerChunk+"="+trees+";\r\n\t\t"+
		"this."+theBiomeDecorator+"."+flowersPerChunk+"="+flowers+";\r\n\t\t"+
		"this."+theBiomeDecorator+"."+grassPerChunk+"="+grass+";\r\n\t}\r\n}");
		BiomeGen.close();
	}
	
	/**
	 * Writes Model<Name>.java. ModelTexture lays the cubes out on one texture, and its totals plus
	 * 10 become the texture size. Each cube gets its texture offset from column j, where [0] is u
	 * and [1] is v, then its box, pivot and start rotation. An animation method is written as
	 * well.
	 */
	public void writeModelFiles(File file, int i) throws FileNotFoundException{
		Models model = Models.modelsList.get(i);
		ModelTexture modelTexture = new ModelTexture(model);
		Formatter modelFile = new Formatter(file.getAbsoluteFile()+ "/"+"Model"+model.getName()+".java");
		modelFile.format("public class Model"+model.getName()+" extends "+ModelBase+"{\r\n\t");
		
		for(RenderCube r: model.getCubes()){
			modelFile.format(ModelRenderer+" "+r.name+";\r\n\t");
		}
		modelFile.format("public Model"+model.getName()+"() {\r\n\t\t");
		modelFile.format("this."+textureWidth+" = "+(modelTexture.totalWidth+10)+";\r\n\t\t");
		modelFile.format("this."+textureHeight+" = "+(modelTexture.totalHeight+10)+";\r\n\t\t");
		
		for(int j = 0; j<model.getCubes().length;j++){
			RenderCube r = model.getCubes()[j];
			modelFile.format("this."+r.name+" = new "+ModelRenderer+"(this, "+modelTexture.getTextureOffsetsForCubes()[0][j]+", "+modelTexture.getTextureOffsetsForCubes()[1][j]+");\r\n\t\t");
			modelFile.format("this."+r.name+"."+addBox+"("+r.offsetX+"F, "+r.offsetY+"F, "+r.offsetZ+"F, "+r.sizeX+", "+r.sizeY+", "+r.sizeZ+");\r\n\t\t");
			modelFile.format("this."+r.name+"."+setRotationPoint+"("+r.posX+"F, "+r.posY+"F, "+r.posZ+"F);\r\n\t\t");
			//Degrees to radians
			modelFile.format("this."+r.name+"."+rotateAngleX+" = "+(r.rotX/57.295791)+"F;");
			modelFile.format("this."+r.name+"."+rotateAngleY+" = "+(r.rotY/57.295791)+"F;");
			modelFile.format("this."+r.name+"."+rotateAngleZ+" = "+(r.rotZ/57.295791)+"F;");
		}
		modelFile.format("\r\n\t}\r\n\r\n\t");
		//Render
		modelFile.format("public void "+render+"("+Entity+" entity, float par2, float par3, float par4, float par5, float par6, float par7) {\r\n\t\t");
		// The generated render method updates the rotations through setRotationAngles first, then
		// draws each cube at scale par7.
		modelFile.format("this."+setRotationAngles+"(par2, par3, par4, par5, par6, par7, entity);\r\n\t\t");
		for(RenderCube r: model.getCubes()){
			modelFile.format("this."+r.name+"."+render+"(par7);\r\n\t\t");
		}
		modelFile.format("\r\n\t}\r\n\t");
		//setRotation
		modelFile.format("public void "+setRotationAngles+"(float par1, float par2, float par3, float par4, float par5, float par6, "+Entity+" par7Entity) {\r\n\t\t");
		// Only axes with a positive swing amplitude get animated. The angle is base + cos(par1 *
		// speed [+ pi]) * amplitude * par2. Adding pi when invertAnimation is set shifts the phase
		// by half a cycle, so the cube swings opposite to the others.
		for(RenderCube r: model.getCubes()){
			String plus = "";
			if(r.invertAnimation)plus = " + 3.14159F";
			if(r.rotAngleX>0)modelFile.format("this."+r.name+"."+rotateAngleX+" = ("+r.rotX+"F) + (float)((" +MathHelper+"."+cos+"(par1 * "+((r.rotSpeed * 100 / 100))+"F"+plus+") * "+((r.rotAngleX * 100 / 100))+"F * par2));\r\n\t\t");
			if(r.rotAngleY>0)modelFile.format("this."+r.name+"."+rotateAngleY+" = ("+r.rotY+"F) + (float)((" +MathHelper+"."+cos+"(par1 * "+((r.rotSpeed * 100 / 100))+"F"+plus+") * "+((r.rotAngleY * 100 / 100))+"F * par2));\r\n\t\t");
			if(r.rotAngleZ>0)modelFile.format("this."+r.name+"."+rotateAngleZ+" = ("+r.rotZ+"F) + (float)((" +MathHelper+"."+cos+"(par1 * "+((r.rotSpeed * 100 / 100))+"F"+plus+") * "+((r.rotAngleZ * 100 / 100))+"F * par2));\r\n\t\t");
		}
		modelFile.format("\r\n\t}");
		modelFile.format("\r\n"+"}");
		modelFile.close();
	}
	
	/**
	 * Writes Render<Name>.java. Its texture path, textures/entity/<name>.png, is the file that
	 * copyImageFiles writes for the mob, and the doRender methods simply pass their arguments on
	 * to super.
	 */
	public void writeRenderFiles(File file, int i) throws FileNotFoundException{
		Mobs mob = Mobs.mobsList.get(i);
		
		Formatter renderFile = new Formatter(file.getAbsoluteFile()+ "/"+"Render"+mob.getName()+".java");
		
		renderFile.format("public class Render"+mob.getName()+" extends "+RenderLiving+" {\r\n\tpublic Render"+mob.getName()+"("+ModelBase+" a, float b) {\r\n\t\tsuper(a, b);\r\n\t}\r\n\t");
		
		renderFile.format("public static final "+ResourceLocation+" texture"+mob.getName()+" = new "+ResourceLocation+"(\"textures/entity/"+mob.getName()+".png\");\r\n\t");
		renderFile.format("protected "+ResourceLocation+" "+getResourceLocation+"("+Entity+" entity) {\r\n\t\treturn texture"+mob.getName()+";\r\n\t}");
		
		renderFile.format("\r\n\tpublic void "+doRender+"("+Entity+" a, double b, double c, double d, float e, float f){\r\n\t\tsuper."+doRender+"(a, b, c, d, e, f);\r\n\t}\r\n\t");
		renderFile.format("public void "+doRenderLiving+"("+EntityLiving+" a, double b, double c, double d, float e, float f){\r\n\t\tsuper."+doRenderLiving+"(a, b, c, d, e, f);\r\n\t}");
		renderFile.format("\r\n}");
		
		renderFile.close();
	}
	
	/**
	 * Copies every texture into the assets tree with channel transfers, under the file names that
	 * the generated code registers. When a source cannot be opened or copied, a 16x16 white ARGB
	 * PNG is written in its place, so the build can continue.
	 */
	public void copyImageFiles(File file) throws IOException{
		
	    for(int i = 0; i<Blocks.blocksList.size(); i++){
	    	for(int j = 0; j<4; j++){
	    		if(Blocks.blocksList.get(i).getTexPath()[j]!="" && Blocks.blocksList.get(i).getTexPath()[j]!=null){
	    			String imgPos = " Side";
	    			if(j == 0)imgPos = "Side";
	    			if(j == 1)imgPos = "Top";
	    			if(j == 2)imgPos = "Bottom";
	    			if(j == 3)imgPos = "Front";
	    			// The name tex<Name><Side>.png matches the icon names that writeBlockFiles
	    			// registers.
	    			File texFile = new File(file.getAbsolutePath()+"/assets/minecraft/textures/blocks/tex"+Blocks.blocksList.get(i).getName()+imgPos+".png");
	    		    texFile.setWritable(true);
	    	        // createNewFile does nothing when the file already exists, and
	    	        // FileOutputStream truncates it before the copy.
	    	        texFile.createNewFile();
	    	        
	    	        try{
		    	FileChannel srcChannel = new FileInputStream(Blocks.blocksList.get(i).getTexPath()[j]).getChannel();
		    	
		    	
        		FileChannel dstChannel = new FileOutputStream(texFile).getChannel();
		        dstChannel.transferFrom(srcChannel, 0, srcChannel.size());
		        srcChannel.close();
		        dstChannel.close();
	    	        }catch(IOException e){
		    	e.printStackTrace();
		    	System.out.println("Could not find texture: "+Blocks.blocksList.get(i).getTexPath()[j]);
		    	BufferedImage bimage = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB); // The image to work with
		    	// Each k from 0 to 255 sets one pixel at column k%16 and row k/16, so k=17 colours
		    	// (1, 1) and every pixel becomes white.
		    	for(int k = 0; k<256; k++){
		    		bimage.setRGB(k%16, k/16, Color.WHITE.getRGB());
		    		 
		    	}
		    	ImageIO.write(bimage, "png", texFile);
	    	        }
	    		}
	    	}
	    }
	    // Every item gets a PNG named after the item, whether or not it has a texture path.
	    for(int i = 0; i<Items.itemsList.size(); i++){
	        File itemFile = new File(file.getAbsolutePath()+"/assets/minecraft/textures/items/"+Items.itemsList.get(i).getName()+".png");
	        itemFile.setWritable(true);
	        itemFile.createNewFile();
	        
	        try{
	    FileChannel srcChannel = new FileInputStream(Items.itemsList.get(i).getTexPath()).getChannel();
		    	
		    	
        		FileChannel dstChannel = new FileOutputStream(itemFile).getChannel();
		dstChannel.transferFrom(srcChannel, 0, srcChannel.size());
		srcChannel.close();
		dstChannel.close();
	    	}catch(IOException e){
		    	System.out.println("Could not find texture: "+Items.itemsList.get(i).getTexPath());
		    	BufferedImage bimage = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB); // The image to work with
		    	for(int j = 0; j<256; j++){
		    		bimage.setRGB(j%16, j/16, Color.WHITE.getRGB());
		    		 
		    	}
		    	ImageIO.write(bimage, "png", itemFile);
	    	        }
	    }
	    	// Mob textures go to textures/entity/<name>.png. A failure here writes the placeholder
	    	// without printing a message.
	    	for(int i = 0; i<Mobs.mobsList.size(); i++){
	        File mobFile = new File(file.getAbsolutePath()+"/assets/minecraft/textures/entity/"+Mobs.mobsList.get(i).getName()+".png");
	        mobFile.setWritable(true);
	        mobFile.createNewFile();
	        
	        try{
	    FileChannel srcChannel = new FileInputStream(Mobs.mobsList.get(i).getTexPath()).getChannel();
		    	
		    	
        		FileChannel dstChannel = new FileOutputStream(mobFile).getChannel();
		dstChannel.transferFrom(srcChannel, 0, srcChannel.size());
		srcChannel.close();
		dstChannel.close();
	    	}catch(IOException e){
		    	BufferedImage bimage = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB); // The image to work with
		    	for(int j = 0; j<256; j++){
		    		bimage.setRGB(j%16, j/16, Color.WHITE.getRGB());
		    		 
		    	}
		    	ImageIO.write(bimage, "png", mobFile);
	    	        }
	    }
	    	// Each armor material needs two layer files. If the second copy fails, both layers are
	    	// replaced with placeholders, including a first layer that had already been copied.
	    	for(int i = 0; i<Armor.armorList.size(); i++){
		        File fileL1 = new File(file.getAbsolutePath()+"/assets/minecraft/textures/models/armor/"+Armor.armorList.get(i).getArmorName()+"_layer_1.png");
		        fileL1.setWritable(true);
		        fileL1.createNewFile();
		        
		        File fileL2 = new File(file.getAbsolutePath()+"/assets/minecraft/textures/models/armor/"+Armor.armorList.get(i).getArmorName()+"_layer_2.png");
		        fileL2.setWritable(true);
		        fileL2.createNewFile();
		        
		        try{
		    FileChannel srcChannel = new FileInputStream(Armor.armorList.get(i).getRenderPath1()).getChannel();
		    FileChannel dstChannel = new FileOutputStream(fileL1).getChannel();
			dstChannel.transferFrom(srcChannel, 0, srcChannel.size());
			srcChannel.close();
			dstChannel.close();
		    
		    srcChannel = new FileInputStream(Armor.armorList.get(i).getRenderPath2()).getChannel();
		    dstChannel = new FileOutputStream(fileL2).getChannel();
			dstChannel.transferFrom(srcChannel, 0, srcChannel.size());
			srcChannel.close();
			dstChannel.close();
		    
		    	}catch(IOException e){
		    		BufferedImage bimage = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB); // The image to work with
			    	for(int j = 0; j<256; j++){
			    		bimage.setRGB(j%16, j/16, Color.WHITE.getRGB());
			    		 
			    	}
			    	ImageIO.write(bimage, "png", fileL1);
			    	bimage = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB); // The image to work with
			    	for(int j = 0; j<256; j++){
			    		bimage.setRGB(j%16, j/16, Color.WHITE.getRGB());
			    		 
			    	}
			    	ImageIO.write(bimage, "png", fileL2);
		    	}
		    }
	}
	
	/**
	 * Writes the compile script for the current platform into the output folder. The script text
	 * is the PATH setup, a cd into the folder, and DummieWriterAdvanced.getCompilerText(). That
	 * text is passed as a format string, so percent signs in it are interpreted.
	 */
	public static void compileAll(File file) throws IOException{
		ArrayList<File> sourceFiles = new ArrayList<File>();
		
		sourceFiles.add(new File(file.getAbsolutePath()+"/rh.java"));
		sourceFiles.add(new File(file.getAbsolutePath()+"/aco.java"));
		sourceFiles.add(new File(file.getAbsolutePath()+"/rd.java"));
		sourceFiles.add(new File(file.getAbsolutePath()+"/BaseMod.java"));
		sourceFiles.add(new File(file.getAbsolutePath()+"/xj.java"));
		sourceFiles.add(new File(file.getAbsolutePath()+"/ModLoader.java"));
		sourceFiles.add(new File(file.getAbsolutePath()+"/aig.java"));
		sourceFiles.add(new File(file.getAbsolutePath()+"/up.java"));
		sourceFiles.add(new File(file.getAbsolutePath()+"/rh.java"));
		sourceFiles.add(new File(file.getAbsolutePath()+"/mod_"+WindowMain.modName.getText()+".java"));
		
		for(int i = 0; i<Blocks.blocksList.size(); i++){
			sourceFiles.add(new File(file.getAbsolutePath()+"/Block"+Blocks.blocksList.get(i).getName()+".java"));
		}
		for(int i = 0; i<Items.itemsList.size(); i++){
			if(Items.itemsList.get(i).getFoodLevel()==0){
				sourceFiles.add(new File(file.getAbsolutePath()+"/Item"+Items.itemsList.get(i).getName()+".java"));
			}
		}
		
		if(System.getProperty("os.name").startsWith("Windows")){
			// "." resolves against the process working directory, so the bundled jdk/bin folder is
			// looked for there.
			File bin = new File(".");
			File jarpath = new File(bin.getCanonicalPath());
			System.out.println(jarpath.getCanonicalPath());
			if(new File(file.getAbsolutePath()+"/compile.bat").exists()){
				new File(file.getAbsolutePath()+"/compile.bat").delete();
			}
			Formatter cmdfile = new Formatter(file.getAbsolutePath()+"/compile.bat");
			// In the format string, %% becomes %, so the batch file receives %path% and keeps the
			// existing PATH.
			cmdfile.format("set path=%%path%%;"+jarpath+"\\jdk\\bin\r\ncd "+file.getAbsolutePath());
			
			cmdfile.format(DummieWriterAdvanced.getCompilerText());
			
			cmdfile.close();
		}else{
			File bin = new File(".");
			File jarpath = new File(bin.getCanonicalPath());
			System.out.println(jarpath.getCanonicalPath());
			if(new File(file.getAbsolutePath()+"/compile.sh").exists()){
				new File(file.getAbsolutePath()+"/compile.sh").delete();
			}
			Formatter cmdfile = new Formatter(file.getAbsolutePath()+"/compile.sh");
			cmdfile.format("export PATH=$PATH:"+jarpath+"/jdk/bin\ncd "+file.getAbsolutePath());
			// Carriage returns are removed so that sh does not see them at the ends of the script
			// lines.
			cmdfile.format(DummieWriterAdvanced.getCompilerText().replace("\r", ""));
			cmdfile.close();
		
		}
	}
	
	/**
	 * Builds the argument text for a shaped recipe: three quoted rows of symbols, then one
	 * symbol/ItemStack pair for each distinct ingredient. Each new (id, damage) gets the next
	 * symbol, and repeats reuse their symbol. For example, planks in slots 0 and 1 and a stick in
	 * slot 4 give rows "!! ", " @ " and "   ", plus pairs for '!' and '@'.
	 */
	public static String getRecipeGrid(int i){
		int[] idArray = new int[9];
		int[] damageArray = new int[9];
		String[] charArray = new String[9];
		int charLevel = 0;
		//"%%" becomes "%" once passed through Formatter.format
		String[] chars = new String[]{"!", "@", "#", "$", "%%", "^", "&", "*", "("};
		String recipeArgs = "\"";
		
		for(int j = 0; j<9; j++){
			idArray[j] = Recipes.recipesList.get(i).getTableContents(j);
			damageArray[j] = Recipes.recipesList.get(i).getTableDamages(j);
		}
		for(int j = 0; j<9; j++){
			if(idArray[j]!=0){
				boolean isNewIngredient = true;
				// charLevel rises once for each new ingredient, when the backward scan reaches
				// slot 0 without a match. A match breaks out before that check. With nine slots it
				// never goes above 8, so chars is always in range.
				for(int k = j-1; k>=0; k--){
					if(idArray[k]==idArray[j]&&damageArray[k]==damageArray[j]){
						charArray[j] = charArray[k];
						isNewIngredient = false;
						break;
					}
					if(k==0)charLevel++;
				}
				if(isNewIngredient)charArray[j] = chars[charLevel];
			}else{
				charArray[j] = " ";
			}
		}
		recipeArgs+=charArray[0]+charArray[1]+charArray[2]+"\", \"";
		recipeArgs+=charArray[3]+charArray[4]+charArray[5]+"\", \"";
		recipeArgs+=charArray[6]+charArray[7]+charArray[8]+"\", ";
		for(int j = 0; j<9; j++){
			String keyPair = "Character.valueOf('"+charArray[j]+"'), new "+ItemStack+"("+EnumIDModel.getIDOrFieldName(Recipes.recipesList.get(i).getTableContents(j))+", 1, "+Recipes.recipesList.get(i).getTableDamages(j)+"), ";
			// The contains check stops a pair from being added twice when the same symbol appears
			// in several slots. Empty slots add no pair.
			if(!recipeArgs.contains(keyPair)&&charArray[j]!=" ")recipeArgs+="Character.valueOf('"+charArray[j]+"'), new "+ItemStack+"("+EnumIDModel.getIDOrFieldName(Recipes.recipesList.get(i).getTableContents(j))+", 1, "+Recipes.recipesList.get(i).getTableDamages(j)+"), ";
		}
		recipeArgs.replace("Character.valueOf(' '), .,", " ");
		recipeArgs = "\t"+recipeArgs;
		return recipeArgs;
	}
	
	/**
	 * Maps the material code stored for the block at list index id to a one-letter member name of
	 * the Material class. Codes 0 to 19 each have their own letter, while codes above 19, and any
	 * value not matched, return "a".
	 */
	public static String getMaterial(int id){
		if(Blocks.blocksList.get(id).getMaterial()>19){
			return "a";
		}
		if(Blocks.blocksList.get(id).getMaterial()==0){
			return "b";
		}
		if(Blocks.blocksList.get(id).getMaterial()==1){
			return "c";
		}
		if(Blocks.blocksList.get(id).getMaterial()==2){
			return "d";
		}
		if(Blocks.blocksList.get(id).getMaterial()==3){
			return "e";
		}
		if(Blocks.blocksList.get(id).getMaterial()==4){
			return "f";
		}
		if(Blocks.blocksList.get(id).getMaterial()==5){
			return "i";
		}
		if(Blocks.blocksList.get(id).getMaterial()==6){
			return "j";
		}
		if(Blocks.blocksList.get(id).getMaterial()==7){
			return "k";
		}
		if(Blocks.blocksList.get(id).getMaterial()==8){
			return "l";
		}
		if(Blocks.blocksList.get(id).getMaterial()==9){
			return "m";
		}
		if(Blocks.blocksList.get(id).getMaterial()==10){
			return "n";
		}
		if(Blocks.blocksList.get(id).getMaterial()==11){
			return "o";
		}
		if(Blocks.blocksList.get(id).getMaterial()==12){
			return "p";
		}
		if(Blocks.blocksList.get(id).getMaterial()==13){
			return "q";
		}
		if(Blocks.blocksList.get(id).getMaterial()==14){
			return "r";
		}
		if(Blocks.blocksList.get(id).getMaterial()==15){
			return "s";
		}
		if(Blocks.blocksList.get(id).getMaterial()==16){
			return "t";
		}
		if(Blocks.blocksList.get(id).getMaterial()==17){
			return "u";
		}
		if(Blocks.blocksList.get(id).getMaterial()==18){
			return "v";
		}
		if(Blocks.blocksList.get(id).getMaterial()==19){
			return "w";
		}
		return "a";
	}
	
	/**
	 * Copies prebuilt helper class files from utilclasses under the working directory into the
	 * output folder. The nether helper is copied at most once, because the loop breaks after the
	 * first block that generates in the nether. The other two helpers are always copied, and a
	 * missing source throws FileNotFoundException to the caller.
	 */
	public void copyUtilClasses(File file) throws IOException{
		for(int i = 0; i<Blocks.blocksList.size(); i++){
			File bin = new File(".");
			File jarpath = new File(bin.getCanonicalPath());
			if(Blocks.blocksList.get(i).getGenInNether()){
				File file2 = new File(file.getAbsoluteFile()+"/WorldGenNetherLink.class");
				
				FileChannel srcChannel = new FileInputStream(jarpath+"/utilclasses/WorldGenNetherLink.class").getChannel();
		    	FileChannel dstChannel = new FileOutputStream(file2).getChannel();
				dstChannel.transferFrom(srcChannel, 0, srcChannel.size());
				srcChannel.close();
				dstChannel.close();
				break;
				
			}
		}
		
		File bin = new File(".");
		File jarpath = new File(bin.getCanonicalPath());
		File file2 = new File(file.getAbsoluteFile()+"/ModPlayerReceiver.class");
		
		FileChannel srcChannel = new FileInputStream(jarpath+"/utilclasses/ModPlayerReceiver.class").getChannel();
    	FileChannel dstChannel = new FileOutputStream(file2).getChannel();
		dstChannel.transferFrom(srcChannel, 0, srcChannel.size());
		srcChannel.close();
		dstChannel.close();
		
		file2 = new File(file.getAbsoluteFile()+"/LinkseyiForgeAdapter.class");
		
		srcChannel = new FileInputStream(jarpath+"/utilclasses/LinkseyiForgeAdapter.class").getChannel();
    	dstChannel = new FileOutputStream(file2).getChannel();
		dstChannel.transferFrom(srcChannel, 0, srcChannel.size());
		srcChannel.close();
		dstChannel.close();
	}
	
	public void copyBonusFiles(File file) throws IOException{}
}
