/*
 * Describes one class for writeFiles to generate: its modifier text, constructor parameter lists,
 * superclass name and folder, plus the method and field lists, which callers fill directly.
 */
package net.Pelvedor;

import java.util.ArrayList;

public class VirtualClass extends VirtualElement {
	private String modifiers;
	/**
	 * Each element is one constructor's full parameter text.
	 */
	private String[] constructorArgs;
	private String superClass;
	/**
	 * A relative path separated by "/" that also becomes the package name; it is empty for no
	 * folder.
	 */
	private String folderLocation;
	public boolean keepOnDeletion = false;
	public ArrayList<VirtualMethod> methods = new ArrayList<VirtualMethod>();
	public ArrayList<VirtualField> fields = new ArrayList<VirtualField>();
	
	public VirtualClass(String modifiers, String[] constructorArgs, String superClass, String obfName, String unObfName, String folderLocation) {
		super(unObfName, obfName);
		this.modifiers = modifiers;
		this.constructorArgs = constructorArgs;
		this.superClass = superClass;
		this.folderLocation = folderLocation;
	}
	
	public String[] getConstructorArgs() {
		return this.constructorArgs;
	}
	
	public String getSuperClass() {
		return this.superClass;
	}
	
	public String getModifiers() {
		return this.modifiers;
	}
	
	public String getFolderLocation() {
		return this.folderLocation;
	}
}
