/*
 * Preference page with two checkboxes, bound to the plugin's preference store, that set whether
 * deleting graphical elements and deleting model elements asks for confirmation. createContents
 * builds a header label and a group in which createDeleteActionsGroup creates both field editors,
 * then loads their stored values. Restore Defaults puts the store's defaults into the editors, and
 * OK writes the editors' values back. The editors exist only after createContents, so the load,
 * store and default helpers depend on it having run first.
 */
package org.belvafen.modeler.aadl.preferences;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.belvafen.modeler.aadl.AADLPlugin;

/**
 * AADL preference page.
 */
public class AADLPreferencePage extends PreferencePage implements
	IWorkbenchPreferencePage
{
    /**
     * Fetched once in the constructor and given to both field editors.
     */
    private IPreferenceStore ps;

    /**
     * Null until createDeleteActionsGroup runs, like deleteModelElements below.
     */
    private BooleanFieldEditor deleteGraphElements;

    private BooleanFieldEditor deleteModelElements;

    /**
     * Constructor.
     */
    public AADLPreferencePage()
    {
	super();
	ps = AADLPlugin.getDefault().getPreferenceStore();
    }

    /**
     * @see org.eclipse.ui.IWorkbenchPreferencePage#init(IWorkbench)
     */
    public void init(IWorkbench workbench)
    {
    }

    /**
     * @see org.eclipse.jface.preference.PreferencePage#createContents(Composite)
     */
    protected Control createContents(Composite parent)
    {
	Composite container = new Composite(parent, SWT.NONE);
	GridLayout containerLayout = new GridLayout();
	// Zero margins keep the page content flush with the page edges.
	containerLayout.marginWidth = 0;
	containerLayout.marginHeight = 0;
	container.setLayout(containerLayout);
	GridData gridData = new GridData(GridData.FILL_BOTH);
	container.setLayoutData(gridData);

	createHeader(container);
	createDeleteActionsGroup(container);

	// Must come after createDeleteActionsGroup, which creates the editors that load() is called
	// on.
	loadPreferences();

	return container;
    }

    /**
     * Loads the field editor values from the preference store.
     */
    private void loadPreferences()
    {
	// Each editor reads its key from the store set through setPreferenceStore.
	deleteGraphElements.load();
	deleteModelElements.load();
    }

    /**
     * Stores the field editor values into the preference store.
     */
    private void storePreferences()
    {
	deleteGraphElements.store();
	deleteModelElements.store();
    }

    /**
     * Loads the default values into the field editors.
     */
    private void loadDefaultPreferences()
    {
	// Only the editors change here. The store is written only when storePreferences runs on OK.
	deleteGraphElements.loadDefault();
	deleteModelElements.loadDefault();
    }

    /**
     * creates a Header for this page
     * 
     * @param parent
     *            a parent composite
     */
    private void createHeader(Composite parent)
    {
	Label lbl = new Label(parent, SWT.WRAP);
	lbl.setText("AADL editor preference page");
    }

    /**
     * Creates the delete actions group.
     * 
     * @param parent
     *            a parent composite
     */
    private void createDeleteActionsGroup(Composite parent)
    {
	Group deleteGroup = new Group(parent, SWT.SHADOW_ETCHED_OUT);
	deleteGroup.setLayout(new GridLayout());
	GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
	deleteGroup.setLayoutData(gridData);
	deleteGroup.setText("Delete actions");

	Composite fieldEditorComposite = new Composite(deleteGroup, SWT.NONE);
	fieldEditorComposite.setLayout(new GridLayout());
	gridData = new GridData(GridData.FILL_HORIZONTAL);
	fieldEditorComposite.setLayoutData(gridData);

	// The checkbox value is stored under this key. Going by the label, true means graphical
	// deletes skip the confirmation prompt.
	deleteGraphElements = new BooleanFieldEditor("deleteActionConfirm",
		"Do not ask for confirmation before deleting graphical elements.",
		fieldEditorComposite);
	deleteGraphElements.setPreferenceStore(ps);

	// Same as above for model elements, under its own key.
	deleteModelElements = new BooleanFieldEditor("deleteModelActionConfirm",
		"Do not ask for confirmation before deleting model elements.",
		fieldEditorComposite);
	deleteModelElements.setPreferenceStore(ps);
    }

    /**
     * @see org.eclipse.jface.preference.PreferencePage#performDefaults()
     */
    protected void performDefaults()
    {
	// The defaults are shown in the editors but stay unsaved until OK is pressed.
	loadDefaultPreferences();
	super.performDefaults();
    }

    /**
     * @see org.eclipse.jface.preference.PreferencePage#performOk()
     */
    public boolean performOk()
    {
	// Writes the editors' values into the store before the page closes.
	storePreferences();
	return super.performOk();
    }

}
