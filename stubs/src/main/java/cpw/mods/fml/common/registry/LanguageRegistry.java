/* Stand-in for Forge, so that the helper classes of 002_unnamed compile and can be tried. Not Forge. */
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

public class LanguageRegistry {
	public static Map<Object, String> names = new HashMap<Object, String>();

	public static void addName(Object object, String name) {
		// No locale is used here; FML files the name under en_US.
		names.put(object, name);
	}
}
