/*
 * Builds a fixed-size Swing form for defining a biome: name, colour, top and fill blocks, height
 * range, two foliage values, a rain flag and per-chunk counts of trees, flowers and grass. The
 * block combo boxes are filled from EnumIDModel.names after EnumIDModel.allIds() runs, and each
 * selected index is mapped back to an ID with EnumIDModel.getID. The colour button updates the
 * shared selectedColor field, which Create reads later. Create checks the name, builds a Biomes
 * from every widget value, registers it with Biomes.addBiome and disposes the window.
 */
package net;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

public class NewBiomeWindow extends JFrame {

	private static final long serialVersionUID = 1L;
	protected JTextField name;
    /**
     * Default colour shown in the swatch and passed on if the user never opens the chooser; only a
     * non-null pick replaces it.
     */
    protected Color selectedColor = new Color(5,102,33);
	protected JButton btnChoose;
	protected JPanel colorPanel;
	protected JComboBox<Object> topBlock;
	protected JComboBox<Object> fillBlock;
	protected JSpinner minHeight;
	protected JSpinner maxHeight;
	protected JSpinner minTemp;
	protected JSpinner maxTemp;
	protected JCheckBox disableRain;
	protected JSpinner trees;
	protected JSpinner flowers;
	protected JSpinner grass;
	protected JButton btnCreate;
	
