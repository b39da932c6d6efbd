/*
 * Opens an editor for an existing structure definition and writes the edited version back at its
 * list position. `main()` stores the structure and position in static fields and builds the window
 * on the event thread, and `initialize()` keeps a local copy of the position for the Create
 * listener. The form is prefilled with name, rarity, maximum height, schematic path, biome, and
 * the surface, nether and air flags. The surface and nether checkboxes disable each other while
 * selected. Browse chooses a schematic file, and Create validates the name and path before
 * swapping in a new `Structures` and refreshing list 7 of `WindowMain`.
 */
package net;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;

/**
 * Subclasses `NewStructureWindow`. Of its members only `biomeSpawn` is used here, and the implicit
 * `super()` call runs before `initialize()`.
 */
public class EditStructureWindow extends NewStructureWindow{

	private JFrame frmEditStructure;
	private JTextField nameField;
	private JSpinner maxHeight;
	private JTextField pathField;
	/**
	 * One chooser per window, so a second Browse opens in the directory used by the first.
	 */
	private JFileChooser fc = new JFileChooser();
	/**
	 * Assigned by `main()` before construction. `initialize()` reads both statics, so they must be
	 * set first.
	 */
	private static int index;
	private static Structures structure;
	/**
	 * Launch the application.
	 */
	public static void main(final Structures structure, final int index) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					EditStructureWindow.index = index;
					EditStructureWindow.structure = structure;
					EditStructureWindow window = new EditStructureWindow();
					window.frmEditStructure.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public EditStructureWindow() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	@SuppressWarnings("unchecked")
	private void initialize() {
		// Captured locally so the Create listener keeps this window's position even if `main()`
		// runs again for another structure.
		final int index = EditStructureWindow.index;
		try {
            UIManager.setLookAndFeel("com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");

        } catch (Exception e){
        }
		frmEditStructure = new JFrame();
		frmEditStructure.setResizable(false);
		frmEditStructure.setIconImage(WindowMain.im);
		frmEditStructure.getContentPane().setBackground(UIManager.getColor("Button.shadow"));
		frmEditStructure.getContentPane().setLayout(null);
		
		final JCheckBox nether = new JCheckBox("Nether");
		
		nameField = new JTextField();
		nameField.setToolTipText("<html>The coding name given to the structure.<br>Must be letters.</html>");
		nameField.setBounds(10, 20, 120, 20);
		nameField.setText(structure.getName());
		frmEditStructure.getContentPane().add(nameField);
		nameField.setColumns(10);
		
		final JSpinner rarity = new JSpinner();
		rarity.setToolTipText("<html>Rarity of generation.<br>5 or below is considered rare.</html>");
		// Rarity is limited to 1 through 200.
		rarity.setModel(new SpinnerNumberModel(1, 1, 200, 1));
		rarity.setValue(structure.getRarity());
		rarity.setBounds(148, 20, 51, 20);
		frmEditStructure.getContentPane().add(rarity);
		
		maxHeight = new JSpinner();
		maxHeight.setToolTipText("<html>Maximum height that the structure<br>can generate.</html>");
		// Maximum height is limited to 1 through 128, starting at 128 before the stored value is
		// applied.
		maxHeight.setModel(new SpinnerNumberModel(128, 1, 128, 1));
		maxHeight.setValue(structure.getMaxHeight());
		maxHeight.setBounds(214, 20, 51, 20);
		frmEditStructure.getContentPane().add(maxHeight);
		
		pathField = new JTextField();
		pathField.setToolTipText("<html>Search for an MCEdit Schematic file.</html>");
		// Disabled, so the path can change only through the Browse button.
		pathField.setEnabled(false);
		pathField.setBounds(10, 59, 175, 21);
		pathField.setText(structure.getSchematicPath());
		frmEditStructure.getContentPane().add(pathField);
		pathField.setColumns(10);
		
		fc.setAcceptAllFileFilterUsed(false);
		fc.setFileFilter(new SCHEMATICFilter());
		
		biomeSpawn = new JComboBox<Object>();
		// Slot 0 holds "All Biomes" and every biome name is shifted up by one. For example, biome
		// names [a, b] give ["All Biomes", a, b].
		String biomes[] = new String[Biomes.biomeNames.size()+1];
		biomes[0] = "All Biomes";
		for (int i = 0; i < Biomes.biomeNames.size(); i++) {
			biomes[i+1] = Biomes.biomeNames.get(i);
		}
		biomeSpawn.setModel(new DefaultComboBoxModel<Object>(biomes));
		biomeSpawn.setSelectedItem(structure.getBiome());
		biomeSpawn.setBounds(195, 97, 101, 22);
		frmEditStructure.getContentPane().add(biomeSpawn);
		
		JButton btnBrowse = new JButton("Browse");
		btnBrowse.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int returnVal = fc.showOpenDialog(frmEditStructure);
				if (returnVal == JFileChooser.APPROVE_OPTION) {
	                File file = fc.getSelectedFile();
	                short[] xyz = Schematic.getXYZLength(file.getAbsolutePath());
	                // The block count is the product of the three dimensions, so 10×10×50 = 5000
	                // triggers the warning and 10×10×49 = 4900 does not. Both branches still
	                // accept the file.
	                if (xyz[0]*xyz[1]*xyz[2] > 4999) {
	                	JOptionPane.showMessageDialog(frmEditStructure, "<html>The structure selected is large (over 5000 blocks).<br>This may cause lag in compilation/in-game generation.</html>");
	                	pathField.setText(file.getAbsolutePath());
	                	System.out.println("Opening: " + file.getName() + ".");
	                } else {
	                	pathField.setText(file.getAbsolutePath());
	                	System.out.println("Opening: " + file.getName() + ".");
	                }
	            }
			}
		});
		btnBrowse.setBackground(UIManager.getColor("Button.shadow"));
		btnBrowse.setBounds(195, 59, 101, 21);
		frmEditStructure.getContentPane().add(btnBrowse);
		
		final JCheckBox surface = new JCheckBox("Surface");
		// Selecting surface clears and disables nether and disables maximum height. Deselecting
		// re-enables both.
		surface.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				if (surface.isSelected()) {
					nether.setEnabled(false);
					nether.setSelected(false);
					maxHeight.setEnabled(false);
				} else {
					nether.setEnabled(true);
					maxHeight.setEnabled(true);
				}
			}
		});
		// `setSelected` fires no `ActionEvent`, so the enable rules in these listeners are not
		// applied to the prefilled values.
		surface.setSelected(structure.getSurface());
		surface.setToolTipText("<html>Generate structure starting on surface.</html>");
		surface.setBounds(10, 84, 87, 27);
		frmEditStructure.getContentPane().add(surface);
		
		JLabel lblStructureName = new JLabel("Structure Name:");
		lblStructureName.setBounds(10, 7, 120, 14);
		frmEditStructure.getContentPane().add(lblStructureName);
		
		JLabel lblRarity = new JLabel("Rarity:");
		lblRarity.setBounds(148, 7, 46, 14);
		frmEditStructure.getContentPane().add(lblRarity);
		
		JLabel lblMaxHeight = new JLabel("Max Height:");
		lblMaxHeight.setBounds(213, 7, 74, 14);
		frmEditStructure.getContentPane().add(lblMaxHeight);
		
		JLabel lblSchematicFile = new JLabel("Schematic File:");
		lblSchematicFile.setBounds(10, 46, 102, 14);
		frmEditStructure.getContentPane().add(lblSchematicFile);
		
		// Selecting nether clears and disables surface. Deselecting re-enables it.
		nether.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				if (nether.isSelected()) {
					surface.setEnabled(false);
					surface.setSelected(false);
				} else {
					surface.setEnabled(true);
				}
			}
		});
		nether.setSelected(structure.getNether());
		nether.setToolTipText("<html>Generate in nether.</html>");
		nether.setBounds(10, 108, 87, 27);
		frmEditStructure.getContentPane().add(nether);
		
		JLabel lblBiomeSpawn = new JLabel("Biome Spawn:");
		lblBiomeSpawn.setBounds(195, 83, 101, 16);
		frmEditStructure.getContentPane().add(lblBiomeSpawn);
		
		final JCheckBox generateAir = new JCheckBox("Generate Air");
		generateAir.setToolTipText("<html>Place air blocks contained in generation.<br>Gives \"buried\" effect.</html>"); 
		generateAir.setSelected(structure.getGenerateAir());
		generateAir.setBounds(10, 131, 113, 27);
		frmEditStructure.getContentPane().add(generateAir);
		
		JButton btnCreate = new JButton("Create");
		btnCreate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Accepts only one or more ASCII letters, so digits, spaces and underscores are
				// rejected.
				if (!nameField.getText().matches("^[a-zA-Z]+$")) {
					JOptionPane.showMessageDialog(frmEditStructure, "Invalid Name (Invalid Characters)", "New Structure", JOptionPane.ERROR_MESSAGE);
					return;
				}
				if (pathField.getText().isEmpty()) {
					JOptionPane.showMessageDialog(frmEditStructure, "No Schematic Selected", "New Structure", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Spinner values are parsed through their string forms. Name and path are not
				// checked against other structures before the entry at index is replaced and list
				// 7 is refreshed.
				Structures newStructure = new Structures(nameField.getText(), pathField.getText(), Integer.parseInt(rarity.getValue().toString()), Integer.parseInt(maxHeight.getValue().toString()), surface.isSelected(), nether.isSelected(), generateAir.isSelected(), biomeSpawn.getSelectedItem().toString());
				Structures.changeStructure(index, newStructure, nameField.getText());
				WindowMain.listsUpdateAndRemove(7);
				frmEditStructure.dispose();
			}
		});
		btnCreate.setBackground(UIManager.getColor("Button.shadow"));
		btnCreate.setBounds(195, 126, 101, 27);
		frmEditStructure.getContentPane().add(btnCreate);
		// Title and bounds are set last, which is harmless because `main()` shows the frame only
		// after construction finishes.
		frmEditStructure.setTitle("Edit Structure");
		frmEditStructure.setBounds(100, 100, 308, 194);
		frmEditStructure.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	}

}
