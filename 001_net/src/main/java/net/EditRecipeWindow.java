/*
 * Opens an editor for one stored crafting recipe and saves the edited version back in its place.
 * `main()` sets the static fields and then builds the window on the event thread. `initialize()`
 * prefills nine grid boxes, an output box, a name field, an amount spinner and a shapeless
 * checkbox from that recipe. On Save, the listener validates the inputs and maps each selected
 * label to a numeric id and damage through `EnumIDModel`. It then swaps a new `Recipes` in at the
 * captured position and refreshes list 2 of `WindowMain`.
 */
package net;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * Swing dialog that edits an existing recipe in place. The recipe and its list position are handed
 * over through static fields, and each window keeps its own copy of the position for its save.
 */
public class EditRecipeWindow {

	private JFrame frmEditRecipeWindow;
	private JTextField name;
	/**
	 * Read during construction, so `main()` must assign it before creating the window.
	 */
	private static Recipes recipe;
	private static int index;

	/**
	 * Launch the application.
	 */
	public static void main(final Recipes recipe, final int index) {
		// Both the static assignments and the construction run inside this `Runnable`, so they
		// happen in order on the event dispatch thread.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					EditRecipeWindow.recipe = recipe;
					EditRecipeWindow.index = index;
					EditRecipeWindow window = new EditRecipeWindow();
					window.frmEditRecipeWindow.setVisible(true);
				} catch (Exception e) {
					// A failure while building the frame is only printed, and no window appears.
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public EditRecipeWindow() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		// Captured locally because the Save listener runs later, when the static field may already
		// hold another window's position.
		final int index = EditRecipeWindow.index;
		try {
			// Set before any component is created so they pick up this look and feel. It is a
			// global `UIManager` setting, and if it fails the current one stays.
			UIManager.setLookAndFeel("com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");

		} catch (Exception e) {
		}
		frmEditRecipeWindow = new JFrame();
		frmEditRecipeWindow.setResizable(false);
		frmEditRecipeWindow.getContentPane().setBackground(UIManager.getColor("Button.shadow"));
		frmEditRecipeWindow.setTitle("Edit Recipe");
		frmEditRecipeWindow.setBounds(100, 100, 583, 331);
		// Closing disposes only this frame, not the whole application.
		frmEditRecipeWindow.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frmEditRecipeWindow.getContentPane().setLayout(null);

		JSpinner outputNumber = new JSpinner();

		frmEditRecipeWindow.setIconImage(WindowMain.im);
		// Amount made is limited to 1 through 64 in steps of 1.
		outputNumber.setModel(new SpinnerNumberModel(1, 1, 64, 1));
		outputNumber.setValue(recipe.getOutputNumber());
		outputNumber.setBounds(434, 209, 101, 20);
		frmEditRecipeWindow.getContentPane().add(outputNumber);

		JLabel lblAmountMade = new JLabel("Amount Made:");
		lblAmountMade.setBounds(434, 196, 101, 14);
		frmEditRecipeWindow.getContentPane().add(lblAmountMade);

		// Fills the `EnumIDModel` lists. The Save listener also reads `names` and `num` as
		// parallel lists, pairing `names.get(j)` with `num.get(j)`.
		EnumIDModel.allIds();
		final ArrayList<String> compoundModel = new ArrayList<String>();
		try {
			for (int i = 0; i < EnumIDModel.names.size(); i++) {
				compoundModel.add(EnumIDModel.names.get(i));
			}
		} catch (ArrayIndexOutOfBoundsException e1) {
		}

		final int[] indices = new int[9];
		block: for (int i = 0; i < indices.length; i++) {
			for (int j = 0; j < EnumIDModel.id.size(); j++) {
				try {
					if (recipe.getTableContents(i) == EnumIDModel.num.get(j).intValue()) {
						indices[i] = j;
						continue block;
					}
				} catch (IndexOutOfBoundsException e1) {
					indices[i] = 0;
				}
			}
		}
		// The grid is laid out row by row from top-left to bottom-right, matching table indices 0
		// to 8. Columns sit at x 10, 147 and 284, and rows at y 34, 92 and 150.
		final BlockItemComboBox upLeft = new BlockItemComboBox();
		upLeft.setBounds(10, 34, 127, 47);
		upLeft.setSelection(recipe.getTableContents(0), recipe.getTableDamages(0));
		frmEditRecipeWindow.getContentPane().add(upLeft);

		final BlockItemComboBox up = new BlockItemComboBox();
		up.setBounds(147, 34, 127, 47);
		up.setSelection(recipe.getTableContents(1), recipe.getTableDamages(1));
		frmEditRecipeWindow.getContentPane().add(up);

		final BlockItemComboBox upRight = new BlockItemComboBox();
		upRight.setBounds(284, 34, 127, 47);
		upRight.setSelection(recipe.getTableContents(2), recipe.getTableDamages(2));
		frmEditRecipeWindow.getContentPane().add(upRight);

		final BlockItemComboBox left = new BlockItemComboBox();
		left.setBounds(10, 92, 127, 47);
		left.setSelection(recipe.getTableContents(3), recipe.getTableDamages(3));
		frmEditRecipeWindow.getContentPane().add(left);

		final BlockItemComboBox center = new BlockItemComboBox();
		center.setBounds(147, 92, 127, 47);
		center.setSelection(recipe.getTableContents(4), recipe.getTableDamages(4));
		frmEditRecipeWindow.getContentPane().add(center);

		final BlockItemComboBox right = new BlockItemComboBox();
		right.setBounds(284, 92, 127, 47);
		right.setSelection(recipe.getTableContents(5), recipe.getTableDamages(5));
		frmEditRecipeWindow.getContentPane().add(right);

		final BlockItemComboBox downLeft = new BlockItemComboBox();
		downLeft.setBounds(10, 150, 127, 47);
		downLeft.setSelection(recipe.getTableContents(6), recipe.getTableDamages(6));
		frmEditRecipeWindow.getContentPane().add(downLeft);

		final BlockItemComboBox down = new BlockItemComboBox();
		down.setBounds(147, 150, 127, 47);
		down.setSelection(recipe.getTableContents(7), recipe.getTableDamages(7));
		frmEditRecipeWindow.getContentPane().add(down);

		final BlockItemComboBox downRight = new BlockItemComboBox();
		downRight.setBounds(284, 150, 127, 47);
		downRight.setSelection(recipe.getTableContents(8), recipe.getTableDamages(8));
		frmEditRecipeWindow.getContentPane().add(downRight);

		// The output box sits below the middle column, prefilled with the recipe's output id and
		// damage.
		final BlockItemComboBox output = new BlockItemComboBox();
		output.setBounds(147, 233, 127, 47);

		output.setSelection(recipe.getOutput(), recipe.getOutputDamage());
		frmEditRecipeWindow.getContentPane().add(output);

		name = new JTextField();
		name.setBounds(434, 165, 101, 20);
		name.setText(recipe.getName());
		frmEditRecipeWindow.getContentPane().add(name);
		name.setColumns(10);

		JLabel lblRecipeName = new JLabel("Recipe Name:");
		lblRecipeName.setBounds(434, 152, 101, 14);
		frmEditRecipeWindow.getContentPane().add(lblRecipeName);
		
				JLabel lblRecipeContents = new JLabel("Recipe Contents:");
				lblRecipeContents.setHorizontalAlignment(SwingConstants.CENTER);
				lblRecipeContents.setFont(new Font("Tahoma", Font.PLAIN, 11));
				lblRecipeContents.setBounds(149, 11, 127, 14);
				frmEditRecipeWindow.getContentPane().add(lblRecipeContents);

		JLabel lblOutput = new JLabel("Output:");
		lblOutput.setHorizontalAlignment(SwingConstants.CENTER);
		lblOutput.setBounds(147, 212, 127, 14);
		frmEditRecipeWindow.getContentPane().add(lblOutput);

		final JCheckBox chckbxShapelessRecipe = new JCheckBox("Shapeless Recipe");
		if (recipe.getIsShapeless()) {
			chckbxShapelessRecipe.setSelected(true);
		}
		chckbxShapelessRecipe.setBounds(434, 34, 143, 23);
		frmEditRecipeWindow.getContentPane().add(chckbxShapelessRecipe);

		JButton btnCreateRecipe = new JButton("Save");
		btnCreateRecipe.setBackground(UIManager.getColor("Button.shadow"));
		btnCreateRecipe.setBounds(434, 240, 101, 33);
		btnCreateRecipe.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// This runs before any validation below, so a matching block is removed even when
				// the save is then refused.
				for (int i = 0; i < Blocks.blocksList.size(); i++) {
					if (name.getText() == Blocks.blocksList.get(i).getName()) {
						Blocks.deleteBlock(i);
					}
				}

				// The save is refused only when all nine slots show "(Empty)". One filled slot is
				// enough to continue.
				if (upLeft.getSelectedItem().toString() == "(Empty)" && up.getSelectedItem().toString() == "(Empty)"
						&& upRight.getSelectedItem().toString() == "(Empty)"
						&& left.getSelectedItem().toString() == "(Empty)"
						&& center.getSelectedItem().toString() == "(Empty)"
						&& right.getSelectedItem().toString() == "(Empty)"
						&& downLeft.getSelectedItem().toString() == "(Empty)"
						&& down.getSelectedItem().toString() == "(Empty)"
						&& downRight.getSelectedItem().toString() == "(Empty)") {
					JOptionPane.showMessageDialog(frmEditRecipeWindow, "Empty Recipe", "New Recipe",
							JOptionPane.ERROR_MESSAGE);
					return;
				}

				if (output.getSelectedItem().toString() == "(Empty)") {
					JOptionPane.showMessageDialog(frmEditRecipeWindow, "No Output", "New Recipe",
							JOptionPane.ERROR_MESSAGE);
					return;
				}
				if (name.getText().isEmpty()) {
					JOptionPane.showMessageDialog(frmEditRecipeWindow, "Invalid Recipe Name", "New Recipe",
							JOptionPane.ERROR_MESSAGE);
					return;
				}
				EnumIDModel.allIds();
				// For each slot, this scans every name and stores the `num` at the matching
				// position. A slot whose selection matches nothing keeps 0, and if several names
				// match, the last one wins. For example, if `upLeft` shows `names.get(3)`,
				// `idArray[0]` becomes `num.get(3)`.
				int[] idArray = new int[9];
				for (int i = 0; i < 9; i++) {
					for (int j = 0; j < EnumIDModel.names.size(); j++) {
						if (i == 0 && upLeft.getSelectedItem() == EnumIDModel.names.get(j)) {
							idArray[0] = EnumIDModel.num.get(j);
						}
						if (i == 1 && up.getSelectedItem() == EnumIDModel.names.get(j)) {
							idArray[1] = EnumIDModel.num.get(j);
						}
						if (i == 2 && upRight.getSelectedItem() == EnumIDModel.names.get(j)) {
							idArray[2] = EnumIDModel.num.get(j);
						}
						if (i == 3 && left.getSelectedItem() == EnumIDModel.names.get(j)) {
							idArray[3] = EnumIDModel.num.get(j);
						}
						if (i == 4 && center.getSelectedItem() == EnumIDModel.names.get(j)) {
							idArray[4] = EnumIDModel.num.get(j);
						}
						if (i == 5 && right.getSelectedItem() == EnumIDModel.names.get(j)) {
							idArray[5] = EnumIDModel.num.get(j);
						}
						if (i == 6 && downLeft.getSelectedItem() == EnumIDModel.names.get(j)) {
							idArray[6] = EnumIDModel.num.get(j);
						}
						if (i == 7 && down.getSelectedItem() == EnumIDModel.names.get(j)) {
							idArray[7] = EnumIDModel.num.get(j);
						}
						if (i == 8 && downRight.getSelectedItem() == EnumIDModel.names.get(j)) {
							idArray[8] = EnumIDModel.num.get(j);
						}
					}
				}
				// Stays 0 when the output selection matches no name. The loop stops at the first
				// match.
				int outputID = 0;
				for (int j = 0; j < EnumIDModel.id.size(); j++) {
					if (output.getSelectedItem() == EnumIDModel.names.get(j)) {
						outputID = EnumIDModel.num.get(j);
						break;
					}
				}

				// Damage is read from each selection's text through `getDamage`, independently of
				// the id lookup above.
				int[] damageGrid = new int[9];
				damageGrid[0] = EnumIDModel.getDamage(upLeft.getSelectedItem().toString(), 0);
				damageGrid[1] = EnumIDModel.getDamage(up.getSelectedItem().toString(), 0);
				damageGrid[2] = EnumIDModel.getDamage(upRight.getSelectedItem().toString(), 0);
				damageGrid[3] = EnumIDModel.getDamage(left.getSelectedItem().toString(), 0);
				damageGrid[4] = EnumIDModel.getDamage(center.getSelectedItem().toString(), 0);
				damageGrid[5] = EnumIDModel.getDamage(right.getSelectedItem().toString(), 0);
				damageGrid[6] = EnumIDModel.getDamage(downLeft.getSelectedItem().toString(), 0);
				damageGrid[7] = EnumIDModel.getDamage(down.getSelectedItem().toString(), 0);
				damageGrid[8] = EnumIDModel.getDamage(downRight.getSelectedItem().toString(), 0);
				int outputDamage = EnumIDModel.getDamage(output.getSelectedItem().toString(), 0);
				// Damage is kept only for ids that have subtypes. A slot whose id has none is
				// stored with damage 0, even if its label yielded, say, 3.
				for (int i = 0; i < 9; i++) {
					if (!EnumIDModel.hasSubtypes(idArray[i])) {
						damageGrid[i] = 0;
					}
				}
				// No need to check idArray[], as its an output
				if (!EnumIDModel.hasSubtypes(outputID)) {
					outputDamage = 0;
				}
				// Prints the damage grid to standard output as three rows of three.
				System.out.println(damageGrid[0] + " " + damageGrid[1] + " " + damageGrid[2]);
				System.out.println(damageGrid[3] + " " + damageGrid[4] + " " + damageGrid[5]);
				System.out.println(damageGrid[6] + " " + damageGrid[7] + " " + damageGrid[8]);
				// The amount is parsed from the spinner value's string form.
				Recipes newRecipe = new Recipes(name.getText(), idArray,
						Integer.parseInt(outputNumber.getValue().toString()), outputID,
						chckbxShapelessRecipe.isSelected(), damageGrid, outputDamage);
				// Replaces the entry at the position captured when the window was built, refreshes
				// list 2, then closes this editor.
				Recipes.changeRecipe(index, newRecipe, name.getText());
				WindowMain.listsUpdateAndRemove(2);
				frmEditRecipeWindow.dispose();

			}
		});
		frmEditRecipeWindow.getContentPane().add(btnCreateRecipe);

	}
}