	/**
	 * Launch the application.
	 */
	public static void run() {
		// Entry point that opens the form; construction happens on the event dispatch thread and
		// exceptions are only printed.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					NewBiomeWindow frame = new NewBiomeWindow();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public NewBiomeWindow() {
		setTitle("New Biome");
		setResizable(false);
		setIconImage(Toolkit.getDefaultToolkit().getImage(NewBiomeWindow.class.getResource("/net/lbucket.png")));
		setBounds(100, 100, 273, 223);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		getContentPane().setLayout(null);
		
		name = new JTextField();
		name.setToolTipText("<html>\r\nBiome name.  Will appear in HUD (F3) display.\r\n</html>");
		name.setBounds(10, 18, 103, 20);
		getContentPane().add(name);
		name.setColumns(10);
		
		colorPanel = new JPanel();
		colorPanel.setToolTipText("<html>\r\nBiome color.\r\n</html>");
		colorPanel.setBounds(134, 18, 35, 20);
		colorPanel.setBackground(selectedColor);
		getContentPane().add(colorPanel);
		
		btnChoose = new JButton("Choose");
		btnChoose.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// showDialog returns null on cancel, so the previous colour is kept; the swatch is
				// repainted either way.
				Color chosen = JColorChooser.showDialog(NewBiomeWindow.this.getContentPane(), "Choose Color", selectedColor);
				if (chosen != null) {
					selectedColor = chosen;
				}
				colorPanel.setBackground(selectedColor);
			}
		});
		btnChoose.setBounds(179, 17, 76, 21);
		getContentPane().add(btnChoose);
		
		// allIds() runs before names is read, and each box's selected index is later passed to
		// EnumIDModel.getID, so the order of names is what maps a choice to a block ID.
		EnumIDModel.allIds();
		topBlock = new JComboBox<Object>();
		topBlock.setToolTipText("<html>\r\nBlock that appears on the surface<br>\r\nof a biome.\r\n</html>");
		topBlock.setModel(new DefaultComboBoxModel<Object>(EnumIDModel.names.toArray()));
		topBlock.setBounds(10, 59, 103, 20);
		getContentPane().add(topBlock);
		
		fillBlock = new JComboBox<Object>();
		fillBlock.setToolTipText("<html>\r\nThe layers of blocks between the top block <br>\r\nand stone.\r\n</hmtl>");
		fillBlock.setModel(new DefaultComboBoxModel<Object>(EnumIDModel.names.toArray()));
		fillBlock.setBounds(134, 59, 103, 20);
		getContentPane().add(fillBlock);
		
		minHeight = new JSpinner();
		// Float model starting at 0, range -3 to 10, step 0.1; Create reads the value with
		// Float.parseFloat.
		minHeight.setModel(new SpinnerNumberModel(new Float(0), new Float(-3), new Float(10), new Float(0.1)));
		minHeight.setToolTipText("<html>\r\nMinimum height of biome generation.<br>\r\n<b>Ocean</b> - -1.0 <br>\r\n<b>Desert</b> - 0.1 <br>\r\n<b>Extreme Hill</b> - 0.3\r\n<html>");
		minHeight.setBounds(10, 98, 79, 20);
		getContentPane().add(minHeight);
		
		maxHeight = new JSpinner();
		maxHeight.setModel(new SpinnerNumberModel(new Float(0.1), new Float(-3), new Float(10), new Float(0.1)));
		maxHeight.setToolTipText("<html>\r\nMaximum height of biome generation.<br>\r\n<b>Ocean</b> - 0.4 <br>\r\n<b>Desert</b> - 0.2 <br>\r\n<b>Extreme Hill</b> - 1.5\r\n<html>");
		maxHeight.setBounds(134, 98, 79, 20);
		getContentPane().add(maxHeight);
		
		disableRain = new JCheckBox("Disable Rain");
		disableRain.setToolTipText("<html>\r\nWhether or not it can rain in biome.\r\n</html>");
		disableRain.setBounds(10, 128, 113, 27);
		
		minTemp = new JSpinner();
		// Both foliage spinners range 0 to 10 in 0.1 steps; this one is shown under the Foliage
		// label as the temperature value and its neighbour as rainfall.
		minTemp.setModel(new SpinnerNumberModel(new Float(0), new Float(0), new Float(10), new Float(0.1f)));
		minTemp.setToolTipText("<html>\r\nFoliage temperatue.<br>\r\n<b>Plains</b> - 0.8 <br>\r\n<b>Jungle</b> - 1.2 <br>\r\n<b>Desert</b> - 2.0 <br>\r\n<html>");
		minTemp.setBounds(10, 135, 46, 20);
		getContentPane().add(minTemp);
		
		maxTemp = new JSpinner();
		maxTemp.setModel(new SpinnerNumberModel(new Float(0), new Float(0), new Float(10), new Float(0.1f)));
		maxTemp.setToolTipText("<html>\r\nFoliage rainfall.<br>\r\n<b>Plains</b> - 0.4 <br>\r\n<b>Jungle</b> - 0.9 <br>\r\n<b>Desert</b> -  0 <br>\r\n<html>");
		maxTemp.setBounds(55, 135, 46, 20);
		getContentPane().add(maxTemp);
		
		trees = new JSpinner();
		trees.setToolTipText("Trees Per Chunk.");
		// Trees are capped at 10 per chunk, while flowers and grass allow up to 99.
		trees.setModel(new SpinnerNumberModel(0, 0, 10, 1));
		trees.setBounds(134, 134, 30, 22);
		getContentPane().add(trees);
		
		flowers = new JSpinner();
		flowers.setToolTipText("Flowers Per Chunk.");
		flowers.setModel(new SpinnerNumberModel(0, 0, 99, 1));
		flowers.setBounds(163, 134, 30, 22);
		getContentPane().add(flowers);
		
		grass = new JSpinner();
		grass.setToolTipText("Grass Per Chunk.");
		grass.setModel(new SpinnerNumberModel(0, 0, 99, 1));
		grass.setBounds(192, 134, 30, 22);
		getContentPane().add(grass);
		
		JLabel lblName = new JLabel("Name:");
		lblName.setBounds(10, 5, 79, 14);
		getContentPane().add(lblName);
		
		JLabel lblColor = new JLabel("Color:");
		lblColor.setBounds(133, 5, 46, 14);
		getContentPane().add(lblColor);
		
		JLabel lblTopBlock = new JLabel("Top Block:");
		lblTopBlock.setBounds(10, 46, 79, 14);
		getContentPane().add(lblTopBlock);
		
		JLabel lblFillBlock = new JLabel("Fill Block:");
		lblFillBlock.setBounds(134, 46, 103, 14);
		getContentPane().add(lblFillBlock);
		
		JLabel lblMinimumHeight = new JLabel("Minimum Height:");
		lblMinimumHeight.setBounds(10, 84, 103, 14);
		getContentPane().add(lblMinimumHeight);
		
		JLabel lblMaximumHeight = new JLabel("Maximum Height:");
		lblMaximumHeight.setBounds(134, 84, 114, 14);
		getContentPane().add(lblMaximumHeight);
		
		btnCreate = new JButton("Create");
		btnCreate.addActionListener(new ActionListener() {
		
			public void actionPerformed(ActionEvent e) {
				// Checks run in the order empty, non-letters, duplicate; the first failure shows
				// an error dialog and aborts, and the empty case gets its own message even though
				// the letters-only pattern would also reject "".
				if(name.getText().toString().isEmpty()){
					JOptionPane.showMessageDialog(NewBiomeWindow.this.getContentPane(),"Invalid Name(Empty)","Biome",JOptionPane.ERROR_MESSAGE);                    
                    return;
				}
				else if(!name.getText().matches("^[a-zA-Z]+$")){
					JOptionPane.showMessageDialog(NewBiomeWindow.this.getContentPane(),"Invalid Name (Invalid Characters)","Biome",JOptionPane.ERROR_MESSAGE);   
                    return;
				}
				else if(Biomes.biomeNames.contains(name.getText())){
					JOptionPane.showMessageDialog(NewBiomeWindow.this.getContentPane(),"Cannot Have Duplicate Biome Names","Biome",JOptionPane.ERROR_MESSAGE);   
                    return;
				}				
				// Arguments go name, colour, top ID, fill ID, minimum and maximum height, the two
				// foliage values, rain flag, then trees, flowers and grass; a spinner holding 0.1
				// is converted through toString to 0.1f.
				Biomes newBiome = new Biomes(name.getText(),
						selectedColor,
						EnumIDModel.getID(topBlock.getSelectedIndex()),
						EnumIDModel.getID(fillBlock.getSelectedIndex()),
						Float.parseFloat(minHeight.getValue().toString()),
						Float.parseFloat(maxHeight.getValue().toString()),
						Float.parseFloat(minTemp.getValue().toString()),
						Float.parseFloat(maxTemp.getValue().toString()),
						disableRain.isSelected(),
						Integer.parseInt(trees.getValue().toString()),
						Integer.parseInt(flowers.getValue().toString()),
						Integer.parseInt(grass.getValue().toString())
						);
				// Registration comes before dispose, so the window closes only after addBiome
				// returns normally.
				Biomes.addBiome(newBiome);
				dispose();
			}
		});
		btnCreate.setBounds(134, 161, 89, 23);
		getContentPane().add(btnCreate);
		
		JLabel lblTemperature = new JLabel("Foliage:");
		lblTemperature.setBounds(10, 119, 89, 18);
		getContentPane().add(lblTemperature);
		
		JLabel lblTreesflowersgrassPerChunk = new JLabel("Trees/Flowers/Grass:");
		lblTreesflowersgrassPerChunk.setBounds(134, 119, 133, 16);
		getContentPane().add(lblTreesflowersgrassPerChunk);
	}
}
