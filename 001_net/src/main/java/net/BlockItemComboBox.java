/*
 * Drop-down of EnumIDModel names in small Arial text that converts between its selected row and an
 * id and damage pair through EnumIDModel lookups.
 */
package net;

import java.awt.Font;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class BlockItemComboBox extends JComboBox<Object> {

	private static final long serialVersionUID = 1L;

	public BlockItemComboBox() {
		super(EnumIDModel.names.toArray());
		EnumIDModel.allIds();
		// The model is rebuilt after EnumIDModel.allIds(), so the list shows the names as they
		// stand after that call.
		setModel(new DefaultComboBoxModel<Object>(EnumIDModel.names.toArray()));
		setFont(new Font("Arial", Font.PLAIN, 9));
	}
	public void setSelection(String name) {
		setSelectedItem(name);
	}
	public void setSelection(int id, int damage) {
		setSelectedIndex(EnumIDModel.getIndex(id, damage));
	}
	
	public int getSelectedID() {
		return EnumIDModel.getID(this.getSelectedIndex());
	}
	public int getDamage() {
		return EnumIDModel.getDamage(getSelectedItem().toString(), 0);
	}
}
