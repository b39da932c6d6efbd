/*
 * Drives the new-block window through its Swing fields on the event thread, then checks what
 * reaches the static block list and the main window's Blocks tab. The helper create writes a blank
 * 16 by 16 PNG, fills both name fields, sets the texture and clicks Create. The tests then read
 * Blocks.blocksList directly. That list is static and shared, so the edit test clears it first,
 * and createAddsBlock expects the list to hold only its own block.
 */
package net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NewBlockWindowTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void openMain() throws Exception {
		// Opens the main window once for the whole class, since the tests read its static tab pane
		// and starting-id spinner.
		Find.openMain();
	}

	/** Writes a blank side texture, opens the window, fills it and clicks Create. */
	static NewBlockWindow create(String name, File png) throws Exception {
		ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", png);
		// A one-element array lets the lambda run on the event thread hand the new window back to
		// the caller.
		NewBlockWindow[] w = new NewBlockWindow[1];
		Dialogs.onEdt(() -> {
			w[0] = new NewBlockWindow();
			w[0].blockName.setText(name);
			w[0].displayName.setText("Ruby Ore");
			// setTex is static, so the texture path is set on the class rather than on w[0].
			NewBlockWindow.setTex(png.getPath());
			w[0].btnCreate.doClick();
		});
		return w[0];
	}

	@Test
	public void createAddsBlock() throws Exception {
		// The new block's id, and the id it drops, should both equal the starting block id read
		// here before creation.
		int id = Integer.parseInt(WindowMain.startingBlockId.getValue().toString());
		NewBlockWindow w = create("rubyOre", tmp.newFile("side.png"));
		assertEquals(1, Blocks.blocksList.size());
		Blocks b = Blocks.blocksList.get(0);
		assertEquals("rubyOre", b.getName());
		assertEquals("Ruby Ore", b.getDisplayName());
		// setTex fills only the first of four texture paths; the other three stay empty strings.
		assertArrayEquals(new String[] {new File(tmp.getRoot(), "side.png").getPath(), "", "", ""}, b.getTexPath());
		assertEquals(id, b.getID());
		assertEquals(id, b.getDropped());
		assertEquals(0, b.getDropDamage());
		assertEquals(1.0, b.getHardness(), 0);
		assertEquals("None", b.getCreativeList());
		assertEquals("Normal", b.getBlockModel());
		assertEquals("Blocks (1)", WindowMain.itemTabbedPane.getTitleAt(0));
		// A successful Create disposes the window, so it is no longer displayable.
		assertFalse(w.frmNewBlock.isDisplayable());
	}

	@Test
	public void nameWithSpaceIsRefused() throws Exception {
		int before = Blocks.blocksList.size();
		NewBlockWindow w = create("ruby ore", tmp.newFile("side.png"));
		// A name with a space is refused with a message and no block is added, but the window
		// stays open, so the test disposes it.
		assertTrue(Dialogs.messages.contains("Invalid Name (Invalid Characters)"));
		assertEquals(before, Blocks.blocksList.size());
		w.frmNewBlock.dispose();
	}

	@Test
	public void editChangesTheBlockAndDeleteRemovesIt() throws Exception {
		Dialogs.onEdt(Blocks::clearList);
		create("rubyOre", tmp.newFile("side.png"));
		// Tab 0 holds the blocks, and its Edit action opens a frame still titled New Block.
		Find.onFirst(0, "Edit the current element.");
		Dialogs.onEdt(() -> {
			JFrame w = Find.frame("New Block");
			// Text field 1 is the display name and spinner 0 is the hardness, as the asserts after
			// Save confirm.
			Find.all(w, JTextField.class).get(1).setText("Ruby Stone");
			Find.all(w, JSpinner.class).get(0).setValue(3.5);
			Find.click(w, "Save");
		});
		assertEquals("Ruby Stone", Blocks.blocksList.get(0).getDisplayName());
		assertEquals(3.5, Blocks.blocksList.get(0).getHardness(), 0);
		Find.onFirst(0, "Edit the current element.");
		Dialogs.onEdt(() -> {
			JFrame w = Find.frame("New Block");
			// Reopening the editor shows the saved values, which shows that Save wrote them into
			// the stored block.
			assertEquals("Ruby Stone", Find.all(w, JTextField.class).get(1).getText());
			assertEquals(3.5, Find.all(w, JSpinner.class).get(0).getValue());
			w.dispose();
		});
		Find.onFirst(0, "Delete the current element.");
		assertEquals(0, Blocks.blocksList.size());
		assertEquals("Blocks (0)", WindowMain.itemTabbedPane.getTitleAt(0));
	}
}
