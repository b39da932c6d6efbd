/*
 * Generates placeholder Java sources for game and loader classes in a compilation folder so that
 * mod sources can be compiled against them, then builds the javac command for that folder and
 * removes compiled output or sources afterwards. Every method works on the shared static
 * filesList, which holds bare file names relative to the compilation folder. writeDummieFiles
 * clears and refills that list, so it has to run before getCompilerText, getFilesList,
 * deleteDummies or deleteSource, which only read it. The list can hold the same name more than
 * once, and the readers other than getFilesList collapse repeats through a HashSet first. Class
 * and member names written into the stubs come from names inherited from ClassList, not from
 * literals here.
 */
package net;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashSet;

@Deprecated
public class DummieWriter extends ClassList{

	/**
	 * Bare file names such as "ModLoader.java", without folder, in the order writeDummieFiles
	 * recorded them. Repeats are possible: the tool link stubs are recorded once per qualifying
	 * item. The list is cleared only at the start of writeDummieFiles.
	 */
	public static ArrayList<String> filesList = new ArrayList<String>();

	/**
	 * @return the javac shell command for compiling mod files
	 */
	public static String getCompilerText() {
		// Repeats are collapsed so each source is passed to javac once; for ["A.java", "B.java",
		// "A.java"] the set holds two names.
		HashSet<String> filesSet = new HashSet<String>();
		for(int i=0; i<filesList.size(); i++) {
			filesSet.add(filesList.get(i));
		}
		// The text starts with a line break and compiles the main mod file with -g, which makes
		// javac emit debug information. The mod name is read from the window field at call time.
		String compilerFiles = "\r\njavac -g mod_" + WindowMain.modName.getText() + ".java ";
		// Each distinct name is appended with a trailing space. HashSet iteration order is
		// unspecified, so the file order in the command can change between runs, e.g. "javac -g
		// mod_X.java B.java A.java ".
		for(int i=0; i<filesSet.size(); i++) {
			compilerFiles += filesSet.toArray()[i] + " ";
		}
		return compilerFiles;
	}
	
	/**@return the array containing all the path of the mod files
	 */
	public static File[] getFilesList() {
		// The array has one slot per list entry, repeats included, unlike the other readers, which
		// deduplicate.
		File[] list = new File[filesList.size()];
		for(int i=0; i<list.length; i++) {
			// Each entry is a bare name, so the resulting File resolves against the process
			// working directory, not against the compilation folder.
			list[i] = new File(filesList.get(i));
		}
		return list;
	}

	/**
	 * Clean the compilation folder
	 * @param dirname the path of the compilation folder
	 * @throws IOException 
	 */
	public static void deleteDummies(File dirname) throws IOException {
		// Names are deduplicated so each class file is considered once.
		HashSet<String> source = new HashSet<String>();
		for(int i=0; i<filesList.size(); i++) {
			source.add(filesList.get(i));
		}
		for(int i=0; i<source.size(); i++) {
			// replace swaps every ".java" in the name for ".class", so "BlockFoo.java" becomes
			// "BlockFoo.class".
			String classFile = source.toArray()[i].toString().replace(".java", ".class");
			// Link stubs are removed, except names starting with "EnumTool". Trace:
			// "ItemSwordLink.class" and "WorldGenNetherLink.class" are deleted here even though
			// the second also starts with "WorldGen". "EnumToolMaterialLink.class" skips this
			// branch and is kept by the next one.
			if(classFile.endsWith("Link.class") && !classFile.startsWith("EnumTool")) {
				new File(dirname.getAbsolutePath() + "\\" + classFile).delete();
			} else
			if(classFile.startsWith("Block") || classFile.startsWith("Item") || classFile.startsWith("Entity") || classFile.startsWith("mod_") || classFile.startsWith("EnumToolMaterialLink") || classFile.startsWith("WorldGen") || classFile.startsWith("BiomeGen") || classFile.startsWith("Model") || classFile.startsWith(EnumArmorMaterial) && Armor.armorList.size() > 0) {
				continue;
			} else {
				// Any other stub class is deleted. The boolean result of delete is not checked, so
				// a file that does not exist leaves the loop running.
				new File(dirname.getAbsolutePath() + "\\" + classFile).delete();
			}
		}
	}

	/**
	 * Delete the source of the compiled class. Function deprecated!
	 * @param dirname path of the compilation folder
	 * @throws IOException
	 */
	@Deprecated
	public static void deleteSource(File dirname) throws IOException {
		HashSet<String> source = new HashSet<String>();
		for(int i=0; i<filesList.size(); i++) {
			source.add(filesList.get(i));
		}
		for(int i=0; i<source.size(); i++) {
			// Deletes the .java file of every distinct recorded name inside the compilation
			// folder, using a backslash separator as deleteDummies does.
			new File(dirname.getAbsolutePath() + "\\" + source.toArray()[i].toString()).delete();
		}
	}

