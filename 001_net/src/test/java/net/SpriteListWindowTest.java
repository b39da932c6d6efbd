/*
 * Creates one textured block and one item, opens the used-sprites window from the main menu and
 * reads its list. The list has a row for each textured block face, named after the block plus the
 * face, and a row for each item by name. Faces with an empty path, here three of the block's four,
 * give no row.
 */
package net;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.ListModel;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SpriteListWindowTest {
	/**
	 * A class rule, so the temporary folder lasts for the whole class rather than for one test.
	 */
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void openMain() throws Exception {
		Find.openMain();
	}

	@Test
	public void listsTheTexturedFacesAndItems() throws Exception {
		File png = tmp.newFile("side.png");
		NewBlockWindowTest.create("rubyOre", png);
		Items.addItem(new Items("ruby", "Ruby", png.getPath(), 0, 0, 0, 0, null, 64, "None", -1, null, 0));
		Dialogs.onEdt(() -> Find.menu(Find.frame("Quillmoth's Mod Maker").getJMenuBar(), "View Used Sprites"));
		// Rows are copied out on the event thread before the window is disposed.
		List<Object> rows = new ArrayList<Object>();
		Dialogs.onEdt(() -> {
			JFrame sprites = Find.frame("Sprite Indeces List");
			ListModel<?> model = Find.all(sprites, JList.class).get(0).getModel();
			for (int i = 0; i < model.getSize(); i++) {
				rows.add(model.getElementAt(i));
			}
			sprites.dispose();
		});
		assertEquals(Arrays.asList("rubyOreSide", "ruby"), rows);
	}
}
