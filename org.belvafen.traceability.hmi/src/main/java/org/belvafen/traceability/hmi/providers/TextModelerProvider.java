package org.belvafen.traceability.hmi.providers;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

import ttm.TtmPackage;

/**
 * 
 * The Modeler specific label feature provider for Text elements.
 * 
 */
public class TextModelerProvider extends ElementModelerProvider implements ILabelFeatureProvider {

    /**
     * Creates the provider.
     * 
     * @param adapterFactory The factory that creates this provider. 
     */
    public TextModelerProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * Indicates which feature to use as a label.
     * 
     * @param object The model element used to compute the label.
     * @return TtmPackage.eINSTANCE.getText_Value()
     */
    public EAttribute getLabelFeature(Object object) {
        // Text elements are labelled by their value feature. This replaces the null returned by
        // the inherited ElementModelerProvider method.
        return TtmPackage.eINSTANCE.getText_Value();
    }

}
