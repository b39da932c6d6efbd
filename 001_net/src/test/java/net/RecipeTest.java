/*
 * Runs the recipe editor through its Swing parts and checks Recipes.recipesList and the Recipes
 * tab title. The first test adds a project block with id 512, then creates a recipe that uses it,
 * edits the recipe and deletes it. The second test opens two editors at once and checks that each
 * saves only its own entry. Recipe slots are BlockItemComboBox fields in grid order with index 9
 * as the output, and names chosen in them are stored as ids.
 */
package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.swing.JFrame;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class RecipeTest {

	@BeforeClass
	public static void openMain() throws Exception {
		Find.openMain();
	}

	@Test
	public void newEditAndDeleteOfARecipeWithAProjectBlock() throws Exception {
		Dialogs.onEdt(() -> {
			// The block's id of 512 is what the recipe should store when Ruby Ore is chosen in a
			// slot.
			Blocks.addBlock(new Blocks("rubyOre", new String[] {"", "", "", ""}, 1, 1, 0, false, 512, 0, false, 0, 0, 0, "Ruby Ore", 0, 512, 1, 0, false, false, "None", "Normal", 0));
			Find.click(Find.frame("Quillmoth's Mod Maker"), "Recipe");
		});
		Dialogs.onEdt(() -> {
			JFrame w = Find.frame("New Recipe");
			List<BlockItemComboBox> slots = Find.all(w, BlockItemComboBox.class);
			slots.get(0).setSelectedItem("Ruby Ore");
			slots.get(4).setSelectedItem("Stick");
			slots.get(9).setSelectedItem("Diamond Axe");
			Find.all(w, JSpinner.class).get(0).setValue(4);
			// The exact class test skips subclasses of JTextField, such as formatted fields, so
			// this picks the plain name field.
			Find.all(w, JTextField.class).stream().filter(f -> f.getClass() == JTextField.class).findFirst().get().setText("rubyAxe");
			Find.click(w, "Create");
			assertFalse(w.isDisplayable());
		});
		assertEquals("Recipes (1)", WindowMain.itemTabbedPane.getTitleAt(WindowMain.itemTabbedPane.getSelectedIndex()));
		Recipes made = Recipes.recipesList.get(0);
		assertEquals("rubyAxe", made.getName());
		// Chosen names became ids: Ruby Ore is 512 in slot 0, Stick is 280 in slot 4, and the
		// output Diamond Axe is 279, with a count of 4 from spinner 0.
		assertEquals(512, made.getTableContents(0));
		assertEquals(280, made.getTableContents(4));
		assertEquals(279, made.getOutput());
		assertEquals(4, made.getOutputNumber());

		// Tab 2 holds the recipes.
		Find.onFirst(2, "Edit the current element.");
		Dialogs.onEdt(() -> {
			JFrame w = Find.frame("Edit Recipe");
			List<BlockItemComboBox> slots = Find.all(w, BlockItemComboBox.class);
			assertEquals("Ruby Ore", slots.get(0).getSelectedItem());
			slots.get(4).setSelectedItem("Cobblestone");
			slots.get(9).setSelectedItem("Ruby Ore");
			Find.click(w, "Save");
			assertFalse(w.isDisplayable());
		});
		assertEquals("Recipes (1)", WindowMain.itemTabbedPane.getTitleAt(WindowMain.itemTabbedPane.getSelectedIndex()));
		Recipes edited = Recipes.recipesList.get(0);
		assertEquals("rubyAxe", edited.getName());
		assertEquals(512, edited.getTableContents(0));
		// Cobblestone stores 4 in slot 4, while the name and the output count keep their earlier
		// values.
		assertEquals(4, edited.getTableContents(4));
		assertEquals(512, edited.getOutput());
		assertEquals(4, edited.getOutputNumber());

		Find.onFirst(2, "Delete the current element.");
		assertEquals("Recipes (0)", WindowMain.itemTabbedPane.getTitleAt(WindowMain.itemTabbedPane.getSelectedIndex()));
		assertTrue(Recipes.recipesList.isEmpty());
	}

	@Test
	public void twoOpenEditorsEachSaveTheirOwnRecipe() throws Exception {
		// Starts after any recipes already in the static list, so the indices point at this test's
		// two entries.
		int index = Recipes.recipesList.size();
		Dialogs.onEdt(() -> {
			Recipes.addRecipe(new Recipes("sticks", new int[] {5, 0, 0, 0, 0, 0, 0, 0, 0}, 4, 280, false, new int[9], 0));
			Recipes.addRecipe(new Recipes("planks", new int[] {17, 0, 0, 0, 0, 0, 0, 0, 0}, 4, 5, false, new int[9], 0));
		});
		Recipes second = Recipes.recipesList.get(index + 1);
		JFrame[] w = new JFrame[2];
		for (int i = 0; i < 2; i++) {
			int n = i;
			// Each editor gets its recipe and list index, and its frame is captured right after it
			// opens, since both editors share the Edit Recipe title.
			EditRecipeWindow.main(Recipes.recipesList.get(index + n), index + n);
			Dialogs.onEdt(() -> w[n] = Find.frame("Edit Recipe"));
		}
		Dialogs.onEdt(() -> {
			Find.all(w[0], JSpinner.class).get(0).setValue(8);
			Find.click(w[0], "Save");
			w[1].dispose();
		});
		assertEquals("sticks", Recipes.recipesList.get(index).getName());
		assertEquals(8, Recipes.recipesList.get(index).getOutputNumber());
		// Saving the first editor leaves the second entry as the same object, and disposing the
		// second editor without saving changes nothing.
		assertSame(second, Recipes.recipesList.get(index + 1));
		Dialogs.onEdt(() -> {
			// Deletes the higher index first, so the lower index still points at sticks.
			Recipes.deleteRecipe(index + 1);
			Recipes.deleteRecipe(index);
		});
	}
}
