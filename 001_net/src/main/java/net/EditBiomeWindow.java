/*
 * Opens the NewBiomeWindow form prefilled from an existing Biomes entry and saves the edits back
 * to the same index. edit stores the target statically and builds the frame later on the event
 * dispatch thread. The constructor copies every setting into the inherited controls. It then
 * replaces the create button's listeners with one that validates the name and calls
 * Biomes.changeBiome.
 */
package net;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

public class EditBiomeWindow extends NewBiomeWindow {

	private static final long serialVersionUID = 1L;
	private static Biomes biome = null;
	private static int index;
	
	/**
	 * Depends on edit having set biome first; a null biome makes the first getter call throw
	 * NullPointerException.
	 */
	public EditBiomeWindow() {
		final int index = EditBiomeWindow.index;
		this.setTitle("Edit Biome");
		this.name.setText(biome.getName());
		// Disabling the field stops the user from renaming the biome, so the save passes the name
		// shown here.
		this.name.setEnabled(false);
		// Starting selectedColor at the stored color means a save with no new color chosen writes
		// the same color back.
		this.selectedColor = biome.getColor();
		this.colorPanel.setBackground(biome.getColor());
		// EnumIDModel.getIndex turns the stored block ID into a combo box index, and the save
		// converts it back with EnumIDModel.getID.
		this.topBlock.setSelectedIndex(EnumIDModel.getIndex(biome.getTopBlock()));
		this.fillBlock.setSelectedIndex(EnumIDModel.getIndex(biome.getFillBlock()));
		this.minHeight.setValue(biome.getMinHeight());
		this.maxHeight.setValue(biome.getMaxHeight());
		this.minTemp.setValue(biome.getMinTemperature());
		this.maxTemp.setValue(biome.getMaxTemperature());
		this.disableRain.setSelected(biome.getDisableRain());
		this.trees.setValue(biome.getTreesPerChunk());
		this.flowers.setValue(biome.getFlowersPerChunk());
		this.grass.setValue(biome.getGrassPerChunk());
		this.btnCreate.setText("Save");
		// Without this removal, the inherited create handlers would also fire alongside the save.
		for(ActionListener a : this.btnCreate.getActionListeners()) {
			this.btnCreate.removeActionListener(a);
		}
		this.btnCreate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) { //Check Values before save
				// The empty check comes first only to show its own message; the letters-only
				// pattern would reject an empty name as well.
				if(EditBiomeWindow.this.name.getText().toString().isEmpty()) {
					JOptionPane.showMessageDialog(EditBiomeWindow.this.getContentPane(), "Invalid Name(Empty)", "Biome", JOptionPane.ERROR_MESSAGE);
					return;
				}
				if(!EditBiomeWindow.this.name.getText().matches("^[a-zA-Z]+$")) {
					JOptionPane.showMessageDialog(EditBiomeWindow.this.getContentPane(), "Invalid Name (Invalid Characters)", "Biome", JOptionPane.ERROR_MESSAGE);
					return;
				} else { 
					// Heights and temperatures are parsed as floats and the per-chunk counts as
					// ints, each from its control's value text.
					Biomes newBiome = new Biomes(EditBiomeWindow.this.name.getText(), EditBiomeWindow.this.selectedColor,
							EnumIDModel.getID(EditBiomeWindow.this.topBlock.getSelectedIndex()), EnumIDModel.getID(EditBiomeWindow.this.fillBlock.getSelectedIndex()),
							Float.parseFloat(EditBiomeWindow.this.minHeight.getValue().toString()), Float.parseFloat(EditBiomeWindow.this.maxHeight.getValue().toString()),
							Float.parseFloat(EditBiomeWindow.this.minTemp.getValue().toString()), Float.parseFloat(EditBiomeWindow.this.maxTemp.getValue().toString()),
							EditBiomeWindow.this.disableRain.isSelected(), Integer.parseInt(EditBiomeWindow.this.trees.getValue().toString()), Integer.parseInt(EditBiomeWindow.this.flowers.getValue().toString()),
							Integer.parseInt(EditBiomeWindow.this.grass.getValue().toString()));
					Biomes.changeBiome(index, newBiome, EditBiomeWindow.this.name.getText());
					EditBiomeWindow.this.dispose();
					return;
				}
			}
		});
	}
	/**
	 * Stores the target in static fields and then builds the frame on the event dispatch thread,
	 * which keeps its own copy of the index for its save.
	 */
	public static void edit(int newIndex, Biomes newBiome) {
		biome = newBiome;
		index = newIndex;
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					EditBiomeWindow frame = new EditBiomeWindow();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

}
