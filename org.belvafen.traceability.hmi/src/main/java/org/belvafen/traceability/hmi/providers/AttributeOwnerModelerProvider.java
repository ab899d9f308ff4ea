package org.belvafen.traceability.hmi.providers;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.belvafen.modeler.providers.ILabelFeatureProvider;

/**
 * 
 * The Modeler specific label feature provider for AttributeOwner elements.
 * 
 */
public class AttributeOwnerModelerProvider extends ElementModelerProvider implements ILabelFeatureProvider {

    /**
     * Creates the provider.
     * 
     * @param adapterFactory The factory that creates this provider. 
     */
    public AttributeOwnerModelerProvider(AdapterFactory adapterFactory) {
        super(adapterFactory);
    }

    /**
     * Indicates which feature to use as a label.
     * 
     * @param object The model element used to compute the label.
     * @return null
     */
    public EAttribute getLabelFeature(Object object) {
        // Returning null gives AttributeOwner elements no label feature.
        // IdentifiedElementModelerProvider and AbstractLinkModelerProvider extend this class and
        // override it with their own feature.
        return null;
    }

}
