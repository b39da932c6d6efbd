/*
 * Resolves the replacement names of a fixed set of classes, fields and methods, keeps them in
 * public static String fields, and registers each one as a VirtualClass, VirtualField or
 * VirtualMethod entry in DummieWriterAdvanced.classes. initialize drives the whole process. When
 * findNew is set, each getObfus* helper asks a new ConfParserClient for the name and appends one
 * CLASS:, FIELD: or METHOD: line to utilclasses/lobf/compiled.lobf under the working directory;
 * when findNew is clear, it scans that file instead. The add*Override helpers take the replacement
 * name from their own arguments and only record it and write it. The first call of initialize runs
 * itself again in file-reading mode, so that text built from names that were still null gets real
 * values.
 */
package net;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Formatter;

import net.Pelvedor.DummieWriterAdvanced;
import net.Pelvedor.VirtualClass;
import net.Pelvedor.VirtualField;
import net.Pelvedor.VirtualMethod;

/**
 * Every field and helper is static, so the resolved names are shared program-wide and hold nothing
 * useful until initialize has run.
 */
public class ClassList {
	
	static ConfParserClient confParser = new ConfParserClient();
	
	public static ArrayList<String> classes = new ArrayList<String>();
	public static ArrayList<String> methods = new ArrayList<String>();
	public static ArrayList<String> fields = new ArrayList<String>();
	
