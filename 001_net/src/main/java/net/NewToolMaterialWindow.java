/*
 * Shows a fixed-size Swing form for defining a tool material: a name field plus spinners for
 * harvest level, uses, efficiency, entity damage and enchantability. The Create button checks the
 * name and turns each spinner value into a number. It then builds a ToolMaterials object and
 * registers it through ToolMaterials.addToolMaterial. After that it refreshes WindowMain list 6,
 * appends the name to NewItemWindow.toolMaterials and disposes the form. Any failed check shows an
 * error dialog and leaves the form open for another try.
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

public class NewToolMaterialWindow {

	/**
	 * The one frame here; the Create listener uses it as the parent of its error dialogs and
	 * disposes it on success.
	 */
	private JFrame frmNewToolMaterialWindow;
	/**
	 * A field because the Create listener reads it; the spinners stay locals that the same
	 * anonymous listener captures.
	 */
	private JTextField toolName;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the frame on the Swing event thread; an exception during construction
		// is printed and no window appears.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					NewToolMaterialWindow window = new NewToolMaterialWindow();
					window.frmNewToolMaterialWindow.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public NewToolMaterialWindow() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		try
		{
		   // If this look-and-feel class cannot be loaded the exception is ignored and the current
		   // look-and-feel stays; it is set before any component below is created so they all use
		   // it.
		   UIManager.setLookAndFeel("com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");
		}catch (Exception e1)
		{
			
		}
		frmNewToolMaterialWindow = new JFrame();
		frmNewToolMaterialWindow.setTitle("New Tool Material");
		frmNewToolMaterialWindow.getContentPane().setBackground(UIManager.getColor("Button.shadow"));
		// With a null layout each component is placed only by its own setBounds call, so a
		// component added without bounds has zero size and does not show.
		frmNewToolMaterialWindow.getContentPane().setLayout(null);
		
		toolName = new JTextField();
		toolName.setToolTipText("<html>Name used to represent<br>your material (doesn't affect)</html>");
		toolName.setBounds(10, 21, 110, 20);
		frmNewToolMaterialWindow.getContentPane().add(toolName);
		toolName.setColumns(10);
		
		JLabel lblMaterialName = new JLabel("Material Name:");
		lblMaterialName.setBounds(10, 8, 110, 14);
		frmNewToolMaterialWindow.getContentPane().add(lblMaterialName);
		
		JSpinner harvestLevel = new JSpinner();
		harvestLevel.setToolTipText("<html>Level of blocks which can be harvested.</html>");
		// The entries are the displayed strings; the Create listener maps them to harvest levels 0
		// to 3 in this order.
		harvestLevel.setModel(new SpinnerListModel(new String[] {"Wood", "Stone", "Iron", "Diamond"}));
		harvestLevel.setBounds(10, 62, 110, 20);
		frmNewToolMaterialWindow.getContentPane().add(harvestLevel);
		
		JLabel lblHarvestLevel = new JLabel("Harvest Level:");
		lblHarvestLevel.setBounds(10, 48, 110, 14);
		frmNewToolMaterialWindow.getContentPane().add(lblHarvestLevel);
		
		JSpinner maxUses = new JSpinner();
		maxUses.setToolTipText("<html>Amount of times the tool can be used.<br><t><b>Wood</b> - 59<br><t><b>Stone</b> - 131<br><t><b>Iron</b> - 250<br><t><b>Gold</b> - 32<br><t><b>Diamond</b> - 1561</html>");
		// Starts at 1 and allows 1 to 99999 in steps of 1, so the value is an Integer.
		maxUses.setModel(new SpinnerNumberModel(1, 1, 99999, 1));
		maxUses.setBounds(152, 21, 63, 20);
		frmNewToolMaterialWindow.getContentPane().add(maxUses);
		
		JLabel lblAmountOfUses = new JLabel("Uses:");
		lblAmountOfUses.setBounds(152, 8, 115, 14);
		frmNewToolMaterialWindow.getContentPane().add(lblAmountOfUses);
		
		JSpinner efficiency = new JSpinner();
		// A Float model so the value parses back as a float at Create; it runs from 0.5 to 100 in
		// steps of 0.5, e.g. two clicks up from 0.5 give 1.5.
		efficiency.setModel(new SpinnerNumberModel(new Float(0.5), new Float(0.5), new Float(100), new Float(0.5)));
		efficiency.setToolTipText("<html>The speed of \"block-breaking\".<br><t><b>Wood</b> - 2<br><t><b>Stone</b> - 4<br><t><b>Iron</b> - 6<br><t><b>Diamond</b> - 8<br><t><b>Gold</b> - 12</html>");
		efficiency.setBounds(152, 62, 63, 20);
		frmNewToolMaterialWindow.getContentPane().add(efficiency);
		
		JLabel lblEfficiency = new JLabel("Efficiency:");
		lblEfficiency.setBounds(152, 49, 72, 14);
		frmNewToolMaterialWindow.getContentPane().add(lblEfficiency);
		
		JSpinner damageVsEntity = new JSpinner();
		// Entity damage is limited to the integers 0 through 3.
		damageVsEntity.setModel(new SpinnerNumberModel(0, 0, 3, 1));
		damageVsEntity.setToolTipText("<html>Damage dealt to entities.<br><t><b>Wood</b> - 0<br><t><b>Stone</b> - 1<br><t><b>Iron</b> - 2<br><t><b>Diamond</b> - 3<br><t><b>Gold</b> - 0</html>");
		damageVsEntity.setBounds(152, 103, 63, 20);
		frmNewToolMaterialWindow.getContentPane().add(damageVsEntity);
		
		JLabel lblEntityDamage = new JLabel("Entity Damage:");
		lblEntityDamage.setBounds(152, 89, 92, 14);
		frmNewToolMaterialWindow.getContentPane().add(lblEntityDamage);
		
		JSpinner enchantability = new JSpinner();
		// Enchantability runs from 1 to 100 in steps of 1.
		enchantability.setModel(new SpinnerNumberModel(1, 1, 100, 1));
		enchantability.setToolTipText("<html>Ability to obtain an echantment.<br><t><b>Wood</b> - 15<br><t><b>Stone</b> - 5<br><t><b>Iron</b> - 14<br><t><b>Diamond</b> - 10<br><t><b>Gold</b> - 22</html>");
		enchantability.setBounds(152, 144, 63, 20);
		frmNewToolMaterialWindow.getContentPane().add(enchantability);
		
		JLabel lblEnchantability = new JLabel("Enchantability:");
		lblEnchantability.setBounds(152, 130, 92, 14);
		frmNewToolMaterialWindow.getContentPane().add(lblEnchantability);
		
		JButton btnCreate = new JButton("Create");
		btnCreate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The name must be one or more ASCII letters, so digits, spaces, underscores and
				// an empty field are all rejected here.
				if(!toolName.getText().matches("^[a-zA-Z]+$"))
				{
					JOptionPane.showMessageDialog(frmNewToolMaterialWindow, "Invalid Name (Invalid Characters)", "New Tool Material", JOptionPane.ERROR_MESSAGE);
					return;
				}
				if(toolName.getText().isEmpty())
				{
					JOptionPane.showMessageDialog(frmNewToolMaterialWindow, "Invalid Name (Empty)", "New Tool Material", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Rejects a name that is already registered, so each material name appears only
				// once.
				if(ToolMaterials.toolMaterialNames.contains(toolName.getText()))
				{
					JOptionPane.showMessageDialog(frmNewToolMaterialWindow, "Cannot Have Duplicate Tool Material Names", "New Tool Material", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Wood, the first entry, matches none of the three checks and keeps level 0;
				// Stone, Iron and Diamond give 1, 2 and 3.
				int harvestLev = 0;
				if(harvestLevel.getValue().toString() == "Stone")
				{
					harvestLev = 1;
				}
				if(harvestLevel.getValue().toString() == "Iron")
				{
					harvestLev = 2;
				}
				if(harvestLevel.getValue().toString() == "Diamond")
				{
					harvestLev = 3;
				}
				// Each spinner value reaches its number through its string form, e.g. an
				// efficiency of 2.5 becomes "2.5" and then 2.5f, and a uses value of 131 becomes
				// the int 131.
				ToolMaterials newMaterial = new ToolMaterials(toolName.getText(),  harvestLev, Integer.parseInt(maxUses.getValue().toString()), Float.parseFloat(efficiency.getValue().toString()), Integer.parseInt(damageVsEntity.getValue().toString()), Integer.parseInt(enchantability.getValue().toString()));
				ToolMaterials.addToolMaterial(newMaterial);
				// The material is registered and list 6 refreshed before the name is offered to
				// NewItemWindow, and the dialog closes only after both succeed.
				WindowMain.listsUpdateAndRemove(6);
				NewItemWindow.toolMaterials.add(toolName.getText());
				frmNewToolMaterialWindow.dispose();
			}
		});
		btnCreate.setBackground(UIManager.getColor("Button.shadow"));
		btnCreate.setBounds(12, 101, 89, 23);
		frmNewToolMaterialWindow.getContentPane().add(btnCreate);
		frmNewToolMaterialWindow.setResizable(false);
		frmNewToolMaterialWindow.setIconImage(WindowMain.im);
		// A fixed 254 by 210 frame that fits the absolute positions above; resizing is turned off
		// so they stay aligned.
		frmNewToolMaterialWindow.setBounds(100, 100, 254, 210);
		// Closing the window disposes only this frame and does not end the program.
		frmNewToolMaterialWindow.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	}
}
