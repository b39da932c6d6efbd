/*
 * Builds a fixed-layout Swing window for defining a new item: coding and display names, a 16x16
 * texture file, food, fuel, stack size, saturation and creative tab, plus tool or armor settings
 * on two tabs. The id field is filled once from ValueFigurer.getAvailableID and cannot be edited.
 * Choosing a tool type other than "None" zeroes and disables the food value, and "None" clears and
 * disables the tool material. On Create, a chain of checks stops at the first failure with an
 * error dialog. Otherwise the handler builds an Items object, registers it with Items.addItem,
 * calls WindowMain.listsUpdateAndRemove(1) and disposes the frame.
 */
package net;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;

public class NewItemWindow {

	protected JFrame frmNewItem;
	protected JTextField itemName;
	protected JTextField displayName;
	/**
	 * Static, so each new window overwrites it in initialize and setTex always writes to the
	 * window built most recently.
	 */
	protected static JTextField texturePath;
	/**
	 * One chooser per window, so repeated Browse clicks in the same window reopen in the last
	 * folder used.
	 */
	protected JFileChooser fc = new JFileChooser();
	protected JTextField Id;
	
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					NewItemWindow window = new NewItemWindow();
					window.frmNewItem.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Create the application.
	 */
	public NewItemWindow() {
		initialize();
	}
	
	/**
	 * The order matters: the index chosen here is what reaches Items as the tool type, with 0
	 * meaning "None".
	 */
	public static String[] toolTypes = {"None","Sword","Axe","Shovel","Pickaxe","Hoe"};
	public static ArrayList<String> toolMaterials = new ArrayList<String>();
	
	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		try {
			UIManager.setLookAndFeel("com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");
		} catch (Exception e1) {
		}
		frmNewItem = new JFrame();
		frmNewItem.setResizable(false);
		frmNewItem.getContentPane().setBackground(UIManager.getColor("Button.shadow"));
		frmNewItem.setTitle("New Item");
		frmNewItem.setBounds(100, 100, 479, 210);
		frmNewItem.getContentPane().setLayout(null);
		frmNewItem.setIconImage(WindowMain.im);
		
		itemName = new JTextField();
		itemName.setBounds(12, 25, 105, 20);
		itemName.setToolTipText("<html>Coding name of the<br>item.  Cannot contain<br>spaces.</html>");
		frmNewItem.getContentPane().add(itemName);
		itemName.setColumns(10);
		
		displayName = new JTextField();
		displayName.setToolTipText("<html>Display name of item<br>that will show in inventory.</html>");
		displayName.setBounds(129, 25, 116, 20);
		frmNewItem.getContentPane().add(displayName);
		displayName.setColumns(10);
		
		// Final so the tool-type listener can zero and disable it; food values run from 0 to 18 in
		// whole steps.
		final JSpinner foodValue = new JSpinner();
		foodValue.setToolTipText("<html>Amount of half-food<br>spots replenished</html>");
		foodValue.setModel(new SpinnerNumberModel(0, 0, 18, 1));
		foodValue.setBounds(382, 65, 81, 20);
		frmNewItem.getContentPane().add(foodValue);
		
		// This local shadows the static field; the listeners use the local, and the next line
		// publishes it through the static field for setTex.
		final JTextField texturePath = new JTextField();
		NewItemWindow.texturePath = texturePath;
		texturePath.setEditable(false);
		texturePath.setBounds(12, 69, 125, 20);
		frmNewItem.getContentPane().add(texturePath);
		
