package net.Pelvedor;

public class VirtualElement {
	private String nameUnobfuscated;
	private String nameObfuscated;
	
	public VirtualElement(String nameUnobfuscated, String nameObfuscated) {
		this.nameObfuscated = nameObfuscated;
		this.nameUnobfuscated = nameUnobfuscated;
	}
	
	public String getUnobfuscatedName() {
		return this.nameUnobfuscated;
	}
	public String getObfuscatedName() {
		return this.nameObfuscated;
	}
}
