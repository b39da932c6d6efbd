/*
 * Drives the main window's biome tab through its New and Edit windows and checks Biomes' static
 * lists after each step. One test creates, edits and deletes a biome through the tab at index 9.
 * The other opens two edit windows at once and checks that saving one leaves the other biome's
 * object in place. All Swing work runs through Dialogs.onEdt, and the state carries across tests
 * in the static lists.
 */
package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import org.junit.BeforeClass;
import org.junit.Test;

public class BiomeTest {

	@BeforeClass
	public static void openMain() throws Exception {
		Find.openMain();
	}

	/** The open edit window, which Edit builds later on the event thread. */
	private static EditBiomeWindow editWindow() throws Exception {
		// The frame is looked up in a second invokeAndWait, which queues behind the event that
		// builds the window, so Find.frame finds it.
		Find.onFirst(9, "Edit the current element.");
		EditBiomeWindow[] w = new EditBiomeWindow[1];
		Dialogs.onEdt(() -> w[0] = (EditBiomeWindow) Find.frame("Edit Biome"));
		return w[0];
	}

	@Test
	public void newEditAndDeleteFollowTheBiome() throws Exception {
		Dialogs.onEdt(() -> Find.click(Find.frame("Quillmoth's Mod Maker"), "Biome"));
		Dialogs.onEdt(() -> {
			NewBiomeWindow w = (NewBiomeWindow) Find.frame("New Biome");
			w.name.setText("RubyHills");
			w.topBlock.setSelectedItem("Sand");
			w.trees.setValue(3);
			Find.click(w, "Create");
		});
		assertEquals("Biomes (1)", WindowMain.itemTabbedPane.getTitleAt(WindowMain.itemTabbedPane.getSelectedIndex()));
		assertEquals("RubyHills", Biomes.biomeNames.get(0));
		// Choosing "Sand" is expected to be stored as 12.
		assertEquals(12, Biomes.biomesList.get(0).getTopBlock());
		assertEquals(3, Biomes.biomesList.get(0).getTreesPerChunk());

		EditBiomeWindow edit = editWindow();
		Dialogs.onEdt(() -> {
			edit.trees.setValue(7);
			edit.fillBlock.setSelectedItem("Dirt");
			Find.click(edit, "Save");
		});
		assertEquals("Biomes (1)", WindowMain.itemTabbedPane.getTitleAt(9));
		Biomes edited = Biomes.biomesList.get(0);
		assertEquals("RubyHills", edited.getName());
		assertEquals(12, edited.getTopBlock());
		// The fill block "Dirt" is saved as 3, while the top block keeps its 12 from creation.
		assertEquals(3, edited.getFillBlock());
		assertEquals(7, edited.getTreesPerChunk());
		EditBiomeWindow again = editWindow();
		Dialogs.onEdt(() -> {
			assertEquals("RubyHills", again.name.getText());
			assertEquals("Sand", again.topBlock.getSelectedItem());
			assertEquals("Dirt", again.fillBlock.getSelectedItem());
			assertEquals(7, again.trees.getValue());
			// Reopening checks that the window reads the saved values back into its controls.
			// dispose then closes it without saving.
			again.dispose();
		});

		Find.onFirst(9, "Delete the current element.");
		assertEquals("Biomes (0)", WindowMain.itemTabbedPane.getTitleAt(9));
		assertTrue(Biomes.biomesList.isEmpty());
		assertTrue(Biomes.biomeNames.isEmpty());
	}

	@Test
	public void twoOpenEditorsEachSaveTheirOwnBiome() throws Exception {
		// New biomes go after any that earlier tests left behind, so the test works whatever order
		// the tests run in.
		int index = Biomes.biomesList.size();
		Dialogs.onEdt(() -> {
			Biomes.addBiome(new Biomes("RubyPlains", Color.RED, 2, 3, 0.1f, 0.3f, 0.5f, 0.8f, false, 1, 2, 3));
			Biomes.addBiome(new Biomes("OpalPlains", Color.BLUE, 2, 3, 0.1f, 0.3f, 0.5f, 0.8f, false, 1, 2, 3));
		});
		Biomes second = Biomes.biomesList.get(index + 1);
		EditBiomeWindow[] w = new EditBiomeWindow[2];
		for (int i = 0; i < 2; i++) {
			int n = i;
			EditBiomeWindow.edit(index + n, Biomes.biomesList.get(index + n));
			Dialogs.onEdt(() -> w[n] = (EditBiomeWindow) Find.frame("Edit Biome"));
		}
		Dialogs.onEdt(() -> {
			w[0].trees.setValue(9);
			Find.click(w[0], "Save");
			// The second window closes without saving, so assertSame below shows that its biome
			// object was not replaced.
			w[1].dispose();
		});
		assertEquals("RubyPlains", Biomes.biomesList.get(index).getName());
		assertEquals(9, Biomes.biomesList.get(index).getTreesPerChunk());
		assertSame(second, Biomes.biomesList.get(index + 1));
		Dialogs.onEdt(() -> {
			// Deletes the higher index first, so the lower index still names the right biome.
			Biomes.deleteBiome(index + 1);
			Biomes.deleteBiome(index);
		});
	}
}
