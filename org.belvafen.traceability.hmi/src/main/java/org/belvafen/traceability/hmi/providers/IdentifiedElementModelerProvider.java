package org.belvafen.traceability.hmi.providers;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

import ttm.TtmPackage;

/**
 * 
 * The Modeler specific label feature provider for IdentifiedElement elements, labelled by their ident.
 * 
 */
public class IdentifiedElementModelerProvider extends AttributeOwnerModelerProvider implements ILabelFeatureProvider {

    /**
     * Creates the provider.
     * 
     * @param adapterFactory The factory that creates this provider. 
     */
    public IdentifiedElementModelerProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * Indicates which feature to use as a label.
     * 
     * @param object The model element used to compute the label.
     * @return TtmPackage.eINSTANCE.getIdentifiedElement_Ident()
     */
    public EAttribute getLabelFeature(Object object) {
        // Replaces the null label of AttributeOwnerModelerProvider, so identified elements are
        // labelled by their ident. Hierarchical and Project providers repeat this feature rather
        // than relying on inheritance.
        return TtmPackage.eINSTANCE.getIdentifiedElement_Ident();
    }

}
