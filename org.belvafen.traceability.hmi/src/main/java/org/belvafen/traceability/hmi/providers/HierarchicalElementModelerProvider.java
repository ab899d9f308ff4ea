package org.belvafen.traceability.hmi.providers;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

import ttm.TtmPackage;

/**
 * 
 * The Modeler specific label feature provider for HierarchicalElement elements, labelled by their ident.
 * 
 */
public class HierarchicalElementModelerProvider extends IdentifiedElementModelerProvider implements ILabelFeatureProvider {

    /**
     * Creates the provider.
     * 
     * @param adapterFactory The factory that creates this provider. 
     */
    public HierarchicalElementModelerProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * Indicates which feature to use as a label.
     * 
     * @param object The model element used to compute the label.
     * @return TtmPackage.eINSTANCE.getIdentifiedElement_Ident()
     */
    public EAttribute getLabelFeature(Object object) {
        // Repeats the ident feature already chosen by IdentifiedElementModelerProvider. Document,
        // Requirement and Section providers extend this class but return the feature themselves,
        // so editing this line leaves them unchanged.
        return TtmPackage.eINSTANCE.getIdentifiedElement_Ident();
    }

}
