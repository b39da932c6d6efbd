/*
 * Creates, edits and deletes a structure through its windows, then checks
 * Structures.structuresList, Structures.structureNames and the Structures tab at index 7. The
 * helper writeHut makes the schematic the structure points to. The file chooser is answered by
 * queuing that file in Dialogs.choices before Browse is clicked. After each step the stored
 * schematic path is read back through Schematic.getBlocks, so the saved path must still lead to
 * the same blocks.
 */
package net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.swing.JFrame;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import org.jnbt.ByteArrayTag;
import org.jnbt.CompoundTag;
import org.jnbt.ListTag;
import org.jnbt.NBTOutputStream;
import org.jnbt.ShortTag;
import org.jnbt.Tag;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StructureTest {
	/**
	 * Gives each test a fresh temporary folder, removed after it.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void openMain() throws Exception {
		Find.openMain();
	}

	/** Writes a gzip schematic of two blocks side by side, cobblestone and planks. */
	static File writeHut(File schematic) throws IOException {
		Map<String, Tag> hut = new HashMap<String, Tag>();
		hut.put("Length", new ShortTag("Length", (short) 1));
		hut.put("Width", new ShortTag("Width", (short) 2));
		hut.put("Height", new ShortTag("Height", (short) 1));
		hut.put("Blocks", new ByteArrayTag("Blocks", new byte[] {4, 5}));
		hut.put("Data", new ByteArrayTag("Data", new byte[] {0, 0}));
		// The tile entity list is written even though it is empty, as a list of compounds.
		hut.put("TileEntities", new ListTag<CompoundTag>("TileEntities", CompoundTag.class, new ArrayList<CompoundTag>()));
		NBTOutputStream out = new NBTOutputStream(new GZIPOutputStream(new FileOutputStream(schematic)));
		out.writeTag(new CompoundTag("Schematic", hut));
		out.close();
		return schematic;
	}

	@Test
	public void newEditAndDeleteFollowTheSchematic() throws Exception {
		File schematic = writeHut(tmp.newFile("hut.schematic"));

		Dialogs.onEdt(() -> Find.click(Find.frame("Quillmoth's Mod Maker"), "Structure"));
		Dialogs.onEdt(() -> {
			JFrame w = Find.frame("New Structure");
			Find.all(w, JTextField.class).get(0).setText("Hut");
			// The schematic is queued before Browse is clicked, which takes it in place of a file
			// picked by hand.
			Dialogs.choices.add(schematic);
			Find.click(w, "Browse");
			Find.click(w, "Create");
		});
		assertEquals("Structures (1)", WindowMain.itemTabbedPane.getTitleAt(WindowMain.itemTabbedPane.getSelectedIndex()));
		assertEquals("Hut", Structures.structureNames.get(0));
		assertArrayEquals(new byte[] {4, 5}, Schematic.getBlocks(Structures.structuresList.get(0).getSchematicPath()));
		// Rarity was never set, so 1 is the window's starting value.
		assertEquals(1, Structures.structuresList.get(0).getRarity());

		// Tab 7 holds the structures.
		Find.onFirst(7, "Edit the current element.");
		Dialogs.onEdt(() -> {
			JFrame w = Find.frame("Edit Structure");
			Find.all(w, JSpinner.class).get(0).setValue(5);
			// The edit window's confirm button is also labelled Create.
			Find.click(w, "Create");
		});
		assertEquals("Structures (1)", WindowMain.itemTabbedPane.getTitleAt(7));
		Structures edited = Structures.structuresList.get(0);
		assertEquals("Hut", edited.getName());
		assertEquals(5, edited.getRarity());
		// The edit keeps a schematic path that still reads back as the same two blocks.
		assertArrayEquals(new byte[] {4, 5}, Schematic.getBlocks(edited.getSchematicPath()));

		Find.onFirst(7, "Delete the current element.");
		assertEquals("Structures (0)", WindowMain.itemTabbedPane.getTitleAt(7));
		assertTrue(Structures.structuresList.isEmpty());
		// Delete removes the entry from both lists, which are kept in step.
		assertTrue(Structures.structureNames.isEmpty());
	}
}
