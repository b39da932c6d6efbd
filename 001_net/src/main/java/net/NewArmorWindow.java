/*
 * Builds a fixed-size Swing form for defining an armor material: a name, two texture file paths,
 * damage and enchantability values, and four per-piece resistance values. Every widget is placed
 * with absolute bounds on a null-layout panel, and all behaviour lives in anonymous button
 * listeners created in the constructor. Both Browse buttons share one PNG-filtered chooser, so the
 * second dialog reopens in the folder the first one last used. Create validates the name and
 * texture paths, packs the spinner values into an Armor, passes it to Armor.addArmor and then
 * disposes the window.
 */
package net;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.EmptyBorder;

public class NewArmorWindow extends JFrame {

	private static final long serialVersionUID = 1L;
	protected JPanel contentPane;
	protected JTextField name;
	protected JTextField ptexture1;
	protected JTextField ptexture2;
	protected JSpinner damage;
	protected JSpinner enchant;
	/**
	 * Per-piece resistance spinners, each limited to 1..50; Create reads them in helmet, plate,
	 * legs, boots order into one array.
	 */
	protected JSpinner drHelmet;
	protected JSpinner drPlate;
	protected JSpinner drLegs;
	protected JSpinner drBoots;
	protected JButton btnCreate;
	
	
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Frame construction is deferred to the event dispatch thread as Swing requires; an
		// exception is only printed, so a failed construction shows no window.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					NewArmorWindow frame = new NewArmorWindow();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	public NewArmorWindow(){
		// The icon and piece images are classpath resources under /net, so those PNG files must be
		// packaged alongside the classes.
		setIconImage(Toolkit.getDefaultToolkit().getImage(NewArmorWindow.class.getResource("/net/lbucket.png")));
		setResizable(false);
		setTitle("New Armor");
		// DISPOSE_ON_CLOSE releases only this form and does not call System.exit.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 325, 253);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout every component below must set its own bounds inside the 325x253
		// frame, so moving one widget means adjusting coordinates by hand.
		contentPane.setLayout(null);
		
		name = new JTextField();
		name.setToolTipText("Name assigned to armor material.");
		name.setBounds(10, 14, 113, 20);
		contentPane.add(name);
		name.setColumns(10);
		
		ptexture1 = new JTextField();
		ptexture1.setToolTipText("<html>\r\nTexture to be rendered when on player.<br>\r\n<i>Click \"Reference\" to see example.</i>\r\n</html>");
		// The texture fields are disabled, so a path can only arrive through a Browse button,
		// which always writes an absolute path.
		ptexture1.setEnabled(false);
		ptexture1.setBounds(10, 55, 202, 20);
		contentPane.add(ptexture1);
		ptexture1.setColumns(10);
		
		ptexture2 = new JTextField();
		ptexture2.setToolTipText("<html>\r\nTexture to be rendered when on player.<br>\r\n<i>Click \"Reference\" to see example.</i>\r\n</html>");
		ptexture2.setEnabled(false);
		ptexture2.setBounds(10, 79, 202, 20);
		contentPane.add(ptexture2);
		ptexture2.setColumns(10);
		
		// One chooser serves both Browse buttons; it is final so the anonymous listeners can
		// capture it.
		final JFileChooser fcOpen = new JFileChooser();

