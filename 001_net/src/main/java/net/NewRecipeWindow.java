/*
 * Builds a fixed-layout Swing dialog for defining a crafting recipe: nine BlockItemComboBox
 * selectors in a 3x3 grid, an output selector, a name field, an amount spinner and a shapeless
 * checkbox. All checks and conversions happen in the Create button's listener. It first removes
 * blocks whose name equals the typed name, then rejects an all-empty grid, an empty output or a
 * blank name. It then turns each selection into an id through EnumIDModel's parallel names and num
 * lists and into a damage value through EnumIDModel.getDamage. The result goes to
 * Recipes.addRecipe, the main window lists are refreshed, and the frame disposes itself.
 */
package net;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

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

public class NewRecipeWindow {

	/**
	 * Built in initialize and shown by main; the Create listener disposes it once a recipe has
	 * been added.
	 */
	private JFrame frmNewRecipeWindow;
	/**
	 * Kept as a field so the Create listener can read the recipe name when it is clicked.
	 */
	private JTextField name;
	
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the window on the event dispatch thread, where Swing components belong;
		// any failure during construction is only printed.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					NewRecipeWindow window = new NewRecipeWindow();
					window.frmNewRecipeWindow.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public NewRecipeWindow() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		try{
			// A failure to load this look and feel is ignored, so the window keeps whichever look
			// and feel was already active.
			UIManager.setLookAndFeel("com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");
		} catch(Exception e1){
		}
		frmNewRecipeWindow = new JFrame();
		frmNewRecipeWindow.setResizable(false);
		frmNewRecipeWindow.getContentPane().setBackground(UIManager.getColor("Button.shadow"));
		frmNewRecipeWindow.setTitle("New Recipe");
		frmNewRecipeWindow.setBounds(100, 100, 583, 331);
		// Closing disposes only this frame rather than ending the program.
		frmNewRecipeWindow.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// With a null layout, every component below is placed only by its setBounds call, and the
		// frame is not resizable, so these coordinates are final.
		frmNewRecipeWindow.getContentPane().setLayout(null);
		frmNewRecipeWindow.setIconImage(WindowMain.im);
		
		JSpinner outputNumber = new JSpinner();
		// The amount made starts at 1 and is limited to 1 through 64, in steps of 1.
		outputNumber.setModel(new SpinnerNumberModel(1, 1, 64, 1));
		outputNumber.setBounds(434, 209, 101, 20);
		frmNewRecipeWindow.getContentPane().add(outputNumber);
		
		JLabel lblAmountMade = new JLabel("Amount Made:");
		lblAmountMade.setBounds(434, 196, 101, 14);
		frmNewRecipeWindow.getContentPane().add(lblAmountMade);
		
		// The nine grid selectors are laid out row by row, 137 pixels apart horizontally and 58
		// vertically. Their order upLeft, up, upRight, left, center, right, downLeft, down,
		// downRight fixes indices 0 to 8 in idArray and damageGrid, so center is slot 4.
		final BlockItemComboBox upLeft = new BlockItemComboBox();
		upLeft.setBounds(10, 34, 127, 47);
		frmNewRecipeWindow.getContentPane().add(upLeft);
		
		final BlockItemComboBox up = new BlockItemComboBox();
		up.setBounds(147, 34, 127, 47);
		frmNewRecipeWindow.getContentPane().add(up);
		
		final BlockItemComboBox upRight = new BlockItemComboBox();
		upRight.setBounds(284, 34, 127, 47);
		frmNewRecipeWindow.getContentPane().add(upRight);
		
		final BlockItemComboBox left = new BlockItemComboBox();
		left.setBounds(10, 92, 127, 47);
		frmNewRecipeWindow.getContentPane().add(left);
		
		final BlockItemComboBox center = new BlockItemComboBox();
		center.setBounds(147, 92, 127, 47);
		frmNewRecipeWindow.getContentPane().add(center);
		
		final BlockItemComboBox right = new BlockItemComboBox();
		right.setBounds(284, 92, 127, 47);
		frmNewRecipeWindow.getContentPane().add(right);
		
