/*
 * Checks that shifting ids by 5 in the shift window moves a block from 512 to 517, and also the id
 * the block drops. The recipe's grid slot and output that referred to 512 move with it, while an
 * unrelated id such as 264 stays as it is.
 */
package net;

import static org.junit.Assert.assertEquals;

import javax.swing.JFrame;
import javax.swing.JSpinner;

import org.junit.Test;

public class ShiftIdsWindowTest {

	@Test
	public void shiftMovesBlockAndItsReferences() throws Exception {
		Find.openMain();
		Dialogs.onEdt(() -> {
			Blocks.addBlock(new Blocks("rubyOre", new String[] {"", "", "", ""}, 1, 1, 0, false, 512, 0, false, 0, 0, 0, "Ruby Ore", 0, 512, 1, 0, false, false, "None", "Normal", 0));
			Recipes.addRecipe(new Recipes("gem", new int[] {512, 264, 0, 0, 0, 0, 0, 0, 0}, 1, 512, true, new int[9], 0));
		});
		ShiftIdsWindow.main(null);
		Dialogs.onEdt(() -> {
			JFrame w = Find.frame("Jorvan's ModMaker");
			// Spinner 0 is the offset added to the project's ids.
			Find.all(w, JSpinner.class).get(0).setValue(5);
			Find.click(w, "Save");
		});
		assertEquals(517, Blocks.blocksList.get(0).getID());
		assertEquals(517, Blocks.blocksList.get(0).getDropped());
		Recipes r = Recipes.recipesList.get(0);
		assertEquals(517, r.getTableContents(0));
		assertEquals(264, r.getTableContents(1));
		assertEquals(517, r.getOutput());
	}
}
