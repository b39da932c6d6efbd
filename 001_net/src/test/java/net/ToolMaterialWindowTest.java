package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import org.junit.Test;

public class ToolMaterialWindowTest {

	@Test
	public void newAndEditShowTheToolMaterialsTab() throws Exception {
		Find.openMain();
		NewToolMaterialWindow.main(null);
		Dialogs.onEdt(() -> {
			JFrame w = Find.frame("New Tool Material");
			Find.all(w, JTextField.class).get(0).setText("ruby");
			Find.click(w, "Create");
		});
		assertEquals("Tool Materials (1)", WindowMain.itemTabbedPane.getTitleAt(WindowMain.itemTabbedPane.getSelectedIndex()));
		ToolMaterials created = ToolMaterials.toolMaterialsList.get(0);
		Dialogs.onEdt(() -> {
			((JList<?>) ((JScrollPane) WindowMain.itemTabbedPane.getSelectedComponent()).getViewport().getView()).setSelectedIndex(0);
			Find.click(Find.frame("Quillmoth's Mod Maker"), "Edit the current element.");
		});
		Dialogs.onEdt(() -> Find.click(Find.frame("Edit Tool Material"), "Save"));
		assertNotSame(created, ToolMaterials.toolMaterialsList.get(0));
		assertEquals(6, WindowMain.itemTabbedPane.getSelectedIndex());
	}
}
