/*
 * Builds a small check-result model in memory and opens the dialog on it without blocking, then
 * checks the widgets it shows. The model has one model information with a rule file, one package
 * that refers to the Ecore package, one context on EClass, one rule named "upper", and one
 * rejected item that refers to an EClass named "book". The two helpers search the shell's widget
 * tree: find returns the first control of a type, and texts flattens the tree items so that their
 * positions can be asserted.
 */
package org.belvafen.checkresultmodel.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.belvafen.checkresultmodel.CheckresultmodelFactory;
import org.belvafen.checkresultmodel.Context;
import org.belvafen.checkresultmodel.Item;
import org.belvafen.checkresultmodel.Model;
import org.belvafen.checkresultmodel.ModelInformation;
import org.belvafen.checkresultmodel.Rule;
import org.belvafen.checkresultmodel.State;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

/** Needs a display (Xvfb). */
class CheckResultDialogTest
{
    /**
     * Searches depth first in child order, so a match inside an earlier composite wins over a
     * later sibling; returns null when the tree holds no control of the type.
     */
    private static <T extends Control> T find(Composite parent, Class<T> type)
    {
        for (Control child : parent.getChildren())
        {
            if (type.isInstance(child))
            {
                return type.cast(child);
            }
            // A hit inside a nested composite is searched a second time to return it; the search
            // changes nothing, so both calls find the same control.
            if (child instanceof Composite && find((Composite) child, type) != null)
            {
                return find((Composite) child, type);
            }
        }
        return null;
    }

    /**
     * Adds each item's text before the texts of its children (pre-order), so this model gives the
     * top item, then the package, context, rule and item.
     */
    private static void texts(TreeItem[] items, List<String> result)
    {
        for (TreeItem item : items)
        {
            result.add(item.getText());
            texts(item.getItems(), result);
        }
    }

    @Test
    void showsTheResultTreeAndThePropertiesOfTheSelection()
    {
        // Skips the test instead of failing it, because SWT cannot create the shell without an X
        // display.
        Assumptions.assumeTrue(System.getenv("DISPLAY") != null, "no display");
        CheckresultmodelFactory factory = CheckresultmodelFactory.eINSTANCE;
        Model model = factory.createModel();
        ModelInformation information = factory.createModelInformation();
        information.setRuleFile("/p/rules.ocl");
        model.setInformation(information);
        org.belvafen.checkresultmodel.Package contextPackage = factory.createPackage();
        contextPackage.setPackageReference(EcorePackage.eINSTANCE);
        model.getContextPackages().add(contextPackage);
        Context context = factory.createContext();
        context.setContextClass(EcorePackage.Literals.ECLASS);
        contextPackage.getContext().add(context);
        Rule rule = factory.createRule();
        rule.setName("upper");
        context.getRules().add(rule);
        Item item = factory.createItem();
        item.setName(State.REJECTED);
        EClass book = EcoreFactory.eINSTANCE.createEClass();
        book.setName("book");
        item.setReference(book);
        rule.getRejectedItems().add(item);

        Display display = Display.getDefault();
        CheckResultDialog dialog = new CheckResultDialog(null, model, false, true);
        // Without this, open() would not return until the dialog closed; the finally block closes
        // it even when an assertion fails.
        dialog.setBlockOnOpen(false);
        dialog.open();
        try
        {
            assertTrue(find(dialog.getShell(), Label.class).getText().startsWith("Global result: FAILED"));
            Tree tree = find(dialog.getShell(), Tree.class);
            List<String> texts = new ArrayList<String>();
            texts(tree.getItems(), texts);
            // Five entries: index 0 is the top item, whose text is not checked, then the four
            // levels built above in pre-order.
            assertEquals(5, texts.size(), texts.toString());
            assertEquals(List.of("Package ecore", "Context EClass"), texts.subList(1, 3));
            assertTrue(texts.get(3).contains("upper"), texts.get(3));
            assertTrue(texts.get(4).startsWith("REJECTED") && texts.get(4).contains("book"), texts.get(4));

            // Setting the selection from code does not send an SWT Selection event, so the test
            // sends one itself and then drains the event queue so that the viewer can update the
            // properties table.
            tree.setSelection(tree.getItem(0));
            Event event = new Event();
            event.item = tree.getItem(0);
            tree.notifyListeners(SWT.Selection, event);
            while (display.readAndDispatch())
            {
                // let the viewer handle the selection
            }
            Table properties = find(dialog.getShell(), Table.class);
            // With the top item selected, the table has two rows, and the second column of the
            // second row holds the rule file path set on the model information.
            assertEquals(2, properties.getItemCount());
            assertEquals("/p/rules.ocl", properties.getItem(1).getText(1));
        }
        finally
        {
            dialog.close();
        }
    }
}
