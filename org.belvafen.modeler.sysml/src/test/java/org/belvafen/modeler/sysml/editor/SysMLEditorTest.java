/*
 * Opens an empty temporary file in SysMLEditor outside a workbench, selects the root model, fills
 * the popup menu, runs the New Child action for a Requirement, saves, and reloads the file in a
 * fresh resource set to check that the requirement was written. Proxies from
 * java.lang.reflect.Proxy implement the editor site and the URI input. The site proxy records the
 * selection provider that createPartControl sets. The input proxy answers getURI with the file's
 * URI and every other call with the file name.
 */
package org.belvafen.modeler.sysml.editor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.belvafen.sysml.ModelSYSML;
import org.belvafen.sysml.Requirement;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.uml2.uml.internal.resource.UMLResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;
import org.junit.jupiter.api.io.TempDir;

/** Making a model in the SysML editor, as a user does (needs a display). */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class SysMLEditorTest {

	/** An empty file opens as a new model; New Child adds a Requirement to it, which Save writes. */
	@Test
	void emptyFileOpensAsANewModelThatGetsChildrenAndIsSaved(@TempDir File dir) throws Exception {
		// as plugin.xml registers the .sysml files
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("sysml", new UMLResourceFactoryImpl());
		File file = new File(dir, "demo.sysml");
		// A zero-length file makes the editor's first read return -1, so init creates a resource
		// holding a new ModelSYSML root instead of parsing the file.
		file.createNewFile();
		// A list lets the lambda hand the viewer out, since a lambda cannot assign a local
		// variable.
		List<ISelectionProvider> viewer = new ArrayList<>();
		IEditorSite site = (IEditorSite) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IEditorSite.class },
				(proxy, method, args) -> {
					if (method.getName().equals("setSelectionProvider"))
						viewer.add((ISelectionProvider) args[0]);
					// Every other site call returns null, including getActionBarContributor, so
					// menuAboutToShow adds only the additions separator before New Child.
					return null;
				});
		IURIEditorInput input = (IURIEditorInput) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IURIEditorInput.class },
				(proxy, method, args) -> method.getName().equals("getURI") ? file.toURI() : file.getName());
		Shell shell = new Shell(Display.getDefault());
		try {
			SysMLEditor editor = new SysMLEditor();
			editor.init(site, input);
			editor.createPartControl(shell);
			// The resource that init created is the only one in the domain's resource set, and its
			// root is the model.
			ModelSYSML model = (ModelSYSML) editor.getEditingDomain().getResourceSet().getResources().get(0).getContents().get(0);

			// Selecting through the viewer gives menuAboutToShow a one-element selection, which it
			// needs to build the New Child submenu.
			viewer.get(0).setSelection(new StructuredSelection(model));
			MenuManager menu = new MenuManager();
			editor.menuAboutToShow(menu);
			// New Child is inserted before the additions separator, so it is item 0.
			MenuManager newChild = (MenuManager) menu.getItems()[0];
			for (IContributionItem item : newChild.getItems())
				if (((ActionContributionItem) item).getAction().getText().equals("Packaged Element Requirement"))
					((ActionContributionItem) item).getAction().run();
			editor.doSave(null);
			assertFalse(editor.isDirty());

			// The new resource set reads through the global registry, where the first line mapped
			// the sysml extension, so it sees only what Save wrote.
			Resource loaded = new ResourceSetImpl().getResource(URI.createFileURI(file.getPath()), true);
			assertInstanceOf(Requirement.class, ((ModelSYSML) loaded.getContents().get(0)).getPackagedElements().get(0));
		} finally {
			shell.dispose();
		}
	}
}
