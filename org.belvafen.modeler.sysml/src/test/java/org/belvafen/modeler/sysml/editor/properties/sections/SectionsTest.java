/*
 * Runs the Properties sections of the SysML editor without a Properties view page, each section
 * getting a new TabbedPropertySheetWidgetFactory, on a requirement and a block kept in an XMI
 * resource of an editing domain. Each test changes the section's widget, fires the SWT event that
 * the section listens to, and checks the model value. It then undoes through the domain's command
 * stack and checks the value again. JUnit Jupiter creates a new instance for each test method by
 * default, so each test gets its own shell, stack and elements; @AfterEach disposes the shell.
 */
package org.belvafen.modeler.sysml.editor.properties.sections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.belvafen.sysml.Block;
import org.belvafen.sysml.Requirement;
import org.belvafen.sysml.RequirementKind;
import org.belvafen.sysml.SysMLFactory;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetWidgetFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/** The Properties sections on a requirement of an editing domain, as the SysML editor hosts them (needs a display). */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class SectionsTest {

	private final Display display = Display.getDefault();
	private final Shell shell = new Shell(display);
	private final BasicCommandStack stack = new BasicCommandStack();
	private final Requirement req = SysMLFactory.eINSTANCE.createRequirement();
	private final Block block = SysMLFactory.eINSTANCE.createBlock();

	SectionsTest() {
		// Putting the resource in the domain's resource set ties req and block to this domain, so
		// the sections' commands land on the stack the tests undo.
		AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(new ComposedAdapterFactory(), stack);
		Resource resource = new XMIResourceImpl(URI.createURI("test.sysml"));
		domain.getResourceSet().getResources().add(resource);
		resource.getContents().add(req);
		resource.getContents().add(block);
	}

	@AfterEach
	void dispose() {
		shell.dispose();
	}

	/**
	 * Depth-first search, in child order, for the first control of the given type; it returns null
	 * when there is none.
	 */
	private <T extends Control> T find(Composite parent, Class<T> type) {
		for (Control child : parent.getChildren()) {
			if (type.isInstance(child))
				return type.cast(child);
			if (child instanceof Composite) {
				T found = find((Composite) child, type);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	@Test
	void kindSectionSetsTheChosenKindUndoablyAndIgnoresTheCurrentOne() {
		RequirementKindSection section = new RequirementKindSection() {
			public TabbedPropertySheetWidgetFactory getWidgetFactory() {
				return new TabbedPropertySheetWidgetFactory();
			}
		};
		// No Properties page is given, since the overridden getWidgetFactory does not need one.
		section.createControls(shell, null);
		section.setInput(null, new StructuredSelection(req));
		section.refresh();
		CCombo combo = find(shell, CCombo.class);
		// A new requirement's kind is expected to show as "functional".
		assertEquals("functional", combo.getText());

		// Selecting by PHYSICAL_VALUE assumes the combo lists the kinds in the order of their
		// values, and select() alone fires no event, hence the notifyListeners call.
		combo.select(RequirementKind.PHYSICAL_VALUE);
		combo.notifyListeners(SWT.Selection, new Event());
		assertEquals(RequirementKind.PHYSICAL, req.getKind());
		Command set = stack.getUndoCommand();

		// Firing again with the kind unchanged must push no command, so the undo command stays the
		// same object.
		combo.notifyListeners(SWT.Selection, new Event());
		assertSame(set, stack.getUndoCommand());

		stack.undo();
		assertEquals(RequirementKind.FUNCTIONAL, req.getKind());
	}

	@Test
	void sourceSectionSetsTheTypedTextUndoably() {
		RequirementSourceSection section = new RequirementSourceSection() {
			public TabbedPropertySheetWidgetFactory getWidgetFactory() {
				return new TabbedPropertySheetWidgetFactory();
			}
		};
		section.createControls(shell, null);
		section.setInput(null, new StructuredSelection(req));
		section.refresh();
		Text text = find(shell, Text.class);
		text.setText("customer");
		// DefaultSelection, as from Enter, commits the typed text.
		text.notifyListeners(SWT.DefaultSelection, new Event());
		assertEquals("customer", req.getSource());
		stack.undo();
		// Undo brings back the unset source, which reads null.
		assertEquals(null, req.getSource());
	}

	@Test
	void nameSectionNamesABlockAndARequirementUndoably() {
		NamedElementNamePropertySection section = new NamedElementNamePropertySection() {
			public TabbedPropertySheetWidgetFactory getWidgetFactory() {
				return new TabbedPropertySheetWidgetFactory();
			}
		};
		section.createControls(shell, null);
		// The Text is found once and the same widget serves both inputs.
		Text text = find(shell, Text.class);
		section.setInput(null, new StructuredSelection(block));
		section.refresh();
		text.setText("Engine");
		text.notifyListeners(SWT.DefaultSelection, new Event());
		section.setInput(null, new StructuredSelection(req));
		section.refresh();
		// Switching to the requirement refreshes the field to empty for its null name; the block's
		// name was already committed on DefaultSelection.
		assertEquals("", text.getText());
		text.setText("Speed");
		// Losing focus commits the text as well.
		text.notifyListeners(SWT.FocusOut, new Event());
		assertEquals("Engine", block.getName());
		assertEquals("Speed", req.getName());
		// Only the last command, naming the requirement, is undone; the block keeps "Engine".
		stack.undo();
		assertEquals(null, req.getName());
		assertEquals("Engine", block.getName());
	}
}
