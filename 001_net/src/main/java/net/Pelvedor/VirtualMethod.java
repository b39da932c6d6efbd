/*
 * Holds a method's modifiers, return type and argument list as raw source text, which writeFiles
 * joins into a signature.
 */
package net.Pelvedor;

public class VirtualMethod extends VirtualElement {
	private String modifiers;
	private String arguments;
	private String returnType;
	
	/**
	 * The return type comes before the argument text here, e.g. ("public", "int", "int x", ...).
	 */
	public VirtualMethod(String modifiers, String returnType, String arguments, String nameUnobfuscated, String nameObfuscated) {
		super(nameUnobfuscated, nameObfuscated);
		this.modifiers = modifiers;
		this.returnType = returnType;
		this.arguments = arguments;
	}
	
	public String getModifiers() {
		return this.modifiers;
	}
	
	public String getArguments() {
		return this.arguments;
	}
	
	public String getReturnType() {
		return this.returnType;
	}
}
