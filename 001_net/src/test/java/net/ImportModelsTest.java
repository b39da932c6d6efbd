package net;

import static org.junit.Assert.assertEquals;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ContainerEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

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

	private static RenderCube cube(String name, int sizeX) {
		RenderCube cube = new RenderCube();
		cube.name = name;
		cube.sizeX = sizeX;
		return cube;
	}

	/**
	 * Picks this file in the next file chooser and clicks its Open. The choice is queued while the
	 * chooser's dialog is built, so it runs first once the dialog shows, before Dialogs closes it.
	 */
	private static void chooseNext(File file) {
		Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener() {
			public void eventDispatched(AWTEvent e) {
				if (e.getID() == ContainerEvent.COMPONENT_ADDED && ((ContainerEvent) e).getChild() instanceof JFileChooser) {
					Toolkit.getDefaultToolkit().removeAWTEventListener(this);
					JFileChooser chooser = (JFileChooser) ((ContainerEvent) e).getChild();
					SwingUtilities.invokeLater(() -> {
						chooser.setSelectedFile(file);
						chooser.approveSelection();
					});
				}
			}
		}, AWTEvent.CONTAINER_EVENT_MASK);
	}

	@Test
	public void importAddsTheChosenProjectsModelsWithTheirCubes() throws Exception {
		File zoo = tmp.newFile("zoo.lksyi");
		Dialogs.onEdt(() -> {
			Models.clearList();
			Models.addModel(new Models("Dog", new RenderCube[] {cube("head", 4), cube("body", 12)}));
			Models.addModel(new Models("Cat", new RenderCube[] {cube("tail", 2)}));
			try {
				Mod.save(zoo.getPath());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			Models.clearList();
			Models.addModel(new Models("Owl", new RenderCube[] {cube("wing", 6)}));
		});
		chooseNext(zoo);
		Dialogs.onEdt(() -> {
			JMenu file = Find.frame("Quillmoth's Mod Maker").getJMenuBar().getMenu(0);
			Find.click(Find.all(file.getPopupMenu(), JMenu.class).get(0).getPopupMenu(), "Models");
		});
		Dialogs.onEdt(() -> {
			JFrame w = Find.frame("Import Models");
			Find.all(w, JList.class).get(0).setSelectionInterval(0, 1);
			Find.click(w, "Import");
		});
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
