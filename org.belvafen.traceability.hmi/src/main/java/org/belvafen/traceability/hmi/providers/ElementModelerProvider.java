package org.belvafen.traceability.hmi.providers;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

/**
 * 
 * The Modeler specific label feature provider for Element elements.
 * 
 */
public class ElementModelerProvider extends ItemProviderAdapter implements ILabelFeatureProvider {

    /**
     * Creates the provider.
     * 
     * @param adapterFactory The factory that creates this provider. 
     */
    public ElementModelerProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * Indicates which feature to use as a label.
     * 
     * @param object The model element used to compute the label.
     * @return null
     */
    public EAttribute getLabelFeature(Object object) {
        // Returning null gives plain elements no label feature. Attribute, Text and AttributeOwner
        // providers extend this class; the first two override it, AttributeOwner keeps null.
        return null;
    }

}
