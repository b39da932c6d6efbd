/*
 * Reuses the new-block form to edit an existing block. The static edit method stores the chosen
 * block and its list position, then builds the window on the Swing event thread. initialize copies
 * the stored block's properties into the inherited controls, renames the create button to Save and
 * swaps in a save listener. On save, the names and side texture are checked and a new Blocks is
 * built from the controls. It is written back at the stored index through Blocks.changeBlock, the
 * main window's lists are refreshed and the form closes. Because the target block lives in
 * statics, edit must be called before the constructor runs.
 */
package net;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class EditBlockWindow extends NewBlockWindow {

	private JFrame frmEditBlock;
	/**
	 * Set by edit and read by initialize; a later edit call replaces them for any window that has
	 * not yet been initialized.
	 */
	private static Blocks block;
	private static int index;
	
	/**
	 * Opens the edit window for the given block.
	 */
	public static void edit(Blocks selectedBlock, int selectedIndex) {
		block = selectedBlock;
		index = selectedIndex;
		// Swing components must be created on the event dispatch thread, so construction is queued
		// rather than done on the caller's thread.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					EditBlockWindow frame = new EditBlockWindow();
					frame.frmNewBlock.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	public EditBlockWindow() {
		initialize();
	}
	
	private void initialize() {
		// Captured into a local so the save listener keeps this window's target even if another
		// edit call changes the static field afterwards.
		final int index = EditBlockWindow.index;

		// A missing look-and-feel is ignored and the window opens with whatever look-and-feel is
		// current.
		try {
			UIManager.setLookAndFeel("com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");
		} catch (Exception e) {
		}

		// The texture path array is ordered side, top, bottom, front; the save handler rebuilds it
		// in the same order.
		side = block.getTexPath()[0];
		top = block.getTexPath()[1];
		bottom = block.getTexPath()[2];
		front = block.getTexPath()[3];
		
		displayName.setText(block.getDisplayName());
		blockName.setText(block.getName());
		hardness.setValue(block.getHardness());
		resistance.setValue(block.getResistance());
		lightValue.setValue(block.getEmittance());
		texturePath.setText(block.getTexPath()[0]);
		ID.setText(String.valueOf(block.getID()));
		materialBox.setSelectedIndex(block.getMaterial());
		rarity.setValue(block.getRarity());
		// A stored zero is treated as unset and replaced with a default: rarity 20, clump 1,
		// maximum height 128. A block stored with rarity 0 therefore shows 20 and saves as 20
		// unless it is changed.
		if ((Integer)rarity.getValue() == 0) {
			rarity.setValue(20);
		}
		clump.setValue(block.getClump());
		if ((Integer)clump.getValue() == 0) {
			clump.setValue(1);
		}
		maxGenHeight.setValue(block.getGenHeight());
		if ((Integer)maxGenHeight.getValue() == 0) {
			maxGenHeight.setValue(128);
		}
		generateNaturally.setSelected(block.getDoesGenNaturally());
		chckbxSurface.setSelected(block.getGenOnSurface());
		dropid.setSelection(block.getDropped(), block.getDropDamage());
		dropid.setEnabled(true);
		chckbxNether.setSelected(block.getGenInNether());
		amountDropped.setValue(block.getAmountDropped());
		fuelValue.setValue(block.getFuelValue());
		breakSound.setSelectedIndex(block.getBreakSound());
		// A null creative list is shown as the "None" entry, and a null model as "Normal".
		if (block.getCreativeList() == null) {
			creativeList.setSelectedItem("None");
		} else {
			creativeList.setSelectedItem(block.getCreativeList());
		}
		if (block.getBlockModel() == null) {
			blockModel.setSelectedItem("Normal");
		} else {
			blockModel.setSelectedItem(block.getBlockModel());
		}
		
		// The custom-drop checkbox is removed, and the drop selector stays enabled regardless.
		frmNewBlock.remove(chckbxCustomDrop);

		btnCreate.setText("Save");

		// Replace the create handler inherited from the new-block window with the save handler
		for (ActionListener listener : btnCreate.getActionListeners()) {
			btnCreate.removeActionListener(listener);
		}
		
		btnCreate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {

				// The pattern needs one or more ASCII letters only. Empty names and names
				// containing spaces or '>' therefore already fail here with the invalid-characters
				// message.
				if (!blockName.getText().matches("^[a-zA-Z]+$")) {
					JOptionPane.showMessageDialog(frmEditBlock,
							"Invalid Name (Invalid Characters)",
							"Edit Block", JOptionPane.ERROR_MESSAGE);
					return;
				}
				if (blockName.getText().toString().isEmpty()) {
					JOptionPane.showMessageDialog(frmEditBlock,
							"Invalid Name(Empty)", "Edit Block",
							JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Only the side texture is required and must exist on disk; null top, bottom or
				// front paths become empty strings below.
				if (side.isEmpty()) {
					JOptionPane.showMessageDialog(frmNewBlock,
							"No Side Texture Selected", "New Block",
							JOptionPane.ERROR_MESSAGE);
					return;
				}

				File file = new File(side);
				if (!file.exists()) {
					JOptionPane.showMessageDialog(frmEditBlock,
							"Could Locate Side Texture", "Edit Block",
							JOptionPane.ERROR_MESSAGE);
					return;
				}
				
				if (blockName.getText().contains(" ")
						|| blockName.getText().contains(">")) {
					JOptionPane.showMessageDialog(frmEditBlock,
							"Invalid Name", "Edit Block",
							JOptionPane.ERROR_MESSAGE);
					return;
				}

				if (displayName.getText().isEmpty()) {
					JOptionPane.showMessageDialog(frmEditBlock,
							"Invalid Display Name", "Edit Block",
							JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Rejects any name already present in Items.itemNames.
				if (Items.itemNames.contains(blockName.getText())) {
					JOptionPane.showMessageDialog(frmEditBlock,
							"Cannot Have Duplicate Block/Item Names",
							"Edit Block", JOptionPane.ERROR_MESSAGE);
					return;
				}

				EnumIDModel.allIds();
				int drop = dropid.getSelectedID();
				int damage = dropid.getDamage();

				String[] texPaths = { side, top, bottom, front };
				
				for (int i = 0; i < 4; i++) {
					if (texPaths[i] == null) {
						texPaths[i] = "";
					}
				}
				
				// Spinner values are parsed from their string form, and the ID text field must
				// hold an integer or parseInt throws.
				Blocks newBlock = new Blocks(blockName.getText(), texPaths,
						Double.parseDouble(hardness.getValue().toString()),
						Double.parseDouble(resistance.getValue().toString()),
						Double.parseDouble(lightValue.getValue().toString()),
						false,
						Integer.parseInt(ID.getText()),
						materialBox.getSelectedIndex(),
						generateNaturally.isSelected(),
						Integer.parseInt(maxGenHeight.getValue().toString()),
						Integer.parseInt(rarity.getValue().toString()),
						Integer.parseInt(clump.getValue().toString()), 
						displayName.getText(), Double.parseDouble(fuelValue.getValue().toString()),
						drop,
						Integer.parseInt(amountDropped.getValue().toString()),
						breakSound.getSelectedIndex(),
						chckbxSurface.isSelected(),
						chckbxNether.isSelected(),
						creativeList.getSelectedItem().toString(),
						blockModel.getSelectedItem().toString(),
						damage);
				// Replaces the block at the index captured when the window opened.
				Blocks.changeBlock(index, newBlock, blockName.getText());
				
				WindowMain.listsUpdateAndRemove(0);
				
				frmNewBlock.dispose();
			}
		});
	}
	
	/**
	 * currentFace is compared by reference, so a face matches only when it holds the identical
	 * String object, such as the same literal. If none match, only the text field changes.
	 */
	public static void setTex(String tex) {
		texturePath.setText(tex);
		if (currentFace == "Side") side = tex;
		if (currentFace == "Top") top = tex;
		if (currentFace == "Bottom") bottom = tex;
		if (currentFace == "Front") front = tex;
	}
}
