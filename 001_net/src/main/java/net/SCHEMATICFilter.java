/*
 * Passes both accept and getDescription through to one FileNameExtensionFilter for the "schematic"
 * extension, which it matches without regard to case.
 */
package net;

import java.io.File;

import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Lets a chooser show folders and .schematic files only.
 */
public class SCHEMATICFilter extends FileFilter {

	private FileNameExtensionFilter filter = new FileNameExtensionFilter("Schematics (*.schematic)", "schematic");

	public boolean accept(File f) {
		return filter.accept(f);
	}

	public String getDescription() {
		return filter.getDescription();
	}
}
