package net;

import java.io.File;

import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Lets a chooser show folders and .png files only.
 */
public class PNGFilter extends FileFilter {

	private FileNameExtensionFilter filter = new FileNameExtensionFilter("PNG Images (*.png)", "png");

	public boolean accept(File f) {
		return filter.accept(f);
	}

	public String getDescription() {
		return filter.getDescription();
	}
}
