package net;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class ImageChecker {

	/**
	 * True only for a readable image of exactly 16 by 16 pixels.
	 */
	public static boolean isSixteenSquared(File file) {
		BufferedImage image = read(file);
		return image != null && image.getWidth() == 16 && image.getHeight() == 16;
	}

	/**
	 * True when some pixel is not fully opaque. An empty path or a missing file has none.
	 */
	public static boolean doesContainTransparency(File file) {
		BufferedImage image = read(file);
		if (image == null) {
			return false;
		}
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				// The unsigned shift leaves the alpha byte alone as 0 to 255, so 0xFF000000 >>> 24
				// is 255, opaque; a signed shift would give -1.
				if ((image.getRGB(x, y) >>> 24) < 255) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * An unreadable file and a format no reader knows both come back null.
	 */
	private static BufferedImage read(File file) {
		try {
			return ImageIO.read(file);
		} catch (IOException e) {
			return null;
		}
	}
}
