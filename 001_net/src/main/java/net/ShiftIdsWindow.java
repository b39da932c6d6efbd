package net;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;

public class ShiftIdsWindow {

	private JFrame frmShiftIds;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					ShiftIdsWindow window = new ShiftIdsWindow();
					window.frmShiftIds.setVisible(true);	
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public ShiftIdsWindow() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		try {
			  // Any failure to load this look and feel is ignored and the default stays in use.
			  UIManager.setLookAndFeel("com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");
			} catch (Exception e) { }
		frmShiftIds = new JFrame();
		frmShiftIds.setTitle("Jorvan's ModMaker");
		frmShiftIds.setResizable(false);
		frmShiftIds.setBounds(100, 100, 203, 161);
		frmShiftIds.setIconImage(WindowMain.im);
		frmShiftIds.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frmShiftIds.getContentPane().setLayout(null);
		
		JSpinner spinner = new JSpinner();
		// The spinner allows shifts from -105 to 105 in steps of 1; the Save handler enforces the
		// real bounds.
		spinner.setModel(new SpinnerNumberModel(0, -105, 105, 1));
		spinner.setBounds(109, 34, 71, 20);
		frmShiftIds.getContentPane().add(spinner);
		
		JLabel lblShiftAllIds = new JLabel("Shift all ID's by:");
		lblShiftAllIds.setBounds(12, 34, 128, 18);
		frmShiftIds.getContentPane().add(lblShiftAllIds);
		
		JButton btnSave = new JButton("Save");
		btnSave.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Checks every block first and rejects the shift if any ID would go above 4096 or
				// below WindowMain.defaultID; nothing is changed until all checks pass.
				for(int i = 0; i < Blocks.blocksList.size(); i++) {
					if(Blocks.blocksList.get(i).getID() + Integer.parseInt(spinner.getValue().toString()) > 4096 || Blocks.blocksList.get(i).getID() + Integer.parseInt(spinner.getValue().toString()) < WindowMain.defaultID) {
						JOptionPane.showMessageDialog(frmShiftIds, "Requested shift goes out-of-bounds", "Jorvan's ModMaker", JOptionPane.ERROR_MESSAGE);
						return;
					}
				}
				// Items get the same bounds check as blocks, so a shift goes ahead only when both
				// lists stay in range.
				for(int i = 0; i < Items.itemsList.size(); i++) {
					if(Items.itemsList.get(i).getID() + Integer.parseInt(spinner.getValue().toString()) > 4096 || Items.itemsList.get(i).getID() + Integer.parseInt(spinner.getValue().toString()) < WindowMain.defaultID) {
						JOptionPane.showMessageDialog(frmShiftIds, "Requested shift goes out-of-bounds", "Jorvan's ModMaker", JOptionPane.ERROR_MESSAGE);
						return;
					}
				}
				shift(Integer.parseInt(spinner.getValue().toString()));
				frmShiftIds.dispose();
			}
			
		});
		btnSave.setBounds(49, 80, 101, 27);
		frmShiftIds.getContentPane().add(btnSave);
	}
	
	/**
	 * Adds distance to every block and item ID, then moves recipe slots, recipe outputs, furnace
	 * inputs and outputs, mob drops and block drops by the same amount. A reference moves only if
	 * it lies between the lowest old block or item ID and 4096. With blocks at 600 and 601 and distance 5,
	 * a recipe slot holding 601 becomes 606 and a slot holding 150 stays.
	 */
	public static void shift(int distance) {
		// Starts at 4096 so any real ID can lower it; with no blocks or items it stays 4096, and
		// then only references equal to 4096 are moved.
		int lowestBlockOrItem = 4096;
		for(int i = 0; i < Blocks.blocksList.size(); i++) {
			// The minimum is read before setID, so it is the lowest pre-shift ID, which is what
			// the recipe and drop references still hold.
			if(Blocks.blocksList.get(i).getID() < lowestBlockOrItem) {
				lowestBlockOrItem = Blocks.blocksList.get(i).getID();
			}
			Blocks.blocksList.get(i).setID(Blocks.blocksList.get(i).getID() + distance); 
		}
		for(int i = 0; i < Items.itemsList.size(); i++) {
			if(Items.itemsList.get(i).getID() < lowestBlockOrItem) {
				lowestBlockOrItem = Items.itemsList.get(i).getID();
			}
			Items.itemsList.get(i).setID(Items.itemsList.get(i).getID() + distance); 
		}
		// Recipe references are compared with old IDs, so this loop has to run after the minimum
		// is found and must not read the block or item IDs it just changed.
		for(int i = 0; i < Recipes.recipesList.size(); i++) {
			// A new nine-slot array is filled and then set as a whole, so each slot is tested
			// against its old value only.
			int[] newContents = new int[9];
			for(int j = 0; j < 9; j++) {
				if(Recipes.recipesList.get(i).getTableContents(j) >= lowestBlockOrItem && Recipes.recipesList.get(i).getTableContents(j) <= 4096) { 
					newContents[j] = Recipes.recipesList.get(i).getTableContents(j) + distance; 
				}
				else {
					newContents[j] = Recipes.recipesList.get(i).getTableContents(j);
				}
			}
			Recipes.recipesList.get(i).setTableContents(newContents);
			if(Recipes.recipesList.get(i).getOutput() >= lowestBlockOrItem && Recipes.recipesList.get(i).getOutput() <= 4096) {
				Recipes.recipesList.get(i).setOutput(Recipes.recipesList.get(i).getOutput() + distance);
			}
		}
		for(int i = 0; i < FurnaceRecipes.furnaceRecipesList.size(); i++) {
			System.out.println(distance);
			if(FurnaceRecipes.furnaceRecipesList.get(i).getInput() >= lowestBlockOrItem && FurnaceRecipes.furnaceRecipesList.get(i).getInput() <= 4096) {
				FurnaceRecipes.furnaceRecipesList.get(i).setInput(FurnaceRecipes.furnaceRecipesList.get(i).getInput() + distance);
			}
			if(FurnaceRecipes.furnaceRecipesList.get(i).getOutput() >= lowestBlockOrItem && FurnaceRecipes.furnaceRecipesList.get(i).getOutput() <= 4096) {
				FurnaceRecipes.furnaceRecipesList.get(i).setOutput(FurnaceRecipes.furnaceRecipesList.get(i).getOutput() + distance);
			}
		}
		for(int i = 0; i < Mobs.mobsList.size(); i++) {
			if(Mobs.mobsList.get(i).getDropID() >= lowestBlockOrItem && Mobs.mobsList.get(i).getDropID() <= 4096) {
				Mobs.mobsList.get(i).setDropID(Mobs.mobsList.get(i).getDropID() + distance);
			}
		}
		for(int i = 0; i < Blocks.blocksList.size(); i++) {
			if(Blocks.blocksList.get(i).getDropped() >= lowestBlockOrItem && Blocks.blocksList.get(i).getDropped() <= 4096) {
				Blocks.blocksList.get(i).setDropped(Blocks.blocksList.get(i).getDropped() + distance);
			}
		}
	}
}
