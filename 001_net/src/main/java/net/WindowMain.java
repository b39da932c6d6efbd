/*
 * Builds and runs the main window of a mod-building tool. It is a fixed-size frame with buttons
 * that open creation windows, menus for project files and editing tools, a tabbed set of ten
 * lists, and a Generate button that writes output into a chosen directory. The ten lists show the
 * names held in the static Blocks, Items, Recipes, FurnaceRecipes, Mobs, Models, ToolMaterials,
 * Structures, Armor and Biomes collections. main fetches the latest version string first, and
 * initialize then builds every component on the event thread. All state is static, so other
 * classes reach the lists, spinner, name field and debug checkbox through WindowMain. The edit and
 * delete buttons act on whichever list the selected tab index names, and listsUpdateAndRemove
 * rebuilds one tab from its collection's current contents.
 */
package net;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;

import net.telvivex.Modeler;

/**
 * Used only through static members; the constructor exists so that main has a way to run
 * initialize.
 */
public class WindowMain {

	/**
	 * Null until initialize assigns it, so any dialog shown before that point (such as the startup
	 * update notice) gets a null parent.
	 */
	private static JFrame frmLinkseyisModMaker;
	/**
	 * Tab positions are fixed by listsDraw: 0 Blocks, 1 Items, 2 Recipes, 3 Furnace Recipes, 4
	 * Mobs, 5 Models, 6 Tool Materials, 7 Structures, 8 Armor, 9 Biomes. The edit and delete
	 * actions compare getSelectedIndex against these same numbers, so inserting or reordering a
	 * tab means changing both actions as well.
	 */
	static JTabbedPane itemTabbedPane;
	/**
	 * Starting ID chooser, limited to the range defaultID through 4096; listsDraw enables it only
	 * while there are no blocks and no items.
	 */
	public static JSpinner startingBlockId ;
	
	/**
	 * Read once, while the Edit menu is built, to decide whether the Redefine item is enabled;
	 * changing it afterwards does not affect the existing menu item.
	 */
	public static boolean redefineEnabled = false;
	/**
	 * Both the initial value and the lower bound of the starting ID spinner.
	 */
	public static int defaultID = 512;
	/**
	 * Text fetched once in main; initialize and Check for Updates both treat a value not starting
	 * with "v" as a failed fetch.
	 */
	public static String newVersion;
	/**
	 * Version reported by Mod.getVersion(), compared against newVersion by prefix only.
	 */
	public static String currentVersion;
	/**
	 * Each of these lists is replaced with a new JList every time its tab is redrawn, so a
	 * reference taken earlier no longer points at the list on screen.
	 */
	private static JList<Object> listBlocks;
	private static JList<Object> listItems;
	private static JList<Object> listRecipes;
	private static JList<Object> listFurnaceRecipes;
	private static JList<Object> listMobs;
	private static JList<Object> listModels;
	private static JList<Object> listToolMaterials;
	private static JList<Object> listStructures;
	private static JList<Object> listArmor;
	private static JList<Object> listBiomes;
	/**
	 * Read by the Generate action, which accepts only a name made of letters.
	 */
	public static JTextField modName;
	/**
	 * Created in initialize and exposed as a public static field, so other classes can read
	 * whether it is checked.
	 */
	public static JCheckBoxMenuItem debugMode;



	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
	
		// Runs on the launching thread before any window exists, and must come first because
		// initialize reads newVersion straight away.
		newVersion = BrowserControl.getTitle("http://modmaker.example/version");
		System.out.println("Version Running: " + Mod.getVersion());
		currentVersion = Mod.getVersion();
		
