/*
 * Runs the main window's generate step, WindowMain.fileWrite, on projects built in code. It checks
 * the compiled output folder minecraftdotjar, the sources kept in debug mode, the messages shown
 * and the problem and output windows. Elements go straight into the shared static lists, so the
 * listing and source checks expect those lists to hold only what a test adds. The second and third
 * tests remove what they add; the first does not.
 */
package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.telvivex.RenderCube;

public class GenerateTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void openMain() throws Exception {
		Find.openMain();
	}

	/** Runs Generate into a new folder as the Generate button does, and returns minecraftdotjar. */
	private File generate() throws Exception {
		// Each call writes into a fresh temporary folder, so files from an earlier call cannot
		// satisfy the checks of a later one.
		File folder = tmp.newFolder();
		Dialogs.onEdt(() -> WindowMain.fileWrite(folder));
		return new File(folder, "minecraftdotjar");
	}

	@Test
	public void generateCompilesTheMod() throws Exception {
		File png = tmp.newFile("ruby.png");
		ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", png);
		File schematic = StructureTest.writeHut(tmp.newFile("hut.schematic"));

		String tex = png.getPath();
		WindowMain.modName.setText("RubyMod");
		// The mod holds material 19 (pumpkin), a slab, biome block id 128 and an event that places
		// a block of the project, and each must compile.
		Blocks.addBlock(new Blocks("rubyOre", new String[] {tex, "", "", ""}, 3, 5, 0, false, 600, 19, true, 64, 10, 8, "Ruby Ore", 0, 600, 1, 0, false, true, "None", "Normal", 0));
		Blocks.addBlock(new Blocks("rubySlab", new String[] {tex, "", "", ""}, 2, 5, 0, false, 601, 1, false, 0, 0, 0, "Ruby Slab", 0, 601, 1, 0, false, false, "Block", "Slab", 0));
		// The action's target is whatever block sits at index 0. That is rubyOre only when the
		// block list was empty at the start, and the check on BlockrubyOre.java below depends on
		// it.
		Action place = new Action(1, "placeSlab", 0, Blocks.blocksList.get(0));
		Action.addAction(place);
		Event.addEvent(new Event(0, place, "slab", new Object[] {0, 1, 0, 601, 0}));
		// The object array supplies the structure name and the x, y and z offsets 2, 0 and -1.
		// These appear as blockx+(2), blocky+(0), blockz+(-1) in the generated block source.
		Event.addEvent(new Event(Event.GENERATESTRUCTURE, place, "hut", new Object[] {"Hut", 2, 0, -1}));
		ToolMaterials ruby = new ToolMaterials("RUBY", 2, 500, 6F, 2, 14);
		ToolMaterials.addToolMaterial(ruby);
		Armor rubyArmor = new Armor(tex, tex, 9, "RUBYARMOR", 20, new int[] {2, 6, 5, 2});
		Armor.addArmor(rubyArmor);
		Items.addItem(new Items("rubyPickaxe", "Ruby Pickaxe", tex, 0, 5000, 0, 4, ruby, 1, "Tools", -1, null, 0));
		Items.addItem(new Items("rubyHelmet", "Ruby Helmet", tex, 0, 5001, 0, 0, null, 1, "Combat", 0, rubyArmor, 0));
		Recipes.addRecipe(new Recipes("pickaxe", new int[] {600, 600, 600, 0, 280, 0, 0, 280, 0}, 1, 5000, false, new int[9], 0));
		FurnaceRecipes.addFurnaceRecipe(new FurnaceRecipes("smeltRuby", 600, 264, 1, 0, 0));
		Models.addModel(new Models("Golem", new RenderCube[] {new RenderCube()}));
		Mobs.addMob(new Mobs("Golem", 10, 1, 3, 0, "Golem", tex, 0.25F, 20, 600, "", true, 0, "", "All Biomes", true));
		Structures.addStructure(new Structures("Hut", schematic.getPath(), 2, 64, false, false, false, "All Biomes"));
		Biomes.addBiome(new Biomes("RubyHills", Color.RED, 128, 3, 0.2F, 1.2F, 0.5F, 0.5F, false, 2, 4, 10));

		File jar = generate();
		assertTrue(Dialogs.messages.contains("Finished Generating\r\nRemember to Install FML"));
		String[] files = jar.list();
		// Sorting removes any dependence on file system order. The sort is by character code, so
		// names starting with a capital come before assets, mod_RubyMod.class and quillon.
		Arrays.sort(files);
		assertEquals("[BiomeGenRubyHills.class, BlockrubyOre.class, BlockrubySlab.class, EntityGolem.class, "
				+ "ItemrubyHelmet.class, ItemrubyPickaxe.class, LinkseyiForgeAdapter.class, ModPlayerReceiver.class, "
				+ "ModelGolem.class, RenderGolem.class, WorldGenHut.class, WorldGenNetherLink.class, assets, "
				+ "mod_RubyMod.class, quillon]", Arrays.toString(files));
		assertTrue(new File(jar, "assets/minecraft/textures/blocks/texrubyOreSide.png").exists());
		assertTrue(new File(jar, "assets/minecraft/textures/items/rubyHelmet.png").exists());
		assertTrue(new File(jar, "assets/minecraft/textures/entity/Golem.png").exists());
		assertTrue(new File(jar, "assets/minecraft/textures/models/armor/RUBYARMOR_layer_1.png").exists());

		// In debug mode the sources and the script stay.
		WindowMain.debugMode.setSelected(true);
		jar = generate();
		WindowMain.debugMode.setSelected(false);
		assertTrue(new File(jar, "compile.sh").exists());
		assertTrue(new File(jar, "mod_RubyMod.java").exists());
		assertTrue(new File(jar, "mod_RubyMod.class").exists());
		String block = new String(Files.readAllBytes(new File(jar, "BlockrubyOre.java").toPath()), "UTF-8");
		assertTrue(block, block.contains("WorldGenHut.a(world, new Random(), blockx+(2), blocky+(0), blockz+(-1));"));
	}

	@Test
	public void aRecipeWithNoOutputStopsGenerate() throws Exception {
		WindowMain.modName.setText("RubyMod");
		// A recipe with nine empty slots and output 0. Generation must stop before minecraftdotjar
		// is created and must show a ProblemsWindow.
		Recipes.addRecipe(new Recipes("broken", new int[9], 1, 0, false, new int[9], 0));
		File jar = generate();
		// The recipe is removed before the assertions, so a failed assertion cannot leave it
		// behind to stop generation in other tests.
		Recipes.deleteRecipe(Recipes.recipesList.size() - 1);
		assertFalse(jar.exists());
		// Passing an empty task through Dialogs.onEdt puts the window scan after work already
		// queued on the event thread, such as showing the problems window.
		Dialogs.onEdt(() -> {});
		boolean shown = false;
		for (Window w : Window.getWindows()) {
			shown |= w instanceof ProblemsWindow && w.isShowing();
		}
		assertTrue(shown);
	}

	@Test
	public void generateWritesStairsPercentSignsHalfFuelAndMissingMaterials() throws Exception {
		File png = tmp.newFile("amber.png");
		ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", png);
		String tex = png.getPath();
		WindowMain.modName.setText("RubyMod");
		// The list sizes before the test mark where its additions start, for the cleanup in the
		// finally block.
		int blocks = Blocks.blocksList.size();
		int items = Items.itemsList.size();
		// A stairs block (an opened project can hold that model), display names with '%' and fuel
		// values of one half.
		Blocks.addBlock(new Blocks("amberStairs", new String[] {tex, "", "", ""}, 2, 5, 0, false, 602, 1, false, 0, 0, 0, "100% Amber", 0.5, 602, 1, 0, false, false, "Block", "Stairs", 0));
		Items.addItem(new Items("amberChip", "50% Chip", tex, 0, 5002, 0.5, 0, null, 64, "Misc", -1, null, 0));
		// Chat messages with '%' in a block's and an item's handler.
		Action sit = new Action(Action.ONBLOCKACTIVATED, "sit", Action.BLOCKS, Blocks.blocksList.get(blocks));
		Action use = new Action(Action.ONITEMRIGHTCLICK, "use", Action.ITEMS, Items.itemsList.get(items));
		Action.addAction(sit);
		Action.addAction(use);
		Event.addEvent(new Event(Event.ADDCHATMESSAGE, sit, "sale", new Object[] {"Hi \"friend\" 50% off"}));
		Event.addEvent(new Event(Event.ADDCHATMESSAGE, use, "sale", new Object[] {"Hi \"friend\" 50% off"}));
		WindowMain.debugMode.setSelected(true);
		try {
			File jar = generate();
			String mod = new String(Files.readAllBytes(new File(jar, "mod_RubyMod.java").toPath()), "UTF-8");
			assertTrue(new File(jar, "BlockamberStairs.class").exists());
			assertTrue(new File(jar, "mod_RubyMod.class").exists());
			assertTrue(mod.contains("amberStairs, \"100% Amber\");") && mod.contains("amberChip, \"50% Chip\");"));
			// Splitting with limit -1 keeps trailing empty parts, so n occurrences give n+1 parts.
			// A count of two means the half fuel value of the block and of the item each produce
			// return 100;.
			assertEquals(2, mod.split("return 100;", -1).length - 1);
			assertTrue(new File(jar, "ItemamberChip.class").exists());
			String block = new String(Files.readAllBytes(new File(jar, "BlockamberStairs.java").toPath()), "UTF-8");
			String item = new String(Files.readAllBytes(new File(jar, "ItemamberChip.java").toPath()), "UTF-8");
			// Quotes in the chat message must come out escaped with a backslash, and the percent
			// sign must stay as typed.
			assertTrue(block.contains("(\"Hi \\\"friend\\\" 50% off\");") && item.contains("(\"Hi \\\"friend\\\" 50% off\");"));

			// A tool whose material is missing is reported in the output window.
			Items.addItem(new Items("amberAxe", "Amber Axe", tex, 0, 5003, 0, 3, null, 1, "Tools", -1, null, 0));
			generate();
			assertTrue(GenerationDebugWindow.outputPane.getText().contains("Item \"amberAxe\": Material Missing or Incorrect"));
		} finally {
			WindowMain.debugMode.setSelected(false);
			Event.eventsList.removeIf(e -> e.getAction() == sit || e.getAction() == use);
			Action.actionsList.remove(sit);
			Action.actionsList.remove(use);
			// Deleting at the same index repeatedly removes the tail, since each deletion shifts
			// later entries down.
			while (Items.itemsList.size() > items) {
				Items.deleteItem(items);
			}
			while (Blocks.blocksList.size() > blocks) {
				Blocks.deleteBlock(blocks);
			}
		}
	}
}
