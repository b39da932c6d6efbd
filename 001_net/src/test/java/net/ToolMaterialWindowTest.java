/*
 * Creates a tool material, attaches it to an item, saves the material through the edit window and
 * then deletes it, checking that the item follows each change. Saving replaces the list entry with
 * a new object and points the item at that new one. Deleting the material sets the item's tool
 * type to 0 and clears its material.
 */
package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.Test;

public class ToolMaterialWindowTest {

	@Test
	public void newEditAndDeleteShowTheTabAndReachTheItems() throws Exception {
		Find.openMain();
		// Opened directly rather than through a button on the main window.
		NewToolMaterialWindow.main(null);
		Dialogs.onEdt(() -> {
			JFrame w = Find.frame("New Tool Material");
			Find.all(w, JTextField.class).get(0).setText("ruby");
			Find.click(w, "Create");
		});
		assertEquals("Tool Materials (1)", WindowMain.itemTabbedPane.getTitleAt(WindowMain.itemTabbedPane.getSelectedIndex()));
		ToolMaterials created = ToolMaterials.toolMaterialsList.get(0);
		// Making the item shows the Items tab.
		Items sword = new Items("rubySword", "Ruby Sword", "", 0, 600, 0, 1, created, 1, "None", -1, null, 0);
		Items.itemsList.add(sword);
		Find.onFirst(6, "Edit the current element.");
		Dialogs.onEdt(() -> Find.click(Find.frame("Edit Tool Material"), "Save"));
		// The edit window stores a new ToolMaterials object rather than changing the old one.
		assertNotSame(created, ToolMaterials.toolMaterialsList.get(0));
		// After Save, tab 6, the tool materials, is selected again, although making the item
		// showed the Items tab.
		assertEquals(6, WindowMain.itemTabbedPane.getSelectedIndex());
		assertSame(ToolMaterials.toolMaterialsList.get(0), sword.getToolMaterial());
		ToolMaterials.deleteToolMaterial(0);
		assertEquals(0, sword.getToolType());
		assertNull(sword.getToolMaterial());
	}
}
