/*
 * Builds a fixed-layout Swing form for defining a new block: name fields, numeric spinners,
 * material, sound, tab and model choices, world-generation options, a per-face texture picker and
 * an optional custom drop. The four face paths live in static fields shared with setTex, so the
 * face box picks which field Browse, setTex and the editor fill, and switching face reloads
 * texturePath from that field. Create checks the inputs in a fixed order and stops at the first
 * failure with an error dialog. Otherwise it builds a Blocks from the widget values, registers it,
 * updates WindowMain's lists and disposes the frame.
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

public class NewBlockWindow {

	/**
	 * The form's frame; main makes it visible, and Create disposes it only after a block has been
	 * added.
	 */
	protected JFrame frmNewBlock;
	protected JTextField blockName;
	protected JTextField displayName;
	protected JTextField ID;
	protected JSpinner hardness;
	protected JSpinner resistance;
	protected JSpinner lightValue;
	protected JSpinner fuelValue;
	protected JSpinner rarity;
	protected JSpinner clump;
	protected JSpinner maxGenHeight;
	protected JSpinner amountDropped;
	protected JComboBox materialBox;
	protected JComboBox breakSound;
	protected JComboBox creativeList;
	protected JComboBox blockModel;
	protected JCheckBox generateNaturally;
	protected JCheckBox chckbxSurface;
	protected JCheckBox chckbxNether;
	protected JCheckBox chckbxCustomDrop;
	/**
	 * Starts disabled and follows the Custom Drop box; only while that box is ticked do its
	 * selected ID and damage replace the block's own ID and 0.
	 */
	protected BlockItemComboBox dropid;
	protected JButton btnCreate;
	/**
	 * Static so setTex can fill them from outside, such as the image editor; with several windows
	 * open they belong to the most recently built one. Faces without a texture hold "", and
	 * currentFace holds one of the literals "Side", "Top", "Bottom" or "Front".
	 */
	protected static String side, top, bottom, front, currentFace;
	/**
	 * Static for the same reason as the face paths. The user can't type in it; it only mirrors the
	 * path of the current face.
	 */
	protected static JTextField texturePath;
	
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the window on the event thread, where Swing components must be created.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					NewBlockWindow window = new NewBlockWindow();
					window.frmNewBlock.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Create the application.
	 */
	public NewBlockWindow() {
		initialize();
	}
	
	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		try {
			// When this look and feel can't be loaded, the exception is dropped and the current
			// look and feel stays.
			UIManager.setLookAndFeel("com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");
		} catch (Exception e1) {
		}
		// Resets the shared face paths, so a new window starts with none of the previous window's
		// textures. Create then sees side as "" until a texture is picked.
		side = "";
		top = "";
		bottom = "";
		front = "";
		// Matches the face box's first item, which is its default selection.
		currentFace = "Side";
		
		frmNewBlock = new JFrame();
		frmNewBlock.setResizable(false);
		frmNewBlock.getContentPane().setBackground(UIManager.getColor("Button.shadow"));
		frmNewBlock.setTitle("New Block");
		// The layout is null, so every component below is placed by setBounds in four 110-pixel
		// columns at x = 12, 134, 256 and 378.
		frmNewBlock.setBounds(100, 100, 506, 310);
		frmNewBlock.getContentPane().setLayout(null);
		frmNewBlock.setIconImage(WindowMain.im);
		
		JLabel lblBlockName = new JLabel("Block Name:");
		lblBlockName.setBounds(12, 9, 110, 14);
		frmNewBlock.getContentPane().add(lblBlockName);
		
		blockName = new JTextField();
		blockName.setToolTipText("<html>Coding name of the<br>block.  Letters only.</html>");
		blockName.setBounds(12, 25, 110, 20);
		frmNewBlock.getContentPane().add(blockName);
		blockName.setColumns(10);
		
		JLabel lblDisplayName = new JLabel("Display Name:");
		lblDisplayName.setBounds(134, 9, 110, 14);
		frmNewBlock.getContentPane().add(lblDisplayName);
		
		displayName = new JTextField();
		displayName.setToolTipText("<html>Display name of block<br>that will show in inventory.</html>");
		displayName.setBounds(134, 25, 110, 20);
		frmNewBlock.getContentPane().add(displayName);
		displayName.setColumns(10);
		
		JLabel lblHardness = new JLabel("Hardness:");
		lblHardness.setBounds(256, 9, 110, 14);
		frmNewBlock.getContentPane().add(lblHardness);
		
		hardness = new JSpinner();
		hardness.setToolTipText("<html>Time to break the block.<br>-1 is unbreakable.</html>");
		// Default 1.0, range -1.0 to 100.0 in steps of 0.5. The value -1 sits at the bottom of the
		// range, so it can be reached.
		hardness.setModel(new SpinnerNumberModel(1.0, -1.0, 100.0, 0.5));
		hardness.setBounds(256, 25, 110, 20);
		frmNewBlock.getContentPane().add(hardness);
		
		JLabel lblResistance = new JLabel("Resistance:");
		lblResistance.setBounds(378, 9, 110, 14);
		frmNewBlock.getContentPane().add(lblResistance);
		
		resistance = new JSpinner();
		resistance.setToolTipText("<html>Resistance to explosions.</html>");
		// Default 5.0, range 0.0 to 6000.0 in steps of 0.5.
		resistance.setModel(new SpinnerNumberModel(5.0, 0.0, 6000.0, 0.5));
		resistance.setBounds(378, 25, 110, 20);
		frmNewBlock.getContentPane().add(resistance);
		
		JLabel lblTexture = new JLabel("Image Texture:");
		lblTexture.setBounds(12, 50, 110, 14);
		frmNewBlock.getContentPane().add(lblTexture);
		
		texturePath = new JTextField();
		// Only setTex and the face listener write here: Browse through setTex, and a change of
		// face reloading the stored path.
		texturePath.setEditable(false);
		texturePath.setBounds(134, 66, 110, 20);
		frmNewBlock.getContentPane().add(texturePath);
		texturePath.setColumns(10);
		
		// The selected item is the literal itself, so setTex can compare currentFace with ==.
		final JComboBox face = new JComboBox();
		face.setToolTipText("<html>Face that Browse and<br>the editor set.  Side<br>is used for unset faces.</html>");
		face.setModel(new DefaultComboBoxModel(new String[] {"Side", "Top", "Bottom", "Front"}));
		// After a switch, texturePath shows that face's stored path. For example, picking "Top"
		// before any top texture is set shows "".
		face.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				currentFace = (String) face.getSelectedItem();
				if (currentFace == "Side") texturePath.setText(side);
				if (currentFace == "Top") texturePath.setText(top);
				if (currentFace == "Bottom") texturePath.setText(bottom);
				if (currentFace == "Front") texturePath.setText(front);
			}
		});
		face.setBounds(12, 66, 110, 20);
		frmNewBlock.getContentPane().add(face);
		
		// One chooser is kept for all clicks, so it reopens in the last folder used. The all-files
		// option is off, so only the PNG filter applies.
		final JFileChooser fc = new JFileChooser();
		fc.setAcceptAllFileFilterUsed(false);
		fc.setFileFilter(new PNGFilter());
		JButton btnBrowse = new JButton("Browse...");
		btnBrowse.setBackground(UIManager.getColor("Button.shadow"));
		btnBrowse.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int returnVal = fc.showOpenDialog(frmNewBlock);
				if (returnVal == JFileChooser.APPROVE_OPTION) {
					File file = fc.getSelectedFile();
					// Only a readable image of exactly 16 by 16 pixels passes. A file that can't
					// be read as an image gets the same "16 x 16" message.
					if (ImageChecker.isSixteenSquared(file)){
						// The path goes through setTex, so it lands in whichever face is current
						// and shows in texturePath.
						setTex(file.getAbsolutePath());
						System.out.println("Opening: " + file.getName() + ".");
					}else{
						JOptionPane.showMessageDialog(frmNewBlock, "Selected Image Must Be 16 x 16");
					}
				} else {
					System.out.println("Open command cancelled by user.");
				}
			}
		});
		btnBrowse.setBounds(256, 65, 110, 21);
		frmNewBlock.getContentPane().add(btnBrowse);
		
		JButton btnEditor = new JButton("Open Editor");
		btnEditor.setBackground(UIManager.getColor("Button.shadow"));
		btnEditor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Opens the image editor in its own window; this window stays open meanwhile.
				ImageEditor.main(true);
			}
		});
		btnEditor.setBounds(378, 65, 110, 21);
		frmNewBlock.getContentPane().add(btnEditor);
		
		JLabel lblLightValue = new JLabel("Light Value:");
		lblLightValue.setBounds(12, 91, 110, 14);
		frmNewBlock.getContentPane().add(lblLightValue);
		
		lightValue = new JSpinner();
		lightValue.setToolTipText("<html>Light given off,<br>from 0 to 1.</html>");
		// Default 0.0, range 0.0 to 1.0 in steps of 0.1.
		lightValue.setModel(new SpinnerNumberModel(0.0, 0.0, 1.0, 0.1));
		lightValue.setBounds(12, 107, 110, 20);
		frmNewBlock.getContentPane().add(lightValue);
		
		JLabel lblFuelValue = new JLabel("Fuel Value:");
		lblFuelValue.setBounds(134, 91, 110, 14);
		frmNewBlock.getContentPane().add(lblFuelValue);
		
		fuelValue = new JSpinner();
		fuelValue.setToolTipText("<html>Amount of items smelted<br>by this block.</html>");
		// The maximum is null, so fuel has no upper bound. The Double objects make getValue return
		// a Double, which Create reads through toString.
		fuelValue.setModel(new SpinnerNumberModel(new Double(0.0), new Double(0.0), null, new Double(0.5)));
		fuelValue.setBounds(134, 107, 110, 20);
		frmNewBlock.getContentPane().add(fuelValue);
		
		JLabel lblMaterial = new JLabel("Material:");
		lblMaterial.setBounds(256, 91, 110, 14);
		frmNewBlock.getContentPane().add(lblMaterial);
		
		// Index order is FileWriter.getMaterial's.
		materialBox = new JComboBox();
		materialBox.setModel(new DefaultComboBoxModel(new String[] {"Grass", "Ground", "Wood", "Rock", "Iron", "Leaves", "Plants", "Vine", "Sponge", "Cloth", "Fire", "Sand", "Circuits", "Glass", "Redstone Light", "TNT", "Unused", "Ice", "Snow", "Pumpkin"}));
		materialBox.setBounds(256, 107, 110, 20);
		frmNewBlock.getContentPane().add(materialBox);
		
		JLabel lblBreakSound = new JLabel("Break Sound:");
		lblBreakSound.setBounds(378, 91, 110, 14);
		frmNewBlock.getContentPane().add(lblBreakSound);
		
		// Index order is ValueFigurer.getRealStepSound's.
		breakSound = new JComboBox();
		breakSound.setModel(new DefaultComboBoxModel(new String[] {"Powder", "Wood", "Gravel", "Grass", "Stone", "Metal", "Glass", "Cloth", "Sand", "Snow", "Ladder", "Anvil"}));
		breakSound.setBounds(378, 107, 110, 20);
		frmNewBlock.getContentPane().add(breakSound);
		
		JLabel lblCreativeTab = new JLabel("Creative Tab:");
		lblCreativeTab.setBounds(12, 132, 110, 14);
		frmNewBlock.getContentPane().add(lblCreativeTab);
		
		creativeList = new JComboBox();
		// Options come from Blocks.creativeLists; Create stores the chosen item's toString.
		creativeList.setModel(new DefaultComboBoxModel(Blocks.creativeLists));
		creativeList.setBounds(12, 148, 110, 20);
		frmNewBlock.getContentPane().add(creativeList);
		
		JLabel lblBlockModel = new JLabel("Block Model:");
		lblBlockModel.setBounds(134, 132, 110, 14);
		frmNewBlock.getContentPane().add(lblBlockModel);
		
		blockModel = new JComboBox();
		blockModel.setModel(new DefaultComboBoxModel(Blocks.blockModels));
		blockModel.setBounds(134, 148, 110, 20);
		frmNewBlock.getContentPane().add(blockModel);
		
		JLabel lblAmountDropped = new JLabel("Amount Dropped:");
		lblAmountDropped.setBounds(256, 132, 110, 14);
		frmNewBlock.getContentPane().add(lblAmountDropped);
		
		amountDropped = new JSpinner();
		// Default 1, range 0 to 64 in steps of 1.
		amountDropped.setModel(new SpinnerNumberModel(1, 0, 64, 1));
		amountDropped.setBounds(256, 148, 110, 20);
		frmNewBlock.getContentPane().add(amountDropped);
		
		JLabel lblBlockId = new JLabel("Block ID:");
		lblBlockId.setBounds(378, 132, 110, 14);
		frmNewBlock.getContentPane().add(lblBlockId);
		
		ID = new JTextField();
		ID.setEditable(false);
		// The ID is computed once, when the window is built, and can't be edited. Create parses it
		// back to an int, both as the block ID and as the default drop.
		ID.setText(String.valueOf(ValueFigurer.getAvailableID()));
		ID.setBounds(378, 148, 110, 20);
		frmNewBlock.getContentPane().add(ID);
		ID.setColumns(10);
		
		generateNaturally = new JCheckBox("Generate");
		generateNaturally.setToolTipText("<html>Generates in the world<br>like an ore.</html>");
		generateNaturally.setBounds(12, 176, 110, 23);
		frmNewBlock.getContentPane().add(generateNaturally);
		
		chckbxSurface = new JCheckBox("Surface");
		chckbxSurface.setBounds(134, 176, 110, 23);
		frmNewBlock.getContentPane().add(chckbxSurface);
		
		chckbxNether = new JCheckBox("Nether");
		chckbxNether.setBounds(256, 176, 110, 23);
		frmNewBlock.getContentPane().add(chckbxNether);
		
		JLabel lblRarity = new JLabel("Rarity:");
		lblRarity.setBounds(12, 203, 110, 14);
		frmNewBlock.getContentPane().add(lblRarity);
		
		rarity = new JSpinner();
		rarity.setToolTipText("<html>Tries per chunk.</html>");
		// Default 20, range 1 to 100.
		rarity.setModel(new SpinnerNumberModel(20, 1, 100, 1));
		rarity.setBounds(12, 219, 110, 20);
		frmNewBlock.getContentPane().add(rarity);
		
		JLabel lblClump = new JLabel("Clump Size:");
		lblClump.setBounds(134, 203, 110, 14);
		frmNewBlock.getContentPane().add(lblClump);
		
		clump = new JSpinner();
		clump.setModel(new SpinnerNumberModel(1, 1, 64, 1));
		clump.setBounds(134, 219, 110, 20);
		frmNewBlock.getContentPane().add(clump);
		
		JLabel lblMaxGenHeight = new JLabel("Max Height:");
		lblMaxGenHeight.setBounds(256, 203, 110, 14);
		frmNewBlock.getContentPane().add(lblMaxGenHeight);
		
		maxGenHeight = new JSpinner();
		// Default 128, range 1 to 256.
		maxGenHeight.setModel(new SpinnerNumberModel(128, 1, 256, 1));
		maxGenHeight.setBounds(256, 219, 110, 20);
		frmNewBlock.getContentPane().add(maxGenHeight);
		
		dropid = new BlockItemComboBox();
		dropid.setEnabled(false);
		dropid.setBounds(134, 250, 232, 20);
		frmNewBlock.getContentPane().add(dropid);
		
		// Unticked, the block drops itself.
		chckbxCustomDrop = new JCheckBox("Custom Drop");
		chckbxCustomDrop.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Keeps the drop picker usable only while the box is ticked.
				dropid.setEnabled(chckbxCustomDrop.isSelected());
			}
		});
		chckbxCustomDrop.setBounds(12, 248, 110, 23);
		frmNewBlock.getContentPane().add(chckbxCustomDrop);
		
		btnCreate = new JButton("Create");
		btnCreate.setBackground(UIManager.getColor("Button.shadow"));
		btnCreate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Only the first failing check shows its message. For example, "ruby2" fails this
				// letters-only match before any texture is looked at. The pattern needs at least
				// one ASCII letter, so an empty name fails as well.
				if (!blockName.getText().matches("^[a-zA-Z]+$")){
					JOptionPane.showMessageDialog(frmNewBlock, "Invalid Name (Invalid Characters)", "New Block", JOptionPane.ERROR_MESSAGE);
				}else if (side.isEmpty()){
					JOptionPane.showMessageDialog(frmNewBlock, "No Side Texture Selected", "New Block", JOptionPane.ERROR_MESSAGE);
				}else if (!new File(side).exists()){
					JOptionPane.showMessageDialog(frmNewBlock, "Could Locate Side Texture", "New Block", JOptionPane.ERROR_MESSAGE);
				}else if (displayName.getText().isEmpty()){
					JOptionPane.showMessageDialog(frmNewBlock, "Invalid Display Name", "New Block", JOptionPane.ERROR_MESSAGE);
				}else if (Blocks.blockNames.contains(blockName.getText()) || Items.itemNames.contains(blockName.getText())){
					JOptionPane.showMessageDialog(frmNewBlock, "Cannot Have Duplicate Block/Item Names", "New Block", JOptionPane.ERROR_MESSAGE);
				}else{
					// Without a custom drop, the block drops its own ID with damage 0.
					int drop = Integer.parseInt(ID.getText());
					int damage = 0;
					if (chckbxCustomDrop.isSelected()){
						drop = dropid.getSelectedID();
						damage = dropid.getDamage();
					}
					// Spinner values are read through toString and then parsed, so one path serves
					// both the Integer and the Double models. The faces go in the order side, top,
					// bottom, front.
					Blocks newBlock = new Blocks(blockName.getText(), new String[] {side, top, bottom, front},
							Double.parseDouble(hardness.getValue().toString()),
							Double.parseDouble(resistance.getValue().toString()),
							Double.parseDouble(lightValue.getValue().toString()),
							false,
							Integer.parseInt(ID.getText()),
							materialBox.getSelectedIndex(),
							generateNaturally.isSelected(),
							Integer.parseInt(maxGenHeight.getValue().toString()),
							Integer.parseInt(rarity.getValue().toString()),
							Integer.parseInt(clump.getValue().toString()),
							displayName.getText(), Double.parseDouble(fuelValue.getValue().toString()),
							drop,
							Integer.parseInt(amountDropped.getValue().toString()),
							breakSound.getSelectedIndex(),
							chckbxSurface.isSelected(),
							chckbxNether.isSelected(),
							creativeList.getSelectedItem().toString(),
							blockModel.getSelectedItem().toString(),
							damage);
					// The block is added before WindowMain's lists are updated, so the update
					// includes it. The frame closes only on this successful path.
					Blocks.addBlock(newBlock);
					WindowMain.listsUpdateAndRemove(0);
					frmNewBlock.dispose();
				}
			}
		});
		btnCreate.setBounds(378, 248, 110, 23);
		frmNewBlock.getContentPane().add(btnCreate);
	}
	/**
	 * Fills the current face of the last created window; calling this before any NewBlockWindow
	 * exists hits a null field.
	 */
	public static void setTex(String path){
		// The text field always shows the path, while exactly one of the four tests below matches,
		// since currentFace only ever holds one of the four literals.
		texturePath.setText(path);
		if (currentFace == "Side") side = path;
		if (currentFace == "Top") top = path;
		if (currentFace == "Bottom") bottom = path;
		if (currentFace == "Front") front = path;
	}
}
