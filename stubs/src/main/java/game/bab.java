/* Stand-in for the game (obfuscated class), so that the helper classes of 002_unnamed compile and can be tried. Not the game. */
package game;

import java.util.HashMap;
import java.util.Map;

public class bab {
	/** The blocks set so far, keyed "x,y,z"; every other place holds air (0). */
	public final Map<String, Integer> blocks = new HashMap<String, Integer>();

	public int ob(int x, int y, int z) {
		Integer id = blocks.get(x + "," + y + "," + z);
		return id == null ? 0 : id;
	}

	public boolean od(int x, int y, int z, int id, int metadata, int flags) {
		blocks.put(x + "," + y + "," + z, id);
		return true;
	}
}
