package org.belvafen.traceability.hmi.providers;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

import ttm.TtmPackage;

/**
 * 
 * The Modeler specific label feature provider for CoverPoint elements.
 * 
 */
public class CoverPointModelerProvider extends ItemProviderAdapter implements ILabelFeatureProvider {

    /**
     * Creates the provider.
     * 
     * @param adapterFactory The factory that creates this provider. 
     */
    public CoverPointModelerProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * Indicates which feature to use as a label.
     * 
     * @param object The model element used to compute the label.
     * @return TtmPackage.eINSTANCE.getCoverPoint_AndCover()
     */
    public EAttribute getLabelFeature(Object object) {
        // Cover points are labelled by the AndCover feature. This class extends
        // ItemProviderAdapter directly, so it inherits nothing from the Element provider chain and
        // must name its feature itself.
        return TtmPackage.eINSTANCE.getCoverPoint_AndCover();
    }

}
