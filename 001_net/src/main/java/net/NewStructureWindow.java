/*
 * Builds a fixed-layout Swing dialog that collects the settings for a structure generated from a
 * schematic file: name, rarity, maximum height, file path, surface, nether and air options, and a
 * biome. The Browse listener reads the chosen file's dimensions through Schematic.getXYZLength,
 * warns when the volume is large, and fills the read-only path field. The Surface and Nether
 * listeners keep those two options from being selected together. The Create listener checks the
 * name and path, builds a Structures object from the current widget values, registers it with
 * Structures.addStructure, refreshes the main window lists and disposes the frame.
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

public class NewStructureWindow {

	private JFrame frmNewStructure;
	private JTextField nameField;
	private JSpinner maxHeight;
	private JTextField pathField;
	/**
	 * Created with the window; initialize restricts it to SCHEMATICFilter before Browse can open
	 * it.
	 */
	private JFileChooser fc = new JFileChooser();
	/**
	 * Filled in initialize with "All Biomes" followed by every name in Biomes.biomeNames; Create
	 * passes the chosen entry's text to Structures.
	 */
	protected JComboBox<Object> biomeSpawn;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					NewStructureWindow window = new NewStructureWindow();
					window.frmNewStructure.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public NewStructureWindow() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		try{
			// If this look and feel cannot be set, the error is ignored and the current one stays.
			UIManager.setLookAndFeel("com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");
		} catch(Exception e1){
		}
		frmNewStructure = new JFrame();
		frmNewStructure.setResizable(false);
		frmNewStructure.getContentPane().setBackground(UIManager.getColor("Button.shadow"));
		frmNewStructure.setIconImage(WindowMain.im);
		// With a null layout, each component is positioned by its setBounds call; the title, frame
		// size and close behavior are applied at the end of initialize.
		frmNewStructure.getContentPane().setLayout(null);
		
		// Created before the Surface checkbox because Surface's listener disables and clears it;
		// it is final so both anonymous listeners can use it.
		final JCheckBox nether = new JCheckBox("Nether");
		
		nameField = new JTextField();
		nameField.setToolTipText("<html>The coding name given to the structure.<br>Must be letters.</html>");
		nameField.setBounds(10, 20, 120, 20);
		frmNewStructure.getContentPane().add(nameField);
		nameField.setColumns(10);
		
		JSpinner rarity = new JSpinner();
		rarity.setToolTipText("<html>Rarity of generation.<br>5 or below is considered rare.</html>");
		// Rarity starts at 1 and ranges from 1 to 200.
		rarity.setModel(new SpinnerNumberModel(1, 1, 200, 1));
		rarity.setBounds(148, 20, 51, 20);
		frmNewStructure.getContentPane().add(rarity);
		
		maxHeight = new JSpinner();
		maxHeight.setToolTipText("<html>Maximum height that the structure<br>can generate.</html>");
		// Starts at 128, which is also its maximum; the minimum is 1.
		maxHeight.setModel(new SpinnerNumberModel(128, 1, 128, 1));
		maxHeight.setBounds(214, 20, 51, 20);
		frmNewStructure.getContentPane().add(maxHeight);
		
		pathField = new JTextField();
		pathField.setToolTipText("<html>Search for an MCEdit Schematic file.</html>");
		// Disabled so the path can only be set through Browse.
		pathField.setEnabled(false);
		pathField.setBounds(10, 59, 175, 21);
		frmNewStructure.getContentPane().add(pathField);
		pathField.setColumns(10);
		
		// With the accept-all filter removed, the open dialog offers only SCHEMATICFilter.
		fc.setAcceptAllFileFilterUsed(false);
		fc.setFileFilter(new SCHEMATICFilter());
		
		JButton btnBrowse = new JButton("Browse");
		btnBrowse.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				int returnVal = fc.showOpenDialog(frmNewStructure);
				if(returnVal==JFileChooser.APPROVE_OPTION){
					File file = fc.getSelectedFile();
					// Reads the three dimensions before accepting the file. For a 20 by 20 by 13
					// schematic the product is 5200, above 4999, so a warning is shown; the path
					// is set in both branches either way.
					short[] xyz = Schematic.getXYZLength(file.getAbsolutePath());
					if(xyz[0]*xyz[1]*xyz[2] > 4999){
						JOptionPane.showMessageDialog(frmNewStructure, "<html>The structure selected is large (over 5000 blocks).<br>This may cause lag in compilation/in-game generation.</html>");
						pathField.setText(file.getAbsolutePath());
						System.out.println("Opening: " + file.getName() + ".");
					}
					else{
						pathField.setText(file.getAbsolutePath());
						System.out.println("Opening: " + file.getName() + ".");
					}
				}
			}
		});
		btnBrowse.setBackground(UIManager.getColor("Button.shadow"));
		btnBrowse.setBounds(195, 59, 101, 21);
		frmNewStructure.getContentPane().add(btnBrowse);
		
		final JCheckBox surface = new JCheckBox("Surface");
		surface.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Selecting Surface clears and disables Nether and disables Max Height, although
				// Create still reads maxHeight's value. Deselecting it re-enables both but does
				// not reselect Nether.
				if(surface.isSelected()){
					nether.setEnabled(false);
					nether.setSelected(false);
					maxHeight.setEnabled(false);
				}
				else{
					nether.setEnabled(true);
					maxHeight.setEnabled(true);
				}
			}
		});
		surface.setToolTipText("<html>Generate structure starting on surface.</html>");
		surface.setBounds(10, 84, 87, 27);
		frmNewStructure.getContentPane().add(surface);
		
		biomeSpawn = new JComboBox<Object>();
		// One extra slot holds "All Biomes" at index 0. With three biome names the array has four
		// entries, and name i lands at index i+1.
		String[] biomes = new String[Biomes.biomeNames.size()+1];
		biomes[0] = "All Biomes";
		for(int i = 0; i < Biomes.biomeNames.size(); i++){
			biomes[i+1] = Biomes.biomeNames.get(i);
		}
		biomeSpawn.setModel(new DefaultComboBoxModel<Object>(biomes));
		biomeSpawn.setBounds(195, 110, 101, 22);
		frmNewStructure.getContentPane().add(biomeSpawn);
		
		JLabel lblStructureName = new JLabel("Structure Name:");
		lblStructureName.setBounds(10, 7, 120, 14);
		frmNewStructure.getContentPane().add(lblStructureName);
		
		JLabel lblRarity = new JLabel("Rarity:");
		lblRarity.setBounds(148, 7, 46, 14);
		frmNewStructure.getContentPane().add(lblRarity);
		
		JLabel lblMaxHeight = new JLabel("Max Height:");
		lblMaxHeight.setBounds(213, 7, 74, 14);
		frmNewStructure.getContentPane().add(lblMaxHeight);
		
		JLabel lblSchematicFile = new JLabel("Schematic File:");
		lblSchematicFile.setBounds(10, 46, 102, 14);
		frmNewStructure.getContentPane().add(lblSchematicFile);
		
		nether.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Mirrors the Surface listener: selecting Nether clears and disables Surface, so
				// the checkboxes never leave both selected.
				if(nether.isSelected()){
					surface.setEnabled(false);
					surface.setSelected(false);
				}
				else surface.setEnabled(true);
			}
		});
		nether.setToolTipText("<html>Generate in nether.</html>");
		nether.setBounds(10, 108, 87, 27);
		frmNewStructure.getContentPane().add(nether);
		
		final JCheckBox generateAir = new JCheckBox("Generate Air");
		generateAir.setToolTipText("<html>Place air blocks contained in generation.<br>Gives \"buried\" effect.</html>");
		generateAir.setBounds(10, 131, 113, 27);
		frmNewStructure.getContentPane().add(generateAir);
		
		JButton btnCreate = new JButton("Create");
		btnCreate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The name must be one or more ASCII letters: "Tower" passes, while "tower2", "my
				// tower" and an empty field are rejected.
				if(!nameField.getText().matches("^[a-zA-Z]+$")){
					JOptionPane.showMessageDialog(frmNewStructure, "Invalid Name (Invalid Characters)", "New Structure", JOptionPane.ERROR_MESSAGE);
					return;
				}
				
				// The path is empty only while no file has been chosen through Browse.
				if(pathField.getText().isEmpty()){
					JOptionPane.showMessageDialog(frmNewStructure, "No Schematic Selected", "New Structure", JOptionPane.ERROR_MESSAGE);
					return;
				}
				
				// Spinner values go through their text to int. Max Height is passed even while
				// Surface has disabled it, and the biome is passed as its display text, so "All
				// Biomes" arrives as that string.
				Structures newStructure = new Structures(nameField.getText(),pathField.getText(),Integer.parseInt(rarity.getValue().toString()),Integer.parseInt(maxHeight.getValue().toString()),surface.isSelected(),nether.isSelected(),generateAir.isSelected(),biomeSpawn.getSelectedItem().toString());
				Structures.addStructure(newStructure);
				// After the structure is added, the main window lists are refreshed with code 7,
				// then this frame is disposed.
				WindowMain.listsUpdateAndRemove(7);
				frmNewStructure.dispose();
			}
		});
		btnCreate.setBackground(UIManager.getColor("Button.shadow"));
		btnCreate.setBounds(195, 145, 101, 27);
		frmNewStructure.getContentPane().add(btnCreate);
		
		JLabel lblBiomeSpawn = new JLabel("Biome Spawn:");
		lblBiomeSpawn.setBounds(195, 96, 101, 16);
		frmNewStructure.getContentPane().add(lblBiomeSpawn);
		// The title, the 308 by 213 size and dispose-on-close are applied last; closing disposes
		// only this frame.
		frmNewStructure.setTitle("New Structure");
		frmNewStructure.setBounds(100, 100, 308, 213);
		frmNewStructure.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	}
}
