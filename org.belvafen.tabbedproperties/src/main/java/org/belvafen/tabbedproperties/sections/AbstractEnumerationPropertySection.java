package org.belvafen.tabbedproperties.sections;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertyConstants;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * A Properties view section that edits an enumeration feature of the selected model element in a
 * read-only combo. The chosen value is set, unless it equals the current one, through a command
 * of the element's editing domain, so that it can be undone.
 */
public abstract class AbstractEnumerationPropertySection extends AbstractPropertySection {

	/** The selected model element */
	private EObject eObject;

	/** The combo of the values */
	private CCombo combo;

	/**
	 * @return the text of the label in front of the combo
	 */
	protected abstract String getLabelText();

	/**
	 * @return the enumeration feature edited
	 */
	protected abstract EStructuralFeature getFeature();

	/**
	 * @return the texts of the values, in the order of their indexes
	 */
	protected abstract String[] getEnumerationFeatureValues();

	/**
	 * @return the text of the current value
	 */
	protected abstract String getFeatureAsText();

	/**
	 * @param index the index of a value in the combo
	 * @return the value at that index
	 */
	protected abstract Object getFeatureValue(int index);

	/**
	 * @return the current value
	 */
	protected abstract Object getOldFeatureValue();

	/**
	 * @param index the index of a value in the combo
	 * @return true if the value at that index equals the current value
	 */
	protected abstract boolean isEqual(int index);

	/**
	 * @see org.eclipse.ui.views.properties.tabbed.AbstractPropertySection#createControls(org.eclipse.swt.widgets.Composite, org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage)
	 */
	public void createControls(Composite parent, TabbedPropertySheetPage page) {
		super.createControls(parent, page);
		Composite composite = getWidgetFactory().createFlatFormComposite(parent);
		combo = getWidgetFactory().createCCombo(composite, SWT.READ_ONLY);
		FormData data = new FormData();
		data.left = new FormAttachment(0, STANDARD_LABEL_WIDTH);
		data.top = new FormAttachment(0, ITabbedPropertyConstants.VSPACE);
		combo.setLayoutData(data);
		CLabel label = getWidgetFactory().createCLabel(composite, getLabelText());
		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(combo, -ITabbedPropertyConstants.HSPACE);
		data.top = new FormAttachment(combo, 0, SWT.CENTER);
		label.setLayoutData(data);
		combo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleComboModified();
			}
		});
	}

	/**
	 * Sets the feature to the chosen value when it differs from the current one.
	 */
	protected void handleComboModified() {
		int index = combo.getSelectionIndex();
		if (index >= 0 && !isEqual(index)) {
			EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(eObject);
			domain.getCommandStack().execute(SetCommand.create(domain, eObject, getFeature(), getFeatureValue(index)));
		}
	}

	/**
	 * @see org.eclipse.ui.views.properties.tabbed.AbstractPropertySection#setInput(org.eclipse.ui.IWorkbenchPart, org.eclipse.jface.viewers.ISelection)
	 */
	public void setInput(IWorkbenchPart part, ISelection selection) {
		super.setInput(part, selection);
		eObject = (EObject) ((IStructuredSelection) selection).getFirstElement();
	}

	/**
	 * @see org.eclipse.ui.views.properties.tabbed.AbstractPropertySection#refresh()
	 */
	public void refresh() {
		combo.setItems(getEnumerationFeatureValues());
		combo.setText(getFeatureAsText());
	}

	/**
	 * @return the selected model element
	 */
	protected EObject getEObject() {
		return eObject;
	}
}
