/*
 * Builds the tree of what the wizard will copy and keeps it in step with the wizard's name-keyed
 * map of SourceDestination entries, each tree item's data being the map's entry. initializeTree
 * rebuilds the tree from the chosen features by reading each feature.xml, from the feature folder
 * or from a temporary copy out of its jar. addRequiredPlugins then follows Require-Bundle headers
 * and hangs each plug-in not yet in the map under the plug-in that requires it. subRequiredPlugins
 * undoes only those additions through the shared added list. In this class, add is the one place
 * that creates map entries, so a name met twice gets one entry.
 */
package org.belvafen.service.updatesite;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

import javax.xml.parsers.DocumentBuilderFactory;

import org.belvafen.bus.core.CorePlugin;
import org.eclipse.osgi.util.ManifestElement;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Fills the tree of the TreeUpdateSiteWizardPage: the chosen features with their plug-ins and, on
 * demand, the plug-ins these require. Each item's data is the SourceDestination kept in the wizard's
 * map.
 */
public class TreeUpdateSiteWizardTreatment
{
	private final UpdateSiteWizard wizard;

	/**
	 * Names of the required plug-ins added by addRequiredPlugins.
	 */
	private final List added = new ArrayList();

	public TreeUpdateSiteWizardTreatment(UpdateSiteWizard wizard)
	{
		this.wizard = wizard;
	}

	public void initializeTree(Tree tree)
	{
		// A rebuild starts from nothing: the map and the record of added plug-ins are dropped too,
		// so a later subRequiredPlugins finds no stale names.
		tree.removeAll();
		wizard.getMapPluginUS().clear();
		added.clear();
		wizard.getRequiredPage().setErrorMessage(null);
		try
		{
			// Connecting comes before any add, because add calls wizard.autoState, which lists a
			// remote destination folder through the open client.
			wizard.connect();
			for (Iterator it = wizard.chosenFeatures.iterator(); it.hasNext();)
			{
				// chosenFeatures holds names such as "foo_1.0", so the map key becomes
				// "features/foo_1.0".
				SourceDestination feature = add("features/" + it.next());
				TreeItem item = new TreeItem(tree, SWT.NONE);
				item.setData(feature);
				// substring(9) cuts the 9 characters of "features/": "features/foo_1.0" shows as
				// "foo_1.0" followed by its label.
				item.setText(feature.getName().substring(9) + featureLabel(feature));
				File featureXml = file(feature, FilesTreatment.FEATURE_XML, "feature.xml");
				if (featureXml != null)
				{
					// Every plugin element of the document is taken, wherever it sits.
					NodeList plugins = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(featureXml).getElementsByTagName("plugin");
					for (int i = 0; i < plugins.getLength(); i++)
					{
						Element plugin = (Element) plugins.item(i);
						String version = plugin.getAttribute("version");
						// A version of "0.0.0" counts as none, so pluginName takes the version
						// found in the source site: id "org.foo" with a source jar
						// org.foo_1.2.0.jar gives "plugins/org.foo_1.2.0".
						SourceDestination sd = add(pluginName(plugin.getAttribute("id"), "0.0.0".equals(version) ? "" : version));
						TreeItem child = new TreeItem(item, SWT.NONE);
						child.setData(sd);
						// substring(8) cuts the 8 characters of "plugins/".
						child.setText(sd.getName().substring(8));
					}
				}
				item.setExpanded(true);
			}
		}
		catch (Exception e)
		{
			// Any failure, connect's included, stops the remaining features; the items built so
			// far stay, and String.valueOf shows a null message as the text "null" instead of
			// clearing the error.
			CorePlugin.log(e);
			wizard.getRequiredPage().setErrorMessage(String.valueOf(e.getMessage()));
		}
	}

