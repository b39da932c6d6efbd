/*
 * Swing dialog that edits one existing entry of the item list. main stores the item and its
 * position in static fields and queues construction on the event thread, where initialize copies
 * both into text fields, spinners and combo boxes. Tool and armor settings sit on two tabs, and a
 * listener on the tool type switches the tool material and food controls on or off against each
 * other. The Save button runs a chain of checks, each ending early with an error dialog; it then
 * builds a fresh Items object from every control, hands it to Items.changeItem at the captured
 * position, refreshes the main window's lists and closes the frame. A static hook lets other code
 * replace the texture path text.
 */
package net;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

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

public class EditItemWindow {

	private JFrame frmEditItem;
	private JTextField itemName;
	private JTextField displayName;
	/**
	 * Static so setTex can reach it without an instance; each initialize call overwrites it, so it
	 * always refers to the texture field of the most recently built window.
	 */
	private static JTextField texturePath;
	private JFileChooser fc = new JFileChooser();
	/**
	 * Item being edited, set by main before the window is queued and read throughout initialize to
	 * fill the controls.
	 */
	private static Items item;
	private static int index;
	/**
	 * Shows the item's numeric ID as read-only text, which Save parses back with Integer.parseInt.
	 */
	private JTextField Id;

	/**
	 * Launch the application.
	 */
	public static void main(Items editedItem, int editedIndex) {
		// Static fields are set before the window is queued, because initialize() reads item and
		// index through them. Each window keeps its own index and texture field for its Save.
		item = editedItem;
		index = editedIndex;
			EventQueue.invokeLater(new Runnable() {
				public void run() {
					try {
						EditItemWindow window = new EditItemWindow();
						window.frmEditItem.setVisible(true);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
	}

	/**
	 * Create the application.
	 */
	public EditItemWindow() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	
	
	private void initialize() {
		// Copying the static index into a final local lets the Save listener capture the value as
		// it was when this window was built, even if main is called again later.
		final int index = EditItemWindow.index;
		try {
			// If this look and feel cannot be loaded, the exception is swallowed and the current
			// look and feel stays in use.
			UIManager.setLookAndFeel("com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");
		} catch (Exception ex) {
		}
		frmEditItem = new JFrame();
		frmEditItem.setResizable(false);
		frmEditItem.getContentPane().setBackground(UIManager.getColor("Button.shadow"));
		frmEditItem.setTitle("Edit Item");
		frmEditItem.setBounds(100, 100, 483, 211);
		// With a null layout every component is placed only by its setBounds call, so moving or
		// resizing one means editing its coordinates by hand.
		frmEditItem.getContentPane().setLayout(null);
		frmEditItem.setIconImage(WindowMain.im);
		
		itemName = new JTextField();
		itemName.setToolTipText("<html>Coding name of the<br>item.  Cannot contain<br>spaces.</html>");
		itemName.setBounds(12, 25, 105, 20);
		itemName.setText(item.getName());
		// The coding name is shown read-only, yet Save still validates it and passes it to
		// Items.changeItem as the item's name.
		itemName.setEditable(false);
		frmEditItem.getContentPane().add(itemName);
		itemName.setColumns(10);
		
		JLabel lblItemName = new JLabel("Item Name:");
		lblItemName.setBounds(13, 9, 79, 18);
		frmEditItem.getContentPane().add(lblItemName);
		
		displayName = new JTextField();
		displayName.setToolTipText("<html>Display name of item<br>that will show in inventory.</html>");
		displayName.setBounds(129, 25, 105, 20);
		displayName.setText(item.getDisplayName());
		frmEditItem.getContentPane().add(displayName);
		displayName.setColumns(10);
		
		JLabel lblDisplayName = new JLabel("Display Name:");
		lblDisplayName.setBounds(129, 9, 105, 18);
		frmEditItem.getContentPane().add(lblDisplayName);
		
		final JSpinner foodValue = new JSpinner();
		foodValue.setToolTipText("<html>Amount of half-food<br>spots replenished</html>");
		// Food value is limited to 0 through 18; the tool type listener forces it to 0 and
		// disables it whenever a tool type other than "None" is chosen.
		foodValue.setModel(new SpinnerNumberModel(0, 0, 18, 1));
		foodValue.setValue(item.getFoodLevel());
		foodValue.setBounds(386, 68, 81, 20);
		frmEditItem.getContentPane().add(foodValue);
		
		JLabel lblFoodValueleave = new JLabel("Food Value:");
		lblFoodValueleave.setBounds(386, 52, 105, 18);
		frmEditItem.getContentPane().add(lblFoodValueleave);
		
		final JTextField texturePath = new JTextField();
		// The local and the static refer to the same field: the Browse listener writes through the
		// local, setTex writes through the static.
		EditItemWindow.texturePath = texturePath;
		texturePath.setEditable(false);
		texturePath.setBounds(12, 69, 125, 20);
		texturePath.setText(item.getTexPath());
		frmEditItem.getContentPane().add(texturePath);
		texturePath.setColumns(10);
		
		fc.setAcceptAllFileFilterUsed(false);
		// Turning off the accept-all filter leaves PNGFilter as the only filter offered in the
		// chooser.
		fc.setFileFilter(new PNGFilter());
		
		
		final JButton btnBrowse = new JButton("Browse...");
		btnBrowse.setBackground(UIManager.getColor("Button.shadow"));
		btnBrowse.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				
				int returnVal = fc.showOpenDialog(frmEditItem);
				
				if (returnVal == JFileChooser.APPROVE_OPTION) {
		            File file = fc.getSelectedFile();
		            // The path is taken only when ImageChecker accepts the file; otherwise the old
		            // path stays and a message is shown.
		            if(ImageChecker.isSixteenSquared(file)){
		            	texturePath.setText(file.getAbsolutePath());
		            	System.out.println("Opening: " + file.getName() + ".");
		            }else{
		            	JOptionPane.showMessageDialog(frmEditItem, "Selected Image Must Be 16 x 16");
		            }
		        } else {
		            System.out.println("Open command cancelled by user.");
		        }
				
			}
		});
		btnBrowse.setBounds(145, 69, 105, 21);
		frmEditItem.getContentPane().add(btnBrowse);
		
		JLabel lblImageTexture = new JLabel("Image Texture:");
		lblImageTexture.setBounds(12, 55, 125, 14);
		frmEditItem.getContentPane().add(lblImageTexture);
		
		Id = new JTextField();
		Id.setText(String.valueOf(item.getID()));
		Id.setEditable(false);
		Id.setBounds(12, 143, 62, 20);
		frmEditItem.getContentPane().add(Id);
		Id.setColumns(10);
		
		JSpinner fuelValue = new JSpinner();
		fuelValue.setToolTipText("<html>Amount of items smelted<br>by this item.</html>");
		// Fuel value is a Double from 0 upward with no maximum, stepping by 0.5; Save reads it
		// back through Double.parseDouble on its string form.
		fuelValue.setModel(new SpinnerNumberModel(new Double(0), new Double(0), null, new Double(0.5)));
		fuelValue.setValue(item.getFuelValue());
		fuelValue.setBounds(12, 109, 62, 20);
		frmEditItem.getContentPane().add(fuelValue);
		
		JTabbedPane bonusTabs = new JTabbedPane(JTabbedPane.TOP);
		bonusTabs.setBounds(257, 20, 113, 139);
		frmEditItem.getContentPane().add(bonusTabs);
		
		JPanel toolsPane = new JPanel();
		bonusTabs.addTab("Tool", null, toolsPane, null);
		toolsPane.setLayout(null);

		// Index 0 stays empty so that "no material" can be selected
		ToolMaterials[] mats = new ToolMaterials[ToolMaterials.toolMaterialsList.size() + 1];
		mats[0] = null;
		for (int i = 0; i < ToolMaterials.toolMaterialsList.size(); i++) {
			mats[i + 1] = ToolMaterials.toolMaterialsList.get(i);
		}
		
		final JComboBox<ToolMaterials> toolMaterial = new JComboBox<ToolMaterials>();
		toolMaterial.setBounds(12, 52, 81, 20);
		toolsPane.add(toolMaterial);
		toolMaterial.setToolTipText("<html>Preset material of tool.</html>");
		toolMaterial.setModel(new DefaultComboBoxModel<ToolMaterials>(mats));
		// Material is matched by getName rather than by reference, so an equal-named entry in the
		// list gets selected; with no match or no material the null first entry stays selected.
		for (ToolMaterials s: mats) {
			if (item.getToolMaterial() != null && s != null){
				if (item.getToolMaterial().getName().equals(s.getName())){
					toolMaterial.setSelectedItem(s);
					break;
				}
			}
		}
		
		final JComboBox<String> toolType = new JComboBox<String>();
		toolType.setBounds(12, 16, 81, 20);
		toolsPane.add(toolType);
		toolType.setToolTipText("<html>Type of tool.</html>");
		toolType.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Choosing "None" resets the material to the empty entry and disables it while
				// freeing the food spinner; any other type enables the material and zeroes and
				// locks food, so Save's food-versus-tool check cannot fire from this form.
				if (toolType.getSelectedItem() == "None"){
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
		toolType.setModel(new DefaultComboBoxModel<String>(NewItemWindow.toolTypes));
		// The item's tool type is used directly as an index into NewItemWindow.toolTypes; armor
		// items store -1, which selects "None".
		toolType.setSelectedIndex(Math.max(item.getToolType(), 0));
		// The setSelectedIndex call above already fired the action listener, because JComboBox
		// fires an action event on each setSelectedItem, so a tool item always opens with food at
		// 0; this block repeats the listener's "None" branch.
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
		
		
		
		final JPanel armorPane = new JPanel();
		bonusTabs.addTab("Armor", null, armorPane, null);
		armorPane.setLayout(null);
		
		if(item.getArmorMaterial() != null){
			bonusTabs.setSelectedIndex(0);
		}
		
		final JComboBox<Object> armorType = new JComboBox<Object>();
		armorType.setModel(new DefaultComboBoxModel<Object>(new String[] {"Helmet", "Plate", "Legs", "Boots"}));
		// An armor type of -1 clears the selection, so a non-armor item opens with no armor type
		// and Save passes -1 back as armorTypeIndex.
		armorType.setSelectedIndex(item.getArmorType());
		armorType.setBounds(12, 17, 84, 24);
		armorPane.add(armorType);
		
		JLabel lblArmorType = new JLabel("Armor Type");
		lblArmorType.setBounds(12, 3, 84, 14);
		armorPane.add(lblArmorType);
		
		Armor[] aMats = new Armor[Armor.armorList.size() + 1];
		aMats[0] = null;
		for (int i = 0; i < Armor.armorList.size(); i++) {
			aMats[i + 1] = Armor.armorList.get(i);
		}
		
		final JComboBox<Armor> armorMaterial = new JComboBox<Armor>();
		armorMaterial.setModel(new DefaultComboBoxModel<Armor>(aMats));
		// A material object not present in the list is ignored by the non-editable combo box; the
		// loop below then selects an entry with the same armor name.
		armorMaterial.setSelectedItem(item.getArmorMaterial());
		armorMaterial.setBounds(12, 57, 84, 24);
		armorPane.add(armorMaterial);
		
		for (Armor s: aMats) {
			if (item.getArmorMaterial() != null && s != null){
				if (item.getArmorMaterial().getArmorName().equals(s.getArmorName())){
					armorMaterial.setSelectedItem(s);
					break;
				}
			}
		}		
		
		// The selected tab matters beyond display, because Save checks armor material and type
		// only while the Armor tab is selected. An armor type of 2 ("Legs") opens the Armor tab;
		// -1 opens the Tool tab. This replaces any tab chosen earlier.
		if (item.getArmorType() > -1){
			bonusTabs.setSelectedIndex(1);
		}else{
			bonusTabs.setSelectedIndex(0);
		}
		
		final JSpinner maxStack = new JSpinner();
		// Stack size runs from 1 to 64 in steps of 1 and is read back on Save through
		// Integer.parseInt of its string form.
		maxStack.setModel(new SpinnerNumberModel(1, 1, 64, 1));
		maxStack.setValue(item.getMaxStackSize());
		maxStack.setBounds(386, 25, 81, 20);
		frmEditItem.getContentPane().add(maxStack);
		
		final JComboBox<Object> creativeTab = new JComboBox<Object>();
		creativeTab.setModel(new DefaultComboBoxModel<Object>(Blocks.creativeLists));
		// If the item's tab string is not in Blocks.creativeLists, the non-editable combo ignores
		// it and keeps its first entry, which Save then stores through toString.
		creativeTab.setSelectedItem(item.getCreativeTab());
		creativeTab.setBounds(145, 139, 89, 20);
		frmEditItem.getContentPane().add(creativeTab);
		
		final JSpinner saturation = new JSpinner();
		// Saturation uses a Float model from 0.1 to 30.0 in steps of 0.1. The Save handler reads the
		// value back with Float.parseFloat.
		saturation.setModel(new SpinnerNumberModel(new Float(0.5), new Float(0.1), new Float(30.0f), new Float(0.1)));
		saturation.setValue(item.getSaturation());
		saturation.setBounds(386, 110, 81, 20);
		frmEditItem.getContentPane().add(saturation);
				
		
		final JButton btnSave = new JButton("Save");
		btnSave.setToolTipText("<html>Preset material of tool.</html>");
		btnSave.setBackground(UIManager.getColor("Button.shadow"));
		btnSave.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// The letters-only pattern also rejects an empty name, spaces, digits and
				// underscores: "ironSword" passes, "iron_sword" fails.
				if (!itemName.getText().matches("^[a-zA-Z]+$")){
					JOptionPane.showMessageDialog(frmEditItem, "Invalid Name (Invalid Characters)", "Edit Item", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Tool type index 0 counts as "not a tool" here; food 4 with tool type index 2 is
				// rejected.
				if (Integer.parseInt(foodValue.getValue().toString()) != 0 && toolType.getSelectedIndex() != 0){
					JOptionPane.showMessageDialog(frmEditItem, "Item Cannot Be a Food and a Tool", "Edit Item", JOptionPane.ERROR_MESSAGE);
					return;
				}
				if (itemName.getText().toString().isEmpty()){
					JOptionPane.showMessageDialog(frmEditItem, "Invalid Name(Empty)", "Edit Item", JOptionPane.ERROR_MESSAGE);
					return;
				}
				if (texturePath.getText().toString().isEmpty()){
					JOptionPane.showMessageDialog(frmEditItem, "No Texture Selected", "Edit Item", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Existence is checked on the stored path at save time, so a texture moved or
				// deleted after browsing is caught here.
				File file = new File(texturePath.getText());
				if (!file.exists()){
					JOptionPane.showMessageDialog(frmEditItem, "Could Locate Texture", "Edit Item", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// A disabled material combo (tool type "None") skips this check even though its
				// selection is the empty entry.
				if (toolMaterial.getSelectedItem() == null && toolMaterial.isEnabled()){
					JOptionPane.showMessageDialog(frmEditItem, "Select a Tool Material", "New Item", JOptionPane.ERROR_MESSAGE);
					return;
				}				
				if (bonusTabs.getSelectedIndex() == 1 && (armorMaterial.getSelectedItem() == null || armorType.getSelectedItem() == null)){
					JOptionPane.showMessageDialog(frmEditItem, "Select an Armor Material", "New Item", JOptionPane.ERROR_MESSAGE);
					return;
				}
				
				if (itemName.getText().contains(" ") || itemName.getText().contains(">")){
					JOptionPane.showMessageDialog(frmEditItem, "Item Name Cannot Contain Spaces", "Edit Item", JOptionPane.ERROR_MESSAGE);
					return;
				}
				if(displayName.getText().isEmpty()){
					JOptionPane.showMessageDialog(frmEditItem, "Invalid Display Name", "Edit Item", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// The name is checked only against Blocks.blockNames before the entry at index is
				// replaced.
				if(Blocks.blockNames.contains(itemName.getText())){
					JOptionPane.showMessageDialog(frmEditItem, "Cannot Have Duplicate Block/Item Names", "Edit Item", JOptionPane.ERROR_MESSAGE);
					return;
				}
				
				int toolTypeIndex = toolType.getSelectedIndex();
				int armorTypeIndex = armorType.getSelectedIndex();
				
				// The armor material combo keeps its selection whichever tab is shown, so a
				// leftover armor material plus a tool material fails here even with the Tool tab
				// selected.
				if (armorMaterial.getSelectedItem() != null && toolMaterial.getSelectedItem() != null){
					JOptionPane.showMessageDialog(frmEditItem, "Item Cannot be Armor and Tool", "Edit Item", JOptionPane.ERROR_MESSAGE);
					return;
				}
				
				// Every value is rebuilt from the controls rather than copied from item: the ID
				// comes from the read-only Id text, saturation through Float.parseFloat, and the
				// creative tab through toString of the selected entry.
				Items newItem = new Items(itemName.getText(), displayName.getText(), texturePath.getText(), Integer.parseInt(foodValue.getValue().toString()), Integer.parseInt(Id.getText()), Double.parseDouble(fuelValue.getValue().toString()), toolTypeIndex, (ToolMaterials)toolMaterial.getSelectedItem(), Integer.parseInt(maxStack.getValue().toString()), creativeTab.getSelectedItem().toString(), armorTypeIndex, (Armor)armorMaterial.getSelectedItem(), Float.parseFloat(saturation.getValue().toString()));
				// Replaces the entry at the index captured when this window was built, using the
				// name from the read-only name field.
				Items.changeItem(index, newItem, itemName.getText());
				WindowMain.listsUpdateAndRemove(1);
				frmEditItem.dispose();
			}
		});
		btnSave.setBounds(386, 142, 81, 23);
		frmEditItem.getContentPane().add(btnSave);
		
		JLabel lblBlockId = new JLabel("Item ID");
		lblBlockId.setBounds(80, 146, 46, 14);
		frmEditItem.getContentPane().add(lblBlockId);
		
		JLabel lblFuelValue = new JLabel("Fuel Value:");
		lblFuelValue.setBounds(12, 95, 80, 14);
		frmEditItem.getContentPane().add(lblFuelValue);
		
		JLabel lblStackSize = new JLabel("Stack Size:");
		lblStackSize.setBounds(386, 9, 81, 18);
		frmEditItem.getContentPane().add(lblStackSize);
		
		JButton btnEditor = new JButton("Open Editor");
		btnEditor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				ImageEditor.main(true);
			}
		});
		btnEditor.setBounds(145, 97, 105, 21);
		frmEditItem.getContentPane().add(btnEditor);
		
		JLabel lblCreativeTab = new JLabel("Creative Tab:");
		lblCreativeTab.setBounds(145, 126, 89, 14);
		frmEditItem.getContentPane().add(lblCreativeTab);
		
		JLabel label = new JLabel("Saturation:");
		label.setBounds(386, 96, 81, 14);
		frmEditItem.getContentPane().add(label);
		
	}
	
	/**
	 * Writes to whichever texture field was built last, since each initialize reassigns the
	 * static; before any window has been built the field is null and this call throws.
	 */
	public static void setTex(String path){
		texturePath.setText(path);
	}
}
