/*
 * A panel whose color is changed by setting its background color.
 */
package net;

import java.awt.Color;

import javax.swing.JPanel;

public class PixelPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	
	public void colorChange(Color c)
	{
		this.setBackground(c);
	}
}
