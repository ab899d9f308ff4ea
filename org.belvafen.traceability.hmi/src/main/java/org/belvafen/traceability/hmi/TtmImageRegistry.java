/*
 * Maps image keys to the plug-in's icons. The registry is built lazily on the first lookup and
 * then shared, so lookups by image and by descriptor both go through one instance.
 */
package org.belvafen.traceability.hmi;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

/**
 * The plug-in's images by key; a key names the file icons/KEY.png.
 */
public class TtmImageRegistry {

	private static ImageRegistry registry;

	private static ImageRegistry getRegistry() {
		if (registry == null) {
			registry = new ImageRegistry();
			// Only these six keys are registered; any other key makes both lookups return null.
			for (String key : new String[] { "RULE_OK", "RULE_KO", "REQUIREMENT", "SECTION", "COVER_POINT",
					"RULE_DECORATOR" }) {
				// Each key is resolved as /icons/KEY.png relative to this class.
				registry.put(key, ImageDescriptor.createFromFile(TtmImageRegistry.class, "/icons/" + key + ".png"));
			}
		}
		return registry;
	}

	public static Image getImage(String key) {
		return getRegistry().get(key);
	}

	public static ImageDescriptor getImageDescriptor(String key) {
		return getRegistry().getDescriptor(key);
	}
}
