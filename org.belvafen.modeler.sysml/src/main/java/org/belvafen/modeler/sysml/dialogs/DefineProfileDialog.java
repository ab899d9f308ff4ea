package org.belvafen.modeler.sysml.dialogs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.ui.celleditor.FeatureEditorDialog;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Profile;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLPackage;
import org.belvafen.facilities.dialogs.IBelvafenDialogConstants;
import org.belvafen.modeler.uml.UMLPlugin;

/**
 * Dialog allowing to define properties on a profile.
 * 
 */
public class DefineProfileDialog extends Dialog implements IBelvafenDialogConstants {
	
	/**
	 * Key for the profile name in the data maps, alongside the Stereotype keys. Being a String, it
	 * cannot clash with them.
	 */
	public static final String PROFILE_NAME = "profile name";
	
	// profile
	private Profile profile;
	
	/** Dialog composite. */
	private Composite dialogComposite;

	/** Label provider. */
	private ILabelProvider labelProvider;
	
	// data
	private Map data;
	// old data
	private Map oldData;
	
	// The profile name widget
	private Text profileNameText;

	/**
	 * Constructor.
	 * 
	 * @param prof
	 *            the profile
	 * @param parentShell
	 *            The parent shell
	 */
	public DefineProfileDialog(Profile prof, Shell parentShell) {
		super(parentShell);
		// open() blocks until the dialog closes, so the caller can read getData() right after
		// open() returns.
		setBlockOnOpen(true);
		setShellStyle(getShellStyle() | SWT.RESIZE);
		profile = prof;
		labelProvider = new LabelProvider() {
			/**
			 * @return the text of a given element
			 */
			public String getText(Object element) {
				// Elements that are not NamedElements show "no name". A NamedElement without a
				// name yields null here.
				if (element instanceof NamedElement) {
					return ((NamedElement) element).getName();
				} else {
					return "no name";
				}
			}
		};
	}
	
	/**
	 * {@inheritDoc}
	 */
	protected void configureShell(Shell newShell) {
		// If the profile has no name, the title reads "Profile null".
		newShell.setText("Profile " + profile.getName());
		// to avoid to compact it
		newShell.setMinimumSize(300, 300);
		super.configureShell(newShell);
	}
	
	/**
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(Composite)
	 * @param parent
	 *            parent
	 * @return composite
	 */
	protected Control createDialogArea(Composite parent) {
		// dialogComposite must be assigned before createDialogComposite(), which replaces the
		// layout and layout data set by the superclass.
		dialogComposite = (Composite) super.createDialogArea(parent);
		createDialogComposite();
		createProfileGroup(dialogComposite);
		return dialogComposite;
	}

	/**
	 * Sets the layout of the dialog composite.
	 */
	private void createDialogComposite() {
		// create the layout for the dialog
		GridLayout dialogLayout = new GridLayout();
		GridData dialogLayoutData = new GridData(GridData.FILL_BOTH);
		// Preferred size of the dialog area is 400x300. The shell's minimum stays 300x300.
		dialogLayoutData.widthHint = 400;
		dialogLayoutData.heightHint = 300;
		dialogComposite.setLayout(dialogLayout);
		dialogComposite.setLayoutData(dialogLayoutData);
	}
	
	/**
	 * @param parent
	 *            parent
	 */
	protected void createProfileGroup(Composite parent) {

		// Create a tab folder for the profile and its stereotypes
		TabFolder tabFolder = new TabFolder(parent, SWT.TOP);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		tabFolder.setLayoutData(layoutData);
		
		// create the map to store the data
		// and the Map storing the old data
		data = prepareData();
		// Both maps are built from the same stereotypes and share the Stereotype keys, but each
		// gets its own SysMLStereoStructure values. Widgets are bound only to the structures in
		// data.
		oldData = prepareData();
		//we create the first tabItem for the profile name
		createFirstTabItem(tabFolder);
		//create a tab for each stereotype
		Iterator stereotypeIterator = data.values().iterator();
		// Tabs follow HashMap iteration order, not the stereotype order in the profile.
		while (stereotypeIterator.hasNext()) {
			createTabItem(tabFolder, (SysMLStereoStructure) stereotypeIterator.next());
		}
		// fill text fields with their data
		fillFields();

	}
	
