/*
 * Lets the user paint a 16 by 16 texture and save it as a PNG. A grid of 256 cell panels mirrors
 * pixelArray: clicking a cell, or entering it while the label reads "Drawing...", writes either
 * the chosen colour or transparency to both the cell and the array. Saving turns the array into an
 * ARGB image and, when opened for editing, hands the saved path to the block and item windows and
 * closes the editor. The editorerase field, set by the two tool buttons, picks painting or erasing
 * for every cell.
 */
package net;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.LineBorder;

public class ImageEditor {

	private JFrame frmEditor;
	/**
	 * Path of the last save, or null after a failed one; shared by every editor instance.
	 */
	public static String savedPath = "";
	
	/**
	 * Launch the application.
	 */
	public static void main(final boolean editing) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					ImageEditor window = new ImageEditor(editing);
					window.frmEditor.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	private Color selectedColor = new Color(0, 0, 0);
	private Color transparent = new Color(0,0,0,0);
	/**
	 * Row-major colours of the 256 cells; entries stay null until painted or until a save fills
	 * them with transparent.
	 */
	private Color[] pixelArray = new Color[256];
	private JPanel color = new JPanel();
	/**
	 * 0 paints with selectedColor and any other value erases; it starts at 0.
	 */
	private int editorerase;
	private JPanel editorPanel = new JPanel();
	private JLabel lblColor;
	private JButton btnerase;
	private JButton btnSave;

