package org.belvafen.modeler.providers;

import org.eclipse.emf.ecore.EAttribute;

/**
 * Answers the attribute of a model element that the modeler shows as its label.
 */
public interface ILabelFeatureProvider {

	EAttribute getLabelFeature(Object object);

}