	/**
	 * Assigns the name fields in one pass and, on the first call, repeats that pass in
	 * file-reading mode. Each helper returns the resolved name, or an empty string when a file
	 * lookup finds nothing. Those strings are then spliced into later argument, constructor and
	 * signature text, so the order of the assignments below decides which values are already known
	 * at each step.
	 */
	public static void initialize(){
		// Clearing first lets the nested second pass rebuild the class entries from scratch,
		// rather than adding a second set on top of the first pass's entries.
		DummieWriterAdvanced.classes.clear();

		// The mapping file is located from the canonical path of the current working directory, so
		// the program must be started from the folder that contains utilclasses/lobf.
		File bin = new File(".");
        // Only a pass that starts in writing mode empties the file; the nested pass runs with
        // findNew false and reads back what this pass appended.
        if(findNew){
        	// Truncate the mapping file before it gets filled again
        	try {
				// Creating a Formatter on the path opens the file for writing and empties it, and
				// closing it at once leaves a zero-length file. If the utilclasses/lobf folder is
				// missing, the FileNotFoundException is printed here, the later appends fail the
				// same way, and nothing is written.
				new Formatter(bin.getCanonicalPath() + "/utilclasses/lobf/compiled.lobf").close();
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
		
		// Class lookups come first because every member helper below fetches its class entry from
		// DummieWriterAdvanced.classes by class name, so member recording depends on the class
		// entry already being present.
		Material = getObfusClass("public class", "Material", new String[] {}, "");

		World = getObfusClass("public class", "World", new String[] {}, "");
		// Each array element is one constructor parameter list written as plain source text; it
		// may embed other resolved names, here Material's, as parameter types.
		Block = getObfusClass("public class", "Block", new String[] {"int a, " + Material + " b", "int a, int b, " + Material + " c"}, "");
		Item = getObfusClass("public class", "Item", new String[] {"int a"}, "");

		// Entity's first list uses ModelBase, which is only assigned further down. On the first
		// pass the concatenation therefore yields "null a, float b"; on the second pass ModelBase
		// still holds the first pass's result, so the list becomes that name followed by " a,
		// float b".
		Entity = getObfusClass("public abstract class", "Entity", new String[] {ModelBase + " a, float b", World + " a"}, "");

		WorldGenerator = getObfusClass("public class", "WorldGenerator", new String[] {}, "");
		StepSound = getObfusClass("public class", "StepSound", new String[] {}, "");

		// The last argument is the superclass name: passing Item makes the recorded entry extend
		// whatever Item resolved to, and the calls that name no superclass pass an empty string.
		// EnumToolMaterial is still null here on the first pass.
		ItemSword = getObfusClass("public class", "ItemSword", new String[] {"int a, " + EnumToolMaterial + " j"}, Item);
		ItemPickaxe = getObfusClass("public class", "ItemPickaxe", new String[] {"int a, " + EnumToolMaterial + " j"}, Item);
		ItemAxe = getObfusClass("public class", "ItemAxe", new String[] {"int a, " + EnumToolMaterial + " j"}, Item);
		ItemSpade = getObfusClass("public class", "ItemSpade", new String[] {"int a, " + EnumToolMaterial + " j"}, Item);
		ItemHoe = getObfusClass("public class", "ItemHoe", new String[] {"int a, " + EnumToolMaterial + " j"}, Item);

		// EnumToolMaterial is read inside its own argument list, so there it is null on the first
		// pass and holds the first pass's result on the second.
		EnumToolMaterial = getObfusClass("public class", "EnumToolMaterial", new String[] {"int a, " + EnumToolMaterial + " j"}, "");
		EntityItem = getObfusClass("public class", "EntityItem", new String[] {}, "");

		ItemFood = getObfusClass("public class", "ItemFood", new String[] {"int a, int b, float c, boolean d"}, Item);

		RenderLiving = getObfusClass("public class", "RenderLiving", new String[] {ModelBase + " a, float b"}, "");

		ModelBase = getObfusClass("public class", "ModelBase", new String[] {}, "");

		WorldGenMinable = getObfusClass("public class", "WorldGenMinable", new String[] {"int a, int b"}, "");

		// Five constructor lists are recorded for ItemStack, and three of them embed the Item and
		// Block names resolved just above.
		ItemStack = getObfusClass("public class", "ItemStack", new String[] {"int a, int b, int c", Item + " a, int b, int c", Block + " a", Block + " a, int b, int c", "int a, int b"}, "");

		EnumCreatureType = getObfusClass("public class", "EnumCreatureType", new String[] {}, "");
		// EntityLivingBase is assigned further down, so the superclass recorded here is null on
		// the first pass and is filled in only by the second pass.
		EntityLiving = getObfusClass("public abstract class", "EntityLiving", new String[] {World + " a"}, EntityLivingBase);
		
		EntityAnimal = getObfusClass("public class", "EntityAnimal", new String[] {World + " a"}, EntityLiving);
		EntityMob = getObfusClass("public class", "EntityMob", new String[] {World + " a"}, EntityLiving);
		CreativeTabs = getObfusClass("public class", "CreativeTabs", new String[] {}, "");

		Packet23VehicleSpawn = getObfusClass("public class", "Packet23VehicleSpawn", new String[] {Entity + " a, int b"}, "");

		EnumArmorMaterial = getObfusClass("public class", "EnumArmorMaterial", new String[] {}, "");
		ItemArmor = getObfusClass("public class", "ItemArmor", new String[] {"int a, " + EnumArmorMaterial + " b, int c, int d"}, Item);

		// Block appears both as the superclass and as a parameter type; it was resolved near the
		// top, so both are already set on the first pass.
		BlockStairs = getObfusClass("public class", "BlockStairs", new String[] {"int a, " + Block + " b, int c"}, Block);
		BlockHalfSlab = getObfusClass("public class", "BlockHalfSlab", new String[] {"int a, boolean b, " + Material + " c"}, Block);
		AxisAlignedBB = getObfusClass("public class", "AxisAlignedBB", new String[] {}, "");
		BiomeGenBase = getObfusClass("public class", "BiomeGenBase", new String[] {"int a"}, "");
		WorldChunkManager = getObfusClass("public class", "WorldChunkManager", new String[] {}, "");
		EntityPlayer = getObfusClass("public class", "EntityPlayer", new String[] {}, "");

		Explosion = getObfusClass("public class", "Explosion", new String[] {World + " a, " + Entity + " b, double c, double d, double e, float f"}, "");
		TileEntity = getObfusClass("public class", "TileEntity", new String[] {}, "");
		TileEntityChest = getObfusClass("public class", "TileEntityChest", new String[] {}, TileEntity);
		TileEntityFurnace = getObfusClass("public class", "TileEntityFurnace", new String[] {}, TileEntity);
		TileEntityDispenser = getObfusClass("public class", "TileEntityDispenser", new String[] {}, TileEntity);
		
		BiomeDecorator = getObfusClass("public class", "BiomeDecorator", new String[] {}, "");
		Potion = getObfusClass("public class", "Potion", new String[] {}, "");
		IconRegister = getObfusClass("public interface", "IconRegister", new String[] {}, "");
		Icon = getObfusClass("public class", "Icon", new String[] {}, "");
		ModelRenderer = getObfusClass("public class", "ModelRenderer", new String[] {ModelBase + " a, int b, int c"}, "");
		MathHelper = getObfusClass("public class", "MathHelper", new String[] {}, "");
		
		IBlockAccess = getObfusClass("public interface", "IBlockAccess", new String[] {}, "");
		EnumGameType = getObfusClass("public class", "EnumGameType", new String[] {}, "");
		PotionEffect = getObfusClass("public class", "PotionEffect", new String[] {}, "");
		IMob = getObfusClass("public class", "IMob", new String[] {}, "");
		ModelBiped = getObfusClass("public class", "ModelBiped", new String[] {}, ModelBase);

		ModelCreeper = getObfusClass("public class", "ModelCreeper", new String[] {}, ModelBase);
		ModelCow = getObfusClass("public class", "ModelCow", new String[] {}, ModelBase);
		ModelEnderman = getObfusClass("public class", "ModelEnderman", new String[] {}, ModelBase);
		ModelPig = getObfusClass("public class", "ModelPig", new String[] {}, ModelBase);
		ModelSheep1 = getObfusClass("public class", "ModelSheep1", new String[] {}, ModelBase);
		ModelSkeleton = getObfusClass("public class", "ModelSkeleton", new String[] {}, ModelBase);
		ModelVillager = getObfusClass("public class", "ModelVillager", new String[] {}, ModelBase);
		ModelZombie = getObfusClass("public class", "ModelZombie", new String[] {}, ModelBase);
		SharedMonsterAttributes = getObfusClass("public class", "SharedMonsterAttributes", new String[] {}, "");
		
		AttributeInstance = getObfusClass("public interface", "AttributeInstance", new String[] {}, "");
		Attribute = getObfusClass("public class", "Attribute", new String[] {}, "");
		// EntityLivingBase is resolved only here, after EntityLiving has used it as a superclass;
		// its own superclass is the Entity name set near the top.
		EntityLivingBase = getObfusClass("public class", "EntityLivingBase", new String[] {}, Entity);
		
		ResourceLocation = getObfusClass("public class", "ResourceLocation", new String[] {"String a"}, "");
		
		// These classes keep the name given in the call. addClassOverride returns its second
		// argument unchanged, writes a CLASS: line only while findNew is set, and records the
		// entry in both passes.
		ModLoader = addClassOverride("ModLoader", "ModLoader", "public class", new String[] {}, "");
		BaseMod = addClassOverride("BaseMod", "BaseMod", "public abstract class", new String[] {}, "");
		LinkseyiForgeAdapter = addClassOverride("LinkseyiForgeAdapter", "LinkseyiForgeAdapter", "public class", new String[] {}, "");
		WorldGenNetherLink = addClassOverride("WorldGenNetherLink", "WorldGenNetherLink", "public class", new String[] {"int a, int b"}, "");
		ModPlayerReceiver = addClassOverride("ModPlayerReceiver", "ModPlayerReceiver", "public class", new String[] {}, "");
		
		// Field lookups take the real name, the class, the modifier text and the type; here the
		// type is the resolved CreativeTabs name.
		ctBlock = getObfusField("tabBlock", "CreativeTabs", "public static final", CreativeTabs);
		ctBrewing = getObfusField("tabBrewing", "CreativeTabs", "public static final", CreativeTabs);
		ctCombat = getObfusField("tabCombat", "CreativeTabs", "public static final", CreativeTabs);
		ctDeco = getObfusField("tabDecorations", "CreativeTabs", "public static final", CreativeTabs);
		ctFood = getObfusField("tabFood", "CreativeTabs", "public static final", CreativeTabs);
		ctMaterials = getObfusField("tabMaterials", "CreativeTabs", "public static final", CreativeTabs);
		ctMisc = getObfusField("tabMisc", "CreativeTabs", "public static final", CreativeTabs);
		ctRedstone = getObfusField("tabRedstone", "CreativeTabs", "public static final", CreativeTabs);
		ctTools = getObfusField("tabTools", "CreativeTabs", "public static final", CreativeTabs);
		ctTransportation = getObfusField("tabTransport", "CreativeTabs", "public static final", CreativeTabs);

		// These fields are looked up and recorded under Block, but their type is the resolved
		// StepSound name.
		soundPowderFootstep = getObfusField("soundPowderFootstep", "Block", "public static final", StepSound);
		
		soundWoodFootstep = getObfusField("soundWoodFootstep", "Block", "public static final", StepSound);
		soundGravelFootstep = getObfusField("soundGravelFootstep", "Block", "public static final", StepSound);
		soundGrassFootstep = getObfusField("soundGrassFootstep", "Block", "public static final", StepSound);
		soundStoneFootstep = getObfusField("soundStoneFootstep", "Block", "public static final", StepSound);
		soundMetalFootstep = getObfusField("soundMetalFootstep", "Block", "public static final", StepSound);
		soundGlassFootstep = getObfusField("soundGlassFootstep", "Block", "public static final", StepSound);
		soundClothFootstep = getObfusField("soundClothFootstep", "Block", "public static final", StepSound);
		soundSandFootstep = getObfusField("soundSandFootstep", "Block", "public static final", StepSound);
		soundSnowFootstep = getObfusField("soundSnowFootstep", "Block", "public static final", StepSound);
		soundLadderFootstep = getObfusField("soundLadderFootstep", "Block", "public static final", StepSound);
		soundAnvilFootstep = getObfusField("soundAnvilFootstep", "Block", "public static final", StepSound);

		// The replacement name is supplied directly instead of being looked up. For matAir both
		// name arguments are "a", so the field is recorded with real name a and replacement a, and
		// matAir holds "a".
		matAir = addFieldOverride("a", "a", "Material", "public static", Material);
		
		matGrass = addFieldOverride("b", "b", "Material", "public static", Material);
		matGround = addFieldOverride("c", "c", "Material", "public static", Material);
		matWood = addFieldOverride("d", "d", "Material", "public static", Material);
		matRock = addFieldOverride("e", "e", "Material", "public static", Material);
		matIron = addFieldOverride("f", "f", "Material", "public static", Material);

		matLeaves = addFieldOverride("i", "i", "Material", "public static", Material);
		matPlants = addFieldOverride("j", "j", "Material", "public static", Material);
		matVine = addFieldOverride("k", "k", "Material", "public static", Material);
		matSponge = addFieldOverride("l", "l", "Material", "public static", Material);
		matCloth = addFieldOverride("m", "m", "Material", "public static", Material);
		matFire = addFieldOverride("n", "n", "Material", "public static", Material);
		matSand = addFieldOverride("o", "o", "Material", "public static", Material);
		matCircuits = addFieldOverride("p", "p", "Material", "public static", Material);
		matGlass = addFieldOverride("q", "q", "Material", "public static", Material);
		matRedstoneLight = addFieldOverride("r", "r", "Material", "public static", Material);
		matTNT = addFieldOverride("s", "s", "Material", "public static", Material);
		matUnused = addFieldOverride("u", "t", "Material", "public static", Material);
		matIce = addFieldOverride("u", "u", "Material", "public static", Material);
		matSnow = addFieldOverride("v", "v", "Material", "public static", Material);
		matPumpkin = addFieldOverride("z", "w", "Material", "public static", Material);
		
		// Method lookups take the real name, the class, the parameter list as source text, the
		// modifiers and the return type; passing Block as the return type records the method as
		// returning the resolved Block name.
		setUnlocalizedName = getObfusMethod("setUnlocalizedName", "Block", "String a", "public", Block);

		blockID = getObfusField("blockID", "Block", "public final", "int");

		setLightValue = getObfusMethod("setLightValue", "Block", "float a", "protected", Block);

		setStepSound = getObfusMethod("setStepSound", "Block", StepSound + " a", "protected", Block);
		setHardness = getObfusMethod("setHardness", "Block", "float a", "protected", Block);
		setResistance = getObfusMethod("setResistance", "Block", "float a", "protected", Block);
		// The six-argument form searches one class and records under another. The parser is asked
		// about isOpaqueCube in BlockAnvil, while the written METHOD: line and the entry use
		// Block, and the reading pass matches on Block.
		isOpaqueCube = getObfusMethod("isOpaqueCube", "BlockAnvil", "Block", "", "public", "boolean");
		damageDropped = getObfusMethod("damageDropped", "BlockAnvil", "Block", "int a", "public", "int");
		
		quantityDropped = getObfusMethod("quantityDropped", "BlockRailBase", "Block", "Random a", "public", "int");
		
		idDropped = getObfusMethod("idDropped", "BlockBed", "Block", "int a, Random b, int c", "public", "int");

		setCreativeTab = getObfusMethod("setCreativeTab", "Block", CreativeTabs + " a", "public", Block);
		getRenderType = getObfusMethod("getRenderType", "BlockAnvil", "Block", "", "public", "int");

		renderAsNormalBlock = getObfusMethod("renderAsNormalBlock", "BlockAnvil", "Block", "", "public", "boolean");
		getIcon = getObfusMethod("getIcon", "BlockAnvil", "Block", "int a, int b", "public", Icon);
		registerIcons = getObfusMethod("registerIcons", "BlockAnvil", "Block", IconRegister + " a", "public", "void");
		
		itemID = getObfusField("itemID", "Item", "public final", "int");
		itemIcon = getObfusField("itemIcon", "Item", "protected", Icon);
		maxStackSize = getObfusField("maxStackSize", "Item", "protected", "int");

		// The real name setUnlocalizedName is recorded under Item with replacement b, and b is
		// also the value the field receives.
		itemsSetUnlocalizedName = addMethodOverride("setUnlocalizedName", "b", "Item", "public", "String a", Item);
		
		setTabToDisplayOn = getObfusMethod("setCreativeTab", "Item", CreativeTabs + " a", "public", Item);
		onEaten = getObfusMethod("onEaten", "ItemBow", "Item", ItemStack + " a, " + World + " b, " + EntityPlayer + " c", "public", ItemStack);
		
		getMaxDamageArray = getObfusMethod("getMaxDamageArray", "ItemArmor", "", "static", "int[]");

		dropFewItems = getObfusMethod("dropFewItems", "EntityLivingBase", "boolean a, int b", "protected", "void");

		canDespawn = getObfusMethod("canDespawn", "EntityLiving", "", "protected", "boolean");
		getLivingSound = getObfusMethod("getLivingSound", "EntityLiving", "", "protected", "String");
		// Searched in EntityLivingBase, but recorded and read back under EntityLiving.
		getHurtSound = getObfusMethod("getHurtSound", "EntityLivingBase", "EntityLiving", "", "protected", "String");
		getDeathSound = getObfusMethod("getDeathSound", "EntityLivingBase", "EntityLiving", "", "protected", "String");
		addPotionEffect = getObfusMethod("addPotionEffect", "EntityLivingBase", "EntityLiving", PotionEffect + " a", "public", "void");
		
		worldObj = getObfusField("worldObj", "Entity", "public", World);
		
		posX = getObfusField("posX", "Entity", "public", "double");
		posY = getObfusField("posY", "Entity", "public", "double");
		posZ = getObfusField("posZ", "Entity", "public", "double");
		setLocationAndAngles = getObfusMethod("setLocationAndAngles", "Entity", "double a, double b, double c, float d, float e", "public", "void");
		setSize = getObfusMethod("setSize", "EntityAgeable", "Entity", "float a, float b", "protected", "void");
		entityDropItem = getObfusMethod("entityDropItem", "Entity", ItemStack + " a, float j", "public", EntityItem);
		// Recorded under EntityLivingBase with a as both real and replacement name; it takes the
		// resolved Attribute type and returns the resolved AttributeInstance type.
		getAttribute = addMethodOverride("a", "a", "EntityLivingBase", "public", Attribute + " a", AttributeInstance);
		getItemInUse = getObfusMethod("getItemInUse", "EntityPlayer", "", "public", ItemStack);
		addExperience = getObfusMethod("addExperience", "EntityPlayer", "int a", "public", "void");
		dropOneItem = getObfusMethod("dropOneItem", "EntityClientPlayerMP", "EntityPlayer", "boolean a", "public", EntityItem);
		
		destroyCurrentEquippedItem = getObfusMethod("destroyCurrentEquippedItem", "EntityPlayer", "", "public", "void");
		addChatMessage = getObfusMethod("addChatMessage", "EntityPlayerSP", "EntityPlayer", "String a", "public", "void");
		jump = getObfusMethod("jump", "EntityLivingBase", "EntityPlayer", "", "protected", "void");
		
		setGameType = getObfusMethod("setGameType", "EntityPlayerMP", "EntityPlayer", EnumGameType + " a", "public", "void");

		getBlockId = getObfusMethod("getBlockId", "World", "int a, int b, int c", "public", "int");

		getFirstUncoveredBlock = getObfusMethod("getFirstUncoveredBlock", "World", "int a, int b", "public", "int");
		setBlock = getObfusMethod("setBlock", "World", "int a, int b, int c, int d, int e, int f", "public", "boolean");
		getWorldChunkManager = getObfusMethod("getWorldChunkManager", "World", "", "public", WorldChunkManager);
		getBiomeGenAt = getObfusMethod("getBiomeGenAt", "WorldChunkManager", "int a, int b", "public", BiomeGenBase);
		
		spawnEntityInWorld = getObfusMethod("spawnEntityInWorld", "World", Entity + " a", "public", "boolean");
		createExplosion = getObfusMethod("createExplosion", "World", Entity + " a, double b, double c, double d, float e, boolean f", "public", Explosion);

		getBlockTileEntity = getObfusMethod("getBlockTileEntity", "World", "int a, int b, int c", "public", TileEntity);
		isBlockNormalCube = getObfusMethod("isBlockNormalCube", "World", "int a, int b, int c", "public", "boolean");

		isRemote = getObfusField("isRemote", "World", "public", "boolean");
		monster = addFieldOverride("a", "a", "EnumCreatureType", "public static", EnumCreatureType);
		
		passive = addFieldOverride("b", "b", "EnumCreatureType", "public static", EnumCreatureType);
		
		color = getObfusField("color", "BiomeGenBase", "public", "int");
		
		temperature = getObfusField("temperature", "BiomeGenBase", "public", "float");
		
		rainfall = getObfusField("rainfall", "BiomeGenBase", "public", "float");
		
		setBiomeName = getObfusMethod("setBiomeName", "BiomeGenBase", "String a", "protected", BiomeGenBase);
		
		minHeight = getObfusField("minHeight", "BiomeGenBase", "public", "float");
		
		maxHeight = getObfusField("maxHeight", "BiomeGenBase", "public", "float");
		
		spawnableCreatureList = getObfusField("spawnableCreatureList", "BiomeGenBase", "protected", "List");
		
		topBlock = getObfusField("topBlock", "BiomeGenBase", "public", "byte");
		
		fillerBlock = getObfusField("fillerBlock", "BiomeGenBase", "public", "byte");
		
		theBiomeDecorator = getObfusField("theBiomeDecorator", "BiomeGenBase", "public", BiomeDecorator);

		treesPerChunk = getObfusField("treesPerChunk", "BiomeDecorator", "protected", "int");
		
		flowersPerChunk = getObfusField("flowersPerChunk", "BiomeDecorator", "protected", "int");
		
		grassPerChunk = getObfusField("grassPerChunk", "BiomeDecorator", "protected", "int");
		
		stackSize = getObfusField("stackSize", "ItemStack", "public", "int");
		
		ISItemID = getObfusField("itemID", "ItemStack", "public", "int");
		
		
		// Searched in TileEntityBeacon and recorded under TileEntity; the parameter list embeds
		// the resolved ItemStack name.
		setInventorySlotContents = getObfusMethod("setInventorySlotContents", "TileEntityBeacon", "TileEntity", "int a, " + ItemStack + " b", "public", "void");
		
		// Real name moveSpeed is mapped straight to c, without going through ConfParserClient.
		potionMoveSpeed = addFieldOverride("moveSpeed", "c", "Potion", "public static final", Potion);
		
		moveSlowdown = getObfusField("moveSlowdown", "Potion", "public static final", Potion);
		
		digSpeed = getObfusField("digSpeed", "Potion", "public static final", Potion);
		
		digSlowdown = getObfusField("digSlowdown", "Potion", "public static final", Potion);
		
		damageBoost = getObfusField("damageBoost", "Potion", "public static final", Potion);
		
		heal = getObfusField("heal", "Potion", "public static final", Potion);
		
		harm = getObfusField("harm", "Potion", "public static final", Potion);
		
		confusion = getObfusField("confusion", "Potion", "public static final", Potion);
		
		regeneration = getObfusField("regeneration", "Potion", "public static final", Potion);
		
		resistance = getObfusField("resistance", "Potion", "public static final", Potion);
		
		fireResistance = getObfusField("fireResistance", "Potion", "public static final", Potion);
		
		waterBreathing = getObfusField("waterBreathing", "Potion", "public static final", Potion);
		
		invisibility = getObfusField("invisibility", "Potion", "public static final", Potion);
		
		blindness = getObfusField("blindness", "Potion", "public static final", Potion);
		
		nightVision = getObfusField("nightVision", "Potion", "public static final", Potion);
		
		hunger = getObfusField("hunger", "Potion", "public static final", Potion);
		
		weakness = getObfusField("weakness", "Potion", "public static final", Potion);
		
		poison = getObfusField("poison", "Potion", "public static final", Potion);
		
		wither = getObfusField("wither", "Potion", "public static final", Potion);
		
		id = getObfusField("id", "Potion", "public final", "int");
		
		registerIcons = getObfusMethod("registerIcon", "IconRegister", "String a", "", Icon);
		
		addBox = getObfusMethod("addBox", "ModelRenderer", "float b, float c, float d, int e, int f, int g", "public", ModelRenderer);
		
		setRotationPoint = getObfusMethod("setRotationPoint", "ModelRenderer", "float a, float b, float c", "public", "void");
		
		render = getObfusMethod("render", "ModelBat", "ModelRenderer", "float a", "public", "void");
		
		rotateAngleX = getObfusField("rotateAngleX", "ModelRenderer", "public", "float");
		
		rotateAngleY = getObfusField("rotateAngleY", "ModelRenderer", "public", "float");
		
		rotateAngleZ = getObfusField("rotateAngleZ", "ModelRenderer", "public", "float");
		
		// The parameter list ends with the resolved Entity name, which is already set on the first
		// pass because Entity is assigned near the top.
		setRotationAngles = getObfusMethod("setRotationAngles", "ModelBase", "float a, float b, float c, float d, float e, float f, " + Entity + " g", "public", "void");
		
		textureWidth = getObfusField("textureWidth", "ModelBase", "public", "int");
		
		textureHeight = getObfusField("textureHeight", "ModelBase", "public", "int");
		
		attrMaxHealth = addFieldOverride("a", "a", "SharedMonsterAttributes", "public static final", Attribute);
		
		attrMovementSpeed = addFieldOverride("d", "d", "SharedMonsterAttributes", "public static final", Attribute);
		
		attrAttackDamage = addFieldOverride("e", "e", "SharedMonsterAttributes", "public static final", Attribute);
		
		// Recorded under AttributeInstance with empty modifier text, which fits the interface
		// declaration given for that class above.
		setAttributeValue = addMethodOverride("a", "a", "AttributeInstance", "", "double a", "void");
		
		getResourceLocation = addMethodOverride("a", "a", "RenderLiving", "protected", Entity + " a", ResourceLocation);
		
		blockSetResourceLocation = addMethodOverride("d", "d", "Block", "public", "String a", Block);
		// The returned name is not stored; the call is made only to write its METHOD: line and to
		// add the method entry to Block.
		addMethodOverride("h", "h", "Block", "protected", "int a", Block);
		
		itemSetResourceLocation = addMethodOverride("d", "d", "Item", "public", "String a", Item);
		
		generate = addMethodOverride("a", "a", "WorldGenMinable", "public", World + " a, Random b, int c, int d, int e", "boolean");
		
		generateNether = addMethodOverride("a", "a", "WorldGenNetherLink", "public", World + " a, Random b, int c, int d, int e", "boolean");
		
		doRender = addMethodOverride("a", "a", "RenderLiving", "public", Entity + " a, double b, double c, double d, float e, float f", "void");
		
		// Searched in RenderBat and recorded under RenderLiving; the first parameter type is the
		// resolved EntityLiving name.
		doRenderLiving = getObfusMethod("doRenderLiving", "RenderBat", "RenderLiving", EntityLiving + " a, double b, double c, double d, float e, float f", "public", "void");

		cos = getObfusMethod("cos", "MathHelper", "float a", "public static final", "float");
		
		// Real name CREATIVE gets replacement c, so the field holds "c"; SURVIVAL and ADVENTURE
		// below follow the same pattern with b and d.
		CREATIVE = addFieldOverride("CREATIVE", "c", "EnumGameType", "public static", EnumGameType);

		SURVIVAL = addFieldOverride("SURVIVAL", "b", "EnumGameType", "public static", EnumGameType);
		
		ADVENTURE = addFieldOverride("ADVENTURE", "d", "EnumGameType", "public static", EnumGameType);
		
		// Members of the classes added with addClassOverride keep their own names because both
		// name arguments match; for example, registerBlock holds "registerBlock".
		registerBlock = addMethodOverride("registerBlock", "registerBlock", "ModLoader", "public static", Block + " a", "void");
		
		mlAddSmelting = addMethodOverride("addSmelting", "addSmelting", "ModLoader", "public static", "int a, " + ItemStack + " b, float c", "void");
		
		addNameBlock = addMethodOverride("addName", "addName", "ModLoader", "public static", "Object a, String b", "void");
		
		addNameItem = addMethodOverride("addName", "addName", "ModLoader", "public static", Item + " a, String b", "void");
		
		addOverride = addMethodOverride("addOverride", "addOverride", "ModLoader", "public static", "String a, String b", "int");
		
		addRecipe = addMethodOverride("addRecipe", "addRecipe", "ModLoader", "public static", ItemStack + " a, Object[] b", "void");
		
		addShapelessRecipe = addMethodOverride("addShapelessRecipe", "addShapelessRecipe", "ModLoader", "public static", ItemStack + " a, Object[] b", "void");
		
		registerEntityID = addMethodOverride("registerEntityID", "registerEntityID", "ModLoader", "public static", "Class a, String b, int c", "void");
		
		getUniqueEntityId = addMethodOverride("getUniqueEntityId", "getUniqueEntityId", "ModLoader", "public static", "", "int");
		addSpawn = addMethodOverride("addSpawn", "addSpawn", "ModLoader", "public static", "Class a, int b, int c, int d, " + EnumCreatureType + " e", "void");
		addSpawnBiomes = addMethodOverride("addSpawn", "addSpawn", "ModLoader", "public static", "Class a, int b, int c, int d, " + EnumCreatureType + " e, " + BiomeGenBase + "[] f", "void");
		
		addEntityTracker = addMethodOverride("addEntityTracker", "addEntityTracker", "ModLoader", "public static", BaseMod + " a, Class b, int c, int d, int e, boolean f", "void");
		
		addArmor = addMethodOverride("addArmor", "addArmor", "ModLoader", "public static", "String a", "int");
		
		addBiome = addMethodOverride("addBiome", "addBiome", "ModLoader", "public static", BiomeGenBase + " a", "void");
		
		addFuel = addMethodOverride("addFuel", "addFuel", "BaseMod", "public", "int a, int b", "int");
		
		addRenderer = addMethodOverride("addRenderer", "addRenderer", "BaseMod", "public", "Map a", "void");
		
		generateSurface = addMethodOverride("generateSurface", "generateSurface", "BaseMod", "public", World + " a, Random b, int c, int d", "void");
		
		generateNether = addMethodOverride("generateNether", "generateNether", "BaseMod", "public", World + " a, Random b, int c, int d", "void");
		
		spawnEntity = addMethodOverride("spawnEntity", "spawnEntity", "BaseMod", "public", "int a, " + World + " b, double c, double d, double e", Entity);
		
		getSpawnPacket = addMethodOverride("getSpawnPacket", "getSpawnPacket", "BaseMod", "public", Entity + " a, int b", Packet23VehicleSpawn);

		// Same pattern for LinkseyiForgeAdapter; the return types embed the resolved
		// EnumArmorMaterial, EnumToolMaterial and EnumCreatureType names.
		addArmorMaterial = addMethodOverride("addArmorMaterial", "addArmorMaterial", "LinkseyiForgeAdapter", "public static", "String a, int b, int[] c, int d", EnumArmorMaterial);
		
		addToolMaterial = addMethodOverride("addToolMaterial", "addToolMaterial", "LinkseyiForgeAdapter", "public static", "String a, int b, int c, float d, int e, int f", EnumToolMaterial);
		
		addCreatureType = addMethodOverride("addCreatureType", "addCreatureType", "LinkseyiForgeAdapter", "public static", "String a, Class b, int c, " + Material + " d, boolean e", EnumCreatureType);
		
		addRegisteredName = addMethodOverride("addRegisteredName", "addRegisteredName", "LinkseyiForgeAdapter", "public static", "Object a, String b", "void");
		
		// The parameter text contains a generic bound built from the resolved Entity name. For an
		// Entity name X, it reads "Class<? extends X> a, String b, ...".
		registerModEntity = addMethodOverride("registerModEntity", "registerModEntity", "LinkseyiForgeAdapter", "public static", "Class<? extends " + Entity + "> a, String b, int c, Object d, int e, int f, boolean g", "void");
		
		setBlockHarvestLevel = addMethodOverride("setBlockHarvestLevel", "setBlockHarvestLevel", "LinkseyiForgeAdapter", "public static", Block + " a, String b, int c", "void");
		
		addSmelting = addMethodOverride("addSmelting", "addSmelting", "LinkseyiForgeAdapter", "public static", "int a, " + ItemStack + " b, float c", "void");

		getPlayer = addMethodOverride("getPlayer", "getPlayer", "ModPlayerReceiver", "public static", "", EntityPlayer);

		// These three results keep an f prefix because the plain names are reused below for full
		// method header strings built from them.
		fOnBlockActivated = getObfusMethod("onBlockActivated", "BlockAnvil", "Block", World + " a, int b, int c, int d, " + EntityPlayer + " e, int f, float g, float h, float i", "public", "boolean");
		
		fOnBlockClicked = getObfusMethod("onBlockClicked", "BlockButton", "Block", World + " a, int b, int c, int d, " + EntityPlayer + " e", "public", "void");
		
		fOnEntityWalking = getObfusMethod("onEntityWalking", "BlockRedstoneOre", "Block", World + " a, int b, int c, int d, " + Entity + " e", "public", "void");
		
		// Builds full source text for a method header: fixed modifiers and return type, then the
		// name resolved by the inner lookup, then a fixed parameter list that embeds the resolved
		// ItemStack, EntityPlayer and World names. If the lookup finds nothing, the name slot in
		// the text is empty.
		tryPlaceIntoWorld = ("public boolean " + getObfusMethod("onItemRightClick", "ItemBoat", "Item", ItemStack + " a, " + World + " b, " + EntityPlayer + " c", "public", ItemStack) + "(" + ItemStack + " itemStack, " + EntityPlayer + " entityPlayer, " + World + " world, int blockx, int blocky, int blockz, int par7, float x, float y, float z)");
		
		// Same pattern as above; these headers reuse the f-prefixed names resolved just before, so
		// those lookups must run first.
		onBlockActivated = "public boolean " + fOnBlockActivated + "(" + World + " world, int blockx, int blocky, int blockz, " + EntityPlayer + " entityPlayer, int par6, float par7, float par8, float par9)";
		onBlockClicked = "public void " + fOnBlockClicked + "(" + World + " world, int blockx, int blocky, int blockz, " + EntityPlayer + " entityPlayer)";
		onEntityWalking = "public void " + fOnEntityWalking + "(" + World + " world, int blockx, int blocky, int blockz, " + Entity + " entity)";
		
		// Run a second pass that reads the names back from the file, so names used before being assigned are filled in
		if(timesThrough == 0){
			// Turning findNew off makes every helper in the nested call read from the file this
			// pass wrote. Raising the counter first stops the nested call from recursing again.
			findNew = false;
			timesThrough++;
			initialize();
		}
		// Traced from a counter of 0: the nested call sees 1, skips the recursion and lowers the
		// counter to 0, then this outer call lowers it to -1. A later call therefore starts at -1,
		// runs a single pass and leaves the counter one lower still.
		timesThrough--;
	}
	
	
	/**
	 * Recursion guard for initialize; only a call that finds it at zero starts the nested
	 * file-reading pass.
	 */
	private static int timesThrough = 0;
	
	/**
	 * Selects the mode of every lookup helper: true asks ConfParserClient and appends the results
	 * to the mapping file, false scans the file. initialize sets it to false before its nested
	 * pass, so it is false once initialize returns, whatever its value was before.
	 */
	public static boolean findNew = false;
	
	/**
	 * Each field holds a name returned by a helper in initialize: an empty string when a file
	 * lookup fails, and null until initialize has assigned it. The values are spliced as text into
	 * argument and signature strings elsewhere in initialize.
	 */
	public static String Material, World, Block, Item, Entity, WorldGenerator, StepSound, ItemSword,
	ItemPickaxe, ItemAxe, ItemSpade, ItemHoe, EnumToolMaterial, EntityItem,
	ItemFood, RenderLiving, ModelBase, WorldGenMinable, ItemStack, EnumCreatureType,
	EntityLiving, EntityAnimal, EntityMob, CreativeTabs, Packet23VehicleSpawn, EnumArmorMaterial,
	ItemArmor, BlockStairs, BlockHalfSlab, AxisAlignedBB, BiomeGenBase, WorldChunkManager, EntityPlayer, 
	Explosion, TileEntity, TileEntityChest, TileEntityFurnace, TileEntityDispenser, BiomeDecorator, Potion, IconRegister, Icon, ModelRenderer,
	MathHelper, IBlockAccess, EnumGameType, PotionEffect, IMob, ModelBiped, ModelCreeper, ModelCow, ModelEnderman, ModelPig, ModelSheep1, ModelSkeleton, ModelVillager,
	ModelZombie, SharedMonsterAttributes, AttributeInstance, Attribute, EntityLivingBase, ResourceLocation, ModLoader, BaseMod, LinkseyiForgeAdapter, WorldGenNetherLink,
	ModPlayerReceiver, ctBlock, ctBrewing, ctCombat, ctDeco, ctFood, ctMaterials,
	ctMisc, ctRedstone, ctTools, ctTransportation, soundPowderFootstep, soundWoodFootstep,
	soundGravelFootstep, soundGrassFootstep, soundStoneFootstep,
	soundMetalFootstep, soundGlassFootstep, soundClothFootstep,
	soundSandFootstep, soundSnowFootstep, soundLadderFootstep,
	soundAnvilFootstep, matAir, matGrass, matGround, matWood, matRock, matIron, matLeaves,
	matPlants, matVine, matSponge, matCloth, matFire, matSand, matCircuits,
	matGlass, matRedstoneLight, matTNT, matUnused, matIce, matSnow,
	matPumpkin, setUnlocalizedName, blockID, setLightValue, setStepSound, 
	setHardness, setResistance, isOpaqueCube, damageDropped, quantityDropped, idDropped, setCreativeTab, getRenderType,
	renderAsNormalBlock, getIcon, itemID, itemIcon, maxStackSize,
	itemsSetUnlocalizedName, setTabToDisplayOn, onEaten, updateIcons, getMaxDamageArray, getMaxHealth, dropFewItems, canDespawn, getLivingSound,
	getHurtSound, getDeathSound, worldObj, setLocationAndAngles, posX, posY, posZ, addPotionEffect, setSize, entityDropItem, getAttribute,
	getItemInUse, addExperience, dropOneItem, destroyCurrentEquippedItem, addChatMessage, jump, setGameType, getBlockId,
	getFirstUncoveredBlock, setBlock, getWorldChunkManager, getBiomeGenAt, spawnEntityInWorld, createExplosion,
	getBlockTileEntity, isBlockNormalCube, isRemote, monster, passive, color, temperature, rainfall, setBiomeName, minHeight, maxHeight,
	spawnableCreatureList, topBlock, fillerBlock, theBiomeDecorator, treesPerChunk, flowersPerChunk, grassPerChunk, stackSize, ISItemID, setInventorySlotContents,
	potionMoveSpeed, moveSlowdown, digSpeed, digSlowdown, damageBoost, heal, harm, jumpPotion, confusion, regeneration, resistance, fireResistance, waterBreathing, invisibility,
	blindness, nightVision, hunger, weakness, poison, wither, id, registerIcons, addBox, render, setRotationPoint, rotateAngleX, rotateAngleY, rotateAngleZ,
	setRotationAngles, textureWidth, textureHeight, attrMaxHealth, attrMovementSpeed, attrAttackDamage, setAttributeValue, getResourceLocation, blockSetResourceLocation, 
	itemSetResourceLocation, generate, doRender, doRenderLiving, cos, CREATIVE, SURVIVAL, ADVENTURE, registerBlock, mlAddSmelting, addNameBlock, addNameItem, addOverride, addRecipe,
	addShapelessRecipe, registerEntityID, getUniqueEntityId, addSpawn, addSpawnBiomes, addEntityTracker, addArmor, addBiome,
	addFuel, addRenderer, generateSurface, generateNether, spawnEntity, getSpawnPacket, addArmorMaterial,
	addToolMaterial, addCreatureType, addRegisteredName, registerModEntity, setBlockHarvestLevel, addSmelting,
	getPlayer, Init, tryPlaceIntoWorld, onBlockActivated, onBlockClicked, onEntityWalking, fOnBlockActivated, fOnBlockClicked, fOnEntityWalking;
	
	
	/**
	 * Records a field whose replacement name comes from the caller. While findNew is set, it
	 * appends a line laid out as FIELD: className realName override, the same layout getObfusField
	 * reads back. The field entry is added in both modes, and override is returned whatever
	 * happens with the file, so both passes of initialize get the same value.
	 */
	private static String addFieldOverride(String realName, String override, String className, String modifiers, String returnType){
		if(findNew){
			File bin = new File(".");
			
			File jarpath = null;
			PrintWriter fileout = null;
			
			try {
				 // Each call opens the file anew in append mode and closes it after one line, so
				 // lines stay in the order of the calls in initialize.
				 jarpath = new File(bin.getCanonicalPath());
				 File outfile = new File (jarpath.getAbsolutePath() + "/utilclasses/lobf/compiled.lobf");
				 // The true flag appends rather than overwrites, which is why initialize truncates
				 // the file first. If opening fails, fileout stays null and nothing is written.
				 FileWriter fout = new FileWriter(outfile, true);
				 fileout = new PrintWriter(fout ,true);
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (fileout != null) {
				// Tokens are separated by single spaces and the readers split on one space, so a
				// name containing a space would shift the token positions.
				fileout.println("FIELD: " + className + " " + realName + " " + override);
				fileout.flush();
				fileout.close();
			}
		}
		
		// The entry goes to the class entry fetched by name from DummieWriterAdvanced.classes. If
		// that fetch throws ArrayIndexOutOfBoundsException, the field is not recorded and the
		// method still returns.
		try{
			DummieWriterAdvanced.classes.get(DummieWriterAdvanced.getClassIndex(className)).fields.add(new VirtualField(modifiers, returnType, realName, override));
		} catch(ArrayIndexOutOfBoundsException e){
			
		}
		
		return override;
	}
	
	/**
	 * Method counterpart of addFieldOverride: while findNew is set it writes METHOD: className
	 * realName override, it records a method entry with the given parameter text in both modes,
	 * and it returns override unchanged.
	 */
	private static String addMethodOverride(String realName, String override, String className, String modifiers, String arguments, String returnType){
		if(findNew){
			File bin = new File(".");
			
			File jarpath = null;
			PrintWriter fileout = null;
			
			try {
				 jarpath = new File(bin.getCanonicalPath());
				 File outfile = new File (jarpath.getAbsolutePath() + "/utilclasses/lobf/compiled.lobf");
				 FileWriter fout = new FileWriter(outfile, true);
				 fileout = new PrintWriter(fout ,true);
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (fileout != null) {
				fileout.println("METHOD: " + className + " " + realName + " " + override);
				fileout.flush();
				fileout.close();
			}
		}
		
		try{
			// VirtualMethod receives modifiers, return type, parameter text, real name, then
			// replacement, which is a different order from this method's parameters.
			DummieWriterAdvanced.classes.get(DummieWriterAdvanced.getClassIndex(className)).methods.add(new VirtualMethod(modifiers, returnType, arguments, realName, override));
		} catch(ArrayIndexOutOfBoundsException e){
			
		}
		
		return override;
	}
	
	/**
	 * Shorthand for a class entry with an empty folderLocation.
	 */
	private static String addClassOverride(String realName, String override, String modifiers, String[] constructorArgs, String superClass){
		return addClassOverride(realName, override, modifiers, constructorArgs, superClass, "");
	}
	
	/**
	 * Class entries made here keep the caller's replacement name. The entry is added with no
	 * guard, so each call adds one more VirtualClass; initialize clears the list before each pass
	 * so entries are not carried over.
	 */
	private static String addClassOverride(String realName, String override, String modifiers, String[] constructorArgs, String superClass, String folderLocation){
		if(findNew){
			File bin = new File(".");
			
			File jarpath = null;
			PrintWriter fileout = null;
			
			try {
				 jarpath = new File(bin.getCanonicalPath());
				 File outfile = new File (jarpath.getAbsolutePath() + "/utilclasses/lobf/compiled.lobf");
				 FileWriter fout = new FileWriter(outfile, true);
				 fileout = new PrintWriter(fout ,true);
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (fileout != null) {
				// CLASS: lines hold just two names, real then replacement, which is the layout
				// getObfusClass matches on.
				fileout.println("CLASS: " + realName + " " + override);
				fileout.flush();
				fileout.close();
			}
		}
		
		DummieWriterAdvanced.classes.add(new VirtualClass(modifiers, constructorArgs, superClass, override, realName, folderLocation));
		return override;
	}
		/**
		 * Shorthand for getObfusClass with an empty folderLocation; every class lookup in
		 * initialize uses this form.
		 */
		protected static String getObfusClass(String modifiers, String className, String[] constructorArgs, String superClass){
			return getObfusClass(modifiers, className, constructorArgs, superClass, "");
	}
	
	/**
	 * Resolves a class name in one of two modes. With findNew set, it asks a new ConfParserClient,
	 * appends CLASS: className result, records the entry and returns the result. Otherwise it
	 * returns the third token of the first CLASS: line whose second token equals className. If no
	 * line matches, or the file cannot be opened, it prints a message and returns an empty string
	 * without recording anything.
	 */
	protected static String getObfusClass(String modifiers, String className, String[] constructorArgs, String superClass, String folderLocation){
		
		if(ClassList.findNew){
		File bin = new File(".");
		
		File jarpath = null;
		PrintWriter fileout = null;
		
		try {
			 jarpath = new File(bin.getCanonicalPath());
			 File outfile = new File (jarpath.getAbsolutePath() + "/utilclasses/lobf/compiled.lobf");
			 FileWriter fout = new FileWriter(outfile, true);
			 fileout = new PrintWriter(fout ,true);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
			ConfParserClient parser = new ConfParserClient();
			// The parser's result is cast to String, and that exact value goes into the file line,
			// the entry and the return value.
			String ret = (String) parser.getObfusClass(className);
			if (fileout != null) {
				fileout.println("CLASS: " + className + " " + ret);
				fileout.flush();
				fileout.close();
			}
			DummieWriterAdvanced.classes.add(new VirtualClass(modifiers, constructorArgs, superClass, ret, className, folderLocation));
			return ret;
		}
		
		// Reading mode, reached only when findNew is clear.
		try {
			File bin = new File(".");
			
			BufferedReader reader = null;
			String line = null;
			try {
				File jarpath = new File(bin.getCanonicalPath());
				// If the file cannot be opened, reader stays null, the loop below is skipped, and
				// the method falls through to the not-found message.
				FileReader input = new FileReader (jarpath.getAbsolutePath() + "/utilclasses/lobf/compiled.lobf");
				reader = new BufferedReader(input);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
				// Each lookup reads the file again from its first line, so the first matching line
				// wins when a name appears more than once.
				while (reader != null && (line = reader.readLine()) != null) {
						String[] lineSplit = line.split(" ");
						// startsWith is tested first, so the second token is read only on CLASS:
						// lines; those lines hold the real name second and the replacement third.
						if(line.startsWith("CLASS:") && lineSplit[1].contentEquals(className)){
							try{
							// lineSplit[2] is read before the entry is built, so a CLASS: line
							// with no third token throws inside this try, is reported as MISSING
							// CLASS, and the scan moves on to the next line.
							DummieWriterAdvanced.classes.add(new VirtualClass(modifiers, constructorArgs, superClass, lineSplit[2], className, folderLocation));
							reader.close();
							return lineSplit[2];
							} catch(ArrayIndexOutOfBoundsException e){
								System.out.println("MISSING CLASS: " + className);
							}
							}
						
				}
				if (reader != null) {
					reader.close();
				}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Reached when no line matched; the empty string returned here is then spliced into any
		// later text in initialize that uses this name.
		System.out.println("Couldn't load " + className + " from compiled.lobf");
		return "";
	}
	/**
	 * Shorthand that searches and records under the same class.
	 */
	protected static String getObfusMethod(String realName, String className, String arguments, String modifiers, String returnType){
		return getObfusMethod(realName, className, className, arguments, modifiers, returnType);
	}
	
	/**
	 * Resolves a method name. classToLookFor is used only when asking ConfParserClient; className
	 * goes into the METHOD: className realName result line, is the class the entry is recorded
	 * under, and is what the reading pass matches. For isOpaqueCube, the parser searches
	 * BlockAnvil while the line starts with METHOD: Block isOpaqueCube. Returns the resolved name,
	 * or an empty string if the file holds no usable match.
	 */
	protected static String getObfusMethod(String realName, String classToLookFor, String className, String arguments, String modifiers, String returnType){
		
		if(ClassList.findNew){
				File bin = new File(".");
				
				File jarpath = null;
				PrintWriter fileout = null;
				
				try {
					 jarpath = new File(bin.getCanonicalPath());
					 File outfile = new File (jarpath.getAbsolutePath() + "/utilclasses/lobf/compiled.lobf");
					 FileWriter fout = new FileWriter(outfile, true);
					 fileout = new PrintWriter(fout ,true);
				} catch (IOException e) {
					e.printStackTrace();
				}
			
			ConfParserClient parser = new ConfParserClient();
			parser.checkedSearge.clear();
			String ret = (String) parser.getObfusMethod(realName, classToLookFor);
			if (fileout != null) {
				fileout.println("METHOD: " + className + " " + realName + " "  + ret);
				fileout.flush();
				fileout.close();
			}
			try{
			// If fetching the class entry throws ArrayIndexOutOfBoundsException, the method entry
			// is dropped but the parser's name is still returned and already written.
			DummieWriterAdvanced.classes.get(DummieWriterAdvanced.getClassIndex(className)).methods.add(new VirtualMethod(modifiers, returnType, arguments, realName, ret));
			} catch(ArrayIndexOutOfBoundsException e){
				
			}
			
			return ret;
		}
		
		try {
			File bin = new File(".");
			
			BufferedReader reader = null;
			String line = null;
			try {
				File jarpath = new File(bin.getCanonicalPath());
				FileReader input = new FileReader (jarpath.getAbsolutePath() + "/utilclasses/lobf/compiled.lobf");
				reader = new BufferedReader(input);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			while (reader != null && (line = reader.readLine()) != null) {
				String[] lineSplit = line.split(" ");
				try{
					// The tag is checked first, so only METHOD: lines are indexed; the outer catch
					// skips such lines when they have fewer than three tokens. A match needs the
					// class in position one and the real name in position two.
					if(line.startsWith("METHOD:") && lineSplit[2].contentEquals(realName) && lineSplit[1].contentEquals(className)){
						try{
							// If the fourth token is missing, or fetching the class entry throws
							// ArrayIndexOutOfBoundsException, MISSING METHOD is printed and the
							// scan goes on, so that line's name is not returned.
							DummieWriterAdvanced.classes.get(DummieWriterAdvanced.getClassIndex(className)).methods.add(new VirtualMethod(modifiers, returnType, arguments, realName, lineSplit[3]));
							reader.close();
					return lineSplit[3];
					} catch(ArrayIndexOutOfBoundsException e){
						System.out.println("MISSING METHOD: " + realName);}
							
					}
				} catch(ArrayIndexOutOfBoundsException e){}
				
			}
			if (reader != null) {
				reader.close();
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		// This path also covers a mapping file that could not be opened; the caller gets an empty
		// string.
		System.out.println("Couldn't load " + realName + " in class " + className + " from compiled.lobf");
		return "";
	}
	
	/**
	 * Looks up a method by real name alone. It uses a two-name line, METHOD: realName result, and
	 * writes no class name and records no entry. In reading mode it returns the third token of the
	 * first METHOD: line whose second token equals realName. Lines written by getObfusMethod hold
	 * a class name in that position, so they match only when that class name equals realName.
	 */
	protected static String getObfusMethodInClientPackage(String realName, String className){
		
			if(findNew){
			      File bin = new File(".");
			      File jarpath = null;
			      PrintWriter fileout = null;
			      try
			      {
			        jarpath = new File(bin.getCanonicalPath());
			        File outfile = new File(jarpath.getAbsolutePath() + "/utilclasses/lobf/compiled.lobf");
			        FileWriter fout = new FileWriter(outfile, true);
			        fileout = new PrintWriter(fout, true);
			      }
			      catch (IOException e)
			      {
			        e.printStackTrace();
			      }

				ConfParserClient parser = new ConfParserClient();
				parser.checkedSearge.clear();
				String ret = (String) parser.getObfusMethodInClientPackage(realName, className);
				if (fileout != null) {
					// The class name is left out of the line, which is why the reader below
					// matches on realName alone.
					fileout.println("METHOD: " + realName + " " + ret);
					fileout.flush();
					fileout.close();
				}
				return ret;
			}
			try
			{
				File bin = new File(".");

				BufferedReader reader = null;
				String line = null;
				try
				{
					File jarpath = new File(bin.getCanonicalPath());
					FileReader input = new FileReader(jarpath.getAbsolutePath() + "/utilclasses/lobf/compiled.lobf");
					reader = new BufferedReader(input);
				}
				catch (FileNotFoundException e)
				{
					e.printStackTrace();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				while (reader != null && (line = reader.readLine()) != null)
				{
					String[] lineSplit = line.split(" ");
					try
					{
						// The if has no braces, so the inner try is its whole body. A bare METHOD:
						// line throws on lineSplit[1] and is skipped by the outer catch, while a
						// missing third token is reported as MISSING METHOD.
						if ((line.startsWith("METHOD:")) && (lineSplit[1].contentEquals(realName)))
							try
							{
								String ret = lineSplit[2];
								reader.close();
								return ret;
							}
							catch (ArrayIndexOutOfBoundsException e)
							{
								System.out.println("MISSING METHOD: " + realName);
							}
					}
					catch (ArrayIndexOutOfBoundsException e)
					{
					}
				}
				if (reader != null)
				{
					reader.close();
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			// className appears only in this message.
			System.out.println("Couldn't load " + realName + " in class " + className + " from compiled.lobf");
			return "";
	}
	/**
	 * Shorthand that searches and records under the same class; every field lookup in initialize
	 * uses this form.
	 */
	protected static String getObfusField(String realName, String className, String modifiers, String returnType){
		return getObfusField(realName, className, className, modifiers, returnType);
	}
	
	/**
	 * Field counterpart of getObfusMethod. The parser searches classToLookFor, while the FIELD:
	 * className realName result line uses className. The reading pass matches FIELD: lines on
	 * className and realName and returns the fourth token. The four-argument form passes one class
	 * name for both roles, so in either mode the entry lands under that class.
	 */
	protected static String getObfusField(String realName, String classToLookFor, String className, String modifiers, String returnType){
	
		if(ClassList.findNew){
			File bin = new File(".");
			
			File jarpath = null;
			PrintWriter fileout = null;
			
			try {
				 jarpath = new File(bin.getCanonicalPath());
				 File outfile = new File (jarpath.getAbsolutePath() + "/utilclasses/lobf/compiled.lobf");
				 FileWriter fout = new FileWriter(outfile, true);
				 fileout = new PrintWriter(fout ,true);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			ConfParserClient parser = new ConfParserClient();
			parser.checkedSearge.clear();
			String ret = (String) parser.getObfusField(realName, classToLookFor);
			if (fileout != null) {
				// Same four-token layout that addFieldOverride writes, so the loop below reads
				// entries from both helpers.
				fileout.println("FIELD: " + className + " " + realName + " "  + ret);
				fileout.flush();
				fileout.close();
			}
			try{
			// If fetching the class entry throws ArrayIndexOutOfBoundsException, the field entry
			// is dropped but the name is still returned.
			DummieWriterAdvanced.classes.get(DummieWriterAdvanced.getClassIndex(className)).fields.add(new VirtualField(modifiers, returnType, realName, ret));
			} catch(ArrayIndexOutOfBoundsException e){
				
			}
			return ret;
		}
		
		try {
			File bin = new File(".");
			
			BufferedReader reader = null;
			String line = null;
			try {
				File jarpath = new File(bin.getCanonicalPath());
				FileReader input = new FileReader (jarpath.getAbsolutePath() + "/utilclasses/lobf/compiled.lobf");
				reader = new BufferedReader(input);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
				while (reader != null && (line = reader.readLine()) != null) {
						String[] lineSplit = line.split(" ");
						try{
						// Lines shorter than three tokens throw on the name checks and are skipped
						// by the outer catch.
						if(line.startsWith("FIELD:") && lineSplit[2].contentEquals(realName) && lineSplit[1].contentEquals(className)){
							try{
							// This pass records the field under classToLookFor, while the writing
							// branch above uses className; the two are the same when the shorter
							// form is used. A missing fourth token is reported as MISSING FIELD
							// and the scan continues.
							DummieWriterAdvanced.classes.get(DummieWriterAdvanced.getClassIndex(classToLookFor)).fields.add(new VirtualField(modifiers, returnType, realName, lineSplit[3]));
							reader.close();
							return lineSplit[3];
							} catch(ArrayIndexOutOfBoundsException e){
								System.out.println("MISSING FIELD: " + realName);
							}
						}
						
						} catch(ArrayIndexOutOfBoundsException e){
							
						}
						
					
				}
				if (reader != null) {
					reader.close();
				}
				// This message names classToLookFor and is printed inside the try, so an
				// IOException while reading skips it and falls through to the return below.
				System.out.println("Couldn't load " + realName + " in class " + classToLookFor +" from compiled.lobf");
				return "";
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached only after an IOException while opening or reading; the caller gets an empty
		// string and nothing is printed beyond the stack trace.
		return "";
		
	}
	
}
