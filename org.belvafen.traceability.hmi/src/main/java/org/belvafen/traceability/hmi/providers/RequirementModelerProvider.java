package org.belvafen.traceability.hmi.providers;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

import ttm.TtmPackage;

/**
 * 
 * The Modeler specific label feature provider for Requirement elements, labelled by their ident.
 * 
 */
public class RequirementModelerProvider extends HierarchicalElementModelerProvider implements ILabelFeatureProvider {

    /**
     * Creates the provider.
     * 
     * @param adapterFactory The factory that creates this provider. 
     */
    public RequirementModelerProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * Indicates which feature to use as a label.
     * 
     * @param object The model element used to compute the label.
     * @return TtmPackage.eINSTANCE.getIdentifiedElement_Ident()
     */
    public EAttribute getLabelFeature(Object object) {
        // Requirements are labelled by the ident feature, the same one chosen by
        // HierarchicalElementModelerProvider. It is repeated here, so editing the parent alone
        // leaves requirements unchanged.
        return TtmPackage.eINSTANCE.getIdentifiedElement_Ident();
    }

}
