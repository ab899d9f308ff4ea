/*
 * Builds a small SysML model in the constructor and exercises on it the cover operations, the EMF
 * and GEF cover commands and the cover action. The model holds a requirements package with one
 * requirement, and a design package with two named blocks and a test case. JUnit Jupiter creates a
 * new instance for each test method, so every test starts from the same unlinked model. The
 * operations test checks where new Satisfy links are owned and that a shared link loses a client
 * before it is destroyed. The command tests check execute, undo and redo on EMF and GEF command
 * stacks, including the diagram views of dropped links.
 */
package org.belvafen.sysml.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Iterator;
import java.util.List;

import org.belvafen.modeler.di.model.Diagram;
import org.belvafen.modeler.di.model.GraphEdge;
import org.belvafen.modeler.diagrams.model.Diagrams;
import org.belvafen.modeler.editor.MixedEditDomain;
import org.belvafen.modeler.editor.Modeler;
import org.belvafen.sysml.Block;
import org.belvafen.sysml.ModelSYSML;
import org.belvafen.sysml.PackageSYSML;
import org.belvafen.sysml.Requirement;
import org.belvafen.sysml.Satisfy;
import org.belvafen.sysml.SysMLFactory;
import org.belvafen.sysml.TestCase;
import org.belvafen.sysml.Verify;
import org.belvafen.sysml.tools.actions.DesignElementsCoverAction;
import org.belvafen.sysml.tools.commands.EMFDesignElementsCoverCommand;
import org.belvafen.sysml.tools.commands.EMFTestCaseCoverCommand;
import org.belvafen.sysml.tools.commands.GEFDesignElementsCoverCommand;
import org.belvafen.sysml.tools.operations.DesignElementsCoverOperations;
import org.belvafen.sysml.tools.operations.TestCaseCoverOperations;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.uml2.uml.UMLFactory;
import org.junit.jupiter.api.Test;

class CoverTest {

	private final SysMLFactory f = SysMLFactory.eINSTANCE;
	private final ModelSYSML model = f.createModelSYSML();
	private final PackageSYSML reqs = f.createPackageSYSML();
	private final PackageSYSML design = f.createPackageSYSML();
	private final Requirement req = f.createRequirement();
	private final Block engine = f.createBlock();
	private final Block wheel = f.createBlock();
	private final TestCase test = f.createTestCase();

	/**
	 * Only the blocks are named; the requirement and the test case stay unnamed.
	 * getAvailableDesignElements leaves out requirements, test cases and packages, so it returns
	 * just engine and wheel.
	 */
	CoverTest() {
		model.getPackagedElements().add(reqs);
		model.getPackagedElements().add(design);
		reqs.getPackagedElements().add(req);
		design.getPackagedElements().add(engine);
		design.getPackagedElements().add(wheel);
		design.getPackagedElements().add(test);
		engine.setName("Engine");
		wheel.setName("Wheel");
	}

	/** A modeler with one diagram; the tests add the views. */
	static class TestModeler extends Modeler {
		/**
		 * Holds the GraphEdge views that the GEF command test adds and expects to be removed or
		 * restored.
		 */
		final Diagram diagram = new Diagram();
		TestModeler() {
			// The diagrams are set here directly, so the modeler can hold diagrams without opening
			// an editor.
			diagrams = new Diagrams();
			diagrams.getDiagrams().add(diagram);
		}
		/**
		 * Empty editor-part methods, so the modeler can be created with no workbench site or
		 * input.
		 */
		public void doSave(IProgressMonitor monitor) {}
		public void doSaveAs() {}
		public void init(IEditorSite site, IEditorInput input) {}
		public boolean isDirty() { return false; }
		public boolean isSaveAsAllowed() { return false; }
		public void createPartControl(Composite parent) {}
		public void setFocus() {}
	}

	@Test
	void packageSYSMLIsTheNearestSysMLOwner() {
		assertSame(reqs, SysMLRequirementsTools.getPackageSYSML(req));
		// A class owned directly by the model gets the model, since ModelSYSML is itself a
		// PackageSYSML.
		assertSame(model, SysMLRequirementsTools.getPackageSYSML(model.createOwnedClass("X", false)));
		org.eclipse.uml2.uml.Package plain = UMLFactory.eINSTANCE.createPackage();
		org.eclipse.uml2.uml.Class c = plain.createOwnedClass("C", false);
		// A plain UML package is no PackageSYSML, so there is no SysML owner and the result is
		// null.
		assertNull(SysMLRequirementsTools.getPackageSYSML(c));
	}

	@Test
	void operationsLinkInTheRequirementsPackageAndKeepSharedLinks() {
		assertEquals(List.of(engine, wheel), List.copyOf(DesignElementsCoverOperations.getAvailableDesignElements(req)));
		Satisfy satisfy = DesignElementsCoverOperations.addCoveringDesignElement(req, engine);
		// The link is owned by reqs, the SysML package of the requirement, and not by design,
		// which holds the client.
		assertSame(reqs, satisfy.getOwner());
		// The new Satisfy is a Relationship, so the available elements do not change.
		assertEquals(List.of(engine, wheel), List.copyOf(DesignElementsCoverOperations.getAvailableDesignElements(req)));
		// Makes one link shared by two clients.
		satisfy.getClients().add(wheel);
		assertEquals(List.of(engine, wheel), DesignElementsCoverOperations.getCoveringDesignElements(req));
		// The link has two clients, so it only loses engine and stays owned by reqs.
		DesignElementsCoverOperations.removeCoveringDesignElement(req, engine);
		assertSame(reqs, satisfy.getOwner());
		assertEquals(List.of(wheel), DesignElementsCoverOperations.getCoveringDesignElements(req));
		DesignElementsCoverOperations.removeCoveringDesignElement(req, wheel);
		// wheel was the last client, so the link is destroyed and has no owner any more.
		assertNull(satisfy.getOwner());
		assertEquals(List.of(), DesignElementsCoverOperations.getCoveringDesignElements(req));
	}

