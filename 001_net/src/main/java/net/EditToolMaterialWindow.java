/*
 * Shows a fixed-layout Swing form that edits the tool material at one list position, filled in
 * from the passed ToolMaterials. main stores the material and index in static fields and then
 * queues the window's construction on the event thread. The constructor reads those fields, so
 * main must run first, and a second main call made before the first window is built overwrites
 * them for both windows. On Save the form validates the name and maps the harvest text back to a
 * level from 0 to 3. It then builds a new ToolMaterials from the spinners, replaces the entry
 * through ToolMaterials.changeToolMaterial, closes itself and calls
 * WindowMain.listsUpdateAndRemove(6).
 */
package net;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerListModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;

public class EditToolMaterialWindow {

	private JFrame frmEditToolMaterialWindow;
	private JTextField toolName;
	
	/**
	 * These fields are static, so every instance shares them; main writes them and initialize
	 * reads them.
	 */
	private static ToolMaterials toolMaterial;
	private static int index;

	/**
	 * Launch the application.
	 */
	public static void main(ToolMaterials toolMaterial, final int index) {
		// These assignments must come before invokeLater, because the queued run constructs the
		// window, and the window reads these fields.
		EditToolMaterialWindow.toolMaterial = toolMaterial;
		EditToolMaterialWindow.index = index;
		// Swing components are created and shown on the event dispatch thread.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					EditToolMaterialWindow window = new EditToolMaterialWindow();
					window.frmEditToolMaterialWindow.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public EditToolMaterialWindow() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		// The shared index is copied into a final local so the anonymous Save listener captures
		// the value as it was when the window was built.
		final int index = EditToolMaterialWindow.index;
		// If the look-and-feel class cannot be loaded, the exception is swallowed and the current
		// look and feel stays.
		try {
			UIManager.setLookAndFeel("com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");
		} catch (Exception e) {
		}
		frmEditToolMaterialWindow = new JFrame();
		frmEditToolMaterialWindow.setTitle("Edit Tool Material");
		frmEditToolMaterialWindow.getContentPane().setBackground(UIManager.getColor("Button.shadow"));
		// With a null layout, every component is placed only by its absolute pixel bounds from
		// setBounds.
		frmEditToolMaterialWindow.getContentPane().setLayout(null);
		toolName = new JTextField();
		// The name field is disabled, so the user cannot change the name, but Save still reads and
		// validates it.
		toolName.setEnabled(false);
		toolName.setToolTipText("<html>Name used to represent<br>your material (doesn't affect)</html>");
		toolName.setBounds(10, 21, 110, 20);
		toolName.setText(toolMaterial.getName());
		frmEditToolMaterialWindow.getContentPane().add(toolName);
		toolName.setColumns(10);
		
		JLabel lblMaterialName = new JLabel("Material Name:");
		lblMaterialName.setBounds(10, 8, 110, 14);
		frmEditToolMaterialWindow.getContentPane().add(lblMaterialName);
		
		JSpinner harvestLevel = new JSpinner();
		harvestLevel.setToolTipText("<html>Level of blocks which can be harvested.</html>");
		// The list order Wood, Stone, Iron, Diamond matches harvest levels 0 to 3 in the checks
		// below and in the Save mapping.
		harvestLevel.setModel(new SpinnerListModel(new String[] {"Wood", "Stone", "Iron", "Diamond"}));
		harvestLevel.setBounds(10, 62, 110, 20);
		// A stored level outside 0 to 3 matches none of these checks, so the spinner keeps its
		// first entry, Wood.
		if (toolMaterial.getHarvestLevel() == 0) {
			harvestLevel.setValue("Wood");
		}
		if (toolMaterial.getHarvestLevel() == 1) {
			harvestLevel.setValue("Stone");
		}
		if (toolMaterial.getHarvestLevel() == 2) {
			harvestLevel.setValue("Iron");
		}
		if (toolMaterial.getHarvestLevel() == 3) {
			harvestLevel.setValue("Diamond");
		}
		frmEditToolMaterialWindow.getContentPane().add(harvestLevel);
		
		JLabel lblHarvestLevel = new JLabel("Harvest Level:");
		lblHarvestLevel.setBounds(10, 48, 110, 14);
		frmEditToolMaterialWindow.getContentPane().add(lblHarvestLevel);
		
		JSpinner maxUses = new JSpinner();
		maxUses.setToolTipText("<html>Amount of times the tool can be used.<br><t><b>Wood</b> - 59<br><t><b>Stone</b> - 131<br><t><b>Iron</b> - 250<br><t><b>Gold</b> - 32<br><t><b>Diamond</b> - 1561</html>");
		// Stepping is bounded to the range 1 to 99999 in steps of 1.
		maxUses.setModel(new SpinnerNumberModel(1, 1, 99999, 1));
		maxUses.setValue(toolMaterial.getMaxUses());
		maxUses.setBounds(152, 21, 63, 20);
		frmEditToolMaterialWindow.getContentPane().add(maxUses);
		
		JLabel lblAmountOfUses = new JLabel("Uses:");
		lblAmountOfUses.setBounds(152, 8, 115, 14);
		frmEditToolMaterialWindow.getContentPane().add(lblAmountOfUses);
		
		JSpinner efficiency = new JSpinner();
		// Float bounds make this a decimal spinner stepping by 0.5 between 0.5 and 100.
		efficiency.setModel(new SpinnerNumberModel(new Float(0.5), new Float(0.5), new Float(100), new Float(0.5)));
		efficiency.setToolTipText("<html>The speed of \"block-breaking\".<br><t><b>Wood</b> - 2<br><t><b>Stone</b> - 4<br><t><b>Iron</b> - 6<br><t><b>Diamond</b> - 8<br><t><b>Gold</b> - 12</html>");
		efficiency.setValue(toolMaterial.getEfficiency());
		efficiency.setBounds(152, 62, 63, 20);
		frmEditToolMaterialWindow.getContentPane().add(efficiency);
		
		JLabel lblEfficiency = new JLabel("Efficiency:");
		lblEfficiency.setBounds(152, 49, 72, 14);
		frmEditToolMaterialWindow.getContentPane().add(lblEfficiency);
		
		JSpinner damageVsEntity = new JSpinner();
		// Entity damage steps in whole numbers from 0 to 3.
		damageVsEntity.setModel(new SpinnerNumberModel(0, 0, 3, 1));
		damageVsEntity.setToolTipText("<html>Damage dealt to entities.<br><t><b>Wood</b> - 0<br><t><b>Stone</b> - 1<br><t><b>Iron</b> - 2<br><t><b>Diamond</b> - 3<br><t><b>Gold</b> - 0</html>");
		damageVsEntity.setValue(toolMaterial.getDamageVsEntity());
		damageVsEntity.setBounds(152, 103, 63, 20);
		frmEditToolMaterialWindow.getContentPane().add(damageVsEntity);
		
		JLabel lblEntityDamage = new JLabel("Entity Damage:");
		lblEntityDamage.setBounds(152, 89, 92, 14);
		frmEditToolMaterialWindow.getContentPane().add(lblEntityDamage);
		
		JSpinner enchantability = new JSpinner();
		enchantability.setModel(new SpinnerNumberModel(1, 1, 100, 1));
		enchantability.setToolTipText("<html>Ability to obtain an echantment.<br><t><b>Wood</b> - 15<br><t><b>Stone</b> - 5<br><t><b>Iron</b> - 14<br><t><b>Diamond</b> - 10<br><t><b>Gold</b> - 22</html>");
		enchantability.setValue(toolMaterial.getEnchantability());
		enchantability.setBounds(152, 144, 63, 20);
		frmEditToolMaterialWindow.getContentPane().add(enchantability);
		
		JLabel lblEnchantability = new JLabel("Enchantability:");
		lblEnchantability.setBounds(152, 130, 92, 14);
		frmEditToolMaterialWindow.getContentPane().add(lblEnchantability);
		
		JButton btnCreate = new JButton("Save");
		btnCreate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The pattern needs one or more ASCII letters, so digits, spaces and the empty
				// string are all rejected here.
				if (!toolName.getText().matches("^[a-zA-Z]+$")) {
					JOptionPane.showMessageDialog(frmEditToolMaterialWindow, "Invalid Name (Invalid Characters)", "New Tool Material", JOptionPane.ERROR_MESSAGE);
				} else if (toolName.getText().isEmpty()) {
					JOptionPane.showMessageDialog(frmEditToolMaterialWindow, "Invalid Name (Empty)", "New Tool Material", JOptionPane.ERROR_MESSAGE);
				} 
				else {
					// The level starts at 0, so Wood, or any text not matched below, saves as
					// level 0; for example, "Iron" gives 2.
					int harvestLev = 0;
					if (harvestLevel.getValue().toString() == "Stone") {
						harvestLev = 1;
					}
					if (harvestLevel.getValue().toString() == "Iron") {
						harvestLev = 2;
					}
					if (harvestLevel.getValue().toString() == "Diamond") {
						harvestLev = 3;
					}
					// Each spinner value goes through toString and is parsed back, so an
					// efficiency of 2.5 becomes "2.5" and then 2.5f.
					ToolMaterials newMaterial = new ToolMaterials(toolName.getText(), harvestLev, Integer.parseInt(maxUses.getValue().toString()), Float.parseFloat(efficiency.getValue().toString()), Integer.parseInt(damageVsEntity.getValue().toString()), Integer.parseInt(enchantability.getValue().toString()));
					// The entry replaced is the one at the index captured when this window was
					// opened.
					ToolMaterials.changeToolMaterial(index, newMaterial, toolName.getText());
					frmEditToolMaterialWindow.dispose();
					WindowMain.listsUpdateAndRemove(6);
				}
			}
		});
		btnCreate.setBackground(UIManager.getColor("Button.shadow"));
		btnCreate.setBounds(12, 101, 89, 23);
		frmEditToolMaterialWindow.getContentPane().add(btnCreate);
		
		frmEditToolMaterialWindow.setResizable(false);
		frmEditToolMaterialWindow.setIconImage(WindowMain.im);
		frmEditToolMaterialWindow.setBounds(100, 100, 254, 210);
		// Closing the window without pressing Save disposes it and leaves the material unchanged.
		frmEditToolMaterialWindow.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	}
}
