/*
 * Reuses the NewArmorWindow form to edit an existing Armor. edit records the target and its index
 * in static fields, then builds the window on the event dispatch thread. The constructor fills the
 * inherited fields from that Armor. It also swaps the create button's behaviour for a save that
 * validates the input, builds a replacement Armor and hands it to Armor.changeArmor.
 */
package net;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

public class EditArmorWindow extends NewArmorWindow {

	private static final long serialVersionUID = 1L;
	private static Armor armor = null;
	private static int index;
	
	/**
	 * armor and index are static and read when the editor is built; each editor keeps its own
	 * index, so a second editor does not redirect the first one's save.
	 */
	public static void edit(int newIndex, Armor newArmor) {
		armor = newArmor;
		index = newIndex;
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					EditArmorWindow frame = new EditArmorWindow();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Reads the static armor, so it must run after edit has set it; while armor is still null, the
	 * first getter call throws NullPointerException.
	 */
	public EditArmorWindow() {
		final int index = EditArmorWindow.index;
		this.setTitle("Edit Armor");
		this.damage.setValue(armor.getResistance());
		this.enchant.setValue(armor.getEnchantability());
		this.name.setText(armor.getArmorName());
		this.ptexture1.setText(armor.getRenderPath1());
		this.ptexture2.setText(armor.getRenderPath2());
		// Reduction slots 0 to 3 map to helmet, plate, legs and boots, the same order the save
		// uses to rebuild the array.
		this.drHelmet.setValue(armor.getReduction()[0]);
		this.drPlate.setValue(armor.getReduction()[1]);
		this.drLegs.setValue(armor.getReduction()[2]);
		this.drBoots.setValue(armor.getReduction()[3]);
		this.btnCreate.setText("Save");
		// Removing every inherited listener leaves the save handler as the button's only action;
		// otherwise those handlers would also run on each click.
		for(ActionListener a : this.btnCreate.getActionListeners()) {
			this.btnCreate.removeActionListener(a);
		}
		this.btnCreate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The pattern rejects empty names, digits, spaces and non-ASCII letters.
				if(!EditArmorWindow.this.name.getText().matches("^[a-zA-Z]+$")) {
					JOptionPane.showMessageDialog(EditArmorWindow.this.getContentPane(), "Invalid Name");
					return;
				}
				if(!EditArmorWindow.this.ptexture1.getText().isEmpty() && !EditArmorWindow.this.ptexture2.getText().isEmpty()) {
					int[] resistance = {Integer.parseInt(EditArmorWindow.this.drHelmet.getValue().toString()),
							Integer.parseInt(EditArmorWindow.this.drPlate.getValue().toString()),
							Integer.parseInt(EditArmorWindow.this.drLegs.getValue().toString()),
							Integer.parseInt(EditArmorWindow.this.drBoots.getValue().toString())};
					Armor newArmor = new Armor(EditArmorWindow.this.ptexture1.getText(), EditArmorWindow.this.ptexture2.getText(),
							Integer.parseInt(EditArmorWindow.this.enchant.getValue().toString()), EditArmorWindow.this.name.getText(),
							Integer.parseInt(EditArmorWindow.this.damage.getValue().toString()), resistance);
					Armor.changeArmor(index, newArmor, EditArmorWindow.this.name.getText());
					EditArmorWindow.this.dispose();
				}else {
					JOptionPane.showMessageDialog(EditArmorWindow.this.getContentPane(), "No Texture(s) Selected");
					return;
				}
			}
		});
	}
	
}
