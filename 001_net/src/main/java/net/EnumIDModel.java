/*
 * Builds and queries a flat table of block and item entries held in seven parallel static lists,
 * where one index across all of them describes one row. allIds clears the lists and refills them
 * in a fixed order: an "(Empty)" row at index 0, then one row per entry of Blocks.blocksList, then
 * one per entry of Items.itemsList, then a hard-coded table of named entries with fixed numeric
 * IDs. Every static getter first calls allIds, so each query runs against a freshly rebuilt table,
 * and the index of any hard-coded row shifts with the current sizes of the block and item lists.
 * The searching getters scan from index 0 and return the first matching row, or 0, "" or false
 * when nothing matches.
 */
package net;

import java.util.ArrayList;

/**
 * Each constructor appends exactly one value to every parallel list, which is what keeps the seven
 * lists the same length and index-aligned. An instance sets no fields of its own; the object
 * exists only to be stored in id. A row added by constructing an instance outside allIds is
 * dropped by the next getter call, because every getter rebuilds the table from scratch.
 */
public class EnumIDModel extends ClassList {
	/**
	 * Holds one object per registered entry and is rebuilt with the parallel lists in allIds; the
	 * parallel lists, not this one, are what the getters read.
	 */
	public static ArrayList <EnumIDModel> id = new ArrayList<EnumIDModel>();

	/**
	 * Display names, such as "Dye (Lime)". Index i in this list and in each of the six lists below
	 * describes the same row, and allIds clears and refills all seven together so that alignment
	 * holds.
	 */
	public static ArrayList <String> names = new ArrayList<String>();
	/**
	 * Numeric IDs. One ID can occupy several rows, as 351 does for the sixteen dye rows, so ID
	 * lookups stop at the first of them and only getIndex(int, int) can reach the others.
	 */
	public static ArrayList <Integer> num  = new ArrayList<Integer>();
	/**
	 * "this" for rows built from Blocks.blocksList and Items.itemsList, "aig" or "rh" for the
	 * hard-coded rows. getIDOrFieldName formats a row by testing for "this".
	 */
	public static ArrayList <String> types = new ArrayList<String>();
	/**
	 * The realName argument of the constructor: getName() for block and item list rows, and for
	 * the hard-coded rows the result of getObfusField or a fixed string. getIDOrFieldName appends
	 * it after the mod name.
	 */
	public static ArrayList <String> realNames = new ArrayList<String>();
	/**
	 * "Block" or "Item" for list rows. Every hard-coded row is built by a constructor that stores
	 * an empty value here.
	 */
	public static ArrayList <String> obTypes = new ArrayList<String>();
	/**
	 * Damage value of the row; 0 unless the damage constructor supplied one.
	 */
	public static ArrayList <Integer> damages = new ArrayList<Integer>();
	/**
	 * True only for rows built with the damage constructor, including those whose damage is 0,
	 * such as "Coal" and "Dye (Ink Sack)".
	 */
	public static ArrayList <Boolean> hasDamages = new ArrayList<Boolean>();

	/**
	 * Used by allIds for block and item list rows: stores the given obType, damage 0 and no
	 * subtype flag.
	 */
	public EnumIDModel(String name, int idn, String realName, String type, String obType) {
		names.add(name);
		num.add(idn);
		types.add(type);
		realNames.add(realName);
		obTypes.add(obType);
		damages.add(0);
		hasDamages.add(false);
	}

	/**
	 * Used for hard-coded rows that differ only by damage, such as the wool colours; obType is
	 * stored empty and the subtype flag is set even when damage is 0.
	 */
	public EnumIDModel(String name, int idn, String realName, String type, int damage) {
		names.add(name);
		num.add(idn);
		types.add(type);
		realNames.add(realName);
		obTypes.add("");
		damages.add(damage);
		hasDamages.add(true);
	}

	/**
	 * Used for "(Empty)" and for hard-coded rows without subtypes: empty obType, damage 0, no
	 * subtype flag.
	 */
	public EnumIDModel(String name, int idn, String realName, String type) {
		names.add(name);
		num.add(idn);
		types.add(type);
		realNames.add(realName);
		obTypes.add("");
		damages.add(0);
		hasDamages.add(false);
	}

	/**
	 * Returns how a row is referred to in text output: for a block or item list row, "mod_" plus
	 * the current text of WindowMain.modName, a dot and the row's real name; for any other row,
	 * the ID itself as a string; "" when no row has this ID.
	 */
	public static String getIDOrFieldName(int id) {
		// Rebuilds with findNew set to false; all other searching getters do the same, so any
		// lookup leaves that flag false.
		allIds(false);
		for (int i = 0; i < names.size(); i++) {
			if (num.get(i) == id) {
				// getType rebuilds the lists again while this loop is running; the rebuild appends
				// the same rows in the same order, so i still names the same row afterwards as
				// long as the block and item lists are unchanged in between. The string compared
				// is the one allIds passes for list rows.
				if (getType(num.get(i)) == "this") {
					// Example: with "Test" in the mod name field and a block list entry whose
					// getName() gives "ruby", the result is "mod_Test.ruby". getRealName(id) finds
					// the same first row with this ID that the loop stopped on.
					return "mod_" + WindowMain.modName.getText() + "." + getRealName(id);
				}
				else {
					// Hard-coded rows yield the plain number, so an ID of 4 (Cobblestone) gives
					// "4" if no list row also has ID 4.
					return num.get(i) + "";
				}
			}
		}
		// Reached only when no row, including the "(Empty)" row with ID 0, carries this ID.
		return "";
	}