		// All Swing construction is deferred to the event dispatch thread; an exception while
		// building is only printed, and the frame then never becomes visible.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					// The constructor just runs the static initialize, which creates
					// frmLinkseyisModMaker; setVisible has to follow it.
					new WindowMain();
					frmLinkseyisModMaker.setVisible(true);
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public WindowMain() {
		initialize();
	}
	/**
	 * Loaded from the classpath when the class is initialized, before main runs, and later set as
	 * the frame icon.
	 */
	public static Image im = Toolkit.getDefaultToolkit().getImage(WindowMain.class.getResource("/net/lbucket.png"));
	/**
	 * Initialize the contents of the frame.
	 */
	private static void initialize() {
		try {
			// Set before any component is created, so every component picks up this look and feel.
			// If the class cannot be loaded the exception is swallowed and the default look stays.
			UIManager.setLookAndFeel("com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");
		} catch (Exception ex) { };
		
		// Worked example: newVersion "v1.5.2" with currentVersion "v1.5" passes the prefix test
		// and shows nothing. With currentVersion "v1.4" the update dialog appears instead. A
		// fetched title that lacks the leading "v" is reported as a connection failure.
		if(!newVersion.startsWith("v")){
			
			throwError("<html>Could Not Connect to Update Page</html>");
			
		} else if(!newVersion.startsWith(currentVersion)){
			
			// The frame has not been created yet at this point, so this dialog has no parent
			// window.
			JOptionPane.showMessageDialog(frmLinkseyisModMaker, "<html><center>An Updated Version of ModMaker<br> May be Available.</center><left><br><b>New Version:</b> - " + newVersion + "<br><b>Current Version:</b> - " + currentVersion + "</left></html>", "Update", JOptionPane.INFORMATION_MESSAGE);
			
		}
		
		frmLinkseyisModMaker = new JFrame();
		frmLinkseyisModMaker.setBackground(UIManager.getColor("Button.shadow"));
		frmLinkseyisModMaker.getContentPane().setBackground(UIManager.getColor("Button.shadow"));
		// The content pane uses a null layout, so every component is positioned by fixed pixel
		// bounds; a fixed frame size keeps those positions valid.
		frmLinkseyisModMaker.setResizable(false);
		frmLinkseyisModMaker.setTitle("Quillmoth's Mod Maker");
		// Places the frame at 400,225 on screen, 697 by 428 pixels; the item panel added later
		// spans x 343 to 681, which fits inside this width.
		frmLinkseyisModMaker.setBounds(400, 225, 697, 428);
		frmLinkseyisModMaker.getContentPane().setLayout(null);
		frmLinkseyisModMaker.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		frmLinkseyisModMaker.setIconImage(im);
		
		//Class List initialize
		ClassList.findNew = false;
		// findNew is set false just before this call, and only the Redefine action runs initialize
		// with it true. EnumIDModel.allIds runs after initialize, in the same order the Redefine
		// action uses.
		ClassList.initialize();
		
		//initialize Id List
		EnumIDModel.allIds();
		
		//Frames
		JButton btnBlock = new JButton("Block");
		btnBlock.setToolTipText("Add a new block.");
		btnBlock.setForeground(Color.DARK_GRAY);
		btnBlock.setFont(new Font("Tahoma", Font.PLAIN, 10));
		btnBlock.setBackground(UIManager.getColor("Button.shadow"));
		btnBlock.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				
				NewBlockWindow.main(null);
			}
		});
		// Creation buttons sit on a hand-placed grid: x of 35, 135 or 235, y of 62, 96 or 130,
		// each 89 by 23. With the null layout, a new button has to be given a free cell by hand.
		btnBlock.setBounds(35, 62, 89, 23);
		frmLinkseyisModMaker.getContentPane().add(btnBlock);
		
		// This button gets no action listener. The popup attached by addPopup is the only route to
		// creating an item, tool material or armor material.
		JButton btnItem = new JButton("Item");
		btnItem.setToolTipText("Add a new item.");
		btnItem.setForeground(Color.DARK_GRAY);
		btnItem.setFont(new Font("Tahoma", Font.PLAIN, 10));
		btnItem.setBackground(UIManager.getColor("Button.shadow"));
		btnItem.setBounds(135, 62, 89, 23);
		frmLinkseyisModMaker.getContentPane().add(btnItem);
		
		JPopupMenu itemPopMenu = new JPopupMenu();
		addPopup(btnItem, itemPopMenu);
		
		itemPopMenu.setBounds(135, 62, 89, 23);

		JMenuItem mntmItem = new JMenuItem("Item");
		mntmItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				NewItemWindow.main(null);
				
			}
		});
		itemPopMenu.add(mntmItem);
		
		JMenuItem mntmToolItem = new JMenuItem("Tool Material");
		mntmToolItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				NewToolMaterialWindow.main(null);
				
			}
		});
		itemPopMenu.add(mntmToolItem);
		
		JMenuItem mntmArmorItem = new JMenuItem("Armor Material");
		mntmArmorItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				NewArmorWindow.main(null);
				
			}
		});
		itemPopMenu.add(mntmArmorItem);
		
		JButton btnRecipe = new JButton("Recipe");
		btnRecipe.setToolTipText("Add a new recipe.");
		btnRecipe.setForeground(Color.DARK_GRAY);
		btnRecipe.setFont(new Font("Tahoma", Font.PLAIN, 10));
		btnRecipe.setBackground(UIManager.getColor("Button.shadow"));
		btnRecipe.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				
				NewRecipeWindow.main(null);
			}
		});
		btnRecipe.setBounds(235, 62, 89, 23);
		frmLinkseyisModMaker.getContentPane().add(btnRecipe);
		
		JButton btnMob = new JButton("Mob");
		btnMob.setToolTipText("Add a new mob.");
		btnMob.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				NewMobWindow.main(null);
				
			}
		});
		btnMob.setForeground(Color.DARK_GRAY);
		btnMob.setFont(new Font("Tahoma", Font.PLAIN, 10));
		btnMob.setBackground(UIManager.getColor("Button.shadow"));
		btnMob.setBounds(135, 96, 89, 23);
		frmLinkseyisModMaker.getContentPane().add(btnMob);
		
		JButton btnFurnaceRecipe = new JButton("Furn. Recipe");
		btnFurnaceRecipe.setToolTipText("Add a new furnace/smelting recipe.");
		btnFurnaceRecipe.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				NewFurnaceRecipeWindow.main(null);
				
			}
		});
		btnFurnaceRecipe.setForeground(Color.DARK_GRAY);
		btnFurnaceRecipe.setFont(new Font("Tahoma", Font.PLAIN, 10));
		btnFurnaceRecipe.setBackground(UIManager.getColor("Button.shadow"));
		btnFurnaceRecipe.setBounds(35, 96, 89, 23);
		frmLinkseyisModMaker.getContentPane().add(btnFurnaceRecipe);
		
		JButton btnStructure = new JButton("Structure");
		btnStructure.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				NewStructureWindow.main(null);
			}
		});
		btnStructure.setBackground(UIManager.getColor("Button.shadow"));
		btnStructure.setForeground(Color.DARK_GRAY);
		btnStructure.setFont(new Font("Tahoma", Font.PLAIN, 10));
		btnStructure.setBounds(35, 130, 89, 23);
		frmLinkseyisModMaker.getContentPane().add(btnStructure);
		
		JButton btnBiome = new JButton("Biome");
		btnBiome.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				
				// Biome uses NewBiomeWindow.run where the other creation buttons call a main
				// method.
				NewBiomeWindow.run();
				
			}
		});
		btnBiome.setToolTipText("Add a new generated biome.");
		btnBiome.setForeground(Color.DARK_GRAY);
		btnBiome.setFont(new Font("Tahoma", Font.PLAIN, 10));
		btnBiome.setBounds(135, 130, 89, 23);
		frmLinkseyisModMaker.getContentPane().add(btnBiome);
		
		JButton btnModel = new JButton("Model");
		btnModel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				// This static flag is cleared before the Modeler is constructed. The edit button
				// takes a different path: it calls Modeler.setActiveModel with true after start.
				Modeler.isEditing = false;
				Modeler modelerWindow = new Modeler();
				modelerWindow.start();
				
			}
		});
		btnModel.setToolTipText("Add a new entity model.");
		btnModel.setForeground(Color.DARK_GRAY);
		btnModel.setFont(new Font("Tahoma", Font.PLAIN, 10));
		btnModel.setBounds(235, 96, 89, 23);
		frmLinkseyisModMaker.getContentPane().add(btnModel);
		
		JLabel lblNew = new JLabel("New...");
		lblNew.setFont(new Font("Tahoma", Font.PLAIN, 14));
		lblNew.setBounds(36, 34, 89, 17);
		frmLinkseyisModMaker.getContentPane().add(lblNew);
		
		//Menu Bar
		JMenuBar menuBar = new JMenuBar();
		menuBar.setBackground(UIManager.getColor("CheckBox.darkShadow"));
		frmLinkseyisModMaker.setJMenuBar(menuBar);
		
		JMenu mnFile = new JMenu("File");
		menuBar.add(mnFile);
		
		JMenuItem mntmNew = new JMenuItem("New");
		mntmNew.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				
				// Only a Yes answer resets the project: isLoaded is set before Mod.newOne runs.
				// Answering No or closing the dialog leaves the current project as it is.
				int answer = JOptionPane.showConfirmDialog(null, "Create New Project?","Quillmoth's ModMaker", JOptionPane.YES_NO_OPTION);
				if(answer == JOptionPane.YES_OPTION){
					Mod.isLoaded = true;
					Mod.newOne();
				}
				
			}
		});
		mnFile.add(mntmNew);
		
		JMenu mnEdit = new JMenu("Edit");
		menuBar.add(mnEdit);
		
		JMenuItem mntmShiftIds = new JMenuItem("Shift ID's");
		mntmShiftIds.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Opens its own window; WindowMain keeps no reference to it.
				ShiftIdsWindow.main(null);
			}
		});
		mnEdit.add(mntmShiftIds);
		
		JMenuItem mntmSpriteIndeces = new JMenuItem("View Used Sprites");
		mntmSpriteIndeces.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				SpriteListWindow.run(null);
				
			}
		});
		mnEdit.add(mntmSpriteIndeces);
		
		JMenuItem mntmImageEditor = new JMenuItem("Image Editor");
		mntmImageEditor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				ImageEditor.main(false);
			}
		});
		mnEdit.add(mntmImageEditor);
		
		JMenuItem mntmEventEditor = new JMenuItem("Edit Events");
		mntmEventEditor.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				
				EventEditorAdvanced.launch();
				
			}
		});
		mnEdit.add(mntmEventEditor);
		
		JSeparator separator = new JSeparator();
		mnEdit.add(separator);
		
		JMenuItem mntmRedefine = new JMenuItem("Redefine Obfuscation");
		// With redefineEnabled false, as initialized, this item is shown disabled and its action
		// cannot be triggered from the menu.
		mntmRedefine.setEnabled(redefineEnabled);
		mntmRedefine.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				// Repeats the two startup steps with findNew set true. It then sets findNew back
				// to false, so any later ClassList.initialize call behaves as it did at startup.
				ClassList.findNew = true;
				ClassList.initialize();
				EnumIDModel.allIds();
				ClassList.findNew = false;
			}
		});
		mnEdit.add(mntmRedefine);
		
		JSeparator separator1 = new JSeparator();
		mnEdit.add(separator1);
		
		// Not read anywhere in this class; it is a public static field so other classes can check
		// its state.
		debugMode = new JCheckBoxMenuItem("Generate in Debug Mode");
		mnEdit.add(debugMode);
		
		JMenu mnHelp = new JMenu("Help");
		menuBar.add(mnHelp);
		
		JMenuItem mntmForumTopic = new JMenuItem("Forum Topic...");
		mntmForumTopic.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				BrowserControl.openUrl("http://forum.example/topic/modmaker-create-unique-blocks-items-recipes-and-mobs-with-a-simple-gui/");
				
			}
		});
		mnHelp.add(mntmForumTopic);
		
		JMenuItem mntmCheckForUpdates = new JMenuItem("Check for Updates");
		mntmCheckForUpdates.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				// Same test as at startup, reusing the string fetched once in main. No new request
				// is made, so the answer cannot change during a session.
				if(!newVersion.startsWith("v")){
					
					throwError("<html>Could Not Connect to Update Page</html>");
					
				} else if(!newVersion.startsWith(currentVersion)){
					
					JOptionPane.showMessageDialog(frmLinkseyisModMaker, "<html><center>An Updated Version of ModMaker<br> May be Available.</center><left><br><b>New Version:</b> - " + newVersion + "<br><b>Current Version:</b> - " + currentVersion + "</left></html>", "Update", JOptionPane.INFORMATION_MESSAGE);
					
				}
				
			}
		});
		mnHelp.add(mntmCheckForUpdates);
		

		
		// One chooser serves both Open and Import > Models. Both accept only files that pass
		// LKSYIFilter, and both start in the folder last used by either.
		final JFileChooser fcOpen = new JFileChooser();
		
		fcOpen.setAcceptAllFileFilterUsed(false);
		fcOpen.setFileFilter(new LKSYIFilter());
		
		JMenuItem mntmOpen = new JMenuItem("Open");
		mntmOpen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				
				// The warning comes before the file dialog; answering No skips the chooser
				// entirely.
				int answer = JOptionPane.showConfirmDialog(null, "Unsaved Changes Will Be Lost","Quillmoth's Mod Maker", JOptionPane.YES_NO_OPTION);
				if(answer == JOptionPane.YES_OPTION){
					
					int returnVal = fcOpen.showOpenDialog(frmLinkseyisModMaker);
					
			        if (returnVal == JFileChooser.APPROVE_OPTION) {
			        	
			            File file = fcOpen.getSelectedFile();
			            // A full open builds the Mod with true and then calls addLoadedModToList.
			            // Import > Models builds a Mod from a file with false and hands it to
			            // ImportModelWindow instead.
			            Mod opened = new Mod(file, true);
			            opened.addLoadedModToList();
			            System.out.println("Opening: " + file.getAbsolutePath());
			            
			            
			        } else {
			            System.out.println("Open command cancelled by user." );
			        }
					
				}
				
				
			}
		});
		mnFile.add(mntmOpen);
		
		// Unlike Open, this chooser has no file filter, so any file name can be chosen; Mod.save
		// receives the absolute path.
		final JFileChooser fcSave = new JFileChooser();
		
		JMenuItem mntmSave = new JMenuItem("Save");
		mntmSave.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				
				
		        int returnVal = fcSave.showSaveDialog(frmLinkseyisModMaker);
		        
		        if (returnVal == JFileChooser.APPROVE_OPTION) {
		        	
		            File file = fcSave.getSelectedFile();
		            
					try {
						Mod.save(file.getAbsolutePath());
					} catch (FileNotFoundException e) {
						e.printStackTrace();
						JOptionPane.showMessageDialog(frmLinkseyisModMaker, "Could Not Save: " + e.getMessage(), "Save", JOptionPane.ERROR_MESSAGE);
					}

		            System.out.println("Opening: " + file.getAbsolutePath());
		            
		            
		        } else {
		            System.out.println("Open command cancelled by user." );
		        }
				
				
			}
		});
		mnFile.add(mntmSave);
		
		JSeparator separator_1 = new JSeparator();
		mnFile.add(separator_1);
		
		JMenu mnImport = new JMenu("Import");
		mnFile.add(mnImport);
		
		JMenuItem mntmModel = new JMenuItem("Models");
		mntmModel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				int returnVal = fcOpen.showOpenDialog(frmLinkseyisModMaker);
				
				if (returnVal == JFileChooser.APPROVE_OPTION) {
		        	
		            File file = fcOpen.getSelectedFile();
		            ImportModelWindow.setMod(new Mod(file, false));
		            ImportModelWindow.launch();
		            System.out.println("Opening: " + file.getAbsolutePath());
		            
		            
		        } else {
		            System.out.println("Open command cancelled by user." );
		        }
			}
		});
		mnImport.add(mntmModel);
		
		// Evaluated once, while the menu is built: Save is enabled only if a project was already
		// loaded at that moment. The New action sets Mod.isLoaded later but does not change this
		// item.
		if(Mod.isLoaded){
			mntmSave.setEnabled(true);
		} else {
			mntmSave.setEnabled(false);
		}
		
		

		
		JButton editButton = new JButton("");
		editButton.setIcon(new ImageIcon(WindowMain.class.getResource("/net/editico.png")));
		editButton.setToolTipText("Edit the current element.");
		editButton.setBackground(UIManager.getColor("Button.shadow"));
		editButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Each block checks both that its list has a selection and that its tab is the
				// selected one. The selected tab index is a single number from 0 to 9, so at most
				// one block runs. The list index is used directly as an index into the matching
				// static collection, which requires the names list and the element list to be kept
				// in the same order.
				if((listBlocks.getSelectedIndex() != -1) && (itemTabbedPane.getSelectedIndex() == 0)){
					System.out.println("Editing: " + Blocks.blockNames.get(listBlocks.getSelectedIndex()));
					EditBlockWindow.edit(Blocks.blocksList.get(listBlocks.getSelectedIndex()), listBlocks.getSelectedIndex());
				}
				
				if((listItems.getSelectedIndex() != -1) && (itemTabbedPane.getSelectedIndex() == 1)){
					System.out.println("Editing: " + Items.itemNames.get(listItems.getSelectedIndex()));
					EditItemWindow.main(Items.itemsList.get(listItems.getSelectedIndex()), listItems.getSelectedIndex());
				}
				
				if((listRecipes.getSelectedIndex() != -1) && (itemTabbedPane.getSelectedIndex() == 2)){
					System.out.println("Editing: " + Recipes.recipeNames.get(listRecipes.getSelectedIndex()));
					EditRecipeWindow.main(Recipes.recipesList.get(listRecipes.getSelectedIndex()), listRecipes.getSelectedIndex());
				}
				
				if((listFurnaceRecipes.getSelectedIndex() != -1) && (itemTabbedPane.getSelectedIndex() == 3)){
					System.out.println("Editing: " + FurnaceRecipes.furnaceRecipeNames.get(listFurnaceRecipes.getSelectedIndex()));
					EditFurnaceRecipeWindow.main(FurnaceRecipes.furnaceRecipesList.get(listFurnaceRecipes.getSelectedIndex()), listFurnaceRecipes.getSelectedIndex());
				}
				
				if((listMobs.getSelectedIndex() != -1) && (itemTabbedPane.getSelectedIndex() == 4)){
					System.out.println("Editing: " + Mobs.mobNames.get(listMobs.getSelectedIndex()));
					EditMobWindow.main(Mobs.mobsList.get(listMobs.getSelectedIndex()), listMobs.getSelectedIndex());
				}
				
				if((listModels.getSelectedIndex() != -1) && (itemTabbedPane.getSelectedIndex() == 5)){
					System.out.println("Editing: " + Models.modelNames.get(listModels.getSelectedIndex()));
					
					// The Modeler is started before the model is passed in, so setActiveModel, a
					// static call, runs only after start returns.
					Modeler modelerWindow = new Modeler();
					modelerWindow.start();
					
					Models activeModel = Models.modelsList.get(listModels.getSelectedIndex());
					Modeler.setActiveModel(activeModel, true, listModels.getSelectedIndex());
					
				}
				
				if((listToolMaterials.getSelectedIndex() != -1) && (itemTabbedPane.getSelectedIndex() == 6)){
					System.out.println("Editing: " + ToolMaterials.toolMaterialNames.get(listToolMaterials.getSelectedIndex()));
					EditToolMaterialWindow.main(ToolMaterials.toolMaterialsList.get(listToolMaterials.getSelectedIndex()), listToolMaterials.getSelectedIndex());
				}
				
				if((listStructures.getSelectedIndex() != -1) && (itemTabbedPane.getSelectedIndex() == 7)){
					System.out.println("Editing: " + Structures.structureNames.get(listStructures.getSelectedIndex()));
					EditStructureWindow.main(Structures.structuresList.get(listStructures.getSelectedIndex()), listStructures.getSelectedIndex());
				}
				
				if((listArmor.getSelectedIndex() != -1) && (itemTabbedPane.getSelectedIndex() == 8)){
					System.out.println("Editing: " + Armor.armorNames.get(listArmor.getSelectedIndex()));
					// Armor and Biomes edit windows take the index first and the element second,
					// the reverse of the block, item and recipe windows above.
					EditArmorWindow.edit(listArmor.getSelectedIndex(), Armor.armorList.get(listArmor.getSelectedIndex()));
				}
				
				if((listBiomes.getSelectedIndex() != -1) && (itemTabbedPane.getSelectedIndex() == 9)){
					System.out.println("Editing: " + Biomes.biomeNames.get(listBiomes.getSelectedIndex()));
					EditBiomeWindow.edit(listBiomes.getSelectedIndex(), Biomes.biomesList.get(listBiomes.getSelectedIndex()));
				}
				
			}
		});
		// The edit and delete icon buttons sit at x 334 and 371, above the tab panel, and act on
		// whichever tab is selected.
		editButton.setBounds(334, 24, 27, 27);
		frmLinkseyisModMaker.getContentPane().add(editButton);
		
		JButton deleteButton = new JButton("");
		deleteButton.setIcon(new ImageIcon(WindowMain.class.getResource("/net/deleteico.png")));
		deleteButton.setToolTipText("Delete the current element.");
		deleteButton.setBackground(UIManager.getColor("Button.shadow"));
		deleteButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				if((listBlocks.getSelectedIndex() != -1) && (itemTabbedPane.getSelectedIndex() == 0)){
					// The name is printed before the delete call, so the log records the element
					// while it still exists at that index.
					System.out.println("Deleting: " + Blocks.blockNames.get(listBlocks.getSelectedIndex()));
					
					Blocks.deleteBlock(listBlocks.getSelectedIndex());
				}
				
				if((listItems.getSelectedIndex() != -1) && (itemTabbedPane.getSelectedIndex() == 1)){
					System.out.println("Deleting: " + Items.itemNames.get(listItems.getSelectedIndex()));
					
					Items.deleteItem(listItems.getSelectedIndex());
				}
				
				if((listRecipes.getSelectedIndex() != -1) && (itemTabbedPane.getSelectedIndex() == 2)){
					System.out.println("Deleting: " + Recipes.recipeNames.get(listRecipes.getSelectedIndex()));
					
					Recipes.deleteRecipe(listRecipes.getSelectedIndex());
				}
				
				if((listFurnaceRecipes.getSelectedIndex() != -1) && (itemTabbedPane.getSelectedIndex() == 3)){
					System.out.println("Deleting: " + FurnaceRecipes.furnaceRecipeNames.get(listFurnaceRecipes.getSelectedIndex()));
					
					FurnaceRecipes.deleteFurnaceRecipe(listFurnaceRecipes.getSelectedIndex());
				}
				
				if((listMobs.getSelectedIndex() != -1) && (itemTabbedPane.getSelectedIndex() == 4)){
					System.out.println("Deleting: " + Mobs.mobNames.get(listMobs.getSelectedIndex()));
					
					Mobs.deleteMob(listMobs.getSelectedIndex());
				}
				
				if((listModels.getSelectedIndex() != -1) && (itemTabbedPane.getSelectedIndex() == 5)){
					System.out.println("Deleting: " + Models.modelNames.get(listModels.getSelectedIndex()));
					
					Models.deleteModel(listModels.getSelectedIndex());
				}
				
				if((listToolMaterials.getSelectedIndex() != -1) && (itemTabbedPane.getSelectedIndex() == 6)){
					
					// Deleting a tool material resets the tool material of every item that uses it,
					// so it is confirmed first. Answering No or closing the dialog leaves everything
					// unchanged.
					int answer = JOptionPane.showConfirmDialog(null, "<html>This will default all items'<br>tool materials.  Continue?</html>","Quillmoth's Mod Maker", JOptionPane.YES_NO_OPTION);
					// Both the log line and the deletion sit inside the Yes branch, so a refused
					// deletion leaves no trace in the output.
					if(answer == JOptionPane.YES_OPTION){
					
						System.out.println("Deleting: " + ToolMaterials.toolMaterialNames.get(listToolMaterials.getSelectedIndex()));
						
						ToolMaterials.deleteToolMaterial(listToolMaterials.getSelectedIndex());
					
					}
				}
				
				if((listStructures.getSelectedIndex() != -1) && (itemTabbedPane.getSelectedIndex() == 7)){
					System.out.println("Deleting: " + Structures.structureNames.get(listStructures.getSelectedIndex()));
					
					Structures.deleteStructure(listStructures.getSelectedIndex());
				}
				
				if((listArmor.getSelectedIndex() != -1) && (itemTabbedPane.getSelectedIndex() == 8)){
					System.out.println("Deleting: " + Armor.armorNames.get(listArmor.getSelectedIndex()));
					
					Armor.deleteArmor(listArmor.getSelectedIndex());
				}
				
				if((listBiomes.getSelectedIndex() != -1) && (itemTabbedPane.getSelectedIndex() == 9)){
					System.out.println("Deleting: " + Biomes.biomeNames.get(listBiomes.getSelectedIndex()));
					
					Biomes.deleteBiome(listBiomes.getSelectedIndex());
				}
			}
		});
		deleteButton.setBounds(371, 24, 27, 27);
		frmLinkseyisModMaker.getContentPane().add(deleteButton);
		
		//Generation
		startingBlockId  = new JSpinner();
		startingBlockId.setBackground(UIManager.getColor("Button.shadow"));
		// Worked example: SpinnerNumberModel(512, 512, 4096, 1) starts at 512, cannot go below
		// 512, stops at 4096 and moves in steps of 1.
		startingBlockId.setModel(new SpinnerNumberModel(defaultID, defaultID, 4096, 1));
		startingBlockId.setBounds(36, 260, 89, 20);
		frmLinkseyisModMaker.getContentPane().add(startingBlockId);
		
		if(Blocks.blocksList.size() > 0 || Items.itemsList.size() > 0){
			startingBlockId  = new JSpinner();
			startingBlockId.setModel(new SpinnerNumberModel(defaultID, defaultID, 4096, 1));
			startingBlockId.setBounds(36, 260, 89, 20);
			startingBlockId.setEnabled(false);
		}
		
		JLabel lblStartingId = new JLabel("Starting ID:");
		lblStartingId.setBounds(36, 247, 89, 14);
		frmLinkseyisModMaker.getContentPane().add(lblStartingId);
		
		JButton btnGenerate = new JButton("Generate");
		btnGenerate.setForeground(Color.DARK_GRAY);
		btnGenerate.setBackground(UIManager.getColor("Button.shadow"));
		btnGenerate.setBounds(35, 297, 123, 43);
		frmLinkseyisModMaker.getContentPane().add(btnGenerate);
		
	
		
		modName = new JTextField();
		modName.setToolTipText("Name used to represent your mod.");
		modName.setForeground(Color.GRAY);
		modName.setBackground(Color.WHITE);
		modName.setBounds(135, 260, 107, 20);
		frmLinkseyisModMaker.getContentPane().add(modName);
		modName.setColumns(10);
		
		JLabel lblModName = new JLabel("Mod Name:");
		lblModName.setBounds(135, 245, 89, 18);
		frmLinkseyisModMaker.getContentPane().add(lblModName);
		
		JPanel itemPanel = new JPanel();
		itemPanel.setBorder(null);
		itemPanel.setBackground(UIManager.getColor("Button.shadow"));
		// Spans x 343 to 681 and y 62 to 364 on the null-layout pane; its BorderLayout lets the
		// tabbed pane fill the whole panel.
		itemPanel.setBounds(343, 62, 338, 302);
		frmLinkseyisModMaker.getContentPane().add(itemPanel);
		itemPanel.setLayout(new BorderLayout(0, 0));
		
		// Tabs are placed on the left side. The pane starts empty, and listsInitialize, called
		// further down, fills all ten tabs.
		itemTabbedPane = new JTabbedPane(JTabbedPane.LEFT);
		itemTabbedPane.setFont(new Font("Tahoma", Font.PLAIN, 10));
		itemPanel.add(itemTabbedPane, BorderLayout.CENTER);
		itemTabbedPane.setBorder(null);
		itemTabbedPane.setForeground(Color.DARK_GRAY);
		
		JLabel lblMCP1 = new JLabel("Obfuscation details provided by Minecraft Coder Pack:");
		lblMCP1.setBounds(35, 343, 300, 16);
		frmLinkseyisModMaker.getContentPane().add(lblMCP1);
		JLabel lblMCP2 = new JLabel("http://mcp.ocean-labs.de/");
		lblMCP2.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Clicking the label opens the same address it displays, through BrowserControl.
				BrowserControl.openUrl("http://mcp.ocean-labs.de/");
			}
		});
		lblMCP2.setForeground(Color.BLUE);
		lblMCP2.setBounds(35, 358, 256, 16);
		frmLinkseyisModMaker.getContentPane().add(lblMCP2);
		
		// Has to run after itemTabbedPane and startingBlockId are created, because listsDraw uses
		// both of them.
		listsInitialize();	
		
		
		final JFileChooser fcSave1 = new JFileChooser();
		// Generation asks for a directory rather than a file; the output goes under the chosen
		// folder.
		fcSave1.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		
		btnGenerate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				
				ArrayList<String> finalBlockNames = new ArrayList<String>();
				ArrayList<String> finalItemNames = new ArrayList<String>();
				ArrayList<String> finalMobNames = new ArrayList<String>();
				
				for(int i = 0; i < Blocks.blocksList.size(); i++){
					finalBlockNames.add(Blocks.blocksList.get(i).getName());
				}
				
				for(int i = 0; i < Items.itemsList.size(); i++){
					finalItemNames.add(Items.itemsList.get(i).getName());
				}
				
				for(int i = 0; i < Mobs.mobsList.size(); i++){
					finalMobNames.add(Mobs.mobsList.get(i).getName());
				}
			
				
				// Worked example: "Gems" passes. "My Mod", "Mod2" and an empty field all fail the
				// letters-only pattern, which already rules out spaces and empty text. A failure
				// shows Invalid Mod Name and returns before any directory dialog opens.
				if(!(modName.getText().matches("^[a-zA-Z]+$")) || (modName.getText().contains(" ")) || (modName.getText().isEmpty())){
					JOptionPane.showMessageDialog(frmLinkseyisModMaker,"Invalid Mod Name");
					return;
				}
				
				if(!(modName.getText().contains(" ")) && !(modName.getText().isEmpty())){
					
			        int returnVal = fcSave1.showSaveDialog(frmLinkseyisModMaker);
			        
			        if (returnVal == JFileChooser.APPROVE_OPTION) {
			        	
			            File file = fcSave1.getSelectedFile();
			            
			            System.out.println("Opening: " + file.getAbsolutePath());
			            
			            // After fileWrite, the compiled class is looked for at
			            // dir/minecraftdotjar/mod_Name.class. For example, directory /out with
			            // name Gems gives /out/minecraftdotjar/mod_Gems.class. If that file is
			            // absent, an error dialog points the user to the debug window.
			            fileWrite(file);
			            
			            File existCheck = new File(file.getAbsolutePath() + "/minecraftdotjar/mod_" + modName.getText() + ".class");
			            if(!existCheck.exists()){
			            	throwError("<html>Mod Compilation May Have Failed<br>Check Debug Window for Errors</html>");
			            }
			            
			            
			        } else {
			            System.out.println("Open command cancelled by user." );
			        }
			        
				}
			}
		});
    
		 
		
		
	}
	
	/**
	 * Writes only when ProblemsWindow.checkForProblems() returns false; otherwise the method
	 * returns without writing. FileWriter here resolves to the class in this package, because
	 * java.io.FileWriter is not imported. The instance is created for its constructor's work and
	 * is not kept.
	 */
	public static void fileWrite(File file){

		try {

			if(!ProblemsWindow.checkForProblems()){
				new FileWriter(file);
			}
			
		} catch (FileNotFoundException e) {
			
			// A FileNotFoundException from the writer is reported as a failure to clear an
			// existing minecraftdotjar folder. Any other IOException is only printed.
			JOptionPane.showMessageDialog (frmLinkseyisModMaker, "<html>Failed to clean existing /minecraftdotjar file.<br>Try regenerating.</html>");
			
			e.printStackTrace();
			
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Progress notes go only to standard output; nothing in the window displays them.
	 */
	public static void setProgressNote(String message){
		
		
		
		System.out.println(message);
		
	}
	
	/**
	 * Reports completion in three steps: a modal dialog, then a Finished line appended to
	 * GenerationDebugWindow, then the progress note reset to Idle.
	 */
	static public void finished(){
		
		JOptionPane.showMessageDialog(frmLinkseyisModMaker, "Finished Generating\r\nRemember to Install FML", "Finished", JOptionPane.INFORMATION_MESSAGE);
		GenerationDebugWindow.addToOutputPane("Finished");
		setProgressNote("Idle");
		System.out.println("Finished");
		
	}
	
	/**
	 * Error dialog parented to the main frame. Before initialize creates the frame, the parent is
	 * null and the dialog is centred on the screen.
	 */
	static public void throwError(String message){
		
		JOptionPane.showMessageDialog(frmLinkseyisModMaker, message, "Quillmoth's ModMaker", JOptionPane.ERROR_MESSAGE);
		
	}
	
	public static void listsInitialize(){
		
		// Each call inserts its tab at the index equal to its number, so drawing 0 through 9 in
		// order builds the tabs in place. Each insert also selects its own tab, leaving Biomes
		// selected after the loop.
		listsDraw(0, false);
		listsDraw(1, false);
		listsDraw(2, false);
		listsDraw(3, false);
		listsDraw(4, false);
		listsDraw(5, false);
		listsDraw(6, false);
		listsDraw(7, false);
		listsDraw(8, false);
		listsDraw(9, false);
		// Redraws tab 0 after the others exist, so Blocks ends up as the selected tab rather than
		// Biomes.
		listsUpdateAndRemove(0);
	}
	
	/**
	 * Meant for use after a collection changes. It removes the tab at that index and inserts a
	 * rebuilt one in its place, which also selects it. The tab must already exist, or removeTabAt
	 * throws IndexOutOfBoundsException.
	 */
	public static void listsUpdateAndRemove(int tab){

		listsDraw(tab, true);
	}
	
	/**
	 * Rebuilds one tab from the current names and sizes; the title carries the element count, so
	 * three entries in blocksList give "Blocks (3)". Whatever the tab, every call also re-checks
	 * whether the starting ID spinner should be enabled.
	 */
	public static void listsDraw(int tab, boolean removeTab){
		
		if(removeTab){
			itemTabbedPane.removeTabAt(tab);
		}
		
		// The starting ID can change only while both blocksList and itemsList are empty; once
		// either one has an element, the spinner is locked.
		if(Blocks.blocksList.isEmpty() && Items.itemsList.isEmpty()){
			startingBlockId.setEnabled(true);
		} else {
			startingBlockId.setEnabled(false);
		}
		
		if(tab == 0){
			
			// The JList is built from an array snapshot of the names, so later changes to
			// blockNames appear only after the next redraw, and the current selection is lost.
			listBlocks = new JList<Object>(Blocks.blockNames.toArray());
			listBlocks.setForeground(Color.GRAY);
			listBlocks.setBackground(Color.WHITE);
			JScrollPane blockScrollPane = new JScrollPane(listBlocks);
			blockScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			blockScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			
			blockScrollPane.setViewportBorder(null);
			blockScrollPane.setMinimumSize(new Dimension(100, 50));
			// The tab title counts blocksList while the entries come from blockNames, so the two
			// must stay equal in length and order for the title and the list to agree.
			itemTabbedPane.insertTab("Blocks (" + Blocks.blocksList.size() + ")", null, blockScrollPane, null, 0);
			itemTabbedPane.setSelectedIndex(0);
		}
		if(tab == 1){
			
			listItems = new JList<Object>(Items.itemNames.toArray());
			listItems.setForeground(Color.GRAY);
			listItems.setBackground(Color.WHITE);
			JScrollPane itemScrollPane = new JScrollPane(listItems);
			itemScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			itemScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			
			itemScrollPane.setViewportBorder(null);
			itemScrollPane.setMinimumSize(new Dimension(100, 50));
			itemTabbedPane.insertTab("Items (" + Items.itemsList.size() + ")", null, itemScrollPane, null, 1);
			itemTabbedPane.setSelectedIndex(1);
		}
		if(tab == 2){
			
			listRecipes = new JList<Object>(Recipes.recipeNames.toArray());
			listRecipes.setForeground(Color.GRAY);
			listRecipes.setBackground(Color.WHITE);
			JScrollPane recipeScrollPane = new JScrollPane(listRecipes);
			recipeScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			recipeScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			
			recipeScrollPane.setViewportBorder(null);
			recipeScrollPane.setMinimumSize(new Dimension(100, 50));
			itemTabbedPane.insertTab("Recipes (" + Recipes.recipesList.size() + ")", null, recipeScrollPane, null, 2);
			itemTabbedPane.setSelectedIndex(2);
		}
		if(tab == 3){
			
			listFurnaceRecipes = new JList<Object>(FurnaceRecipes.furnaceRecipeNames.toArray());
			listFurnaceRecipes.setForeground(Color.GRAY);
			listFurnaceRecipes.setBackground(Color.WHITE);
			JScrollPane furnaceRecipeScrollPane = new JScrollPane(listFurnaceRecipes);
			furnaceRecipeScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			furnaceRecipeScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			
			furnaceRecipeScrollPane.setViewportBorder(null);
			furnaceRecipeScrollPane.setMinimumSize(new Dimension(100, 50));
			itemTabbedPane.insertTab("Furn. Recipes (" + FurnaceRecipes.furnaceRecipesList.size() + ")", null, furnaceRecipeScrollPane, null, 3);
			itemTabbedPane.setSelectedIndex(3);
		}
		if(tab == 4){
			
			listMobs = new JList<Object>(Mobs.mobNames.toArray());
			listMobs.setForeground(Color.GRAY);
			listMobs.setBackground(Color.WHITE);
			JScrollPane mobScrollPane = new JScrollPane(listMobs);
			mobScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			mobScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			
			mobScrollPane.setViewportBorder(null);
			mobScrollPane.setMinimumSize(new Dimension(100, 50));
			itemTabbedPane.insertTab("Mobs (" + Mobs.mobsList.size() + ")", null, mobScrollPane, null, 4);
			itemTabbedPane.setSelectedIndex(4);
		}
		if(tab == 5){
			
			listModels = new JList<Object>(Models.modelNames.toArray());
			listModels.setForeground(Color.GRAY);
			listModels.setBackground(Color.WHITE);
			JScrollPane modelScrollPane = new JScrollPane(listModels);
			modelScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			modelScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			modelScrollPane.setViewportBorder(null);
			modelScrollPane.setMinimumSize(new Dimension(100, 50));
			itemTabbedPane.insertTab("Models (" + Models.modelsList.size() + ")", null, modelScrollPane, null, 5);
			itemTabbedPane.setSelectedIndex(5);
		}
		if(tab == 6){
			
			listToolMaterials = new JList<Object>(ToolMaterials.toolMaterialNames.toArray());
			listToolMaterials.setForeground(Color.GRAY);
			listToolMaterials.setBackground(Color.WHITE);
			JScrollPane toolMaterialScrollPane = new JScrollPane(listToolMaterials);
			toolMaterialScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			toolMaterialScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			toolMaterialScrollPane.setViewportBorder(null);
			toolMaterialScrollPane.setMinimumSize(new Dimension(100, 50));
			itemTabbedPane.insertTab("Tool Materials (" + ToolMaterials.toolMaterialsList.size() + ")", null, toolMaterialScrollPane, null, 6);
			itemTabbedPane.setSelectedIndex(6);
		}
		if(tab == 7){
			
			listStructures = new JList<Object>(Structures.structureNames.toArray());
			listStructures.setForeground(Color.GRAY);
			listStructures.setBackground(Color.WHITE);
			JScrollPane structureScrollPane = new JScrollPane(listStructures);
			structureScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			structureScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			structureScrollPane.setViewportBorder(null);
			structureScrollPane.setMinimumSize(new Dimension(100, 60));
			itemTabbedPane.insertTab("Structures (" + Structures.structuresList.size() + ")", null, structureScrollPane, null, 7);
			itemTabbedPane.setSelectedIndex(7);
		}
		if(tab == 8){
			
			listArmor = new JList<Object>(Armor.armorNames.toArray());
			listArmor.setForeground(Color.GRAY);
			listArmor.setBackground(Color.WHITE);
			JScrollPane armorScrollPane = new JScrollPane(listArmor);
			armorScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			armorScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			armorScrollPane.setViewportBorder(null);
			armorScrollPane.setMinimumSize(new Dimension(100, 60));
			itemTabbedPane.insertTab("Armor (" + Armor.armorList.size() + ")", null, armorScrollPane, null, 8);
			itemTabbedPane.setSelectedIndex(8);
		}
		if(tab == 9){
			
			listBiomes = new JList<Object>(Biomes.biomeNames.toArray());
			listBiomes.setForeground(Color.GRAY);
			listBiomes.setBackground(Color.WHITE);
			JScrollPane biomeScrollPane = new JScrollPane(listBiomes);
			biomeScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			biomeScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			biomeScrollPane.setViewportBorder(null);
			biomeScrollPane.setMinimumSize(new Dimension(100, 60));
			itemTabbedPane.insertTab("Biomes (" + Biomes.biomesList.size() + ")", null, biomeScrollPane, null, 9);
			itemTabbedPane.setSelectedIndex(9);
		}
		
	}
	
	/**
	 * Shows the popup on both press and release of any mouse button, without checking
	 * isPopupTrigger, so a plain left click opens it.
	 */
	private static void addPopup(Component component, final JPopupMenu popup) {
		component.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				showMenu(e);
			}
			public void mouseReleased(MouseEvent e) {
				showMenu(e);
			}
			private void showMenu(MouseEvent e) {
				// A y offset of 23 equals the Item button's height, so the menu opens directly
				// below the button's left edge.
				popup.show(e.getComponent(), 0, 23 );
			}
		});
	}
	
	
}
