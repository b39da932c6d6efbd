/*
 * Bundles three int arrays, stored as passed without copying or checks.
 */
package net;

public class Inventory {

	public int[] size;
	public int[] id;
	public int[] data;
	
	public Inventory(int[] size, int[] id, int[] data) {
		this.size = size;
		this.id = id;
		this.data = data;
	}
	
}