	/**
	 * Writes stub sources of the game classes so that the mod files can be compiled against them
	 * @param dirname path of the compilation folder
	 * @throws IOException 
	 * @throws URISyntaxException 
	 */
	@Deprecated
	public static void writeDummieFiles(File dirname) throws IOException, URISyntaxException {
		// Starts a fresh list, so names from an earlier run never leak into the compiler command
		// or the deletions.
		filesList.clear();
		//Enums
		Formatter sEnumGameType = new Formatter(dirname.getAbsolutePath() + "/" + EnumGameType + ".java");
			sEnumGameType.format("public enum " + EnumGameType + "{\r\n\t" + SURVIVAL + "(),\r\n\t" + CREATIVE + "(),\r\n\t" + ADVENTURE + "();\r\n}");
		sEnumGameType.close();
		filesList.add(EnumGameType + ".java");
		//Receptor
		Formatter sModPlayerReceiver = new Formatter(dirname.getAbsolutePath() + "/" + "ModPlayerReceiver.java");
			// The generated getPlayer returns a new player through the no-argument constructor
			// that the EntityPlayer stub declares below. That constructor has to stay for this
			// stub to compile.
			sModPlayerReceiver.format("public class ModPlayerReceiver{\r\n\tpublic static " + EntityPlayer + " getPlayer(){\r\n\t\treturn new " + EntityPlayer + "();}\r\n}");
		sModPlayerReceiver.close();
		filesList.add("ModPlayerReceiver.java");
		//Interfaces
		Formatter sIBlockAccess = new Formatter(dirname.getAbsolutePath() + "/" + IBlockAccess + ".java");
			sIBlockAccess.format("public interface " + IBlockAccess + "{}");
		sIBlockAccess.close();
		filesList.add(IBlockAccess + ".java");
		//Tools
		Formatter sMathHelper = new Formatter(dirname.getAbsolutePath() + "/" + MathHelper + ".java");
			// The one static method returns 0F, so the stub has the same signature without any
			// logic.
			sMathHelper.format("public class " + MathHelper + "{\r\n\tpublic static final float " + cos + "(float a){return 0F;}}");
		sMathHelper.close();
		filesList.add(MathHelper + ".java");
		Formatter sModelRenderer = new Formatter(dirname.getAbsolutePath() + "/" + ModelRenderer + ".java");
			// The constructor takes a ModelBase, so this stub compiles only together with the
			// ModelBase stub written later. The three rotation fields are public floats that
			// default to 0F.
			sModelRenderer.format("public class " + ModelRenderer + "{\r\n\tpublic " + ModelRenderer + "(" + ModelBase + " model, int texOffx, int texOffy){}\r\n"
			+ "\tpublic " + ModelRenderer + " " + addBox + "(float par2, float par3, float par4, int par5, int par6, int par7){return this;}\r\n"
			+ "\tpublic void " + setRotationPoint + "(float par1, float par2, float par3){}"
			+ "public void " + render + "(float par1){}\r\n"
			+ "\tpublic float " + rotateAngleX + " = 0F;\r\n"
			+ "\tpublic float " + rotateAngleY + " = 0F;\r\n"
			+ "\tpublic float " + rotateAngleZ + " = 0F;\r\n"
			+ "}"
			);
		sModelRenderer.close();
		filesList.add(ModelRenderer + ".java");
		Formatter sIconRegister = new Formatter(dirname.getAbsolutePath() + "/" + IconRegister + ".java");
			// The interface method returns the Icon type, whose stub is written right after.
			sIconRegister.format("public interface " + IconRegister + "{public " + Icon + " " + registerIcons + "(String i);}");
		sIconRegister.close();
		filesList.add(IconRegister + ".java");
		Formatter sIcon = new Formatter(dirname.getAbsolutePath() + "/" + Icon + ".java");
			sIcon.format("public class " + Icon + "{}");
		sIcon.close();
		filesList.add(Icon + ".java");
		Formatter sBiomeDecorator = new Formatter(dirname.getAbsolutePath() + "/" + BiomeDecorator + ".java");
			sBiomeDecorator.format("public class " + BiomeDecorator + "{\r\npublic int " + treesPerChunk + ";\r\n"
			+ "public int " + flowersPerChunk + ";\r\n"
			+ "public int " + grassPerChunk + ";\r\n"
			+ "}");
		sBiomeDecorator.close();
		filesList.add(BiomeDecorator + ".java");
		//Minecraft objects
		Formatter sTileEntity = new Formatter(dirname.getAbsolutePath() + "/" + TileEntity + ".java");
			sTileEntity.format("public class " + TileEntity + "{\r\n"
			+ "}");
		sTileEntity.close();
		filesList.add(TileEntity + ".java");
		Formatter sTileEntityChest = new Formatter(dirname.getAbsolutePath() + "/" + TileEntityChest + ".java");
			// The three tile entity stubs (chest, furnace, dispenser) each extend the TileEntity
			// stub and declare the same empty setInventorySlotContents taking a slot index and an
			// ItemStack.
			sTileEntityChest.format("public class " + TileEntityChest + " extends " + TileEntity + "{\r\n"
			+ "\tpublic void " + setInventorySlotContents + "(int par1, " + ItemStack + " par2ItemStack){}\r\n"
			+ "}");
		sTileEntityChest.close();
		filesList.add(TileEntityChest + ".java");
		Formatter sTileEntityFurnace = new Formatter(dirname.getAbsolutePath() + "/" + TileEntityFurnace + ".java");
			sTileEntityFurnace.format("public class " + TileEntityFurnace + " extends " + TileEntity + "{\r\n"
			+ "\tpublic void " + setInventorySlotContents + "(int par1, " + ItemStack + " par2ItemStack){}\r\n"
			+ "}");
		sTileEntityFurnace.close();
		filesList.add(TileEntityFurnace + ".java");
		Formatter sTileEntityDispenser = new Formatter(dirname.getAbsolutePath() + "/" + TileEntityDispenser + ".java");
			sTileEntityDispenser.format("public class " + TileEntityDispenser + " extends " + TileEntity + "{\r\n"
			+ "\tpublic void " + setInventorySlotContents + "(int par1, " + ItemStack + " par2ItemStack){}\r\n"
			+ "}");
		sTileEntityDispenser.close();
		filesList.add(TileEntityDispenser + ".java");
		Formatter sExplosion = new Formatter(dirname.getAbsolutePath() + "/" + Explosion + ".java");
			sExplosion.format("public class " + Explosion + "{\r\n"
			+ "\tpublic " + Explosion + "(" + World + " world, " + Entity + " entity, double x, double y, double z, float size){\r\n"
			+ "\t}\r\n"
			+ "}");
		sExplosion.close();
		filesList.add(Explosion + ".java");
		Formatter sEntityPlayer = new Formatter(dirname.getAbsolutePath() + "/" + EntityPlayer + ".java");
			// Extends the abstract Entity stub. The explicit no-argument constructor calls
			// Entity's no-argument constructor implicitly, so Entity must keep one.
			sEntityPlayer.format("public class " + EntityPlayer + " extends " + Entity + "{\r\n"
			+ "\tpublic " + EntityPlayer + "(){}\r\n"
			+ "\tpublic void " + addExperience + "(int i){}\r\n"
			+ "\tpublic " + EntityItem + " " + dropOneItem + "(boolean i){return null;}\r\n"
			+ "\tpublic void " + destroyCurrentEquippedItem + "(){}\r\n"
			+ "\tpublic void " + addChatMessage + "(String i){}\r\n"
			+ "\tprotected void " + jump + "(){}\r\n"
			+ "\tpublic void " + setGameType + "(" + EnumGameType + " i){}\r\n"
			+ "\tpublic " + ItemStack + " " + getItemInUse + "(){\r\n"
			+ "\t\treturn null;\r\n"
			+ "\t}\r\n"
			+ "}");
		sEntityPlayer.close();
		filesList.add(EntityPlayer + ".java");
		Formatter sWorldChunkManager = new Formatter(dirname.getAbsolutePath() + "/" + WorldChunkManager + ".java");
			sWorldChunkManager.format("public class " + WorldChunkManager + "{\r\n"
			+ "\tpublic " + BiomeGenBase + " " + getBiomeGenAt + "(int i, int j){\r\n"
			+ "\t\treturn null;\r\n"
			+ "\t}}");
		sWorldChunkManager.close();
		filesList.add(WorldChunkManager + ".java");
		Formatter sBiomeGenBase = new Formatter(dirname.getAbsolutePath() + "/" + BiomeGenBase + ".java");
			// The java.util imports are needed because the stub declares a raw List field. The
			// field for the decorator is initialised with a new instance of the BiomeDecorator
			// stub.
			sBiomeGenBase.format("import java.util.List;\r\n"
		    + "import java.util.ArrayList;\r\n"
			+ "public class " + BiomeGenBase + "{\r\n"
			+ "\tprotected " + BiomeGenBase + " a(String i){\r\n"
			+ "\t\treturn this;\r\n"
			+ "\t}\r\n"
			+ "\tpublic " + BiomeGenBase + "(int i){\r\n"
			+ "\t}\r\n"
			+ "\tpublic byte " + topBlock + ";\r\n"
			+ "\tpublic byte " + fillerBlock  + ";\r\n"
			+ "\tpublic float " + minHeight  + ";\r\n"
			+ "\tpublic float " + maxHeight  + ";\r\n"
			+ "\tprotected List " + spawnableCreatureList  + ";\r\n"
			+ "\tpublic int " + color + ";"
			+ "\r\n\tpublic float " + temperature + ";\r\n\tpublic float " + rainfall + ";\r\n"
		    + "\tprotected " + BiomeDecorator  + " " + theBiomeDecorator  + " = new " + BiomeDecorator + "();\r\n"
			+ "}");
		sBiomeGenBase.close();
		filesList.add(BiomeGenBase + ".java");
		//Physical objects
		Formatter sAxisAlignedBB = new Formatter(dirname.getAbsolutePath() + "/" + AxisAlignedBB + ".java");
			sAxisAlignedBB.format("public class " + AxisAlignedBB + "{\r\n\t\r\n}");
		sAxisAlignedBB.close();
		filesList.add(AxisAlignedBB + ".java");
		Formatter sBlockStairs = new Formatter(dirname.getAbsolutePath() + "/" + BlockStairs + ".java");
			// The constructor passes a new Material built with the implicit default constructor of
			// the Material stub, and calls the three-argument Block constructor.
			sBlockStairs.format("public class " + BlockStairs + " extends " + Block + "{\r\n"
		    + "\tprotected " + BlockStairs + "(int i, " + Block + " j, int k){\r\n"
		    + "\t\tsuper(i, 0, new " + Material + "());\r\n"
		    + "\t}\r\n"
			+ "}");
		sBlockStairs.close();
		filesList.add(BlockStairs + ".java");	
		Formatter sBlockHalfSlab = new Formatter(dirname.getAbsolutePath() + "/" + BlockHalfSlab + ".java");
			// super(i, 0, k) matches the Block(int, int, Material) constructor of the Block stub,
			// so changing either signature breaks this one.
			sBlockHalfSlab.format("public class " + BlockHalfSlab + " extends " + Block + "{\r\n"
		    + "\tprotected " + BlockHalfSlab + "(int i, boolean j, " + Material + " k){\r\n"
		    + "\t\tsuper(i, 0, k);\r\n"
		    + "\t}\r\n"
			+ "\tprotected " + Block + " h(int i){\r\n"
			+ "\t\treturn new " + Block + " (0, 0, null);\r\n"
			+ "\t}\r\n"
			+ "}");
		sBlockHalfSlab.close();
		filesList.add(BlockHalfSlab + ".java");
		// With no armor defined, an empty placeholder class is written so the ItemArmor stub's
		// constructor parameter type still resolves. With armor, only the name is recorded near
		// the end of this method.
		if(Armor.armorList.size() == 0) {
			Formatter sEnumArmorMaterial = new Formatter(dirname.getAbsolutePath() + "/" + EnumArmorMaterial + ".java");
				sEnumArmorMaterial.format("public class " + EnumArmorMaterial + "{\r\n\r\n}");
			sEnumArmorMaterial.close();
			filesList.add(EnumArmorMaterial + ".java");
		}
		Formatter sItemArmor = new Formatter(dirname.getAbsolutePath() + "/" + ItemArmor + ".java");
			// super(par1) relies on the single-int constructor of the Item stub.
			sItemArmor.format("public class " + ItemArmor + " extends " + Item + "{\r\n\tpublic " + ItemArmor + "(int par1, " + EnumArmorMaterial + " par2EnumArmorMaterial, int par3, int par4){\r\n"
		    + "\t\tsuper(par1);\r\n"
		    + "	}\r\n"
		    + "\tstatic int[] " + getMaxDamageArray + "(){\r\n"
		    + "\t\treturn null;\r\n"
		    + "\t}\r\n"
		    + "}");
		sItemArmor.close();
		filesList.add(ItemArmor + ".java");
		Formatter sPacket23VehicleSpawn = new Formatter(dirname.getAbsolutePath() + "/" + Packet23VehicleSpawn + ".java");
			sPacket23VehicleSpawn.format("public class " + Packet23VehicleSpawn + "{\r\n"
		    + "\tpublic " + Packet23VehicleSpawn + "(" + Entity + " i, int j){\r\n"
		    + "\t}\r\n"
		    + "}");
		sPacket23VehicleSpawn.close();
		filesList.add(Packet23VehicleSpawn + ".java");
		//Generation objects
		Formatter sWorldGenerator = new Formatter(dirname.getAbsolutePath() + "/" + WorldGenerator + ".java");
			sWorldGenerator.format("public class " + WorldGenerator + "{\r\n\r\n}");
		sWorldGenerator.close();
		filesList.add(WorldGenerator + ".java");
		// The five tool link stubs are rewritten for every item that has a tool material. With two
		// such items each file is written twice and each name is recorded twice; later readers
		// collapse the repeats. With none, no link stubs are written.
		for(int i=0; i<Items.itemsList.size(); i++) {
			if(Items.itemsList.get(i).getToolMaterial() != null) {
				// The link constructors take EnumToolMaterialLink, whose name is recorded near the
				// end of this method; its file is not written here.
				Formatter sItemSwordLink = new Formatter(dirname.getAbsolutePath() + "/" + "ItemSwordLink.java");
					sItemSwordLink.format("public class ItemSwordLink extends " + Item + "{\r\n"
					+ "	public ItemSwordLink(int i, EnumToolMaterialLink j){\r\n"
					+ "		super(i);\r\n"
					+ "	}\r\n"
					+ "	public static " + Item + " b(){\r\n"
					+ "	return new " + Item + "(0);\r\n"
					+ "	}\r\n"
					+ "}");
				sItemSwordLink.close();
				filesList.add("ItemSwordLink.java");
				Formatter sItemAxeLink = new Formatter(dirname.getAbsolutePath() + "/" + "ItemAxeLink.java");
					sItemAxeLink.format("public class ItemAxeLink extends " + Item + "{\r\n"
					+ "	public ItemAxeLink(int i, EnumToolMaterialLink j){\r\n"
					+ "		super(i);\r\n"
					+ "	}\r\n"
					+ "	public static " + Item + " b(){\r\n"
					+ "	return new " + Item + "(0);\r\n"
					+ "	}\r\n"
					+ "}");
				sItemAxeLink.close();
				filesList.add("ItemAxeLink.java");
				Formatter sItemHoeLink = new Formatter(dirname.getAbsolutePath() + "/" + "ItemHoeLink.java");
					sItemHoeLink.format("public class ItemHoeLink extends " + Item + "{\r\n"
					+ "	public ItemHoeLink(int i, EnumToolMaterialLink j){\r\n"
					+ "		super(i);\r\n"
					+ "	}\r\n"
					+ "	public static " + Item + " b(){\r\n"
					+ "	return new " + Item + "(0);\r\n"
					+ "	}\r\n"
					+ "}");
				sItemHoeLink.close();
				filesList.add("ItemHoeLink.java");
				Formatter sItemPickaxeLink = new Formatter(dirname.getAbsolutePath() + "/" + "ItemPickaxeLink.java");
					sItemPickaxeLink.format("public class ItemPickaxeLink extends " + Item + "{\r\n"
					+ "	public ItemPickaxeLink(int i, EnumToolMaterialLink j){\r\n"
					+ "		super(i);\r\n"
					+ "	}\r\n"
					+ "	public static " + Item + " b(){\r\n"
					+ "	return new " + Item + "(0);\r\n"
					+ "	}\r\n"
					+ "}");
				sItemPickaxeLink.close();
				filesList.add("ItemPickaxeLink.java");
				Formatter sItemSpadeLink = new Formatter(dirname.getAbsolutePath() + "/" + "ItemSpadeLink.java");
					sItemSpadeLink.format("public class ItemSpadeLink extends " + Item + "{\r\n"
					+ "	public ItemSpadeLink(int i, EnumToolMaterialLink j){\r\n"
					+ "		super(i);\r\n"
					+ "	}\r\n"
					+ "	public static " + Item + " b(){\r\n"
					+ "	return new " + Item + "(0);\r\n"
					+ "	}\r\n"
					+ "}");
				sItemSpadeLink.close();
				filesList.add("ItemSpadeLink.java");
			}
		}
		// getAbsoluteFile concatenated into a String gives the same path text as getAbsolutePath,
		// so this file lands in the same folder as the others.
		Formatter sWorldGenNetherLink = new Formatter(dirname.getAbsoluteFile() + "/" + "WorldGenNetherLink.java");
			sWorldGenNetherLink.format("import java.util.Random;\r\npublic class WorldGenNetherLink{\r\n"
		    + "	public WorldGenNetherLink(int i, int k){\r\n"
		    + "\r\n"
		    + "	}" 
		    + "public boolean a(" + World + " world, Random random, int i, int j, int k){\r\n"
		    + "		return true;\r\n"
		    + "	}\r\n"
		    + "}");
		sWorldGenNetherLink.close();
		filesList.add("WorldGenNetherLink.java");
		Formatter sStepSound = new Formatter(dirname.getAbsolutePath() + "/" + StepSound + ".java");
			sStepSound.format("public class " + StepSound + "{\r\n"
		    + "	\r\n"
		    + "}");
		sStepSound.close();
		filesList.add(StepSound + ".java");
		// The sword, pickaxe, axe, spade and hoe stubs share one shape: an Item subclass whose
		// constructor takes an int and an Item and passes the int to Item(int).
		Formatter sItemSword = new Formatter(dirname.getAbsoluteFile()+"/"+ItemSword+".java");
			sItemSword.format("public class " + ItemSword +" extends " + Item + "{\r\n"
			+"	public " + ItemSword + "(int i, " + Item + " j){\r\n"
			+"		super(i);\r\n"
			+"	}\r\n"
			+"}");
		sItemSword.close();
		filesList.add(ItemSword + ".java");
		Formatter sItemPickaxe = new Formatter(dirname.getAbsoluteFile()+"/"+ItemPickaxe+".java");
			sItemPickaxe.format("public class " + ItemPickaxe + " extends " + Item + "{\r\n"
			+"	public " + ItemPickaxe + "(int i, " + Item + " j){\r\n"
			+"		super(i);\r\n"
			+"	}\r\n"
			+"}");
		sItemPickaxe.close();
		filesList.add(ItemPickaxe + ".java");
		Formatter sItemAxe = new Formatter(dirname.getAbsoluteFile()+"/"+ItemAxe+".java");
			sItemAxe.format("public class " + ItemAxe + " extends " + Item + "{\r\n"
			+"	public " + ItemAxe + "(int i, " + Item + " j){\r\n"
			+"		super(i);\r\n"
			+"	}\r\n"
			+"}");
		sItemAxe.close();
		filesList.add(ItemAxe + ".java");
		Formatter sItemSpade = new Formatter(dirname.getAbsoluteFile()+"/"+ItemSpade+".java");
			sItemSpade.format("public class " + ItemSpade + " extends " + Item + "{\r\n"
			+"	public " + ItemSpade + "(int i, " + Item + " j){\r\n"
			+"		super(i);\r\n"
			+"	}\r\n"
			+"}");
		sItemSpade.close();
		filesList.add(ItemSpade + ".java");
		Formatter sItemHoe = new Formatter(dirname.getAbsoluteFile()+"/"+ItemHoe+".java");
			sItemHoe.format("public class " + ItemHoe + " extends " + Item + "{\r\n"
			+"	public " + ItemHoe + "(int i, " + Item + " j){\r\n"
			+"		super(i);\r\n"
			+"	}\r\n"
			+"}");
		sItemHoe.close();
		filesList.add(ItemHoe + ".java");
		Formatter sEnumToolMaterial = new Formatter(dirname.getAbsoluteFile()+"/"+EnumToolMaterial+".java");
			// Written as a class, not an enum, with five static fields and a constructor taking
			// another instance of itself.
			sEnumToolMaterial.format("public class " + EnumToolMaterial + "{\r\n"
			+"	public " +EnumToolMaterial +"(int i, " + EnumToolMaterial + " j){\r\n"
			+"\r\n"
			+"	}\r\n"
			+"	public static "+ EnumToolMaterial + " a;\r\n"
			+"	public static "+ EnumToolMaterial + " b;\r\n"
			+"	public static "+ EnumToolMaterial + " c;"
			+ "\r\n	public static "+ EnumToolMaterial + " d;\r\n"
		    + "	public static "+ EnumToolMaterial + " e;\r\n"
			+"}");
		sEnumToolMaterial.close();
		filesList.add(EnumToolMaterial + ".java");
		Formatter sEntityItem = new Formatter(dirname.getAbsoluteFile()+"/"+EntityItem+".java");
			sEntityItem.format("public class " + EntityItem + "{\r\n"
			+"	\r\n"
			+"}");
		sEntityItem.close();
		filesList.add(EntityItem + ".java");
		Formatter sEntity = new Formatter(dirname.getAbsoluteFile()+"/"+Entity+".java");
			// Abstract, with three constructors: one from a ModelBase and float, one from a World,
			// and a no-argument one that subclasses such as EntityPlayer reach through an implicit
			// super().
			sEntity.format("public abstract class " + Entity + "{\r\n"
			+"	public "  + World + " " + worldObj + ";\r\n"
			+"	public " + Entity + "(" + ModelBase + " i, float j){\r\n"
			+"\r\n"
			+"	}\r\n"
			+"	public " +Entity+"("+World+" world){\r\n"
			+"	\n}\r\n"
			+"	public " +Entity+"(){\r\n"
			+"\r\n"
			+"	}\r\n"
			+"	public " + EntityItem + " a("+ItemStack+" i, float j){\r\n"
			+"		return new " + EntityItem + "();\r\n"
			+"	}public void " + setLocationAndAngles + "(double i, double j, double k, float l, float m){}"
			+"\r\n"
			+"	public double " + posX + ";\r\n"
			+"	public double " + posY + ";\r\n"
			+"	public double " + posZ + ";\r\n"
			+"	public void " + setSize + "(float x, float y){}\r\n"
			+"	\r\n"
			+"}");
		sEntity.close();
		filesList.add(Entity + ".java");
		Formatter sEntityLiving = new Formatter(dirname.getAbsoluteFile()+"/"+EntityLiving+".java");
			// Declares the World constructor that the animal and mob stubs call with super(world),
			// plus a no-argument one.
			sEntityLiving.format("public abstract class "+EntityLiving+" extends "+Entity+"{\r\n"
			+"	\r\n"
			+"	public "+EntityLiving+"("+World+" i){\r\n"
			+"\r\n"
			+"	}\r\n"
			+"	public "+EntityLiving+"(){\r\n"
			+"\r\n"
			+"	}\r\n"
			+"	public "+EntityItem+" a("+ItemStack+" i, float j){\r\n"
			+"		return null;\r\n"
			+"	}}");
		sEntityLiving.close();
		filesList.add(EntityLiving + ".java");
		Formatter sEntityAnimal = new Formatter(dirname.getAbsoluteFile()+"/"+EntityAnimal+".java");
			sEntityAnimal.format("public class " + EntityAnimal + " extends " + EntityLiving + "{\r\n"
			+"	public " + EntityAnimal + "(" + World +" world){\r\n"
			+"		super(world);\r\n"
			+"	}\r\n"
			+"}");
		sEntityAnimal.close();
		filesList.add(EntityAnimal + ".java");
		Formatter sEntityMob = new Formatter(dirname.getAbsoluteFile()+"/"+EntityMob+".java");
			sEntityMob.format("public class " + EntityMob + " extends " + EntityLiving + "{\r\n"
			+"	public " + EntityMob + "(" + World +" world){\r\n"
			+"		super(world);\r\n"
			+"	}\r\n"
			+"}");
		sEntityMob.close();
		filesList.add(EntityMob + ".java");
		Formatter sItemStack = new Formatter(dirname.getAbsoluteFile()+"/"+ItemStack+".java");
			// The ItemStack stub has five constructors, taking an int id, an Item or a Block, each
			// with or without two extra ints. The other stubs and compiled mod code pick among
			// them by argument types.
			sItemStack.format("public class " + ItemStack + "{\r\n"
			+"	public int " + stackSize + " = 0;\r\n"
			+"	public " + ItemStack +"(int i, int j, int k){\r\n"
			+"\r\n"
			+"	}\r\n"
			+"	public " + ItemStack + "(" + Item + " i, int j, int k){\r\n"
			+"\r\n"
			+"	}\r\n"
			+"	public " + ItemStack + "(" + Item + " i){\r\n"
			+"\r\n"
			+"	}\r\n"
			+"	public " + ItemStack + "(" + Block + " i){\r\n"
			+"\r\n"
			+"	}\r\n"
			+"	public " + ItemStack + "(" + Block + " i, int j, int k){\r\n"
			+"\r\n"
			+"	}\r\n"
			+"}");
		sItemStack.close();
		filesList.add(ItemStack + ".java");
		Formatter sEnumCreatureType = new Formatter(dirname.getAbsoluteFile()+"/"+EnumCreatureType+".java");
			sEnumCreatureType.format("public class " + EnumCreatureType + "{\r\n"
			+"	public static " + EnumCreatureType + " a;\r\n"
			+"	public static " + EnumCreatureType + " b;\r\n"
			+"	public static " + EnumCreatureType + " c;\r\n"
			+"}");
		sEnumCreatureType.close();
		filesList.add(EnumCreatureType + ".java");
		Formatter sMaterial = new Formatter(dirname.getAbsoluteFile()+"/"+Material+".java");
			// The fields a through z are split over three format calls. Each call appends to the
			// same open file, so the output is a single class.
			sMaterial.format("public class " + Material + "{\r\n"
			+"	public static " + Material + " a = null;\r\n"
			+"	public static " + Material + " b = null;\r\n"
			+"	public static " + Material + " c = null;\r\n"
			+"	public static " + Material + " d = null;\r\n"
			+"	public static " + Material + " e = null;\r\n"
			+"	public static " + Material + " f = null;\r\n"
			+"	public static " + Material + " g = null;\r\n"
			+"	public static " + Material + " h = null;\r\n"
			+"	public static " + Material + " i = null;\r\n" );sMaterial.format("public static " + Material + " j = null;\r\n"
			+"	public static " + Material + " k = null;\r\n"
			+"	public static " + Material + " l = null;\r\n"
			+"	public static " + Material + " m = null;\r\n"
			+"	public static " + Material + " n = null;\r\n"
			+"	public static " + Material + " o = null;\r\n"
			+"	public static " + Material + " p = null;\r\n"
			+"	public static " + Material + " q = null;\r\n"
			+"	public static " + Material + " r = null;\r\n"
			+"	public static " + Material + " s = null;\r\n" );sMaterial.format("public static " + Material + " t = null;\r\n"
			+"	public static " + Material + " u = null;\r\n"
			+"	public static " + Material + " v = null;\r\n"
			+"	public static " + Material + " w = null;\r\n"
			+"	public static " + Material + " x = null;\r\n"
			+"	public static " + Material + " y = null;\r\n"
			+"	public static " + Material + " z = null;\r\n"
			+"}");
		sMaterial.close();
		filesList.add(Material + ".java");
		Formatter sItemFood = new Formatter(dirname.getAbsoluteFile()+"/"+ItemFood+".java");
			sItemFood.format("public class "+ItemFood + " extends " + Item + "\r\n"
			+"{\r\n"
			+"	public " +ItemFood+ "(int i, int j, float f, boolean b){\r\n"
			+"		super(i);\r\n"
			+"	}\r\n"
			+"	public " + ItemStack + " " +onEaten+ "(" + ItemStack + " itemStack, " + World + " world, " + EntityPlayer + " entityPlayer){return null;}\r\n"
			+"}");
		sItemFood.close();
		filesList.add(ItemFood + ".java");
		Formatter sBaseMod = new Formatter(dirname.getAbsoluteFile()+"/"+"BaseMod.java");
			// The constructor has package access, and every hook returns 0 or null. The body
			// continues in the next format call, which closes the class.
			sBaseMod.format("import java.util.Random;\r\n"
			+"import java.util.Map;\r\n\r\n"
			+"public class BaseMod\r\n"
			+"{\r\n"
			+"	BaseMod(){\r\n"
			+"	}\r\n"
			+"	public int addFuel(int i, int j){\r\n"
			+"		return 0;\r\n"
			+"	}\r\n"
			+"	public void addRenderer(Map map){\r\n"
			+"	}public void generateSurface(" + World + " world, Random random, int i, int j){\r\n"
			+"	}public void generateNether(" + World + " world, Random random, int i, int j){\r\n"
			+"	}");
			sBaseMod.format("\r\n"
			+"	public " + Entity + " spawnEntity(int id, " + World + " world, double x, double y, double z){\r\n"
			+"		return null;\r\n"
			+"	}\r\n"
			+"	public " + Packet23VehicleSpawn + " getSpawnPacket(" + Entity + " entity, int type){\r\n"
			+"		return null;\r\n"
			+"	}\r\n"
			+"}");
		sBaseMod.close();
		filesList.add("BaseMod.java");
		Formatter sWorldGenMinable = new Formatter(dirname.getAbsoluteFile()+"/"+WorldGenMinable+".java");
			sWorldGenMinable.format("import java.util.Random;\r\n"
			+"public class "+WorldGenMinable+"{\r\n"
			+"	public "+WorldGenMinable+"(int i, int j){\r\n"
			+"	}\r\n"
			+"	public boolean a(" + World + " world, Random random, int i, int j, int k){\r\n"
			+"	return true;\r\n"
			+"	}\r\n"
			+"}");
		sWorldGenMinable.close();
		filesList.add(WorldGenMinable + ".java");
		// The ModLoader stub's text is split over three format calls that append to one file. The
		// class is closed only by the last call.
		Formatter sModLoader = new Formatter(dirname.getAbsoluteFile()+"/"+"ModLoader.java");
			sModLoader.format("public class ModLoader{\r\n"
			+"	public static void registerBlock("+Block+" Block){\r\n"
			+"	}\r\n"
			+"	public static void addSmelting(int i, " + ItemStack + " j, float k){\r\n"
			+"\r\n"
			+"	}\r\n"
		    + "	public static void addName(Object Block, String s){\r\n"
		    + "	}\r\n"
			+"	public static void addName(" + Item + " Item, String s){\r\n"
			+"	}\r\n"
			+"	public static int addOverride(String s, String s1){\r\n"
			+"		return 0;\r\n"
			+"	}\r\n"
			+"	public static void addRecipe(" + ItemStack + " i, Object[] j){\r\n"
			+"		\r\n"
			+"	}\r\n"
			+"	public static void addShapelessRecipe(" + ItemStack +" i, Object[] j){\r\n"
			+"\r\n"
		    + "	}");
			sModLoader.format("\r\n"
		    + "	public static void registerEntityID(Class i, String j, int k){\r\n"
		    + "\r\n"
			+"	}\r\n"
			+"	public static int getUniqueEntityId(){\r\n"
			+"		return 0;\r\n"
			+"	}\r\n"
			+"	public static void addSpawn(Class i, int j, int k, int l, "+EnumCreatureType+" m){\r\n"
			+"\r\n"
			+"	}\r\n"
			+"	public static void addSpawn(Class i, int j, int k, int l, "+EnumCreatureType+" m, "+BiomeGenBase+"[] n){\r\n"
			+"\r\n"
			+"	}\r\n"
			+"	public static void addEntityTracker(BaseMod mod, Class entityClass, int id, int viewDistance, int updateFrequency, boolean trackMotion){\r\n"
			+"\r\n"
			+"	}\r\n"
			+"	public static int addArmor(String s){\r\n"
			+"		return 0;\r\n"
			+"	}");
			sModLoader.format("\r\n"
		    + "	public static void addBiome(" + BiomeGenBase + " biomeGenBase){\r\n"
		    + "		\r\n"
		    + "	}\r\n"
		    + "}");
		sModLoader.close();
		filesList.add("ModLoader.java");
		Formatter sBlock = new Formatter(dirname.getAbsoluteFile()+"/"+Block+".java");
			sBlock.format("public class "+Block+"{\r\n"
			+"	public "+Block+"(int i, "+Material+" m){\r\n"
			+"	}\r\n"
			+"	public "+Block+"(int i, int j, "+Material+" m){\r\n"
			+"	}\r\n"
			+"	public "+Block+" "+setLightValue+"(float f){\r\n"
			+"		return new "+Block+"(0, 0, "+Material+".a);\r\n"
			+"	}\r\n"
			+"	public "+Block+" "+setCreativeTab+"("+CreativeTabs+" i){\r\n"
			+"		return new "+Block+"(0, 0, "+Material+".a);\r\n"
			+"	}\r\n"
			+"	public "+Block+" a(String s){\r\n"
			+"		return new "+Block+"(0, 0, "+Material+".a);\r\n"
			+"	}\r\n"
			+"	public "+Block+" "+setResistance+"(float f){\r\n"
			+"		return new "+Block+"(0, 0, "+Material+".a);\r\n"
			+"	}\r\n"
			+"	public "+Block+" "+setHardness+"(float f){\r\n"
			+"		");
			sBlock.format("return new "+Block + "(0, " + Material + ".a);\r\n"
			+"	}\r\n"
			+"	public "+Block+" "+setStepSound+"("+StepSound+" i){\r\n"
			+"		return new "+Block+"(0, 0, "+Material+".a);\r\n"
			+"	}\r\n"
			+"	public "+Block+" "+setUnlocalizedName+"(String i){return null;}\r\n"
			+"	public "+"int "+ blockID + " = 0;"
			+"\r\n	public static " + StepSound + " " + soundPowderFootstep + ";\r\n"
		    + "	public static " + StepSound + " " + soundWoodFootstep + ";\r\n"
		    + "	public static " + StepSound + " " + soundGravelFootstep + ";\r\n"
		    + "	public static " + StepSound + " " + soundGrassFootstep + ";\r\n"
		    + "	public static " + StepSound + " " + soundStoneFootstep + ";\r\n"
		    + "	public static " + StepSound + " " + soundMetalFootstep + ";\r\n"
		    + "	public static " + StepSound + " " + soundGlassFootstep + ";\r\n"
		    + "	public static " + StepSound + " " + soundClothFootstep + ";\r\n"
		    + "	public static " + StepSound + " " + soundSandFootstep + ";\r\n"
		    + "	public static " + StepSound + " " + soundSnowFootstep + ";\r\n"
		    + "	public static " + StepSound + " " + soundLadderFootstep + ";\r\n"
		    + "	public static " + StepSound + " " + soundAnvilFootstep + ";\r\n");
			// Static Block fields are built up here, one per qualifying entry of EnumIDModel, and
			// appended before the closing brace.
			String blockFields = "";
			// Fills EnumIDModel.realNames and EnumIDModel.types, which both the Block loop and the
			// Item loop below read by the same index.
			EnumIDModel.allIds();
			// Indexing starts at 1, so the entry at index 0 never becomes a field.
			for(int i=1; i<EnumIDModel.realNames.size() ; i++) {
				// Before adding a field, the loop checks that its exact declaration is not already
				// in blockFields, so a repeated name does not produce a second field that javac
				// would reject.
				if(!blockFields.contains("public static " + Block + " " + EnumIDModel.realNames.get(i) + " = new " + Block + "(0, 0, null);")) {
					if(EnumIDModel.realNames.get(i) != "d" && EnumIDModel.realNames.get(i) != "e" && EnumIDModel.realNames.get(i) != "f" && EnumIDModel.realNames.get(i) != "g" && EnumIDModel.realNames.get(i) != "h" && EnumIDModel.realNames.get(i) != "i" && EnumIDModel.realNames.get(i) != "j" && EnumIDModel.realNames.get(i) != "k" && EnumIDModel.realNames.get(i) != "l" && EnumIDModel.realNames.get(i) != "m" && EnumIDModel.realNames.get(i) != "n") {
						EnumIDModel.realNames.get(i);
					}
					// Only entries tagged with the type string "aig" become Block fields. The Item
					// loop uses "rh" the same way.
					if(EnumIDModel.types.get(i) == "aig") {
						blockFields += "	public static "+Block+ " " + EnumIDModel.realNames.get(i)+" = new "+Block+"(0, 0, null);\r\n";
					}
				}
			}
			// The collected fields and the closing brace go in one last format call that appends
			// after the footstep sound fields.
			sBlock.format(blockFields + "\r\n}");
		sBlock.close();
		filesList.add(Block + ".java");
		Formatter sWorld = new Formatter(dirname.getAbsoluteFile()+"/"+World+".java");
			sWorld.format("public class "+World+"{\r\n"
			+"	public int "+getBlockId+"(int i, int j, int k){\r\n"
			+"		return 0;\r\n"
			+"	}\r\n"
			+"	public int "+getFirstUncoveredBlock+"(int i, int j){\r\n"
			+"		return 0;\r\n"
			+"	}\r\n"
			+"	public boolean "+setBlock+"(int i, int j, int k, int l, int m, int n){\r\n"
			+"		return true;\r\n"
			+"	}\r\n"
			+"	public " +WorldChunkManager+" "+getWorldChunkManager+"(){\r\n"
			+"		return null;\r\n"
			+"	}");
			sWorld.format("public boolean " + spawnEntityInWorld + "(" + Entity + " e){return true;}\r\n"
		    + "	public " + Explosion + " " + createExplosion + "(" + Entity + " entity, double par2, double par4, double par6, float par8, boolean par9){return null;}\r\n"
		    + "	public " + TileEntity + " " + getBlockTileEntity + "(int i, int j, int k){return null;}\r\n"
		    + "	public boolean " + isBlockNormalCube + "(int x, int y, int z){return false;}\r\n"
			+"}");
		sWorld.close();
		filesList.add(World + ".java");
		Formatter sItem = new Formatter(dirname.getAbsoluteFile()+"/"+Item+".java");
			sItem.format("public class "+Item+"{\r\n"
			+"	public "+Item+"(int i){\r\n"
			+"	}\r\n"
			+"	public int "+itemID+" = 0;\r\n"
			+"	public int "+maxStackSize+" = 0;\r\n"
			+"	public "+Item+" "+setTabToDisplayOn+"("+CreativeTabs+" i){\r\n"
			+"		return new " +Item+"(0);\r\n"
			+"	}\r\n"
			+"	public "+Item+" "+itemsSetUnlocalizedName+"(String i){return null;}\r\n"
			+"	public "+Icon+" "+itemIcon+" = null;\r\n");
			String itemFields = "";
			// Mirrors the Block loop: it skips index 0, skips declarations already collected and
			// adds a static Item field for each entry tagged "rh".
			for(int i=1; i < EnumIDModel.realNames.size() ; i++) {
				if(!itemFields.contains("public static "+Item+" "+EnumIDModel.realNames.get(i)+" = new "+Item+"(0);")) {
					if(EnumIDModel.types.get(i) == "rh") {
						itemFields +=  "	public static "+Item+ " " + EnumIDModel.realNames.get(i)+" = new "+Item+"(0);\r\n";
					}
				}
			}
			// An entry with an empty name would yield "public static <Item>  = new <Item>(0);"
			// with two spaces, which does not compile. This replace strips that text and leaves
			// only its tab and line break.
			itemFields = itemFields.replace("public static "+Item+"  = new "+Item+"(0);", "");
			sItem.format(itemFields + "\r\n}");
		sItem.close();
		filesList.add(Item + ".java");
		Formatter sModelBase = new Formatter(dirname.getAbsoluteFile()+"/"+ModelBase+".java");
			sModelBase.format("public abstract class "+ModelBase+"{\r\n"
			+"	public int "+textureWidth+" = 0;\r\n"
			+"	public int "+textureHeight+" = 0;\r\n"
			+"}");
		sModelBase.close();
		filesList.add(ModelBase + ".java");
		Formatter sRenderLiving = new Formatter(dirname.getAbsoluteFile()+"/"+RenderLiving+".java");
			sRenderLiving.format("public class "+RenderLiving+"{\r\n"
			+"	public "+RenderLiving+"("+ModelBase+" i, float j){\r\n"
			+"\r\n"
			+"	}\r\n"
			+"}");
		sRenderLiving.close();
		filesList.add(RenderLiving + ".java");
		// From here on, only names are recorded for the mod's own sources (blocks, items,
		// entities, generators, biomes, the mod_ class, models); those files are not written by
		// this method.
		for(int i=0; i < Blocks.blocksList.size(); i++) {
			filesList.add("Block" + Blocks.blocksList.get(i).getName() + ".java");
		}
		for(int i=0; i < Items.itemsList.size(); i++) {
			filesList.add("Item" + Items.itemsList.get(i).getName() + ".java");
		}
		for(int i=0; i < Mobs.mobsList.size(); i++) {
			filesList.add("Entity" + Mobs.mobsList.get(i).getName() + ".java");
			// A mob whose model type starts with "Model" gets an empty ModelBase subclass. Trace:
			// model type "ModelFoo.class" becomes name "ModelFoo", and the method writes
			// ModelFoo.java and records it.
			if(Mobs.mobsList.get(i).getModelType().startsWith("Model")) {
				String name=Mobs.mobsList.get(i).getModelType().replace(".class", "");
				Formatter customModel = new Formatter(dirname.getAbsoluteFile()+"/"+ name+".java");
				customModel.format("public class " + name + " extends " + ModelBase + "{\r\n"
					+"	\r\n"
					+"}");
				customModel.close();
				filesList.add(name + ".java");
			}
		}
		for(int i=0; i < Structures.structuresList.size(); i++) {
			filesList.add("WorldGen" + Structures.structuresList.get(i).getName() + ".java");
		}
		for(int i=0; i < Biomes.biomesList.size(); i++) {
			filesList.add("BiomeGen" + Biomes.biomesList.get(i).getName() + ".java");
		}
		// The mod class name comes from the same window field that getCompilerText reads, so both
		// refer to the same file.
		filesList.add("mod_" + WindowMain.modName.getText() + ".java");	
		// EnumToolMaterialLink is recorded once, on the first item with a tool material, even
		// though the link stubs above were written once per such item.
		for(int i=0; i<Items.itemsList.size(); i++) {
			if(Items.itemsList.get(i).getToolMaterial() != null) {	
				filesList.add("EnumToolMaterialLink.java");
				break;
			}	
		}
		// When armor exists, the armor-material name is recorded without writing a placeholder,
		// which matches the condition in deleteDummies that keeps its class file.
		if(Armor.armorList.size()>0) {
			filesList.add(EnumArmorMaterial + ".java");
		}
		// Model names can repeat names recorded for mobs; the HashSet in the readers removes the
		// repeats.
		for(int i=0; i<Models.modelsList.size();i++) {
			filesList.add("Model"+Models.modelsList.get(i).getName()+".java");
		}
	}
}
