package org.belvafen.modeler.utils;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.EditDomain;

/**
 * Reads and gives the names of model elements (their "name" attribute).
 */
public class LabelHelper {

	/**
	 * @param domain the edit domain of the caller
	 * @param element a model element
	 * @return its name, null if it has none or has no name attribute
	 */
	public String getName(EditDomain domain, EObject element) {
		EStructuralFeature nameFeature = getNameFeature(element);
		return nameFeature == null ? null : (String) element.eGet(nameFeature);
	}

	/**
	 * Gives an element a name unique among the contents of its container: the name of its
	 * metaclass followed by the first number that no sibling uses (e.g. "Satisfy1").
	 * @param domain the edit domain of the caller
	 * @param container the container of the element
	 * @param element the element to name
	 */
	public void initName(EditDomain domain, EObject container, EObject element) {
		EStructuralFeature nameFeature = getNameFeature(element);
		if (nameFeature == null)
			return;
		String base = element.eClass().getName();
		int i = 1;
		while (isUsed(domain, container, element, base + i))
			i++;
		element.eSet(nameFeature, base + i);
	}

	/**
	 * @return true if a content of the container other than the element has the name
	 */
	private boolean isUsed(EditDomain domain, EObject container, EObject element, String name) {
		if (container != null)
			for (EObject sibling : container.eContents())
				if (sibling != element && name.equals(getName(domain, sibling)))
					return true;
		return false;
	}

	/**
	 * @return the single-valued String attribute "name" of the element's class, null if none
	 */
	private EStructuralFeature getNameFeature(EObject element) {
		EStructuralFeature feature = element.eClass().getEStructuralFeature("name");
		if (feature instanceof EAttribute && !feature.isMany() && feature.getEType().getInstanceClass() == String.class)
			return feature;
		return null;
	}
}
