/*
 * Checks ImageChecker's size and transparency tests on PNG files written by image. That helper
 * fills every pixel of a width-by-height ARGB image with one colour and saves it to a temp file.
 */
package net;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;

public class ImageCheckerTest {

	static File image(int width, int height, int argb) throws Exception {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				image.setRGB(x, y, argb);
			}
		}
		File file = File.createTempFile("tex", ".png");
		ImageIO.write(image, "png", file);
		return file;
	}

	@Test
	public void onlySixteenBySixteenImagesPass() throws Exception {
		assertTrue(ImageChecker.isSixteenSquared(image(16, 16, 0xff000000)));
		assertFalse(ImageChecker.isSixteenSquared(image(16, 32, 0xff000000)));
		// A path with no image behind it must give false rather than an exception.
		assertFalse(ImageChecker.isSixteenSquared(new File("")));
	}

	@Test
	public void transparencyIsFoundInAnyPixel() throws Exception {
		// Alpha 0x80 in the top byte counts as transparent; a fully opaque alpha of 0xff does not.
		assertTrue(ImageChecker.doesContainTransparency(image(16, 16, 0x80ff0000)));
		assertFalse(ImageChecker.doesContainTransparency(image(16, 16, 0xffff0000)));
		assertFalse(ImageChecker.doesContainTransparency(new File("")));
	}
}