		// With the accept-all filter turned off, PNGFilter is the only filter offered in the
		// dialog.
		fcOpen.setAcceptAllFileFilterUsed(false);
		fcOpen.setFileFilter(new PNGFilter()); 
		JButton btnBrowse1 = new JButton("Browse");
		btnBrowse1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The text changes only when the user approves a selection; cancelling or closing
				// the dialog keeps the previous path.
				if (fcOpen.showOpenDialog(NewArmorWindow.this.getContentPane()) == JFileChooser.APPROVE_OPTION
						&& fcOpen.getSelectedFile() != null) {
					ptexture1.setText(fcOpen.getSelectedFile().getAbsolutePath());
				}
			}
		});
		btnBrowse1.setBounds(222, 54, 89, 22);
		contentPane.add(btnBrowse1);
		
		JButton btnBrowse2 = new JButton("Browse");
		btnBrowse2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (fcOpen.showOpenDialog(NewArmorWindow.this.getContentPane()) == JFileChooser.APPROVE_OPTION
						&& fcOpen.getSelectedFile() != null) {
					ptexture2.setText(fcOpen.getSelectedFile().getAbsolutePath());
				}
			}
		});
		btnBrowse2.setBounds(222, 78, 89, 22);
		contentPane.add(btnBrowse2);
		
		JButton btnReferenceImg = new JButton("Reference");
		btnReferenceImg.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
				    // opens the "reference" folder under the working directory
				    File bin = new File(".");
				    // File(".") resolves against the process working directory, so the folder
				    // opened depends on where the program was launched; an IOException from
				    // getCanonicalPath is swallowed and the button then does nothing.
				    File jarpath = new File(bin.getCanonicalPath());
				    BrowserControl.openUrl(jarpath.getAbsolutePath()+"/reference/");
				} catch (IOException e1) {}
			}
		});
		btnReferenceImg.setBounds(10, 105, 99, 23);
		contentPane.add(btnReferenceImg);
		
		damage = new JSpinner();
		// Model is initial 1, minimum 1, maximum 99, step 1, so zero or negative values cannot be
		// entered; the enchant spinner below uses the same range.
		damage.setModel(new SpinnerNumberModel(1, 1, 99, 1));
		damage.setToolTipText("<html>\r\nDamage multiplier for all set items.<br>\r\n<b>Leather</b> - 5<br>\r\n<b>Chain</b> - 15<br>\r\n<b>Iron</b> - 15<br>\r\n<b>Gold</b> - 7<br>\r\n<b>Diamond</b> - 33<br>\r\n</html>");
		damage.setBounds(133, 14, 53, 20);
		contentPane.add(damage);
		
		enchant = new JSpinner();
		enchant.setModel(new SpinnerNumberModel(1, 1, 99, 1));
		enchant.setToolTipText("<html>\r\nFactor by which armor recieves enchantments.<br>\r\n<b>Leather</b> - 15<br>\r\n<b>Chain</b> - 12<br>\r\n<b>Iron</b> - 9<br>\r\n<b>Gold</b> - 25<br>\r\n<b>Diamond</b> - 10<br>\r\n</html>");
		enchant.setBounds(196, 14, 53, 20);
		contentPane.add(enchant);
		
		drHelmet = new JSpinner();
		drHelmet.setToolTipText("<html>\r\nAmount of \"half-shields\" added from<br>\r\nparticular armor piece.\r\n</html>");
		drHelmet.setModel(new SpinnerNumberModel(1, 1, 50, 1));
		drHelmet.setBounds(122, 120, 40, 20);
		contentPane.add(drHelmet);
		
		drPlate = new JSpinner();
		drPlate.setToolTipText("<html>\r\nAmount of \"half-shields\" added from<br>\r\nparticular armor piece.\r\n</html>");
		drPlate.setModel(new SpinnerNumberModel(1, 1, 50, 1));
		drPlate.setBounds(171, 120, 40, 20);
		contentPane.add(drPlate);
		
		drLegs = new JSpinner();
		drLegs.setToolTipText("<html>\r\nAmount of \"half-shields\" added from<br>\r\nparticular armor piece.\r\n</html>");
		drLegs.setModel(new SpinnerNumberModel(1, 1, 50, 1));
		drLegs.setBounds(221, 120, 40, 20);
		contentPane.add(drLegs);
		
		drBoots = new JSpinner();
		drBoots.setToolTipText("<html>\r\nAmount of \"half-shields\" added from<br>\r\nparticular armor piece.\r\n</html>");
		drBoots.setModel(new SpinnerNumberModel(1, 1, 50, 1));
		drBoots.setBounds(271, 120, 40, 20);
		contentPane.add(drBoots);
		
		btnCreate = new JButton("Create");
		btnCreate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The pattern needs one or more ASCII letters and nothing else: "Ruby" passes,
				// while "", "Ruby2" and "Ruby Steel" are rejected, so the empty name is caught
				// here too.
				if(!name.getText().matches("^[a-zA-Z]+$")){
					JOptionPane.showMessageDialog(NewArmorWindow.this.getContentPane(),"Invalid Name");
					return;
				}
				// Both texture paths are required; only emptiness is checked, not whether the
				// files still exist.
				if(ptexture1.getText().isEmpty() || ptexture2.getText().isEmpty()){
					JOptionPane.showMessageDialog(NewArmorWindow.this.getContentPane(),"No Texture(s) Selected");						
					return;
				}				
				// Spinner values come back as objects, so toString plus parseInt turns them into
				// ints; a helmet spinner at 3 gives resistance[0] = 3, and the order matches the
				// icons laid out under the spinners.
				int resistance[] = {
						Integer.parseInt(drHelmet.getValue().toString()),
						Integer.parseInt(drPlate.getValue().toString()),
						Integer.parseInt(drLegs.getValue().toString()),
						Integer.parseInt(drBoots.getValue().toString()),
				};
				// Arguments go in the order texture1, texture2, enchant, name, damage, resistance;
				// any reordering must be matched against the Armor constructor.
				Armor newArmor = new Armor(
						ptexture1.getText(),
						ptexture2.getText(),
						Integer.parseInt(enchant.getValue().toString()),
						name.getText(),
						Integer.parseInt(damage.getValue().toString()),
						resistance);
				// The window disposes itself only after addArmor returns normally; an exception
				// from it leaves the form open.
				Armor.addArmor(newArmor);
				dispose();
			}
		});
		btnCreate.setBounds(10, 139, 99, 23);
		contentPane.add(btnCreate);
		
		JLabel lblMaterialName = new JLabel("Material Name:");
		lblMaterialName.setBounds(10, 1, 113, 14);
		contentPane.add(lblMaterialName);
		
		JLabel lblRenderedTextures = new JLabel("Rendered Textures:");
		lblRenderedTextures.setBounds(10, 42, 113, 14);
		contentPane.add(lblRenderedTextures);
		
		JLabel lblMaxDamage = new JLabel("Reduction:");
		lblMaxDamage.setBounds(133, 1, 81, 14);
		contentPane.add(lblMaxDamage);
		
		JLabel lblEnchantability = new JLabel("Enchantability:");
		lblEnchantability.setBounds(196, 1, 89, 14);
		contentPane.add(lblEnchantability);
		
		JLabel lblDamageResistances = new JLabel("Damage Resistances:");
		lblDamageResistances.setBounds(122, 107, 148, 14);
		contentPane.add(lblDamageResistances);
		
		JLabel helmet = new JLabel("");
		helmet.setIcon(new ImageIcon(NewArmorWindow.class.getResource("/net/helmet.png")));
		helmet.setBounds(130, 139, 40, 33);
		contentPane.add(helmet);
		
		JLabel plate = new JLabel("");
		plate.setIcon(new ImageIcon(NewArmorWindow.class.getResource("/net/plate.png")));
		plate.setBounds(176, 139, 40, 33);
		contentPane.add(plate);
		
		JLabel legs = new JLabel("");
		legs.setIcon(new ImageIcon(NewArmorWindow.class.getResource("/net/legs.png")));
		legs.setBounds(230, 139, 40, 33);
		contentPane.add(legs);
		
		JLabel boots = new JLabel("");
		boots.setIcon(new ImageIcon(NewArmorWindow.class.getResource("/net/boots.png")));
		boots.setBounds(277, 139, 40, 33);
		contentPane.add(boots);
		
		// HTML text lets the label wrap across several lines within its 301x48 bounds.
		JLabel lblnoteCreating = new JLabel("<html>\r\n<b>Note</b> - Creating armor materials will cause\r\ncompatibility issues with any other mod that adds\r\ncustom armor.  <i>Specifically ones editing\r\nEnumArmorMaterial.java</i>.\r\n</html>");
		lblnoteCreating.setFont(new Font("Tahoma", Font.PLAIN, 10));
		lblnoteCreating.setBounds(10, 170, 301, 48);
		contentPane.add(lblnoteCreating);
	}
}
