/*
 * Presents a check-result model as a fully expanded tree above a two-column property table, with
 * one line of text chosen by the pass/fail flag the caller passes in. A single composed adapter
 * factory, built in the constructor, serves the tree's content and label providers and the
 * property lookup in showProperties. It asks the registered item-provider factories first and
 * falls back to the reflective one. Selecting a tree node refills the table from that node's
 * property descriptors, and closing the dialog disposes the factory.
 */
package org.belvafen.checkresultmodel.dialog;

import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.belvafen.checkresultmodel.Context;
import org.belvafen.checkresultmodel.Item;
import org.belvafen.checkresultmodel.Model;

/**
 * Shows a check-result model: the global result, the result tree (information, packages,
 * contexts, rules and their rejected items) and the property rows of the selected element. Labels
 * and properties come from the item providers registered for the model (the edit plug-in's
 * adapter factory), with the reflective item providers for the rest.
 */
public class CheckResultDialog extends Dialog
{
    private Model resultModel;

    /**
     * Only picks which sentence the result label shows; the dialog never derives it from the
     * model.
     */
    private boolean globalResult;

    /**
     * Shared by the tree's content provider, its label provider and showProperties, so all three
     * resolve the same adapters; it is disposed in close.
     */
    private ComposedAdapterFactory adapterFactory;

    /**
     * Created in createDialogArea; showProperties relies on it existing, which holds because
     * selection events only come from the tree built there.
     */
    private Table propertyTable;

    /**
     * @param modal true for an application-modal dialog, false for a modeless one.
     */
    public CheckResultDialog(Shell parentShell, Model resultModel, boolean globalResult, boolean modal)
    {
        super(parentShell);
        this.resultModel = resultModel;
        this.globalResult = globalResult;
        // The shell style has to be set here, before open creates the shell, or the modality
        // choice has no effect.
        setShellStyle(SWT.TITLE | SWT.CLOSE | SWT.RESIZE | SWT.MAX | (modal ? SWT.APPLICATION_MODAL : SWT.MODELESS));
        final ReflectiveItemProviderAdapterFactory reflectiveFactory = new ReflectiveItemProviderAdapterFactory();
        adapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE)
        {
            @Override
            public Adapter adapt(Notifier target, Object type)
            {
                // The edit plug-in provides the model information alone; the other elements are
                // shown reflectively.
                Adapter adapter = super.adapt(target, type);
                // A null from the registered factories means none handled this target, so the
                // reflective factory is asked instead.
                return adapter != null ? adapter : reflectiveFactory.adapt(target, type);
            }
        };
        // Adding the reflective factory as a delegate also makes it part of the composition, so
        // disposing the composed factory disposes it too.
        adapterFactory.addAdapterFactory(reflectiveFactory);
    }

    @Override
    protected void configureShell(Shell newShell)
    {
        super.configureShell(newShell);
        newShell.setText("Check Result");
    }

    @Override
    protected Control createDialogArea(Composite parent)
    {
        Composite top = (Composite) super.createDialogArea(parent);
        top.setLayout(new GridLayout(1, false));

        Label resultLabel = new Label(top, SWT.NONE);
        resultLabel.setText(globalResult ? "Global result: OK, no object is rejected by the checked rules."
                : "Global result: FAILED, some objects are rejected by the checked rules.");

        TreeViewer treeViewer = new TreeViewer(top, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
        GridData treeData = new GridData(SWT.FILL, SWT.FILL, true, true);
        treeData.widthHint = 600;
        treeData.heightHint = 300;
        treeViewer.getTree().setLayoutData(treeData);
        treeViewer.setContentProvider(new AdapterFactoryContentProvider(adapterFactory));
        treeViewer.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory)
        {
            @Override
            public String getText(Object object)
            {
                // Items and contexts are named after the objects they point at
                if (object instanceof Item)
                {
                    Item item = (Item) object;
                    // For example, an item named REJECTED whose reference is labelled "Foo" shows
                    // "REJECTED Foo". With no reference it shows "REJECTED " with a trailing
                    // space, and a null name shows as "null".
                    return item.getName() + " " + (item.getReference() == null ? "" : super.getText(item.getReference()));
                }
                // Contexts and packages whose target is null fall through to the label the item
                // provider gives.
                if (object instanceof Context && ((Context) object).getContextClass() != null)
                {
                    return "Context " + ((Context) object).getContextClass().getName();
                }
                if (object instanceof org.belvafen.checkresultmodel.Package
                        && ((org.belvafen.checkresultmodel.Package) object).getPackageReference() != null)
                {
                    return "Package " + ((org.belvafen.checkresultmodel.Package) object).getPackageReference().getName();
                }
                return super.getText(object);
            }
        });
        treeViewer.setInput(resultModel);
        // Expanding after setInput opens every level at once, down to the rejected items.
        treeViewer.expandAll();

        propertyTable = new Table(top, SWT.BORDER | SWT.FULL_SELECTION);
        propertyTable.setHeaderVisible(true);
        propertyTable.setLinesVisible(true);
        GridData tableData = new GridData(SWT.FILL, SWT.FILL, true, false);
        tableData.heightHint = 100;
        propertyTable.setLayoutData(tableData);
        TableColumn propertyColumn = new TableColumn(propertyTable, SWT.LEFT);
        propertyColumn.setText("Property");
        propertyColumn.setWidth(150);
        TableColumn valueColumn = new TableColumn(propertyTable, SWT.LEFT);
        valueColumn.setText("Value");
        valueColumn.setWidth(440);

        treeViewer.addSelectionChangedListener(new ISelectionChangedListener()
        {
            public void selectionChanged(SelectionChangedEvent event)
            {
                // getFirstElement is null when the selection is cleared, which showProperties
                // handles by leaving the table empty.
                showProperties(((IStructuredSelection) event.getSelection()).getFirstElement());
            }
        });
        return top;
    }

    /**
     * Fills the property table with the property rows of the given element.
     */
    private void showProperties(Object object)
    {
        // Clearing first means an empty selection, or an element with no property source, leaves
        // an empty table rather than the previous element's rows.
        propertyTable.removeAll();
        if (object == null)
        {
            return;
        }
        IItemPropertySource source = (IItemPropertySource) adapterFactory.adapt(object, IItemPropertySource.class);
        if (source == null)
        {
            return;
        }
        List<IItemPropertyDescriptor> descriptors = source.getPropertyDescriptors(object);
        for (IItemPropertyDescriptor descriptor : descriptors)
        {
            TableItem row = new TableItem(propertyTable, SWT.NONE);
            row.setText(0, descriptor.getDisplayName(object));
            Object value = descriptor.getPropertyValue(object);
            // String.valueOf turns a null label into the text "null", because setText would reject
            // a null string.
            row.setText(1, String.valueOf(descriptor.getLabelProvider(object).getText(value)));
        }
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent)
    {
        // The only button uses OK_ID, so pressing it ends in close and the factory disposal there.
        createButton(parent, IDialogConstants.OK_ID, "Close", true);
    }

    @Override
    public boolean close()
    {
        // close also runs when the shell's close box is used, so the factory is disposed on every
        // path that ends the dialog.
        adapterFactory.dispose();
        return super.close();
    }
}
