/*
 * Abstract base whose constructor takes a node name and connections but stores neither.
 */
package net;

public abstract class Node {
	
	public Node(String nodeName, String[] connections) {
		
	}
}
