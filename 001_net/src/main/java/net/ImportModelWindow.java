/*
 * Lists the models of the mod given to setMod and copies the selected ones into the shared model
 * list. setMod must be called before launch, because the constructor reads mod.models at once;
 * launch builds the frame on the Swing event thread. Import adds each selected model and closes
 * the window.
 */
package net;

import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class ImportModelWindow extends JFrame{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Shared by every window of this class and null until setMod runs.
	 */
	private static Mod mod;

	/**
	 * Launch the application.
	 */
	public static void launch() {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					ImportModelWindow frame = new ImportModelWindow();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	public static void setMod(Mod newMod) {
		mod = newMod;
	}

	/**
	 * Create the frame.
	 */
	public ImportModelWindow() {
		setTitle("Import Models");
		setIconImage(Toolkit.getDefaultToolkit().getImage(ImportModelWindow.class.getResource("/net/lbucket.png")));
		setBounds(100, 100, 258, 403);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		getContentPane().setLayout(null);
		
		// Copied into an array because the JList is built from one; an empty model list gives an
		// empty list.
		Models[] models = new Models[mod.models.size()];
		for (int i=0;i<mod.models.size();++i) {
			models[i] = mod.models.get(i);
		}
		
		final JList<Models> list = new JList<Models>(models);
		list.setBounds(0, 0, 243, 221);
		getContentPane().add(list);
		
		JScrollPane listScroll = new JScrollPane(list);
		listScroll.setBounds(0, 0, 248, 333);
		listScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		listScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		listScroll.setViewportBorder(null);
		getContentPane().add(listScroll);
		
		JButton btnImport = new JButton("Import");
		btnImport.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// With no selection the loop does nothing and the window still closes.
				for (Object model : list.getSelectedValues()) {
					Models.addModel((Models)model);
				}
				dispose();
			}
		});
		btnImport.setBounds(81, 340, 86, 20);
		getContentPane().add(btnImport);
	}
}
