/*
 * Checks the ModelInformation item provider that the adapter factory supplies: its label text and
 * image, which model changes it reports as label refreshes, and the order and values of its
 * property descriptors. It also checks that the factory gives no label provider for a Rule. All
 * adapters come from one factory, so the listener added to it sees the provider's notifications.
 */
package org.belvafen.checkresultmodel.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.belvafen.checkresultmodel.CheckresultmodelFactory;
import org.belvafen.checkresultmodel.ModelInformation;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IViewerNotification;
import org.junit.jupiter.api.Test;

class ModelInformationItemProviderTest
{
    @Test
    void labelPropertiesAndRefreshOfTheModelInformation()
    {
        CheckresultmodelItemProviderAdapterFactory factory = new CheckresultmodelItemProviderAdapterFactory();
        ModelInformation information = CheckresultmodelFactory.eINSTANCE.createModelInformation();
        // The factory creates the provider on this first request and attaches it to the object.
        IItemLabelProvider label = (IItemLabelProvider) factory.adapt(information, IItemLabelProvider.class);
        // With no rule file set, the label is only the type name.
        assertEquals("Model Information", label.getText(information));
        assertNotNull(label.getImage(information));

        List<Notification> notifications = new ArrayList<Notification>();
        // The factory forwards to its listeners the viewer notifications its providers fire after
        // a model change.
        factory.addListener(notifications::add);
        information.setRuleFile("/p/rules.ocl");
        // Changing the model content fires nothing, so the count below stays at one after both
        // setters.
        information.setModelContent(EcorePackage.eINSTANCE);
        // The label is the type name, a space and the rule file.
        assertEquals("Model Information /p/rules.ocl", label.getText(information));
        // Only a new rule file changes the label
        assertEquals(1, notifications.size());
        assertTrue(((IViewerNotification) notifications.get(0)).isLabelUpdate());

        IItemPropertySource properties = (IItemPropertySource) factory.adapt(information, IItemPropertySource.class);
        List<String> rows = new ArrayList<String>();
        for (IItemPropertyDescriptor descriptor : properties.getPropertyDescriptors(information))
        {
            rows.add(descriptor.getDisplayName(information));
        }
        // Descriptors come in this order, model content first, which the get(1) below relies on.
        assertEquals(List.of("Model Content", "Rule File"), rows);
        IItemPropertyDescriptor ruleFile = properties.getPropertyDescriptors(information).get(1);
        // The descriptor's label provider renders the stored value as the plain path.
        assertEquals("/p/rules.ocl", ruleFile.getLabelProvider(information).getText(ruleFile.getPropertyValue(information)));
        // The factory returns null for a Rule, so this type gets no label provider from it.
        assertNull(factory.adapt(CheckresultmodelFactory.eINSTANCE.createRule(), IItemLabelProvider.class));
    }
}
