/*
 * Checks the profile dialog on a profile built in memory, opening it without blocking so the test
 * can read and drive its widgets and its data maps. The first test gives the profile one
 * stereotype that extends the UML metaclass Class and one that extends nothing, edits two name
 * fields, presses OK, and compares the new data with the data the dialog opened with. The second
 * test opens the dialog on a profile and a stereotype that have no name. Both tests run only when
 * a DISPLAY environment variable is set, and each disposes its shell in a finally block.
 */
package org.belvafen.modeler.sysml.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Profile;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.resource.UMLResource;
import org.eclipse.uml2.uml.resources.util.UMLResourcesUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/** The profile dialog on a profile made here (needs a display). */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class DefineProfileDialogTest {

	/**
	 * Depth-first search, in child order, for the first Text under a composite; the tests take it
	 * to be the profile name field, and it returns null when there is none.
	 */
	private static Text firstText(Composite parent) {
		for (Control child : parent.getChildren()) {
			if (child instanceof Text)
				return (Text) child;
			// A nested composite is returned from only when a Text lies somewhere inside it;
			// otherwise the loop goes on to the next sibling.
			if (child instanceof Composite && firstText((Composite) child) != null)
				return firstText((Composite) child);
		}
		return null;
	}

	/** The tabs show the profile's and stereotypes' names and metaclasses; OK returns the edited names. */
	@Test
	void okReturnsTheEditedNamesOfTheProfileAndItsStereotypes() {
		ResourceSet set = new ResourceSetImpl();
		// Registers the UML resource factories and URI mappings on this set, so the metamodel
		// loads from its standard URI; its first content is the Model whose owned type "Class"
		// becomes the metaclass.
		UMLResourcesUtil.init(set);
		Model uml = (Model) set.getResource(URI.createURI(UMLResource.UML_METAMODEL_URI), true).getContents().get(0);
		org.eclipse.uml2.uml.Class metaclass = (org.eclipse.uml2.uml.Class) uml.getOwnedType("Class");
		Resource resource = set.createResource(URI.createURI("test.profile.uml"));
		Profile profile = UMLFactory.eINSTANCE.createProfile();
		profile.setName("Reqs");
		resource.getContents().add(profile);
		// Risky extends Class, so its extension field should read "Class"; Costly extends nothing,
		// so its field should be empty.
		profile.createMetaclassReference(metaclass);
		Stereotype risky = profile.createOwnedStereotype("Risky", false);
		risky.createExtension(metaclass, false);
		Stereotype costly = profile.createOwnedStereotype("Costly", false);

		Shell shell = new Shell(Display.getDefault());
		DefineProfileDialog dialog = new DefineProfileDialog(profile, shell);
		// With blocking off, open() returns at once instead of running an event loop.
		dialog.setBlockOnOpen(false);
		dialog.open();
		try {
			// The map is keyed by each stereotype, mapped to its SysMLStereoStructure, and by
			// DefineProfileDialog.PROFILE_NAME for the profile name.
			Map data = dialog.getData();
			SysMLStereoStructure riskyData = (SysMLStereoStructure) data.get(risky);
			SysMLStereoStructure costlyData = (SysMLStereoStructure) data.get(costly);
			assertEquals("Class", riskyData.getExtensionTxt().getText());
			assertEquals("", costlyData.getExtensionTxt().getText());
			Text profileName = firstText(dialog.getShell());
			assertEquals("Reqs", profileName.getText());

			// After okPressed the data map holds the edited texts, the untouched Costly keeps its
			// name, and getOldData still holds the opening values "Reqs" and "Risky".
			profileName.setText("Requirements");
			riskyData.getNameText().setText("Hazardous");
			dialog.okPressed();
			assertEquals("Requirements", data.get(DefineProfileDialog.PROFILE_NAME));
			assertEquals("Hazardous", riskyData.getName());
			assertEquals("Costly", costlyData.getName());
			assertEquals("Reqs", dialog.getOldData().get(DefineProfileDialog.PROFILE_NAME));
			assertEquals("Risky", ((SysMLStereoStructure) dialog.getOldData().get(risky)).getName());
		} finally {
			shell.dispose();
		}
	}

	/** A profile and a stereotype with no name open with empty name fields. */
	@Test
	void opensOnAProfileAndAStereotypeWithNoName() {
		Profile profile = UMLFactory.eINSTANCE.createProfile();
		// A null name is expected to show as an empty field rather than as text.
		Stereotype unnamed = profile.createOwnedStereotype(null, false);
		Shell shell = new Shell(Display.getDefault());
		DefineProfileDialog dialog = new DefineProfileDialog(profile, shell);
		dialog.setBlockOnOpen(false);
		// Here open() is inside the try, so the shell is disposed even if opening throws.
		try {
			dialog.open();
			assertEquals("", firstText(dialog.getShell()).getText());
			assertEquals("", ((SysMLStereoStructure) dialog.getData().get(unnamed)).getNameText().getText());
		} finally {
			shell.dispose();
		}
	}
}
