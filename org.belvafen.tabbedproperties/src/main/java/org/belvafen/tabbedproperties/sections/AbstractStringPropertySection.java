package org.belvafen.tabbedproperties.sections;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertyConstants;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * A Properties view section that edits a String feature of the selected model element in a text
 * field. A new text is set, when the field loses the focus or on Enter, through a command of the
 * element's editing domain, so that it can be undone.
 */
public abstract class AbstractStringPropertySection extends AbstractPropertySection {

	/** The selected model element */
	private EObject eObject;

	/** The text field */
	private Text text;

	/**
	 * @return the text of the label in front of the field
	 */
	protected abstract String getLabelText();

	/**
	 * @return the String feature edited
	 */
	protected abstract EStructuralFeature getFeature();

	/**
	 * @see org.eclipse.ui.views.properties.tabbed.AbstractPropertySection#createControls(org.eclipse.swt.widgets.Composite, org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage)
	 */
	public void createControls(Composite parent, TabbedPropertySheetPage page) {
		super.createControls(parent, page);
		Composite composite = getWidgetFactory().createFlatFormComposite(parent);
		text = getWidgetFactory().createText(composite, "");
		FormData data = new FormData();
		data.left = new FormAttachment(0, STANDARD_LABEL_WIDTH);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(0, ITabbedPropertyConstants.VSPACE);
		text.setLayoutData(data);
		CLabel label = getWidgetFactory().createCLabel(composite, getLabelText());
		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(text, -ITabbedPropertyConstants.HSPACE);
		data.top = new FormAttachment(text, 0, SWT.CENTER);
		label.setLayoutData(data);
		text.addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				handleTextModified();
			}
		});
		text.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				handleTextModified();
			}
		});
	}

	/**
	 * Sets the feature to the text of the field when it differs from the current value.
	 */
	protected void handleTextModified() {
		if (eObject == null)
			return;
		String newText = text.getText();
		Object value = eObject.eGet(getFeature());
		if (!newText.equals(value == null ? "" : value)) {
			EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(eObject);
			domain.getCommandStack().execute(SetCommand.create(domain, eObject, getFeature(), newText));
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
		Object value = eObject.eGet(getFeature());
		text.setText(value == null ? "" : (String) value);
	}

	/**
	 * @return the selected model element
	 */
	protected EObject getEObject() {
		return eObject;
	}
}
