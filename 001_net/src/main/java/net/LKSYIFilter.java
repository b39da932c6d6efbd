package net;

import java.io.File;

import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Lets a chooser show folders and .lksyi files only.
 */
public class LKSYIFilter extends FileFilter {

	/**
	 * This filter also accepts folders and matches the extension regardless of case, so the
	 * chooser can still move between folders.
	 */
	private FileNameExtensionFilter filter = new FileNameExtensionFilter("Mod Projects (*.lksyi)", "lksyi");

	public boolean accept(File f) {
		return filter.accept(f);
	}

	public String getDescription() {
		return filter.getDescription();
	}
}
