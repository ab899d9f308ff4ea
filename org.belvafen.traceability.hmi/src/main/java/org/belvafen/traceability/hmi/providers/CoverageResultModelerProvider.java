package org.belvafen.traceability.hmi.providers;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

import ttm.TtmPackage;

/**
 * 
 * The Modeler specific label feature provider for CoverageResult elements.
 * 
 */
public class CoverageResultModelerProvider extends ItemProviderAdapter implements ILabelFeatureProvider {

    /**
     * Creates the provider.
     * 
     * @param adapterFactory The factory that creates this provider. 
     */
    public CoverageResultModelerProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * Indicates which feature to use as a label.
     * 
     * @param object The model element used to compute the label.
     * @return TtmPackage.eINSTANCE.getCoverageResult_Coverage()
     */
    public EAttribute getLabelFeature(Object object) {
        // Coverage results are labelled by their coverage feature. Like the cover point provider,
        // this class sits outside the Element provider chain, so no inherited label choice applies
        // to it.
        return TtmPackage.eINSTANCE.getCoverageResult_Coverage();
    }

}