		final BlockItemComboBox downLeft = new BlockItemComboBox();
		downLeft.setBounds(10, 150, 127, 47);
		frmNewRecipeWindow.getContentPane().add(downLeft);
		
		final BlockItemComboBox down = new BlockItemComboBox();
		down.setBounds(147, 150, 127, 47);
		frmNewRecipeWindow.getContentPane().add(down);
		
		final BlockItemComboBox downRight = new BlockItemComboBox();
		downRight.setBounds(284, 150, 127, 47);
		frmNewRecipeWindow.getContentPane().add(downRight);
		
		final BlockItemComboBox output = new BlockItemComboBox();
		output.setBounds(147, 233, 127, 47);
		frmNewRecipeWindow.getContentPane().add(output);
		
		name = new JTextField();
		name.setBounds(434, 165, 101, 20);
		frmNewRecipeWindow.getContentPane().add(name);
		name.setColumns(10);
		
		JLabel lblRecipeName = new JLabel("Recipe Name:");
		lblRecipeName.setBounds(434, 152, 101, 14);
		frmNewRecipeWindow.getContentPane().add(lblRecipeName);
		
		JLabel lblRecipeContents = new JLabel("Recipe Contents:");
		lblRecipeContents.setHorizontalAlignment(SwingConstants.CENTER);
		lblRecipeContents.setFont(new Font("Tahoma", Font.PLAIN, 11));
		lblRecipeContents.setBounds(149, 11, 127, 14);
		frmNewRecipeWindow.getContentPane().add(lblRecipeContents);
		
		JLabel lblOutput = new JLabel("Output:");
		lblOutput.setHorizontalAlignment(SwingConstants.CENTER);
		lblOutput.setBounds(147, 212, 127, 14);
		frmNewRecipeWindow.getContentPane().add(lblOutput);
		
		// Final so the Create listener can read whether the recipe is shapeless.
		final JCheckBox chckbxShapelessRecipes = new JCheckBox("Shapeless Recipe");
		chckbxShapelessRecipes.setBounds(434, 34, 143, 23);
		frmNewRecipeWindow.getContentPane().add(chckbxShapelessRecipes);
		
		JButton btnCreateRecipe = new JButton("Create");
		btnCreateRecipe.setBackground(UIManager.getColor("Button.shadow"));
		btnCreateRecipe.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				//Removes existing block with the same name
				for(int j = 0; j < Blocks.blocksList.size(); j++){
					// Each block whose name compares equal by == to the typed text is removed
					// through Blocks.deleteBlock(j).
					if(name.getText() == Blocks.blocksList.get(j).getName()){
						Blocks.deleteBlock(j);
					}
				}
				
				//Checks if empty recipe
				if(upLeft.getSelectedItem().toString() == "(Empty)" && up.getSelectedItem().toString() == "(Empty)" && upRight.getSelectedItem().toString() == "(Empty)" && left.getSelectedItem().toString() == "(Empty)" && center.getSelectedItem().toString() == "(Empty)" && right.getSelectedItem().toString() == "(Empty)" && downLeft.getSelectedItem().toString() == "(Empty)" && down.getSelectedItem().toString() == "(Empty)" && downRight.getSelectedItem().toString() == "(Empty)"){
					// Reached only when all nine grid comparisons with "(Empty)" hold; the message
					// box ends the click without creating anything.
					JOptionPane.showMessageDialog(frmNewRecipeWindow, "Empty Recipe", "New Recipe", JOptionPane.ERROR_MESSAGE);
					return;
				}
				
				//Checks if no Output
				if(output.getSelectedItem().toString() == "(Empty)"){
					JOptionPane.showMessageDialog(frmNewRecipeWindow, "No Output", "New Recipe", JOptionPane.ERROR_MESSAGE);
					return;
				}
				
				//Recipe name empty
				if(name.getText().isEmpty()){
					// The blank name check comes after the grid and output checks, so the user
					// sees only the first check that fails.
					JOptionPane.showMessageDialog(frmNewRecipeWindow, "Invalid Recipe Name", "New Recipe", JOptionPane.ERROR_MESSAGE);
					return;
				}
				
