/*
 * Drives the texture editor opened from the New Block window. It tries a save that fails, then
 * paints one pixel black and saves. It checks the written PNG and that the saved path becomes the
 * new block's first texture. Before each Save click, Dialogs.choices is given the file that save
 * is to use.
 */
package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageEditorTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void openMain() throws Exception {
		Find.openMain();
	}

	@Test
	public void savedImageHasThePaintedPixelAndBecomesTheBlockTexture() throws Exception {
		File saved = new File(tmp.getRoot(), "ruby.png");
		Dialogs.onEdt(() -> Find.click(Find.frame("Quillmoth's Mod Maker"), "Block"));
		Dialogs.onEdt(() -> Find.click(Find.frame("New Block"), "Open Editor"));
		// A save into a missing folder fails: it says so, and the editor stays open with no texture handed on.
		Dialogs.choices.add(new File(tmp.getRoot(), "missing/ruby.png"));
		Dialogs.onEdt(() -> Find.click(Find.frame("Texture Editor"), "Save"));
		assertTrue(Dialogs.messages.contains("Could Not Save Image"));
		assertEquals("", NewBlockWindow.texturePath.getText());
		Dialogs.choices.add(saved);
		Dialogs.onEdt(() -> {
			JFrame editor = Find.frame("Texture Editor");
			// The colour chooser is cancelled, which keeps black, the colour the editor starts with.
			Component swatch = editor.getContentPane().getComponent(0);
			swatch.dispatchEvent(new MouseEvent(swatch, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
			// Column 3, row 1.
			PixelPanel pixel = Find.all(editor, PixelPanel.class).get(19);
			pixel.dispatchEvent(new MouseEvent(pixel, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
			Find.click(editor, "Save");
		});
		BufferedImage image = ImageIO.read(saved);
		assertEquals(16, image.getWidth());
		assertEquals(16, image.getHeight());
		assertEquals(0xff000000, image.getRGB(3, 1));
		// Unpainted pixels are saved as ARGB 0, fully transparent.
		assertEquals(0, image.getRGB(1, 3));
		Dialogs.onEdt(() -> {
			JFrame w = Find.frame("New Block");
			Find.all(w, JTextField.class).get(0).setText("rubyOre");
			Find.all(w, JTextField.class).get(1).setText("Ruby Ore");
			Find.click(w, "Create");
		});
		// The title count expects the block list to be empty when this test starts.
		assertEquals("Blocks (1)", WindowMain.itemTabbedPane.getTitleAt(0));
		assertEquals(saved.getAbsolutePath(), Blocks.blocksList.get(0).getTexPath()[0]);
	}
}