		texturePath.setColumns(10);
		// Only the PNGFilter filter is offered, with no all-files option.
		fc.setAcceptAllFileFilterUsed(false);
		fc.setFileFilter(new PNGFilter());
		JButton btnBrowse = new JButton("Browse...");
		btnBrowse.setBackground(UIManager.getColor("Button.shadow"));
		btnBrowse.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int returnVal = fc.showOpenDialog(frmNewItem);
				if (returnVal == JFileChooser.APPROVE_OPTION) {
	                File file = fc.getSelectedFile();
	                // When the image check fails, a message is shown and the previous path is
	                // kept.
	                if (ImageChecker.isSixteenSquared(file)){
	                texturePath.setText(file.getAbsolutePath());
	                System.out.println("Opening: " + file.getName() + ".");
	
	                }else{
	                	JOptionPane.showMessageDialog(frmNewItem, "Selected Image Must Be 16 x 16");
	                }
	            } else {
	                System.out.println("Open command cancelled by user.");
	            }
			}
		});
		btnBrowse.setBounds(145, 69, 105, 21);
		frmNewItem.getContentPane().add(btnBrowse);
		
		Id = new JTextField();
		Id.setEditable(false);
		// The id is fetched once when the window is built; Create parses this text back into an
		// int.
		Id.setText(String.valueOf(ValueFigurer.getAvailableID()));
		Id.setBounds(12, 139, 62, 20);
		frmNewItem.getContentPane().add(Id);
		Id.setColumns(10);
		
		JTabbedPane bonusTabs = new JTabbedPane(JTabbedPane.TOP);
		bonusTabs.setBounds(257, 20, 113, 139);
		frmNewItem.getContentPane().add(bonusTabs);
		
		JPanel toolsPane = new JPanel();
		bonusTabs.addTab("Tool", null, toolsPane, null);
		toolsPane.setLayout(null);
		
		// Slot 0 is null so the combo box starts on a blank entry meaning no material, and list
		// entry i moves to slot i+1; a list of 3 materials gives an array of 4.
		ToolMaterials[] mats = new ToolMaterials[ToolMaterials.toolMaterialsList.size()+1];
		mats[0] = null;
		for (int i = 0;i < ToolMaterials.toolMaterialsList.size();i++){
			mats[i+1] = ToolMaterials.toolMaterialsList.get(i);
		}
		
		final JComboBox toolMaterial = new JComboBox();
		toolMaterial.setBounds(12, 52, 81, 20);
		toolsPane.add(toolMaterial);
		toolMaterial.setToolTipText("<html>Preset material of tool.</html>");
		toolMaterial.setModel(new DefaultComboBoxModel(mats));
		
		final JComboBox toolType = new JComboBox();
		toolType.setBounds(12, 16, 81, 20);
		toolsPane.add(toolType);
		toolType.setToolTipText("<html>Type of tool.</html>");
		// The listener is attached before the model is set and reads foodValue and toolMaterial,
		// which is why both are final.
		toolType.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				// The == match works because the combo items are the same String objects as the
				// entries of toolTypes.
				if (toolType.getSelectedItem() == "None"){
					// Index 0 is the null entry, so choosing "None" clears the material.
					toolMaterial.setSelectedIndex(0);
					toolMaterial.setEnabled(false);
					foodValue.setEnabled(true);
				}else{
					toolMaterial.setEnabled(true);
					foodValue.setValue(0);
					foodValue.setEnabled(false);
				}
			}
		});
		toolType.setModel(new DefaultComboBoxModel(toolTypes));
		// Sets the starting "None" state directly; foodValue is left at its enabled default.
		if (toolType.getSelectedItem() == "None"){
			toolMaterial.setSelectedIndex(0);
			toolMaterial.setEnabled(false);
		}
		
		JLabel lblToolType = new JLabel("Tool Type:");
		lblToolType.setBounds(12, 3, 62, 14);
		toolsPane.add(lblToolType);
		
		JLabel lblToolMaterial = new JLabel("Tool Material:");
		lblToolMaterial.setBounds(12, 38, 84, 14);
		toolsPane.add(lblToolMaterial);
		
		JPanel armorPane = new JPanel();
		bonusTabs.addTab("Armor", null, armorPane, null);
		armorPane.setLayout(null);
		
		JComboBox armorType = new JComboBox();
		armorType.setModel(new DefaultComboBoxModel(new String[] {"Helmet", "Plate", "Legs", "Boots"}));
		armorType.setBounds(12, 17, 84, 24);
		armorPane.add(armorType);
		
		JLabel lblArmorType = new JLabel("Armor Type");
		lblArmorType.setBounds(12, 3, 84, 14);
		armorPane.add(lblArmorType);
		
		// Same layout as the tool materials: a null at slot 0 and each armor entry shifted up by
		// one.
		Armor[] aMats = new Armor[Armor.armorList.size()+1];
		aMats[0] = null;
		for (int i = 0;i < Armor.armorList.size();i++){
			aMats[i+1] = Armor.armorList.get(i);
		}
		final JComboBox armorMaterial = new JComboBox();
		armorMaterial.setModel(new DefaultComboBoxModel(aMats));
		armorMaterial.setBounds(12, 57, 84, 24);
		armorPane.add(armorMaterial);
		
		final JSpinner fuelValue = new JSpinner();
		fuelValue.setToolTipText("<html>Amount of items smelted<br>by this item.</html>");
		// Fuel starts at 0.0 with no upper limit (null maximum) and moves in steps of 0.5; its
		// Double value is parsed with parseDouble on Create.
		fuelValue.setModel(new SpinnerNumberModel(new Double(0.0), new Double(0.0), null, new Double(0.5)));
		fuelValue.setBounds(12, 108, 62, 20);
		frmNewItem.getContentPane().add(fuelValue);
		
		final JSpinner maxStack = new JSpinner();
		// Stack size starts at 64 and is limited to 1 through 64.
		maxStack.setModel(new SpinnerNumberModel(64, 1, 64, 1));
		maxStack.setBounds(382, 25, 81, 20);
		frmNewItem.getContentPane().add(maxStack);
		
		final JComboBox creativeTab = new JComboBox();
		creativeTab.setModel(new DefaultComboBoxModel(Blocks.creativeLists));
		creativeTab.setBounds(145, 139, 89, 20);
		frmNewItem.getContentPane().add(creativeTab);
		
		final JSpinner saturation = new JSpinner();
		// Saturation is held as a Float from 0.1 to 30 in steps of 0.1, starting at 0.5, and is
		// parsed with parseFloat on Create.
		saturation.setModel(new SpinnerNumberModel(new Float(0.5f), new Float(0.1f), new Float(30), new Float(0.1f)));
		saturation.setBounds(382, 108, 81, 20);
		frmNewItem.getContentPane().add(saturation);
		
		JButton btnCreate = new JButton("Create");
		btnCreate.setBackground(UIManager.getColor("Button.shadow"));
		btnCreate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				for (int i = 0;i < Blocks.blocksList.size();i++){
					if (itemName.getText().toString() == Blocks.blocksList.get(i).getName()){
						JOptionPane.showMessageDialog(frmNewItem, "<html>Another Block with<br>this name exists.</html>", "New Item", JOptionPane.ERROR_MESSAGE);
						return;
					}
				}
				for (int i = 0;i < Items.itemsList.size();i++){
					if (itemName.getText().toString() == Items.itemsList.get(i).getName()){
						JOptionPane.showMessageDialog(frmNewItem, "<html>An Item with<br>this name exists.</html>", "New Item", JOptionPane.ERROR_MESSAGE);
						return;
					}
				}
				// The pattern accepts one or more ASCII letters and nothing else; "Ruby" passes,
				// while "ruby2", "" and "red gem" are refused here.
				if (!itemName.getText().matches("^[a-zA-Z]+$")){
					JOptionPane.showMessageDialog(frmNewItem, "Invalid Name (Invalid Characters)", "New Item", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// A tool type and a nonzero food value cannot go together; the tool-type listener
				// already zeroes food when a tool is picked.
				if (Integer.parseInt(foodValue.getValue().toString()) != 0 && toolType.getSelectedIndex() != 0){
					JOptionPane.showMessageDialog(frmNewItem, "Item Cannot Be a Food and a Tool", "New Item", JOptionPane.ERROR_MESSAGE);
					return;
				}
				if (itemName.getText().toString().isEmpty()){
					JOptionPane.showMessageDialog(frmNewItem, "Invalid Name(Empty)", "New Item", JOptionPane.ERROR_MESSAGE);
				}else if (texturePath.getText().toString().isEmpty()){
					JOptionPane.showMessageDialog(frmNewItem, "No Texture Selected", "New Item", JOptionPane.ERROR_MESSAGE);
				}else if (!new File(texturePath.getText()).exists()){
					JOptionPane.showMessageDialog(frmNewItem, "Could Locate Texture", "New Item", JOptionPane.ERROR_MESSAGE);
				}else if (toolMaterial.getSelectedItem() == null && toolMaterial.isEnabled()){
					JOptionPane.showMessageDialog(frmNewItem, "Select a Tool Material", "New Item", JOptionPane.ERROR_MESSAGE);
				}else if (bonusTabs.getSelectedIndex() == 1 && (armorMaterial.getSelectedItem() == null || armorType.getSelectedItem() == null)){
					JOptionPane.showMessageDialog(frmNewItem, "Select an Armor Material", "New Item", JOptionPane.ERROR_MESSAGE);
				}else if (itemName.getText().contains(" ")){
					JOptionPane.showMessageDialog(frmNewItem, "Item Name Cannot Contain Spaces", "New Item", JOptionPane.ERROR_MESSAGE);
				}else if (itemName.getText().contains(">")){
					JOptionPane.showMessageDialog(frmNewItem, "Item Name Cannot Contain Spaces", "New Item", JOptionPane.ERROR_MESSAGE);
				}else if(displayName.getText().isEmpty()){
					JOptionPane.showMessageDialog(frmNewItem, "Invalid Display Name", "New Item", JOptionPane.ERROR_MESSAGE);
				}else if (Blocks.blockNames.contains(itemName.getText())){
					JOptionPane.showMessageDialog(frmNewItem, "Cannot Have Duplicate Block/Item Names", "New Item", JOptionPane.ERROR_MESSAGE);
				}else if (Items.itemNames.contains(itemName.getText())){
					JOptionPane.showMessageDialog(frmNewItem, "Cannot Have Duplicate Block/Item Names", "New Item", JOptionPane.ERROR_MESSAGE);
				}else{
					// -1 marks the bonus not chosen. Which tab is showing decides whether the item
					// is a tool or armor; the hidden tab's selection is ignored. Example: Armor
					// tab with "Legs" gives toolTypeIndex = -1 and armorTypeIndex = 2.
					int toolTypeIndex = -1;
					int armorTypeIndex = -1;
					if (bonusTabs.getSelectedIndex() == 0){
						toolTypeIndex = toolType.getSelectedIndex();
					}
					if (bonusTabs.getSelectedIndex() == 1){
						armorTypeIndex = armorType.getSelectedIndex();
					}
					// Both material boxes are passed whichever tab is showing; an unchosen one
					// stays null, and the casts accept null. The item id is parsed from the text
					// set when the window was built.
					Items newItem = new Items(itemName.getText(),displayName.getText(),texturePath.getText(),Integer.parseInt(foodValue.getValue().toString()),Integer.parseInt(Id.getText()),Double.parseDouble(fuelValue.getValue().toString()),toolTypeIndex,(ToolMaterials) toolMaterial.getSelectedItem(),Integer.parseInt(maxStack.getValue().toString()),creativeTab.getSelectedItem().toString(),armorTypeIndex,(Armor) armorMaterial.getSelectedItem(),Float.parseFloat(saturation.getValue().toString()));
					Items.addItem(newItem);
					// After the item is added, the list refresh is called with 1 before the frame
					// is disposed.
					WindowMain.listsUpdateAndRemove(1);
					frmNewItem.dispose();
				}
			}
		});
		btnCreate.setBounds(382, 138, 81, 23);
		frmNewItem.getContentPane().add(btnCreate);
		
		JLabel lblArmorMaterial = new JLabel("Armor Material:");
		lblArmorMaterial.setBounds(12, 44, 96, 14);
		armorPane.add(lblArmorMaterial);
		
		JLabel lblBlockId = new JLabel("Item ID");
		lblBlockId.setBounds(84, 142, 46, 14);
		frmNewItem.getContentPane().add(lblBlockId);
		
		JLabel lblFuelValue = new JLabel("Fuel Value:");
		lblFuelValue.setBounds(12, 93, 69, 14);
		frmNewItem.getContentPane().add(lblFuelValue);
		
		JLabel lblStackSize = new JLabel("Stack Size:");
		lblStackSize.setBounds(382, 10, 81, 18);
		frmNewItem.getContentPane().add(lblStackSize);
		
		JButton btnEditor = new JButton("Open Editor");
		btnEditor.setEnabled(true);
		btnEditor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ImageEditor.main(true);
			}
		});
		
		JLabel lblImageTexture = new JLabel("Image Texture:");
		lblImageTexture.setBounds(12, 55, 125, 14);
		frmNewItem.getContentPane().add(lblImageTexture);
		
		JLabel lblItemName = new JLabel("Item Name:");
		lblItemName.setBounds(13, 9, 79, 18);
		frmNewItem.getContentPane().add(lblItemName);
		
		JLabel lblDisplayName = new JLabel("Display Name:");
		lblDisplayName.setBounds(129, 9, 105, 18);
		frmNewItem.getContentPane().add(lblDisplayName);
		
		JLabel lblFoodValueleave = new JLabel("Food Value:");
		lblFoodValueleave.setBounds(382, 50, 80, 18);
		frmNewItem.getContentPane().add(lblFoodValueleave);
		btnEditor.setBounds(145, 97, 105, 21);
		frmNewItem.getContentPane().add(btnEditor);
		
		JLabel lblCreativeTab = new JLabel("Creative Tab:");
		lblCreativeTab.setBounds(145, 126, 89, 14);
		frmNewItem.getContentPane().add(lblCreativeTab);
		
		JLabel lblSaturation = new JLabel("Saturation:");
		lblSaturation.setBounds(382, 95, 81, 14);
		frmNewItem.getContentPane().add(lblSaturation);
	}
	/**
	 * Sets the texture path on the window built most recently. Because the static field is null
	 * until a window has been built, calling this earlier throws a NullPointerException.
	 */
	public static void setTex(String path){
		NewItemWindow.texturePath.setText(path);
		return;
	}
}