	/**
	 * Reads damage by table position rather than by ID. Unlike the other getters it calls allIds()
	 * without an argument, so findNew keeps its current value. An index outside 0 to size minus 1
	 * makes ArrayList.get throw IndexOutOfBoundsException; index 0 is always the "(Empty)" row and
	 * gives 0.
	 */
	public static int getDamage(int index) {
		allIds();
		return damages.get(index);
	}

	/**
	 * Matches the whole display name with contentEquals, so "Wool (Red)" gives 14 while "Wool"
	 * matches no row and gives 0. A miss cannot be told apart from a row whose damage is 0.
	 */
	public static int getDamage(String name, int i) {
		allIds(false);
		for (int j = 0; j < names.size(); j++) {
			if (names.get(j).contentEquals(name)) {
				return damages.get(j);
			}
		}
		return 0;
	}

	/**
	 * Finds the row with both this ID and this damage, e.g. getIndex(351, 4) stops at "Dye (Lapis
	 * Lazuli)". A miss returns 0, which is the index of the "(Empty)" row, so callers receive that
	 * row instead of an error. The returned index is only valid until the block or item lists
	 * change size, because the next rebuild then shifts every hard-coded row.
	 */
	public static int getIndex(int id, int damage) {
		allIds(false);
		for (int i = 0; i < names.size(); i++) {
			if (num.get(i) == id && damages.get(i) == damage) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Returns the first row with this ID, ignoring damage. Block and item list rows come before
	 * the hard-coded table, so a list row that shares an ID with a hard-coded entry wins. For 263
	 * the result is "Charcoal", which is registered before "Coal". A miss returns 0, the "(Empty)"
	 * row.
	 */
	public static int getIndex(int id) {
		allIds(false);
		for (int i = 0; i < names.size(); i++) {
			if (num.get(i) == id) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Real name of the first row with this ID, or "" if none. Rows that share an ID, such as the
	 * dyes, also share one field name argument, so the first row answers for all of them.
	 */
	public static String getRealName(int id) {
		allIds(false);
		for (int i = 0; i < names.size(); i++) {
			if (num.get(i) == id) {
				return realNames.get(i);
			}
		}
		return "";
	}

	/**
	 * Returns "this" for list rows, "aig" for hard-coded block rows and "rh" for hard-coded item
	 * rows. Example: getType(1) gives "aig" from "Stone" unless a list row also has ID 1.
	 */
	public static String getType(int id) {
		allIds(false);
		for (int i = 0; i < names.size(); i++) {
			if (num.get(i) == id) {
				return types.get(i);
			}
		}
		return "";
	}

	/**
	 * Matches on a prefix of the display name, not the whole name. Example: getType("Brick") stops
	 * at "Brick Stairs", which is registered before "Brick (Item)", and gives "aig" even though a
	 * caller may have meant the item.
	 */
	public static String getType(String name) {
		allIds(false);
		for (int i = 0; i < names.size(); i++) {
			if (names.get(i).startsWith(name)) {
				return types.get(i);
			}
		}
		return "";
	}

	/**
	 * Gives "Block" or "Item" for list rows and "" for every hard-coded row, since none of them is
	 * built with an obType.
	 */
	public static String getObType(int id) {
		allIds(false);
		for (int i = 0; i < num.size(); i++) {
			if (num.get(i) == id) {
				return obTypes.get(i);
			}
		}
		return "";
	}

	/**
	 * Display name of the first row with this ID; getName(35) gives "Wool (White)", the first of
	 * the sixteen wool rows.
	 */
	public static String getName(int id) {
		allIds(false);
		for (int i = 0; i < num.size(); i++) {
			if (num.get(i) == id) {
				return names.get(i);
			}
		}
		return "";
	}

	/**
	 * A row matches when its display name both starts and ends with name. That accepts an exact
	 * match and also a longer name that begins and ends with the same text; "Coal" matches "Coal"
	 * but not "Coal Ore".
	 */
	public static String getObType(String name) {
		allIds(false);
		for (int i = 0; i < num.size(); i++) {
			if (names.get(i).startsWith(name) && names.get(i).endsWith(name)) {
				return obTypes.get(i);
			}
		}
		return "";
	}

	/**
	 * ID of the first row whose real name equals realName, or 0 when none does.
	 */
	public static int getID(String realName) {
		allIds(false);
		for (int i = 0; i < realNames.size(); i++) {
			// Real names can repeat: every dye row passes the same field name, as do "Wooden
			// Planks (Oak)" and "Wooden Pressure Plate", so this returns the ID of whichever such
			// row comes first.
			if (realNames.get(i).contentEquals(realName)) {
				return num.get(i);
			}
		}
		return 0;
	}

	/**
	 * Plain positional read after a rebuild; index 0 gives 0 from the "(Empty)" row, and an index
	 * at or past the table size throws IndexOutOfBoundsException.
	 */
	public static int getID(int index) {
		allIds(false);
		return num.get(index);
	}

	/**
	 * Uses the same start-and-end test as getObType(String) and returns the ID, or 0 when nothing
	 * matches. The loop is bounded by realNames but reads names; the two always have equal length
	 * because every constructor appends to both.
	 */
	public static int getIDFromName(String name) {
		allIds(false);
		for (int i = 0; i < realNames.size(); i++) {
			if (names.get(i).startsWith(name) && names.get(i).endsWith(name)) {
				return num.get(i);
			}
		}
		return 0;
	}

	/**
	 * Despite the name, returns the ID of the row just before the first row with this real name,
	 * not that row's ID plus one. Example: if the first row with the dye field name is "Dye (Ink
	 * Sack)", the result is 158 from "Dropper", the row registered just before it. When the match
	 * is the first list row at index 1, the result is 0 from the "(Empty)" row. No match gives 0.
	 */
	public static int getIDPlusOne(String realName) {
		allIds(false);
		for (int i = 0; i < realNames.size(); i++) {
			try {
				if (realNames.get(i).contentEquals(realName)) {
					return num.get(i - 1);
				}
			}
			catch (ArrayIndexOutOfBoundsException ex) {
				return 0;
			}
		}
		return 0;
	}

	/**
	 * Subtype flag of the first row with this ID. Example: 263 gives true because "Charcoal" was
	 * built with a damage, while 1 ("Stone") gives false.
	 */
	public static boolean hasSubtypes(int id) {
		allIds(false);
		for (int i = 0; i < num.size(); i++) {
			if (num.get(i) == id) {
				return hasDamages.get(i);
			}
		}
		return false;
	}

	/**
	 * Rebuilds while keeping the current value of findNew, because it passes that value straight
	 * back in.
	 */
	public static void allIds() {
		allIds(findNew);
	}
	
	/**
	 * Stores the flag and then rebuilds the whole table. findNew is not declared in this class;
	 * every searching getter here passes false.
	 */
	public static void allIds(boolean redefine) {
		findNew = redefine;
		// All seven lists and id must be emptied together before refilling; skipping any one would
		// leave that list longer than the others and break the shared index on which every getter
		// relies.
		names.clear();
		num.clear();
		types.clear();
		realNames.clear();
		obTypes.clear();
		damages.clear();
		hasDamages.clear();
		id.clear();
		// Row 0 always has ID 0 and empty names, so the first real row is at index 1, and the
		// getters that return 0 on a miss point back at this placeholder row.
		id.add(new EnumIDModel("(Empty)",0,"",""));
		// One row per block list entry, in list order: display name, ID and getName(), typed
		// "this" with obType "Block". Their count decides where the hard-coded rows start.
		for (int i = 0; i < Blocks.blocksList.size(); i++) {
			id.add(new EnumIDModel(Blocks.blocksList.get(i).getDisplayName(), Blocks.blocksList.get(i).getID(), Blocks.blocksList.get(i).getName(),"this","Block"));
		}
		// Item list rows follow all block rows, typed "this" with obType "Item".
		for (int i = 0; i < Items.itemsList.size(); i++) {
			id.add(new EnumIDModel(Items.itemsList.get(i).getDisplayName(), Items.itemsList.get(i).getID(), Items.itemsList.get(i).getName(),"this","Item"));
		}
		// From here on the table is fixed: each row pairs a display name and numeric ID with a
		// real name returned by getObfusField for the given field name, kind and modifiers. Block
		// entries pass "aig" and item entries "rh" as their type. A hard-coded row sits at index 1
		// plus the block count plus the item count plus its offset in this table.
		id.add(new EnumIDModel("Activator Rail", 157, getObfusField("railActivator","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Apple",260, getObfusField("appleRed","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Arrow", 262, getObfusField("arrow","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Anvil", 145, getObfusField("anvil","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Beacon", 138, getObfusField("beacon","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Bed", 355, getObfusField("bed","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Bedrock", 7, getObfusField("bedrock","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Blaze Powder", 377, getObfusField("blazePowder","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Blaze Rod", 369, getObfusField("blazeRod","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Boat", 333, getObfusField("boat","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Bone", 352, getObfusField("bone","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Book", 340, getObfusField("book","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Book and Quill", 386, getObfusField("writableBook","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Bookshelves", 47, getObfusField("bookShelf","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Bottle o' Enchanting", 384, getObfusField("expBottle","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Bottle", 374, getObfusField("glassBottle","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Bow", 261, getObfusField("bow","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Bowl", 281, getObfusField("bowlEmpty","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Bread", 297, getObfusField("bread","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Brewing Stand", 379, getObfusField("brewingStand","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Brick Stairs", 108, getObfusField("stairsBrick","Block","public static final",Block), "aig"));
		// "Brick (Item)" and "Bricks (Block)" pass the same field name but different kinds and
		// types, so their real names come from separate getObfusField calls.
		id.add(new EnumIDModel("Brick (Item)", 336, getObfusField("brick","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Bricks (Block)", 45, getObfusField("brick","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Brown Mushroom", 39, getObfusField("mushroomBrown","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Bucket", 325, getObfusField("bucketEmpty","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Button (Stone)", 77, getObfusField("stoneButton","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Button (Wooden)", 143, getObfusField("woodenButton","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Cactus", 81, getObfusField("cactus","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Cake", 354, getObfusField("cake","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Carrot", 391, getObfusField("carrot","Item","public static final",Item), "rh"));
		// Block and item versions of an entry have different IDs, here 141 for the crop block and
		// 391 for the item, so ID lookups never confuse them.
		id.add(new EnumIDModel("Carrot Crops", 141, getObfusField("carrot","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Carrot on a Stick", 398, getObfusField("carrotOnAStick","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Cauldron", 380, getObfusField("cauldron","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Chain Boots", 305, getObfusField("bootsChain","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Chain Chestplate", 303, getObfusField("plateChain","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Chain Helmet", 302, getObfusField("helmetChain","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Chain Leggings", 304, getObfusField("legsChain","Item","public static final",Item), "rh"));
		// "Charcoal" and "Coal" share ID 263 and differ only in damage. Charcoal is added first,
		// so getIndex(263), getName(263) and hasSubtypes(263) all answer from Charcoal's row;
		// getIndex(263, 0) is needed to reach Coal.
		id.add(new EnumIDModel("Charcoal", 263, getObfusField("coal","Item","public static final",Item), "rh", 1));
		id.add(new EnumIDModel("Chest", 54, getObfusField("chest","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Clay Block", 82, getObfusField("blockClay","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Clay", 337, getObfusField("clay","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Clock", 347, getObfusField("pocketSundial","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Coal Ore", 16, getObfusField("oreCoal","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Coal", 263, getObfusField("coal","Item","public static final",Item), "rh", 0));
		id.add(new EnumIDModel("Cobblestone", 4, getObfusField("cobblestone","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Cobblestone Stairs", 67, getObfusField("stairsCobblestone","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Cobblestone Wall", 139, getObfusField("cobblestoneWall","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Cobweb", 30, getObfusField("web","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Command Block", 137, getObfusField("commandBlock","Block","public static final",Block), "aig"));
		// This row stores a fixed string as its real name instead of a getObfusField result.
		id.add(new EnumIDModel("Comparator (Item)", 404, "bY", "rh"));
		id.add(new EnumIDModel("Comparator (On)", 150, getObfusField("redstoneComparatorActive","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Comparator (Off)",149, getObfusField("redstoneComparatorIdle","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Compass", 345, getObfusField("compass","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Cooked Beef", 364, getObfusField("beefCooked","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Cooked Chicken", 366, getObfusField("chickenCooked","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Cooked Fish", 350, getObfusField("fishCooked","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Cooked Pork", 320, getObfusField("porkCooked","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Cookie", 357, getObfusField("cookie","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Crafting Table", 58, getObfusField("workbench","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Daylight Sensor", 151, getObfusField("daylightSensor","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Detector Rails", 28, getObfusField("railDetector","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Diamond Axe", 279, getObfusField("axeDiamond","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Diamond Block", 57, getObfusField("blockDiamond","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Diamond Boots", 313, getObfusField("bootsDiamond","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Diamond Chestplate", 311, getObfusField("plateDiamond","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Diamond Helmet", 310, getObfusField("helmetDiamond","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Diamond Hoe", 293, getObfusField("hoeDiamond","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Diamond Leggings", 312, getObfusField("legsDiamond","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Diamond Ore", 56, getObfusField("oreDiamond","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Diamond Pickaxe", 278, getObfusField("pickaxeDiamond","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Diamond Shovel", 277, getObfusField("shovelDiamond","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Diamond Sword", 276, getObfusField("swordDiamond","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Diamond", 264, getObfusField("diamond","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Dirt", 3, getObfusField("dirt","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Dispenser", 23, getObfusField("dispenser","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Dragon Egg", 122, getObfusField("dragonEgg","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Dropper", 158, getObfusField("dropper","Block","public static final",Block), "aig"));
		// The sixteen dye rows share ID 351 and the same field name, and only the damage value 0
		// to 15 tells them apart, so getIndex(351, damage) is the only getter that can single one
		// out.
		id.add(new EnumIDModel("Dye (Ink Sack)", 351, getObfusField("dyePowder","Item","public static final",Item), "rh", 0));
		id.add(new EnumIDModel("Dye (Rose Red)", 351, getObfusField("dyePowder","Item","public static final",Item), "rh", 1));
		id.add(new EnumIDModel("Dye (Cactus Green)", 351, getObfusField("dyePowder","Item","public static final",Item), "rh", 2));
		id.add(new EnumIDModel("Dye (Coco Beans)", 351, getObfusField("dyePowder","Item","public static final",Item), "rh", 3));
		id.add(new EnumIDModel("Dye (Lapis Lazuli)", 351, getObfusField("dyePowder","Item","public static final",Item), "rh", 4));
		id.add(new EnumIDModel("Dye (Purple)", 351, getObfusField("dyePowder","Item","public static final",Item), "rh", 5));
		id.add(new EnumIDModel("Dye (Cyan)", 351, getObfusField("dyePowder","Item","public static final",Item), "rh", 6));
		id.add(new EnumIDModel("Dye (Light Gray)", 351, getObfusField("dyePowder","Item","public static final",Item), "rh", 7));
		id.add(new EnumIDModel("Dye (Gray)", 351, getObfusField("dyePowder","Item","public static final",Item), "rh", 8));
		id.add(new EnumIDModel("Dye (Pink)", 351, getObfusField("dyePowder","Item","public static final",Item), "rh", 9));
		id.add(new EnumIDModel("Dye (Lime)", 351, getObfusField("dyePowder","Item","public static final",Item), "rh", 10));
		id.add(new EnumIDModel("Dye (Dandelion Yellow)", 351, getObfusField("dyePowder","Item","public static final",Item), "rh", 11));
		id.add(new EnumIDModel("Dye (Light Blue)", 351, getObfusField("dyePowder","Item","public static final",Item), "rh", 12));
		id.add(new EnumIDModel("Dye (Magenta)", 351, getObfusField("dyePowder","Item","public static final",Item), "rh", 13));
		id.add(new EnumIDModel("Dye (Orange)", 351, getObfusField("dyePowder","Item","public static final",Item), "rh", 14));
		id.add(new EnumIDModel("Dye (Bone Meal)", 351, getObfusField("dyePowder","Item","public static final",Item), "rh", 15));
		id.add(new EnumIDModel("Egg", 344, getObfusField("egg","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Enchantment Table", 116, getObfusField("enchantmentTable","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Emerald", 388, getObfusField("emerald","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Emerald Block", 133, getObfusField("blockEmerald","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Emerald Ore", 129, getObfusField("oreEmerald","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Ender Pearl", 368, getObfusField("enderPearl","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Endstone", 121, getObfusField("whiteStone","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Enderchest", 130, getObfusField("enderChest","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Eye of Ender", 381, getObfusField("eyeOfEnder","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Feather", 288, getObfusField("feather","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Fence Gate", 107, getObfusField("fenceGate","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Fence", 85, getObfusField("fence","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Fermented Spider Eye", 376, getObfusField("fermentedSpiderEye","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Fire Charge", 385, getObfusField("fireballCharge","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Fishing Rod", 346, getObfusField("fishingRod","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Flint and Steel", 259, getObfusField("flintAndSteel","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Flint", 318, getObfusField("flint","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Flower Pot", 140, getObfusField("flowerPot","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Furnace", 61, getObfusField("furnaceIdle","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Ghast Tear", 370, getObfusField("ghastTear","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Glass Panes", 102, getObfusField("thinGlass","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Glass", 20, getObfusField("glass","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Glistering Melon", 382, getObfusField("speckledMelon","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Glowstone Dust", 348, getObfusField("glowstone","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Glowstone", 89, getObfusField("glowStone","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Gold Axe", 286, getObfusField("axeGold","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Gold Block", 41, getObfusField("blockGold","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Gold Boots", 317, getObfusField("bootsGold","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Gold Chestplate", 315, getObfusField("plateGold","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Gold Helmet", 314, getObfusField("helmetGold","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Gold Hoe", 294, getObfusField("hoeGold","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Gold Ingot", 266, getObfusField("ingotGold","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Gold Leggings", 316, getObfusField("legsGold","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Gold Nugget", 371, getObfusField("goldNugget","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Gold Ore", 14, getObfusField("oreGold","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Gold Pickaxe", 285, getObfusField("pickaxeGold","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Gold Shovel", 284, getObfusField("shovelGold","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Gold Sword", 283, getObfusField("swordGold","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Golden Apple", 322, getObfusField("appleGold","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Golden Carrot", 396, getObfusField("goldenCarrot","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Grass", 2, getObfusField("grass","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Gravel", 13, getObfusField("gravel","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Gunpowder", 289, getObfusField("gunpowder","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Hopper (Block)", 154, getObfusField("hopperBlock","Block","public static final",Block), "aig"));
		// Head blocks use ID 144 and head items ID 397, each with damage 0 to 4; getIndex(397, 2)
		// reaches "Head Item (Zombie)".
		id.add(new EnumIDModel("Head Block (Skeleton)", 144, getObfusField("skull","Block","public static final",Block), "aig", 0));
		id.add(new EnumIDModel("Head Block (Wither)", 144, getObfusField("skull","Block","public static final",Block), "aig", 1));
		id.add(new EnumIDModel("Head Block (Zombie)", 144, getObfusField("skull","Block","public static final",Block), "aig", 2));
		id.add(new EnumIDModel("Head Block (Steve)", 144, getObfusField("skull","Block","public static final",Block), "aig", 3));
		id.add(new EnumIDModel("Head Block (Creeper)", 144, getObfusField("skull","Block","public static final",Block), "aig", 4));
		id.add(new EnumIDModel("Head Item (Skeleton)", 397, getObfusField("skull","Item","public static final",Item), "rh", 0));
		id.add(new EnumIDModel("Head Item (Wither)", 397, getObfusField("skull","Item","public static final",Item), "rh", 1));
		id.add(new EnumIDModel("Head Item (Zombie)", 397, getObfusField("skull","Item","public static final",Item), "rh", 2));
		id.add(new EnumIDModel("Head Item (Steve)", 397, getObfusField("skull","Item","public static final",Item), "rh", 3));
		id.add(new EnumIDModel("Head Item (Creeper)", 397, getObfusField("skull","Item","public static final",Item), "rh", 4));
		id.add(new EnumIDModel("Ice", 79, getObfusField("ice","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Iron Axe", 258, getObfusField("axeIron","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Iron Bars", 101, getObfusField("fenceIron","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Iron Block", 42, getObfusField("blockIron","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Iron Boots", 309, getObfusField("bootsIron","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Iron Chestplate", 307, getObfusField("plateIron","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Iron Door", 330, getObfusField("doorIron","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Iron Helmet", 306, getObfusField("helmetIron","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Iron Hoe", 292, getObfusField("hoeIron","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Iron Ingot", 265, getObfusField("ingotIron","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Iron Leggings", 308, getObfusField("legsIron","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Iron Ore", 15, getObfusField("oreIron","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Iron Pickaxe", 257, getObfusField("pickaxeIron","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Iron Shovel", 256, getObfusField("shovelIron","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Iron Sword", 267, getObfusField("swordIron","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Jack-o-Lantern", 91, getObfusField("pumpkinLantern","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Jukebox", 84, getObfusField("jukebox","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Ladder", 65, getObfusField("ladder","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Lamp", 123, getObfusField("redstoneLampIdle","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Lapis Lazuli Block", 22, getObfusField("blockLapis","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Lapis Lazuli Ore", 21, getObfusField("oreLapis","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Lava", 10, getObfusField("lavaStill","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Lava Bucket", 327, getObfusField("bucketLava","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Leather Boots", 301, getObfusField("bootsLeather","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Leather Chestplate", 299, getObfusField("plateLeather","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Leather Helmet", 298, getObfusField("helmetLeather","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Leather Leggings", 300, getObfusField("legsLeather","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Leather", 334, getObfusField("leather","Item","public static final",Item), "rh"));
		// Leaves share ID 18 with damage 0 to 3, so hasSubtypes(18) is true and getName(18) gives
		// "Leaves (Oak)".
		id.add(new EnumIDModel("Leaves (Oak)", 18, getObfusField("leaves","Block","public static final",Block), "aig",0));
		id.add(new EnumIDModel("Leaves (Redwood)", 18, getObfusField("leaves","Block","public static final",Block), "aig",1));
		id.add(new EnumIDModel("Leaves (Birch)", 18, getObfusField("leaves","Block","public static final",Block), "aig",2));
		id.add(new EnumIDModel("Leaves (Jungle)", 18, getObfusField("leaves","Block","public static final",Block), "aig",3));
		id.add(new EnumIDModel("Lever", 69, getObfusField("lever","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Lily Pad", 111, getObfusField("waterlily","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Magma Cream", 378, getObfusField("magmaCream","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Melon Block", 103, getObfusField("melon","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Melon Seeds", 362, getObfusField("melonSeeds","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Melon Slice", 360, getObfusField("melon","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Milk Bucket", 335, getObfusField("bucketMilk","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Map", 358, getObfusField("map","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Minecart", 328, getObfusField("minecartEmpty","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Minecart (Furnace)", 343, getObfusField("minecartPowered","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Minecart (Chest)", 342, getObfusField("minecartCrate","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Minecart (TNT)", 407, getObfusField("tntMinecart","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Minecart (Hopper)", 408, getObfusField("hopperMinecart","Item","public static final",Item), "rh"));
		// The display name is stored exactly as written, so name lookups must use this spelling to
		// match the row.
		id.add(new EnumIDModel("Mossy Coblestone", 48, getObfusField("cobblestoneMossy","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Mushroom Stew", 282, getObfusField("bowlSoup","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Mycelium", 110, getObfusField("mycelium","Block","public static final",Block), "aig"));
		// Like the comparator item, these two rows store fixed strings as their real names rather
		// than getObfusField results.
		id.add(new EnumIDModel("Nether Brick (Item)", 405, "bZ", "rh"));
		id.add(new EnumIDModel("Nether Quartz", 406, "ca", "rh"));
		id.add(new EnumIDModel("Nether Quartz Ore", 153, getObfusField("oreNetherQuartz","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Nether Star", 399, getObfusField("netherStar","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Nether Wart Block", 115, getObfusField("netherStalk","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Nether Wart Seeds", 372, getObfusField("netherStalkSeeds","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Netherbrick Fence", 113,getObfusField("netherFence","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Netherbrick Stairs", 114,getObfusField("stairsNetherBrick","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Netherbrick", 112, getObfusField("netherBrick","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Netherrack", 87, getObfusField("netherrack","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Noteblock", 25, getObfusField("music","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Obsidian", 49, getObfusField("obsidian","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Painting", 321, getObfusField("painting","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Paper", 339, getObfusField("paper","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Potato", 392, getObfusField("potato","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Potato (Baked)", 393, getObfusField("bakedPotato","Item","public static final",Item), "rh"));
		// As above, getIDFromName or getObType(String) only matches the name exactly as stored
		// here.
		id.add(new EnumIDModel("Potato (Poisionous)", 394, getObfusField("poisonousPotato","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Potato Crops", 142, getObfusField("potato","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Potion", 373, getObfusField("potion","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Piston", 33, getObfusField("pistonBase","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Powered Rails", 27, getObfusField("railPowered","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Pumpkin", 86, getObfusField("pumpkin","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Pumpkin Pie", 400, getObfusField("pumpkinPie","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Pumpkin Seeds", 361, getObfusField("pumpkinSeeds","Item","public static final",Item), "rh"));
		// Quartz rows share ID 155 with damage 0 to 2; "Quartz Stairs" has its own ID and no
		// subtype flag.
		id.add(new EnumIDModel("Quartz Block", 155, getObfusField("blockNetherQuartz","Block","public static final",Block), "aig", 0));
		id.add(new EnumIDModel("Quartz Block (Chiseled)", 155, getObfusField("blockNetherQuartz","Block","public static final",Block), "aig", 1));
		id.add(new EnumIDModel("Quartz Block (Pillar)", 155, getObfusField("blockNetherQuartz","Block","public static final",Block), "aig", 2));
		id.add(new EnumIDModel("Quartz Stairs", 156, getObfusField("stairsNetherQuartz","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Rail", 66, getObfusField("rail","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Raw Beef", 363, getObfusField("beefRaw","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Raw Chicken", 365, getObfusField("chickenRaw","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Raw Fish", 349, getObfusField("fishRaw","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Raw Pork", 319, getObfusField("porkRaw","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Red Flower", 38, getObfusField("plantRed","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Red Mushroom", 40, getObfusField("mushroomRed","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Redstone Block", 152, getObfusField("blockRedstone","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Redstone Dust", 331, getObfusField("redstone","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Redstone Ore", 73, getObfusField("oreRedstone","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Redstone Torch", 76, getObfusField("torchRedstoneActive","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Reed", 338, getObfusField("reed","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Repeater", 356, getObfusField("redstoneRepeater","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Repeater Block", 93, getObfusField("redstoneRepeaterIdle","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Rotten Flesh", 367, getObfusField("rottenFlesh","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Saddle", 329, getObfusField("saddle","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Sand", 12, getObfusField("sand","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Sandstone", 24, getObfusField("sandStone","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Sandstone Stairs", 128, getObfusField("stairsSandStone","Block","public static final",Block), "aig"));
		// Saplings repeat the 0 to 3 damage pattern of leaves under ID 6.
		id.add(new EnumIDModel("Sapling (Oak)", 6, getObfusField("sapling","Block","public static final",Block), "aig",0));
		id.add(new EnumIDModel("Sapling (Redwood)", 6, getObfusField("sapling","Block","public static final",Block), "aig",1));
		id.add(new EnumIDModel("Sapling (Birch)", 6, getObfusField("sapling","Block","public static final",Block), "aig",2));
		id.add(new EnumIDModel("Sapling (Jungle)", 6, getObfusField("sapling","Block","public static final",Block), "aig",3));
		id.add(new EnumIDModel("Seeds", 295, getObfusField("seeds","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Shears", 359, getObfusField("shears","Item","public static final",Item), "rh"));
		// Shrub rows share ID 31 with damage 0 to 2.
		id.add(new EnumIDModel("Shrub (Dead)", 31, getObfusField("tallGrass","Block","public static final",Block), "aig", 0));
		id.add(new EnumIDModel("Shrub (Tall Grass)", 31, getObfusField("tallGrass","Block","public static final",Block), "aig", 1));
		id.add(new EnumIDModel("Shrub (Live)", 31, getObfusField("tallGrass","Block","public static final",Block), "aig", 2));
		id.add(new EnumIDModel("Sign", 323, getObfusField("sign","Item","public static final",Item), "rh"));
		// Six slab rows share ID 44 with damage 0 to 5, so getName(44) gives "Slab (Stone)" and
		// getIndex(44, 5) gives "Slab (Stone Brick)".
		id.add(new EnumIDModel("Slab (Stone)", 44, getObfusField("stoneSingleSlab","Block","public static final",Block), "aig", 0));
		id.add(new EnumIDModel("Slab (Sandstone)", 44, getObfusField("stoneSingleSlab","Block","public static final",Block), "aig", 1));
		id.add(new EnumIDModel("Slab (Wooden)", 44, getObfusField("stoneSingleSlab","Block","public static final",Block), "aig", 2));
		id.add(new EnumIDModel("Slab (Cobblestone)", 44, getObfusField("stoneSingleSlab","Block","public static final",Block), "aig", 3));
		id.add(new EnumIDModel("Slab (Brick)", 44, getObfusField("stoneSingleSlab","Block","public static final",Block), "aig", 4));
		id.add(new EnumIDModel("Slab (Stone Brick)", 44, getObfusField("stoneSingleSlab","Block","public static final",Block), "aig", 5));
		id.add(new EnumIDModel("Slime Ball", 341, getObfusField("slimeBall","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Snow Block", 80, getObfusField("snow","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Snowball", 332, getObfusField("snowball","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Soul Sand", 88, getObfusField("slowSand","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Spawn Egg", 383, getObfusField("monsterPlacer","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Spider Eye", 375, getObfusField("spiderEye","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Sponge", 19, getObfusField("sponge","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Stick", 280, getObfusField("stick","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Sticky Piston", 29, getObfusField("pistonStickyBase","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Stone", 1, getObfusField("stone","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Stone Axe", 275, getObfusField("axeStone","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Stone Brick Stairs", 109, getObfusField("stairsStoneBrick","Block","public static final",Block), "aig"));
		// Stone brick rows share ID 98 with damage 0 to 3, so hasSubtypes(98) is true.
		id.add(new EnumIDModel("Stone Brick", 98, getObfusField("stoneBrick","Block","public static final",Block), "aig", 0));
		id.add(new EnumIDModel("Stone Brick (Mossy)", 98, getObfusField("stoneBrick","Block","public static final",Block), "aig", 1));
		id.add(new EnumIDModel("Stone Brick (Cracked)", 98, getObfusField("stoneBrick","Block","public static final",Block), "aig", 2));
		id.add(new EnumIDModel("Stone Brick (Chiseled)", 98, getObfusField("stoneBrick","Block","public static final",Block), "aig", 3));
		id.add(new EnumIDModel("Stone Hoe", 291, getObfusField("hoeStone","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Stone Pickaxe", 274, getObfusField("pickaxeStone","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Stone Pressure Plate", 70, getObfusField("pressurePlateStone","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Stone Shovel", 273, getObfusField("shovelStone","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Stone Sword", 272, getObfusField("swordStone","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("String", 287, getObfusField("silk","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Sugar", 353, getObfusField("sugar","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("TNT", 46, getObfusField("tnt","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Torch", 50, getObfusField("torchWood","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Trapdoor", 96, getObfusField("trapdoor","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Tripwire Hook", 131, getObfusField("tripWireSource","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Vines", 106, getObfusField("vine","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Water", 8, getObfusField("waterStill","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Water Bucket", 326, getObfusField("bucketWater","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Weighted Pressure Plate (Gold)", 147, getObfusField("pressurePlateGold","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Weighted Pressure Plate (Iron)", 148, getObfusField("pressurePlateIron","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Wheat", 296, getObfusField("wheat","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Written Book", 387, getObfusField("writtenBook","Item","public static final",Item), "rh"));
		// Wood rows share ID 17 with damage 0 to 3.
		id.add(new EnumIDModel("Wood (Oak)", 17, getObfusField("wood","Block","public static final",Block), "aig", 0));
		id.add(new EnumIDModel("Wood (Redwood)", 17, getObfusField("wood","Block","public static final",Block), "aig", 1));
		id.add(new EnumIDModel("Wood (Birch)", 17, getObfusField("wood","Block","public static final",Block), "aig", 2));
		id.add(new EnumIDModel("Wood (Jungle)", 17, getObfusField("wood","Block","public static final",Block), "aig", 3));
		id.add(new EnumIDModel("Wooden Axe", 271, getObfusField("axeWood","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Wooden Hoe", 290, getObfusField("hoeWood","Item","public static final",Item), "rh"));
		id.add(new EnumIDModel("Wooden Pickaxe", 270, getObfusField("pickaxeWood","Item","public static final",Item), "rh"));
		// Planks rows share ID 5 with damage 0 to 3, so getName(5) gives "Wooden Planks (Oak)".
		id.add(new EnumIDModel("Wooden Planks (Oak)", 5, getObfusField("planks","Block","public static final",Block), "aig", 0));
		id.add(new EnumIDModel("Wooden Planks (Redwood)", 5, getObfusField("planks","Block","public static final",Block), "aig", 1));
		id.add(new EnumIDModel("Wooden Planks (Birch)", 5, getObfusField("planks","Block","public static final",Block), "aig", 2));
		id.add(new EnumIDModel("Wooden Planks (Jungle)", 5, getObfusField("planks","Block","public static final",Block), "aig", 3));
		// This row passes the same field name as the planks rows, so getID on that real name stops
		// at the first planks row and returns 5, never 72.
		id.add(new EnumIDModel("Wooden Pressure Plate", 72, getObfusField("planks","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Wooden Shovel", 269, getObfusField("shovelWood","Item","public static final",Item), "rh"));
		// Each wooden stair variant has its own ID and is built without a damage value, unlike the
		// planks above.
		id.add(new EnumIDModel("Wooden Stairs (Oak)", 53, getObfusField("stairsWoodOak","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Wooden Stairs (Spruce)", 134, getObfusField("stairsWoodSpruce","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Wooden Stairs (Birch)", 135, getObfusField("stairsWoodBirch","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Wooden Stairs (Jungle)",136, getObfusField("stairsWoodJungle","Block","public static final",Block), "aig"));
		id.add(new EnumIDModel("Wooden Sword", 268, getObfusField("swordWood","Item","public static final",Item), "rh"));
		// Sixteen wool rows share ID 35 with damage 0 to 15; getIndex(35, damage) is the way to
		// pick a colour.
		id.add(new EnumIDModel("Wool (White)", 35, getObfusField("cloth","Block","public static final",Block), "aig", 0));
		id.add(new EnumIDModel("Wool (Orange)", 35, getObfusField("cloth","Block","public static final",Block), "aig", 1));
		id.add(new EnumIDModel("Wool (Magenta)", 35, getObfusField("cloth","Block","public static final",Block), "aig", 2));
		id.add(new EnumIDModel("Wool (Light Blue)", 35, getObfusField("cloth","Block","public static final",Block), "aig", 3));
		id.add(new EnumIDModel("Wool (Yellow)", 35, getObfusField("cloth","Block","public static final",Block), "aig", 4));
		id.add(new EnumIDModel("Wool (Light Green)", 35, getObfusField("cloth","Block","public static final",Block), "aig", 5));
		id.add(new EnumIDModel("Wool (Pink)", 35, getObfusField("cloth","Block","public static final",Block), "aig", 6));
		id.add(new EnumIDModel("Wool (Gray)", 35, getObfusField("cloth","Block","public static final",Block), "aig", 7));
		id.add(new EnumIDModel("Wool (Light Gray)", 35, getObfusField("cloth","Block","public static final",Block), "aig", 8));
		id.add(new EnumIDModel("Wool (Cyan)", 35, getObfusField("cloth","Block","public static final",Block), "aig", 9));
		id.add(new EnumIDModel("Wool (Purple)", 35, getObfusField("cloth","Block","public static final",Block), "aig", 10));
		id.add(new EnumIDModel("Wool (Blue)", 35, getObfusField("cloth","Block","public static final",Block), "aig", 11));
		id.add(new EnumIDModel("Wool (Brown)", 35, getObfusField("cloth","Block","public static final",Block), "aig", 12));
		id.add(new EnumIDModel("Wool (Dark Green)", 35, getObfusField("cloth","Block","public static final",Block), "aig", 13));
		id.add(new EnumIDModel("Wool (Red)", 35, getObfusField("cloth","Block","public static final",Block), "aig", 14));
		id.add(new EnumIDModel("Wool (Black)", 35, getObfusField("cloth","Block","public static final",Block), "aig", 15));
		// Last row; the method returns right after it, leaving the table in the same order on
		// every rebuild, which the getters rely on when they call each other.
		id.add(new EnumIDModel("Yellow Flower", 37, getObfusField("plantYellow","Block","public static final",Block), "aig"));
	}
}
