package org.belvafen.modeler.efs.sysml.internal;

import java.io.InputStream;
import java.net.URL;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryContributor;

/**
 * Test set-up, no OSGi: an extension registry holding the plugin.xml of the file system bundle
 * (the file scheme) and this bundle's, so that EFS finds the file systems by scheme.
 */
public class TestRegistry {

	private static boolean started;

	public static synchronized void start() throws Exception {
		if (started) {
			return;
		}
		Object token = new Object();
		IExtensionRegistry registry = RegistryFactory.createRegistry(null, token, null);
		add(registry, EFS.class, "org.eclipse.core.filesystem", token);
		add(registry, SysMlZFileSystem.class, "org.belvafen.modeler.efs.sysml.internal", token);
		RegistryFactory.setDefaultRegistryProvider(() -> registry);
		started = true;
	}

	private static void add(IExtensionRegistry registry, Class<?> cls, String id, Object token) throws Exception {
		URL base = cls.getProtectionDomain().getCodeSource().getLocation();
		URL xml = base.getPath().endsWith(".jar") ? new URL("jar:" + base + "!/plugin.xml") : new URL(base, "plugin.xml");
		try (InputStream in = xml.openStream()) {
			registry.addContribution(in, new RegistryContributor(id, id, null, null), false, id, null, token);
		}
	}
}
