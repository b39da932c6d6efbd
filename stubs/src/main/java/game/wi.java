/* Stand-in for the game (obfuscated class), so that the helper classes of 002_unnamed compile and can be tried. Not the game. */
package game;

public class wi {
	public final String name;

	public wi(String name) {
		this.name = name;
	}
}
