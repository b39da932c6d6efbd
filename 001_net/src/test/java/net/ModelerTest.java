/*
 * Tests model saving and the modeler. The first test saves two models and reopens the file as File
 * > Open does. The second opens the modeler from the main window, edits cubes in its attributes
 * window and saves, then checks that the modeler can be opened again. Before each open,
 * openModeler waits until no Modeler thread is alive and no LWJGL Display exists, so a new 3D view
 * can start.
 */
package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JSpinner;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.Display;

import net.telvivex.Modeler;
import net.telvivex.ModelerAttributesWindow;
import net.telvivex.RenderCube;

public class ModelerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void openMain() throws Exception {
		Find.openMain();
	}

	/**
	 * Builds a cube with only its name and X size set; the import and save tests also use it.
	 */
	static RenderCube cube(String name, int sizeX) {
		RenderCube cube = new RenderCube();
		cube.name = name;
		cube.sizeX = sizeX;
		return cube;
	}

	@Test
	public void openedProjectKeepsEachModelsCubes() throws Exception {
		File file = tmp.newFile("zoo.lksyi");
		Dialogs.onEdt(() -> {
			Models.clearList();
			Models.addModel(new Models("Dog", new RenderCube[] {cube("head", 4), cube("body", 12)}));
			Models.addModel(new Models("Cat", new RenderCube[] {cube("tail", 2)}));
			try {
				Mod.save(file.getPath());
			} catch (Exception e) {
				// The failure is rethrown unchecked so it leaves the event thread task.
				throw new RuntimeException(e);
			}
			// What File > Open does with the chosen file.
			new Mod(file, true).addLoadedModToList();
		});
		assertEquals(2, Models.modelsList.size());
		RenderCube[] dog = Models.modelsList.get(0).getCubes();
		RenderCube[] cat = Models.modelsList.get(1).getCubes();
		assertEquals(2, dog.length);
		assertEquals("body", dog[1].name);
		assertEquals(12, dog[1].sizeX);
		assertEquals(1, cat.length);
		assertEquals("tail", cat[0].name);
		assertEquals(2, cat[0].sizeX);
	}

	private static void await(String what, BooleanSupplier done) throws InterruptedException {
		// At most 300 checks 50 ms apart, about 15 seconds, before the final assertion reports the
		// message what.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue(what, done.getAsBoolean());
	}

	/** True once no modeler thread is left: each one ends when its loop does. */
	private static boolean modelersDone() {
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t instanceof Modeler) {
				return false;
			}
		}
		return true;
	}

	/** Clicks Model in the main window and waits until the 3D view runs. */
	private static JFrame openModeler() throws Exception {
		await("closed", () -> modelersDone() && !Display.isCreated());
		Dialogs.onEdt(() -> Find.click(Find.frame("Quillmoth's Mod Maker"), "Model"));
		await("3D view created", () -> Display.isCreated());
		JFrame[] attributes = new JFrame[1];
		Dialogs.onEdt(() -> {
			for (Frame f : Frame.getFrames()) {
				// The attributes window is the showing ModelerAttributesWindow; if none is found
				// the method returns null.
				if (f.isShowing() && f instanceof ModelerAttributesWindow) {
					attributes[0] = (JFrame) f;
				}
			}
		});
		return attributes[0];
	}

	@Test
	public void saveAddsTheEditedCubesAndTheModelerOpensAgain() throws Exception {
		JFrame w = openModeler();
		Dialogs.onEdt(() -> {
			Find.click(w, "Add Cube");
			Find.click(w, "Add Cube");
			Find.click(w, "Add Cube");
			JList<?> cubes = Find.all(w, JList.class).get(0);
			List<JSpinner> spinners = Find.all(w, JSpinner.class);
			// Deleting the selected last cube leaves no cube to edit.
			cubes.setSelectedIndex(2);
			// A click is dispatched after each selection so the window acts on the chosen cube as
			// it would for a user's click.
			cubes.dispatchEvent(new MouseEvent(cubes, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
			Find.click(w, "Delete Cube");
			assertFalse(spinners.get(0).isEnabled());
			cubes.setSelectedIndex(1);
			cubes.dispatchEvent(new MouseEvent(cubes, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
			spinners.get(3).setValue(30F);	// Rot X
			// Only cube 1 is edited, so cube 0 keeps the X size of 8 that a new cube gets, as the
			// assertions below expect.
			spinners.get(6).setValue(12);	// Scale X
			((ModelerAttributesWindow) w).modelName.setText("Gnome");
			Find.click(w, "Save");
		});
		Models gnome = Models.modelsList.get(Models.modelsList.size() - 1);
		assertEquals("Gnome", gnome.getName());
		// Three cubes added minus one deleted leaves two.
		assertEquals(2, gnome.getCubes().length);
		assertEquals(8, gnome.getCubes()[0].sizeX);
		assertEquals(12, gnome.getCubes()[1].sizeX);
		assertEquals(30F, gnome.getCubes()[1].rotX, 0);
		// Tab 5 is the models tab; its title tracks the list size.
		assertEquals("Models (" + Models.modelsList.size() + ")", WindowMain.itemTabbedPane.getTitleAt(5));

		// The modeler opens again after a closed one, and after its 3D view is closed with its X.
		openModeler();
		Dialogs.onEdt(() -> {
			for (Frame f : Frame.getFrames()) {
				if (f.isShowing() && "Modeler".equals(f.getTitle()) && !(f instanceof ModelerAttributesWindow)) {
					// The view window is told to close as its X button would. That must end the
					// modeler so the wait in the next openModeler passes.
					f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
				}
			}
		});
		openModeler();
	}
}
