package org.belvafen.modeler.sysml.internalblockdiagram.dialogs;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.StructuredClassifier;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.edit.providers.UMLItemProviderAdapterFactory;
import org.belvafen.facilities.dialogs.IBelvafenDialogConstants;
import org.belvafen.modeler.sysml.internalblockdiagram.util.TypeHelper;
import org.belvafen.sysml.ModelSYSML;
import org.belvafen.sysml.provider.SysMLItemProviderAdapterFactory;

/**
 * Display a dialog to choose an existing type, or to name a new Block, to be
 * referenced from a Port.
 *
 */
public class ReferencePortDialog
    extends Dialog
    implements IBelvafenDialogConstants

{
    /** The classifier from which the owning SysML model is looked up */
    private StructuredClassifier structuredClassifier;

    /** The UML type */
    private Type refType;

    /** The UML type name */
    private String typeName;

    /** Flag to define if we should create a type */
    private boolean createType;

    /**
     * Kind of element the reference is made from. The constructor sets it to "Port", and it is
     * spliced into the shell title and both radio labels, for example "Port Reference".
     */
    protected String type;

    /**
     * Selection Button to select exisitng type
     */
    private Button existingTypeBt;

    /**
     * Selection button to create a new type
     */
    private Button newTypeBt;

    /**
     * Combo to choose an exisitng UML Type
     */
    private Combo typeCb;

    /**
     * The combo viewer for port
     */
    private ComboViewer typeCbViewer;

    /**
     * Text field to enter the new type name
     */
    private Text typeFd;

    /**
     * The constructor
     * @param structuredClass the classifier used to find the SysML model
     * @param parentShell the parent shell
     */
    public ReferencePortDialog(StructuredClassifier structuredClass, Shell parentShell)
    {
        super(parentShell);

        // Adds resizing to the inherited shell style. The minimum size set in configureShell stops
        // the widgets from being shrunk out of view.
        setShellStyle(getShellStyle() | SWT.RESIZE);
        setBlockOnOpen(true);

        structuredClassifier = structuredClass;
        type = "Port";
    }

    /**
     * Configure the Shell
     */
    @Override
    protected void configureShell(Shell newShell)
    {
        // Runs when the shell is created, which is after the constructor has set type, so the
        // title reads "Port Reference".
        newShell.setText(type.concat(" Reference"));
        newShell.setMinimumSize(300, 300);
        super.configureShell(newShell);
    }

    /**
     * Create the Dialog Area
     *
     * @return The Dialog Area
     */
    @Override
    protected Control createDialogArea(Composite parent)
    {
        Composite parentComposite = (Composite) super.createDialogArea(parent);
        // Create the Composite
        createDialogComposite(parentComposite);

        // The widgets must exist before listeners are hooked and data is loaded, because both
        // steps dereference them.
        createMainGroup(parentComposite);

        hookListeners();

        // Runs before the OK button exists, because JFace builds the button bar after the dialog
        // area. The programmatic radio selections made here send no SWT selection events, so
        // handleOKButton, which needs the button, is not reached.
        loadData();

        // Returns the Dialog Area Composite
        return parentComposite;
    }

    /**
     * Creates the Dialog Composit
     *
     * @param parentComposite The parent composite
     */
    private void createDialogComposite(Composite parentComposite)
    {
        // The Layout of the parent composite
        GridLayout parentLayout = new GridLayout();

        // The data of the parent composite
        GridData gridData = new GridData(GridData.FILL_BOTH);

        // Sets the layout, and data of the parent composite
        parentComposite.setLayout(parentLayout);
        parentComposite.setLayoutData(gridData);
    }

    /**
     * Creates the main group holding the type selection widgets.
     * @param dialogComposite The parent composite
     */
    protected void createMainGroup(Composite dialogComposite)
    {
        // The composite holding the widgets
        Composite parent = new Composite(dialogComposite, SWT.NONE);

        // Creates Layout
        GridLayout layout = new GridLayout();

        // Creates and set the Layout, and the Data
        parent.setLayout(layout);
        parent.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

        // Radio button to select existing type
        existingTypeBt = new Button(parent, SWT.RADIO);
        existingTypeBt.setText("Choose an existing Type to reference from the "
            .concat(type).concat(" :"));

        // The combo box to list all the available UML type
        typeCb = new Combo(parent, SWT.READ_ONLY);
        typeCb.setLayoutData(new GridData(GridData.FILL, SWT.NONE, true,
            false));
        typeCbViewer = new ComboViewer(typeCb);

        // An horizontal separation line
        Label separationLbl = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
        separationLbl.setLayoutData(new GridData(GridData.FILL, SWT.NONE,
            true, false));

        // Radio button to create a new type
        newTypeBt = new Button(parent, SWT.RADIO);
        newTypeBt.setText("Create a new Block to reference from the ".concat(type).concat(" :"));

        // The text field to create a new type name
        typeFd = new Text(parent, SWT.BORDER);
        typeFd.setLayoutData(new GridData(GridData.FILL, SWT.NONE, true,
            false));
    }

    /**
     * Sets the providers and input of the type viewer, and the initial widget states
     */
    private void loadData()
    {
        // The content provider must be set before setInput, which asks it for the elements.
        typeCbViewer.setContentProvider(new TypeContentPortProvider());
        // Composing both factories lets the label provider name elements of either the UML or the
        // SysML metamodel.
        ComposedAdapterFactory composed = new ComposedAdapterFactory(new AdapterFactory[] {
            new UMLItemProviderAdapterFactory(), new SysMLItemProviderAdapterFactory()});
        AdapterFactoryLabelProvider alb = new AdapterFactoryLabelProvider(composed);
        // Assign the Label Provider
        typeCbViewer.setLabelProvider(alb);
        // The viewer disposes its label provider with the combo, and the factory goes with them
        typeCb.addDisposeListener(event -> composed.dispose());

        // The input is the enclosing SysML model, not the classifier itself, and
        // TypeContentPortProvider casts it to ModelSYSML.
        typeCbViewer.setInput(getModelSysML(structuredClassifier));

        existingTypeBt.setSelection(true);
        newTypeBt.setSelection(false);
        typeFd.setEnabled(false);
    }

    /**
     * Walks up the ownership chain and returns the first owner that is a ModelSYSML, or null when
     * there is none. The element itself is never returned.
     */
    private ModelSYSML getModelSysML(Element element)
    {
        Element elt = element;
        while (elt != null && !(elt.getOwner() instanceof ModelSYSML))
        {
            elt = elt.getOwner();
        }
        return elt == null ? null : (ModelSYSML) elt.getOwner();
    }

    /**
     * Add the listeners
     */
    private void hookListeners()
    {
        // Both radios share one parent, so SWT keeps them exclusive. Selecting one also notifies
        // the other, and each path simply recomputes the widget state.
        existingTypeBt.addSelectionListener(new SelectionAdapter()
        {

            @Override
            public void widgetSelected(SelectionEvent e)
            {
                handleOKButton();
            }

        });

        newTypeBt.addSelectionListener(new SelectionAdapter()
        {

            @Override
            public void widgetSelected(SelectionEvent e)
            {
                handleOKButton();
            }

        });

        typeCbViewer.addSelectionChangedListener(new ISelectionChangedListener()
        {

            public void selectionChanged(SelectionChangedEvent event)
            {
                if (event.getSelection() instanceof IStructuredSelection)
                {
                    // The read-only combo changes only through a choice, which updates refType.
                    refType = (Type) ((IStructuredSelection) event.getSelection()).getFirstElement();
                }
            }

        });

        typeFd.addModifyListener(new ModifyListener()
        {
            public void modifyText(ModifyEvent e)
            {
                handleOKButton();
            }

        });

        typeCb.addModifyListener(new ModifyListener()
        {
            public void modifyText(ModifyEvent e)
            {
                handleOKButton();
            }

        });
    }

    /**
     * Updates the widgets enablement and the OK button state
     */
    private void handleOKButton()
    {
        // Enables the field of the chosen mode, disables the other, and allows OK only when that
        // field is non-empty. For example, new-Block mode with an empty name keeps OK disabled.
        if (newTypeBt.getSelection())
        {
            typeCb.setEnabled(false);
            typeFd.setEnabled(true);

            if ( !"".equals(typeFd.getText()))
            {
                getButton(IDialogConstants.OK_ID).setEnabled(true);
            }
            else
            {
                getButton(IDialogConstants.OK_ID).setEnabled(false);
            }
        }

        if (existingTypeBt.getSelection())
        {
            typeCb.setEnabled(true);
            typeFd.setEnabled(false);

            // The read-only combo shows a text only once a type is chosen, which sets refType.
            if ( !"".equals(typeCb.getText()))
            {
                getButton(IDialogConstants.OK_ID).setEnabled(true);
            }
            else
            {
                getButton(IDialogConstants.OK_ID).setEnabled(false);
            }
        }
    }

    /**
     * Returns the selected existing type
     */
    public Type getType()
    {
        // Null until an item has been picked in the viewer, and unaffected by the chosen mode.
        return refType;
    }

    /**
     * Returns the name of the type to create
     */
    public String getNewTypeName()
    {
        return typeName;
    }

    /**
     * Returns whether a new type should be created
     */
    public boolean getCreateType()
    {
        return createType;
    }

    /**
     * @see org.eclipse.jface.dialogs.Dialog#okPressed()
     */
    @Override
    protected void okPressed()
    {
        // Read before super.okPressed, which closes the dialog and disposes these widgets.
        createType = newTypeBt.getSelection();
        // Captured in either mode, so callers should consult getCreateType before using it.
        typeName = typeFd.getText();

        super.okPressed();
    }

    /**
     * Adds the standard buttons to this dialog's button bar, with the OK
     * button initially disabled.
     *
     * @param parent the button bar composite
     */
    @Override
    protected void createButtonsForButtonBar(Composite parent)
    {
        super.createButtonsForButtonBar(parent);

        // Starts disabled, and stays so until a radio or text listener recomputes the state.
        getButton(IDialogConstants.OK_ID).setEnabled(false);
    }

    /**
     * This class provide Content, that is values in the Type Viewer
     */
    public class TypeContentPortProvider
        implements IStructuredContentProvider
    {

        public Object[] getElements(Object inputElement)
        {
            // Entries come from TypeHelper.getAvailablePortType. The cast relies on the input set
            // in loadData.
            return TypeHelper.getAvailablePortType((ModelSYSML) inputElement).toArray();
        }

        public void dispose()
        {
            // Do nothing
        }

        public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
        {
            // Do nothing
        }

    }
}