	/**
	 * Create the application.
	 */
	public ImageEditor(boolean editing) {
		initialize(editing);
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize(final boolean editing) {
		frmEditor = new JFrame();
		frmEditor.setResizable(false);
		frmEditor.setTitle("Texture Editor");
		frmEditor.setIconImage(WindowMain.im);
		frmEditor.setBounds(100, 100, 440, 340);
		frmEditor.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frmEditor.getContentPane().setLayout(null);
		
		color.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Cancel returns null and keeps the colour.
				Color chosen = JColorChooser.showDialog(frmEditor, "Choose Color", selectedColor);
				if (chosen != null) {
					selectedColor = chosen;
				}
				color.setBackground(selectedColor);
			}
		});
		color.setBounds(321, 49, 62, 37);
		color.setBackground(selectedColor);
		frmEditor.getContentPane().add(color);
		
		editorPanel = new JPanel(); 
		editorPanel.setBounds(24, 21, 256, 256);
		frmEditor.getContentPane().add(editorPanel);
		editorPanel.setLayout(new GridLayout(16, 16, 0, 0));
		
		lblColor = new JLabel("Color:");
		lblColor.setBounds(321, 36, 62, 14);
		frmEditor.getContentPane().add(lblColor);
		
		JButton btnedit = new JButton("");
		btnedit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				editorerase = 0;
			}
		});
		btnedit.setIcon(new ImageIcon(WindowMain.class.getResource("/net/editcursor.gif")));
		btnedit.setBounds(321, 110, 62, 23);
		frmEditor.getContentPane().add(btnedit);
		
		btnerase = new JButton("");
		btnerase.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				editorerase = 1;
			}
		});
		btnerase.setIcon(new ImageIcon(WindowMain.class.getResource("/net/deletecursor.gif")));
		btnerase.setBounds(321, 144, 62, 23);
		frmEditor.getContentPane().add(btnerase);
		
		btnSave = new JButton("Save");
		btnSave.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JFileChooser fcSave = new JFileChooser();
				fcSave.setAcceptAllFileFilterUsed(false);
				fcSave.setFileFilter(new PNGFilter());
				int returnVal = fcSave.showSaveDialog(frmEditor);
				if(returnVal == JFileChooser.APPROVE_OPTION) {
					File file = fcSave.getSelectedFile();
					savedPath = saveImage(file);
					// Only a successful save in editing mode closes the editor; a null path leaves
					// it open for another try.
					if (editing && savedPath != null) {
						frmEditor.dispose();
						// Each setter has its own try, so an exception from one still lets the
						// remaining windows get the path.
						try {
							NewBlockWindow.setTex(savedPath);
						} catch (Exception ex) {}
						try {
							EditBlockWindow.setTex(savedPath);
						} catch (Exception ex) {}
						try {
							NewItemWindow.setTex(savedPath);
						} catch (Exception ex) {}
						try {
							EditItemWindow.setTex(savedPath);
						} catch (Exception ex) {}
					}
			    	System.out.println("Opening: " + file.getAbsolutePath());
				}
			    else {
			    	System.out.println("Open command cancelled by user.");
			    }
			}
		});
		btnSave.setBounds(321, 254, 62, 23);
		frmEditor.getContentPane().add(btnSave);
		
		JSeparator separator = new JSeparator();
		separator.setBounds(325, 178, 54, 14);
		frmEditor.getContentPane().add(separator);
		
		drawGrid(true);
	}
	
	private void drawGrid(boolean lines) {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Image editCursor = toolkit.getImage(WindowMain.class.getResource("/net/editcursor.gif"));
		Image eraseCursor = toolkit.getImage(WindowMain.class.getResource("/net/deletecursor.gif"));
		// The hotspot comes from the grid's position, (24 + 1, 21 - 16) = (25, 5) with the bounds
		// set above, so drawGrid must run after editorPanel.setBounds.
		final Cursor edit = toolkit.createCustomCursor(editCursor , new Point(editorPanel.getX() + 1, editorPanel.getY() - 16), "edit");
		final Cursor erase = toolkit.createCustomCursor(eraseCursor , new Point(editorPanel.getX() + 1, editorPanel.getY() - 16), "erase");
		for (int i=0;i<256;++i) {
			final PixelPanel pixel = new PixelPanel();
			if (lines) {
				pixel.setBorder(new LineBorder(new Color(76, 76, 76)));
			}
			// A null colour, as for unpainted cells, leaves the cell showing its parent's
			// background.
			pixel.setBackground(pixelArray[i]);
			// Copied to a final local so each listener writes its own cell's slot in pixelArray.
			final int pixelIndex = i;
			pixel.addMouseListener(new MouseAdapter() {
				public void mouseEntered(MouseEvent e) {
					if(editorerase == 0) {
						frmEditor.setCursor(edit);
					} else {
						frmEditor.setCursor(erase);
					}
					// Press sets this label text and release resets it, so only while the button
					// is held does entering a cell paint or erase it.
					if(lblColor.getText() == "Drawing...") {
						if(editorerase == 0) {
							pixel.setBackground(selectedColor);
							pixelArray[pixelIndex] = selectedColor;
						} else {
							// Erasing on enter shows a fully transparent white, while a click
							// shows the content pane's colour; both store the same transparent
							// value.
							pixel.setBackground(new Color(255, 255, 255, 0));
							pixelArray[pixelIndex] = transparent;
						}
					}
				}
				public void mouseClicked(MouseEvent e) {
					if(editorerase == 0) {
						frmEditor.setCursor(edit);
					} else {
						frmEditor.setCursor(erase);
					}
					if(editorerase == 0) {
						pixel.setBackground(selectedColor);
						pixelArray[pixelIndex] = selectedColor;
					} else {
						pixel.setBackground(frmEditor.getContentPane().getBackground());
						pixelArray[pixelIndex] = transparent;
					}
				}
				public void mousePressed(MouseEvent e) {
					lblColor.setText("Drawing...");
				}
				public void mouseReleased(MouseEvent e) {
					lblColor.setText("Color:");
				}
			});
			editorPanel.add(pixel);
		}
	}
	
	private String saveImage(File path) {
		// Cell i goes to x = i % 16 and y = i / 16, so cell 37 lands at (5, 2).
		BufferedImage bimage = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
		for (int i=0;i<pixelArray.length;++i) {
			if (pixelArray[i] == null) {
				// Unpainted cells are written as transparent, and the array keeps that value
				// afterwards.
				pixelArray[i] = transparent;
			}
			bimage.setRGB(i % 16, i / 16, pixelArray[i].getRGB());
		}
		// A name such as tex becomes tex.png; a name already ending in .png is kept as is.
		if (!path.getAbsolutePath().endsWith(".png")) {
			path = new File(path + ".png");
		}
		// A failed write is shown, and null is returned so that no window takes the path.
		try {
			ImageIO.write(bimage, "png", path);
		} catch (IOException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(frmEditor, "Could Not Save Image", "Texture Editor", JOptionPane.ERROR_MESSAGE);
			return null;
		}
		return path.getAbsolutePath();
	}
}
