/*
 * Builds small dynamic Ecore models in memory and checks two behaviours. The first is that
 * deleting a model element removes the element, every view of it or of its contents, and the edges
 * anchored to those views, and that undo puts each one back where it was. The second is that
 * LabelHelper names a new element with the first number its siblings leave free. The constructor
 * builds the one-class metamodel that box instantiates, and view ties a diagram element to its
 * model element and its parent view. Each test makes its own model and diagram, so tests share
 * only the metaclass.
 */
package org.belvafen.modeler.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.belvafen.modeler.di.model.Diagram;
import org.belvafen.modeler.di.model.GraphEdge;
import org.belvafen.modeler.di.model.GraphElement;
import org.belvafen.modeler.di.model.GraphNode;
import org.belvafen.modeler.diagrams.model.Diagrams;
import org.belvafen.modeler.utils.LabelHelper;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

class DeleteModelCommandTest {

	/** A small dynamic model: Box (name, contents: Box*). */
	private final EClass box;
	/**
	 * Many-valued containment from a Box to its child Boxes; box nests objects through it and the
	 * assertions read a Box's children with it.
	 */
	private final EReference contents;

	/**
	 * Runs for each test instance; "name" is typed EString and single-valued by default, which is
	 * what LabelHelper's name lookup requires before it reads or sets a name.
	 */
	DeleteModelCommandTest() {
		EcoreFactory f = EcoreFactory.eINSTANCE;
		EPackage pack = f.createEPackage();
		box = f.createEClass();
		box.setName("Box");
		EAttribute name = f.createEAttribute();
		name.setName("name");
		name.setEType(EcorePackage.Literals.ESTRING);
		contents = f.createEReference();
		contents.setName("contents");
		contents.setEType(box);
		contents.setContainment(true);
		// An upper bound of -1 makes eGet return a list, which box then adds to.
		contents.setUpperBound(-1);
		box.getEStructuralFeatures().add(name);
		box.getEStructuralFeatures().add(contents);
		pack.getEClassifiers().add(box);
	}

	/**
	 * eGet returns Object, so the cast to a list of EObjects is unchecked.
	 */
	@SuppressWarnings("unchecked")
	private EObject box(EObject parent) {
		EObject b = EcoreUtil.create(box);
		// A null parent gives a root Box held by no container.
		if (parent != null)
			((List<EObject>) parent.eGet(contents)).add(b);
		return b;
	}

	/**
	 * Returns the view with the type it was given, so callers keep a GraphNode or GraphEdge
	 * without casting.
	 */
	private static <T extends GraphElement> T view(T view, EObject element, GraphElement parent) {
		view.setSemanticElement(element);
		parent.getContained().add(view);
		return view;
	}

	@Test
	void deletesTheElementItsViewsAndTheirEdgesAndUndoPutsThemBack() {
		// root holds a and b, and inner is a's child, so deleting a must also take inner.
		EObject root = box(null), a = box(root), b = box(root), inner = box(a);
		Diagram diagram = new Diagram();
		Diagrams diagrams = new Diagrams();
		diagrams.getDiagrams().add(diagram);
		GraphNode viewA = view(new GraphNode(), a, diagram);
		GraphNode viewInner = view(new GraphNode(), inner, viewA);
		GraphNode viewB = view(new GraphNode(), b, diagram);
		// The edge shows no model element; it is anchored to viewB and to viewInner, a view nested
		// inside a's view, so it has to go with a.
		GraphEdge edge = view(new GraphEdge(), null, diagram);
		edge.getAnchors().add(viewB);
		edge.getAnchors().add(viewInner);
		// A second view of inner, placed under viewB, which survives: the expectations below
		// remove this view too, because it shows an element that is deleted.
		GraphNode viewInner2 = view(new GraphNode(), inner, viewB);

		DeleteModelCommand command = new DeleteModelCommand(null, diagrams, a);
		command.execute();
		assertEquals(List.of(b), root.eGet(contents));
		assertEquals(List.of(viewB), diagram.getContained());
		assertEquals(List.of(), viewB.getContained());

		command.undo();
		assertEquals(List.of(a, b), root.eGet(contents));
		// Undo restores the diagram's original order, viewA, viewB, edge, and brings viewInner2
		// back under viewB.
		assertEquals(List.of(viewA, viewB, edge), diagram.getContained());
		assertEquals(List.of(viewInner2), viewB.getContained());
		// Nested views also return to their own parent, not only the top-level viewA.
		assertSame(viewA, viewInner.getContainer());
	}

	@Test
	void initNameGivesTheFirstNumberNoSiblingUses() {
		// Box1 and Box3 are taken, so initName tries 1, finds it used by first, then tries 2,
		// which no sibling uses; added is skipped because the search compares siblings by
		// identity.
		EObject root = box(null), first = box(root), second = box(root), added = box(root);
		LabelHelper helper = new LabelHelper();
		first.eSet(box.getEStructuralFeature("name"), "Box1");
		second.eSet(box.getEStructuralFeature("name"), "Box3");
		assertNull(helper.getName(null, added));
		helper.initName(null, root, added);
		assertEquals("Box2", helper.getName(null, added));
		// The EAnnotation class has no "name" attribute, so getName returns null instead of
		// failing.
		assertNull(helper.getName(null, EcoreFactory.eINSTANCE.createEAnnotation()));
	}
}