	/**
	 * Adds under each plug-in the plug-ins of its Require-Bundle, and theirs, that are not in the
	 * tree yet. Runs outside the display thread.
	 */
	public void addRequiredPlugins(final Tree tree)
	{
		// Tree items may only be touched on the display thread, so reading and adding items go
		// through syncExec, while manifests are read on the calling thread.
		final Display display = tree.getDisplay();
		final TreeUpdateSiteWizardPage page = wizard.getRequiredPage();
		final List plugins = new ArrayList();
		// Tree item by plug-in name, so that a required plug-in can be hung under the item of the
		// plug-in that requires it.
		final Map items = new HashMap();
		display.syncExec(() -> {
			page.disableAll();
			TreeItem[] features = tree.getItems();
			for (int i = 0; i < features.length; i++)
			{
				TreeItem[] children = features[i].getItems();
				for (int j = 0; j < children.length; j++)
				{
					plugins.add(children[j].getData());
					items.put(((SourceDestination) children[j].getData()).getName(), children[j]);
				}
			}
			// The bar is sized on the plug-ins found at the start; the ones added during the walk
			// are not counted.
			page.initProgressBar(0, plugins.size());
		});
		try
		{
			// The list grows while it is walked: each plug-in added below is appended and later
			// has its own manifest read, so requirements of requirements are reached too.
			for (int i = 0; i < plugins.size(); i++)
			{
				final SourceDestination plugin = (SourceDestination) plugins.get(i);
				display.syncExec(() -> page.setInfoAboutProgressBar(plugin.getName()));
				// A plug-in with neither a folder manifest nor a jar is skipped.
				File manifest = file(plugin, FilesTreatment.MANIFEST, "META-INF/MANIFEST.MF");
				if (manifest == null)
					continue;
				String required;
				try (InputStream in = new FileInputStream(manifest))
				{
					required = new Manifest(in).getMainAttributes().getValue("Require-Bundle");
				}
				// The loop's null check covers a manifest without a Require-Bundle header.
				ManifestElement[] bundles = ManifestElement.parseHeader("Require-Bundle", required);
				for (int j = 0; (bundles != null) && (j < bundles.length); j++)
				{
					// Require-Bundle gives no exact version here, so the version is taken from the
					// source site.
					String name = pluginName(bundles[j].getValue(), "");
					// Anything already in the map, a feature's plug-in or an earlier requirement,
					// is skipped; this also ends cycles between bundles.
					if (wizard.getMapPluginUS().containsKey(name))
						continue;
					final SourceDestination sd = add(name);
					added.add(name);
					plugins.add(sd);
					display.syncExec(() -> {
						// The new item is also entered in items so that its own requirements, read
						// later, can hang under it.
						TreeItem child = new TreeItem((TreeItem) items.get(plugin.getName()), SWT.NONE);
						child.setData(sd);
						child.setText(sd.getName().substring(8));
						items.put(sd.getName(), child);
						child.getParentItem().setExpanded(true);
					});
				}
			}
		}
		catch (Exception e)
		{
			// A failure ends the walk; the plug-ins added so far stay, and the page is still
			// enabled again below.
			CorePlugin.log(e);
		}
		display.syncExec(() -> {
			page.disableProgressBar();
			page.enableAll();
		});
	}

	/**
	 * Takes the plug-ins added by addRequiredPlugins out of the tree and of the wizard's map.
	 */
	public void subRequiredPlugins(Tree tree)
	{
		TreeItem[] features = tree.getItems();
		for (int i = 0; i < features.length; i++)
			sub(features[i]);
		for (Iterator it = added.iterator(); it.hasNext();)
			wizard.getMapPluginUS().remove(it.next());
		added.clear();
	}

	private void sub(TreeItem item)
	{
		// Disposing an added item also removes its subtree, so there is no need to descend into
		// it.
		if (added.contains(((SourceDestination) item.getData()).getName()))
		{
			item.dispose();
			return;
		}
		TreeItem[] children = item.getItems();
		for (int i = 0; i < children.length; i++)
			sub(children[i]);
	}

	/**
	 * "plugins/id_version"; without a version, the one of the source site when it has one.
	 */
	private String pluginName(String id, String version)
	{
		// An explicit version is used as given.
		if (version.length() > 0)
			return "plugins/" + id + "_" + version;
		// A file path with File.separator, as opposed to the "/" of the map names.
		String path = wizard.source + "plugins" + File.separator + id;
		if (FilesTreatment.isFileExistsWithoutVersion(path))
			return "plugins/" + new File(FilesTreatment.getFileWithVersionFromNoVersion(path)).getName().replaceFirst("\\.jar$", "");
		// Nothing found in the source site: the bare id is kept.
		return "plugins/" + id;
	}

	private SourceDestination add(String name)
	{
		// An existing entry is reused, so a name reached twice shares one state and one tree data
		// object.
		SourceDestination sd = (SourceDestination) wizard.getMapPluginUS().get(name);
		if (sd == null)
		{
			// The state is set before the entry is stored, so a map entry always carries a state.
			sd = new SourceDestination(name, wizard.source + name, wizard.getDestinationFolder());
			wizard.autoState(sd);
			wizard.getMapPluginUS().put(name, sd);
		}
		return sd;
	}

	/**
	 * A file of a feature or plug-in folder, or its copy out of the jar; null when there is none.
	 */
	private File file(SourceDestination sd, int fileType, String path) throws Exception
	{
		// A plug-in or feature is either a folder or a jar next to where the folder would be.
		if (sd.getSourceFile().isDirectory())
		{
			File file = new File(sd.getSourceFile(), path);
			return file.exists() ? file : null;
		}
		File jar = new File(sd.getSource() + ".jar");
		// createTempFileFromJar gives null when the jar lacks the file, as the tests show, so null
		// covers both cases.
		return jar.exists() ? FilesTreatment.createTempFileFromJar(jar, "updatesite", fileType) : null;
	}

	/**
	 * " - label" of a feature, its %key resolved with feature.properties; "" without a label.
	 */
	private String featureLabel(SourceDestination feature) throws Exception
	{
		File featureXml = file(feature, FilesTreatment.FEATURE_XML, "feature.xml");
		if (featureXml == null)
			return "";
		String label = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(featureXml).getDocumentElement().getAttribute("label");
		File properties = file(feature, FilesTreatment.FEATURE_PROPERTIES, "feature.properties");
		// A %key with no properties file gives no label rather than the raw key.
		if (label.startsWith("%") && (properties == null))
			return "";
		// A plain label comes back as it is, a %key is looked up in the file, and an unknown key
		// gives "", as the tests show.
		label = FilesTreatment.analyzeString(label, properties);
		// A resolved label "Tools" gives " - Tools"; an empty one adds nothing to the item text.
		return (label.length() > 0) ? " - " + label : "";
	}
}
