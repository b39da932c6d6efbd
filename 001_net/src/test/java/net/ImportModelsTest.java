/*
 * Saves a project holding two models, then replaces the model list with a different one. It then
 * imports both saved models through the main window's Models menu item and the Import Models
 * window. The check is that they are appended after the existing model with their cubes intact.
 */
package net;

import static org.junit.Assert.assertEquals;

import java.io.File;

import javax.swing.JFrame;
import javax.swing.JList;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.telvivex.RenderCube;

public class ImportModelsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void openMain() throws Exception {
		Find.openMain();
	}

	@Test
	public void importAddsTheChosenProjectsModelsWithTheirCubes() throws Exception {
		File zoo = tmp.newFile("zoo.lksyi");
		Dialogs.onEdt(() -> {
			Models.clearList();
			Models.addModel(new Models("Dog", new RenderCube[] {ModelerTest.cube("head", 4), ModelerTest.cube("body", 12)}));
			Models.addModel(new Models("Cat", new RenderCube[] {ModelerTest.cube("tail", 2)}));
		});
		Mod.save(zoo.getPath());
		Dialogs.onEdt(() -> {
			Models.clearList();
			Models.addModel(new Models("Owl", new RenderCube[] {ModelerTest.cube("wing", 6)}));
		});
		Dialogs.choices.add(zoo);
		// Find.menu searches the menu bar and its submenus for the first item titled Models. The
		// file queued just before is the project the import reads.
		Dialogs.onEdt(() -> Find.menu(Find.frame("Quillmoth's Mod Maker").getJMenuBar(), "Models"));
		Dialogs.onEdt(() -> {
			JFrame w = Find.frame("Import Models");
			// Selecting indices 0 to 1 picks both saved models, Dog and Cat, in the order they
			// were saved.
			Find.all(w, JList.class).get(0).setSelectionInterval(0, 1);
			Find.click(w, "Import");
		});
		// Owl stays first and the imported models follow it; tab 5 is the models tab.
		assertEquals(3, Models.modelsList.size());
		assertEquals("Models (3)", WindowMain.itemTabbedPane.getTitleAt(5));
		RenderCube[] owl = Models.modelsList.get(0).getCubes();
		RenderCube[] dog = Models.modelsList.get(1).getCubes();
		RenderCube[] cat = Models.modelsList.get(2).getCubes();
		assertEquals("Owl", Models.modelsList.get(0).getName());
		assertEquals("wing", owl[0].name);
		assertEquals("Dog", Models.modelsList.get(1).getName());
		assertEquals(2, dog.length);
		assertEquals("head", dog[0].name);
		assertEquals(12, dog[1].sizeX);
		assertEquals("Cat", Models.modelsList.get(2).getName());
		assertEquals(1, cat.length);
		assertEquals("tail", cat[0].name);
		assertEquals(2, cat[0].sizeX);
	}
}
