/* Stand-in for the game (obfuscated class), so that the helper classes of 002_unnamed compile and can be tried. Not the game. */
package game;

public class yc {
	public final String name;

	public yc(String name) {
		this.name = name;
	}
}