				//Get ids
				EnumIDModel.allIds();
				// A slot whose selection matches no name keeps the array default of 0.
				int[] idArray = new int[9];
				// For slot i only its own condition can apply, so each slot scans every name and
				// keeps the id of the last name that compares equal to its selection with ==.
				for(int i = 0; i < 9; i++){
					for(int j = 0; j < EnumIDModel.names.size(); j++){
						if(i == 0 && upLeft.getSelectedItem() == EnumIDModel.names.get(j)){
							idArray[0] = EnumIDModel.num.get(j);
						}
						if(i == 1 && up.getSelectedItem() == EnumIDModel.names.get(j)){
							idArray[1] = EnumIDModel.num.get(j);
						}
						if(i == 2 && upRight.getSelectedItem() == EnumIDModel.names.get(j)){
							idArray[2] = EnumIDModel.num.get(j);
						}
						if(i == 3 && left.getSelectedItem() == EnumIDModel.names.get(j)){
							idArray[3] = EnumIDModel.num.get(j);
						}
						if(i == 4 && center.getSelectedItem() == EnumIDModel.names.get(j)){
							idArray[4] = EnumIDModel.num.get(j);
						}
						if(i == 5 && right.getSelectedItem() == EnumIDModel.names.get(j)){
							idArray[5] = EnumIDModel.num.get(j);
						}
						if(i == 6 && downLeft.getSelectedItem() == EnumIDModel.names.get(j)){
							idArray[6] = EnumIDModel.num.get(j);
						}
						if(i == 7 && down.getSelectedItem() == EnumIDModel.names.get(j)){
							idArray[7] = EnumIDModel.num.get(j);
						}
						if(i == 8 && downRight.getSelectedItem() == EnumIDModel.names.get(j)){
							idArray[8] = EnumIDModel.num.get(j);
						}
					}
				}
				
				//Get output id
				int outputID = 0;
				// Unlike the grid loop, this one stops at the first match.
				for(int j = 0; j < EnumIDModel.id.size(); j++){
					if(output.getSelectedItem() == EnumIDModel.names.get(j)){
						outputID = EnumIDModel.num.get(j);
						break;
					}
				}
				// If nothing matches, outputID stays 0.
				
				//Get damage values
				final int[] damageGrid = new int[9];
				// Each selection's display text goes to EnumIDModel.getDamage with 0 as its second
				// argument, in the same slot order as idArray.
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
				
				//Checks if damage has sub-types
				for(int i = 0; i < 9; i++){
					// Damage is kept only for ids that EnumIDModel.hasSubtypes accepts. For
					// example, a slot left at id 0 by an unmatched selection is reset to damage 0
					// unless hasSubtypes(0) is true.
					if(!EnumIDModel.hasSubtypes(idArray[i])) damageGrid[i] = 0;
				}
				if(!EnumIDModel.hasSubtypes(outputID)) outputDamage = 0;
				
				// Prints the damage grid to standard output as three rows of three.
				System.out.println(damageGrid[0]+" "+damageGrid[1]+" "+damageGrid[2]);
				System.out.println(damageGrid[3]+" "+damageGrid[4]+" "+damageGrid[5]);
				System.out.println(damageGrid[6]+" "+damageGrid[7]+" "+damageGrid[8]);
				
				//Creates recipe
				final Recipes newRecipe = new Recipes(name.getText(), idArray, Integer.parseInt(outputNumber.getValue().toString()), outputID, chckbxShapelessRecipes.isSelected(), damageGrid, outputDamage);
				Recipes.addRecipe(newRecipe);
				WindowMain.listsUpdateAndRemove(2);
				// An error return above skips this line, so the window stays open for correction;
				// only a successful create closes it.
				frmNewRecipeWindow.dispose();
			}
		});
		btnCreateRecipe.setBounds(434, 240, 101, 33);
		frmNewRecipeWindow.getContentPane().add(btnCreateRecipe);
	}
}
