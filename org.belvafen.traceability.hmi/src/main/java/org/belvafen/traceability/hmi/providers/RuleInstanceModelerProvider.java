package org.belvafen.traceability.hmi.providers;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

import ttm.TtmPackage;

/**
 * 
 * The Modeler specific label feature provider for RuleInstance elements.
 * 
 */
public class RuleInstanceModelerProvider extends ItemProviderAdapter implements ILabelFeatureProvider {

    /**
     * Creates the provider.
     * 
     * @param adapterFactory The factory that creates this provider. 
     */
    public RuleInstanceModelerProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * Indicates which feature to use as a label.
     * 
     * @param object The model element used to compute the label.
     * @return TtmPackage.eINSTANCE.getRuleInstance_DisplayMessage()
     */
    public EAttribute getLabelFeature(Object object) {
        // Rule instances are labelled by their display message. The class extends
        // ItemProviderAdapter directly rather than ElementModelerProvider, so this method is its
        // only source of a label feature.
        return TtmPackage.eINSTANCE.getRuleInstance_DisplayMessage();
    }

}