	@Test
	void emfCommandAddsRemovesOrLeavesLinksAndUndoes() {
		BasicCommandStack stack = new BasicCommandStack();
		DesignElementsCoverOperations.addCoveringDesignElement(req, engine);
		List<?> old = DesignElementsCoverOperations.getCoveringDesignElements(req);
		// The command receives the new choice (wheel) and the previous one (engine), and adds and
		// removes links by the difference.
		stack.execute(new EMFDesignElementsCoverCommand(req, List.of(wheel), old));
		assertEquals(List.of(wheel), DesignElementsCoverOperations.getCoveringDesignElements(req));
		// Exactly one Satisfy is left in reqs: the link to engine was removed, not kept next to
		// the new one.
		assertEquals(1, reqs.getPackagedElements().stream().filter(e -> e instanceof Satisfy).count());
		stack.undo();
		assertEquals(List.of(engine), DesignElementsCoverOperations.getCoveringDesignElements(req));
		stack.redo();
		assertEquals(List.of(wheel), DesignElementsCoverOperations.getCoveringDesignElements(req));
		// nothing chosen differently: no link changes
		Satisfy link = (Satisfy) DesignElementsCoverOperations.getSatisfyLinks(req, wheel).get(0);
		// The new choice equals the old one, so the existing link to wheel keeps its identity.
		stack.execute(new EMFDesignElementsCoverCommand(req, List.of(wheel), List.of(wheel)));
		assertSame(link, DesignElementsCoverOperations.getSatisfyLinks(req, wheel).get(0));

		// The previous test-case choice is empty, so the command only adds one Verify link.
		stack.execute(new EMFTestCaseCoverCommand(req, List.of(test), TestCaseCoverOperations.getCoveringTestCases(req)));
		Verify verify = (Verify) TestCaseCoverOperations.getVerifyLinks(req, test).get(0);
		assertSame(test, verify.getClients().get(0));
		stack.undo();
		assertEquals(List.of(), TestCaseCoverOperations.getCoveringTestCases(req));
	}

	@Test
	void gefCommandDeletesDroppedLinksWithTheirViewsAndNamesNewOnes() {
		TestModeler modeler = new TestModeler();
		MixedEditDomain domain = new MixedEditDomain(modeler);
		Satisfy old = DesignElementsCoverOperations.addCoveringDesignElement(req, engine);
		// A view of the old link in the modeler's diagram, to check that dropping the link deletes
		// the view.
		GraphEdge view = new GraphEdge();
		view.setSemanticElement(old);
		modeler.diagram.getContained().add(view);
		CommandStack stack = new CommandStack();

		// Dropping engine removes its link together with the GraphEdge, and the new link to wheel
		// is named Satisfy1.
		stack.execute(new GEFDesignElementsCoverCommand(domain, req, List.of(wheel), List.of(engine)));
		assertEquals(List.of(wheel), DesignElementsCoverOperations.getCoveringDesignElements(req));
		assertEquals(List.of(), modeler.diagram.getContained());
		Satisfy added = (Satisfy) DesignElementsCoverOperations.getSatisfyLinks(req, wheel).get(0);
		assertEquals("Satisfy1", added.getName());

		// Undo brings back the same link object and the same view, not copies of them.
		stack.undo();
		assertEquals(List.of(engine), DesignElementsCoverOperations.getCoveringDesignElements(req));
		assertEquals(List.of(view), modeler.diagram.getContained());
		assertSame(old, DesignElementsCoverOperations.getSatisfyLinks(req, engine).get(0));

		// another edit domain has no diagrams: the dropped link stays
		stack.execute(new GEFDesignElementsCoverCommand(new EditDomain(), req, List.of(), List.of(engine)));
		assertEquals(List.of(engine), DesignElementsCoverOperations.getCoveringDesignElements(req));
	}

	@Test
	void actionIsEnabledOnARequirementOnly() {
		DesignElementsCoverAction delegate = new DesignElementsCoverAction();
		Action action = new Action() {};
		// A selection whose element is a requirement enables the action; a block disables it.
		delegate.selectionChanged(action, new StructuredSelection(req));
		assertTrue(action.isEnabled());
		delegate.selectionChanged(action, new StructuredSelection(engine));
		assertFalse(action.isEnabled());
		// any structured selection, not only a StructuredSelection
		IStructuredSelection other = new IStructuredSelection() {
			public boolean isEmpty() { return false; }
			public Object getFirstElement() { return req; }
			public Iterator iterator() { return List.of(req).iterator(); }
			public int size() { return 1; }
			public Object[] toArray() { return new Object[] {req}; }
			public List toList() { return List.of(req); }
		};
		delegate.selectionChanged(action, other);
		assertTrue(action.isEnabled());
	}
}
