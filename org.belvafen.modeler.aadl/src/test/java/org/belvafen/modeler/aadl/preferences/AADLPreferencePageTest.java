/*
 * Checks that the AADL preference page keeps its two check boxes in the plug-in's preference store
 * and shows them again after a simulated restart. Each test builds a PreferenceStore, starts an
 * AADLPlugin subclass that returns it from getPreferenceStore, and then opens the page in a fresh
 * Shell. The plug-in is started before openPage, so AADLPlugin.getDefault() already returns the
 * instance holding the test's store when the page is created. tearDown disposes the shell and
 * stops the plug-in.
 */
package org.belvafen.modeler.aadl.preferences;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Proxy;

import org.belvafen.modeler.aadl.AADLPlugin;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.BundleContext;

class AADLPreferencePageTest {

	@TempDir
	File dir;

	private Shell shell;

	private AADLPlugin plugin;

	/**
	 * Every method of this BundleContext proxy returns null; it is only handed to start and stop.
	 */
	private final BundleContext context = (BundleContext) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { BundleContext.class }, (proxy, method, args) -> null);

	/** Starts the activator as the framework would, with a file-backed store in place of the workspace's. */
	private void startPlugin(PreferenceStore store) throws Exception {
		// Overriding getPreferenceStore puts the given store in place of the plug-in's own, so
		// each test chooses its own backing.
		plugin = new AADLPlugin() {
			public IPreferenceStore getPreferenceStore() {
				return store;
			}
		};
		plugin.start(context);
	}

	@AfterEach
	void tearDown() throws Exception {
		if (shell != null) {
			shell.dispose();
		}
		// Runs after each test, so whichever plug-in was started last is stopped, which sets
		// getDefault back to null.
		plugin.stop(context);
	}

	private AADLPreferencePage openPage() {
		shell = new Shell(Display.getDefault());
		AADLPreferencePage page = new AADLPreferencePage();
		page.createControl(shell);
		return page;
	}

	/**
	 * Searches the widget tree depth-first for the first Button with exactly this label; it
	 * returns null when none matches, and the caller then fails on the null.
	 */
	private Button checkBox(Control control, String text) {
		if (control instanceof Button && text.equals(((Button) control).getText())) {
			return (Button) control;
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				Button found = checkBox(child, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	void okStoresBothChoicesAndTheyAreReadBackAfterARestart() throws Exception {
		String file = new File(dir, "aadl.prefs").getPath();
		PreferenceStore store = new PreferenceStore(file);
		startPlugin(store);
		AADLPreferencePage page = openPage();
		checkBox(shell, "Do not ask for confirmation before deleting graphical elements.").setSelection(true);
		assertTrue(page.performOk());
		assertTrue(store.getBoolean("deleteActionConfirm"));
		assertFalse(store.getBoolean("deleteModelActionConfirm"));
		// save writes the store to the temp file, and the second half loads a new store from that
		// file, so only persisted values reach the reopened page.
		store.save();
		plugin.stop(context);
		shell.dispose();

		PreferenceStore reloaded = new PreferenceStore(file);
		reloaded.load();
		startPlugin(reloaded);
		openPage();
		assertTrue(checkBox(shell, "Do not ask for confirmation before deleting graphical elements.").getSelection());
		assertFalse(checkBox(shell, "Do not ask for confirmation before deleting model elements.").getSelection());
	}

	@Test
	void restoreDefaultsClearsTheEditorsButNotTheStoreUntilOk() throws Exception {
		PreferenceStore store = new PreferenceStore();
		store.setValue("deleteModelActionConfirm", true);
		startPlugin(store);
		AADLPreferencePage page = openPage();
		Button model = checkBox(shell, "Do not ask for confirmation before deleting model elements.");
		assertTrue(model.getSelection());
		// performDefaults changes only the editor; the store keeps true until performOk writes the
		// cleared value.
		page.performDefaults();
		assertFalse(model.getSelection());
		assertTrue(store.getBoolean("deleteModelActionConfirm"));
		page.performOk();
		assertFalse(store.getBoolean("deleteModelActionConfirm"));
	}
}
