/*
 * Builds a small fixed-layout Swing window for defining a furnace recipe: a name, an amount made,
 * and an input and an output item picked from the names in EnumIDModel. On Save, the handler
 * checks the name and both selections. It then maps each selected name back to a numeric id
 * through EnumIDModel.names and num, read at the same index, and gets a damage value for each from
 * EnumIDModel.getDamage. It builds a FurnaceRecipes object, registers it with
 * FurnaceRecipes.addFurnaceRecipe, calls WindowMain.listsUpdateAndRemove(3) and disposes the
 * frame. If a check fails, an error dialog is shown and the window stays open.
 */
package net;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;

public class NewFurnaceRecipeWindow {

	private JFrame frmNewFurnaceRecipe;
	private JTextField name;

	/**
	 * Launch the application.
	 */
	
	public static void main(String[] args) {
		// Builds and shows the window on the Swing event thread; any exception from construction
		// is printed rather than thrown.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					NewFurnaceRecipeWindow window = new NewFurnaceRecipeWindow();
					window.frmNewFurnaceRecipe.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public NewFurnaceRecipeWindow() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		try {
			// The look and feel is set before any component is created so that every component
			// here uses it; if the class cannot be loaded, the exception is swallowed and the
			// current look and feel stays.
			UIManager.setLookAndFeel("com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");
		} catch (Exception e1) {
		}
		frmNewFurnaceRecipe = new JFrame();
		frmNewFurnaceRecipe.setResizable(false);
		frmNewFurnaceRecipe.getContentPane().setBackground(UIManager.getColor("Button.shadow"));
		frmNewFurnaceRecipe.setTitle("New Furnace Recipe");
		frmNewFurnaceRecipe.setBounds(100, 100, 265, 251);
		// DISPOSE_ON_CLOSE closes only this frame, so closing it does not end the rest of the
		// program.
		frmNewFurnaceRecipe.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// With a null layout, each component is placed only by the absolute bounds given below, so
		// resizing or moving one means editing its numbers by hand.
		frmNewFurnaceRecipe.getContentPane().setLayout(null);
		frmNewFurnaceRecipe.setIconImage(WindowMain.im);
		
		// allIds is called before EnumIDModel.names is read in the loop below.
		EnumIDModel.allIds();
		
		ArrayList<String> compoundModel = new ArrayList<String>();
		// The combo boxes are filled with the String objects from EnumIDModel.names rather than
		// copies, and the reference match in the Save handler relies on this.
		for (int i = 0;i < EnumIDModel.names.size();i++){
			try{compoundModel.add(EnumIDModel.names.get(i));}
			catch (ArrayIndexOutOfBoundsException e1){break;}
		}
		JComboBox input = new JComboBox();
		// Each combo box gets its own model built from a separate toArray array, so a selection in
		// one does not change the other.
		input.setModel(new DefaultComboBoxModel(compoundModel.toArray()));
		input.setBackground(UIManager.getColor("Button.shadow"));
		input.setBounds(10, 109, 101, 49);
		frmNewFurnaceRecipe.getContentPane().add(input);
		
		JComboBox output = new JComboBox();
		output.setModel(new DefaultComboBoxModel(compoundModel.toArray()));
		output.setEnabled(true);
		output.setEditable(false);
		output.setBackground(UIManager.getColor("Button.shadow"));
		output.setBounds(138, 109, 101, 49);
		frmNewFurnaceRecipe.getContentPane().add(output);
		
		name = new JTextField();
		name.setBounds(10, 23, 101, 20);
		frmNewFurnaceRecipe.getContentPane().add(name);
		name.setColumns(10);
		
		JSpinner amtMade = new JSpinner();
		// The amount starts at 1 and is limited to whole numbers from 1 through 64.
		amtMade.setModel(new SpinnerNumberModel(1, 1, 64, 1));
		amtMade.setBounds(10, 68, 101, 20);
		frmNewFurnaceRecipe.getContentPane().add(amtMade);
		
		JLabel lblAmountMade = new JLabel("Amount Made:");
		lblAmountMade.setBounds(10, 55, 101, 14);
		frmNewFurnaceRecipe.getContentPane().add(lblAmountMade);
		
		JLabel lblName = new JLabel("Name:");
		lblName.setBounds(10, 11, 46, 14);
		frmNewFurnaceRecipe.getContentPane().add(lblName);
		
		JButton btnCreate = new JButton("Save");
		btnCreate.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				// The "(Empty)" checks compare references with !=, so they only match when the
				// selected item is the very same String instance as the literal; an equal but
				// separately built string passes as non-empty.
				if (!name.getText().isEmpty() && input.getSelectedItem().toString() != "(Empty)"  && output.getSelectedItem().toString() != "(Empty)"){
					int inputId = 0;
					int outputId = 0;
					// Pass 0 resolves the input and pass 1 the output over the same list; for
					// example, with names ["A","B"] and num [5,9], choosing "B" as output gives
					// outputId 9.
					for (int i = 0;i < 2;i++){
						for (int j = 0;j < EnumIDModel.names.size();j++){
							if (i == 0){
								// Matching is by reference: the combo box holds the same String
								// objects taken from EnumIDModel.names, so == finds the entry, and
								// the first index with that object wins unless a later duplicate
								// overwrites it. If nothing matches, inputId stays 0.
								if (input.getSelectedItem() == EnumIDModel.names.get(j)){
									inputId = EnumIDModel.num.get(j);
								}
							}
							if (i == 1){
								if (output.getSelectedItem() == EnumIDModel.names.get(j)){
									outputId = EnumIDModel.num.get(j);
								}
							}
						}
					}
					int inputDamage = EnumIDModel.getDamage(input.getSelectedItem().toString(),0);
					int outputDamage = EnumIDModel.getDamage(output.getSelectedItem().toString(),0);
					// The spinner model holds Integers, so parsing its toString text gives back
					// the chosen amount.
					FurnaceRecipes newFurnaceRecipe = new FurnaceRecipes(name.getText(),inputId,outputId,Integer.parseInt(amtMade.getValue().toString()),inputDamage,outputDamage);
					FurnaceRecipes.addFurnaceRecipe(newFurnaceRecipe);
					WindowMain.listsUpdateAndRemove(3);
					frmNewFurnaceRecipe.dispose();
				}else{
					// On failure nothing is saved and the frame stays open for correction.
					JOptionPane.showMessageDialog(frmNewFurnaceRecipe, "Invalid Furnace Recipe Name or Recipe Contents", "New Furnace Recipe", JOptionPane.ERROR_MESSAGE);
				}
			}
		});
		btnCreate.setBackground(UIManager.getColor("Button.shadow"));
		btnCreate.setBounds(138, 22, 101, 23);
		frmNewFurnaceRecipe.getContentPane().add(btnCreate);
		
		JLabel lblInput = new JLabel("Input:");
		lblInput.setBounds(10, 96, 46, 14);
		frmNewFurnaceRecipe.getContentPane().add(lblInput);
		
		JLabel lblOutput = new JLabel("Output:");
		lblOutput.setBounds(138, 96, 46, 14);
		frmNewFurnaceRecipe.getContentPane().add(lblOutput);
		
		// The html wrapper lets the label wrap its text within its 206-pixel width.
		JLabel lblNoteDamagedItems = new JLabel("<html>Note: Specific damaged items (Wool, Dye, Wood, etc.) will not work as Furn. Recipe inputs.</html>");
		lblNoteDamagedItems.setBounds(10, 162, 206, 55);
		frmNewFurnaceRecipe.getContentPane().add(lblNoteDamagedItems);
	}
}