	/**
	 * create the first tabItem for the profile name
	 * @param parent
	 */
	private void createFirstTabItem(TabFolder parent){
		// Create the TabItem
		TabItem firstItem = new TabItem(parent, SWT.NULL);
		firstItem.setText("Profile data");
		// Create the composite of the tab item
		Composite composite = new Composite(parent, SWT.NULL);
		firstItem.setControl(composite);
		GridLayout layout = new GridLayout(2, false);
		composite.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		composite.setLayoutData(layoutData);
		//name of profile
		Label label = new Label(composite, SWT.NONE);
		label.setText("Name : ");
		// fillFields() writes into this field, so this tab must exist before fillFields() runs.
		profileNameText = new Text(composite, SWT.BORDER);
		GridData nameTextLayoutData = new GridData(GridData.FILL_HORIZONTAL);
		profileNameText.setLayoutData(nameTextLayoutData);
	}
	
	/**
	 * We know prepare the data to be associated to the different graphic
	 * objects On a first try only the data talking about the stereotypes (name,
	 * metaclass extended ,Attribute)
	 * 
	 * @return HashMap
	 */
	private HashMap prepareData() {
		Stereotype stereotype;
		// One entry per owned stereotype. The map is empty if the profile owns none.
		HashMap datas = new HashMap();
		// profile.
		Iterator stereotypeIterator = profile.getOwnedStereotypes().iterator();
		while (stereotypeIterator.hasNext()) {
			stereotype = (Stereotype) stereotypeIterator.next();
			// update the map with a new SysMLStereoStructure for this
			// stereotype.
			datas.put(stereotype, new SysMLStereoStructure(stereotype));
		}
		return datas;
	}
	
	/**
	 * Get the label provider.
	 * 
	 * @return the label provider
	 */
	public ILabelProvider getLabelProvider() {
		return labelProvider;
	}
	
	/**
	 * This method create dialog from a feature editor dialog and open it.
	 * 
	 * @param currentValues
	 *            the currently selected metaclasses
	 * @return a list of Class
	 */
	protected List getReferencedMetaClass(final List currentValues) {
		List choiceOfValues = new ArrayList();
		List choiceOfValuesUML = new ArrayList();
		try {
			// SysML metaclasses are collected first, then UML ones. getResource(uri, true) loads
			// each resource on demand.
			URI uriUML = URI.createURI("pathmap://UML_METAMODELS/UML.metamodel.uml");
			URI uri = URI.createURI("pathmap://SYSML_META_ELTS/metamodel.uml");
			// Any exception is swallowed below. Both lists keep whatever was gathered before it,
			// and the chooser still opens.
			Resource resource = profile.eResource().getResourceSet().getResource(uri, true);
			Resource resourceUML = profile.eResource().getResourceSet().getResource(uriUML, true);
			Iterator contents = resource.getAllContents();
			while (contents.hasNext()) {
				Object object = contents.next();
				if (org.eclipse.uml2.uml.Class.class.isInstance(object)
						&& ((org.eclipse.uml2.uml.Class) object).isMetaclass()) {
					choiceOfValues.add(object);
				}
			}
			contents = resourceUML.getAllContents();
			while (contents.hasNext()) {
				Object object = contents.next();
				if (org.eclipse.uml2.uml.Class.class.isInstance(object)
						&& ((org.eclipse.uml2.uml.Class) object).isMetaclass()) {
					choiceOfValuesUML.add(object);
				}
			}
		} catch (Exception e) {
		}
		// now order alphabetically
		Collections.sort(choiceOfValues, new Comparator() {
			public int compare(Object o1, Object o2) {
				return getLabelProvider().getText(o1).compareTo(getLabelProvider().getText(o2));
			}
		});
		Collections.sort(choiceOfValuesUML, new Comparator() {
			public int compare(Object o1, Object o2) {
				return getLabelProvider().getText(o1).compareTo(getLabelProvider().getText(o2));
			}
		});
		// Each group is sorted by label on its own, so the list shows sorted SysML metaclasses
		// followed by sorted UML ones.
		choiceOfValues.addAll(choiceOfValuesUML);
		// currentValues are shown as already chosen. The dialog is parented to the workbench
		// window shell.
		FeatureEditorDialog dialog = new FeatureEditorDialog(UMLPlugin.getActiveWorkbenchWindow()
				.getShell(), getLabelProvider(), profile, UMLPackage.eINSTANCE.getClass_(),
				currentValues, "Metaclasses", choiceOfValues);
		dialog.open();
		
		// null means cancel. The caller then leaves the stereotype's metaclasses unchanged.
		if (dialog.getReturnCode() == Window.OK) {
			return dialog.getResult();
		} else {
			return null;
		}
		
	}
	
