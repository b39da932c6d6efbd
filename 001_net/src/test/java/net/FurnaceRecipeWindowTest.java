/*
 * Drives the new and edit furnace recipe windows through their controls and checks what ends up in
 * FurnaceRecipes.furnaceRecipesList. The save helper works on the event thread. It sets the first
 * text field to the name and the first two combo boxes to input and output, then clicks the named
 * button. The tests then read either the list's last entry or the entry they kept.
 */
package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class FurnaceRecipeWindowTest {

	@BeforeClass
	public static void openMain() throws Exception {
		Find.openMain();
	}

	/** Fills the open furnace recipe window and clicks its save button. */
	private static void save(String title, String button, String input, String output) throws Exception {
		Dialogs.onEdt(() -> {
			JFrame w = Find.frame(title);
			Find.all(w, JTextField.class).get(0).setText("smelt");
			Find.all(w, JComboBox.class).get(0).setSelectedItem(input);
			Find.all(w, JComboBox.class).get(1).setSelectedItem(output);
			Find.click(w, button);
		});
	}

	@Test
	public void charcoalKeepsItsDamageWithOneBlock() throws Exception {
		// A project block is added before the window opens, so its lists are built with one block
		// present. The Charcoal and orange wool choices must still come out with damage 1.
		Dialogs.onEdt(() -> Blocks.addBlock(new Blocks("rubyOre", new String[] {"", "", "", ""}, 1, 1, 0, false, 512, 0, false, 0, 0, 0, "Ruby Ore", 0, 512, 1, 0, false, false, "None", "Normal", 0)));
		NewFurnaceRecipeWindow.main(null);
		save("New Furnace Recipe", "Save", "Charcoal", "Wool (Orange)");
		FurnaceRecipes made = FurnaceRecipes.furnaceRecipesList.get(FurnaceRecipes.furnaceRecipesList.size() - 1);
		assertEquals(263, made.getInput());
		assertEquals(1, made.getInputDamage());
		assertEquals(35, made.getOutput());
		assertEquals(1, made.getOutputDamage());
	}

	@Test
	public void emptyInputOrOutputIsRefused() throws Exception {
		int before = FurnaceRecipes.furnaceRecipesList.size();
		NewFurnaceRecipeWindow.main(null);
		save("New Furnace Recipe", "Save", "(Empty)", "Charcoal");
		assertEquals(before, FurnaceRecipes.furnaceRecipesList.size());
		// A refused save leaves the window showing, so it is closed here. The edit window opened
		// next, which has the same title and saves with Create, is then the only one found.
		Dialogs.onEdt(() -> Find.frame("New Furnace Recipe").dispose());
		Dialogs.onEdt(() -> FurnaceRecipes.addFurnaceRecipe(new FurnaceRecipes("kept", 4, 1, 1, 0, 0)));
		EditFurnaceRecipeWindow.main(FurnaceRecipes.furnaceRecipesList.get(before), before);
		save("New Furnace Recipe", "Create", "Cobblestone", "(Empty)");
		assertEquals("kept", FurnaceRecipes.furnaceRecipesList.get(before).getName());
		assertTrue(Dialogs.messages.contains("Invalid Furnace Recipe Name or Recipe Contents"));
	}
}
