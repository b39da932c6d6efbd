/*
 * Swing tree node that carries a separate name string and an untyped payload besides its user
 * object. The constructors set the payload to an Action, an Event or nothing, and the setters
 * replace either value without touching the user object.
 */
package net;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class CustomMutableTreeNode extends DefaultMutableTreeNode{
	
	private static final long serialVersionUID = 1L;
	private String name;
	private Object typeSpecific;
	
	public CustomMutableTreeNode(String userObject) {
		super (userObject);
		this.setName (userObject);
		this.setTypeSpecific (null);
	}
	public CustomMutableTreeNode(String userObject, Action action) {
		super (userObject);
		this.setName (userObject);
		this.setTypeSpecific (action);
	}
	public CustomMutableTreeNode(String userObject, Event event) {
		super (userObject);
		this.setName (userObject);
		this.setTypeSpecific (event);
	}
	/**
	 * Here the user object is the TreePath itself, while the name is its last component's text and
	 * typeSpecific stays null.
	 */
	public CustomMutableTreeNode(TreePath treePath) {
		super (treePath);
		this.setName(treePath.getLastPathComponent ().toString());
	}
	
	public void setName(String name) {
		this.name = name;
	}
	public void setTypeSpecific(Object typeSpecific) {
		this.typeSpecific = typeSpecific;
	}
	public String getName () {
		return this.name;
	}
	public Object getTypeSpecific () {
		return this.typeSpecific;
	}
	
}
