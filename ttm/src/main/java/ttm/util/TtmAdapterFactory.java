/*
 * Builds EMF adapters for objects of the Ttm model package by sending each target through a
 * TtmSwitch whose case methods each call one create method per model type. Every create method
 * returns null here, so a subclass overrides the ones it needs. Because a null result lets the
 * switch fall back to the supertype's case, one override can serve a whole family of types. The
 * package reference is static and shared by every instance.
 */
package ttm.util;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

import ttm.*;

public class TtmAdapterFactory extends AdapterFactoryImpl {

	/**
	 * Filled from TtmPackage.eINSTANCE by the first constructor call, so isFactoryForType compares
	 * against that same package object from then on.
	 */
	protected static TtmPackage modelPackage;

	public TtmAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = TtmPackage.eINSTANCE;
		}
	}

	/**
	 * Returns true for the package object itself or for any EObject whose EClass belongs to that
	 * package, compared by identity. Non-EObject values and null get false.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * Each case returns whatever its create method gives, so a null from createDocumentAdapter
	 * makes the switch try caseHierarchicalElement next, then the remaining supertypes, and
	 * finally defaultCase.
	 */
	protected TtmSwitch<Adapter> modelSwitch = new TtmSwitch<Adapter>() {
		@Override
		public Adapter caseElement(Element object) {
			return createElementAdapter();
		}

		@Override
		public Adapter caseAttributeOwner(AttributeOwner object) {
			return createAttributeOwnerAdapter();
		}

		@Override
		public Adapter caseIdentifiedElement(IdentifiedElement object) {
			return createIdentifiedElementAdapter();
		}

		@Override
		public Adapter caseHierarchicalElement(HierarchicalElement object) {
			return createHierarchicalElementAdapter();
		}

		@Override
		public Adapter caseDocument(Document object) {
			return createDocumentAdapter();
		}

		@Override
		public Adapter caseSection(Section object) {
			return createSectionAdapter();
		}

		@Override
		public Adapter caseRequirement(Requirement object) {
			return createRequirementAdapter();
		}

		@Override
		public Adapter caseProject(Project object) {
			return createProjectAdapter();
		}

		@Override
		public Adapter caseAbstractLink(AbstractLink object) {
			return createAbstractLinkAdapter();
		}

		@Override
		public Adapter caseCoverLink(CoverLink object) {
			return createCoverLinkAdapter();
		}

		@Override
		public Adapter caseNavigationLink(NavigationLink object) {
			return createNavigationLinkAdapter();
		}

		@Override
		public Adapter caseAttribute(Attribute object) {
			return createAttributeAdapter();
		}

		@Override
		public Adapter caseText(Text object) {
			return createTextAdapter();
		}

		@Override
		public Adapter caseRule(Rule object) {
			return createRuleAdapter();
		}

		@Override
		public Adapter caseRuleInstance(RuleInstance object) {
			return createRuleInstanceAdapter();
		}

		@Override
		public Adapter caseCoverPoint(CoverPoint object) {
			return createCoverPointAdapter();
		}

		@Override
		public Adapter caseCoverageResult(CoverageResult object) {
			return createCoverageResultAdapter();
		}

		// Reached when no more specific create method returned an adapter, or when the object's
		// type has no case of its own.
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * The target is cast to EObject, so a Notifier that is not an EObject fails with
	 * ClassCastException. The switch's answer, which may be null, is returned unchanged.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * A null here means no adapter. Overriding createHierarchicalElementAdapter, for example, also
	 * yields adapters for Document, Section and Requirement while their own create methods still
	 * return null.
	 */
	public Adapter createElementAdapter() {
		return null;
	}

	public Adapter createAttributeOwnerAdapter() {
		return null;
	}

	public Adapter createIdentifiedElementAdapter() {
		return null;
	}

	public Adapter createHierarchicalElementAdapter() {
		return null;
	}

	public Adapter createDocumentAdapter() {
		return null;
	}

	public Adapter createSectionAdapter() {
		return null;
	}

	public Adapter createRequirementAdapter() {
		return null;
	}

	public Adapter createProjectAdapter() {
		return null;
	}

	public Adapter createAbstractLinkAdapter() {
		return null;
	}

	public Adapter createCoverLinkAdapter() {
		return null;
	}

	public Adapter createNavigationLinkAdapter() {
		return null;
	}

	public Adapter createAttributeAdapter() {
		return null;
	}

	public Adapter createTextAdapter() {
		return null;
	}

	public Adapter createRuleAdapter() {
		return null;
	}

	public Adapter createRuleInstanceAdapter() {
		return null;
	}

	public Adapter createCoverPointAdapter() {
		return null;
	}

	public Adapter createCoverageResultAdapter() {
		return null;
	}

	public Adapter createEObjectAdapter() {
		return null;
	}

}
