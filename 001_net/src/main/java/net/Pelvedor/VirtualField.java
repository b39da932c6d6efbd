/*
 * Holds a field's modifier text and type name, which writeFiles writes as a declaration
 * initialized from getNullValue.
 */
package net.Pelvedor;

public class VirtualField extends VirtualElement {
	private String modifiers;
	private String type;
	
	public VirtualField(String modifiers, String type, String nameUnobfuscated, String nameObfuscated) {
		super(nameUnobfuscated, nameObfuscated);
		this.modifiers = modifiers;
		this.type = type;
	}
	
	public String getModifiers() {
		return this.modifiers;
	}
	
	public String getType() {
		return this.type;
	}
}
