/* Stand-in for Forge, so that the helper classes of 002_unnamed compile and can be tried. Not Forge. */
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

public class EntityRegistry {
	public static Map<String, Class> entities = new HashMap<String, Class>();

	public static void registerModEntity(Class entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		// Keeps only the name and class; FML also records the id, mod and tracking settings.
		entities.put(entityName, entityClass);
	}
}
