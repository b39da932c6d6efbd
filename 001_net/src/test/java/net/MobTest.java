package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

import net.telvivex.RenderCube;

public class MobTest {

	@BeforeClass
	public static void openMain() throws Exception {
		Find.openMain();
	}

	@Test
	public void newEditAndDeleteOfAMobWithAModelAndADrop() throws Exception {
		Dialogs.onEdt(() -> {
			Models.addModel(new Models("Golem", new RenderCube[] {new RenderCube()}));
			Find.click(Find.frame("Quillmoth's Mod Maker"), "Mob");
		});
		Dialogs.onEdt(() -> {
			JFrame w = Find.frame("New Mob");
			Find.all(w, JTextField.class).get(0).setText("golem");
			List<JComboBox> boxes = Find.all(w, JComboBox.class);
			boxes.get(0).setSelectedItem("Aggressive");
			boxes.get(1).setSelectedItem("Golem");
			boxes.get(2).setSelectedItem("Iron Ingot");
			Find.all(w, JSpinner.class).get(4).setValue(20);
			Find.click(w, "Spawn Naturally");
			Find.click(w, "Create");
			assertFalse(w.isDisplayable());
		});
		assertEquals("Mobs (1)", WindowMain.itemTabbedPane.getTitleAt(WindowMain.itemTabbedPane.getSelectedIndex()));
		Mobs made = Mobs.mobsList.get(0);
		assertEquals("golem", made.getName());
		assertEquals(1, made.getCreatureType());
		assertEquals("Golem", made.getModelType());
		assertEquals(265, made.getDropID());
		assertEquals(20, made.getMaxHealth());
		assertFalse(made.getSpawnNaturally());

		Find.onFirst(4, "Edit the current element.");
		Dialogs.onEdt(() -> {
			JFrame w = Find.frame("Edit Mob");
			assertEquals("Golem", Find.all(w, JComboBox.class).get(1).getSelectedItem());
			Find.all(w, JSpinner.class).get(4).setValue(40);
			Find.click(w, "Save");
			assertFalse(w.isDisplayable());
		});
		assertEquals("Mobs (1)", WindowMain.itemTabbedPane.getTitleAt(WindowMain.itemTabbedPane.getSelectedIndex()));
		Mobs edited = Mobs.mobsList.get(0);
		assertEquals("golem", edited.getName());
		assertEquals(1, edited.getCreatureType());
		assertEquals("Golem", edited.getModelType());
		assertEquals(265, edited.getDropID());
		assertEquals(40, edited.getMaxHealth());
		assertFalse(edited.getSpawnNaturally());

		Find.onFirst(4, "Delete the current element.");
		assertEquals("Mobs (0)", WindowMain.itemTabbedPane.getTitleAt(WindowMain.itemTabbedPane.getSelectedIndex()));
		assertTrue(Mobs.mobsList.isEmpty());
	}
}