	/**
	 * @param parent
	 *            parent
	 * @param stereotypeStructure
	 *            stereotypeStructure
	 */
	private void createTabItem(TabFolder parent, final SysMLStereoStructure stereotypeStructure) {
		// Create the TabItem
		TabItem secondItem = new TabItem(parent, SWT.NULL);
		// The tab title keeps the stereotype's name as it was when the tab was built.
		secondItem.setText(Objects.toString(stereotypeStructure.getStereotype().getName(), ""));
		// Create the composite of all the widgets included in the tab item.
		Composite composite = new Composite(parent, SWT.NULL);
		secondItem.setControl(composite);
		// set layout
		GridLayout layout = new GridLayout();
		composite.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		composite.setLayoutData(layoutData);

		Composite nameComp = new Composite(composite, SWT.NULL);
		layout = new GridLayout(2, false);
		nameComp.setLayout(layout);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		nameComp.setLayoutData(layoutData);

		// insert widget for stereotype name
		Label label = new Label(nameComp, SWT.NONE);
		label.setText("Name : ");
		stereotypeStructure.setNameText(new Text(nameComp, SWT.BORDER));
		stereotypeStructure.getNameText().setText(Objects.toString(stereotypeStructure.getStereotype().getName(), ""));
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		stereotypeStructure.getNameText().setLayoutData(layoutData);

		Label applicableLbl = new Label(composite, SWT.NONE);
		applicableLbl.setText("This stereotype is applicable to : ");
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		applicableLbl.setLayoutData(layoutData);

		// insert widget for the metaclass choice
		Composite extensionComp = new Composite(composite, SWT.NULL);
		layout = new GridLayout(2, false);
		extensionComp.setLayout(layout);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		extensionComp.setLayoutData(layoutData);

		stereotypeStructure.setExtensionTxt(new Text(extensionComp, SWT.BORDER));
		// Read-only. Metaclasses change only through the "..." button.
		stereotypeStructure.getExtensionTxt().setEditable(false);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		stereotypeStructure.getExtensionTxt().setLayoutData(layoutData);
		stereotypeStructure.updateLabel();
		Button update = new Button(extensionComp, SWT.PUSH | SWT.CENTER);
		update.setText("...");
		update.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				List result = getReferencedMetaClass(stereotypeStructure.getMetaclasses());
				if (result != null) {

					stereotypeStructure.updateMetaclasses(result);
					stereotypeStructure.updateLabel();
				}
			}
		});
	}
	
	/**
	 * Fills the text fields with their initial values.
	 */
	private void fillFields() {
		profileNameText.setText(Objects.toString(profile.getName(), ""));
	}
	
	/**
	 * {@inheritDoc}
	 */
	protected void okPressed() {
		// we update our Map data with the text in each text field
		Iterator it = data.values().iterator();
		while (it.hasNext()) {
			SysMLStereoStructure stSt = (SysMLStereoStructure) it.next();
			stSt.setName(stSt.getNameText().getText());
		}
		//we also put the new name of the Profile
		data.put(PROFILE_NAME, profileNameText.getText());
		// data must be filled before this, since the superclass closes the dialog.
		super.okPressed();
	}
	
	/**
	 * @return the data
	 */
	public Map getData() {
		// The PROFILE_NAME entry exists only after OK was pressed.
		return data;
	}
	
	/**
	 * @return the old data
	 */
	public Map getOldData() {
		// Reads the profile's name at call time, so call this before the new name is applied to
		// the profile.
		oldData.put(PROFILE_NAME, profile.getName());
		return oldData;
	}
	
	
}
