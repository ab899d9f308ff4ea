/*
 * Runs UpdateSiteWizard inside a real JFace WizardDialog on the default display, against a small
 * update site of features and plug-ins built in a temporary folder. The first test fills the
 * wizard's fields, shows the required-plug-ins page and checks its tree. It then adds and removes
 * required plug-ins through TreeUpdateSiteWizardTreatment and checks what performFinish copies.
 * The second test gives a destination that fails URI parsing and checks that Finish returns false,
 * reports the error on the required page and leaves the tree enabled.
 */
package org.belvafen.service.updatesite;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The wizard in its dialog (needs a display): the tree of the chosen feature, the required
 * plug-ins, Finish to a local folder and to a destination that is no URL.
 */
class UpdateSiteWizardTest
{
	@TempDir
	Path dir;

	/**
	 * Depth-first search that returns the first Tree under the control, or null when there is
	 * none.
	 */
	private static Tree tree(Control control)
	{
		if (control instanceof Tree)
			return (Tree) control;
		if (control instanceof Composite)
			for (Control child : ((Composite) control).getChildren())
				if (tree(child) != null)
					return tree(child);
		return null;
	}

	@Test
	void finishCopiesTheChosenFeatureAndItsPlugins() throws Exception
	{
		Path site = dir.resolve("site");
		Path dest = dir.resolve("dest");
		Files.createDirectories(site.resolve("features/feat_1.0"));
		Files.createDirectories(site.resolve("features/other_1.0"));
		// The label %name is resolved from feature.properties to "Feat". Plug-in a asks for
		// exactly 1.0.0; b asks for 0.0.0 and is shown as the site's b_2.0.
		Files.writeString(site.resolve("features/feat_1.0/feature.xml"),
				"<feature id=\"feat\" version=\"1.0\" label=\"%name\"><plugin id=\"a\" version=\"1.0.0\"/><plugin id=\"b\" version=\"0.0.0\"/></feature>");
		Files.writeString(site.resolve("features/feat_1.0/feature.properties"), "name=Feat");
		Files.createDirectories(site.resolve("plugins/b_2.0"));
		Files.writeString(site.resolve("plugins/b_2.0/plugin.xml"), "<plugin/>");
		// An empty c_3.0.jar, reachable only through the Require-Bundle of a.
		Files.createFile(site.resolve("plugins/c_3.0.jar"));
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		// c is on the site; org.eclipse.ui is not, so it becomes the MISSING entry checked below.
		manifest.getMainAttributes().putValue("Require-Bundle", "c;bundle-version=\"3.0\", org.eclipse.ui");
		// Writes a jar that holds only this manifest.
		new JarOutputStream(new FileOutputStream(site.resolve("plugins/a_1.0.0.jar").toFile()), manifest).close();

		Shell shell = new Shell(Display.getDefault());
		UpdateSiteWizard wizard = new UpdateSiteWizard();
		WizardDialog dialog = new WizardDialog(shell, wizard);
		// create builds the pages before the fields are set; showPage then builds the tree from
		// the fields.
		dialog.create();
		wizard.source = site + "/";
		wizard.destination = dest.toString();
		// Only feat_1.0 is chosen, so other_1.0 must not reach the destination (checked at the
		// end).
		wizard.chosenFeatures.add("feat_1.0");
		dialog.showPage(wizard.getRequiredPage());

		Tree tree = tree(wizard.getRequiredPage().getControl());
		TreeItem feature = tree.getItem(0);
		assertEquals(1, tree.getItemCount());
		assertEquals("feat_1.0 - Feat", feature.getText());
		// Children follow the order of the plug-ins in feature.xml.
		assertEquals("a_1.0.0", feature.getItem(0).getText());
		assertEquals("b_2.0", feature.getItem(1).getText());

		// the plug-ins a requires: c from the site, org.eclipse.ui that the site does not have
		TreeUpdateSiteWizardTreatment treatment = new TreeUpdateSiteWizardTreatment(wizard);
		// Adds under a one child for c_3.0 and a second child for org.eclipse.ui, whose data is a
		// SourceDestination in state MISSING.
		treatment.addRequiredPlugins(tree);
		assertEquals("c_3.0", feature.getItem(0).getItem(0).getText());
		assertEquals(SourceDestination.MISSING, ((SourceDestination) feature.getItem(0).getItem(1).getData()).getState());
		// Removes those children again and drops plugins/c_3.0 from the plug-in map, so c is not
		// copied on Finish.
		treatment.subRequiredPlugins(tree);
		assertEquals(0, feature.getItem(0).getItemCount());
		assertFalse(wizard.getMapPluginUS().containsKey("plugins/c_3.0"));

		assertTrue(wizard.canFinish());
		assertTrue(wizard.performFinish());
		assertEquals("name=Feat", Files.readString(dest.resolve("features/feat_1.0/feature.properties")));
		assertTrue(Files.exists(dest.resolve("plugins/a_1.0.0.jar")));
		assertEquals("<plugin/>", Files.readString(dest.resolve("plugins/b_2.0/plugin.xml")));
		assertFalse(Files.exists(dest.resolve("plugins/c_3.0.jar")));
		assertFalse(Files.exists(dest.resolve("features/other_1.0")));
		dialog.close();
		shell.dispose();
	}

	@Test
	void finishToADestinationThatIsNoUrlShowsTheFailureOnThePage()
	{
		Shell shell = new Shell(Display.getDefault());
		UpdateSiteWizard wizard = new UpdateSiteWizard();
		WizardDialog dialog = new WizardDialog(shell, wizard);
		dialog.create();
		// The space in "my site" is not allowed in a URI, so the parse fails with an "Illegal
		// character" message, which the page shows after "Copy failed: ".
		wizard.destination = "ftp://user@127.0.0.1:2121/my site";
		assertFalse(wizard.performFinish());
		assertTrue(wizard.getRequiredPage().getErrorMessage().startsWith("Copy failed: Illegal character"), wizard.getRequiredPage().getErrorMessage());
		// The tree is still enabled after the failed copy, so the user can change the choice and
		// retry.
		assertTrue(tree(wizard.getRequiredPage().getControl()).getEnabled());
		dialog.close();
		shell.dispose();
	}
}
