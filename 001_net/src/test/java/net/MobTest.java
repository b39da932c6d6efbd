/*
 * Creates, edits and deletes a mob through the New Mob and Edit Mob windows and the main window's
 * edit and delete buttons. It then checks that two edit windows open at once each write only their
 * own entry. Controls are found by position in Find.all order, so the combo box and spinner
 * indexes follow the order the windows add them. The first test expects Mobs.mobsList to be empty
 * at the start.
 */
package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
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
			// The click flips the check box. The saved mob has spawn naturally false, so the box
			// starts checked.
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

		// The buttons are found by their tool tips; onFirst selects tab 4 and its first element
		// before clicking.
		Find.onFirst(4, "Edit the current element.");
		Dialogs.onEdt(() -> {
			JFrame w = Find.frame("Edit Mob");
			// The edit window must show the saved model, and saving it changes only the health.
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

	@Test
	public void twoOpenEditorsEachSaveTheirOwnMob() throws Exception {
		int index = Mobs.mobsList.size();
		Dialogs.onEdt(() -> {
			Mobs.addMob(new Mobs("ruby", 1, 1, 2, 0, "Biped", "", 0.5f, 10, 265, "", true, 0, "", "All Biomes", true));
			Mobs.addMob(new Mobs("opal", 1, 1, 2, 0, "Biped", "", 0.5f, 10, 265, "", true, 0, "", "All Biomes", true));
		});
		Mobs second = Mobs.mobsList.get(index + 1);
		JFrame[] w = new JFrame[2];
		for (int i = 0; i < 2; i++) {
			// A copy of i for the lambda, which can capture only effectively final locals.
			int n = i;
			EditMobWindow.main(Mobs.mobsList.get(index + n), index + n);
			// Find.frame keeps the last showing match in Frame.getFrames order, taken here as the
			// window just opened.
			Dialogs.onEdt(() -> w[n] = Find.frame("Edit Mob"));
		}
		Dialogs.onEdt(() -> {
			Find.all(w[0], JSpinner.class).get(4).setValue(40);
			Find.click(w[0], "Save");
			w[1].dispose();
		});
		assertEquals("ruby", Mobs.mobsList.get(index).getName());
		assertEquals(40, Mobs.mobsList.get(index).getMaxHealth());
		// The second entry must be the same object, not replaced by the first window's save or by
		// closing the second.
		assertSame(second, Mobs.mobsList.get(index + 1));
		Dialogs.onEdt(() -> {
			// The higher index goes first so the first deletion does not shift the other entry.
			Mobs.deleteMob(index + 1);
			Mobs.deleteMob(index);
		});
	}
}
