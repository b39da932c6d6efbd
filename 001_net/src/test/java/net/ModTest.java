/*
 * Saves a project to a file with Mod.save and reads it back with new Mod(file, false). It checks
 * that a mod name with '%' and cube names that are empty or look like a format specifier come back
 * unchanged.
 */
package net;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.telvivex.RenderCube;

public class ModTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void openMain() throws Exception {
		Find.openMain();
	}

	@After
	public void clearLists() throws Exception {
		Dialogs.onEdt(() -> {
			Models.clearList();
			WindowMain.modName.setText("");
		});
	}

	@Test
	public void percentSignsAndAnEmptyCubeNameComeBack() throws Exception {
		File file = tmp.newFile("mod.lksyi");
		Dialogs.onEdt(() -> {
			WindowMain.modName.setText("100% Ores");
			Models.clearList();
			Models.addModel(new Models("Dog", new RenderCube[] {ModelerTest.cube("", 4), ModelerTest.cube("50%d", 2)}));
		});
		Mod.save(file.getPath());
		// Opened as File > Import does, without touching the lists.
		Mod[] opened = new Mod[1];
		Dialogs.onEdt(() -> opened[0] = new Mod(file, false));
		assertEquals("100% Ores", opened[0].name);
		assertEquals(1, opened[0].models.size());
		RenderCube[] cubes = opened[0].models.get(0).getCubes();
		assertEquals(2, cubes.length);
		assertEquals("", cubes[0].name);
		assertEquals(4, cubes[0].sizeX);
		assertEquals("50%d", cubes[1].name);
	}
}
