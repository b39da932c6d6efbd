package net;

import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class SpriteListWindow extends JFrame {

	private static final long serialVersionUID = 1L;
	private JLabel image;
	/**
	 * Launch the application.
	 */
	public static void run(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					SpriteListWindow frame = new SpriteListWindow();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public SpriteListWindow() {
		// The icon is loaded from the classpath resource beside this class.
		setIconImage(Toolkit.getDefaultToolkit().getImage(SpriteListWindow.class.getResource("/net/lbucket.png")));
		setTitle("Sprite Indeces List");
		setBounds(100, 100, 450, 300);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.X_AXIS));
		
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		getContentPane().add(scrollPane);
		
		final JList<Object> indexList = new JList<Object>();
		indexList.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Rebuilds texPaths first, then takes the path at the clicked row; this matches
				// the row only while the lists still match the snapshot. A click with nothing
				// selected shows nothing new.
				if (indexList.getSelectedIndex() != -1)
					image.setIcon(new ImageIcon(getTexPathFromIndex(indexList.getSelectedIndex())));
			}
		});
		
		
		// The model snapshots getSpriteArray once when it is built, so edits to blocks or items
		// later are not shown until the window is opened again.
		indexList.setModel(new DefaultListModel<Object>() {
			private static final long serialVersionUID = 1L;
			Object[] values = getSpriteArray();
			public int getSize() {
				return values.length;
			}
			public Object getElementAt(int index) {
				return values[index];
			}
		});
		scrollPane.setViewportView(indexList);
		
		JPanel attributesPanel = new JPanel();
		getContentPane().add(attributesPanel);
		attributesPanel.setLayout(null);
		
		image = new JLabel();
		image.setBounds(32, 26, 16, 16);
		attributesPanel.add(image);
		
		// Calls getSpriteArray again, which also refills texPaths.
		JLabel lblSprites = new JLabel("Sprites: " + getSpriteArray().length);
		lblSprites.setBounds(12, 68, 55, 16);
		attributesPanel.add(lblSprites);
	}
	
	private ArrayList<String> texPaths = new ArrayList<String>();
	
	private String getTexPathFromIndex(int index) {
		getSpriteArray();
		return texPaths.get(index);
	}
	
	/**
	 * Builds display names and fills texPaths in the same order, so index n of the returned array
	 * and of texPaths refer to the same sprite. Each block gives up to four entries, one per
	 * texture that is neither null nor "", in the order Side, Top, Bottom, Front, and each item
	 * gives one.
	 */
	public Object[] getSpriteArray(){
		// Cleared on every call so that repeated calls do not append duplicates and shift the
		// indices.
		texPaths.clear();
		ArrayList<String> list = new ArrayList<String>();
		for(int i = 0; i < Blocks.blocksList.size(); i++) {
			for(int j = 0; j < 4; j++) {
				if(!(Blocks.blocksList.get(i).getTexPath()[j] == null || Blocks.blocksList.get(i).getTexPath()[j].isEmpty())) {
					if(j == 0) {
						list.add(Blocks.blocksList.get(i).getName() + "Side");
						texPaths.add(Blocks.blocksList.get(i).getTexPath()[0]);
					}
					if(j == 1) {
						list.add(Blocks.blocksList.get(i).getName() + "Top");
						texPaths.add(Blocks.blocksList.get(i).getTexPath()[1]);
					}
					if(j == 2) {
						list.add(Blocks.blocksList.get(i).getName() + "Bottom");
						texPaths.add(Blocks.blocksList.get(i).getTexPath()[2]);
					}
					if(j == 3) {
						list.add(Blocks.blocksList.get(i).getName() + "Front");
						texPaths.add(Blocks.blocksList.get(i).getTexPath()[3]);
					}
				}
			}
		}
		for(int i = 0; i < Items.itemsList.size(); i++) {
			list.add(Items.itemsList.get(i).getName());
			texPaths.add(Items.itemsList.get(i).getTexPath());
		}
		return list.toArray();
	}
}
