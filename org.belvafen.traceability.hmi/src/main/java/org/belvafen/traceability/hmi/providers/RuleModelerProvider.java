package org.belvafen.traceability.hmi.providers;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

import ttm.TtmPackage;

/**
 * 
 * The Modeler specific label feature provider for Rule elements.
 * 
 */
public class RuleModelerProvider extends ItemProviderAdapter implements ILabelFeatureProvider {

    /**
     * Creates the provider.
     * 
     * @param adapterFactory The factory that creates this provider. 
     */
    public RuleModelerProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * Indicates which feature to use as a label.
     * 
     * @param object The model element used to compute the label.
     * @return TtmPackage.eINSTANCE.getRule_Name()
     */
    public EAttribute getLabelFeature(Object object) {
        // Rules are labelled by their name feature. Like the rule instance provider, this class
        // sits outside the Element provider chain, so no inherited choice applies.
        return TtmPackage.eINSTANCE.getRule_Name();
    }

}
