/*
 * Shows a fixed-layout form prefilled from one furnace recipe and writes the edited recipe back at
 * the same list position. The static main method stores the recipe and index, then builds the
 * window on the event thread. initialize loads the EnumIDModel names into both combo boxes and
 * preselects the recipe's input and output through getIndex. On Create, the chosen names are
 * mapped back to ids through EnumIDModel.num and to damage values through getDamage. A new
 * FurnaceRecipes is then built and passed to changeFurnaceRecipe, after which the main window's
 * lists are refreshed and the form is closed.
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

public class EditFurnaceRecipeWindow {

	private JFrame frmEditFurnaceRecipe;
	private JTextField nameField;
	/**
	 * Set by main before construction and read by initialize.
	 */
	private static FurnaceRecipes furnaceRecipes;
	private static int index;

	/**
	 * Opens the edit window for the given furnace recipe.
	 */
	public static void main(FurnaceRecipes selectedRecipe, int selectedIndex) {
		furnaceRecipes = selectedRecipe;
		index = selectedIndex;
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					EditFurnaceRecipeWindow window = new EditFurnaceRecipeWindow();
					window.frmEditFurnaceRecipe.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public EditFurnaceRecipeWindow() {
		initialize();
	}

	private void initialize() {
		// Local copy so the button listener keeps this window's index even if main is called
		// again.
		final int index = EditFurnaceRecipeWindow.index;

		try {
			UIManager
					.setLookAndFeel("com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");
		} catch (Exception e) {
		}

		frmEditFurnaceRecipe = new JFrame();
		frmEditFurnaceRecipe.setResizable(false);
		frmEditFurnaceRecipe.getContentPane().setBackground(
				UIManager.getColor("Button.shadow"));
		frmEditFurnaceRecipe.setTitle("New Furnace Recipe");
		frmEditFurnaceRecipe.setBounds(100, 100, 265, 251);
		frmEditFurnaceRecipe.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// With a null layout, every component below is placed by absolute setBounds coordinates
		// inside the 265 by 251 frame.
		frmEditFurnaceRecipe.getContentPane().setLayout(null);
		frmEditFurnaceRecipe.setIconImage(WindowMain.im);

		EnumIDModel.allIds();
		// Both combo boxes share this one name list, so their indices line up with
		// EnumIDModel.names.
		ArrayList<String> compoundModel = new ArrayList<String>();
		try {
			for (int i = 0; i < EnumIDModel.names.size(); i++) {
				compoundModel.add(EnumIDModel.names.get(i));
			}
		} catch (ArrayIndexOutOfBoundsException e) {
		}

		System.out.println(furnaceRecipes.getInput() + " "
				+ furnaceRecipes.getOutput());

		final JComboBox<Object> input = new JComboBox<Object>();
		input.setModel(new DefaultComboBoxModel<Object>(compoundModel.toArray()));
		// getIndex picks the entry for the stored id and damage; setSelectedIndex throws
		// IllegalArgumentException for an index below -1 or past the end.
		input.setSelectedIndex(EnumIDModel.getIndex(furnaceRecipes.getInput(),
				furnaceRecipes.getInputDamage()));
		input.setBackground(UIManager.getColor("Button.shadow"));
		input.setBounds(10, 109, 101, 49);
		frmEditFurnaceRecipe.getContentPane().add(input);

		// Initialize the output JComboBox
		final JComboBox<Object> output = new JComboBox<Object>();
		output.setModel(new DefaultComboBoxModel<Object>(compoundModel.toArray()));
		output.setSelectedIndex(EnumIDModel.getIndex(furnaceRecipes.getOutput(),
				furnaceRecipes.getOutputDamage()));
		output.setBackground(UIManager.getColor("Button.shadow"));
		output.setBounds(138, 109, 101, 49);
		frmEditFurnaceRecipe.getContentPane().add(output);

		nameField = new JTextField();
		nameField.setBounds(10, 23, 101, 20);
		frmEditFurnaceRecipe.getContentPane().add(nameField);
		nameField.setText(furnaceRecipes.getName());
		nameField.setColumns(10);

		// Initialize the Output Number JSpinner
		final JSpinner amtMade = new JSpinner();
		// The model allows 1 to 64 in steps of 1, starting at 1, before the stored output count
		// replaces it.
		amtMade.setModel(new SpinnerNumberModel(1, 1, 64, 1));
		amtMade.setValue(furnaceRecipes.getOutputNumber());
		amtMade.setBounds(10, 68, 101, 20);
		frmEditFurnaceRecipe.getContentPane().add(amtMade);

		JLabel lblAmountMade = new JLabel("Amount Made:");
		lblAmountMade.setBounds(10, 55, 101, 14);
		frmEditFurnaceRecipe.getContentPane().add(lblAmountMade);

		JLabel lblName = new JLabel("Name:");
		lblName.setBounds(10, 11, 46, 14);
		frmEditFurnaceRecipe.getContentPane().add(lblName);

		JButton btnCreate = new JButton("Create");
		btnCreate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// The "(Empty)" test compares strings by reference, so it only matches when the
				// selected item is the identical String object.
				if (nameField.getText().isEmpty()
						|| input.getSelectedItem().toString() == "(Empty)"
						|| output.getSelectedItem().toString() == "(Empty)") {
					JOptionPane.showMessageDialog(frmEditFurnaceRecipe,
							"Invalid Furnace Recipe Name or Recipe Contents",
							"New Furnace Recipe", JOptionPane.ERROR_MESSAGE);
				} else {
					// Ids stay 0 if no name matches. Pass 0 scans for the input and pass 1 for the
					// output, and when names repeat the last match wins.
					int inputId = 0;
					int outputId = 0;
					for (int i = 0; i < 2; i++) {
						for (int j = 0; j < EnumIDModel.names.size(); j++) {
							if (i == 0) {
								if (input.getSelectedItem().toString() == EnumIDModel.names
										.get(j)) {
									inputId = EnumIDModel.num.get(j);
								}
							}
							if (i == 1) {
								if (output.getSelectedItem().toString() == EnumIDModel.names
										.get(j)) {
									outputId = EnumIDModel.num.get(j);
								}
							}
						}
					}

					// Damage values come from EnumIDModel.getDamage on the selected display names.
					int inputDamage = EnumIDModel.getDamage(
							input.getSelectedItem().toString(), 0);
					int outputDamage = EnumIDModel.getDamage(
							output.getSelectedItem().toString(), 0);

					FurnaceRecipes newFurnaceRecipe = new FurnaceRecipes(
							nameField.getText(), inputId, outputId,
							Integer.parseInt(amtMade.getValue().toString()),
							inputDamage, outputDamage);

					// Replaces the recipe at the captured index and passes along the new name.
					FurnaceRecipes.changeFurnaceRecipe(index, newFurnaceRecipe,
							nameField.getText());

					WindowMain.listsUpdateAndRemove(3);

					frmEditFurnaceRecipe.dispose();
				}
			}
		});
		btnCreate.setBackground(UIManager.getColor("Button.shadow"));
		btnCreate.setBounds(138, 22, 101, 23);
		frmEditFurnaceRecipe.getContentPane().add(btnCreate);

		JLabel lblInput = new JLabel("Input:");
		lblInput.setBounds(10, 96, 46, 14);
		frmEditFurnaceRecipe.getContentPane().add(lblInput);

		JLabel lblOutput = new JLabel("Output:");
		lblOutput.setBounds(138, 96, 46, 14);
		frmEditFurnaceRecipe.getContentPane().add(lblOutput);

		// HTML text lets the label wrap within its 202-pixel width.
		JLabel label = new JLabel(
				"<html>Note: Specific damaged items (Wool, Dye, Wood, etc.) will not work as Furn. Recipe inputs.</html>");
		label.setBounds(10, 160, 202, 61);
		frmEditFurnaceRecipe.getContentPane().add(label);
	}
}
