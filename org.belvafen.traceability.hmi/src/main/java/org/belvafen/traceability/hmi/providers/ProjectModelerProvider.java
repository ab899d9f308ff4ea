package org.belvafen.traceability.hmi.providers;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

import ttm.TtmPackage;

/**
 * 
 * The Modeler specific label feature provider for Project elements, labelled by their ident.
 * 
 */
public class ProjectModelerProvider extends IdentifiedElementModelerProvider implements ILabelFeatureProvider {

    /**
     * Creates the provider.
     * 
     * @param adapterFactory The factory that creates this provider. 
     */
    public ProjectModelerProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * Indicates which feature to use as a label.
     * 
     * @param object The model element used to compute the label.
     * @return TtmPackage.eINSTANCE.getIdentifiedElement_Ident()
     */
    public EAttribute getLabelFeature(Object object) {
        // Projects are labelled by their ident feature, repeating the choice made by
        // IdentifiedElementModelerProvider. Because it is restated here, editing the parent alone
        // leaves projects unchanged.
        return TtmPackage.eINSTANCE.getIdentifiedElement_Ident();
    }

}
